package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** Stands in for the B4A runtime's Common: the keywords the modules call, through Android. */
public class Common {
    public static final B4AApplication Application = new B4AApplication();
    public static final File File = new File();
    public static final Regex Regex = new Regex();
    public static final DateTime DateTime = new DateTime();
    public static final Typeface Typeface = new Typeface();
    public static final Colors Colors = new Colors();
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final Object Null = null;
    public static final boolean True = true, False = false;
    /** CallSubDelayed calls waiting for their module to be created, by module class name. */
    private static final HashMap<String, ArrayList<String>> waitingSubs = new HashMap<String, ArrayList<String>>();

    public static class Regex {
        /** Trailing empty fields are kept. */
        public static String[] Split(String pattern, String text) {
            return Pattern.compile(pattern).split(text, -1);
        }
    }

    public static class DateTime {
        public static long getNow() {
            return System.currentTimeMillis();
        }
    }

    public static class Typeface {
        public static android.graphics.Typeface LoadFromAssets(String name) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
        }
    }

    public static class Colors {
        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }
    }

    public static void LogImpl(String id, String msg, int color) {
        BA.LogInfo(msg);
    }

    public static BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        BitmapWrapper b = new BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    /**
     * B4A's closes the dialog opened by ProgressDialogShow. Here the call does nothing.
     */
    public static void ProgressDialogHide() { /* this app shows no progress dialog */ }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** A module is its class or its name in the app's package. */
    private static Class<?> module(Object m) throws ClassNotFoundException {
        return m instanceof Class ? (Class<?>) m : Class.forName(BA.packageName + "." + m);
    }

    public static Intent getComponentIntent(BA ba, Object module) throws ClassNotFoundException {
        return new Intent(ba.context, module(module));
    }

    /** Opens an Intent or a module's activity; from outside an activity in a new task. */
    public static void StartActivity(BA ba, Object intentOrModule) throws ClassNotFoundException {
        Context c = ba.activity != null ? ba.activity : ba.context;
        Intent i = intentOrModule instanceof Intent ? (Intent) intentOrModule : getComponentIntent(ba, intentOrModule);
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void StartServiceAt(BA ba, Object module, long time, boolean wakeUp) throws ClassNotFoundException {
        AlarmManager am = (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
        am.set(wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, scheduledStart(ba, module));
    }

    public static void CancelScheduledService(BA ba, Object module) throws ClassNotFoundException {
        ((AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE)).cancel(scheduledStart(ba, module));
    }

    /** The one start of a module that StartServiceAt schedules, and CancelScheduledService cancels. */
    private static PendingIntent scheduledStart(BA ba, Object module) throws ClassNotFoundException {
        return PendingIntent.getService(ba.context, 1, getComponentIntent(ba, module), 0);
    }

    /**
     * Calls the module's sub on the main thread. A module that is not running (no mostCurrent) is
     * started, and its waiting calls run once it is created (see runWaitingSubs).
     */
    public static void CallSubDelayed(final BA ba, final Object module, final String sub) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Class<?> c = module(module);
                if (moduleStatic(c, "mostCurrent") != null) {
                    ((BA) moduleStatic(c, "processBA")).raiseEvent2(null, true, sub, false);
                    return;
                }
                ArrayList<String> subs = waitingSubs.get(c.getName());
                if (subs == null) {
                    waitingSubs.put(c.getName(), subs = new ArrayList<String>());
                    if (Service.class.isAssignableFrom(c))
                        ba.context.startService(getComponentIntent(ba, c));
                    else
                        StartActivity(ba, c);
                }
                subs.add(sub);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Called by the lifecycle as a module is created: its waiting calls run after the creation. */
    public static void runWaitingSubs(final BA processBA) {
        final ArrayList<String> subs = waitingSubs.remove(processBA.className);
        if (subs != null)
            new Handler(Looper.getMainLooper()).post(() -> {
                for (String s : subs)
                    processBA.raiseEvent2(null, true, s, false);
            });
    }

    private static Object moduleStatic(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }
}
