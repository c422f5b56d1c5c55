/*
 * Drives the notif service under Robolectric. start() launches the app, then creates and starts
 * notif, with every MediaPlayer faked as 60 s media. play() fills notif's static playlist and URL
 * templates before calling _loadsot. Idling the main looper delivers prepared and completion
 * callbacks. tap() clicks a button of the posted RemoteViews and hands the resulting service start
 * back to the running notif. The tests share state through notif's and home's statics, and through
 * mp, the last player the app created.
 */
package selbevex.shamimplayer;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

import java.io.InputStream;
import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class NotifTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);
    private ServiceController<notif> service;
    /**
     * mp is replaced by the create listener each time the app makes a MediaPlayer, so it always
     * points at the newest player.
     */
    private MediaPlayer mp;

    /** Home runs (notif enables its timer), then notif is created and started; any source plays 60 s. */
    private notif start() throws Exception {
        // Every data source reports 60000 ms of media, which playToEnd's 60 s idle uses up
        // exactly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mp = player);
        launch();
        // Flags 0 and start id 1; later taps deliver with start id 2.
        service = Robolectric.buildService(notif.class, new Intent(app, notif.class)).create().startCommand(0, 1);
        return service.get();
    }

    /** The caller's part of playing an item: entries, servers and item 0, then _loadsot. */
    private static void play(String... entries) throws Exception {
        notif._playlist.Initialize();
        for (String e : entries)
            notif._playlist.Add(e);
        // Fields split by "#": YYYY takes field 4 cut at "(", NNNN takes field 0. So
        // "7#x#y#z#12(b)" with "a/YYYY/NNNN" gives a/12/7, and fields 1 and 2 are the texts home
        // shows.
        notif._mainmediaurl = "m/YYYY/NNNN";
        notif._backupmediaurl = "b/YYYY/NNNN";
        notif._servermediaurl = "a/YYYY/NNNN";
        notif._loadsot();
    }

    private String source() {
        return shadowOf(mp).getSourceUri().toString();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as the player's prepared callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prepares, plays and lets the 60 s item end. */
    private static void playToEnd() {
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    }

    /** The custom view of notification id 2 as the status bar inflates it. */
    private View shown() {
        // Inflates notification 2's content view into a throwaway parent so its views can be
        // inspected.
        return shadowOf(nm).getNotification(2).contentView.apply(app, new FrameLayout(app));
    }

    private static Bitmap bitmap(View root, int id) {
        return ((BitmapDrawable) ((ImageView) root.findViewById(id)).getDrawable()).getBitmap();
    }

    /** Robolectric's legacy Paint measures a text as its length: a drawn text's bitmap is that wide. */
    private int[] drawn(int... ids) {
        View v = shown();
        int[] widths = new int[ids.length];
        for (int i = 0; i < ids.length; i++)
            widths[i] = bitmap(v, ids[i]).getWidth();
        return widths;
    }

    private boolean playButtonShows(String asset) throws Exception {
        try (InputStream in = app.getAssets().open(asset)) {
            // sameAs compares the drawn image with the decoded asset pixel by pixel.
            return bitmap(shown(), R.id.btn_play).sameAs(BitmapFactory.decodeStream(in));
        }
    }

    /** Taps a button of the posted notification; Android delivers the start to the running notif. */
    private void tap(int button) {
        // The click fires the button's PendingIntent, which the shadow records as a started
        // service; that intent is then delivered to the running notif.
        shown().findViewById(button).performClick();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
    }

    /** notif makes channel 34 and a notif_normal notification: app label drawn, buttons restart notif with "pause"/"close", tap opens home. */
    @Test
    public void startPreparesNotification() throws Exception {
        start();
        assertNotNull(nm.getNotificationChannel("34"));
        Notification n = notif._arnotificationbuilder.build();
        assertEquals("34", n.getChannelId());
        assertEquals(R.layout.notif_normal, n.contentView.getLayoutId());
        View v = n.contentView.apply(app, new FrameLayout(app));
        // The title bitmap's width equals the app name's length, showing the name was drawn.
        assertEquals(app.getString(R.string.app_name).length(), bitmap(v, R.id.title).getWidth());
        v.findViewById(R.id.btn_play).performClick();
        v.findViewById(R.id.btn_close).performClick();
        // The two clicks queue two service starts, read back in click order.
        for (String action : new String[]{"pause", "close"}) {
            Intent i = shadowOf(app).getNextStartedService();
            assertEquals(new ComponentName(app, notif.class), i.getComponent());
            assertEquals(action, i.getAction());
        }
        assertEquals(new ComponentName(app, home.class), shadowOf(n.contentIntent).getSavedIntent().getComponent());
    }

    /** Template a/YYYY/NNNN and entry 7#x#y#z#12(b) prepare a/12/7 and post id 2 in the foreground; ready plays and enables home._t. */
    @Test
    public void loadsotPlaysItem() throws Exception {
        notif s = start();
        play("7#x#y#z#12(b)");
        // The server template is used first: YYYY becomes 12, the id cut at "(", and NNNN becomes
        // 7.
        assertEquals("a/12/7", source());
        assertNotNull(shadowOf(nm).getNotification(2));
        // notif posts id 2 itself and also uses it for startForeground.
        assertEquals(2, shadowOf(s).getLastForegroundNotificationId());
        idle();
        assertTrue(mp.isPlaying());
        assertTrue(notif._isplay);
        // Playing enables home's timer _t once the player is prepared.
        assertTrue(home._t.getEnabled());
    }

    /** When the player completes, the next item plays and home, resumed through CallSubDelayed, shows its texts. */
    @Test
    public void completionAdvances() throws Exception {
        start();
        play("1#first#one#z#5", "2#second#two#z#6");
        playToEnd();
        // Item 1 "2#second#two#z#6" gives a/6/2 on completion of item 0.
        assertEquals("a/6/2", source());
        assertTrue(mp.isPlaying());
        assertEquals("second", home.mostCurrent._titr1.getText());
        assertEquals("two", home.mostCurrent._titr2.getText());
    }

    /** An error from the player retries the item on the backup server, its field 0 being over 10 characters. */
    @Test
    public void errorRetriesOnBackup() throws Exception {
        start();
        // Field 0 has 11 characters, which sends the retry to the backup template.
        play("12345678901#x#y#z#5");
        shadowOf(mp).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("b/5/12345678901", source());
    }

    /** Pause pauses and re-posts id 2 in the foreground, close leaves it, cancels all and ends the app; a start sets notif's alarm a minute on, close cancels it. */
    @Test
    public void notificationButtons() throws Exception {
        notif s = start();
        play("7#x#y#z#12(b)");
        idle();
        // The first foreground notification is kept to show that pause posts a new one.
        Notification foreground = shadowOf(s).getLastForegroundNotification();
        long before = System.currentTimeMillis();
        tap(R.id.btn_play);
        assertFalse(mp.isPlaying());
        assertNotSame(foreground, shadowOf(s).getLastForegroundNotification());
        assertEquals(2, shadowOf(s).getLastForegroundNotificationId());
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm must fall one minute after some moment between the time taken before the tap
        // and now.
        assertTrue(alarm.triggerAtTime >= before + 60000 && alarm.triggerAtTime <= System.currentTimeMillis() + 60000);
        assertEquals(new ComponentName(app, notif.class), shadowOf(alarm.operation).getSavedIntent().getComponent());
        // A second notification, id 7, shows that close cancels all of them, not only id 2.
        nm.notify(7, foreground);
        tap(R.id.btn_close);
        assertTrue(shadowOf(s).isForegroundStopped());
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        // ShadowProcess records that the app killed its own process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(alarms.getNextScheduledAlarm());
    }

    /** _shownot posts id 2 with a notif_normal view showing both texts. */
    @Test
    public void shownotPostsMessage() throws Exception {
        start();
        notif._shownot("Hello", "A longer text");
        assertArrayEquals(new int[]{5, 13}, drawn(R.id.title, R.id.summary));
    }

    /** A broadcast to notif$notif_BR starts notif with the broadcast as extra b4a_internal_intent. */
    @Test
    public void receiverStartsNotif() {
        app.sendBroadcast(new Intent("selbevex.shamimplayer.TEST").setClass(app, notif.notif_BR.class));
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, notif.class), started.getComponent());
        // notif_BR forwards the whole broadcast inside the b4a_internal_intent extra.
        assertEquals("selbevex.shamimplayer.TEST", started.<Intent>getParcelableExtra("b4a_internal_intent").getAction());
    }

    /** Destroying notif releases the player and stops the foreground. */
    @Test
    public void destroyReleasesPlayer() throws Exception {
        notif s = start();
        play("7#x#y#z#12(b)");
        idle();
        service.destroy();
        // END is the state after release, so destroy released the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
        assertTrue(shadowOf(s).isForegroundStopped());
        // Stopping the foreground also removed notification 2.
        assertNull(shadowOf(nm).getNotification(2));
    }

    /** _clearid cuts an id at its first "(" (a space before it stays) and returns an id without "(" as given. */
    @Test
    public void clearIdCutsAtParenthesis() throws Exception {
        start();
        // Only the text from "(" on is cut, so the space before it stays.
        assertEquals("12 ", notif._clearid("12 (b)"));
        assertEquals("12", notif._clearid("12"));
    }

    /** _shownote draws both default texts when either item text is under 3 characters, else the item's texts. */
    @Test
    public void shownoteFallsBackForShortTexts() throws Exception {
        start();
        play("1#ab#A singer#z#5", "2#A title#A singer#z#6");
        // Item 0's title "ab" has 2 characters, so both default texts are drawn even though its
        // singer is long enough.
        assertArrayEquals(new int[]{"نوای هیات پلاس".length(), "بزرگترین بانک صوت و متن مداحی کشور".length()},
                drawn(R.id.title, R.id.subTitle));
        // Selecting item 1 directly and reloading draws "A title" (7) and "A singer" (8).
        notif._numberplay = 1;
        notif._loadsot();
        assertArrayEquals(new int[]{7, 8}, drawn(R.id.title, R.id.subTitle));
    }

    /** _player_error: field 0 over 10 characters retries on the backup, else the main; the third error in a row is not retried and the count restarts. */
    @Test
    public void errorsPickServerAndStopAtThird() throws Exception {
        start();
        play("7#x#y#z#12(b)", "12345678901#x#y#z#5");
        // Traced: the first error, on item 0, loads m/12/7; the second, on item 1, loads
        // m/5/12345678901. The third leaves the source unchanged, and the fourth, back on item 0,
        // loads b/12/7.
        notif._player_error("1");
        assertEquals("m/12/7", source());
        notif._numberplay = 1;
        notif._player_error("2");
        assertEquals("m/5/12345678901", source());
        notif._numberplay = 0;
        notif._player_error("3");
        assertEquals("m/5/12345678901", source());
        notif._player_error("4");
        assertEquals("b/12/7", source());
    }

    /** _player_complete at the last item: nothing advances and home is not resumed. */
    @Test
    public void completionAtLastItemStops() throws Exception {
        start();
        play("7#x#y#z#12(b)");
        playToEnd();
        // With one item there is no next, so the index stays 0 and the source stays a/12/7.
        assertEquals(0, notif._numberplay);
        assertEquals("a/12/7", source());
        assertFalse(mp.isPlaying());
        // titr1 is still empty because home was never resumed to show the texts.
        assertEquals("", home.mostCurrent._titr1.getText());
    }

    /** Pause while playing pauses and shows the play image; pause while paused plays and shows the pause image. */
    @Test
    public void pauseToggles() throws Exception {
        start();
        play("7#x#y#z#12(b)");
        idle();
        tap(R.id.btn_play);
        assertFalse(mp.isPlaying());
        // After a pause the button shows the play image, and after the next tap the pause image.
        assertTrue(playButtonShows("pplay.png"));
        tap(R.id.btn_play);
        assertTrue(mp.isPlaying());
        assertTrue(playButtonShows("ppause.png"));
    }
}
