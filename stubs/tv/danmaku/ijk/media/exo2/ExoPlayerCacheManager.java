// Stand-in for GSYVideoPlayer's exo2 module ExoPlayerCacheManager: a cache manager class to select;
// playback streams through MediaPlayer without a cache.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
