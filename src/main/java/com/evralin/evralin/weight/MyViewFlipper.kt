/*
 * A ViewFlipper in which every change of the displayed child, including showNext and showPrevious,
 * also requests focus on the view now shown.
 */
package com.evralin.evralin.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

class MyViewFlipper(context: Context, attributes: AttributeSet?):ViewFlipper(context,attributes) {
    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        currentView?.requestFocus()
    }
}
