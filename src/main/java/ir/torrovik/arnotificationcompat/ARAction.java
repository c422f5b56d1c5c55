/*
 * Wraps a NotificationCompat.Action, the button type that ARBuilder's addAction2 takes, for B4A
 * code. Initialize builds it from an icon resource id, a title and the PendingIntent sent when the
 * action is tapped; the other members only read it back, and Initialize adds no remote inputs.
 */
package ir.torrovik.arnotificationcompat;

import android.app.PendingIntent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARActionCompat")
public class ARAction extends AbsObjectWrapper<NotificationCompat.Action> {
    public void Initialize(int icon, CharSequence title, PendingIntent intent) {
        setObject(new NotificationCompat.Action(icon, title, intent));
    }

    public int getIcon() { return getObject().getIcon(); }

    public CharSequence getTitle() { return getObject().getTitle(); }

    public PendingIntent getActionIntent() { return getObject().getActionIntent(); }

    public Bundle getExtras() { return getObject().getExtras(); }

    public boolean getAllowGeneratedReplies() { return getObject().getAllowGeneratedReplies(); }

    public RemoteInput[] getRemoteInputs() { return getObject().getRemoteInputs(); }
}
