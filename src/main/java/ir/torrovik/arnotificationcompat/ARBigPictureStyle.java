/*
 * Wraps NotificationCompat.BigPictureStyle, the expanded layout that shows a large image, for use
 * with ARBuilder.setStyle. Each setter changes the wrapped style and returns this, so calls can be
 * chained.
 */
package ir.torrovik.arnotificationcompat;

import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARBigPictureStyleCompat")
public class ARBigPictureStyle extends AbsObjectWrapper<NotificationCompat.BigPictureStyle> {
    public void Initialize() {
        setObject(new NotificationCompat.BigPictureStyle());
    }

    /**
     * Exposed as Initialize2; it builds the style around builder b instead of leaving the style to
     * be handed to setStyle later.
     */
    @BA.DesignerName("Initialize2")
    public void Initialize(NotificationCompat.Builder b) {
        setObject(new NotificationCompat.BigPictureStyle(b));
    }

    public ARBigPictureStyle setBigContentTitle(CharSequence text) {
        getObject().setBigContentTitle(text);
        return this;
    }

    public ARBigPictureStyle setSummaryText(CharSequence text) {
        getObject().setSummaryText(text);
        return this;
    }

    public ARBigPictureStyle bigPicture(Bitmap bitmap) {
        getObject().bigPicture(bitmap);
        return this;
    }

    public ARBigPictureStyle bigLargeIcon(Bitmap bitmap) {
        getObject().bigLargeIcon(bitmap);
        return this;
    }
}
