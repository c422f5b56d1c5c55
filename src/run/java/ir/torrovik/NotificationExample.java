/*
 * Builds a BA on the Robolectric application, creates channel "34", and posts two notifications,
 * ids 1 and 2. The first comes from the platform wrapper ARNotificationBuilder and the second from
 * the compat wrapper ARBuilder. Both carry the notif_normal custom view, whose btn_play sends a
 * "pause" start to the notif service. It then reads back what the manager holds, so the output
 * shows the title, text, style template and custom view that each builder carried into the posted
 * notification.
 */
package ir.torrovik;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.graphics.Color;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import ir.torrovik.arcustomnotification.*;
import ir.torrovik.arcustomnotification.ARBigTextStyle;
import ir.torrovik.arcustomnotification.ARWearableExtender;
import ir.torrovik.arnotificationcompat.*;
import ir.torrovik.arnotificationcompat.ARCarExtender;
import ir.torrovik.arnotificationcompat.ARInboxStyle;

/** Posts a notification with each builder, then prints what the NotificationManager holds. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class NotificationExample {
    @Test
    public void run() throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "selbevex.shamimplayer", "x");
        ARNotificationManager manager = new ARNotificationManager();
        manager.Initialize(ba);
        // Both builders set channel "34", so the channel is created before anything is posted.
        manager.getObject().createNotificationChannel(new NotificationChannel("34", "tarikh", 2));
        int icon = new ARIdUtils().getDrawableId("icon");
        // FLAG_IMMUTABLE is given because recent Android versions require a PendingIntent to state
        // its mutability. The same intent serves the custom view's button and both actions.
        PendingIntent pause = ARPendingIntent.getService(ba.context, 0,
                ARPendingIntent.getIntentFor(ba, "notif").setAction("pause"), PendingIntent.FLAG_IMMUTABLE);
        ARRemoteViews views = new ARRemoteViews();
        views.Initialize("selbevex.shamimplayer", "notif_normal");
        views.setOnClickPendingIntent(views.getViewID("btn_play"), pause);

        // platform builder: big text style, wearable extender, an action, custom views
        ARBigTextStyle text = new ARBigTextStyle();
        text.Initialize();
        ARWearableExtender wear = new ARWearableExtender();
        wear.Initialize();
        ARNotificationBuilder b = new ARNotificationBuilder();
        b.Initialize(ba);
        // The platform builder takes the small icon by resource name, while the compat builder
        // below takes the id from getDrawableId.
        b.setSmallIcon("icon").setContentTitle("Platform").setContentText("ARNotificationBuilder")
                .setStyle(text.bigText("A long text").getObject()).extend(wear.setDismissalId("w").getObject())
                .addAction(new Notification.Action.Builder(ARIcon.createWithResource(ba.context, icon), "Pause", pause).build())
                .setCustomContentView(views.getObject()).getObject().setChannelId("34");
        manager.notify(1, b.build());

        // compat builder: inbox style, car extender, an ARAction, custom views
        ARInboxStyle inbox = new ARInboxStyle();
        inbox.Initialize();
        ARCarExtender car = new ARCarExtender();
        car.Initialize();
        ARAction action = new ARAction();
        action.Initialize(icon, "Pause", pause);
        ARBuilder c = new ARBuilder();
        c.Initialize(ba);
        c.setSmallIcon(icon).setContentTitle("Compat").setContentText("ARBuilder").setStyle(inbox.addLine("one").getObject())
                .extend(car.setColor(Color.RED).getObject()).addAction(action.getObject())
                .setCustomContentView(views.getObject()).getObject().setChannelId("34");
        manager.notify(2, c.build());

        for (StatusBarNotification s : manager.getActiveNotifications()) {
            Notification n = s.getNotification();
            // EXTRA_TEMPLATE holds the class name of the style the notification was built with, as
            // the unit test checks for BigTextStyle. contentView is non-null when a custom view
            // reached the notification.
            System.out.println("id " + s.getId() + "  channel " + n.getChannelId() + "  title \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\"  text \"" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"  style " + n.extras.getString(Notification.EXTRA_TEMPLATE)
                    + "  custom view " + (n.contentView != null));
        }
    }
}
