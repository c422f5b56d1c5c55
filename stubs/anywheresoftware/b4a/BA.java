package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/**
 * Stands in for the B4A runtime's BA: a module's context and its subs, which events call by name
 * through reflection.
 */
public class BA {
    public final Context context;
    public BA processBA;
    public HashMap<String, Method> htSubs;
    public Object eventsTarget;
    public Service service;
    public Activity activity;
    public final String className;
    public static Context applicationContext;
    public static String packageName;
    public static Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    private boolean paused;

    /** A module's BA; the first one made in the process records the application and package. */
    public BA(Context context, ViewGroup vg, BA sharedProcessBA, String packageName, String className) {
        this.context = context;
        this.processBA = sharedProcessBA;
        this.className = className;
        if (applicationContext == null)
            applicationContext = context.getApplicationContext();
        if (BA.packageName == null)
            BA.packageName = packageName;
    }

    /** A class instance's BA: the caller's context, subs run on eventsTarget. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.processBA = parent.processBA;
        this.activity = parent.activity;
        this.service = parent.service;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named after the event; a missing sub, or a paused module, does nothing. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method m = sub(event);
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if ((processBA != null ? processBA : this).paused && !allowDuringPause)
            return null;
        senderHolder.set(sender);
        try {
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private Method sub(String name) {
        HashMap<String, Method> subs = htSubs != null || processBA == null ? htSubs : processBA.htSubs;
        return subs == null ? null : subs.get(name.toLowerCase(cul));
    }

    public boolean subExists(String sub) {
        return sub(sub) != null;
    }

    /** Indexes every method whose name starts with "_" by its lower-case name without the "_". */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    /**
     * This stub only logs the exception. B4A also keeps it, so that the LastException keyword can
     * return it.
     */
    public void setLastException(Exception e) {
        Log.w("B4A", e);
    }

    public void setActivityPaused(boolean b) {
        paused = b;
    }

    /** Runs the module's sub named like the hook, when it has one. */
    public void runHook(String name, Object target, Object[] args) {
        if (subExists(name))
            raiseEvent2(target, true, name, false, args);
    }

    public static void LogInfo(String s) {
        Log.i("B4A", s);
    }

    /**
     * This is always false in this stub, so callers never take their shell-mode branch. B4A's
     * returns true when the app runs in debug shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** The index of the first value equal to test, or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (values[i].equals(test))
                return i;
        return -1;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    /** Whole numbers are written without a fraction. */
    public static String NumberToString(double d) {
        return d == (long) d ? Long.toString((long) d) : Double.toString(d);
    }

    public static String NumberToString(float f) {
        return NumberToString((double) f);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface DesignerName {
        String value();
    }
}
