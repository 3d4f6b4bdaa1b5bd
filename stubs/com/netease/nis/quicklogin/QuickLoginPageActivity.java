// Stand-in for NetEase quick login's authorization page: built from the UnifyUiConfig set on
// QuickLogin (background, logo, masked number, slogan, login button, privacy box and text, the app's
// custom views, loading view). With the privacy box checked the login button answers
// onGetTokenSuccess("qltoken-<phone>", "qlaccess-<phone>"); Back answers onCancelGetToken.
package com.netease.nis.quicklogin;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLoginPageActivity extends Activity {
    private UnifyUiConfig mConfig;
    private boolean mPrivacyChecked;
    private ImageView mPrivacyCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuickLogin quickLogin = QuickLogin.getInstance();
        quickLogin.mPage = this;
        mConfig = quickLogin.mUiConfig != null ? quickLogin.mUiConfig : new UnifyUiConfig();
        getWindow().setStatusBarColor(mConfig.statusBarColor);
        RelativeLayout root = new RelativeLayout(this);
        root.setBackground(mConfig.backgroundImageDrawable);

        if (!mConfig.hideLogo) {
            ImageView logo = new ImageView(this);
            logo.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
            addAtTop(root, logo, dp(70), dp(70), mConfig.logoTopYOffset);
        }
        TextView number = new TextView(this);
        number.setText(QuickLogin.maskedPhone());
        number.setTextColor(mConfig.maskNumberColor);
        number.setTextSize(mConfig.maskNumberDpSize);
        number.setTypeface(mConfig.maskNumberBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        addAtTop(root, number, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                mConfig.maskNumberTopYOffset);
        TextView slogan = new TextView(this);
        // The slogan is fixed text here, while the real SDK's page names the carrier that serves
        // the number.
        slogan.setText("本机号码认证服务由运营商提供");
        slogan.setTextColor(mConfig.sloganColor);
        slogan.setTextSize(mConfig.sloganSize);
        addAtTop(root, slogan, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                mConfig.sloganTopYOffset);
        Button login = new Button(this);
        login.setText(mConfig.loginBtnText);
        login.setTextColor(Color.WHITE);
        if (mConfig.loginBtnBackgroundDrawable != null) {
            login.setBackground(mConfig.loginBtnBackgroundDrawable);
        }
        login.setOnClickListener(v -> login());
        addAtTop(root, login, mConfig.loginBtnWidth > 0 ? dp(mConfig.loginBtnWidth) : ViewGroup.LayoutParams.MATCH_PARENT,
                mConfig.loginBtnHeight > 0 ? dp(mConfig.loginBtnHeight) : ViewGroup.LayoutParams.WRAP_CONTENT,
                mConfig.loginBtnTopYOffset);
        root.addView(privacyRow(), privacyParams());

        for (UnifyUiConfig.CustomView custom : mConfig.customViews) {
            detach(custom.view);
            custom.view.setOnClickListener(v -> custom.listener.onClick(this, this, v));
            if (custom.view.getLayoutParams() != null) {
                root.addView(custom.view);
            } else {
                root.addView(custom.view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        if (mConfig.loadingView != null) {
            detach(mConfig.loadingView);
            mConfig.loadingView.setVisibility(View.GONE);
            root.addView(mConfig.loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(root);
        if (mConfig.activityLifecycleCallbacks != null) {
            mConfig.activityLifecycleCallbacks.onCreate(this);
        }
    }

    private View privacyRow() {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mPrivacyCheck = new ImageView(this);
        mPrivacyCheck.setOnClickListener(v -> setPrivacyChecked(!mPrivacyChecked));
        row.addView(mPrivacyCheck, new LinearLayout.LayoutParams(dp(mConfig.privacyCheckBoxWidth),
                dp(mConfig.privacyCheckBoxHeight)));
        setPrivacyChecked(mConfig.privacyState);

        SpannableStringBuilder text = new SpannableStringBuilder(mConfig.privacyTextStart);
        appendProtocol(text, mConfig.protocolText, mConfig.protocolLink);
        text.append(mConfig.protocolConnect);
        appendProtocol(text, mConfig.protocol2Text, mConfig.protocol2Link);
        text.append(mConfig.privacyTextEnd);
        TextView privacy = new TextView(this);
        privacy.setText(text);
        privacy.setTextColor(mConfig.privacyTextColor);
        privacy.setTextSize(mConfig.privacyDpSize);
        privacy.setLineSpacing(mConfig.privacyLineSpacingAdd, mConfig.privacyLineSpacingMul);
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        params.leftMargin = dp(mConfig.privacyTextMarginLeft);
        row.addView(privacy, params);
        return row;
    }

    private RelativeLayout.LayoutParams privacyParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.topMargin = dp(mConfig.privacyTopYOffset);
        params.leftMargin = dp(mConfig.privacyMarginLeft);
        params.rightMargin = dp(mConfig.privacyMarginRight);
        return params;
    }

    private void appendProtocol(SpannableStringBuilder text, String protocol, String link) {
        int start = text.length();
        text.append(protocol);
        text.setSpan(new ForegroundColorSpan(mConfig.privacyProtocolColor), start, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (link != null) {
            text.setSpan(new URLSpan(link), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void setPrivacyChecked(boolean checked) {
        mPrivacyChecked = checked;
        mPrivacyCheck.setImageDrawable(checked ? mConfig.checkedImageDrawable : mConfig.unCheckedImageDrawable);
    }

    /**
     * Login answers at once with tokens built from the configured phone and never reaches
     * onGetTokenError; the real SDK requests the token from the carrier over the network, and that
     * request can fail.
     */
    private void login() {
        if (!mPrivacyChecked) {
            Toast.makeText(this, "请先阅读并勾选协议", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mConfig.loadingView != null) {
            mConfig.loadingView.setVisibility(View.VISIBLE);
        }
        String phone = QuickLogin.phone();
        QuickLoginTokenListener listener = QuickLogin.getInstance().mTokenListener;
        if (listener != null) {
            listener.onGetTokenSuccess("qltoken-" + phone, "qlaccess-" + phone);
        }
    }

    private void addAtTop(RelativeLayout root, View view, int width, int height, int topYOffset) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.topMargin = dp(topYOffset);
        root.addView(view, params);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onBackPressed() {
        QuickLoginTokenListener listener = QuickLogin.getInstance().mTokenListener;
        if (listener != null) {
            listener.onCancelGetToken();
        }
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mConfig.activityLifecycleCallbacks != null) {
            mConfig.activityLifecycleCallbacks.onStart(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mConfig.activityLifecycleCallbacks != null) {
            mConfig.activityLifecycleCallbacks.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mConfig.activityLifecycleCallbacks != null) {
            mConfig.activityLifecycleCallbacks.onPause(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mConfig.activityLifecycleCallbacks != null) {
            mConfig.activityLifecycleCallbacks.onStop(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mConfig.activityLifecycleCallbacks != null) {
            mConfig.activityLifecycleCallbacks.onDestroy(this);
        }
        if (QuickLogin.getInstance().mPage == this) {
            QuickLogin.getInstance().mPage = null;
        }
    }
}
