/*
 * Wraps a non-null view in a new PanelWrapper so B4A code can use it as a panel. A view that is
 * not a ViewGroup makes the cast throw ClassCastException.
 */
package com.sylavio.rv.utils;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Wraps a list item's root view for B4A.
 */
public class Parent {

    /**
     * Returns the view as a PanelWrapper, or null when there is no view.
     */
    public static PanelWrapper FromView(View v){
        if (v == null)
            return null;
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) v);
        return p;
    }
}
