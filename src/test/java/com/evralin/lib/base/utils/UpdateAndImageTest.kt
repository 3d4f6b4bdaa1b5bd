/*
 * Robolectric tests for the app-update download and for saving from the image viewer. The update
 * test opens the update dialog and waits until it closes. It then checks that the progress bar
 * reached 100 and that the apk opens as a zip with the expected entry. With the only activity
 * destroyed, an update must open no dialog and throw nothing on the main thread. Saving an 8×8
 * bitmap must insert a MediaStore row with the expected name and write bytes to its stream.
 */
package com.evralin.lib.base.utils

import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.backend
import com.evralin.lib_base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile

/** The app-update download (AppUpdateUtils + DownloadUtils) and ImagePopUtils' save. */
@RunWith(AppTestRunner::class)
class UpdateAndImageTest {

    /**
     * setup() takes a fresh activity through create, start and resume for each test; the no-screen
     * test tears it down itself.
     */
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = screen.get()

    /**
     * Polls for up to 10 s, idling the main looper every 20 ms so callbacks posted from other
     * threads can run; the final assert makes a timeout fail the test.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun updateIsDownloadedFromTheBackendWithProgress() {
        backend()
        System.setProperty("app.update.host", "https://api.service.example")
        AppUpdateUtils().showAppUpdate("25.10.02", false)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val progress = dialog.findViewById<ProgressBar>(R.id.pb_progress)
        waitUntil { !dialog.isShowing }
        assertEquals(100, progress.progress)
        val apk = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "zhi_hui_shui_li.apk")
        // Finding the entry shows the file is a readable archive, which a file that is merely
        // non-empty would not prove.
        assertNotNull(ZipFile(apk).getEntry("assets/update.txt"))
    }

    @Test
    fun anUpdateWithNoScreenOpenEndsWithoutADialogOrACrash() {
        screen.pause().stop().destroy()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        var crash: Throwable? = null
        // Captures anything thrown on the main thread so that it fails the assertNull below; the
        // old handler is put back in finally.
        main.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            AppUpdateUtils().showAppUpdate("25.10.02", false)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertNull(crash)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun viewedImageIsSavedUnderItsName() {
        val image = ImageView(activity).apply { setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)) }
        val resolver = shadowOf(activity.contentResolver)
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        ImagePopUtils.showImagePopWindow(image, "https://api.service.example/re-file/photo.png")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.lxj.xpopup.R.id.tv_save).performClick()
        // The URL names photo.png, yet the inserted row must be named photo.jpg.
        assertEquals("photo.jpg", resolver.insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertTrue(saved.size() > 0)
    }
}
