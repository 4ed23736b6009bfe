/*
 * Gives an animator points on a quadratic curve that runs from its start value to its end value
 * and bends toward a control point fixed at construction.
 */
package com.callalia.smart.customeview;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public class BezierEvaluator implements TypeEvaluator<Point> {

    private Point controllPoint;

    public BezierEvaluator(Point controllPoint) {
        this.controllPoint = controllPoint;
    }

    @Override
    public Point evaluate(float t, Point sPoint, Point ePoint) {

        // Quadratic Bezier curve: (1-t)^2 * P0 + 2t(1-t) * P1 + t^2 * P2
        float leftPercent = 1 - t;
        float tmp  = leftPercent * leftPercent;
        float x = tmp * sPoint.x + 2 * t * leftPercent * controllPoint.x + t * t * ePoint.x;
        float y = tmp * sPoint.y + 2 * t * leftPercent * controllPoint.y + t * t * ePoint.y;
        // Coordinates are truncated to int. At t = 0.5 with x values 0, 100 and 200, x is 0.25*0 +
        // 0.5*100 + 0.25*200 = 100.
        return new Point((int)x,(int)y);

    }
}
