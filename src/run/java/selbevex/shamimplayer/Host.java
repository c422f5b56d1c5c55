/*
 * Loops over Robolectric's records of started services and activities and starts each one. After
 * each start it idles the main looper, so any starts that step triggers are queued before the next
 * pass. A service started again is handed to its running instance, which is found through the
 * class's static mostCurrent.
 */
package selbevex.shamimplayer;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: creates each service and activity that the app asked Android
 * to start, in that order, until none is left (a running service gets its start); returns the last
 * activity created.
 */
public class Host {
    @SuppressWarnings("unchecked")
    public static Activity run(Activity last) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        while (true) {
            Intent service = shadowOf(app).getNextStartedService();
            // Services are drained before activities: an activity intent is taken only when no
            // service is pending.
            Intent activity = service == null ? shadowOf(app).getNextStartedActivity() : null;
            // Starts made from the last activity are looked for on that activity's shadow once the
            // application has none left.
            if (service == null && activity == null && last != null)
                activity = shadowOf(last).getNextStartedActivity();
            if (service != null)
                start((Class<? extends Service>) Class.forName(service.getComponent().getClassName()), service);
            else if (activity != null)
                last = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(activity.getComponent().getClassName()), activity).setup().get();
            else
                return last;
            shadowOf(app.getMainLooper()).idle();
        }
    }

    /** A running service gets the start; otherwise a new one is created first. */
    private static void start(Class<? extends Service> c, Intent intent) {
        try {
            Field f = c.getDeclaredField("mostCurrent");
            f.setAccessible(true);
            // mostCurrent is static, hence get(null). starter keeps the field package-private,
            // hence setAccessible.
            Service running = (Service) f.get(null);
            if (running != null) {
                running.onStartCommand(intent, 0, 1);
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        Robolectric.buildService(c, intent).create().startCommand(0, 1);
    }
}
