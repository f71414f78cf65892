// Stand-in for the ScaleRatingBar of com.willy.ratingbar (not served by any registry): shows a
// rating out of 5 as a row of 5 squares, filled in proportion to the rating (half a square for .5).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's bar, which a tap or drag changes while it is clickable, this one has no
 * touch handling, step size or rating listener.
 */
public class ScaleRatingBar extends View {
    private static final int NUM_STARS = 5;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyPaint.setColor(Color.parseColor("#FFDDDDDD"));
        filledPaint.setColor(Color.parseColor("#FFFFB400"));
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (14 * getResources().getDisplayMetrics().density);
        int width = resolveSize(NUM_STARS * star + (NUM_STARS - 1) * star / 3, widthMeasureSpec);
        int height = resolveSize(star, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        float gap = NUM_STARS > 1 ? (getWidth() - NUM_STARS * size) / (NUM_STARS - 1) : 0;
        for (int i = 0; i < NUM_STARS; i++) {
            float left = i * (size + gap);
            canvas.drawRect(left, 0, left + size, size, emptyPaint);
            float filled = Math.max(0, Math.min(1, rating - i));
            if (filled > 0) {
                canvas.drawRect(left, 0, left + size * filled, size, filledPaint);
            }
        }
    }
}
