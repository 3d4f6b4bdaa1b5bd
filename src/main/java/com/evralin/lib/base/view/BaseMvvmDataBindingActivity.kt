package com.evralin.lib.base.view

import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel

/**
 * DataBinding + MVVM Activity 基类，binding 绑定在内容布局上
 */
abstract class BaseMvvmDataBindingActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseMvvmActivity<VM>() {

    protected var binding: V? = null

    override fun initContentView(mViewStubContent: ViewStub) {
        mViewStubContent.layoutResource = onBindLayout()
        binding = DataBindingUtil.bind(mViewStubContent.inflate())
        binding?.lifecycleOwner = this
    }
}
