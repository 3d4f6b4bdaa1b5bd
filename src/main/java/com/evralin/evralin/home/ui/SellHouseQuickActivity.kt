/*
 * Collects the first page of a quick house-sale form and writes it into the shared SellHouseData
 * object. Region, street and house-layout values come from picker dialogs fed by
 * SellHouseQuickVM's LiveData. The estate choice and the photo uploads happen on other routed
 * screens, and their results come back through onResultJson. Choices must follow an order: a
 * district before streets can be loaded, and a street before the estate screen opens; picking a
 * new region clears the street and estate already chosen. The next button checks each required
 * field, copies the rest from the form, and opens the following step, which gets its data only
 * through SellHouseData.
 */
package com.evralin.evralin.home.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.entity.LoopActivityResultBean
import com.evralin.lib.base.entity.MapAreaAll
import com.evralin.lib.base.entity.MapStreetBean
import com.evralin.lib.base.entity.UploadImagesResultBean
import com.evralin.lib.base.event.common.BaseActivityEvent
import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.log.KLog
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.databinding.ActivitySellHouseQuickBinding
import com.evralin.evralin.home.SellHouseData
import com.evralin.evralin.home.entity.HouseEstateBean
import com.evralin.evralin.home.viewmodel.SellHouseQuickVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Uses the base class's binding and mViewModel; binding is nullable, so most writes outside
 * initView go through binding?.
 */
class SellHouseQuickActivity : BaseMvvmViewBindingActivity<ActivitySellHouseQuickBinding, SellHouseQuickVM>() {

    /**
     * Name lists for the region picker, cached from mAddressLD so that later clicks reuse them
     * instead of calling getCities again; cities are indexed by province, and areas by province
     * and then city.
     */
    private var mProvinces: List<String>? = null
    private var mCitys: List<List<String>>? = null
    private var mAreas: List<List<List<String>>>? = null
    /**
     * Last confirmed indices in the region picker; they preselect the picker when it reopens and
     * index into mMapData when streets are requested.
     */
    private var mProvincePosition = 0
    private var mCityPosition = 0
    private var mAreaPosition = 0

    /**
     * Code tree for regions; codes are read from it with the same indices as the name lists, so
     * both need the same order. While it is null, the picked codes are stored as null.
     */
    private var mMapData: MapAreaAll? = null
    /**
     * Last estate returned by the estate screen; it is only written in this class.
     */
    private var houseEstateBean: HouseEstateBean? = null
    override fun initViewObservable() {
        // Address data arrives after an empty-cache click calls getCities, so the picker opens at
        // once and the lists are cached for later opens.
        observe(this, mViewModel.mAddressLD) {
            showAddressView(it.first, it.second, it.third)
            mProvinces = it.first
            mCitys = it.second
            mAreas = it.third
        }

        // Opens the video player route with the fetched path and a fixed title.
        observe(this, mViewModel.mVidePathLD) {
            // A missing homeVal becomes an empty path rather than stopping the launch.
            val path = it.homeVal ?: ""
            val bundle = Bundle()
            bundle.putSerializable("video_player_url", path)
            bundle.putSerializable("video_player_name", "卖房教程")
            AStarter.launch(this,"/main/video_player", bundle)
        }



        observe(this, mViewModel.mAddressMapLD) {
            mMapData = it
        }

        observe(this, mViewModel.mStreetAddressLD){
            // An empty street list opens no picker.
            if(it.size != 0){
                showStreet(it!!)
            }
        }
    }

    /**
     * Choice values for rooms, halls and bathrooms; the index picked in each column maps back to
     * the number stored on submit.
     */
    val mHouseTypeOne = arrayListOf("2", "3", "4", "5", "6", "7")
    val mHouseTypeTwo = arrayListOf("1", "2", "3")
    val mHouseTypeThree = arrayListOf("1", "2", "3")

    /**
     * Each stays -1 until the layout picker is confirmed; they also preselect that picker when it
     * reopens.
     */
    var mHouseTypeOnePosition = -1
    var mHouseTypeTwoPosition = -1
    var mHouseTypeThreePosition = -1

    /**
     * Builds and shows a three-level linked region picker over the given lists, preselected at the
     * last confirmed indices. On confirm it stores the names and codes for province, city and
     * district in SellHouseData and shows the three names joined by spaces. It also clears the
     * street and estate, both in the views and in SellHouseData, because those belong to the old
     * district.
     */
    private fun showAddressView(
        provinces: List<String>,
        cities: List<List<String>>, areas: List<List<List<String>>>
    ) {
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(this, object : OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int, options2: Int, options3: Int,
                    v: View
                ) {
                    mProvincePosition = options1
                    mCityPosition = options2
                    mAreaPosition = options3
                    SellHouseData.data.provinceName = provinces[options1]
                    // Codes come from mMapData at the same indices as the names; any missing level
                    // leaves the code null.
                    SellHouseData.data.provinceCode = mMapData?.prov?.get(options1)?.provCode
                    SellHouseData.data.cityName = cities[options1][options2]
                    SellHouseData.data.cityCode = mMapData?.prov?.get(options1)?.city?.get(options2)?.cityCode
                    SellHouseData.data.districtName = areas[options1][options2][options3]
                    SellHouseData.data.districtCode = mMapData?.prov?.get(options1)?.city?.get(options2)?.district?.get(options3)?.districtCode
                    binding?.tvAddress?.text = "${provinces[options1]} ${cities[options1][options2]} ${areas[options1][options2][options3]}"
                    binding?.tvStreet?.text = null
                    SellHouseData.data.streetName = null
                    SellHouseData.data.streetCode = null
                    //清楚小区信息
                    binding?.tvHouseEstate?.text = null
                    SellHouseData.data.location = null
                    SellHouseData.data.communityName = null
                }
            })
                .setTitleText("省市区")
                .setLayoutRes(R.layout.pickerview_options_custom, null)
                .setTitleSize(18)
                .setSubmitText("确定")
                .setCancelColor(getColor(R.color.color_theme_address_book))
                .setSubmitColor(getColor(R.color.color_theme_address_book))
                .setCancelText("取消")
                .setTextColorCenter(getColor(R.color.text_color_black1))
                .setTextColorOut(getColor(R.color.transparent))
                .setItemVisibleCount(8)
                .setSubCalSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0x000000)
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .setSelectOptions(mProvincePosition, mCityPosition, mAreaPosition)
                .isDialog(false)
                .isRestoreItem(true)
                .build()
        // Passing three lists to setPicker links the levels: the city column follows the chosen
        // province, and the area column follows the chosen city.
        pvOptions.setPicker(provinces, cities, areas)
        pvOptions.show()
    }

    /**
     * Shows three independent columns for rooms, halls and bathrooms. On confirm it saves the
     * indices and writes text such as 3室2厅1卫 for indices 1, 1 and 0, since mHouseTypeOne[1] is 3,
     * mHouseTypeTwo[1] is 2 and mHouseTypeThree[0] is 1.
     */
    private fun showHouseType() {
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(this, object : OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int, options2: Int, options3: Int,
                    v: View
                ) {
                    mHouseTypeOnePosition = options1
                    mHouseTypeTwoPosition = options2
                    mHouseTypeThreePosition = options3

                    binding?.tvHouseType?.text = "${mHouseTypeOne[options1]}室${mHouseTypeTwo[options2]}厅${mHouseTypeThree[options3]}卫"
                }
            })
                .setTitleText("户型")
                .setLayoutRes(R.layout.pickerview_house_type_custom, null)
                .setTitleSize(18)
                .setCancelColor(getColor(R.color.color_theme_address_book))
                .setSubmitColor(getColor(R.color.color_theme_address_book))
                .setTitleBgColor(0x000000)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTextColorCenter(getColor(R.color.text_color_black1))
                .setTextColorOut(getColor(R.color.text_color_black4))
                .setItemVisibleCount(8)
                .setSubCalSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .setSelectOptions(mHouseTypeOnePosition, mHouseTypeTwoPosition, mHouseTypeThreePosition)
                .isDialog(false)
                .isRestoreItem(true)
                .build()
        // setNPicker keeps the columns unlinked, unlike setPicker in showAddressView.
        pvOptions.setNPicker(mHouseTypeOne,mHouseTypeTwo,mHouseTypeThree)
        pvOptions.show()
    }

    /**
     * Shows a single-column picker over the district's streets, preselecting the street already
     * shown. Confirming writes the street name to the view, and both name and code to
     * SellHouseData.
     */
    private fun showStreet(data: List<MapStreetBean>) {
        if(!data.isNullOrEmpty()){
            val streetNames = data.map {
                it.streetName
            }
            // The shown text is matched against the names. With no street chosen the text is
            // empty, indexOf gives -1, and the picker starts at index 0.
            val position = streetNames.indexOf("${binding?.tvStreet?.text}")
            val selectedPosition = if(position == -1) 0 else position
            val pvOptions: OptionsPickerView<String> =
                OptionsPickerBuilder(this, object : OnOptionsSelectListener{
                    override fun onOptionsSelect(
                        options1: Int, options2: Int, options3: Int,
                        v: View
                    ) {
                        binding?.tvStreet?.text = data[options1].streetName
                        SellHouseData.data.streetName = data[options1].streetName
                        SellHouseData.data.streetCode = data[options1].streetCode
                    }
                } )
                    .setTitleText("街道")
                    .setLayoutRes(R.layout.pickerview_options_custom, null)
                    .setTitleSize(18)
                    .setCancelColor(getColor(R.color.color_theme_address_book))
                    .setSubmitColor(getColor(R.color.color_theme_address_book))
                    .setTitleBgColor(0x000000)
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setTextColorCenter(getColor(R.color.text_color_black1))
                    .setTextColorOut(getColor(R.color.text_color_black4))
                    .setItemVisibleCount(8)
                    .setSubCalSize(16)
                    .setLineSpacingMultiplier(2.5f)
                    .setContentTextSize(18)
                    .isCenterLabel(false)
                    .setOutSideCancelable(true)
                    .setSelectOptions(selectedPosition)
                    .isDialog(false)
                    .isRestoreItem(true)
                    .build<String>()
            pvOptions.setPicker(streetNames)
            pvOptions.show()
        }else{
            // Shown only when an empty or null list is passed in.
            ToastUtils.showShort("未获取数据！")
        }

    }

    override fun onBindLayout(): Int = R.layout.activity_sell_house_quick
    override fun initData() {

    }

    /**
     * Wires each row of the form to its picker, route or check. It also starts the redraw loop and
     * attaches the limits for the area and floor-count inputs.
     */
    override fun initView() {
        binding?.let { binding ->
            setTitle("快速卖房")

            binding.llSelectAddress.setOnClickListener {
                // The first click fetches regions, and the picker then opens from the mAddressLD
                // observer. Later clicks use the cached lists.
                if (!mProvinces.isNullOrEmpty()) {
                    showAddressView(mProvinces!!, mCitys!!, mAreas!!)
                } else {
                    mViewModel.getCities()
                }
            }
            binding.flSellHouseVideo.setOnClickListener {
                mViewModel.getVideoPath()
            }
            binding.llSelectStreet.setOnClickListener {
                // Streets need a district. Its code is read from mMapData at the stored indices,
                // and nothing is requested while that code is null.
                if(!SellHouseData.data.districtName.isNullOrEmpty()){
                    val districtCode = mMapData?.prov?.get(mProvincePosition)?.city?.get(mCityPosition)?.district?.get(mAreaPosition)?.districtCode
                    if(districtCode != null) {
                        mViewModel.getStreetList(districtCode)
                    }
                }else{
                    ToastUtils.showShort("请选择省市区!")
                }
            }

            binding.llHouseEstate.setOnClickListener {
                // An empty street text means no street has been chosen yet; the estate screen is
                // given both the street and the city.
                if (binding.tvStreet?.text?.length == 0) {
                    ToastUtils.showShort("请先选择街道！")
                    return@setOnClickListener
                }
                val bundle =  Bundle()
                var cityName = SellHouseData.data.cityName
                // When the city name contains 直辖县, the district name is sent as the city instead.
                if(SellHouseData.data.cityName?.contains("直辖县") == true) {
                    cityName = SellHouseData.data.districtName
                }
                bundle.putString("intent_house_estate_street", binding.tvStreet?.text?.toString())
                KLog.e(TAG , "SellHouseData.data.cityName  " + SellHouseData.data.cityName)
                bundle.putString("intent_house_estate_city", cityName)
                AStarter.launch(this,"/main/select_house_estate", bundle)
            }

            binding.llHouseType.setOnClickListener {
                showHouseType()
            }

            // Each upload row opens the same image screen with a type key and the keys already
            // stored for that type; the result comes back in onResultJson under the same type.
            binding.llUploadHouseCertificate.setOnClickListener {
                val bundle =  Bundle()
                bundle.putString("intent_upload_images_type", "property_deed")
                bundle.putSerializable("intent_upload_images", SellHouseData.propertyDeedFileKeys)
                AStarter.launch(this,"/main/update_image", bundle)
            }

            binding.llRealScene.setOnClickListener{
                val bundle =  Bundle()
                bundle.putString("intent_upload_images_type", "room_photo")
                bundle.putSerializable("intent_upload_images", SellHouseData.roomPhotoFileKeys)
                AStarter.launch(this,"/main/update_image", bundle)
            }

            binding.llHouseTypeMage.setOnClickListener {
                val bundle =  Bundle()
                bundle.putString("intent_upload_images_type", "floor_plan")
                bundle.putSerializable("intent_upload_images", SellHouseData.floorPlanFileKeys)
                AStarter.launch(this,"/main/update_image", bundle)
            }

            // Checks run in a fixed order, and the first missing item shows its toast and ends the
            // click, so nothing is written to SellHouseData until every check passes.
            binding.tvNext.setOnClickListener {
                val data = SellHouseData.data
                if(binding.tvAddress.text.toString().isEmpty()){
                    ToastUtils.showShort("请选择省市区！")
                    return@setOnClickListener
                }
                if(binding.tvStreet.text.toString().isEmpty()){
                    ToastUtils.showShort("请选择街道！")
                    return@setOnClickListener
                }
                if(binding.tvHouseEstate.text.toString().isEmpty()){
                    ToastUtils.showShort("请选择小区！")
                    return@setOnClickListener
                }
                if(binding.edDetailAddress.text.toString().isEmpty()){
                    ToastUtils.showShort("请输入详细地址！")
                    return@setOnClickListener
                }
                if(binding.tvFloorNumber.text.toString().isEmpty()){
                    ToastUtils.showShort("请输入总层数！")
                    return@setOnClickListener
                }
                if(binding.edHouseArea.text.toString().isEmpty()){
                    ToastUtils.showShort("请输入房屋面积！")
                    return@setOnClickListener
                }
                if(SellHouseData.propertyDeedFileKeys.isNullOrEmpty()){
                    ToastUtils.showShort("请上传房产证照片！")
                    return@setOnClickListener
                }
                if(binding.tvHouseType.text.toString().isEmpty()){
                    ToastUtils.showShort("请选择户型！")
                    return@setOnClickListener
                }
                if(binding.tvHouseType.text.toString().isEmpty()){
                    ToastUtils.showShort("请输入房屋类型！")
                    return@setOnClickListener
                }
                if(SellHouseData.floorPlanFileKeys.isNullOrEmpty()){
                    ToastUtils.showShort("请上传户型图照片！")
                    return@setOnClickListener
                }
                if(SellHouseData.roomPhotoFileKeys.isNullOrEmpty()){
                    ToastUtils.showShort("请上传各室厅卫区域实拍图!")
                    return@setOnClickListener
                }
                // Each radio state is stored as a string pair, with the checked button giving the
                // first value, for example yes rather than no.
                data.lessThanTwentyYear = if(binding.rbIsNobeyondAge.isChecked) "yes" else "no"
                KLog.e("lessThanTwentyYear", "lessThanTwentyYear   " + data.lessThanTwentyYear)
                data.houseType = if(binding.rbNomarlHouse.isChecked) "ordinary" else "no-ordinary"
                data.address = binding.edDetailAddress.text.toString()
                // Both text fields are parsed here; once the keyboard listener has run on close,
                // their values sit in its clamped ranges.
                data.totalFloor = binding.tvFloorNumber.text.toString().toInt()
                data.hasElevator = if(binding.rbHasElevator.isChecked) "yes" else "no"
                data.southFace = if(binding.rbIsFaceSouth.isChecked) "yes" else "no"
                data.modifyHouse = if(binding.rbIsChangeStructure.isChecked) "yes" else "no"
                data.area = binding.edHouseArea.text.toString().toInt()
                // These indices are at least 0 here. The house-type text checked above is set only
                // in showHouseType's callback, which sets them too.
                data.roomCount = mHouseTypeOne.get(mHouseTypeOnePosition).toInt()
                data.hallCount = mHouseTypeTwo.get(mHouseTypeTwoPosition).toInt()
                data.bathRoomCount = mHouseTypeThree.get(mHouseTypeThreePosition).toInt()
                // No bundle is passed; the next step reads the form from SellHouseData.
                AStarter.launch(this,"/main/sell_house_quick_other")
            }
            // periodically redraw the root view while this screen is alive
            lifecycleScope.launch(Dispatchers.Main){
                // Runs on the main thread every 200 ms and stops when this screen is destroyed.
                while(isActive){
                    delay(200)
                    binding.root.invalidate()
                }
            }

            // A soft-input height under 100 is taken to mean the keyboard is hidden. The area is
            // then clamped to 80..300 and the floor count to 1..33, so an area of 350 becomes 300
            // and a floor count of 0 becomes 1.
            KeyboardUtils.registerSoftInputChangedListener(this) { height ->
                if (height < 100) {
                    binding.edHouseArea.text?.let {
                        if (it.isNotEmpty()) {
                            var area = binding.edHouseArea.text.toString().toInt()
                            area = if (area > 300) 300 else area
                            area = if (area < 80) 80 else area
                            binding.edHouseArea.setText(area.toString())
                            // Replacing the text resets the cursor, so it is moved back to the
                            // end.
                            binding.edHouseArea.setSelection(binding.edHouseArea.text.toString().length)
                        }
                    }
                    binding.tvFloorNumber.text?.let {
                        if (it.isNotEmpty()) {
                            var floorCount = binding.tvFloorNumber.text.toString().toInt()
                            floorCount = if (floorCount > 33) 33 else floorCount
                            floorCount = if (floorCount < 1) 1 else floorCount
                            binding.tvFloorNumber.setText(floorCount.toString())
                            binding.tvFloorNumber.setSelection(binding.tvFloorNumber.text.toString().length)
                        }
                    }
                }
            }
            binding.edHouseArea.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Parsing the number and printing it back drops leading zeros: 007 gives 7, whose
                // text differs, so the field is rewritten. setText runs this watcher again, but
                // then 7 matches its own text and the rewriting stops.
                override fun afterTextChanged(s: Editable?) {
                    if (binding.edHouseArea.text != null && binding.edHouseArea.text.isNotEmpty()) {
                        // normalize the number, e.g. strip leading zeros
                        var area = binding.edHouseArea.text.toString().toInt()
                        val lastStr = area.toString()
                        if (lastStr != binding.edHouseArea.text.toString()) {
                            binding.edHouseArea.setText(area.toString())
                            binding.edHouseArea.setSelection(binding.edHouseArea.text.toString().length)
                        }
                    }
                }
            })
            binding.tvFloorNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Same normalizing as the area field; for example, 012 becomes 12.
                override fun afterTextChanged(s: Editable?) {
                    if (binding.tvFloorNumber.text != null && binding.tvFloorNumber.text.isNotEmpty()) {
                        // normalize the number, e.g. strip leading zeros
                        var floorCount = binding.tvFloorNumber.text.toString().toInt()
                        val lastStr = floorCount.toString()
                        if (lastStr != binding.tvFloorNumber.text.toString()) {
                            binding.tvFloorNumber.setText(floorCount.toString())
                            binding.tvFloorNumber.setSelection(binding.tvFloorNumber.text.toString().length)
                        }
                    }
                }
            })
            // All three upload labels start in the not-uploaded state until onResultJson reports
            // counts.
            binding.tvHouseCertificate?.let { showUpdateText(it,0) }
            binding.tvHouseVertify?.let { showUpdateText(it,0) }
            binding.tvRealScene?.let { showUpdateText(it,0) }
        }
    }
    /**
     * Shows an upload state. A size of 0 gives the not-uploaded text in one colour, and any other
     * size gives the uploaded text with the count in another colour, for example 已上传(3) for a size
     * of 3.
     */
    fun showUpdateText(textview: TextView,size:Int){
        if(size == 0) {
            textview.apply {
                this.setTextColor(Color.parseColor("#FF2323"))
                this.text = "未上传"
            }
        }else{
            textview.apply {
                this.setTextColor(Color.parseColor("#333333"))
                this.text = "已上传($size)"
            }
        }
    }

    /**
     * Receives results from routed screens. Image results are sent by type to the matching label
     * and file-key list. Estate results fill the estate text, the location and the community name.
     * Results with isResult false, no dataContent or another route leave the form unchanged.
     */
    override fun onResultJson(content: LoopActivityResultBean?) {
        super.onResultJson(content)
        content?.let {
            if(it.isResult){
                if(it.routeUrl == "/main/update_image"){
                    it.dataContent?.let { json ->
                        val bean = GsonUtils.fromJson(json,
                            UploadImagesResultBean::class.java)
                        when(bean.type){
                            "room_photo" -> {
                                val tvRealScene = binding?.tvRealScene
                                val images = bean.images
                                // The label and the stored keys change only when both the view and
                                // the image list exist.
                                if(tvRealScene != null && images != null){
                                    showUpdateText(tvRealScene,images.size)
                                    SellHouseData.roomPhotoFileKeys = images
                                }

                            }
                            "property_deed" -> {
                                val tvHouseCertificate = binding?.tvHouseCertificate
                                val images = bean.images
                                if(tvHouseCertificate != null && images != null){
                                    showUpdateText(tvHouseCertificate,images.size)
                                    SellHouseData.propertyDeedFileKeys = images
                                }
                            }
                            "floor_plan" -> {
                                val tvHouseVertify = binding?.tvHouseVertify
                                val images = bean.images
                                if(tvHouseVertify != null && images != null){
                                    showUpdateText(tvHouseVertify,images.size)
                                    SellHouseData.floorPlanFileKeys = images
                                }
                            }
                        }
                    }
                }else if(it.routeUrl == "/main/select_house_estate"){
                    it.dataContent?.let { json ->
                        val bean = GsonUtils.fromJson(json,
                            HouseEstateBean::class.java)
                        binding?.tvHouseEstate?.text = bean.estateName
                        // Location is stored as longitude then latitude, joined by a comma; for
                        // example, 120.1 and 30.2 give 120.1,30.2.
                        SellHouseData.data.location = bean.longitude.toString() + "," + bean.latitude
                        // An estate named 无 takes the current street name as the community name.
                        if(bean.estateName == "无") {
                            SellHouseData.data.communityName = SellHouseData.data.streetName
                        }else {
                            SellHouseData.data.communityName = bean.estateName
                        }
                        houseEstateBean = bean
                    }
                }
            }
        }
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    /**
     * Returning true here is what lets onEvent below receive the commit event.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Closes this screen when a commit_success event arrives whose data is true.
     */
    override fun <T> onEvent(event: BaseActivityEvent<T>) {
        super.onEvent(event)
        if(event.id == "commit_success" && event.data == true){
            finish()
        }
    }

    override fun ActivitySellHouseQuickBinding.onClear() {

    }

    /**
     * Resets the shared form data through SellHouseData.clear() as this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        SellHouseData.clear()
    }

}
