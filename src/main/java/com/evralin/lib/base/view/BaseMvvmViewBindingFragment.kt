package com.evralin.lib.base.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.utils.ext.view.showToast

/**
 * ViewBinding + MVVM Fragment 基类：按类型参数创建 ViewModel，binding 绑定在内容布局上，
 * 并响应 ViewModel 的界面事件
 */
abstract class BaseMvvmViewBindingFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {

    protected lateinit var mViewModel: VM

    /**
     * Null before the content is inflated and after onDestroyView.
     */
    protected var binding: VB? = null

    /**
     * 注册页面自己的 LiveData 观察者
     */
    abstract fun initViewObservable()

    /**
     * 视图销毁时释放 binding 持有的资源
     */
    abstract fun VB.onClear()

    /**
     * The view model exists before the content is inflated, and the observers are registered
     * once the content is in place.
     */
    override fun initCommonView(view: View) {
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(BaseViewModel::class.java))
        super.initCommonView(view)
        lifecycle.addObserver(mViewModel)
        initBaseViewObservable()
        initViewObservable()
    }

    override fun initContentView(mViewStubContent: ViewStub) {
        mViewStubContent.layoutResource = onBindLayout()
        val content = mViewStubContent.inflate()
        @Suppress("UNCHECKED_CAST")
        binding = typeArgument<VB>(ViewBinding::class.java)
            .getMethod("bind", View::class.java)
            .invoke(null, content) as VB
    }

    /**
     * 响应 ViewModel 的界面事件，跟随视图的生命周期
     */
    private fun initBaseViewObservable() {
        mViewModel.mUIChangeLiveData.showToastViewEvent.observe(viewLifecycleOwner) {
            it?.showToast()
        }
        mViewModel.mUIChangeLiveData.showInitLoadViewEvent.observe(viewLifecycleOwner) {
            showInitLoadView(it == true)
        }
        mViewModel.mUIChangeLiveData.showTransLoadingViewEvent.observe(viewLifecycleOwner) {
            showTransLoadingView(it == true)
        }
        mViewModel.mUIChangeLiveData.showNoDataViewEvent.observe(viewLifecycleOwner) {
            showNoDataView(it == true)
        }
        mViewModel.mUIChangeLiveData.showNetWorkErrViewEvent.observe(viewLifecycleOwner) {
            showNetWorkErrView(it == true)
        }
        mViewModel.mUIChangeLiveData.startActivityEvent.observe(viewLifecycleOwner) { params ->
            val intent = Intent(requireContext(), params[BaseViewModel.ParameterField.CLASS] as Class<*>)
            (params[BaseViewModel.ParameterField.BUNDLE] as Bundle?)?.let { intent.putExtras(it) }
            startActivity(intent)
        }
        mViewModel.mUIChangeLiveData.finishActivityEvent.observe(viewLifecycleOwner) {
            finishActivity()
        }
        mViewModel.mUIChangeLiveData.onBackPressedEvent.observe(viewLifecycleOwner) {
            activity?.onBackPressed()
        }
        mViewModel.mUIChangeLiveData.cancelLoadingEvent.observe(viewLifecycleOwner) {
            cancelLoading = it == true
        }
    }

    override fun onDestroyView() {
        binding?.onClear()
        binding = null
        super.onDestroyView()
    }
}
