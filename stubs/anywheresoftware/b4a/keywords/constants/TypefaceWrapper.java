package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Stands in for the B4A runtime's TypefaceWrapper: holds an android.graphics.Typeface. */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
}
