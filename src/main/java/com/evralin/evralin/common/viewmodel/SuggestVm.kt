/*
 * Uploads suggestion images and submits a suggestion map through a lazily created
 * HomeDataRepository. Each outcome goes out as a Boolean on its own LiveData and as a toast. Both
 * requests run inside requsetDataLoading(false).
 */
package com.evralin.evralin.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.entity.EditImageBean
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.evralin.common.adapter.EditImageAdapter
import com.evralin.evralin.reposititory.HomeDataRepository

class SuggestVm : BaseViewModel() {

    val homeDataRepository: HomeDataRepository by lazy { HomeDataRepository() }

    val mImageUploadLD = MutableLiveData<Boolean>()

    /**
     * Sends every given file, even ones that may already be uploaded. Each returned item is then
     * checked with EditImageAdapter.isUploadSuccess.
     */
    fun uploadImage(imageFiles: MutableList<EditImageBean>, type : String) {
        requsetDataLoading(false){
            val data = homeDataRepository.uploadFile(imageFiles, type)
            val successList = data.filter { EditImageAdapter.isUploadSuccess(it) }
            // Reports success only if every returned item passes. For example, 3 files with 2
            // passing items posts false.
            if (successList.size == imageFiles.size) {
                ToastUtils.showShort("上传成功!")
                mImageUploadLD.postValue(true)
            } else {
                mImageUploadLD.postValue(false)
                ToastUtils.showShort("上传失败!")
            }

        }
    }


    val mCommitStatusLD = MutableLiveData<Boolean>()
    fun commitSuggest(data : HashMap<String, Any>){
        requsetDataLoading(false) {

            // Any non-success result posts false. The error toast appears only when errorMessage
            // is non-null.
            val httpResult = homeDataRepository.homeRemoteData.commitSuggest(data)
            when {
                httpResult.isSuccess -> {
                    ToastUtils.showShort("提交成功！")
                    mCommitStatusLD.postValue(true)
                }
                else -> {
                    mCommitStatusLD.postValue(false)
                    httpResult.errorMessage?.showToast()
                }
            }
        }
    }

}
