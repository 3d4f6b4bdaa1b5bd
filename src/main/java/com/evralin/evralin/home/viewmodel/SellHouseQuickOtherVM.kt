package com.evralin.evralin.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.entity.EditImageBean
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.utils.ext.view.showToast
import com.evralin.lib.log.KLog
import com.evralin.evralin.common.adapter.EditImageAdapter
import com.evralin.evralin.home.SellHouseData
import com.evralin.evralin.reposititory.HomeDataRepository

/**
 * Uploads the sale form's proof images and submits the listing built in SellHouseData, reporting
 * each outcome through the LiveData fields below.
 */
class SellHouseQuickOtherVM : BaseViewModel() {

    /**
     * Built on first use, so it is created only once a call actually needs it.
     */
    val homeDataRepository by lazy {
        HomeDataRepository()
    }

    /**
     * Receives true or false after each upload whose type is "legal_dispute_proof".
     */
    val mUpdateLegalDisputeImageLD = MutableLiveData<Boolean>()
    /**
     * Receives the upload result for every type other than "legal_dispute_proof".
     */
    val mUpdateHouseholdImageLD = MutableLiveData<Boolean>()
    /**
     * Only ever receives true; a failed submission shows a toast instead.
     */
    val mCommitStateLD = MutableLiveData<Boolean>()

    /**
     * 上传图片
     */
    fun uploadImage(imageFiles: List<EditImageBean>, type: String) {

        requsetDataLoading {

            val result = homeDataRepository.uploadFile(imageFiles, type)

            // Counts as success only when every input file uploaded: for example, 3 files with 2
            // successes gives 2 != 3, so the failure branch runs.
            val successList = result.filter { EditImageAdapter.isUploadSuccess(it) }
            if (successList.size == imageFiles.size) {
                ToastUtils.showShort("上传成功!")
                // Any type string other than this one goes to the household LiveData.
                if (type == "legal_dispute_proof")
                    mUpdateLegalDisputeImageLD.postValue(true)
                else
                    mUpdateHouseholdImageLD.postValue(true)
            } else {
                if (type == "legal_dispute_proof")
                    mUpdateLegalDisputeImageLD.postValue(false)
                else
                    mUpdateHouseholdImageLD.postValue(false)
                ToastUtils.showShort("上传失败!")
            }
            KLog.e("result", "requsetDataLoading   $result")
        }
    }

    /**
     * 上传房源信息
     */
    fun uploadHouseSource() {

        requsetDataLoading {

            KLog.e("result", "uploadHouseSource   ")

            // Each key list is copied into a new ArrayList, and a null source sets the field to
            // null so an earlier value on data is cleared.
            SellHouseData.householdRegisterProofFileKeys?.let {
                SellHouseData.data.householdRegisterProofFileKeys = ArrayList(it)
            } ?: run {
                SellHouseData.data.householdRegisterProofFileKeys = null
            }

            SellHouseData.legalDisputeProofFileKeys?.let {
                SellHouseData.data.legalDisputeProofFileKeys = ArrayList(it)
            } ?: run {
                SellHouseData.data.legalDisputeProofFileKeys = null
            }

            // For deed, tax invoice, room photo and floor plan keys, only the text after
            // "re-file/" is kept, e.g. "a/re-file/b.jpg" becomes "b.jpg". If the marker is
            // missing, index 1 throws and runCatching substitutes "", so the list keeps its
            // length.
            SellHouseData.propertyDeedFileKeys?.let {
                SellHouseData.data.propertyDeedFileKeys = ArrayList(it.map { image ->
                    kotlin.runCatching {
                        image.split("re-file/")[1]
                    }.getOrDefault("")
                })
            } ?: run {
                SellHouseData.data.propertyDeedFileKeys = null
            }

            SellHouseData.purchaseTaxInvoiceFileKeys?.let {
                SellHouseData.data.purchaseTaxInvoiceFileKeys = ArrayList(it.map { image ->
                    kotlin.runCatching {
                        image.split("re-file/")[1]
                    }.getOrDefault("")
                })
            } ?: run {
                SellHouseData.data.purchaseTaxInvoiceFileKeys = null
            }

            SellHouseData.roomPhotoFileKeys?.let {
                SellHouseData.data.roomPhotoFileKeys = ArrayList(it.map { image ->
                    kotlin.runCatching {
                        image.split("re-file/")[1]
                    }.getOrDefault("")
                })
            } ?: run {
                SellHouseData.data.roomPhotoFileKeys = null
            }

            // Like the household and legal dispute keys, these are copied without trimming.
            SellHouseData.envsFileKeys?.let {
                SellHouseData.data.envsFileKeys = ArrayList(it)

            } ?: run {
                SellHouseData.data.envsFileKeys = null
            }

            SellHouseData.floorPlanFileKeys?.let {
                SellHouseData.data.floorPlanFileKeys = ArrayList(it.map { image ->
                    kotlin.runCatching {
                        image.split("re-file/")[1]
                    }.getOrDefault("")
                })

            } ?: run {
               SellHouseData.data.floorPlanFileKeys = null
            }

            KLog.e("uploadHouseSource", "uploadHouseSource  ${GsonUtils.toJson(SellHouseData.data)}")

            // This must run after all the assignments above, because it sends SellHouseData.data
            // as it stands at this point.
            val resource = homeDataRepository.uploadHouseSource(SellHouseData.data)

            // Each emitted result is handled here. A failure with a null errorMessage shows
            // nothing.
            resource.collect {
                if (it.isSuccess)
                    mCommitStateLD.postValue(true)
                else
                    it.errorMessage?.showToast()

            }
        }
    }
}
