// Stand-in for NetEase quick login's QuickLoginPreMobileListener: the prefetch result
// (a token for the prefetch and the masked number, or an error code and message).
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String ydToken, String mobileNumber);

    void onGetMobileNumberError(String ydToken, int code, String msg);
}
