// Stand-in for the WeChat OpenSDK's BaseResp: WeChat's answer, carried to the app's WXEntryActivity in
// the Intent's extras (toBundle / fromBundle).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public static final String KEY_TYPE = "_wxapi_resp_type";

    public int errCode;

    /** 1 = auth (SendAuth), 2 = message (SendMessageToWX). */
    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt("_wxapi_resp_errcode", errCode);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("_wxapi_resp_errcode");
    }
}
