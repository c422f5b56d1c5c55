/*
 * Robolectric tests for Amir_RVDiscrete on a RecyclerView of ten 100×100 items shown 300 px wide,
 * so a centred item's left edge is (300 - 100) / 2 = 100. Events arrive through this class's
 * static subs into a shared list that setUp clears. settle advances the looper so that layout,
 * flings and snaps finish before each check. The tests cover fling, snap and return, scale pivots,
 * offscreen items, slide on fling and orientation.
 */
package com.sylavio.rvplugin;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.BA;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Amir_RVDiscreteTest {
    /**
     * The list is static because the subs that fill it are static; setUp clears it between tests.
     */
    static final List<String> events = new ArrayList<>();

    // The caller's subs for event prefix "Rv".
    public static void _rv_onitemchanged(int p) { events.add("changed " + p); }
    public static void _rv_onscrollstart(int p) { events.add("start " + p); }
    public static void _rv_onscrollend(int p) { events.add("end " + p); }
    /**
     * onscroll fires on many frames of one scroll, so each from>to pair is recorded only once.
     */
    public static void _rv_onscroll(float f, int from, int to) { if (!events.contains("scroll " + from + ">" + to)) events.add("scroll " + from + ">" + to); }

    private final Amir_RVDiscrete discrete = new Amir_RVDiscrete();
    private RecyclerView rv;

    /** The list under test, with Amir_RVDiscrete initialized as "Rv". */
    @Before
    public void setUp() {
        events.clear();
        BA.applicationContext = RuntimeEnvironment.getApplication();
        BA.packageName = "selbevex.shamimplayer";
        rv = list(discrete, "Rv");
    }

    /** Ten 100 px items in a 300 px wide list on screen in a new activity, with d initialized on it. */
    private RecyclerView list(Amir_RVDiscrete d, String event) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(a, null, null, "selbevex.shamimplayer", "x");
        // Every list gets its own BA loaded with these subs, so only events whose prefix matches a
        // sub here are recorded.
        ba.loadHtSubs(Amir_RVDiscreteTest.class);
        RecyclerView recycler = new RecyclerView(a);
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                FrameLayout v = new FrameLayout(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(v) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int position) { }
            public int getItemCount() { return 10; }
        });
        // The initial "changed 0" that the fling test expects comes from this set-up, before any
        // scroll.
        d.Initialize(ba, event, recycler);
        a.setContentView(recycler, new ViewGroup.LayoutParams(300, 100));
        settle();
        return recycler;
    }

    private void settle() {
        for (int i = 0; i < 20; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View item(int position) {
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** A fling moves one item, centred and scaled, raising the events; a scroll snaps; a drift returns; another instance's list stays apart. */
    @Test
    public void flingSnapsAndRaisesEvents() {
        Amir_RVDiscrete other = new Amir_RVDiscrete();
        list(other, "Other");
        discrete.ItemScaleTransformer().setMinScale(0.5f).Build();
        // Only Rv's initial change is recorded. The Other list raises its events under a prefix
        // with no subs here, and Build raises none.
        assertEquals(Arrays.asList("changed 0"), events);
        events.clear();
        rv.fling(5000, 0);
        settle();
        assertEquals(Arrays.asList("start 0", "scroll 0>1", "end 1", "changed 1"), events);
        assertEquals(1, discrete.getCurrentItem());
        assertEquals(0, other.getCurrentItem());
        // Item 1 is centred at left (300 - 100) / 2 = 100. Item 2, a full item width from the
        // centre, sits at the 0.5 minimum scale.
        assertEquals(100, item(1).getLeft());
        assertEquals(1f, item(1).getScaleX(), 0);
        assertEquals(0.5f, item(2).getScaleY(), 0);
        assertSame(item(1), discrete.FindParentByPosition(1).getObject());
        // Item 9 is off screen and not laid out, so no view is found and the result is null.
        assertNull(discrete.FindParentByPosition(9));

        // scrollBy moves 40 px with no fling, so no snap follows. ReturnToCurrentPosition brings
        // item 1 back to the centre.
        rv.scrollBy(40, 0);
        discrete.ReturnToCurrentPosition();
        settle();
        assertEquals(100, item(1).getLeft());
        // 160 px from item 1 is 1.6 items, so the list settles on item 3 (2.6 rounds to 3),
        // centred at left 100.
        rv.smoothScrollBy(160, 0);
        settle();
        assertEquals(3, discrete.getCurrentItem());
        assertEquals(100, item(3).getLeft());
        assertEquals("changed 3", events.get(events.size() - 1));
    }

    /** Builder pivots: TOP/CENTER/BOTTOM are start/centre/end on X and Y; an unknown name leaves the pivot. */
    @Test
    public void builderPivots() {
        String[] names = {"TOP", "CENTER", "BOTTOM"};
        for (int i = 0; i < 3; i++) {
            discrete.ItemScaleTransformer().setPivotX(names[i]).setPivotY(names[2 - i]).Build();
            // Item 0 is 100 px square, so start, centre and end are 0, 50 and 100. i = 0 gives X 0
            // and Y 100, and i = 2 gives X 100 and Y 0.
            assertEquals(50f * i, item(0).getPivotX(), 0);
            assertEquals(50f * (2 - i), item(0).getPivotY(), 0);
        }
        // an unknown name leaves the pivot as it was, the centre by default
        discrete.ItemScaleTransformer().setPivotX("top").setPivotY("LEFT").Build();
        // The loop left X at 100 and Y at 0, yet 50 is expected. Each new builder starts from the
        // centre, and names are case-sensitive, so "top" counts as unknown.
        assertEquals(50f, item(0).getPivotX(), 0);
        assertEquals(50f, item(0).getPivotY(), 0);
    }

    /** Settings: offscreen items are laid out, slide on fling passes items, another orientation value is ignored. */
    @Test
    public void settings() {
        int children = rv.getChildCount();
        discrete.setOffscreenItems(2);
        settle();
        // With two offscreen items, views beyond the three visible ones are kept laid out.
        assertTrue(rv.getChildCount() > children);
        discrete.setSlideOnFling(true);
        discrete.setSlideOnFlingThreshold(1000);
        rv.fling(3500, 0);
        settle();
        // With slide on fling on and a threshold of 1000, a 3500 fling passes several items and
        // lands on 4, where a plain fling moves one.
        assertEquals(4, discrete.getCurrentItem());

        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        int[] set = {2, discrete.VERTICAL, 2, discrete.HORIZONTAL};
        int[] want = {LinearLayoutManager.HORIZONTAL, LinearLayoutManager.VERTICAL, LinearLayoutManager.VERTICAL, LinearLayoutManager.HORIZONTAL};
        for (int i = 0; i < set.length; i++) {
            discrete.setOrientation(set[i]);
            // Each 2 leaves the orientation the previous step set: horizontal at first, vertical
            // after VERTICAL.
            assertEquals(want[i], lm.getOrientation());
        }
    }
}
