// Small stand-in for the DiscreteScrollView library, written from its caller Amir_RVDiscrete:
// the scroll axis of DiscreteScrollLayoutManager (the caller reads the ordinals).
package com.yarolegovich.discretescrollview;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
