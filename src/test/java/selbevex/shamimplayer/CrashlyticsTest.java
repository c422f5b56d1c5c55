/*
 * Launches the app and wraps home in a JavaObject. It then initializes the crashlytics module with
 * home's BA and sends one log line and one key. The test checks that the kit Fabric holds is the
 * same object the module keeps in _cl, and that the kit recorded both the line and the key.
 * _initialize has to run before _clog and _setkey.
 */
package selbevex.shamimplayer;

import com.crashlytics.android.Crashlytics;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import anywheresoftware.b4j.object.JavaObject;
import io.fabric.sdk.android.Fabric;

import static org.junit.Assert.*;

public class CrashlyticsTest extends AppTest {
    /** The kit is built into Fabric for the activity and registered; log lines and keys reach it. */
    @Test
    public void reportsToRegisteredKit() throws Exception {
        launch();
        JavaObject activity = new JavaObject();
        activity.setObject(home.mostCurrent);
        crashlytics crash = new crashlytics();
        crash._initialize(home.mostCurrent.activityBA, activity);
        crash._clog("opened");
        crash._setkey("market", "google");
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        // assertSame checks identity, so the module must log to the very kit registered with
        // Fabric.
        assertSame(crash._cl.getObject(), kit);
        assertEquals(Arrays.asList("opened"), kit.logs);
        assertEquals(Collections.singletonMap("market", "google"), kit.keys);
    }
}
