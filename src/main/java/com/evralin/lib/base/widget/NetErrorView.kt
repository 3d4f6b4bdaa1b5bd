package com.evralin.lib.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.evralin.lib_base.R

class NetErrorView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.view_net_error, this)
        // The button would consume its own taps, so it hands them to this view's click listener,
        // which the host sets for retry.
        findViewById<View>(R.id.btn_net_refresh).setOnClickListener {
            performClick()
        }
    }
}
