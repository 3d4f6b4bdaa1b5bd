package com.evralin.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * An indeterminate spinner, used by common_center_loading.
 */
class LoadingView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
