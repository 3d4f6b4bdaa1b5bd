/*
 * Fills in the environmental factors screen for a house listing and checks what lands in the
 * shared SellHouseData. The odor and signal source boxes are ticked and each gets a remark, and
 * one photo is picked and uploaded. Commit must close the screen at once and post the result on
 * the route. The flags must read no and yes in factor order, unticked factors must have no remark,
 * and the photo's key must point at its uploaded bytes.
 */
package com.evralin.evralin.home.ui

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import com.evralin.evralin.app
import com.evralin.evralin.backend
import com.evralin.evralin.clickRow
import com.evralin.evralin.common.adapter.EditImageAdapter
import com.evralin.evralin.home.SellHouseData
import com.evralin.evralin.imageFile
import com.evralin.evralin.lastResult
import com.evralin.evralin.login
import com.evralin.evralin.pickImages
import com.evralin.evralin.started
import com.evralin.evralin.waitFor
import com.evralin.lib.base.utils.AStarter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class EnvironmentalInfluenceActivityTest {

    private val server = backend()

    @Test
    fun factorsAndPhotosGoIntoTheListingAndReturnOnTheRoute() {
        // SellHouseData is shared across screens, so it is cleared first to stop earlier values
        // leaking into the assertions.
        SellHouseData.clear()
        login(server)
        AStarter.launch(app, "/main/environmental_influence")
        val envs = started<EnvironmentalInfluenceActivity>().setup().get()

        envs.findViewById<CheckBox>(R.id.cb_has_smelly).isChecked = true
        // Each remark box is an included view. Its EditText is found inside that include by
        // R.id.ed_text.
        envs.findViewById<View>(R.id.ed_has_smelly).findViewById<EditText>(R.id.ed_text).setText("楼下垃圾站")
        envs.findViewById<CheckBox>(R.id.cb_elec_source).isChecked = true
        envs.findViewById<View>(R.id.ed_elec_source).findViewById<EditText>(R.id.ed_text).setText("东侧信号塔")
        val photo = imageFile("tower")
        val images = envs.findViewById<RecyclerView>(R.id.rv_images_contian)
        images.clickRow(0)
        pickImages(envs, photo)
        // Commit waits until the photo has uploaded, so its key is already known.
        waitFor { (images.adapter as EditImageAdapter).getUploadImages().isNotEmpty() }
        envs.findViewById<View>(R.id.tv_commit).performClick()

        // The screen must be finishing as soon as the click returns, with no waiting.
        assertTrue(envs.isFinishing)
        assertEquals("/main/environmental_influence", lastResult().routeUrl)
        SellHouseData.data.run {
            assertTrue(isCommitEnvironInfluence)
            // The order is noise, odor, pollution, wave. Only the odor and wave boxes were ticked,
            // so the result is no, yes, no, yes.
            assertEquals(listOf("no", "yes", "no", "yes"), listOf(hasNoiseSource, hasOdorSource, hasPollutionSource, hasWaveSource))
            assertEquals("楼下垃圾站", odorSourceRemark)
            assertEquals("东侧信号塔", waveSourceRemark)
            assertNull(noiseSourceRemark)
        }
        val key = SellHouseData.envsFileKeys!!.single()
        // The photo is stored under the envs_proof/ prefix, and the server must hold the same
        // bytes under that key.
        assertTrue(key, key.startsWith("envs_proof/"))
        assertArrayEquals(photo.readBytes(), server.uploadedFile(key))
    }
}
