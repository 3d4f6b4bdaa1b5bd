/*
 * Shows a web page described by the WebCommonBean passed in the intent extras under
 * "intent_web_common_item", inside an MVVM activity with a toolbar. initView sets up the title
 * bar, then the WebView's settings and client, and only then loads the bean's url. The client
 * hides the view model's initial loading view when a page finishes or an error is reported. If the
 * extra is missing or is not a WebCommonBean, the WebView is still configured but nothing is
 * loaded.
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

class WebCommonActivity : BaseMvvmViewBindingActivity<ActivityWebCommonBinding, BaseViewModel>() {

    override fun isNeedActivityAnim(): Boolean = false

    /**
     * Evaluated once, on first access; the safe cast gives null for an absent or differently typed
     * extra, and every later use goes through ?. so a null item skips both the title and the load.
     */
    val webCommonItem by lazy {
        intentData?.getSerializable("intent_web_common_item") as? WebCommonBean
    }

    override fun onBindLayout() = R.layout.activity_web_common

    override fun initViewObservable() {
    }

    override fun initData() {
    }

    override fun initView() {
        binding?.apply {
            setTitleWhiteBg(resources.getColor(R.color.bg_default_color))
            // The title is set again below once the item is known, with an empty string in place
            // of a null title.
            setTitle(webCommonItem?.title)
            webView.apply {
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                settings.blockNetworkImage = false
                settings.loadsImagesAutomatically = true
                settings.allowFileAccess = true
                settings.allowContentAccess = true

                // Wide viewport together with overview mode zooms the page out so its width fits
                // the screen.
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.defaultTextEncodingName = "UTF-8"
                settings.setNeedInitialFocus(false)
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                settings.setAllowFileAccessFromFileURLs(false)
                settings.setAllowUniversalAccessFromFileURLs(false)
                webViewClient = object : WebViewClient() {

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                    }

                    // Both this callback and onReceivedError post false to the same loading-view
                    // event; only this one wraps the call in viewModelScope.launch.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        mViewModel.viewModelScope.launch {
                            mViewModel.postShowInitLoadViewEvent(false)
                        }
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // With the WebResourceRequest overload this can be reported for individual
                        // resources as well, so the loading view may be hidden before the main
                        // page finishes.
                        mViewModel.postShowInitLoadViewEvent(false)
                    }

                }
            }
            // Settings and client are already in place here, so the first page loaded uses them.
            webCommonItem?.apply {
                setTitle(title ?: "")
                webView.loadUrl(url)
            }
        }
    }

    override fun ActivityWebCommonBinding.onClear() {
    }

    override fun enableToolbar() = true
}
