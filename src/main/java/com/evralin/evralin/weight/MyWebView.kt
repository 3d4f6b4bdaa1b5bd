/*
 * WebView subclass with the two-argument constructor layout inflation uses, adding nothing.
 */
package com.evralin.evralin.weight

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class MyWebView(context: Context, attributes: AttributeSet?) : WebView(context, attributes)
