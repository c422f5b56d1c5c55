/*
 * Tints a drawable by setting a colour filter on it.
 */
package de.amberhome.objects.appcompat;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Stands in for the AppCompat library's AppCompatBase: tints a drawable with a colour. */
public class AppCompatBase {
    /** The colour replaces the drawable's colours where it is opaque (SRC_IN). */
    public void SetDrawableTint(Drawable drawable, int color) {
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
