/*
 * Drives the join form through two refused submissions and then one that is accepted. The backend
 * helper records the last join request, which lastJoin returns. The session is set up on that
 * backend before the activity is built. A valid phone with an empty name is refused first, then a
 * name with a phone one digit short. Neither refusal sends a request or closes the screen. An
 * 11-digit phone then closes the screen and sends both fields.
 */
package com.evralin.evralin.common

import android.widget.EditText
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.backend
import com.evralin.evralin.lastToast
import com.evralin.evralin.login
import com.evralin.evralin.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class JoinMeActivityTest {

    @Test
    fun refusesAnEmptyNameAndAShortPhoneThenJoins() {
        val server = backend()
        login(server)
        val activity = Robolectric.buildActivity(JoinMeActivity::class.java).setup().get()
        val name = activity.findViewById<EditText>(R.id.ed_contract)
        val phone = activity.findViewById<EditText>(R.id.ed_contract_phone)
        val commit = activity.findViewById<android.view.View>(R.id.tv_commit)

        // The phone is valid here, so the only thing that can bring up the prompt is the missing
        // name.
        phone.setText("13900003333")
        commit.performClick()
        waitFor { lastToast() == "请输入您的姓名！" }
        name.setText("张三")
        // "1390000333" has 10 digits, one fewer than the accepted "13900003333".
        phone.setText("1390000333")
        commit.performClick()
        waitFor { lastToast() == "请输入有效的联系方式！" }
        // Both refusals must happen before any request reaches the server, and the screen must
        // stay open.
        assertNull(server.lastJoin())
        assertFalse(activity.isFinishing)

        phone.setText("13900003333")
        commit.performClick()
        waitFor { activity.isFinishing }
        val sent = server.lastJoin()!!
        // Name and phone are joined with a space so one assertion checks both fields.
        assertEquals("张三 13900003333", sent.get("userName").asString + " " + sent.get("mobileNo").asString)
    }
}
