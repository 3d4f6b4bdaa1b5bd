// Stand-in for GSYVideoPlayer's GSYVideoType: the global show type. SCREEN_TYPE_DEFAULT keeps the
// video's aspect ratio; any other type (the app uses SCREEN_MATCH_FULL) stretches it over the player.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_MATCH_FULL = -4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }
}
