/*
 * Wraps NotificationCompat.BigTextStyle so B4A code can give a notification an expanded view
 * holding long text, with setters that return this for chaining.
 */
package ir.torrovik.arnotificationcompat;

import android.support.v4.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARBigTextStyleCompat")
public class ARBigTextStyle extends AbsObjectWrapper<NotificationCompat.BigTextStyle> {
    public void Initialize() {
        setObject(new NotificationCompat.BigTextStyle());
    }

    @BA.DesignerName("Initialize2")
    public void Initialize(NotificationCompat.Builder b) {
        setObject(new NotificationCompat.BigTextStyle(b));
    }

    public ARBigTextStyle setBigContentTitle(CharSequence text) {
        getObject().setBigContentTitle(text);
        return this;
    }

    public ARBigTextStyle setSummaryText(CharSequence text) {
        getObject().setSummaryText(text);
        return this;
    }

    /**
     * Sets the long text shown when the notification is expanded, while the collapsed view keeps
     * the builder's content text.
     */
    public ARBigTextStyle bigText(CharSequence text) {
        getObject().bigText(text);
        return this;
    }
}
