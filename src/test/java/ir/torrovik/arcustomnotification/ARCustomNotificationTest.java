/*
 * Robolectric tests for the notification wrappers. setUp points BA's statics at the test
 * application, creates channel "34" at low importance and keeps the NotificationManager's shadow
 * to read back what was posted. A helper builder sets icon, texts and channel the way a caller
 * would. Each test checks that what the wrappers set reaches the built Notification or the
 * manager: posting, styles, extenders and tinted icons, RemoteViews with a PendingIntent, and the
 * manager's query and policy methods.
 */
package ir.torrovik.arcustomnotification;

import android.app.AutomaticZenRule;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import anywheresoftware.b4a.BA;
import selbevex.shamimplayer.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ARCustomNotificationTest {
    private BA ba;
    private final ARNotificationManager manager = new ARNotificationManager();
    private ShadowNotificationManager posted;

    @Before
    public void setUp() {
        // ARIdUtils resolves names through these statics, so they are set before anything looks a
        // resource up.
        BA.applicationContext = RuntimeEnvironment.getApplication();
        BA.packageName = "selbevex.shamimplayer";
        ba = new BA(BA.applicationContext, null, null, "selbevex.shamimplayer", "x");
        manager.Initialize(ba);
        manager.getObject().createNotificationChannel(new NotificationChannel("34", "tarikh", NotificationManager.IMPORTANCE_LOW));
        posted = shadowOf(manager.getObject());
    }

    /** A builder as a caller sets it up: icon by name, texts, channel "34". */
    private ARNotificationBuilder builder(String title) {
        ARNotificationBuilder b = new ARNotificationBuilder();
        b.Initialize(ba);
        b.setSmallIcon("icon").setContentTitle(title).setContentText("text");
        // The channel is set on the builder returned by getObject; the id matches the channel
        // created in setUp.
        b.getObject().setChannelId("34");
        return b;
    }

    private Bundle extras(Notification.Style style) {
        // A fresh builder is used per style, so each style's extras are checked alone.
        return builder("t").setStyle(style).build().extras;
    }

    /** The builder builds and the manager posts, replaces (same id) and cancels. */
    @Test
    public void postsReplacesCancels() {
        manager.notify(1, builder("one").build());
        Notification n = posted.getNotification(1);
        assertEquals("one", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("34", n.getChannelId());
        // The name "icon" given to setSmallIcon resolves to the generated R.drawable.icon.
        assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
        manager.notify(1, builder("two").build());
        // Posting again with id 1 replaces the first notification rather than adding a second.
        assertEquals(1, posted.size());
        assertEquals("two", posted.getNotification(1).extras.getString(Notification.EXTRA_TITLE));
        manager.cancel(1);
        assertEquals(0, posted.size());
    }

    /** Big text, big picture, inbox, messaging and media styles reach the built notification. */
    @Test
    public void stylesReachTheNotification() {
        ARBigTextStyle text = new ARBigTextStyle();
        text.Initialize();
        ARBigPictureStyle picture = new ARBigPictureStyle();
        picture.Initialize();
        ARInboxStyle inbox = new ARInboxStyle();
        inbox.Initialize();
        ARMessagingStyle messages = new ARMessagingStyle();
        messages.Initialize("me");
        ARMediaStyle media = new ARMediaStyle();
        media.Initialize();

        Bundle e = extras(text.bigText("long text").getObject());
        // EXTRA_TEMPLATE holds the style's class name.
        assertEquals("android.app.Notification$BigTextStyle", e.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("long text", e.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        e = extras(picture.bigPicture(Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888)).getObject());
        // The bitmap is 8×4, so a width of 8 shows the picture itself was stored.
        assertEquals(8, ((Bitmap) e.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        e = extras(inbox.addLine("a").addLine("b").getObject());
        assertEquals(2, e.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).length);
        // One message with text "hi", time 5 and sender "you", so EXTRA_MESSAGES holds exactly one
        // entry.
        e = extras(messages.addMessage("hi", 5, "you").getObject());
        assertEquals(1, e.getParcelableArray(Notification.EXTRA_MESSAGES).length);
        e = extras(media.setShowActionsInCompactView(0).getObject());
        assertArrayEquals(new int[]{0}, e.getIntArray(Notification.EXTRA_COMPACT_ACTIONS));
    }

    /** Wearable (not its clone's) and car extenders' data reach the notification; ARIcon icons carry their tints. */
    @Test
    public void extendersAndIcons() {
        ARWearableExtender wear = new ARWearableExtender();
        wear.Initialize();
        ARCarExtender car = new ARCarExtender();
        car.Initialize();
        ARIcon icon = new ARIcon();
        icon.setObject(ARIcon.createWithResource(ba.context, R.drawable.icon));

        // The clone gets its own dismissal id. The check below that the notification still carries
        // "d1" shows the copy is independent.
        wear.setDismissalId("d1").setHintHideIcon(true).clone().setDismissalId("copy");
        ARNotificationBuilder b = builder("t").extend(wear.getObject())
                .setSmallIcon(icon.setTint(Color.BLUE).setTintMode(PorterDuff.Mode.MULTIPLY).getObject());
        // Here the extender applies itself to the builder, the reverse of calling extend on the
        // builder above.
        car.setColor(Color.RED).extend(b.getObject());
        Notification n = b.build();
        assertEquals("d1", new Notification.WearableExtender(n).getDismissalId());
        assertTrue(new Notification.WearableExtender(n).getHintHideIcon());
        assertEquals(Color.RED, new Notification.CarExtender(n).getColor());
        assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
        // setTint stores a single-colour tint list, so its default colour is the one given.
        assertEquals(Color.BLUE, n.getSmallIcon().getTintList().getDefaultColor());
    }

    /** notif_normal's views by name show a text bitmap; its button starts the module's service. */
    @Test
    public void remoteViewsAndPendingIntents() throws Exception {
        ARRemoteViews views = new ARRemoteViews();
        views.Initialize("selbevex.shamimplayer", "notif_normal");
        assertEquals(R.layout.notif_normal, views.getLayoutId());
        assertEquals(R.drawable.icon, new ARIdUtils().getDrawableId("icon"));
        ARTextToBitmap tb = new ARTextToBitmap();
        Bitmap text = tb.textAsBitmap("Shamim", 20, Color.BLACK, Typeface.DEFAULT);
        // The longer text gives a wider bitmap, because the width comes from the measured text.
        assertTrue(tb.textAsBitmap("Shamim Player", 20, Color.BLACK, Typeface.DEFAULT).getWidth() > text.getWidth());
        views.setImageViewBitmap(views.getViewID("title"), text);
        Intent i = ARPendingIntent.getIntentFor(ba, "notif").setAction("pause");
        views.setOnClickPendingIntent(views.getViewID("btn_play"),
                ARPendingIntent.getService(ARPendingIntent.getContext(ba), 0, i, PendingIntent.FLAG_IMMUTABLE));

        // apply inflates notif_normal with the actions recorded so far, which gives real views to
        // check.
        View v = views.apply(ba.context, new FrameLayout(ba.context));
        assertSame(text, ((BitmapDrawable) ((ImageView) v.findViewById(R.id.title)).getDrawable()).getBitmap());
        // The click sends the service PendingIntent, which Robolectric records as a started
        // service.
        v.findViewById(R.id.btn_play).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("selbevex.shamimplayer.notif", started.getComponent().getClassName());
        // The action set on the intent carries through into the started service's intent.
        assertEquals("pause", started.getAction());
    }

    /** Importance, enabled, active notifications, interruption filter, policy and zen rules. */
    @Test
    public void managerQueries() {
        // The shadow's setters feed the wrapper's getters, so each assertion checks that the
        // wrapper passes the manager's answer through.
        posted.setImportance(NotificationManager.IMPORTANCE_LOW);
        posted.setNotificationsEnabled(false);
        posted.setNotificationPolicyAccessGranted(true);
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getImportance());
        assertFalse(manager.areNotificationsEnabled());
        assertTrue(manager.isNotificationPolicyAccessGranted());
        manager.notify("tag", 3, builder("t").build());
        assertEquals("tag", manager.getActiveNotifications()[0].getTag());
        // Cancelling needs the same tag and id that notify used.
        manager.cancel("tag", 3);
        assertEquals(0, manager.getActiveNotifications().length);

        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS);
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALARMS, manager.getCurrentInterruptionFilter());
        NotificationManager.Policy policy = new NotificationManager.Policy(NotificationManager.Policy.PRIORITY_CATEGORY_ALARMS, 0, 0);
        manager.setNotificationPolicy(policy);
        assertEquals(policy, manager.getNotificationPolicy());

        // addAutomaticZenRule returns the id by which the rule is later read and removed, and the
        // removal reports true.
        String id = manager.addAutomaticZenRule(new AutomaticZenRule("night", new android.content.ComponentName(ba.context, "x"), Uri.parse("c://1"), NotificationManager.INTERRUPTION_FILTER_NONE, true));
        assertEquals("night", manager.getAutomaticZenRule(id).getName());
        assertEquals(1, manager.getAutomaticZenRules().size());
        assertTrue(manager.removeAutomaticZenRule(id));
        assertTrue(manager.getAutomaticZenRules().isEmpty());
    }
}
