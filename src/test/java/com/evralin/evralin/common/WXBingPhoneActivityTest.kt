/*
 * Runs a first WeChat login whose openid has no phone bound yet, which leads to the bind screen.
 * After the agreement and the WXEntryActivity hand-off, the test enters a phone, requests a code,
 * and submits the code the server issued. Both the bind and login screens must close. The server
 * must map WXAPIFactory.DEFAULT_OPENID to that phone, and the mine user's name must end in its
 * last four digits.
 */
package com.evralin.evralin.common

import android.view.View
import android.widget.EditText
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.agree
import com.evralin.evralin.backend
import com.evralin.evralin.mineUser
import com.evralin.evralin.started
import com.evralin.evralin.waitFor
import com.evralin.evralin.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class WXBingPhoneActivityTest {

    @Test
    fun firstWechatLoginBindsAPhone() {
        val server = backend()
        val loginController = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = loginController.get()
        login.findViewById<View>(R.id.iv_wechat_login1).performClick()
        agree()
        // No openid property is set here, which is why the binding is checked later under
        // WXAPIFactory.DEFAULT_OPENID.
        started<WXEntryActivity>().setup()

        val bind = started<WXBingPhoneActivity>().setup().get()
        bind.findViewById<EditText>(R.id.ed_input_phone).setText("13700005678")
        bind.findViewById<View>(R.id.tv_vertify_code).performClick()
        // The code field is filled only once the server has issued a code for this phone.
        waitFor { server.smsCode("13700005678") != null }
        bind.findViewById<EditText>(R.id.ed_input_vertify_code).setText(server.smsCode("13700005678"))
        bind.findViewById<View>(R.id.tv_vertify_code_login).performClick()
        // A successful bind must close the login screen too, not only the bind screen.
        waitFor { bind.isFinishing && login.isFinishing }
        assertEquals("13700005678", server.phoneOfOpenid(WXAPIFactory.DEFAULT_OPENID))
        assertEquals("用户5678", mineUser())
        loginController.destroy()
    }
}
