// Stand-in for the WeChat OpenSDK's WXAPIFactory, and for the WeChat app on the other side: sendReq
// answers at once by starting the app's <package>.wxapi.WXEntryActivity with the response in the
// extras, as WeChat would after the user agrees.
//  - SendAuth.Req -> SendAuth.Resp, code "wxcode-<n>-<openid>" (openid: system property wechat.openid,
//    default "wx-openid-0001"); wechat.auth.cancel=true answers ERR_USER_CANCEL without a code.
//  - SendMessageToWX.Req -> SendMessageToWX.Resp, ERR_OK.
// The last request sent is kept in lastRequest.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
    public static final String DEFAULT_OPENID = "wx-openid-0001";

    public static BaseReq lastRequest;

    private static int sCodeCount;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context.getApplicationContext());
    }

    private static class WXApi implements IWXAPI {
        private final Context mContext;

        WXApi(Context context) {
            mContext = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            lastRequest = req;
            BaseResp resp;
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp auth = new SendAuth.Resp();
                if (Boolean.getBoolean("wechat.auth.cancel")) {
                    auth.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                } else {
                    auth.errCode = BaseResp.ErrCode.ERR_OK;
                    auth.code = "wxcode-" + (++sCodeCount) + "-" + System.getProperty("wechat.openid", DEFAULT_OPENID);
                }
                resp = auth;
            } else if (req instanceof SendMessageToWX.Req) {
                resp = new SendMessageToWX.Resp();
                resp.errCode = BaseResp.ErrCode.ERR_OK;
            } else {
                return false;
            }
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            String packageName = mContext.getPackageName();
            Intent intent = new Intent()
                    .setClassName(packageName, packageName + ".wxapi.WXEntryActivity")
                    .putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent.getExtras();
            if (extras == null || !extras.containsKey(BaseResp.KEY_TYPE)) {
                return false;
            }
            BaseResp resp = extras.getInt(BaseResp.KEY_TYPE) == 1
                    ? new SendAuth.Resp(extras) : new SendMessageToWX.Resp(extras);
            handler.onResp(resp);
            return true;
        }
    }
}
