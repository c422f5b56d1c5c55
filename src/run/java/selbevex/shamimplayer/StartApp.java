package selbevex.shamimplayer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here: launches main as the launcher does, then only
 * creates each service and activity that the app asks Android to start, in that order. Prints the
 * views of home's layout dhome as LS_dhome placed them, then the app's log lines. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity last = Robolectric.buildActivity(main.class, launch).setup().get();
        while (true) {
            Intent service = shadowOf(app).getNextStartedService();
            Intent activity = service == null ? shadowOf(app).getNextStartedActivity() : null;
            if (service == null && activity == null && last != null)
                activity = shadowOf(last).getNextStartedActivity();
            if (service != null)
                Robolectric.buildService(serviceClass(service), service).create().startCommand(0, 1);
            else if (activity != null)
                last = Robolectric.buildActivity(activityClass(activity), activity).setup().get();
            else
                break;
            shadowOf(app.getMainLooper()).idle();
        }
        System.out.println("home (layout dhome): view  left  top  width  height");
        print((ViewGroup) home.mostCurrent._activity.getObject(), "  ");
        System.out.println("log:");
        for (ShadowLog.LogItem l : ShadowLog.getLogs())
            System.out.println("  " + l.tag + ": " + l.msg);
    }

    private static void print(ViewGroup parent, String indent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            if (v.getId() != View.NO_ID)
                System.out.println(indent + v.getResources().getResourceEntryName(v.getId()) + "  " + p.leftMargin + "  " + p.topMargin + "  " + p.width + "  " + p.height);
            if (v instanceof ViewGroup)
                print((ViewGroup) v, indent + "  ");
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Service> serviceClass(Intent i) {
        return (Class<? extends android.app.Service>) load(i);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent i) {
        return (Class<? extends Activity>) load(i);
    }

    private static Class<?> load(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
