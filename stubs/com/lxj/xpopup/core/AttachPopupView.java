// Stand-in for XPopup's AttachPopupView: a popup meant to sit by an anchor view; with no anchor
// API called, this stand-in shows it like a centre popup.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
