/*
 * Launches the activity named by the app's launcher intent and lets its looper run. At each stage
 * it prints the visible text of the current screen. If a consent dialog is showing, it prints that
 * dialog and taps its confirm button. It then builds whichever activity the splash started next,
 * prints it, and writes a PNG of it. Native graphics mode makes `View.draw` produce real pixels
 * for that screenshot.
 */
package com.evralin.evralin.run

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.io.File
import java.time.Duration

/**
 * The app's start here: opens it from its launcher intent under Robolectric, as a phone would,
 * against the backend stand-in, and prints what each screen shows on the way from consent to home.
 * Run it with the README's run command (not part of the test suite).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {

    @Test
    fun run() {
        // The backend is started before the splash is built, so that the splash's first requests
        // have a server to reach.
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is loaded by the name in the launcher intent, so the entry activity is not
        // named in this code.
        val splash = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(launch.component!!.className)
            .asSubclass(Activity::class.java), launch).setup().get()
        idle()
        show("启动页", splash.window.decorView)
        val consent: Dialog? = ShadowDialog.getLatestDialog()
        // The dialog is only handled when it is actually showing; otherwise the run goes straight
        // on.
        if (consent != null && consent.isShowing) {
            show("隐私政策弹窗", consent.window!!.decorView)
            consent.findViewById<View>(R.id.tv_confirm).performClick()
        }
        // Four seconds of looper time let the splash's delayed navigation run.
        idle(Duration.ofSeconds(4))
        // `println` returns Unit, so this prints the message and ends the run when nothing was
        // started.
        val next = shadowOf(splash).nextStartedActivity ?: return println("没有打开下一个页面")
        val home = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(next.component!!.className)
            .asSubclass(Activity::class.java), next).setup().get()
        idle(Duration.ofSeconds(5))
        show(home.javaClass.simpleName, home.window.decorView)
        screenshot(home.window.decorView, File("target/home.png"))
    }

    private fun idle(time: Duration = Duration.ZERO) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        // After the clock advance, 30 rounds of a 100 ms real sleep plus an idle (about 3 s) let
        // work on other threads post back and run on the main looper.
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun show(title: String, root: View) {
        println("== $title ==")
        fun walk(v: View) {
            // `isShown` is false when the view or any ancestor is hidden, so the whole hidden
            // subtree is skipped.
            if (!v.isShown) return
            // Newlines are replaced so that each text prints as one indented line.
            if (v is TextView && v.text.isNotBlank()) println("  " + v.text.toString().replace("\n", " "))
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
    }

    /**
     * `createBitmap` throws for a width or height of 0, and writing the file can fail too.
     * `runCatching` turns either case into a printed message.
     */
    private fun screenshot(root: View, file: File) = runCatching {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("截图: ${file.absolutePath}")
    }.onFailure { println("截图失败: $it") }
}
