/*
 * Shows a titled about page whose only dynamic content is the app version read from BuildConfig.
 */
package com.evralin.evralin.common

import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.evralin.BuildConfig
import com.evralin.evralin.R
import com.evralin.evralin.databinding.ActivityAboutMeBinding

/**
 * 关于我们
 */
class AboutMeActivity : BaseMvvmViewBindingActivity<ActivityAboutMeBinding, BaseViewModel>() {

    override fun onBindLayout() = R.layout.activity_about_me

    override fun ActivityAboutMeBinding.onClear() {
    }

    override fun initViewObservable() {
    }

    override fun initView() {
        setTitle("关于我们")
        // If binding is null, the version text is skipped. With a VERSION_NAME of 1.2.0, the text
        // reads 当前版本 V1.2.0.
        binding?.tvVersion?.text = "当前版本 V${BuildConfig.VERSION_NAME}"
    }

    override fun initData() {
    }
}
