/*
 * Speaks one phrase through TextToSoundManager and checks that Robolectric's most recent
 * TextToSpeech instance received exactly that text, then releases the manager.
 */
package com.evralin.lib.base.manager

import android.os.Looper
import com.evralin.evralin.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

@RunWith(AppTestRunner::class)
class TextToSoundManagerTest {

    @Test
    fun textIsSpoken() {
        TextToSoundManager.init().speekText("新房源已上架")
        // Advances a second of main-looper time so that speech setup and the queued request can
        // run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("新房源已上架", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        TextToSoundManager.release()
    }
}
