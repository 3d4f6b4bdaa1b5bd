/*
 * Draws an ImageSpan's drawable centered vertically between the font's ascent and descent lines
 * rather than using ImageSpan's own vertical placement. Only draw is overridden, so the span's
 * measured size still comes from ImageSpan.
 */
package com.evralin.evralin.home.fragment.weight;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so the first term is the glyph midpoint; half
        // the drawable height is taken from it, e.g. y=100, ascent=-30, descent=10, height 20
        // gives 90-10=80.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2; //计算y方向的位移

        // save and restore keep this translation from shifting later drawing on the shared canvas.
        canvas.save();
        canvas.translate(x, transY);//绘制图片位移一段距离
        drawable.draw(canvas);
        canvas.restore();
    }
}
