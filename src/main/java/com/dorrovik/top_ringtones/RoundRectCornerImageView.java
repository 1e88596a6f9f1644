/*
 * An ImageView that clips its drawing to a rounded rectangle covering the whole view before the
 * normal image drawing runs.
 */
package com.dorrovik.top_ringtones;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView extends ImageView {
    /**
     * Static, so every instance shares one corner radius, and a change shows on each view's next
     * draw.
     */
    public static float radius = 18.0f;

    public RoundRectCornerImageView(Context context) {
        super(context);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onDraw(Canvas canvas) {
        Path clipPath = new Path();
        RectF rect = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping must come before super.onDraw so the image is drawn inside the rounded shape
        // and anything past the corners is discarded.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
