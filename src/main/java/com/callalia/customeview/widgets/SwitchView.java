/*
 * An on/off toggle in a pill shape, drawn in code, that flips its state on every click.
 */
package com.callalia.customeview.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点击切换开/关，默认关。
 */
public class SwitchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened = false;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    @Override
    public boolean performClick() {
        // The state flips before super, so an attached OnClickListener already sees the new value
        // through isOpened.
        opened = !opened;
        invalidate();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50×30 dp, which is 100×60 px at density 2. An exact size from the parent wins,
        // and an upper limit from the parent caps the size.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(opened ? 0xFF4CD964 : 0xFFE5E5E5);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob sits at the left or right end. With a height of 60, r is 30 and the knob radius
        // is 26.
        canvas.drawCircle(opened ? w - r : r, r, r - h / 15, paint);
    }
}
