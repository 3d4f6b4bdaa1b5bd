/*
 * Builds every screen from one root layout of view stubs and runs a fixed start-up order: window
 * and status-bar flags, clearing the shared result, full-screen setup, content view, router
 * injection and optional EventBus registration, bundle reading, stub inflation, then the
 * subclass's views and listeners. The toolbar and content stubs are inflated during creation,
 * while the loading, transparent loading, network-error and no-data stubs are inflated on their
 * first show and only toggled after that. Results between screens travel through the static
 * ActivityLoopManager.result string: setResultJson writes it, onResume compares it with
 * mLoopResult and hands a parsed bean to onResultJson, and onStop clears mLoopResult. Subclasses
 * supply layout ids and switch features through the open hooks.
 */
package com.evralin.lib.base.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.AMapException
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.evralin.lib.base.conts.intent_params.IntentParamsName
import com.evralin.lib.base.entity.LoopActivityResultBean
import com.evralin.lib.base.event.common.BaseActivityEvent
import com.evralin.lib.base.manager.ActivityLoopManager
import com.evralin.lib.base.mvvm.view.BaseView
import com.evralin.lib.base.utils.NetUtils
import com.evralin.lib.base.widget.LoadingInitView
import com.evralin.lib.base.widget.LoadingTransView
import com.evralin.lib.base.widget.NetErrorView
import com.evralin.lib.base.widget.NoDataView
import com.evralin.lib.log.KLog
import com.evralin.lib_base.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity 基类
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {

    /**
     * Time of the previous beFastClick call in wall-clock milliseconds; starting at 0 means the
     * first call is not counted as fast.
     */
    private var mLastButterKnifeClickTime: Long = 0

    companion object
    {
        // Computed once from the companion object itself, so log lines from every subclass carry
        // the same tag.
        val TAG : String = this.javaClass.simpleName

        var isload = false
    }
    //toolbar
    protected var mToolbar: Toolbar? = null
    protected var mTxtTitle: TextView? = null
    /**
     * Assigned in attachBaseContext, which runs before onCreate, so it is ready for every init
     * hook; falls back to the activity when the base context is null.
     */
    protected lateinit var mContext: Context
    protected var ivBack: ImageView? = null
    protected var tvToolbarRight: TextView? = null
    protected var ivToolbarRight: ImageView? = null

    /**
     * All stubs are assigned in initCommonView; calling any show or hide method before that throws
     * because these lateinit fields are still unset.
     */
    private lateinit var mViewStubToolbar: ViewStub

    private lateinit var mViewStubInitLoading: ViewStub
    private var mLoadingInitView: LoadingInitView? = null

    private lateinit var mViewStubTransLoading: ViewStub
    private var mLoadingTransView: LoadingTransView? = null

    private lateinit var mViewStubError: ViewStub
    private var mNetErrorView: NetErrorView? = null


    private lateinit var mViewStubNoData: ViewStub
    private var mNoDataView: NoDataView? = null

    private lateinit var mViewStubContent: ViewStub

    /**
     * Status-bar spacer inside the toolbar layout; stays null when the toolbar is disabled or its
     * layout has no such view.
     */
    protected var mStatusViewCommon: View? = null



    /**
     * When true, a tap on the transparent loading overlay hides it and calls onCancelLoading; when
     * false, the overlay still takes the tap but does nothing with it.
     */
    protected var cancelLoading: Boolean = false




    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        mContext = newBase ?: this
    }

    /**
     * Only touches views that already exist, so it has an effect only after initToolbar, for
     * example from initView; before that each null field makes its line a no-op.
     */
    fun setTitleWhiteBg(bartintcolor: Int = Color.WHITE) {
        mToolbar?.setBackgroundColor(bartintcolor)
        mStatusViewCommon?.setBackgroundColor(bartintcolor)
        ivBack?.setImageResource(R.drawable.icon_black_back)
        mTxtTitle?.setTextColor(Color.BLACK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try{

            BarUtils.transparentStatusBar(this);
            //设置状态栏黑色字体
            BarUtils.setStatusBarLightMode(this, true);
            // Window and status-bar flags are set before super.onCreate, and the shared result is
            // cleared next so a result left by an earlier screen is not delivered to screens
            // further back.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            super.onCreate(savedInstanceState)
            // 清空返回结果
            setResultNullJson()
            // Uses the monotonic clock; if start is 1000 and the end reading is 1045, the log
            // shows 45 ms covering initFullScreen through initListener.
            val startInitTime = SystemClock.elapsedRealtime()
            initFullScreen()
            setContentView(R.layout.activity_root)
            // Runs before initBundle, so fields injected by the router are already set when
            // initBundle reads them.
            init()
            initBundle()
            // Must come before initView, because the content layout is inflated here and lookups
            // in initView would otherwise find nothing.
            initCommonView()
            initView()
            initListener()
            val initTime = SystemClock.elapsedRealtime() - startInitTime
            KLog.i(TAG,"onCreate: 当前进入的Activity: $localClassName 初始化时间:$initTime ms")
        }catch (e:Throwable){
            // Any Throwable in the whole start-up sequence, including one from initView, ends
            // here; finish also plays the close animation.
            KLog.e(TAG,"onCreate onerr: $e")
            // A half-built screen is closed rather than left running.
            finish()
        }

    }

    open fun initBundle() {

    }

    open fun initFullScreen() {
        if (enableAllowFullScreen()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Window features must be requested before content is added, which is why
            // initFullScreen runs ahead of setContentView in onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    /**
     * The toolbar is optional, but the content stub is always handed to initContentView, which
     * subclasses may override to inflate it their own way.
     */
    open fun initCommonView() {
        mViewStubToolbar = findViewById(R.id.view_stub_toolbar)
        mViewStubContent = findViewById(R.id.view_stub_content)

        mViewStubInitLoading = findViewById(R.id.view_stub_init_loading)

        mViewStubTransLoading = findViewById(R.id.view_stub_trans_loading)

        mViewStubError = findViewById(R.id.view_stub_error)

        mViewStubNoData = findViewById(R.id.view_stub_nodata)

        if(enableToolbar()){
            // The layout resource must be set before inflate, and a ViewStub can be inflated only
            // once, since it is removed from its parent.
            mViewStubToolbar.setLayoutResource(onBindToolbarLayout())
            initToolbar(mViewStubToolbar.inflate())
        }

        initContentView(mViewStubContent)

        KLog.i(TAG,"initCommonView")
    }

    open fun initContentView(mViewStubContent: ViewStub){
        mViewStubContent.setLayoutResource(onBindLayout())
        mViewStubContent.inflate()
    }

    /**
     * Each view is looked up by id; a missing id leaves its field null and the related setup step
     * is skipped.
     */
    protected fun initToolbar(view:View) {
        mToolbar = view.findViewById(R.id.toolbar_root)
        mStatusViewCommon = view.findViewById(R.id.view_status_common);
        ivBack = view.findViewById<ImageView>(R.id.iv_back)
        ivBack?.setOnClickListener {
            finish()
        }

        if(mStatusViewCommon != null){
            if(!enableCommonStatus()){
                mStatusViewCommon?.visibility = View.GONE

            }else{
                mStatusViewCommon?.visibility = View.VISIBLE
            }
            // Height is set even when the spacer is GONE, so showing it later immediately pushes
            // toolbar content below the transparent status bar.
            mStatusViewCommon!!.layoutParams.height = BarUtils.getStatusBarHeight()
        }

        mTxtTitle = view.findViewById<TextView>(R.id.toolbar_title)

        tvToolbarRight = view.findViewById<TextView>(R.id.tv_toolbar_right)

        ivToolbarRight = view.findViewById<ImageView>(R.id.iv_toolbar_right)

        if (mToolbar != null) {
            // The built-in title is hidden because mTxtTitle shows it; the navigation icon only
            // appears when enableToolBarLeft returns true, and a tap on it calls onBackPressed.
            setSupportActionBar(mToolbar) //需要显示自己的标题
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            mToolbar!!.setNavigationOnClickListener { onBackPressed() }
            if(enableToolBarLeft()){
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                mToolbar!!.setNavigationIcon(getToolBarLeftIcon())
            }

            // The right text appears only for a non-blank string; the listener may be null,
            // leaving the text shown but not clickable.
            if(!getToolBarRightTxt().isBlank() && tvToolbarRight != null){
                tvToolbarRight!!.text = getToolBarRightTxt()
                tvToolbarRight!!.visibility = View.VISIBLE
                tvToolbarRight!!.setOnClickListener(getToolBarRightTxtClick())
            }
            // A resource id of 0 means no right image.
            if(getToolBarRightImg()!=0 && ivToolbarRight != null){
                ivToolbarRight!!.setImageResource(getToolBarRightImg());
                ivToolbarRight!!.visibility = View.VISIBLE
                ivToolbarRight!!.setOnClickListener(getToolBarRightImgClick())
            }

        }
    }

    /**
     * The activity title, such as the manifest label, is copied first and then replaced by
     * getTootBarTitle when that is non-empty; with label "Orders" and override "My orders" the
     * toolbar shows "My orders".
     */
    override fun onTitleChanged(title: CharSequence, color: Int) {
        super.onTitleChanged(title, color)
        if (mTxtTitle != null && !TextUtils.isEmpty(title)) {
            mTxtTitle?.text = title
        }
        val tootBarTitle = getTootBarTitle()
        if (mTxtTitle != null && !TextUtils.isEmpty(tootBarTitle)) {
            mTxtTitle?.text = tootBarTitle
        }
    }

    abstract fun onBindLayout(): Int

    /**
     * A thrown AMapException reaches the catch in onCreate, which closes the screen.
     */
    @Throws(AMapException::class)
    abstract fun initView()

    abstract override fun initData()

    open fun onBindToolbarLayout():Int{
        return R.layout.common_toolbar
    }

    /**
     * initData runs on every resume, not only the first, so data is reloaded each time the screen
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        // 回到activity之后拿到activity包含结果的json数据
        initData()
        // If the previous screen stored a result and mLoopResult was cleared by onStop, the two
        // differ, so the string is kept and parsed once; a later resume without a stop sees equal
        // values and skips it.
        if (mLoopResult != ActivityLoopManager.result) {
            if (ActivityLoopManager.result != null) {
                mLoopResult = ActivityLoopManager.result
                onResultJson(GsonUtils.fromJson(mLoopResult,LoopActivityResultBean::class.java))
            }
        }
    }

    open fun getToolBarLeftIcon(): Int {
        return R.drawable.navbar_icon_return
    }

    open fun enableToolBarLeft(): Boolean {
        return false
    }

    open fun getTootBarTitle(): String {
        return ""
    }

    /**
     * 通过activity传递起来的字符串对象*
     */
    var mLoopResult: String? = null

    /**
     * 启用公共状态栏
     */
    open fun enableCommonStatus(): Boolean {
        return true
    }


    /**
     * 允许全屏
     */
    open fun enableAllowFullScreen(): Boolean {
        return false
    }

    open fun enableToolbar(): Boolean {
        return true
    }

    /**
     * 启用EventBus
     */
    open fun enableEventBus(): Boolean {
        // Must return the same value for the whole lifecycle, because registration in init and
        // unregistration in onDestroy both check it; onEvent gives EventBus a subscriber method to
        // find.
        return false
    }

    override fun onStop() {
        super.onStop()
        // After the screen is hidden, the next resume treats any non-null shared result as new.
        mLoopResult = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (enableEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initListener() {

    }

    private fun init() {
        try {
            // Errors from injection are swallowed, so activities unknown to the router still
            // start.
            ARouter.getInstance().inject(this)
        } catch (e: Throwable) {
        }


        if (enableEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun finishActivity() {
        finish()
    }

    override fun showInitLoadView() {
        showInitLoadView(true)
    }

    override fun hideInitLoadView() {
        showInitLoadView(false)
    }

    override fun showTransLoadingView() {
        showTransLoadingView(true)
    }

    override fun hideTransLoadingView() {
        showTransLoadingView(false)
    }

    override fun hideNetWorkErrView() {
        showNetWorkErrView(false)
    }

    /**
     * 网络异常页面显示
     */
    override fun showNetWorkErrView() {
        showNetWorkErrView(true)
    }

    override fun showNoDataView() {
        showNoDataView(true)
    }

    override fun showNoDataView(resid:Int){
        showNoDataView(true,resid)
    }

    override fun hideNoDataView() {
        showNoDataView(false)
    }

    /**
     * 初始化加载
     */
    open fun showInitLoadView(show: Boolean) {
        // Inflated on the first call only; later calls just toggle visibility and the loading
        // animation.
        if (mLoadingInitView==null) {
            mLoadingInitView = mViewStubInitLoading.inflate().findViewById(R.id.view_init_loading)
        }
        mLoadingInitView?.visibility = if (show) View.VISIBLE else View.GONE
        mLoadingInitView?.loading(show)

    }

    /**
     * 显示或隐藏网络异常页面
     *
     * @param show
     */
    open fun showNetWorkErrView(show:Boolean) {
        if (mNetErrorView == null) {
            // The retry tap first checks the network, which shows a toast when offline; when
            // online it hides this view and calls initData again.
            mNetErrorView = mViewStubError.inflate().findViewById(R.id.view_net_error)
            if (mNetErrorView != null) {
                mNetErrorView!!.setOnClickListener {
                        //检测网络是否连接，没连接弹出提示
                    if (!NetUtils.checkNetToast()) {
                        return@setOnClickListener
                    }
                    //隐藏网络错误视图，其他界面初始化，重新加载网络请求调用
                    hideNetWorkErrView()
                    initData()
                }
            }
        }
        mNetErrorView?.visibility = if (show) View.VISIBLE else View.GONE
    }


    /**
     * 显示无数据View
     *
     * @param show 是否显示
     */
    open fun showNoDataView(show:Boolean){
        if (mNoDataView == null) {
            mNoDataView = mViewStubNoData.inflate().findViewById(R.id.view_no_data)
        }

        mNoDataView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 显示无数据View
     *
     * @param show  是否显示
     * @param resid 无数据View使用的资源
     */
    open fun showNoDataView(show:Boolean,resid:Int){
        // The resource is applied only when showing; hiding leaves the previous image.
        showNoDataView(show)
        if(show) {
            mNoDataView?.setNoDataView(resid)
        }
    }
    



    /**
     * 请求等待加载框
     */
    open fun showTransLoadingView(show: Boolean, content: String? = "") {
        if (mLoadingTransView==null) {
            val inflate = mViewStubTransLoading.inflate()
            mLoadingTransView = inflate.findViewById(R.id.view_trans_loading)
            inflate.setOnClickListener {
                if (cancelLoading) {
                    showTransLoadingView(false, content)
                    onCancelLoading()
                }
            }
        }
        // A null content leaves the previous text untouched, while the default empty string clears
        // it; hiding always blanks the text.
        if (content!=null) {
            (mLoadingTransView?.findViewById<TextView>(R.id.tv_content))?.text =  if (show) content else ""
        }

        mLoadingTransView?.findViewById<TextView>(R.id.tv_content)?.visibility = if (show) View.VISIBLE else View.GONE

        mLoadingTransView?.visibility = if (!show) View.GONE else View.VISIBLE
        mLoadingTransView?.loading(show)

    }

    open fun onCancelLoading() {

    }

    /**
     * The animation is applied after super.finish on every close path, including the back arrow
     * and a failed onCreate.
     */
    override fun finish() {
        super.finish()
        if(isNeedActivityAnim()){
            finishActivityTransAnim()
        }
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)

    }

    open fun isNeedActivityAnim():Boolean{
        return true
    }


    /**
     * 跳转到activity并传递bundle数据
     *
     * @param clz
     * @param bundle
     */
    open fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        // Bundle entries are merged into the intent's top-level extras, not stored under
        // INTENT_DATA, so intentData on the target returns null for them.
        val intent = Intent(this, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        this.startActivity(intent)

    }

    /**
     * 启动界面(扩展方法)
     */
    inline fun <reified T> startActivity(block: Intent.() -> Unit) {
        // The block configures the intent before it goes through the startActivity override.
        val intent = Intent(this, T::class.java).also(block)
        startActivity(intent)
    }

    /**
     * 获取启动时传入的数据包
     */
    open val intentData: Bundle? get() {
        // Returns null when the starting intent carries no bundle under the INTENT_DATA key.
        return intent?.getBundleExtra(IntentParamsName.INTENT_DATA)
    }

    /**
     * 启动页面
     *
     * @param path 页面路由
     *
     * @param block 跳转参数设置
     */
    open fun open(path: String, block: (Postcard.() -> Unit) = {}) {
        // The route is built, the block adds arguments to the Postcard, and navigation starts the
        // target.
        ARouter.getInstance().build(path).also(block).navigation()
    }

    /**
     * 启动页面并关闭当前页面
     *
     * @param path 页面路由
     *
     * @param block 跳转参数设置
     */
    open fun openWithFinish(path: String, block: (Postcard.() -> Unit) = {}) {
        // Navigation is started before this screen finishes.
        open(path, block)
        finish()
    }

    /**
     * 申明 activity 跳转进入退出 的动画效果
     */
    open fun finishActivityTransAnim() {
        overridePendingTransition(R.anim.anim_finish_activity_in, R.anim.anim_finish_activity_out)
    }

    /**
     * ButterKnift 控件快速触摸通用
     * @return
     */
    open fun beFastClick(): Boolean {
        // Clicks at 1000, 1300 and 1600 ms return false, true, true: the timestamp is updated even
        // on fast clicks, so steady rapid tapping keeps being rejected.
        val now = System.currentTimeMillis()
        val isFastClick = now - mLastButterKnifeClickTime < 400//400毫秒
        mLastButterKnifeClickTime = now
        return isFastClick
    }

    /**
     * 回到activity之后拿到activity包含结果的json数据
     *
     * @param content
     */
    open fun onResultJson(content: LoopActivityResultBean?) {

    }

    /**
     * 指定activity 返回的json数据
     *
     * @param route
     * @param content
     */
    open fun setResultJson(route: String, content: Any?) {
        // The content is serialized to JSON, wrapped in a bean with the route and a true flag, and
        // the bean is serialized again; the earlier screen parses it back in onResume.
        ActivityLoopManager.result = GsonUtils.toJson(LoopActivityResultBean(true,route,GsonUtils.toJson(content)))

    }

    /**
     * Clearing the shared string means no screen's onResume will deliver a result until
     * setResultJson runs again.
     */
    open fun setResultNullJson() {
        ActivityLoopManager.result = null
    }

    /**
     * 订阅EventBus事件的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T> onEvent(event: BaseActivityEvent<T>) {

    }

    /**
     * 开启右侧按钮
     */
    open fun getToolBarRightTxt(): String {
        // A non-blank string turns on the right-side text in initToolbar.
        return ""
    }

    /**
     * 右侧按钮触发事件
     */
    open fun getToolBarRightTxtClick(): View.OnClickListener? {
        return null
    }

    /**
     * 开启右侧图片
     */
    open fun getToolBarRightImg(): Int {
        // A non-zero drawable id turns on the right-side image in initToolbar.
        return 0
    }

    open fun getToolBarRightImgClick(): View.OnClickListener? {

        return null
    }


}
