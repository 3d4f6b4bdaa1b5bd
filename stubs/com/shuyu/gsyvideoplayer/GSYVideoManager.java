// Stand-in for GSYVideoPlayer's GSYVideoManager: the one player playing now, paused, resumed and
// released from the screens' lifecycle.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    /** The player that started last; starting another one releases it. */
    public static StandardGSYVideoPlayer current;

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
        }
    }

    public static void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        if (current != null) {
            current.onVideoResume();
        }
    }

    /** No window fullscreen here, so there is nothing to leave. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
