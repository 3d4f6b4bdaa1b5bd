/*
 * Shows the detail page for one house listing. The listing comes from a serialized entity or an id
 * string in the launch bundle, and the view model is asked to load it once. When the view model's
 * data live data emits, the observer fills the map, banner, tabs and text fields. It also stores
 * the VR url, the agent's phone and WeChat id, and the entity, which the click handlers set up in
 * initView read later; until the first emission those handlers have nothing to act on. Sharing
 * builds a WeChat webpage message, with a thumbnail cut from the banner image currently shown.
 */
package com.evralin.evralin.home.ui

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.base.utils.DialogUtils
import com.evralin.lib.base.view.BaseActivity
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.common.utils.ImageLoader
import com.evralin.lib.log.KLog
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.MyApp
import com.evralin.evralin.R
import com.evralin.evralin.common.entity.WebCommonBean
import com.evralin.evralin.databinding.ActivityHouseDetailBinding
import com.evralin.evralin.databinding.ViewLocationBinding
import com.evralin.evralin.home.adapter.HouseDetailZBViewPagerAdapter
import com.evralin.evralin.home.adapter.HouseDetailmageAdapter
import com.evralin.evralin.home.entity.CoverImageBean
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.viewmodel.HouseDetailVM
import com.evralin.evralin.utils.NumberFormatUtils.handlePrice
import com.evralin.evralin.utils.NumberFormatUtils.handlePrice2Int
import com.evralin.evralin.utils.NumberFormatUtils.handlePricePointOne
import com.evralin.evralin.utils.ShareUtils
import com.youth.banner.indicator.CircleIndicator

import java.io.File
import java.util.Date

import kotlin.time.TimeSource
import kotlin.time.measureTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HouseDetailActivity : BaseMvvmViewBindingActivity<ActivityHouseDetailBinding, HouseDetailVM>() {
    /**
     * Agent mobile number taken from the loaded entity; the phone button checks it for null or
     * empty before offering to dial.
     */
    var phone: String? = null
    /**
     * VR tour url from the loaded entity; it decides whether the banner/VR switch is shown and is
     * handed to the VR page on click, and it stays null until data arrives.
     */
    private var vrUrl: String? = null
    /**
     * Last entity emitted by the view model; shareHouse does nothing while this is still null.
     */
    private var data: HouseEntityBean? = null
    /**
     * Backing list given to the banner adapter; the observer later pushes the photo keys through
     * setDatas.
     */
    private val mBannerList = arrayListOf<CoverImageBean>()
    /**
     * Lazy, so binding?.bannerContain is read on first use in initView instead of while the
     * activity is being constructed.
     */
    private val mBannerAdapter: HouseDetailmageAdapter by lazy { HouseDetailmageAdapter(mBannerList, false, binding?.bannerContain) }
    /**
     * Assigned only inside the data observer; any read before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mVPAdapter: HouseDetailZBViewPagerAdapter
    /**
     * WeChat id copied to the clipboard; it starts as an empty string, which the click handler
     * treats the same as null.
     */
    private var weCharCode: String? = ""

    /**
     * The type check comes before the cast, so a missing extra or one of another type yields null
     * instead of throwing.
     */
    private val mItem: HouseEntityBean? by lazy {
        if (intentData?.getSerializable("intent_house_item") is HouseEntityBean) {
            intentData?.getSerializable("intent_house_item") as? HouseEntityBean
        } else null
    }
    /**
     * Fallback id, used when no entity was passed in the bundle.
     */
    private val mHouseID: String? by lazy {
        intentData?.getString("intent_house_item_id")
    }

    override fun onBindLayout(): Int = R.layout.activity_house_detail


    //--------------------------初始化地图 start ----------------------------//
    // 初始化地图
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        binding?.gdMap?.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        binding?.gdMap?.onSaveInstanceState(outState)
    }

    //添加位置标记
    private fun addMarker(point: LatLng?, text: String?) {
        // Runs on the main dispatcher in the view model's scope; delay(3) pushes the work to a
        // later dispatch, and the whole rendering is timed with a monotonic clock so its duration
        // can be logged.
        mViewModel.viewModelScope.launch(Dispatchers.Main) {
            delay(3)
            TimeSource.Monotonic.measureTime {
                val locationBinding = ViewLocationBinding.inflate(this@HouseDetailActivity.layoutInflater)
                locationBinding.tvLocation.text = text
                // UNSPECIFIED specs let the layout take its natural size, and layout() then gives
                // it bounds; without them the measured size is 0 and createBitmap throws for a
                // zero width or height.
                locationBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                locationBinding.root.layout(0, 0, locationBinding.root.measuredWidth, locationBinding.root.measuredHeight)
                // ARGB_4444 stores 2 bytes per pixel, which keeps the marker bitmap small.
                val bitMap: Bitmap = Bitmap.createBitmap(locationBinding.root.measuredWidth, locationBinding.root.measuredHeight, Bitmap.Config.ARGB_4444) //创建Bitmap
                val canvas = Canvas(bitMap) //创建画布，关联到bitMap
                locationBinding.root.draw(canvas) //将TextView绘制到canvas上
                val options: MarkerOptions = MarkerOptions().position(point).zIndex(0.5f).setFlat(true).icon(BitmapDescriptorFactory.fromBitmap(bitMap))
                binding?.gdMap?.addMarker(options, point)
            }.let {
                KLog.e("gd_measure_time", "time   $it")
            }
        }
    }
    //--------------------------初始化地图 end ----------------------------//


    override fun initViewObservable() {
        observe(mViewModel.mIsCollectLD) {
            // The double-bang throws if the collect live data ever emits null.
            binding?.ivCollect?.isSelected = it!!
        }
        observe(mViewModel.mDataLD) {
            data = it
            LogUtils.e("data---->", it.toString())
            binding?.apply {
                // Everything below runs inside this block, so the first exception stops the
                // remaining fields from being filled and is only logged in onFailure.
                kotlin.runCatching {
                    gdMap.map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(it.latitude, it.longitude), 16f
                        )
                    )
                    // The marker is placed 0.0005 degrees of latitude below the camera centre; for
                    // example, latitude 39.9000 puts it at 39.8995.
                    addMarker(LatLng(it.latitude - 0.0005, it.longitude), it.communityName)
                    mVPAdapter = HouseDetailZBViewPagerAdapter(LatLonPoint(it.latitude, it.longitude), this@HouseDetailActivity, 5)
                    vpContain.adapter = mVPAdapter
                    // Positions 0 to 3 get fixed titles, and any later position the adapter
                    // reports gets null text.
                    TabLayoutMediator(
                        tabLayout, vpContain
                    ) { tab: TabLayout.Tab, position: Int ->
                        when (position) {
                            0 -> tab.text = "教育"
                            1 -> tab.text = "交通"
                            2 -> tab.text = "医疗"
                            3 -> tab.text = "娱乐"
                            else -> tab.text = null
                        }
                    }.attach()

                    // This nested runCatching confines a non-numeric sellingPrice to a log line,
                    // so the outer block keeps going; an empty price leaves tvPrice as it was.
                    runCatching {
                        KLog.e("sellingPrice", "sellingPrice   ${it.sellingPrice}")
                        if (it.sellingPrice.isNotEmpty()) {
                            tvPrice.text = handlePrice2Int(it.sellingPrice.toDouble()).toString()
                        }
                    }.onFailure {
                        KLog.e("sellingPrice", "sellingPrice  $it")
                    }
                    // Only sets the icon selected and never clears it, so a selection made earlier
                    // by mIsCollectLD is kept when the flag is not "true".
                    if (it.collectionFlag == "true") {
                        ivCollect.isSelected = true
                    }
                    //房源详情图列表
                    mBannerAdapter.setDatas(it.roomPhotoFileKeys)

                    webView.loadUrl(it.vrTourUrl)
                    vrUrl = it.vrTourUrl
                    if (vrUrl.isNullOrEmpty()) {
                        llBannerType.visibility = View.INVISIBLE
                    } else {
                        if (vrUrl?.startsWith("http") == true) {
                            llBannerType.visibility = View.VISIBLE
                        } else {
                            llBannerType.visibility = View.INVISIBLE
                        }
                    }
                    tvUnitPrice.text = handlePrice(it.unitPrice)
                    tvArea.text = handlePrice2Int(it.area).toString()
                    tvEstate.text = it.districtName
                    tvAddressDetail.text = it.communityName
                    tvDownPayment.text = "${handlePricePointOne(it.downPayment)}万元"
                    tvMonthPay.text = "${handlePrice(it.monthlyPayment)}万元"
                    // Each yes/no flag is compared with the exact string "yes"; any other value,
                    // null included, shows the negative label.
                    if (it.hasCentralHeating == "yes") {
                        tvCentralHeating.text = "有"
                    } else {
                        tvCentralHeating.text = "无"
                    }
                    if (it.hasNaturalGas == "yes") {
                        tvNaturalGas.text = "有"
                    } else {
                        tvNaturalGas.text = "无"
                    }
                    // Only "hard" maps to 精装; every other value, null included, shows 简装.
                    if (it.decorationType == "hard") {
                        tvDecoration.text = "精装"
                    } else {
                        tvDecoration.text = "简装"
                    }
                    tvServerRate.text = "${handlePricePointOne(it.sellerServiceRate)}%"
                    if (it.isCoOwnership == "yes") {
                        tvOwnerRight.text = "共有"
                    } else {
                        tvOwnerRight.text = "非共有"
                    }
                    if (it.hasMortgageDispute == "yes") {
                        tvMortgageSituation.text = "有抵押"
                    } else {
                        tvMortgageSituation.text = "无抵押"
                    }
                    if (it.hasOwnershipLandright == "yes") {
                        tvCertificate.text = "有房本"
                    } else {
                        tvCertificate.text = "无房本"
                    }
                    // Every hyphen in the two strings becomes a slash, so "a-b-c" shows as
                    // "a/b/c"; a null value sets null text.
                    kotlin.runCatching {
                        tvPreTime.text = it.lastTransactionTime?.replace("-", "/")
                        tvHouseDeliveryTime.text = it.deliveryDate?.replace("-", "/")
                    }
                    /**
                     * （房产证年限：不满二：0；满二：2；满五年：5）
                     */
                    if (it.taxStatus == 0) {
                        // A taxStatus other than 0, 2 or 5 matches no branch and leaves tvAgeLimit
                        // unchanged.
                        tvAgeLimit.text = "不满二"
                    } else if (it.taxStatus == 2) {
                        tvAgeLimit.text = "满二"
                    } else if (it.taxStatus == 5) {
                        tvAgeLimit.text = "满五"
                    }
                    // The avatar is loaded only when both avatarKey and its url are non-null.
                    it.avatarKey?.url?.let { url -> ImageLoader.loadImage(url = url, imageView = ivIntermediaryImg) }
                    tvIntermediaryName.text = it.adminName
                    tvIntermediaryPosition.text = it.adminJurisdiction
                    phone = it.adminMobileNo
                    weCharCode = it.adminWechatId
                    // Visibility is reset to VISIBLE on every emission before the empty check, so
                    // a later entity that has an id shows the link again.
                    tvWehcatLink.visibility = View.VISIBLE
                    if (it.adminWechatId.isNullOrEmpty()) {
                        tvWehcatLink.visibility = View.GONE
                    }
                    //户型
                    SpanUtils.with(tvHouseType)
                        .append(it.roomCount.toString())
                        .setFontSize(ConvertUtils.dp2px(17f))
                        .setFontFamily("sans-serif-medium")
                        .append("室")
                        .setFontSize(ConvertUtils.dp2px(13f))
                        .setFontFamily("sans-serif")
                        .append(it.hallCount.toString())
                        .setFontSize(ConvertUtils.dp2px(17f))
                        .setFontFamily("sans-serif-medium")
                        .append("厅")
                        .setFontSize(ConvertUtils.dp2px(13f))
                        .setFontFamily("sans-serif")
                        .append(it.bathRoomCount.toString())
                        .setFontFamily("sans-serif-medium")
                        .setFontSize(ConvertUtils.dp2px(17f))
                        .append("卫")
                        .setFontFamily("sans-serif")
                        .setFontSize(ConvertUtils.dp2px(13f))
                        .create()
                }.onFailure {
                    // Logs whatever aborted the fill; the fields not yet reached keep their
                    // earlier text.
                    KLog.e(BaseActivity.TAG, "fauile  $it")
                }
            }
        }
    }

    // 检查是否安装了微信
    fun isWeChatInstalled(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is the signal for false.
            packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // 跳转到微信首页
    fun jumpToWeChatHome() {
        if (isWeChatInstalled()) {
            try {
                // 尝试启动微信的主界面
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"))
                startActivity(intent)
                val launch = Intent()
                launch.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                launch.addCategory(Intent.CATEGORY_LAUNCHER)
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(launch)
            } catch (e: ActivityNotFoundException) {
                // 无法启动微信时提示用户安装
                Toast.makeText(this, "请安装微信后重试", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ToastUtils.showShort("未安装微信")
        }
    }

    override fun initView() {
        binding?.apply {
            title = "房源列表"
            // Sizes the spacer view to the status bar height, so the content starts below the
            // status bar.
            viewStatus.layoutParams.height = BarUtils.getStatusBarHeight()
            // Posted so the simulated click runs after the listener below has been attached, which
            // selects the banner tab at start.
            tvBanner.post { tvBanner.callOnClick() }
            tvBanner.setOnClickListener {
                it.isSelected = true
                tvRv.isSelected = false
                bannerContain.visibility = View.VISIBLE
                webView.visibility = View.INVISIBLE
            }
            // Does not change the tab selection; it opens the VR route with vrUrl and does nothing
            // while vrUrl is null.
            tvRv.setOnClickListener {
                vrUrl?.run {
                    AStarter.launch(
                        this@HouseDetailActivity,
                        "/common/vr_view",Bundle().apply {
                            putSerializable("intent_web_common_item", WebCommonBean("", this@run))
                        })
                }
            }
            viewMap.setOnClickListener {
                // Passes the current entity under the same "intent_house_item" key this activity
                // reads, and does nothing before data has loaded.
                mViewModel.mDataLD.value?.run {
                    AStarter.launch(
                        this@HouseDetailActivity,
                        "/main/map_zhou_bian",Bundle().apply {
                            putSerializable("intent_house_item", this@run)
                        })
                }
            }
            tvWehcatLink.setOnClickListener {
                if (weCharCode.isNullOrEmpty()) {
                    ToastUtils.showShort("未获取微信号")
                } else {
                    ClipboardUtils.copyText(weCharCode)
                    ToastUtils.showShort("微信号已复制！")
                }
            }
            tvPhoneLink.setOnClickListener {
                if (phone.isNullOrEmpty()) {
                    ToastUtils.showShort("未获取到电话")
                } else {
                    kotlin.runCatching {
                        // The pattern yields a 13-character string whose characters 11 and 12 are
                        // the hour. Hour 7 or 23 shows the toast and returns, while 8 through 22
                        // go on to the dialog. runCatching is inline, so the labelled return
                        // leaves the listener, and a parsing failure is swallowed and still
                        // reaches the dialog.
                        val dateString = TimeUtils.date2String(Date(), "yyyy-MM-dd HH")
                        val hour = dateString.substring(11, 13).toInt()
                        if (hour < 8 || hour >= 23) {
                            ToastUtils.showShort("请在8点到23点时间内咨询！")
                            return@setOnClickListener
                        }
                    }
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    DialogUtils.showCommonDialog(
                        title = "是否拨打电话联系" + tvIntermediaryName.text + "？",
                        onConfirmFunc = {
                            //打开拨号界面
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone}"))
                            startActivity(intent)
                        },
                    )
                }
            }
            // The banner is tied to the activity lifecycle, and auto-looping switches pages every
            // 6000 ms.
            bannerContain.addBannerLifecycleObserver(this@HouseDetailActivity)
                .setAdapter(mBannerAdapter)
                .setIndicator(CircleIndicator(this@HouseDetailActivity)).run {
                    isAutoLoop(true)
                    setLoopTime(6000)
                }
            ivCollect.setOnClickListener {
                // Without a login this only opens the login route. When logged in, the current
                // icon selection decides between unCollect and collect, and a null id skips both.
                if (!AppInfoManager.isLogin) {
                    AStarter.launch(this@HouseDetailActivity, "/main/one_key_login")
                } else {
                    // The id comes from the passed entity, else from the id string, as in getData.
                    val id = mItem?.houseId ?: mHouseID
                    id?.let {
                        if (ivCollect.isSelected) {
                            mViewModel.unCollect(it)
                        } else {
                            mViewModel.collect(it)
                        }
                    }
                }
            }
            ivShare.setOnClickListener {
                // Sharing needs WeChat installed first and a login second; the login route is
                // opened instead of sharing when the user is not logged in.
                if (!isWeChatInstalled()) {
                    ToastUtils.showShort("未安装微信")
                } else {
                    if (!AppInfoManager.isLogin) {
                        AStarter.launch(this@HouseDetailActivity, "/main/one_key_login")
                        return@setOnClickListener
                    }
                    shareHouse()
                }
            }
            ivBack.setOnClickListener { finish() }
        }
    }

    /**
     * The thumbnail is the banner image currently shown, scaled to a 50dp square. Any failure
     * while capturing it leaves the thumbnail null, and the message is still sent.
     */
    private fun shareHouse() {
        data?.run {
            var thumbBitmap: Bitmap? = null
            kotlin.runCatching {
                val imageViewCurrent = mBannerAdapter.imageViewCurrent
                thumbBitmap =
                    if (imageViewCurrent != null) {
                        val bitmap = ImageUtils.view2Bitmap(imageViewCurrent)
                        ImageUtils.scale(bitmap, ConvertUtils.dp2px(50f), ConvertUtils.dp2px(50f))
                    } else {
                        null
                    }
            }
            // The title has the form "<price>万 | <area>m² | 3室2厅1卫 | <community>". A sellingPrice
            // that does not parse as a double leaves the price part empty, so the title starts
            // with "万 |".
            var title = ((sellingPrice.toDoubleOrNull()?.let { handlePrice2Int(it) } ?: "") + "万 " + "| " + (handlePrice2Int(area).toString() + "m²") + " | " + (roomCount.toString()
                    + "室" + hallCount.toString() + "厅" + bathRoomCount.toString() + "卫") + " | " + (communityName.toString()))
            var description = "优质房源推荐 | " + (districtName + " | " + ("单价" + handlePrice(unitPrice)) + "万/m²")
            // MyApp.api!! throws if the WeChat API object was never set, and a null shareLink is
            // sent as an empty string.
            ShareUtils.shareWebpage(MyApp.api!!, title, description, shareLink ?: "", thumbBitmap)
        }
    }

    /**
     * A null bitmap does nothing. Otherwise the image is saved as a JPEG named by the current
     * millis in the app-specific Pictures directory, then exposed through the
     * "<package>.fileprovider" authority with read permission granted to the receiver.
     */
    private fun screenShare(bitmap: Bitmap?) {
        bitmap?.run {
            //图片保存到应用专属的 PICTURES 目录
            val file = File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "${System.currentTimeMillis()}.jpg"
            )
            //保存图片
            ImageUtils.save(this, file, Bitmap.CompressFormat.JPEG)
            val sendUri = FileProvider.getUriForFile(this@HouseDetailActivity, "$packageName.fileprovider", file)
            //创建分享图片的意图
            val imageIntent = Intent()
            imageIntent.action = Intent.ACTION_SEND
            imageIntent.type = "image/*"
            imageIntent.putExtra(Intent.EXTRA_STREAM, sendUri)
            imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            //弹出分享选择器
            startActivity(Intent.createChooser(imageIntent, "分享图片到"))
        }
    }

    /**
     * Loads only when the data live data has never been set, so a recreated activity that keeps
     * its view model does not fetch again.
     */
    override fun initData() {
        KLog.e("item_initView", "item_initView   ${mItem?.houseId}  $mHouseID")
        if (!mViewModel.mDataLD.isInitialized) {
            if (mItem != null) {
                // When an entity was passed, its houseId is used even if that id is null; the
                // string id is only consulted when no entity exists.
                mViewModel.getData(mItem?.houseId)
            } else {
                mViewModel.getData(mHouseID)
            }
        }
    }

    /**
     * The base toolbar is turned off; the layout's own back button, ivBack, closes the page
     * instead.
     */
    override fun enableToolbar(): Boolean {
        return false
    }

    override fun ActivityHouseDetailBinding.onClear() {

    }

}
