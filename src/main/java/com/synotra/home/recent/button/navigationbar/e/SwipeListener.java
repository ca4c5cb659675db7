/*
 * Turns scroll gestures into a Direction and hands it to onSwipe, which subclasses override. The
 * default onSwipe returns false, so the scroll is not consumed.
 */
package com.synotra.home.recent.button.navigationbar.e;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeListener extends GestureDetector.SimpleOnGestureListener

{
    public Direction getDirection(float x1, float y1, float x2, float y2) {

        double angle = calculateAngle(x1, y1, x2, y2);
        return Direction.fromAngle(angle);
    }

    public double calculateAngle(float x1, float y1, float x2, float y2) {
        // Y is negated because screen y grows downward, which gives an upward drag a positive
        // angle. The added PI and the added 180 degrees cancel, leaving atan2's angle shifted into
        // 0 to 360. For example, a drag from (0,100) to (0,0) gives 90, which maps to up.
        double rad = Math.atan2(y1 - y2, x2 - x1) + Math.PI;
        Log.e("TAG", "calculation Y +> " + (((rad * 180 / Math.PI) + 180) % 360));
        return (((rad * 180 / Math.PI) + 180) % 360);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float x1 = e1.getX();
        float y1 = e1.getY();

        float x2 = e2.getX();
        float y2 = e2.getY();

        Log.e("golf", "distance = " + distanceY);
        // distanceY is the vertical movement since the previous scroll event, and steps of one
        // pixel or less are ignored. The direction itself uses the whole path from the down event
        // e1 to the current event e2.
        if (distanceY > 1.0f || distanceY < -1.0f) {
            Direction direction = getDirection(x1, y1, x2, y2);
            return onSwipe(direction);
        }
        return false;


    }

    public boolean onSwipe(Direction direction) {
        return false;
    }

}
