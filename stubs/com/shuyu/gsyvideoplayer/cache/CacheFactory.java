// Stand-in for GSYVideoPlayer's CacheFactory: the global choice of cache manager, taken and not used
// (the MediaPlayer path streams without a cache).
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    public static void setCacheManager(Class<?> cacheManager) {
    }
}
