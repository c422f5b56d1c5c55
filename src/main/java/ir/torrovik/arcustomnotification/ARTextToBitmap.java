/*
 * Measures the text with an anti-aliased Paint and sizes an ARGB_8888 bitmap to the measured width
 * and the font's ascent-to-descent height. It then draws the text on the baseline, with its left
 * edge at zero.
 */
package ir.torrovik.arcustomnotification;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

/**
 * Draws a text into a bitmap, so that a RemoteViews ImageView can show it in any typeface.
 */
@BA.ShortName("ARTextToBitmap")
public class ARTextToBitmap {

    /**
     * Returns a bitmap just large enough for the text in the given size, colour and typeface.
     */
    public Bitmap textAsBitmap(String text, float textSize, int textColor, Typeface typeface){
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative: the baseline sits -ascent below the top.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(fm.descent - fm.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -fm.ascent, paint);
        return bitmap;
    }
}
