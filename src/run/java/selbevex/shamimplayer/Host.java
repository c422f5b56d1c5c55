package selbevex.shamimplayer;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: creates each service and activity that the app asked Android
 * to start, in that order, until none is left; returns the last activity created.
 */
public class Host {
    @SuppressWarnings("unchecked")
    public static Activity run(Activity last) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        while (true) {
            Intent service = shadowOf(app).getNextStartedService();
            Intent activity = service == null ? shadowOf(app).getNextStartedActivity() : null;
            if (service == null && activity == null && last != null)
                activity = shadowOf(last).getNextStartedActivity();
            if (service != null)
                Robolectric.buildService((Class<? extends Service>) Class.forName(service.getComponent().getClassName()), service).create().startCommand(0, 1);
            else if (activity != null)
                last = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(activity.getComponent().getClassName()), activity).setup().get();
            else
                return last;
            shadowOf(app.getMainLooper()).idle();
        }
    }
}
