// Stand-in for GSYVideoPlayer's CacheFactory: the global choice of cache manager, kept only (the
// MediaPlayer path streams without a cache).
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> sCacheManager;

    public static void setCacheManager(Class<?> cacheManager) {
        sCacheManager = cacheManager;
    }
}
