// Stand-in for GSYVideoPlayer's exo2 module Exo2PlayerManager: selects the same MediaPlayer path as
// SystemPlayerManager (no ExoPlayer here).
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

public class Exo2PlayerManager extends SystemPlayerManager {
}
