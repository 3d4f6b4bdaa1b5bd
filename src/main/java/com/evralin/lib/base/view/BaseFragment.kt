package com.evralin.lib.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evralin.lib.base.mvvm.view.BaseView
import com.evralin.lib.base.utils.NetUtils
import com.evralin.lib.base.widget.LoadingInitView
import com.evralin.lib.base.widget.LoadingTransView
import com.evralin.lib.base.widget.NetErrorView
import com.evralin.lib.base.widget.NoDataView
import com.evralin.lib_base.R

/**
 * Fragment 基类，与 BaseActivity 相同的内容区与覆盖层（无标题栏）
 */
abstract class BaseFragment : Fragment(), BaseView {

    private lateinit var mViewStubContent: ViewStub

    private lateinit var mViewStubInitLoading: ViewStub
    private var mLoadingInitView: LoadingInitView? = null

    private lateinit var mViewStubTransLoading: ViewStub
    private var mLoadingTransView: LoadingTransView? = null

    private lateinit var mViewStubError: ViewStub
    private var mNetErrorView: NetErrorView? = null

    private lateinit var mViewStubNoData: ViewStub
    private var mNoDataView: NoDataView? = null

    protected var cancelLoading: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_root, container, false)
        initCommonView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initListener()
    }

    open fun initCommonView(view: View) {
        mViewStubContent = view.findViewById(R.id.view_stub_content)

        mViewStubInitLoading = view.findViewById(R.id.view_stub_init_loading)

        mViewStubTransLoading = view.findViewById(R.id.view_stub_trans_loading)

        mViewStubError = view.findViewById(R.id.view_stub_error)

        mViewStubNoData = view.findViewById(R.id.view_stub_nodata)

        // The overlay views belong to the previous view, if any, so they are looked up anew.
        mLoadingInitView = null
        mLoadingTransView = null
        mNetErrorView = null
        mNoDataView = null

        initContentView(mViewStubContent)
    }

    open fun initContentView(mViewStubContent: ViewStub) {
        mViewStubContent.layoutResource = onBindLayout()
        mViewStubContent.inflate()
    }

    abstract fun onBindLayout(): Int

    abstract fun initView(mView: View)

    abstract override fun initData()

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun initListener() {

    }

    override fun finishActivity() {
        activity?.finish()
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

    override fun showNetWorkErrView() {
        showNetWorkErrView(true)
    }

    override fun hideNetWorkErrView() {
        showNetWorkErrView(false)
    }

    override fun showNoDataView() {
        showNoDataView(true)
    }

    override fun showNoDataView(resid: Int) {
        showNoDataView(true, resid)
    }

    override fun hideNoDataView() {
        showNoDataView(false)
    }

    /**
     * 初始化加载
     */
    open fun showInitLoadView(show: Boolean) {
        if (mLoadingInitView == null) {
            mLoadingInitView = mViewStubInitLoading.inflate().findViewById(R.id.view_init_loading)
        }
        mLoadingInitView?.visibility = if (show) View.VISIBLE else View.GONE
        mLoadingInitView?.loading(show)
    }

    /**
     * 显示或隐藏网络异常页面
     */
    open fun showNetWorkErrView(show: Boolean) {
        if (mNetErrorView == null) {
            mNetErrorView = mViewStubError.inflate().findViewById(R.id.view_net_error)
            // Retry does nothing while there is no network; otherwise it hides the view and
            // reloads through initData.
            mNetErrorView?.setOnClickListener {
                if (!NetUtils.checkNetToast()) {
                    return@setOnClickListener
                }
                hideNetWorkErrView()
                initData()
            }
        }
        mNetErrorView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 显示无数据View
     */
    open fun showNoDataView(show: Boolean) {
        if (mNoDataView == null) {
            mNoDataView = mViewStubNoData.inflate().findViewById(R.id.view_no_data)
        }
        mNoDataView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 显示无数据View
     *
     * @param resid 无数据View使用的资源
     */
    open fun showNoDataView(show: Boolean, resid: Int) {
        showNoDataView(show)
        if (show) {
            mNoDataView?.setNoDataView(resid)
        }
    }

    /**
     * 请求等待加载框
     */
    open fun showTransLoadingView(show: Boolean, content: String? = "") {
        if (mLoadingTransView == null) {
            val inflate = mViewStubTransLoading.inflate()
            mLoadingTransView = inflate.findViewById(R.id.view_trans_loading)
            // Cancelling by tap works only while cancelLoading is true.
            inflate.setOnClickListener {
                if (cancelLoading) {
                    showTransLoadingView(false, content)
                    onCancelLoading()
                }
            }
        }
        // A null content leaves the label text as it was.
        if (content != null) {
            mLoadingTransView?.findViewById<TextView>(R.id.tv_content)?.text = if (show) content else ""
        }
        mLoadingTransView?.findViewById<TextView>(R.id.tv_content)?.visibility = if (show) View.VISIBLE else View.GONE
        mLoadingTransView?.visibility = if (show) View.VISIBLE else View.GONE
        mLoadingTransView?.loading(show)
    }

    open fun onCancelLoading() {

    }
}
