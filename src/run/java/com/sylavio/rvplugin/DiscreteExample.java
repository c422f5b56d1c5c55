/*
 * Sets up a BA on a Robolectric activity whose subs are this class's static methods. It attaches
 * Amir_RVDiscrete to a RecyclerView of 100×100 text items and shows the list 300×100, so three
 * items fit. The looper runs before and after one horizontal fling. The events print through the
 * static subs, and the final loop prints each laid-out child's text, left edge and scale, which
 * shows where the snap landed and how the transformer shrank the neighbours.
 */
package com.sylavio.rvplugin;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import anywheresoftware.b4a.BA;

import static org.robolectric.Shadows.shadowOf;

/** Puts a discrete list of five items on screen, flings it once and prints the events and item scales. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class DiscreteExample {
    // the caller's subs for event prefix "List"
    public static void _list_onitemchanged(int p) { System.out.println("list_onitemchanged " + p); }
    public static void _list_onscrollstart(int p) { System.out.println("list_onscrollstart " + p); }
    public static void _list_onscrollend(int p) { System.out.println("list_onscrollend " + p); }
    public static void _list_onscroll(float at, int from, int to) { System.out.printf("list_onscroll %.2f %d>%d%n", at, from, to); }

    @Test
    public void run() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(a, null, null, "selbevex.shamimplayer", "x");
        // loadHtSubs picks up the static underscore methods above, which is how the "List" events
        // reach System.out.
        ba.loadHtSubs(DiscreteExample.class);
        RecyclerView rv = new RecyclerView(a);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView v = new TextView(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(v) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int position) { ((TextView) h.itemView).setText("item " + position); }
            public int getItemCount() { return 5; }
        });
        Amir_RVDiscrete discrete = new Amir_RVDiscrete();
        // Initialize runs before the list is attached and laid out, the same order the unit test
        // uses.
        discrete.Initialize(ba, "List", rv);
        a.setContentView(rv, new ViewGroup.LayoutParams(300, 100));
        // Items shrink toward 0.6 away from the centre, pivoting on their horizontal centre and
        // bottom edge.
        discrete.ItemScaleTransformer().setMinScale(0.6f).setPivotX("CENTER").setPivotY("BOTTOM").Build();
        frames();
        System.out.println("fling:");
        rv.fling(4000, 0);
        frames();
        System.out.println("current item " + discrete.getCurrentItem());
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            System.out.println("  " + ((TextView) v).getText() + "  left " + v.getLeft() + "  scale " + v.getScaleX());
        }
    }

    private static void frames() {
        for (int i = 0; i < 20; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
