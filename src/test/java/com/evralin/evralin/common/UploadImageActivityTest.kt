/*
 * Opens the image upload screen through its route with the type "floor_plan" and picks two files.
 * It confirms and then reads the result delivered back on the route. The result must carry the
 * same type and one URL per file, in pick order. Each URL must sit under the type's path on the
 * file host, and the server must hold the matching file's bytes under the key taken from that URL.
 */
package com.evralin.evralin.common

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.app
import com.evralin.evralin.backend
import com.evralin.evralin.clickRow
import com.evralin.evralin.imageFile
import com.evralin.evralin.keyOf
import com.evralin.evralin.lastResult
import com.evralin.evralin.login
import com.evralin.evralin.pickImages
import com.evralin.evralin.started
import com.evralin.evralin.waitFor
import com.evralin.lib.base.entity.UploadImagesResultBean
import com.evralin.lib.base.utils.AStarter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class UploadImageActivityTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own backend.
     */
    private val server = backend()

    @Test
    fun pickedImagesArePutToPresignedKeysAndReturnToTheCaller() {
        login(server)
        // The bundle key carries the upload type, which returns in the result and in each URL's
        // path.
        AStarter.launch(app, "/main/update_image", Bundle().apply { putString("intent_upload_images_type", "floor_plan") })
        val upload = started<UploadImageActivity>().setup().get()
        val plans = listOf(imageFile("plan-a"), imageFile("plan-b"))

        // Row 0 is the add tile. Tapping it opens the picker that pickImages answers with both
        // files.
        upload.findViewById<RecyclerView>(R.id.rv_contain).clickRow(0)
        pickImages(upload, *plans.toTypedArray())
        upload.findViewById<View>(R.id.tv_comfirm).performClick()
        waitFor { upload.isFinishing }

        // lastResult is the result posted back on the route. Its dataContent is the JSON of an
        // UploadImagesResultBean.
        assertEquals("/main/update_image", lastResult().routeUrl)
        val result = GsonUtils.fromJson(lastResult().dataContent, UploadImagesResultBean::class.java)
        assertEquals("floor_plan", result.type)
        assertEquals(2, result.images!!.size)
        // zip pairs each URL with the file picked in the same position, so the check fails if the
        // order changes.
        result.images!!.zip(plans).forEach { (url, file) ->
            assertTrue(url, url.startsWith("https://api.service.example/re-file/floor_plan/"))
            assertArrayEquals(file.readBytes(), server.uploadedFile(keyOf(url)))
        }
    }
}
