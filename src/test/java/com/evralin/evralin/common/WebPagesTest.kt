/*
 * Launches the web route and the VR route with a WebCommonBean and checks that each screen's
 * WebView loads that bean's URL.
 */
package com.evralin.evralin.common

import android.os.Bundle
import android.webkit.WebView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.common.entity.WebCommonBean
import com.evralin.evralin.started
import com.evralin.lib.base.utils.AStarter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page and the VR page load the page they are handed on their routes. */
@RunWith(AppTestRunner::class)
class WebPagesTest {

    /**
     * Both routes read the bean from the same "intent_web_common_item" key, so one helper serves
     * both.
     */
    private fun open(route: String, url: String) = AStarter.launch(RuntimeEnvironment.getApplication(), route,
        Bundle().apply { putSerializable("intent_web_common_item", WebCommonBean("房源VR", url)) })

    /**
     * The Robolectric shadow records the last URL passed to loadUrl. The real WebView does not
     * fetch pages here.
     */
    private fun loaded(web: WebView) = shadowOf(web).lastLoadedUrl

    @Test
    fun webAndVrPagesLoadTheirUrls() {
        open("/common/web_view", "https://api.service.example/share/H1001")
        val web = started<WebCommonActivity>().setup().get()
        assertEquals("https://api.service.example/share/H1001", loaded(web.findViewById(R.id.web_view)))

        open("/common/vr_view", "https://api.service.example/vr/H1001")
        // The VR screen also finds its WebView under R.id.web_view.
        val vr = started<VRCommonActivity>().setup().get()
        assertEquals("https://api.service.example/vr/H1001", loaded(vr.findViewById(R.id.web_view)))
    }
}
