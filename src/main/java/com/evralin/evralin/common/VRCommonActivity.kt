/*
 * Shows a web page, titled from a WebCommonBean passed in the intent, in a full-screen WebView
 * with its own back button. The WebView gets JS, DOM storage, database and file/content access,
 * and blocks mixed content. Its client hides the view model's initial loading view once the page
 * finishes or any request fails. Closing the screen plays a custom exit animation.
 */
package com.evralin.evralin.common

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.evralin.R
import com.evralin.evralin.common.entity.WebCommonBean
import com.evralin.evralin.databinding.ActivityWebCommonBinding
import kotlinx.coroutines.launch

class VRCommonActivity : BaseMvvmViewBindingActivity<ActivityWebCommonBinding, BaseViewModel>() {

    /**
     * Null if the extra is missing or not a WebCommonBean; in that case no URL is loaded and the
     * loading view is never hidden by the client.
     */
    val webCommonItem: WebCommonBean? by lazy {
        intentData?.getSerializable("intent_web_common_item") as? WebCommonBean
    }

    override fun isNeedActivityAnim(): Boolean = false

    override fun onBindLayout(): Int = R.layout.activity_web_common

    override fun enableToolbar(): Boolean = false

    override fun ActivityWebCommonBinding.onClear() {

    }

    override fun initData() {

    }

    override fun initViewObservable() {
    }

    override fun initView() {
        binding?.run {
            ivBack.setOnClickListener { finish() }
            setTitleWhiteBg(resources.getColor(R.color.bg_default_color))
            // Set again below with an empty-string fallback, once the item is known to be
            // non-null.
            setTitle(webCommonItem?.title)
            webView.settings.run {
                javaScriptEnabled = true // 支持JS
                // Uses cached responses when they are valid, otherwise the network.
                cacheMode = WebSettings.LOAD_DEFAULT
                //缓存
                domStorageEnabled = true //设置可以使用localStorage
                databaseEnabled = true   //应用可以有数据库
                blockNetworkImage = false //加载图片
                loadsImagesAutomatically = true //支持自动加载图片
                allowFileAccess = true //是否可以访问本地文件
                allowContentAccess = true
                // Together with the next setting, the page is laid out to its viewport meta width
                // and zoomed out to fit the screen width.
                useWideViewPort = true//调整到适合webView大小
                loadWithOverviewMode = true//设置加载进来的页面自适应手机屏幕
                defaultTextEncodingName = "UTF-8"
                setNeedInitialFocus(false)
                // An HTTPS page will not load HTTP sub-resources.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                allowUniversalAccessFromFileURLs = false
            }
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                    super.onPageStarted(webView, url, bitmap)
                }

                override fun onPageFinished(webView: WebView?, url: String?) {
                    super.onPageFinished(webView, url)
                    // Posted from a coroutine in the view model scope, while onReceivedError posts
                    // directly.
                    mViewModel.viewModelScope.launch {
                        mViewModel.postShowInitLoadViewEvent(false)
                    }

                }

                override fun onReceivedError(
                    webView: WebView?,
                    webResourceRequest: WebResourceRequest?,
                    webResourceError: WebResourceError?
                ) {
                    // This overload also fires for failed sub-resources, so one broken image hides
                    // the loading view too.
                    super.onReceivedError(webView, webResourceRequest, webResourceError)
                    mViewModel.postShowInitLoadViewEvent(false)
                }
            }

            webCommonItem?.let {
                setTitle(it.title ?: "")
                webView.loadUrl(it.url)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so it replaces the default transition: no enter animation for
        // the screen below, and the custom exit animation for this one.
        overridePendingTransition(0, R.anim.anim_video_activity_out)
    }
}
