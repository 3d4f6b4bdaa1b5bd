/*
 * Fills in the feedback screen and checks the request the backend receives. The test waits for the
 * option lists and the image tile to be laid out, then taps a type row and a content row. It
 * answers the image picker with a 3-byte file and waits for that upload to finish. The text is
 * typed, a missing name and then a 10-digit phone are refused without sending, and the final
 * submit sends options, text, contact and the image key. The server must hold the same bytes under
 * that key.
 */
package com.evralin.evralin.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.backend
import com.evralin.evralin.common.adapter.EditImageAdapter
import com.evralin.evralin.lastToast
import com.evralin.evralin.login
import com.evralin.evralin.waitFor
import com.evralin.evralin.weight.EditInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AppTestRunner::class)
class SuggestActivityTest {

    @Test
    fun refusesAnEmptyNameAndAShortPhoneThenSendsOptionsTextContactAndImage() {
        val server = backend()
        login(server)
        val activity = Robolectric.buildActivity(SuggestActivity::class.java).setup().get()
        fun rv(id: Int) = activity.findViewById<RecyclerView>(id)
        val phone = activity.findViewById<EditText>(R.id.ed_contract_phone)
        val commit = activity.findViewById<View>(R.id.tv_commit)
        // The taps below need laid-out rows: 4 content rows and the single add tile of the image
        // list.
        waitFor { rv(R.id.rv_contain_content).childCount == 4 && rv(R.id.rv_images).childCount == 1 }
        rv(R.id.rv_contain_type).getChildAt(1).performClick()
        rv(R.id.rv_contain_content).getChildAt(3).performClick()

        // Tapping the add tile starts a picker for a result. The test answers that exact intent
        // with RESULT_OK and a file URI, as the picker would.
        rv(R.id.rv_images).getChildAt(0).performClick()
        val picked = File(activity.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val images = rv(R.id.rv_images).adapter as EditImageAdapter
        // The image counts as ready only once getUploadImages holds one entry, so the submit
        // cannot race the upload.
        waitFor { images.getUploadImages().size == 1 }

        activity.findViewById<EditInputView>(R.id.ed_suggest).setText("房源照片与实际不符")
        phone.setText("13900004444")
        commit.performClick()
        waitFor { lastToast() == "请输入您的姓名！" }
        activity.findViewById<EditText>(R.id.ed_contract).setText("李四")
        phone.setText("1390000444")
        commit.performClick()
        waitFor { lastToast() == "请输入有效的联系方式！" }
        // Neither refused submit may reach the server or close the screen.
        assertNull(server.lastFeedback())
        assertFalse(activity.isFinishing)

        phone.setText("13900004444")
        commit.performClick()
        waitFor { activity.isFinishing }
        val sent = server.lastFeedback()!!
        assertEquals("建议", sent.get("reType").asString)
        assertEquals(listOf("房源信息", "其他"), sent.getAsJsonArray("reCategory").map { it.asString })
        assertEquals(true, sent.get("reIsHomebuyer").asBoolean)
        assertEquals("房源照片与实际不符", sent.get("reDescription").asString)
        assertEquals("李四 13900004444", sent.get("reContactName").asString + " " + sent.get("reContactPhone").asString)
        // single() also checks that exactly one image key was sent.
        val key = sent.getAsJsonArray("reImageFileKeys").single().asString
        assertArrayEquals(byteArrayOf(1, 2, 3), server.uploadedFile(key))
    }
}
