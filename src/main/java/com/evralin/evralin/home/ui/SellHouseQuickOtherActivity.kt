/*
 * Collects the remaining details of a quick house-sale listing, validates them and submits them
 * through the view model, keeping the draft in the shared SellHouseData holder between visits.
 * initView binds two proof-image adapters, wires the radio pairs, the sale-price field and the
 * sub-screen launches, then refills every control from SellHouseData. onResultJson takes results
 * back from those sub-screens, and the commit button copies the form into SellHouseData.data
 * before calling uploadHouseSource. A successful commit shows a dialog and closes the screen. Any
 * other exit goes through finish, which writes the form back into SellHouseData so the next visit
 * can restore it.
 */
package com.evralin.evralin.home.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.entity.EditImageBean
import com.evralin.lib.base.entity.LoopActivityResultBean
import com.evralin.lib.base.entity.UploadImagesResultBean
import com.evralin.lib.base.event.common.BaseActivityEvent
import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.common.adapter.EditImageAdapter
import com.evralin.evralin.databinding.ActivitySellHouseQuickOtherBinding
import com.evralin.evralin.databinding.DialogCommitSuccessBinding
import com.evralin.evralin.home.SellHouseData
import com.evralin.evralin.home.viewmodel.SellHouseQuickOtherVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SellHouseQuickOtherActivity : BaseMvvmViewBindingActivity<ActivitySellHouseQuickOtherBinding, SellHouseQuickOtherVM>() {

    /**
     * Proof images for the mortgage or legal dispute question. When the user finishes selecting,
     * only the images not yet uploaded are sent, tagged "legal_dispute_proof".
     */
    private val mLegalDisputeAdapter: EditImageAdapter by lazy {
        EditImageAdapter(1).apply {
            setOnSelectEndInvoke {
                mViewModel.uploadImage(this.getUnploadImages(), "legal_dispute_proof")
            }
        }
    }

    /**
     * Same setup as the legal-dispute adapter, but uploads are tagged "household_register_proof".
     */
    private val mHouseholdAdapter: EditImageAdapter by lazy {
        EditImageAdapter(1).apply {
            setOnSelectEndInvoke {
                mViewModel.uploadImage(this.getUnploadImages(), "household_register_proof")
            }
        }
    }

    companion object {
        /**
         * Maps an uploaded file key to the local image path the user picked. It lives in the
         * companion object, so it outlives this activity and lets a later instance show the local
         * image for a stored key.
         */
        private val hashMapUpdateImageCache = HashMap<String, String>()
    }

    /**
     * Reached only from the commit-state observer. The dialog cannot be cancelled by back or by
     * touching outside, has no dim and is the screen width minus 120dp wide.
     */
    private fun showCommitSuccess() {
        val dialogBinding = DialogCommitSuccessBinding.bind(View.inflate(this, R.layout.dialog_commit_success, null))

        val dialog = AlertDialog.Builder(this, com.evralin.lib_base.R.style.TransparentDialog)
            .setView(dialogBinding.root)
            .setCancelable(false) // 这里设置点击屏幕外部不关闭当前弹窗
            .show()
        dialog.setCanceledOnTouchOutside(false)

        dialog?.window?.apply {
            attributes?.apply {
                this.dimAmount = 0.0f
                this.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(120f)
                dialog.window?.attributes = this
            }
        }
        // Clears the draft and sets isSuccess before the screen closes, so the finish override
        // skips writing the form back into the emptied SellHouseData.
        SellHouseData.clear()
        isSuccess = true
        // Runs on the main thread because it dismisses the dialog and finishes the activity. The
        // event is posted first, then the dialog stays up for 2000 ms before both close.
        mViewModel.viewModelScope.launch(Dispatchers.Main) {
            EventBus.getDefault().post(BaseActivityEvent("commit_success", true))
            delay(2000)
            dialog.dismiss()
            finish()
        }
    }

    override fun initViewObservable() {
        observe(this, mViewModel.mCommitStateLD) {
            if (it) {

                showCommitSuccess()
            }
        }

        // 以上传地址中的文件 key 缓存本地图片路径
        observe(this, mViewModel.mUpdateLegalDisputeImageLD) { isSuccess ->
            if (isSuccess) {
                // Caches every uploaded item under its file key. The key is the text after
                // "re-file/" and before "?X-Amz-Algorithm", so
                // ".../re-file/a1.jpg?X-Amz-Algorithm=..." gives "a1.jpg". If "re-file/" is
                // missing, index 1 throws, runCatching yields null and the whole URL becomes the
                // key.
                mLegalDisputeAdapter.data.filter { EditImageAdapter.isUploadSuccess(it) }.map {
                    it.uploadImagePath?.let { uploadImagePath ->
                        hashMapUpdateImageCache.put(runCatching { uploadImagePath.split("re-file/")[1].split("?X-Amz-Algorithm")[0] }.getOrNull() ?: uploadImagePath, it.imagePath)
                    }
                }
            }
        }

        // Household-proof version of the legal-dispute observer above, using the same key
        // extraction and the same shared cache.
        observe(this, mViewModel.mUpdateHouseholdImageLD) { isSuccess ->
            if (isSuccess) {
                mHouseholdAdapter.data.filter { EditImageAdapter.isUploadSuccess(it) }.map {
                    it.uploadImagePath?.let { uploadImagePath ->
                        hashMapUpdateImageCache.put(runCatching { uploadImagePath.split("re-file/")[1].split("?X-Amz-Algorithm")[0] }.getOrNull() ?: uploadImagePath, it.imagePath)
                    }
                }
            }
        }
    }

    override fun onBindLayout() = R.layout.activity_sell_house_quick_other


    override fun initView() {
        binding?.apply {
            setTitle("快速卖房")
            this.rvLegalDisputeContian.adapter = mLegalDisputeAdapter
            this.rvHouseHoldContian.adapter = mHouseholdAdapter

            // Its result comes back through onResultJson, which only relabels
            // tvEnvironInfluenceFactor.
            this.llEnvironmentalInfluence.setOnClickListener {
                AStarter.launch(this@SellHouseQuickOtherActivity, "/main/environmental_influence")
            }

            this.llPurchaseTaxInvoice.setOnClickListener {
                // Passes the currently stored invoice keys to the upload screen. onResultJson
                // replaces them when the screen returns with the "purchase_tax_invoice" type.
                AStarter.launch(this@SellHouseQuickOtherActivity, "/main/update_image", Bundle().apply {
                    putString("intent_upload_images_type", "purchase_tax_invoice")
                    putSerializable("intent_upload_images", SellHouseData.purchaseTaxInvoiceFileKeys)
                })
            }

            this.edSalePrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Strips leading zeros. For "007", toInt gives 7 and "7" differs from "007",
                    // so the field is reset to "7" with the caret at the end. The nested
                    // afterTextChanged then sees "7" unchanged and stops. Empty text is skipped.
                    if (!edSalePrice.text.isNullOrEmpty() && edSalePrice.text.toString().toInt().toString() != edSalePrice.text.toString()) {
                        edSalePrice.setText(edSalePrice.text.toString().toInt().toString())
                        edSalePrice.setSelection(edSalePrice.text.toString().length)
                    }
                }
            })

            // Either button of a yes/no pair clears the related description, so switching answers
            // always starts with an empty explanation. The restore block relies on this: it checks
            // the radios first and sets the saved texts afterwards, so the saved texts are not
            // wiped.
            this.rbHasOccupyQuota.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    this.edOccupyQuota.setText("")
                }
            }

            this.rbUnhasOccupyQuota.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    this.edOccupyQuota.setText("")
                }
            }

            this.rbLegalDispute.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    this.edLegalDispute.setText("")
                }
            }

            this.rbUnlegalDispute.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    this.edLegalDispute.setText("")
                }
            }
            this.rbHasHabitation.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    this.edHabitation.setText("")
                }
            }

            this.rbUnhasHabitation.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    this.edHabitation.setText("")
                }
            }

            // The checks run in order and only the first failing one shows its toast. A "yes" on
            // legal dispute or hukou quota needs a description, and a "no" needs an uploaded proof
            // image.
            this.tvCommit.setOnClickListener {
                val data = SellHouseData.data
                if (!data.isCommitEnvironInfluence) {
                    ToastUtils.showShort("请选择影响因素!")
                    return@setOnClickListener
                } else if (SellHouseData.purchaseTaxInvoiceFileKeys.isNullOrEmpty()) {
                    ToastUtils.showShort("请上传购房契税发票照片!")
                    return@setOnClickListener
                } else if (this.rbLegalDispute.isChecked && this.edLegalDispute.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请填写抵押和法律纠纷说明!")
                    return@setOnClickListener
                } else if (!this.rbLegalDispute.isChecked && !mLegalDisputeAdapter.hasContainData()) {
                    ToastUtils.showShort("请上传不动产登记处或房管局开具的证明!")
                    return@setOnClickListener
                } else if (this.rbHasOccupyQuota.isChecked && this.edOccupyQuota.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请填写占用户口名额说明!")
                    return@setOnClickListener
                } else if (!this.rbHasOccupyQuota.isChecked && !mHouseholdAdapter.hasContainData()) {
                    ToastUtils.showShort("请上传公安机关开具的户口证明!")
                    return@setOnClickListener
                } else if (!this.rbHasHabitation.isChecked && this.edHabitation.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请详细说明居住人的居住权利！")
                    return@setOnClickListener
                } else if (this.edSalePrice.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入诚售价!")
                    return@setOnClickListener
                } else if (this.edContract.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入联系人!")
                    return@setOnClickListener
                } else if (this.edContractPhone.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入联系方式！")
                    return@setOnClickListener
                } else if (this.edContractPhone.text.length != 11) {
                    ToastUtils.showShort("请输入有效的联系方式！")
                    return@setOnClickListener
                } else if (this.edContractPhone.text.isNullOrEmpty() || !this.edContractPhone.text.startsWith("1")) {
                    ToastUtils.showShort("非法手机号，请输入有效的联系方式！")
                    return@setOnClickListener
                } else if (this.edWechatId.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入微信号!")
                    return@setOnClickListener
                }

                // Copies the validated form into the shared draft before uploadHouseSource, which
                // is called last and so sees the completed data.
                data.run {
                    this.hasOwnershipLandright = if (this@apply.rbUseRight.isChecked) "yes" else "no"
                    this.hasMortgageDispute = if (this@apply.rbLegalDispute.isChecked) "yes" else "no"
                    // Only the two land-use options exist: "50" when rbLandUseAuthorityLess50 is
                    // checked, otherwise "70".
                    this.landUsePeriod = if (this@apply.rbLandUseAuthorityLess50.isChecked) "50" else "70"
                    this.isOnlyHousing = if (this@apply.rbIsOnlyHouse.isChecked) "yes" else "no"
                    // Encodes the tax radios as 0, 2 or 5, and falls back to 0 when none is
                    // checked.
                    this.taxStatus =
                        if (rbLess2.isChecked) 0 else if (rbMore2.isChecked) {
                            2
                        } else if (rbMore5.isChecked) {
                            5
                        } else {
                            0
                        }
                    this.isOnlyHousing = if (this@apply.rbIsOnlyHouse.isChecked) "yes" else "no"
                    if (rbLegalDispute.isChecked) { //抵押和法律纠纷不为否
                        this.disputeDescription = edLegalDispute.text
                        // Proof file keys are taken from the adapter in both branches. Only the
                        // description differs, and it is cleared when the answer is "no".
                        SellHouseData.legalDisputeProofFileKeys = mLegalDisputeAdapter.getUploadImages()
                    } else {
                        SellHouseData.legalDisputeProofFileKeys = mLegalDisputeAdapter.getUploadImages()
                        this.disputeDescription = null
                    }

                    isOccupiesHukou = if (this@apply.rbHasOccupyQuota.isChecked) "yes" else "no"
                    if (rbHasOccupyQuota.isChecked) {
                        this.hukouDescription = edOccupyQuota.text
                        SellHouseData.householdRegisterProofFileKeys = mHouseholdAdapter.getUploadImages()
                    } else {
                        this.hukouDescription = null
                        SellHouseData.householdRegisterProofFileKeys = mHouseholdAdapter.getUploadImages()
                    }
                    this.isCoOwnership = if (this@apply.rbCommonEquity.isChecked) "yes" else "no"
                    this.livingRightOwner = if (this@apply.rbHasHabitation.isChecked) "yes" else "no"
                    if (!rbHasHabitation.isChecked) {
                        this.livingRightDesc = edHabitation.text
                    }
                    // Cannot receive empty text, because the empty-price check above has already
                    // passed.
                    this.sellingPrice = this@apply.edSalePrice.text.toString().toInt()
                    this.contactPhone = this@apply.edContractPhone.text.toString()
                    this.contactPerson = this@apply.edContract.text.toString()
                    this.wechatId = this@apply.edWechatId.text.toString()
                }
                mViewModel.uploadHouseSource()
            }

            binding?.tvPurchaseTaxInvoice?.apply {
                // Shows the number of stored invoice keys, or the red not-uploaded label when the
                // list is null or empty.
                showUpdateText(this, SellHouseData.purchaseTaxInvoiceFileKeys?.size ?: 0)
            }

            // A keyboard height under 100 is treated as the keyboard closing, and the price is
            // then clamped to 10..1500. For example, 2000 becomes 1500 and 5 becomes 10.
            // runCatching drops any parse failure.
            KeyboardUtils.registerSoftInputChangedListener(this@SellHouseQuickOtherActivity) { height: Int ->
                if (height < 100) {
                    runCatching {
                        if (!edSalePrice.text.isNullOrEmpty()) {
                            var value = edSalePrice.text.toString().toInt()
                            if (value > 1500) {
                                value = 1500
                            }
                            if (value < 10) {
                                value = 10
                            }
                            edSalePrice.setText(value.toString())
                            edSalePrice.setSelection(edSalePrice.text.toString().length)
                        }
                    }
                }
            }

            // Rebuilds the saved proof images ahead of any items already in the adapter. A key
            // found in the cache shows the local path and gets its upload URL rebuilt from a fixed
            // base plus the key. Otherwise the key itself is the image.
            SellHouseData.legalDisputeProofFileKeys?.map {
                hashMapUpdateImageCache.get(it)?.let { showUrl ->
                    EditImageBean(showUrl, uploadImagePath = "https://images.example/minio/re-file/${it}")
                } ?: EditImageBean(it)
            }?.let {
                mLegalDisputeAdapter.data.addAll(0, it)
            }

            SellHouseData.householdRegisterProofFileKeys?.map {
                hashMapUpdateImageCache.get(it)?.let { showUrl ->
                    EditImageBean(showUrl, uploadImagePath = "https://images.example/minio/re-file/${it}")
                } ?: EditImageBean(it)
            }?.let {
                mHouseholdAdapter.data.addAll(0, it)
            }

            // Restores each control from the draft. A null or empty yes/no value leaves that pair
            // unchecked, except for the pairs handled below, which have defaults.
            SellHouseData.data.run {
                if (!hasOwnershipLandright.isNullOrEmpty()) {
                    if (this.hasOwnershipLandright == "yes") {
                        this@apply.rbUseRight.isChecked = true
                    } else {
                        this@apply.rbUnuseRight.isChecked = true
                    }
                }

                // Defaults to the 50-year option. Only a non-empty value other than "50" selects
                // the other button.
                if (!landUsePeriod.isNullOrEmpty() && landUsePeriod != "50") {
                    this@apply.rbUnlandUseAuthorityLess50.isChecked = true
                } else {
                    this@apply.rbLandUseAuthorityLess50.isChecked = true
                }

                // 0 selects rbLess2 and 2 selects rbMore2. Any other value, 5 included, selects
                // rbMore5.
                if (this.taxStatus == 0) {
                    this@apply.rbLess2.isChecked = true
                } else if (this.taxStatus == 2) {
                    this@apply.rbMore2.isChecked = true
                } else {
                    this@apply.rbMore5.isChecked = true
                }

                if (!isOnlyHousing.isNullOrEmpty()) {
                    if (this.isOnlyHousing == "yes") {
                        this@apply.rbIsOnlyHouse.isChecked = true
                    } else {
                        this@apply.rbIsUnonlyHouse.isChecked = true
                    }
                }

                // An empty value falls to the "yes" button for both the hukou and the dispute
                // pair.
                if (!isOccupiesHukou.isNullOrEmpty() && isOccupiesHukou != "yes") {
                    this@apply.rbUnhasOccupyQuota.isChecked = true
                } else {
                    this@apply.rbHasOccupyQuota.isChecked = true
                }

                if (!hasMortgageDispute.isNullOrEmpty() && hasMortgageDispute != "yes") {
                    this@apply.rbUnlegalDispute.isChecked = true
                } else {
                    this@apply.rbLegalDispute.isChecked = true
                }
                // Set after the radios are checked, because checking a radio clears these fields.
                this@apply.edLegalDispute.setText(this.disputeDescription)
                this@apply.edOccupyQuota.setText(this.hukouDescription)

                if (!this.isCoOwnership.isNullOrEmpty()) {
                    if (this.isCoOwnership == "yes") {
                        this@apply.rbCommonEquity.isChecked = true
                    } else {
                        this@apply.rbUncommonEquity.isChecked = true
                    }
                }
                if (!this.livingRightOwner.isNullOrEmpty()) {
                    if (this.livingRightOwner == "yes") {
                        this@apply.rbHasHabitation.isChecked = true
                    } else {
                        this@apply.rbUnhasHabitation.isChecked = true
                    }
                }

                this@apply.edHabitation.setText(this.livingRightDesc)
                // A price of 0 counts as not entered and leaves the field empty, so the hint
                // shows.
                this@apply.edSalePrice.setText(if (this.sellingPrice == 0) null else this.sellingPrice.toString())
                this@apply.edContract.setText(this.contactPerson)

                this@apply.edContractPhone.setText(this.contactPhone)
                this@apply.edWechatId.setText(this.wechatId)
                if (this.isCommitEnvironInfluence) {
                    binding?.tvEnvironInfluenceFactor?.text = "已选择"
                }
            }
        }
    }

    /**
     * Becomes true only in showCommitSuccess. It tells finish not to save the form back.
     */
    var isSuccess = false
    /**
     * A non-zero count shows a dark "uploaded (n)" label. Zero shows the red not-uploaded label.
     */
    fun showUpdateText(textview: TextView, size: Int) {
        size.takeIf { it != 0 }?.let {
            textview.setTextColor(Color.parseColor("#333333"))
            textview.text = "已上传($size)"
        } ?: let {
            textview.setTextColor(Color.parseColor("#FF2323"))
            textview.text = "未上传"
        }
    }

    /**
     * Saves the form without validating it, so a partly filled draft is restored by initView on
     * the next visit. It runs after super.finish and is skipped after a successful commit, which
     * has already cleared the draft.
     */
    override fun finish() {
        super.finish()
        if (isSuccess) return

        SellHouseData.data?.run {
            binding?.apply {
                this@run.hasOwnershipLandright = if (this@apply.rbUseRight.isChecked) "yes" else "no"
                this@run.hasMortgageDispute = if (this@apply.rbLegalDispute.isChecked) "yes" else "no"
                this@run.landUsePeriod = if (this@apply.rbLandUseAuthorityLess50.isChecked) "50" else "70"
                this@run.isOnlyHousing = if (this@apply.rbIsOnlyHouse.isChecked) "yes" else "no"
                this@run.taxStatus =
                    if (rbLess2.isChecked) 0 else if (rbMore2.isChecked) {
                        2
                    } else if (rbMore5.isChecked) {
                        5
                    } else {
                        0
                    }
                this@run.isOnlyHousing = if (this@apply.rbIsOnlyHouse.isChecked) "yes" else "no"
                if (this@apply.rbLegalDispute.isChecked) { //抵押和法律纠纷不为否
                    this@run.disputeDescription = edLegalDispute.text
                    SellHouseData.legalDisputeProofFileKeys = mLegalDisputeAdapter.getUploadImages()
                } else {
                    SellHouseData.legalDisputeProofFileKeys = mLegalDisputeAdapter.getUploadImages()
                    this@run.disputeDescription = null
                }

                isOccupiesHukou = if (this@apply.rbHasOccupyQuota.isChecked) "yes" else "no"
                if (this@apply.rbHasOccupyQuota.isChecked) {
                    this@run.hukouDescription = edOccupyQuota.text
                    SellHouseData.householdRegisterProofFileKeys = mHouseholdAdapter.getUploadImages()
                } else {
                    this@run.hukouDescription = null
                    SellHouseData.householdRegisterProofFileKeys = mHouseholdAdapter.getUploadImages()
                }
                this@run.isCoOwnership = if (this@apply.rbCommonEquity.isChecked) "yes" else "no"
                this@run.livingRightOwner = if (this@apply.rbHasHabitation.isChecked) "yes" else "no"
                if (!this@apply.rbHasHabitation.isChecked) {
                    this@run.livingRightDesc = this@apply.edHabitation.text
                }
                // The price is stored only when the field is non-empty, so an empty field keeps
                // the previous price instead of failing on toInt.
                if (!this@apply.edSalePrice.text.isNullOrEmpty()) {
                    this@run.sellingPrice = this@apply.edSalePrice.text.toString().toInt()
                }
                this@run.contactPhone = this@apply.edContractPhone.text.toString()
                this@run.contactPerson = this@apply.edContract.text.toString()
                this@run.wechatId = this@apply.edWechatId.text.toString()
            }
        }
    }

    override fun initData() {
    }

    override fun ActivitySellHouseQuickOtherBinding.onClear() {

    }

    override fun enableToolbar(): Boolean {
        return true
    }

    /**
     * Handles only results flagged isResult. Upload results are parsed from JSON and applied only
     * for the invoice type when an image list is present; that list both updates the label and
     * replaces the stored keys.
     */
    override fun onResultJson(content: LoopActivityResultBean?) {
        super.onResultJson(content)
        content.takeIf { it != null && it.isResult }?.apply {
            if (this.routeUrl == "/main/update_image") {
                this.dataContent?.let {
                    val bean = GsonUtils.fromJson(it, UploadImagesResultBean::class.java)
                    if (bean.type == "purchase_tax_invoice") {
                        binding?.tvPurchaseTaxInvoice?.apply {
                            bean.images?.let {
                                showUpdateText(this, it.size)
                                SellHouseData.purchaseTaxInvoiceFileKeys = it
                            }
                        }
                    }
                }
            } else if (this.routeUrl == "/main/environmental_influence") {
                // Only relabels the factor row. The isCommitEnvironInfluence flag checked on
                // commit is not set here.
                binding?.tvEnvironInfluenceFactor?.text = "已选择"
            }
        }
    }
}
