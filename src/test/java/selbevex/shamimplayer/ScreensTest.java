/*
 * Checks where the designer scripts of the app's layouts place views. open() builds an activity as
 * the first of a process and does the host's part. panel() loads a named layout into a FrameLayout
 * of fixed size through PanelWrapper, so the script sees that size instead of the screen's.
 * place() reads each view's left, top, width and height from its MarginLayoutParams, which is
 * where the scripts write them.
 */
package selbevex.shamimplayer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import static org.junit.Assert.*;

public class ScreensTest extends AppTest {
    /** Opens the activity as the first of a process, and does the host's part. */
    private static B4AActivity open(Class<? extends Activity> c) throws Exception {
        return (B4AActivity) Host.run(Robolectric.buildActivity(c).setup().get());
    }

    /** Left, top, width and height of the view, as its layout params place it. */
    private static int[] place(View root, int id) {
        // The cast assumes the view's parent gives it MarginLayoutParams, as the layouts loaded
        // here do.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) root.findViewById(id).getLayoutParams();
        return new int[]{p.leftMargin, p.topMargin, p.width, p.height};
    }

    /** A panel of that size with the layout loaded into it for the activity. */
    private static View panel(B4AActivity a, String layout, int width, int height) throws Exception {
        FrameLayout f = new FrameLayout(a);
        // The size is set before LoadLayout so the script runs against 300 x 200 and the other
        // given sizes.
        f.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        PanelWrapper p = new PanelWrapper();
        p.setObject(f);
        p.LoadLayout(layout, a.activityBA);
        return f;
    }

    /** search loads dsearch, placed by LS_dsearch for the screen's width. */
    @Test
    public void searchLoadsDsearch() throws Exception {
        ActivityWrapper a = open(search.class)._activity;
        int w = a.getWidth();
        // The title spans the full width w at the top, with a height of 0.15 w.
        assertArrayEquals(new int[]{0, 0, w, (int) (0.15 * w)}, place(a.getObject(), R.id.title));
        assertEquals((int) (0.3 * w), place(a.getObject(), R.id.taeed)[0]);
        // taeed spans from 0.3 w to 0.7 w; for w = 1000 that is left 300 and width 400.
        assertEquals((int) (0.7 * w - 0.3 * w), place(a.getObject(), R.id.taeed)[2]);
    }

    /** edit loads its layout, whose 300 x 50 dp field at 10 dp LS_edit scales at rate 0.3 for the screen. */
    @Test
    public void editLoadsScaledLayout() throws Exception {
        ActivityWrapper a = open(edit.class)._activity;
        // For a 320 x 480 screen, (800 / 750 - 1) * 0.3 = 0.02, so f = 1.02 and the field is
        // placed at 10, 10 with size 306 x 51.
        double f = 1 + 0.3 * ((a.getWidth() + a.getHeight()) / 750.0 - 1);
        assertArrayEquals(new int[]{(int) (10 * f), (int) (10 * f), (int) (300 * f), (int) (50 * f)}, place(a.getObject(), R.id.edittext1));
    }

    /** In a 300 x 200 panel LS_tapselhamsan scales tapselhamsan by 1 + 0.3 * (500 / 750 - 1) = 0.9, text too. */
    @Test
    public void adPanelScaled() throws Exception {
        View p = panel((B4AActivity) launch(), "tapselhamsan", 300, 200);
        // Scaled by 0.9, the title sits at 63, 4 with size 180 x 54.
        assertArrayEquals(new int[]{63, 4, 180, 54}, place(p, R.id.adtitle));
        // The text size scales with the same factor, 14 to 12.6.
        assertEquals(0.9f * 14, ((TextView) p.findViewById(R.id.adtitle)).getTextSize(), 0.01f);
    }

    /** LS_dhome at 640 x 896 and LS_dsearch at 1000 x 1600 give the worked numbers in their comments. */
    @Test
    public void designerScriptsMatchTheirComments() throws Exception {
        B4AActivity a = open(search.class);
        // dhome is loaded into a 640 x 896 panel, then dsearch into 1000 x 1600, each checked
        // against the numbers worked out for those sizes.
        View h = panel(a, "dhome", 640, 896);
        assertArrayEquals(new int[]{0, 128, 640, 640}, place(h, R.id.web));
        assertArrayEquals(new int[]{0, 128, 76, 102}, place(h, R.id.closetabligh));
        assertArrayEquals(new int[]{0, 800, 640, 96}, place(h, R.id.panel));
        assertArrayEquals(new int[]{524, 83}, new int[]{place(h, R.id.matn)[1], place(h, R.id.matn)[3]});
        assertEquals(576, place(h, R.id.scrollviewmatn)[3]);
        View s = panel(a, "dsearch", 1000, 1600);
        assertArrayEquals(new int[]{700, 170, 300, 150}, place(s, R.id.searchtitle));
        assertEquals(1020, place(s, R.id.sal)[1]);
        assertArrayEquals(new int[]{300, 1220, 400, 150}, place(s, R.id.taeed));
        assertEquals(1450, place(s, R.id.profile)[1]);
    }
}
