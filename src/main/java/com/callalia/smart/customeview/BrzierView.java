/*
 * Draws a small orange circle labelled 1 and flies it along an upward arc from a start point to an
 * end point, then removes it from its parent. Callers set both points and then call
 * startAnimition, which does nothing unless both are set. On each frame the view moves to the
 * evaluated point through setX and setY.
 */
package com.callalia.smart.customeview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.callalia.smart.utils.DimeUtils;

public class BrzierView extends AppCompatTextView {

    private int viewSize = 56;

    private Paint mPaint = null;

    private Point sPoint = null;
    private Point ePoint = null;

    public BrzierView(Context context) {
        super(context);
        init();
    }


    private void init(){
        setText("1");
        setTextSize(10);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);

        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#ec8446"));
        mPaint.setAntiAlias(true);

        // Replaces the default of 56. onMeasure and onDraw both use this size, so the view is
        // always a square with a circle filling it.
        viewSize = DimeUtils.dip2px(17);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent's measure specs are ignored, so layout params cannot resize the view.
        setMeasuredDimension(viewSize,viewSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The circle is drawn before super.onDraw, so the text is painted on top of it.
        canvas.drawCircle(getMeasuredWidth()/2,getMeasuredHeight()/2,viewSize/2,mPaint);

        super.onDraw(canvas);
    }

    public void startAnimition(){
        if (sPoint==null||ePoint==null){return;}


        // The control point's x is the midpoint of start and end, so a start x of 100 and an end x
        // of 500 give 300.
        int x = (sPoint.x+ePoint.x)/2;

        // Control point sits above the start so the path arcs upward
        int y = sPoint.y-333;

        Point controllPoint = new Point(x,y);

        BezierEvaluator bezierEvaluator = new BezierEvaluator(controllPoint);

        ValueAnimator valueAnimator = ValueAnimator.ofObject(bezierEvaluator,sPoint,ePoint);

        valueAnimator.setDuration(900);
        valueAnimator.start();

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Point point = (Point) animation.getAnimatedValue();
                setX(point.x);
                setY(point.y);
                invalidate();
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view removes itself when the flight ends, so each instance animates once.
                ViewGroup viewGroup = (ViewGroup) BrzierView.this.getParent();
                viewGroup.removeView(BrzierView.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    public Point getsPoint() {
        return sPoint;
    }

    public void setsPoint(Point sPoint) {
        // This shifts the caller's own Point object as well. A y of 400 becomes 385, which puts
        // the control point at y 52.
        sPoint.y -= 15;
        this.sPoint = sPoint;
    }

    public Point getePoint() {
        return ePoint;
    }

    public void setePoint(Point ePoint) {
        this.ePoint = ePoint;
    }
}
