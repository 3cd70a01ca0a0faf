/*
 * Draws count dots centred across the view. setCount resets the highlight to the first dot and
 * hides the view when there is only one page; setCurrent moves the highlight.
 */
package com.example.gift.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The gift pager's page dots: one per page, the current page's dot white, the others grey.
 */
public class DotGuideView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public DotGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        current = 0;
        // INVISIBLE rather than GONE, so the view keeps its space in the layout.
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dot diameter is the view height and dot centres are two diameters apart; for
        // example, height 10, width 100 and count 3 give radius 5, step 20 and a first centre at
        // (100 - 40) / 2 = 30, so the dots sit at 30, 50 and 70.
        float radius = getHeight() / 2f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xffffffff : 0x66ffffff);
            canvas.drawCircle(x + i * step, radius, radius, paint);
        }
    }
}
