/*
 * Covers the SMS login and the WeChat login on the login screen against the test backend. In the
 * SMS flow, a short phone is refused, a valid phone gets a code and a countdown, and a wrong code
 * is refused after the agreement is accepted. The code the server issued then logs in. The WeChat
 * flow first binds an account through direct remote calls. An auth cancelled through a system
 * property must leave the user logged out, and the bound openid must then log in at once. Each
 * property is cleared in a finally block so later tests do not inherit it.
 */
package com.evralin.evralin.common

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.agree
import com.evralin.evralin.backend
import com.evralin.evralin.mineUser
import com.evralin.evralin.remote
import com.evralin.evralin.started
import com.evralin.evralin.waitFor
import com.evralin.evralin.wxapi.WXEntryActivity
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.net.utils.ext.createParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class LoginActivityTest {
    @Test
    fun smsLoginRefusesAShortPhoneTheUntickedAgreementAndAWrongCode() {
        val server = backend()
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        val phone = login.findViewById<EditText>(R.id.ed_input_phone)
        val code = login.findViewById<EditText>(R.id.ed_input_vertify_code)
        val getCode = login.findViewById<TextView>(R.id.tv_vertify_code)
        val loginButton = login.findViewById<View>(R.id.tv_vertify_code_login)

        // A 10-digit phone is refused before any code is sent, which the null smsCode confirms.
        phone.setText("1370000123")
        getCode.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号！" }
        assertNull(server.smsCode("1370000123"))
        phone.setText("13700001234")
        getCode.performClick()
        // All three conditions must hold together: the server has issued a code, the label ends in
        // "s" while the countdown runs, and the button stops taking clicks.
        waitFor { server.smsCode("13700001234") != null && getCode.text.endsWith("s") && !getCode.isClickable }

        // Chooses a code that differs from the one issued: "111111" if the server sent "000000",
        // otherwise "000000".
        code.setText(if (server.smsCode("13700001234") == "000000") "111111" else "000000")
        loginButton.viewTreeObserver.dispatchOnDraw() // the draw pass that enables the button
        // The button must be enabled before the click, so the refusal that follows can only come
        // from the code or the agreement.
        assertTrue(loginButton.isSelected)
        loginButton.performClick()
        // The agreement is accepted only after the click, so the unticked box is met before the
        // wrong code is judged.
        agree()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A wrong code keeps the screen open.
        assertFalse(login.isFinishing)

        code.setText(server.smsCode("13700001234"))
        loginButton.performClick()
        waitFor { login.isFinishing }
        // The expected display name ends in the phone's last four digits: 13700001234 gives
        // "用户1234".
        assertEquals("用户1234", mineUser())
        controller.destroy()
    }

    @Test
    fun wechatCancelledThenABoundAccountLogsStraightIn() {
        val server = backend()
        // Sets up a bound account without the UI, in three steps. An openid login returns a
        // sessionId. A code is sent to the phone. The bind then uses that code and that session,
        // so the later WeChat login finds the phone.
        runBlocking {
            val sessionId = remote.weixinLogin(createParams().apply { put("openid", "wx-openid-0042") }).data!!.sessionId!!
            remote.sendVertifyCode(createParams().apply { put("mobileNo", "13700004242") })
            remote.weixinBindPhone(createParams().apply {
                put("mobileNo", "13700004242"); put("vCode", server.smsCode("13700004242")); put("sessionId", sessionId)
            })
        }
        // The remote calls may leave a session, so the user is logged out to start the screen from
        // a logged-out state.
        AppInfoManager.logout()
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        val wechat = login.findViewById<View>(R.id.iv_wechat_login1)

        System.setProperty("wechat.auth.cancel", "true")
        try {
            wechat.performClick()
            agree()
            // The click hands off to WXEntryActivity, which must be set up to run. Under the
            // cancel property, that entry finishes without logging in.
            val entry = started<WXEntryActivity>().setup().get()
            waitFor { entry.isFinishing }
        } finally {
            System.clearProperty("wechat.auth.cancel")
        }
        // A cancelled auth leaves the login screen open and no user logged in.
        assertFalse(login.isFinishing)
        assertFalse(AppInfoManager.isLogin())

        System.setProperty("wechat.openid", "wx-openid-0042")
        try {
            wechat.performClick()
            // This time there is no bind step: the login screen itself finishes.
            started<WXEntryActivity>().setup()
            waitFor { login.isFinishing }
        } finally {
            System.clearProperty("wechat.openid")
        }
        assertEquals("用户4242", mineUser())
        controller.destroy()
    }
}

