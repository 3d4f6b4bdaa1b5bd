/*
 * Uploads only the images not yet on the file server and reports the overall result through
 * mUpdateImageLD. isUploadSuccess treats an item as uploaded when either of its paths starts with
 * URL_FILE_PRE. uploadImage uses it both to filter the input and to count the results.
 */
package com.evralin.evralin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralin.lib.base.entity.EditImageBean
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.log.KLog
import com.evralin.lib.net.config.URL_FILE_PRE
import com.evralin.evralin.reposititory.HomeDataRepository

class UploadImageVM : BaseViewModel() {

    val homeDataRepository: HomeDataRepository by lazy { HomeDataRepository() }

    val mUpdateImageLD = MutableLiveData<Boolean>()

    /**
     * Checks imagePath first, then uploadImagePath. A bean with a local imagePath but an
     * uploadImagePath starting with URL_FILE_PRE counts as uploaded, and a null item gives false.
     */
    fun isUploadSuccess(item : EditImageBean?) : Boolean{
        if (item == null) {
            return false
        }
        if (item.imagePath != null && item.imagePath!!.startsWith(URL_FILE_PRE)) {
            return true
        }
        if (item.uploadImagePath != null && item.uploadImagePath!!.startsWith(URL_FILE_PRE)) {
            return true
        }
        return false
    }

    fun uploadImage(imageFiles: List<EditImageBean>, type : String) {
        // only upload images that are not on the file server yet
        val imageFiles = imageFiles.filter {
            !isUploadSuccess(it)
        }
        // When every image is already uploaded, success is posted at once and no request is made.
        if (imageFiles.size == 0) {
            mUpdateImageLD.postValue(true)
            return
        }
        requsetDataLoading(false){
            val data = homeDataRepository.uploadFile(imageFiles, type)
            val successList = data.filter { isUploadSuccess(it) }
            // Compares against the filtered count. With 3 inputs of which 1 is already uploaded,
            // both of the 2 returned items must pass.
            if (successList.size == imageFiles.size) {
                mUpdateImageLD.postValue(true)
            } else {
               mUpdateImageLD.postValue(false)
            }
            KLog.e("result","requsetDataLoading   $data")
        }
    }

}
