// Stand-in for NetEase quick login's UnifyUiConfig: how QuickLoginPageActivity builds the login page.
// Offsets and sizes are in dp, text sizes in sp. The privacy-dialog settings, the dark status bar and the
// user-protocol connector are taken and not used (the page asks for the privacy box with a toast instead).
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;
import com.netease.nis.quicklogin.utils.LoginUiHelper;

import java.util.ArrayList;
import java.util.List;

public class UnifyUiConfig {
    public static class CustomView {
        public final View view;
        public final LoginUiHelper.CustomViewListener listener;

        CustomView(View view, LoginUiHelper.CustomViewListener listener) {
            this.view = view;
            this.listener = listener;
        }
    }

    public Context context;
    public final List<CustomView> customViews = new ArrayList<>();
    public float privacyLineSpacingAdd;
    public float privacyLineSpacingMul = 1f;
    public boolean hideLogo;
    public int logoTopYOffset;
    public int statusBarColor;
    public Drawable backgroundImageDrawable;
    public View loadingView;
    public ActivityLifecycleCallbacks activityLifecycleCallbacks;
    public int maskNumberColor = 0xFF000000;
    public int maskNumberDpSize = 18;
    public int maskNumberTopYOffset;
    public boolean maskNumberBold;
    public int sloganColor = 0xFF999999;
    public int sloganSize = 12;
    public int sloganTopYOffset;
    public String loginBtnText = "本机号码一键登录";
    public int loginBtnTopYOffset;
    public int loginBtnWidth;
    public int loginBtnHeight;
    public Drawable loginBtnBackgroundDrawable;
    public boolean privacyState;
    public int privacyTopYOffset;
    public int privacyMarginLeft;
    public int privacyMarginRight;
    public int privacyCheckBoxWidth = 15;
    public int privacyCheckBoxHeight = 15;
    public Drawable checkedImageDrawable;
    public Drawable unCheckedImageDrawable;
    public int privacyTextColor = 0xFF666666;
    public int privacyDpSize = 12;
    public int privacyTextMarginLeft;
    public int privacyProtocolColor = 0xFF1890FF;
    public String privacyTextStart = "";
    public String protocolText = "";
    public String protocolLink;
    public String protocol2Text = "";
    public String protocol2Link;
    public String protocolConnect = "";
    public String privacyTextEnd = "";

    public static class Builder {
        private final UnifyUiConfig mConfig = new UnifyUiConfig();

        /** The view is added to the page with its own (RelativeLayout) layout params. */
        public Builder addCustomView(View view, String viewId, int positionType, LoginUiHelper.CustomViewListener listener) {
            // viewId and positionType are dropped here, so every view joins the page body; the
            // real SDK uses positionType to put a view in the title bar or the body.
            mConfig.customViews.add(new CustomView(view, listener));
            return this;
        }

        public Builder setPrivacyLineSpacing(float add, float mul) {
            mConfig.privacyLineSpacingAdd = add;
            mConfig.privacyLineSpacingMul = mul;
            return this;
        }

        public Builder setHideLogo(boolean hideLogo) {
            mConfig.hideLogo = hideLogo;
            return this;
        }

        public Builder setLogoTopYOffset(int logoTopYOffset) {
            mConfig.logoTopYOffset = logoTopYOffset;
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            mConfig.statusBarColor = statusBarColor;
            return this;
        }

        public Builder setStatusBarDarkColor(boolean statusBarDarkColor) {
            return this;
        }

        public Builder setBackgroundImageDrawable(Drawable backgroundImageDrawable) {
            mConfig.backgroundImageDrawable = backgroundImageDrawable;
            return this;
        }

        public Builder setLoadingView(View loadingView) {
            mConfig.loadingView = loadingView;
            return this;
        }

        public Builder setActivityLifecycleCallbacks(ActivityLifecycleCallbacks activityLifecycleCallbacks) {
            mConfig.activityLifecycleCallbacks = activityLifecycleCallbacks;
            return this;
        }

        public Builder setMaskNumberColor(int maskNumberColor) {
            mConfig.maskNumberColor = maskNumberColor;
            return this;
        }

        public Builder setMaskNumberDpSize(int maskNumberDpSize) {
            mConfig.maskNumberDpSize = maskNumberDpSize;
            return this;
        }

        public Builder setMaskNumberTopYOffset(int maskNumberTopYOffset) {
            mConfig.maskNumberTopYOffset = maskNumberTopYOffset;
            return this;
        }

        public Builder setMaskNumberBold(boolean maskNumberBold) {
            mConfig.maskNumberBold = maskNumberBold;
            return this;
        }

        public Builder setSloganColor(int sloganColor) {
            mConfig.sloganColor = sloganColor;
            return this;
        }

        public Builder setSloganSize(int sloganSize) {
            mConfig.sloganSize = sloganSize;
            return this;
        }

        public Builder setSloganTopYOffset(int sloganTopYOffset) {
            mConfig.sloganTopYOffset = sloganTopYOffset;
            return this;
        }

        public Builder setLoginBtnText(String loginBtnText) {
            mConfig.loginBtnText = loginBtnText;
            return this;
        }

        public Builder setLoginBtnTopYOffset(int loginBtnTopYOffset) {
            mConfig.loginBtnTopYOffset = loginBtnTopYOffset;
            return this;
        }

        public Builder setLoginBtnWidth(int loginBtnWidth) {
            mConfig.loginBtnWidth = loginBtnWidth;
            return this;
        }

        public Builder setLoginBtnHeight(int loginBtnHeight) {
            mConfig.loginBtnHeight = loginBtnHeight;
            return this;
        }

        public Builder setLoginBtnBackgroundDrawable(Drawable loginBtnBackgroundDrawable) {
            mConfig.loginBtnBackgroundDrawable = loginBtnBackgroundDrawable;
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            mConfig.privacyState = privacyState;
            return this;
        }

        public Builder setPrivacyTopYOffset(int privacyTopYOffset) {
            mConfig.privacyTopYOffset = privacyTopYOffset;
            return this;
        }

        public Builder setPrivacyMarginLeft(int privacyMarginLeft) {
            mConfig.privacyMarginLeft = privacyMarginLeft;
            return this;
        }

        public Builder setPrivacyMarginRight(int privacyMarginRight) {
            mConfig.privacyMarginRight = privacyMarginRight;
            return this;
        }

        public Builder setPrivacyCheckBoxWidth(int privacyCheckBoxWidth) {
            mConfig.privacyCheckBoxWidth = privacyCheckBoxWidth;
            return this;
        }

        public Builder setPrivacyCheckBoxHeight(int privacyCheckBoxHeight) {
            mConfig.privacyCheckBoxHeight = privacyCheckBoxHeight;
            return this;
        }

        public Builder setCheckedImageDrawable(Drawable checkedImageDrawable) {
            mConfig.checkedImageDrawable = checkedImageDrawable;
            return this;
        }

        public Builder setUnCheckedImageDrawable(Drawable unCheckedImageDrawable) {
            mConfig.unCheckedImageDrawable = unCheckedImageDrawable;
            return this;
        }

        public Builder setPrivacyTextColor(int privacyTextColor) {
            mConfig.privacyTextColor = privacyTextColor;
            return this;
        }

        public Builder setPrivacyDpSize(int privacyDpSize) {
            mConfig.privacyDpSize = privacyDpSize;
            return this;
        }

        public Builder setPrivacyTextMarginLeft(int privacyTextMarginLeft) {
            mConfig.privacyTextMarginLeft = privacyTextMarginLeft;
            return this;
        }

        public Builder setPrivacyProtocolColor(int privacyProtocolColor) {
            mConfig.privacyProtocolColor = privacyProtocolColor;
            return this;
        }

        public Builder setPrivacyTextStart(String privacyTextStart) {
            mConfig.privacyTextStart = privacyTextStart;
            return this;
        }

        public Builder setProtocolText(String protocolText) {
            mConfig.protocolText = protocolText;
            return this;
        }

        public Builder setProtocolLink(String protocolLink) {
            mConfig.protocolLink = protocolLink;
            return this;
        }

        public Builder setProtocol2Text(String protocol2Text) {
            mConfig.protocol2Text = protocol2Text;
            return this;
        }

        public Builder setProtocol2Link(String protocol2Link) {
            mConfig.protocol2Link = protocol2Link;
            return this;
        }

        public Builder setProtocolConnect(String protocolConnect) {
            mConfig.protocolConnect = protocolConnect;
            return this;
        }

        public Builder setUserProtocolConnect(String userProtocolConnect) {
            return this;
        }

        public Builder setPrivacyTextEnd(String privacyTextEnd) {
            mConfig.privacyTextEnd = privacyTextEnd;
            return this;
        }

        public Builder setPrivacyDialogContentEnd(String privacyDialogContentEnd) {
            return this;
        }

        public Builder setPrivacyDialogTitleMarginTop(int privacyDialogTitleMarginTop) {
            return this;
        }

        public Builder setPrivacyDialogContentMarginLeft(int privacyDialogContentMarginLeft) {
            return this;
        }

        public Builder setPrivacyDialogContentMarginRight(int privacyDialogContentMarginRight) {
            return this;
        }

        public Builder setPrivacyDialogBtnMarginBottom(int privacyDialogBtnMarginBottom) {
            return this;
        }

        public Builder setPrivacyDialogBtnMarginLeft(int privacyDialogBtnMarginLeft) {
            return this;
        }

        public Builder setPrivacyDialogBtnMarginRight(int privacyDialogBtnMarginRight) {
            return this;
        }

        public Builder setPrivacyDialogBtnHeight(int privacyDialogBtnHeight) {
            return this;
        }

        public Builder setPrivacyDialogBg(String privacyDialogBg) {
            return this;
        }

        public Builder setPrivacyDialogBtnAgreeBg(String privacyDialogBtnAgreeBg) {
            return this;
        }

        public Builder setPrivacyDialogProtocolColor(int privacyDialogProtocolColor) {
            return this;
        }

        public Builder setPrivacyDialogTitleColor(int privacyDialogTitleColor) {
            return this;
        }

        public Builder setPrivacyDialogTextColor(int privacyDialogTextColor) {
            return this;
        }

        public Builder setPrivacyDialogAuto(boolean privacyDialogAuto) {
            return this;
        }

        public UnifyUiConfig build(Context context) {
            mConfig.context = context;
            return mConfig;
        }
    }
}
