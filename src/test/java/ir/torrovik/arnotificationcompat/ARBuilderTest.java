/*
 * Builds a notification through the AR wrapper classes and checks what reaches the platform. The
 * wrappers are an action, an inbox style and a wearable extender. The test sets up a B4A context
 * and channel "34", then posts the notification under id 7 with ARNotificationManager. It reads
 * the notification back from Robolectric's NotificationManager shadow. The BA statics and the
 * channel must exist before the builder is used and the notification posted.
 */
package ir.torrovik.arnotificationcompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import ir.torrovik.arcustomnotification.ARNotificationManager;
import ir.torrovik.arcustomnotification.ARPendingIntent;
import selbevex.shamimplayer.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ARBuilderTest {
    /** ARBuilder with an ARAction, a compat style and a compat extender (not its clone) builds and posts. */
    @Test
    public void compatBuilderPosts() throws Exception {
        // The BA statics are set before anything reads them; the action intent's class name is
        // built from the package, as the assertion on the saved intent shows.
        BA.applicationContext = RuntimeEnvironment.getApplication();
        BA.packageName = "selbevex.shamimplayer";
        BA ba = new BA(BA.applicationContext, null, null, "selbevex.shamimplayer", "x");
        NotificationManager nm = (NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist before a notification with channel id "34" is posted.
        nm.createNotificationChannel(new NotificationChannel("34", "tarikh", NotificationManager.IMPORTANCE_LOW));

        ARAction action = new ARAction();
        // The action's intent starts the app's "notif" class with action "pause"; FLAG_IMMUTABLE
        // is required for PendingIntents on recent Android versions.
        action.Initialize(R.drawable.icon, "Play", PendingIntent.getService(ba.context, 0,
                ARPendingIntent.getIntentFor(ba, "notif").setAction("pause"), PendingIntent.FLAG_IMMUTABLE));
        ARInboxStyle style = new ARInboxStyle();
        style.Initialize();
        style.addLine("a").addLine("b").setSummaryText("2 items");
        ARWearableExtender wear = new ARWearableExtender();
        wear.Initialize();
        // Only the original extender keeps "d2"; the clone's "copy" must not flow back, which the
        // dismissal id check at the end proves.
        wear.setDismissalId("d2").clone().setDismissalId("copy");
        ARBuilder b = new ARBuilder();
        b.Initialize(ba);
        b.setSmallIcon(R.drawable.icon).setContentTitle("title").setContentText("text")
                .addAction(action.getObject()).setStyle(style.getObject()).extend(wear.getObject());
        b.getObject().setChannelId("34");
        ARNotificationManager manager = new ARNotificationManager();
        manager.Initialize(ba);
        // Id 7 is the key used to read the posted notification back from the shadow.
        manager.notify(7, b.build());

        Notification n = shadowOf(nm).getNotification(7);
        assertEquals("34", n.getChannelId());
        assertEquals("Play", n.actions[0].title.toString());
        assertEquals("selbevex.shamimplayer.notif", shadowOf(n.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
        // The inbox style is recorded in the extras as its template class name, and its two added
        // lines as EXTRA_TEXT_LINES.
        assertEquals("android.app.Notification$InboxStyle", n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(2, n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).length);
        assertEquals("d2", new Notification.WearableExtender(n).getDismissalId());
    }
}
