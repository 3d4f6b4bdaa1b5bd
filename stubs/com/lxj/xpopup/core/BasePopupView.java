// Stand-in for XPopup's BasePopupView: a popup whose content is inflated from getImplLayoutId()
// and shown over a dimmed screen in a real android Dialog. First show: inflate, initPopupContent,
// onCreate; dismiss (or back) closes the dialog and calls onDismiss.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public boolean dismissOnTouchOutside = true;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** A fixed width in pixels, or 0 for the content's own. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** The largest width in pixels, or 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** Where the popup sits on the screen and how wide it is laid out. */
    int getPopupGravity() {
        return Gravity.CENTER;
    }

    int getLayoutWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        if (dialog != null) return this;
        if (!created && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
        FrameLayout shade = new FrameLayout(getContext());
        shade.setBackgroundColor(0x7F000000);
        shade.setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
        // Taps on the popup itself don't reach the shade.
        setClickable(true);
        shade.addView(this, new FrameLayout.LayoutParams(getLayoutWidth(), getLayoutHeight(), getPopupGravity()));
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(shade);
        dialog.setOnDismissListener(d -> {
            shade.removeView(this);
            dialog = null;
            onDismiss();
        });
        dialog.show();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
    }

    private static int limit(int spec, int size, int max) {
        if (size > 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int mode = MeasureSpec.getMode(spec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }
}
