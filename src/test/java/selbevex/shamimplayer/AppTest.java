/*
 * Clears, by reflection and before every test, the static fields the app's B4A classes and the B4A
 * runtime keep between runs. It also offers launch(), which the subclasses use to start the app.
 * The private helpers resolve a declared static field, make it accessible and read or write it
 * with a null receiver. Each test therefore starts with no processBA, no current activity and no
 * queued starter or CallSubDelayed work.
 */
package selbevex.shamimplayer;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Base of the app's tests: each test starts as a new process would (Robolectric keeps the app's
 * statics between tests, so they are cleared here), and can launch the app as the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * processBA and mostCurrent are cleared on all seven classes; processGlobalsRun is set false
     * so main runs its globals again. The starter flag and both waiting collections are emptied so
     * nothing queued by an earlier test runs in this one.
     */
    @Before
    public void newProcess() throws Exception {
        for (Class<?> c : new Class<?>[]{main.class, starter.class, home.class, search.class, edit.class, bazar.class, notif.class})
            for (String name : new String[]{"processBA", "mostCurrent"})
                set(c, name, null);
        set(main.class, "processGlobalsRun", false);
        set(ServiceHelper.StarterHelper.class, "starterCreated", false);
        ((Collection<?>) get(ServiceHelper.StarterHelper.class, "waiting")).clear();
        ((Map<?, ?>) get(Common.class, "waitingSubs")).clear();
        // The BA statics are cleared so each test's own app start sets them again.
        BA.applicationContext = null;
        BA.packageName = null;
    }

    /** Launches main as the launcher does and does the host's part; returns the last activity. */
    protected static Activity launch() throws Exception {
        // The launch intent is resolved through the package manager, so it carries the action and
        // category the manifest declares for main.
        Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("selbevex.shamimplayer");
        return Host.run(Robolectric.buildActivity(main.class, i).setup().get());
    }

    private static Field field(Class<?> c, String name) throws Exception {
        // getDeclaredField finds only fields declared by c itself; setAccessible lets private
        // statics be read and written.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object get(Class<?> c, String name) throws Exception {
        return field(c, name).get(null);
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        field(c, name).set(null, value);
    }
}
