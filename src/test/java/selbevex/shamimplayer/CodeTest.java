/*
 * Tests the static helpers of the app's code module. The helpers cover digit conversion, device
 * id, tablet size classes, sharing, store and web links, tinted icons and scrollbars. Most tests
 * first launch the app so that home's activityBA can be passed in. They then inspect the activity
 * intents the app queued, through Robolectric's application shadow. started() takes one intent off
 * that queue per call, so a test reads its starts in order and gets null once none are left.
 */
package selbevex.shamimplayer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CodeTest extends AppTest {
    /**
     * _sharee appends this footer, then a store link, for the "google" and "bazar" markets only.
     */
    private static final String FOOTER = "\n----------------------\nارسال شده از اپلیکیشن Shamim Player\n";

    /** Launches the app; the BA home's subs pass to code. */
    private static BA ba() throws Exception {
        // Relies on the launch ending with home created, so home.mostCurrent and its activityBA
        // are set.
        launch();
        return home.mostCurrent.activityBA;
    }

    /** The next activity the app asked Android to start, or null. */
    private static Intent started() {
        // Each call removes the intent it returns from the queue, so successive calls see
        // successive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The intent inside the chooser that was started. */
    private static Intent chosen() {
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT; the typed getParcelableExtra overload
        // reads it.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    private static String sharedText(BA ba) throws Exception {
        code._sharee(ba, "hi");
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void assertStarted(String action, String data, String pkg) {
        Intent i = started();
        assertEquals(action, i.getAction());
        assertEquals(data, i.getDataString());
        assertEquals(pkg, i.getPackage());
    }

    /** ASCII digits become Persian digits and back. */
    @Test
    public void convertsDigits() throws Exception {
        // A null BA suffices here because the conversion uses no context: 0 to 9 map to the
        // Persian digits and back, other characters stay.
        assertEquals("a۰۱۲۳۴۵۶۷۸۹", code._en2fa(null, "a0123456789"));
        assertEquals("a0123456789", code._fa2en(null, "a۰۱۲۳۴۵۶۷۸۹"));
    }

    /** ANDROID_ID from API 29, the phone's device id below. */
    @Test
    public void readsDeviceId() throws Exception {
        BA ba = ba();
        Context app = RuntimeEnvironment.getApplication();
        // The two sources get different values so the result shows which one _getdeviceid read.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1d");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("3569");
        assertEquals("a1d", code._getdeviceid(ba));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered to 28 by reflection and restored in finally, so a failing assertion
        // cannot leave the rest of the run on the wrong API level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            assertEquals("3569", code._getdeviceid(ba));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** An 800 dp tablet is class 10 and doubles a text size, in dp. */
    @Test
    @Config(qualifiers = "sw800dp")
    public void scalesTextForTablet() throws Exception {
        BA ba = ba();
        assertEquals(800, code._tabletsize(ba));
        assertEquals(10, code._gettabletinch(ba));
        // Class 10 doubles 14 to 28 dp; getTextSize reports pixels, hence 28 times the display
        // density.
        code._gettextsize(ba, home.mostCurrent._titr1, 14);
        TextView label = (TextView) home.mostCurrent._titr1.getObject();
        assertEquals(TypedValue.COMPLEX_UNIT_DIP, label.getTextSizeUnit());
        assertEquals(28 * label.getResources().getDisplayMetrics().density, label.getTextSize(), 0.01);
    }

    /** The text is shared through a chooser with the store footer of the market set at start (google). */
    @Test
    public void sharesText() throws Exception {
        // The market set at start is "google", so the Play Store link follows the footer.
        assertEquals("hi" + FOOTER + "https://play.google.com/store/apps/details?id=selbevex.shamimplayer", sharedText(ba()));
    }

    /** The app's promotion text with its store link is shared through a chooser. */
    @Test
    public void sharesApp() throws Exception {
        code._getsheir(ba(), "");
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("پلیر نمونه\n"));
        assertTrue(text.endsWith("\nhttps://play.google.com/store/apps/details?id=selbevex.shamimplayer"));
    }

    /** The shared folder is emptied, the APK copied there and sent through the FileProvider with read permission. */
    @Test
    public void sharesInstalledApk() throws Exception {
        BA ba = ba();
        // The bytes are the ZIP local file header signature, enough for a file that is only copied
        // and compared.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "base.apk");
        Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4});
        PackageInfo p = new PackageInfo();
        p.packageName = "com.example.other";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.publicSourceDir = apk.getPath();
        // The installed package's publicSourceDir points at the cache file, which is where
        // _shareapk copies from.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
        // A stale file in the shared folder shows the folder is emptied before the copy.
        Files.write(new File(starter._shared, "old.apk").toPath(), new byte[1]);
        code._shareapk(ba, "com.example.other", "other.apk");
        assertEquals(Arrays.asList("other.apk"), Arrays.asList(new File(starter._shared).list()));
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(new File(starter._shared, "other.apk").toPath()));
        Intent chooser = started();
        // The mask isolates the read-URI flag on the chooser, since other flags may also be set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus ".provider", and the URI's last segment is the
        // name given to _shareapk.
        assertEquals("selbevex.shamimplayer.provider", uri.getAuthority());
        assertEquals("other.apk", uri.getLastPathSegment());
    }

    /** The address opens in a browser. */
    @Test
    public void opensWebPage() throws Exception {
        code._open_web(ba(), "https://example.org/a");
        assertStarted(Intent.ACTION_VIEW, "https://example.org/a", null);
    }

    /** Cafe Bazaar's developer page opens in its app. */
    @Test
    public void opensDeveloperPage() throws Exception {
        code._getmahsol(ba(), "bazar");
        // Bazaar's deep link is sent only to the com.farsitel.bazaar package.
        assertStarted(Intent.ACTION_VIEW, "bazaar://collection?slug=by_author&aid=YOUR_DEVELOPER_ID", "com.farsitel.bazaar");
    }

    /** Google Play's rating page for the app opens in the Play Store; "shamim" opens the admin's page. */
    @Test
    public void opensRatingPage() throws Exception {
        code._getmnazar(ba(), "google");
        assertStarted(Intent.ACTION_VIEW, "market://details?id=selbevex.shamimplayer", "com.android.vending");
        // "shamim" opens a Telegram link with no target package.
        code._getmnazar(ba(), "shamim");
        assertStarted(Intent.ACTION_VIEW, "http://t.me/exampleadmin", null);
    }

    /** The asset bitmap, tinted SRC_IN with the colour, becomes the label's background. */
    @Test
    public void setsTintedIcon() throws Exception {
        BA ba = ba();
        LabelWrapper label = home.mostCurrent._titr1;
        // 0xFF00FF00 is opaque green in ARGB.
        code._getseticon(ba, label, "sicon.png", 0xFF00FF00);
        BitmapDrawable bg = (BitmapDrawable) label.getObject().getBackground();
        assertTrue(bg.getBitmap().sameAs(BitmapFactory.decodeStream(home.mostCurrent.getAssets().open("sicon.png"))));
        // PorterDuffColorFilter equality compares colour and mode, so this checks the exact tint.
        assertEquals(new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN), bg.getColorFilter());
    }

    /** The scroll view's vertical scrollbar is turned off. */
    @Test
    public void hidesScrollbar() throws Exception {
        BA ba = ba();
        Activity a = home.mostCurrent;
        ScrollViewWrapper sv = new ScrollViewWrapper();
        // The scroll view is found by its id name in the activity's loaded layout.
        sv.setObject(a.findViewById(a.getResources().getIdentifier("scrollview1", "id", a.getPackageName())));
        assertTrue(sv.getObject().isVerticalScrollBarEnabled());
        code._disablescroolbar(ba, sv);
        assertFalse(sv.getObject().isVerticalScrollBarEnabled());
    }

    /** "bazar" adds its own store footer (the "google" one is checked above); another market shares the text as is. */
    @Test
    public void sharedFooterFollowsMarket() throws Exception {
        BA ba = ba();
        // _market is a static field and is assigned directly; "bazar" gives the cafebazaar.ir link
        // with l=fa.
        code._market = "bazar";
        assertEquals("hi" + FOOTER + "http://cafebazaar.ir/app/selbevex.shamimplayer/?l=fa", sharedText(ba));
        code._market = "myket";
        assertEquals("hi", sharedText(ba));
    }

    /** The tablet class is -1 below 600 dp, 7 from 600 and 10 from 720. */
    @Test
    @Config(qualifiers = "sw599dp")
    public void tabletClassThresholds() throws Exception {
        BA ba = ba();
        // At sw599dp the class is -1; "+" adds the qualifier to the current configuration without
        // a relaunch.
        assertEquals(-1, code._gettabletinch(ba));
        RuntimeEnvironment.setQualifiers("+sw600dp");
        assertEquals(7, code._gettabletinch(ba));
        RuntimeEnvironment.setQualifiers("+sw720dp");
        assertEquals(10, code._gettabletinch(ba));
    }

    /** An unknown market starts nothing; an absent market's page falls back to the site in a browser. */
    @Test
    public void marketPagesFallBackToSite() throws Exception {
        BA ba = ba();
        code._getmahsol(ba, "unknown");
        code._getmnazar(ba, "unknown");
        // Neither call starts anything for a market it does not know.
        assertNull(started());
        // With checkActivities on, starting an intent no activity resolves throws
        // ActivityNotFoundException. Only an http browser is registered, so the Bazaar and Play
        // links fail and the code falls back to the site.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, web);
        code._getmahsol(ba, "bazar");
        // Each call starts the site exactly once, and the final null shows no other start was
        // queued.
        assertStarted(Intent.ACTION_VIEW, "http://exampledev.example/", null);
        code._getmnazar(ba, "google");
        assertStarted(Intent.ACTION_VIEW, "http://exampledev.example/", null);
        assertNull(started());
    }
}
