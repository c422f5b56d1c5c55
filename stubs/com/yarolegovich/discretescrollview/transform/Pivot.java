// Small stand-in for the DiscreteScrollView library, written from its caller Amir_RVDiscrete:
// a scale pivot on one axis of an item view (start, centre or end).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {
    public static final int AXIS_X = 0;
    public static final int AXIS_Y = 1;

    private final int axis;
    private final int where; // 0 start, 1 centre, 2 end

    private Pivot(int axis, int where) {
        this.axis = axis;
        this.where = where;
    }

    public int getAxis() {
        return axis;
    }

    /** Sets the view's pivot on this axis. */
    public void setPivot(View view) {
        if (axis == AXIS_X)
            view.setPivotX(view.getWidth() * where / 2f);
        else
            view.setPivotY(view.getHeight() * where / 2f);
    }

    public enum X {
        LEFT, CENTER, RIGHT;

        public Pivot create() {
            return new Pivot(AXIS_X, ordinal());
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        public Pivot create() {
            return new Pivot(AXIS_Y, ordinal());
        }
    }
}
