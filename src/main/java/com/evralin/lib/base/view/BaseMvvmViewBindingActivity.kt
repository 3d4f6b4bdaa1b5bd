package com.evralin.lib.base.view

import android.view.View
import android.view.ViewStub
import androidx.viewbinding.ViewBinding
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel

/**
 * ViewBinding + MVVM Activity 基类，binding 绑定在内容布局上
 */
abstract class BaseMvvmViewBindingActivity<VB : ViewBinding, VM : BaseViewModel> : BaseMvvmActivity<VM>() {

    /**
     * Null before the content is inflated and after onDestroy.
     */
    protected var binding: VB? = null

    /**
     * 页面销毁时释放 binding 持有的资源
     */
    abstract fun VB.onClear()

    override fun initContentView(mViewStubContent: ViewStub) {
        mViewStubContent.layoutResource = onBindLayout()
        val content = mViewStubContent.inflate()
        @Suppress("UNCHECKED_CAST")
        binding = typeArgument<VB>(ViewBinding::class.java)
            .getMethod("bind", View::class.java)
            .invoke(null, content) as VB
    }

    override fun onDestroy() {
        binding?.onClear()
        binding = null
        super.onDestroy()
    }
}
