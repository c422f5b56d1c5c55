/*
 * Wraps NotificationCompat.InboxStyle so B4A code can give a notification an expanded view listing
 * several short lines, with setters that return this for chaining.
 */
package ir.torrovik.arnotificationcompat;

import android.support.v4.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARInboxStyleCompat")
public class ARInboxStyle extends AbsObjectWrapper<NotificationCompat.InboxStyle> {
    public void Initialize() {
        setObject(new NotificationCompat.InboxStyle());
    }

    @BA.DesignerName("Initialize2")
    public void Initialize(NotificationCompat.Builder b) {
        setObject(new NotificationCompat.InboxStyle(b));
    }

    public ARInboxStyle setBigContentTitle(CharSequence text) {
        getObject().setBigContentTitle(text);
        return this;
    }

    public ARInboxStyle setSummaryText(CharSequence text) {
        getObject().setSummaryText(text);
        return this;
    }

    /**
     * Each call appends one line after those already added, so lines appear in call order.
     */
    public ARInboxStyle addLine(CharSequence text) {
        getObject().addLine(text);
        return this;
    }
}
