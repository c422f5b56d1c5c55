/*
 * Wraps Notification.InboxStyle: Initialize creates and stores it, and each setter writes to it
 * and returns this wrapper for chaining.
 */
package ir.torrovik.arcustomnotification;

import android.app.Notification;
import android.support.annotation.RequiresApi;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARInboxStyle")
@RequiresApi(api = 16)
public class ARInboxStyle  extends AbsObjectWrapper<Notification.InboxStyle> {

    public void Initialize() {
        setObject(new Notification.InboxStyle());
    }

    public ARInboxStyle setBigContentTitle(CharSequence bigContentTitle) {
        getObject().setBigContentTitle(bigContentTitle);
        return this;
    }

    public ARInboxStyle setSummaryText(CharSequence summaryText) {
        getObject().setSummaryText(summaryText);
        return this;
    }

    public ARInboxStyle addLine(CharSequence line) {
        // Each call appends one more line to the style; no call removes earlier ones.
        getObject().addLine(line);
        return this;
    }
}
