// Stand-in for GSYVideoPlayer's PlayerFactory: the global choice of player manager.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    /**
     * GSYVideoPlayer's own factory defaults to its IJK player, while this stub defaults to
     * SystemPlayerManager.
     */
    private static Class<? extends SystemPlayerManager> sPlayManager = SystemPlayerManager.class;

    public static void setPlayManager(Class<? extends SystemPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static SystemPlayerManager getPlayManager() {
        try {
            return sPlayManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return new SystemPlayerManager();
        }
    }
}
