/*
 * An app test: launch(), inherited from AppTest, drives the app's start, and the checks then read
 * the modules' static fields and views directly.
 */
package selbevex.shamimplayer;

import android.view.View;

import org.junit.Test;

import java.io.File;

import io.fabric.sdk.android.Fabric;
import com.crashlytics.android.Crashlytics;

import static org.junit.Assert.*;

public class StartTest extends AppTest {
    /** main, after the starter made its folder, sets up crash reporting and opens home with dhome placed. */
    @Test
    public void startsStarterThenMainThenHome() throws Exception {
        launch();
        assertTrue(new File(starter._shared).isDirectory());
        assertEquals("s", code._prefix);
        assertNotNull(Fabric.getKit(Crashlytics.class));
        View title = home.mostCurrent.findViewById(home.mostCurrent.getResources().getIdentifier("title", "id", "selbevex.shamimplayer"));
        // The title must be as wide as home's _activity and 15% of that width high. At 1080 pixels
        // wide that is 1080 by 162, with the int cast dropping any fraction.
        int width = home.mostCurrent._activity.getWidth();
        assertEquals(width, title.getLayoutParams().width);
        assertEquals((int) (0.15 * width), title.getLayoutParams().height);
    }
}
