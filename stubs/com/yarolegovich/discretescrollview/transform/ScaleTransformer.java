// Small stand-in for the DiscreteScrollView library, written from its caller Amir_RVDiscrete:
// scales an item view by its distance from the centre, around its pivots.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {
    /**
     * These are public fields here, while the library sets them through ScaleTransformer.Builder.
     */
    public float minScale = 0.8f;
    public float maxMinDiff = 0.2f;
    public Pivot pivotX = Pivot.X.CENTER.create();
    public Pivot pivotY = Pivot.Y.CENTER.create();

    /**
     * position is the item's distance from the centre in item sizes: full size (minScale +
     * maxMinDiff) at 0, minScale from one item away.
     */
    public void transformItem(View item, float position) {
        pivotX.setPivot(item);
        pivotY.setPivot(item);
        float scale = minScale + maxMinDiff * (1 - Math.min(1, Math.abs(position)));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
