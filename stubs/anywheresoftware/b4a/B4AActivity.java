package anywheresoftware.b4a;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Stands in for the B4A runtime's generated activity code, written once for every activity
 * module: fills the module's static processBA and mostCurrent, runs the process globals, waits
 * for the starter service, then raises Activity_Create(FirstTime), Activity_Resume and
 * Activity_Pause(UserClosed) on the module's static subs.
 */
public class B4AActivity extends Activity {
    public BA activityBA;
    public ActivityWrapper _activity;
    private boolean created, resumed;

    /** The module's static field (processBA, mostCurrent). */
    private Field field(String name) throws NoSuchFieldException {
        Field f = getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout root = new FrameLayout(this);
        setContentView(root);
        try {
            final boolean firstTime = field("processBA").get(null) == null;
            if (firstTime) {
                BA ba = new BA(getApplicationContext(), null, null, getClass().getPackage().getName(), getClass().getName());
                field("processBA").set(null, ba);
                Class.forName(BA.packageName + ".main").getMethod("initializeProcessGlobals").invoke(null);
                ba.loadHtSubs(getClass());
            }
            final BA processBA = (BA) field("processBA").get(null);
            Runnable create = () -> {
                activityBA = new BA(this, root, processBA, BA.packageName, getClass().getName());
                activityBA.activity = processBA.activity = this;
                _activity = new ActivityWrapper();
                _activity.setObject(root);
                try {
                    field("mostCurrent").set(null, this);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                created = true;
                activityBA.raiseEvent2(null, true, "activity_create", false, firstTime);
                if (resumed)
                    resume();
            };
            // Like B4A, the create event waits for the first layout, so layouts get the activity's size.
            if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false))
                root.post(create);
            else
                ServiceHelper.StarterHelper.addWaitForLayout(create);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void resume() {
        activityBA.processBA.setActivityPaused(false);
        activityBA.raiseEvent(null, "activity_resume");
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (created)
            resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (created) {
            activityBA.raiseEvent(null, "activity_pause", isFinishing());
            activityBA.processBA.setActivityPaused(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (field("mostCurrent").get(null) == this)
                field("mostCurrent").set(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
