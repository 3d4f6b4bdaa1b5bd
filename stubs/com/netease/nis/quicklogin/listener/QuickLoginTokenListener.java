// Stand-in for NetEase quick login's QuickLoginTokenListener: the login page's result.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String ydToken, String accessCode);

    default void onGetTokenError(String ydToken, int code, String msg) {
    }

    default void onGetTokenError(String ydToken, String msg) {
    }

    default void onCancelGetToken() {
    }
}
