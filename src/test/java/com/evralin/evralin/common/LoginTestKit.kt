package com.evralin.evralin.common

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evralin.evralin.R
import com.evralin.evralin.common.MineTestKit.waitFor
import com.evralin.evralin.home.fragment.MineFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Screens and dialogs shared by the login tests. */
object LoginTestKit {

    /** Waits until an activity of [cls] is started and returns its intent (others started before it are dropped). */
    fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            while (found == null) found = (app.nextStartedActivity ?: break).takeIf { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /** The dialog shown last, once it is showing. */
    fun dialog(): Dialog {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Clicks the view of the dialog shown last that shows [text]. */
    fun clickInDialog(text: String) {
        val found = ArrayList<View>()
        dialog().window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { (it as TextView).text.toString() == text }.performClick()
    }

    /** Agrees in the agreement dialog (BottomProtalDialog). */
    fun agree() = dialog().findViewById<View>(R.id.tv_confirm).performClick()

    /** A fresh Mine tab in a host activity; returns the name it shows. */
    fun mineUser(): String {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment.newsInstance()).commitNow()
        waitFor { true }
        return host.findViewById<TextView>(R.id.tv_user).text.toString()
    }
}
