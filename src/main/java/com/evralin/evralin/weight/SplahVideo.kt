/*
 * A StandardGSYVideoPlayer that uses its own video_splah layout. On construction it hides the
 * player's standard controls: the thumbnail, top and bottom bars, progress bar, loading and start
 * buttons, and the lock and close controls. Exceptions thrown during drawing are caught and
 * dropped.
 */
package com.evralin.evralin.weight

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.evralin.evralin.R

class SplahVideo(context: Context, attributeSet: AttributeSet):StandardGSYVideoPlayer(context, attributeSet) {
    override fun getLayoutId(): Int {
        return R.layout.video_splah
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Throwable) {
        }
    }
    /**
     * If any of these ids is missing from the inflated layout, findViewById returns null. The
     * exception that follows skips every later line in the block, so the order of the lines
     * decides which controls still get hidden.
     */
    init {
        try {
            findViewById<View>(R.id.thumb).visibility = GONE
            findViewById<View>(R.id.layout_bottom).visibility = GONE
            findViewById<View>(R.id.bottom_progressbar).visibility = GONE
            findViewById<View>(R.id.back_tiny).visibility = GONE
            findViewById<View>(R.id.layout_top).visibility = GONE
            findViewById<View>(R.id.loading).visibility = GONE
            findViewById<View>(R.id.start).visibility = GONE
            findViewById<View>(R.id.small_close).visibility = GONE
            findViewById<View>(R.id.lock_screen).visibility = GONE
        }catch (e:Throwable){}
    }
}
