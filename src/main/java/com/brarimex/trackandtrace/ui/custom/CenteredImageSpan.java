/*
 * Image span that keeps the line height set by the text and draws its drawable offset from the
 * text's ascent-to-descent span. Both getSize and draw go through getCachedDrawable, which holds
 * the drawable only weakly and reloads it from ImageSpan once it has been collected.
 */
package com.brarimex.trackandtrace.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    private WeakReference<Drawable> mDrawableRef;

    public CenteredImageSpan(Context context, final int resourceId) {
        super(context, resourceId);
    }

    // The span height should be based on the enclosed text only.
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The span's width is the right edge of the drawable's bounds. fm may be null when only
        // the width is needed. Copying the paint's own metrics into fm means the image never makes
        // the line taller.
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        int drawableHeight = b.getIntrinsicHeight();
        int fontAscent = paint.getFontMetricsInt().ascent;
        int fontDescent = paint.getFontMetricsInt().descent;
        // The first part puts the drawable's bottom on the line bottom. The second part adds half
        // of the drawable height minus the text height, since ascent is negative. Example: bottom
        // 100, bounds bottom 50, height 50, ascent -30 and descent 10 give 100 - 50 + (50 - 10 -
        // 30) / 2 = 55.
        int transY = bottom - b.getBounds().bottom + (int) ((drawableHeight - fontDescent + fontAscent) / 2f);
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }
}
