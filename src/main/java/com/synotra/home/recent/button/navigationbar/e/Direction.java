/*
 * Maps an angle in degrees to one of four directions, each covering a 90-degree sector.
 */
package com.synotra.home.recent.button.navigationbar.e;

import android.util.Log;

public enum Direction {
    up,
    down,
    left,
    right;

    public static Direction fromAngle(double angle) {

        // Up covers [45,135), right covers [0,45) and [315,360), and down covers [225,315).
        // Anything else, including 135 to 225 and values outside 0 to 360, falls to left.
        if (inRange(angle, 45, 135)) {

            Log.e("TAG", "down");
            return up ;
        } else if (inRange(angle, 0, 45) || inRange(angle, 315, 360)) {
            Log.e("TAG", "right");
            return right;

        } else if (inRange(angle, 225, 315)) {
            Log.e("TAG", "up");
            return  down;
        } else {
            Log.e("TAG", "left");
            return left;
        }

    }

    /**
     * The range is half-open, so a boundary value such as 45 belongs to the sector that starts
     * there.
     */
    private static boolean inRange(double angle, float init, float end) {
        return (angle >= init) && (angle < end);

    }
}
