// Stand-in for GSYVideoPlayer's SystemPlayerManager: playback through android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.media.MediaPlayer;

public class SystemPlayerManager {
    public MediaPlayer createPlayer() {
        return new MediaPlayer();
    }
}
