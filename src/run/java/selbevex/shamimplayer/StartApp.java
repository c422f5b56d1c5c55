/*
 * Resolves the app's launch intent and builds main with it through create, start and resume. It
 * hands that activity to Host.run, which keeps starting whatever main and the services ask for
 * until nothing is pending. It then walks home's root view tree and dumps everything ShadowLog
 * captured, such as the starter's create line.
 */
package selbevex.shamimplayer;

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
    public void start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Host.run(Robolectric.buildActivity(main.class, launch).setup().get());
        System.out.println("home (layout dhome): view  left  top  width  height");
        print((ViewGroup) home.mostCurrent._activity.getObject(), "  ");
        System.out.println("log:");
        for (ShadowLog.LogItem l : ShadowLog.getLogs())
            System.out.println("  " + l.tag + ": " + l.msg);
    }

    private static void print(ViewGroup parent, String indent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // The cast assumes every child's layout params carry margins; any other kind throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // Views without an id are not printed, but the recursion below still visits their
            // children.
            if (v.getId() != View.NO_ID)
                System.out.println(indent + v.getResources().getResourceEntryName(v.getId()) + "  " + p.leftMargin + "  " + p.topMargin + "  " + p.width + "  " + p.height);
            if (v instanceof ViewGroup)
                print((ViewGroup) v, indent + "  ");
        }
    }
}
