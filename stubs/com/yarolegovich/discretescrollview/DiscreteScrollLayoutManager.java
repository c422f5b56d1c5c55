// Small stand-in for the DiscreteScrollView library, written from its caller Amir_RVDiscrete:
// a LinearLayoutManager that keeps the current item centred (extra padding at both ends of the
// scroll axis), snaps to the nearest item when a scroll ends, moves by whole items on a fling,
// scales its children with a ScaleTransformer and tells a ScrollStateListener what happens.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

/**
 * Built on LinearLayoutManager here, while the library's manager is its own
 * RecyclerView.LayoutManager that places the items itself.
 */
public class DiscreteScrollLayoutManager extends LinearLayoutManager {

    public interface ScrollStateListener {
        void onIsBoundReachedFlagChange(boolean isBoundReached);

        void onScrollStart();

        void onScrollEnd();

        /** The current view's distance from the centre in item sizes, -1..1 (negative: toward the start). */
        void onScroll(float currentViewPosition);

        void onCurrentViewFirstLayout();

        void onDataSetChangeChangedPosition();
    }

    private final Context context;
    private final ScrollStateListener listener;
    private RecyclerView recyclerView;
    private ScaleTransformer transformer;
    private int currentPosition, nextPosition;
    private int side; // extra padding at each end of the scroll axis, px
    private int itemSize; // the first item's size on that axis, px
    private int offscreenItems;
    private int timeForItemSettle = 300;
    private boolean slideOnFling;
    private int slideOnFlingThreshold = 2100;
    private boolean scrolling, firstLayoutDone;
    private int snapTarget = RecyclerView.NO_POSITION;
    private Boolean boundReached;

    public DiscreteScrollLayoutManager(Context context, ScrollStateListener listener, Orientation orientation) {
        super(context, orientation == Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL, false);
        this.context = context;
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The item the scroll is heading to (the current one when it is not moving). */
    public int getNextPosition() {
        return nextPosition;
    }

    public void setTimeForItemSettle(int millis) {
        timeForItemSettle = millis;
    }

    public void setShouldSlideOnFling(boolean b) {
        slideOnFling = b;
    }

    public void setSlideOnFlingThreshold(int velocity) {
        slideOnFlingThreshold = velocity;
    }

    public void setOffscreenItems(int items) {
        offscreenItems = items;
        requestLayout();
    }

    /**
     * Takes only a ScaleTransformer here, while the library's manager takes any
     * DiscreteScrollItemTransformer.
     */
    public void setItemTransformer(ScaleTransformer t) {
        transformer = t;
        transformChildren();
    }

    public void setOrientation(Orientation o) {
        int value = o == Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL;
        if (value == getOrientation()) return;
        removeAllViews(); // measured for the other axis
        setOrientation(value);
        scrollToPositionWithOffset(currentPosition, 0);
    }

    /** One item in the fling's direction, more when sliding on fling and the velocity passes the threshold. */
    public void onFling(int velocityX, int velocityY) {
        int v = horizontal() ? velocityX : velocityY;
        int steps = slideOnFling && Math.abs(v) >= slideOnFlingThreshold ? Math.abs(v) / slideOnFlingThreshold + 1 : 1;
        snapTarget = RecyclerView.NO_POSITION;
        smoothScrollTo(Math.max(0, Math.min(getItemCount() - 1, currentPosition + Integer.signum(v) * steps)));
    }

    public void returnToCurrentPosition() {
        smoothScrollTo(currentPosition);
    }

    private boolean horizontal() {
        return getOrientation() == HORIZONTAL;
    }

    @Override
    public int getPaddingLeft() {
        return super.getPaddingLeft() + (horizontal() ? side : 0);
    }

    @Override
    public int getPaddingRight() {
        return super.getPaddingRight() + (horizontal() ? side : 0);
    }

    @Override
    public int getPaddingTop() {
        return super.getPaddingTop() + (horizontal() ? 0 : side);
    }

    @Override
    public int getPaddingBottom() {
        return super.getPaddingBottom() + (horizontal() ? 0 : side);
    }

    private int size(View v) {
        return Math.max(1, horizontal() ? getDecoratedMeasuredWidth(v) : getDecoratedMeasuredHeight(v));
    }

    /** The view's centre minus the list's centre on the scroll axis, px (as LinearSmoothScroller measures them). */
    private int distance(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        if (horizontal())
            return (getDecoratedLeft(v) - lp.leftMargin + getDecoratedRight(v) + lp.rightMargin) / 2
                    - (getPaddingLeft() + getWidth() - getPaddingRight()) / 2;
        return (getDecoratedTop(v) - lp.topMargin + getDecoratedBottom(v) + lp.bottomMargin) / 2
                - (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;
    }

    private View nearestChild() {
        View best = null;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (best == null || Math.abs(distance(c)) < Math.abs(distance(best))) best = c;
        }
        return best;
    }

    private void transformChildren() {
        if (transformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            transformer.transformItem(c, distance(c) / (float) size(c));
        }
    }

    private void updateBound() {
        boolean b = currentPosition == 0 || currentPosition == getItemCount() - 1;
        if (boundReached == null || b != boundReached) {
            boundReached = b;
            listener.onIsBoundReachedFlagChange(b);
        }
    }

    private void smoothScrollTo(int position) {
        View v = findViewByPosition(position);
        if (v != null && distance(v) == 0) {
            // already centred: nothing to scroll, so end a drag that a fling left open
            if (recyclerView != null) recyclerView.stopScroll();
            return;
        }
        nextPosition = position;
        LinearSmoothScroller s = new LinearSmoothScroller(context) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }

            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return timeForItemSettle;
            }
        };
        s.setTargetPosition(position);
        startSmoothScroll(s);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!state.isPreLayout() && state.getItemCount() > 0) {
            // the side padding that centres an item the size of the first one
            View v = getChildCount() > 0 ? getChildAt(0) : null;
            boolean fresh = v == null;
            if (fresh) {
                v = recycler.getViewForPosition(0);
                measureChildWithMargins(v, 0, 0);
            }
            itemSize = size(v);
            int s = horizontal()
                    ? getWidth() - super.getPaddingLeft() - super.getPaddingRight() - itemSize
                    : getHeight() - super.getPaddingTop() - super.getPaddingBottom() - itemSize;
            if (fresh) recycler.recycleView(v);
            s = Math.max(0, s / 2);
            if (s != side) {
                side = s;
                scrollToPositionWithOffset(currentPosition, 0);
            }
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (getChildCount() == 0) return;
        transformChildren();
        if (!firstLayoutDone) {
            firstLayoutDone = true;
            updateBound();
            listener.onCurrentViewFirstLayout();
        }
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return super.getExtraLayoutSpace(state) + offscreenItems * itemSize;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrolled(super.scrollHorizontallyBy(dx, recycler, state));
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrolled(super.scrollVerticallyBy(dy, recycler, state));
    }

    private int scrolled(int delta) {
        if (delta == 0 || getChildCount() == 0) return delta;
        transformChildren();
        View v = findViewByPosition(currentPosition);
        if (v == null || Math.abs(distance(v)) >= size(v)) {
            // the current item has been passed: the one at the centre takes over
            v = nearestChild();
            currentPosition = getPosition(v);
        }
        float position = distance(v) / (float) size(v);
        int next = currentPosition + (position < 0 ? 1 : -1);
        nextPosition = position == 0 || next < 0 || next >= getItemCount() ? currentPosition : next;
        listener.onScroll(Math.max(-1f, Math.min(1f, position)));
        return delta;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            if (!scrolling) {
                scrolling = true;
                listener.onScrollStart();
            }
            return;
        }
        View v = nearestChild();
        if (v == null) return;
        int p = getPosition(v);
        if (distance(v) != 0 && p != snapTarget) {
            // snap: centre the nearest item (once; a bound may stop it short)
            snapTarget = p;
            smoothScrollTo(p);
            return;
        }
        snapTarget = RecyclerView.NO_POSITION;
        scrolling = false;
        currentPosition = nextPosition = p;
        updateBound();
        listener.onScrollEnd();
    }

    @Override
    public void onItemsChanged(RecyclerView view) {
        super.onItemsChanged(view);
        checkCurrent();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        checkCurrent();
    }

    /** Moves the current item onto the last one when the data no longer holds it. */
    private void checkCurrent() {
        int count = getItemCount();
        if (count > 0 && currentPosition >= count) {
            currentPosition = nextPosition = count - 1;
            scrollToPositionWithOffset(currentPosition, 0);
            updateBound();
            listener.onDataSetChangeChangedPosition();
        }
    }
}
