/*
 * Outlines its text: onDraw strokes the string with its own paint, centred at the view's middle on
 * the text baseline, then lets the superclass fill the glyphs over it. The stroke paint copies
 * text size and typeface once when built, and the setters change width or colour on that paint and
 * redraw.
 */
package com.evralin.lib.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ConvertUtils

class StrokeTextView(context: Context, attributeSet: AttributeSet) :
    androidx.appcompat.widget.AppCompatTextView(context, attributeSet) {
    private var mStrokeWidth = 5f
    private var mStrokeColor = Color.WHITE
    private var mStrokePaint: Paint? = null

    init {
        init(attributeSet)
    }

    private fun init(attrs: AttributeSet?) {
        mStrokePaint = Paint()
        mStrokePaint!!.textSize = this.textSize
        mStrokePaint!!.typeface = this.typeface
        mStrokePaint!!.textAlign = Paint.Align.CENTER
        //设置画笔为描边属性
        mStrokePaint!!.style = Paint.Style.STROKE
        mStrokePaint!!.color = mStrokeColor
        //设置笔触宽度
        mStrokePaint!!.strokeWidth = mStrokeWidth
        mStrokePaint!!.isAntiAlias = true
        mStrokePaint!!.setShadowLayer(
            ConvertUtils.dp2px(2f).toFloat(),
            0f,
            0f,
             Color.parseColor("#44000000")
        )
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        if (text.isEmpty()) {
            super.onDraw(canvas)
            return
        }

        // Drawn before super.onDraw so the filled text covers the inner half of the stroke and
        // only the outer rim shows; with a width of 5 pixels about 2.5 remain visible.
        canvas.drawText(text, width / 2.0f, baseline.toFloat(), mStrokePaint!!)
        super.onDraw(canvas)
    }

    /**
     * 设置描边宽度的方法
     */
    fun setStrokeWidth(strokeWidthPx: Float) {
        mStrokeWidth = strokeWidthPx
        mStrokePaint!!.strokeWidth = mStrokeWidth
        invalidate()
    }

    /**
     * 设置描边颜色的方法
     */
    fun setStrokeColor(strokeColor: Int) {
        mStrokeColor = strokeColor
        mStrokePaint!!.color = mStrokeColor
        invalidate()
    }
}
