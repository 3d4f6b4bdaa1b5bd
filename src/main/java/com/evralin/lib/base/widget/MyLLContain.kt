/*
 * A LinearLayout that paints a small black square with a wide shadow at its centre, underneath its
 * children. Drawing is switched on in init because layouts skip onDraw by default, and onLayout
 * invalidates so the square is redrawn at the new centre.
 */
package com.evralin.lib.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils

class MyLLContain(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        clipToPadding = false
        setWillNotDraw(false)
        //设置阴影效果
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = Color.BLACK
        paint.setShadowLayer(ConvertUtils.dp2px(50f).toFloat(), 0f, 0f, Color.BLACK)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        LogUtils.e("onLayoutonLayoutonLayout   " + measuredWidth)
        // Spans 10 pixels up and left of the centre: a 200 by 100 view gives a rect from (90, 40)
        // to (100, 50).
        val rect = RectF(
            measuredWidth / 2f-10f,
            measuredHeight / 2f-10f,
            measuredWidth / 2f,
            measuredHeight / 2f
        )
        canvas.drawRect(rect, paint)
    }
}
