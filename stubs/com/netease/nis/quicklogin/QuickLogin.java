// Stand-in for NetEase quick login's QuickLogin, and for the carrier behind it: the phone is the
// system property quicklogin.phone (default 13800138000); quicklogin.fail=true makes prefetch fail.
// onePass opens QuickLoginPageActivity, whose login button answers onGetTokenSuccess with
// token "qltoken-<phone>" and access code "qlaccess-<phone>".
package com.netease.nis.quicklogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    public static final String DEFAULT_PHONE = "13800138000";

    private static final QuickLogin sInstance = new QuickLogin();

    private int mPrefetchCount;
    UnifyUiConfig mUiConfig;
    QuickLoginTokenListener mTokenListener;
    Activity mPage;

    public static QuickLogin getInstance() {
        return sInstance;
    }

    static String phone() {
        return System.getProperty("quicklogin.phone", DEFAULT_PHONE);
    }

    /** 13800138000 -> 138****8000 */
    static String maskedPhone() {
        String phone = phone();
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * The listener is called synchronously, before this method returns, with no carrier request;
     * the real SDK answers only after a network round trip to the carrier.
     */
    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String ydToken = "ydtoken-" + (++mPrefetchCount);
        if (Boolean.getBoolean("quicklogin.fail")) {
            listener.onGetMobileNumberError(ydToken, 1, "prefetch mobile number failed");
            return;
        }
        listener.onGetMobileNumberSuccess(ydToken, maskedPhone());
    }

    public void setUnifyUiConfig(UnifyUiConfig uiConfig) {
        mUiConfig = uiConfig;
    }

    public void onePass(QuickLoginTokenListener listener) {
        mTokenListener = listener;
        Context context = mUiConfig.context;
        Intent intent = new Intent(context, QuickLoginPageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void quitActivity() {
        if (mPage != null) {
            mPage.finish();
        }
    }
}
