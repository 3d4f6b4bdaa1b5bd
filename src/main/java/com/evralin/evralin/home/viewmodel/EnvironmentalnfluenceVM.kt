/*
 * Uploads edited images through HomeDataRepository inside the base loading wrapper, then reports
 * the outcome both as a short toast and as a Boolean on mUpdateImageLD for the screen to observe.
 */
package com.evralin.evralin.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.entity.EditImageBean
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.log.KLog
import com.evralin.evralin.common.adapter.EditImageAdapter
import com.evralin.evralin.reposititory.HomeDataRepository

class EnvironmentalnfluenceVM : BaseViewModel() {
    val homeDataRepository by lazy {
        HomeDataRepository()
    }

    val mUpdateImageLD = MutableLiveData<Boolean>()

    fun uploadImage(imageFiles: MutableList<EditImageBean>, type: String) {
        requsetDataLoading {
            var result = homeDataRepository.uploadFile(imageFiles, type)
            // Success needs the count of results passing isUploadSuccess to equal the number of
            // files sent; for example 3 files with 2 accepted gives 2 != 3, so false is posted.
            if (result.filter { EditImageAdapter.isUploadSuccess(it) }.size == imageFiles.size) {
                ToastUtils.showShort("上传成功!")
                mUpdateImageLD.postValue(true)
            } else {
                ToastUtils.showShort("上传失败!")
                mUpdateImageLD.postValue(false)
            }
            KLog.e("result", "requsetDataLoading   $result")
        }
    }
}
