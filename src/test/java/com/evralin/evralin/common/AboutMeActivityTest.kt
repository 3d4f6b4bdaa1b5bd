package com.evralin.evralin.common

import android.widget.TextView
import com.evralin.evralin.AppTestRunner
import com.evralin.evralin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class AboutMeActivityTest {

    @Test
    fun showsTheVersion() {
        val activity = Robolectric.buildActivity(AboutMeActivity::class.java).setup().get()
        assertEquals("当前版本 V25.10.01", activity.findViewById<TextView>(R.id.tv_version).text.toString())
    }
}
