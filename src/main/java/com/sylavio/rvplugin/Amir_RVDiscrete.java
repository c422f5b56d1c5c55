/*
 * Drives a RecyclerView with a DiscreteScrollLayoutManager that settles on one item at a time, and
 * turns the manager's scroll callbacks into B4A events. Initialize must run first: it creates the
 * manager, installs it on the view, routes flings to it, and stores the scroll-state listener and,
 * when its sub exists, the item-changed listener. The private ScrollStateListener receives the
 * manager's callbacks and looks up the current and next positions and their view holders. It hands
 * them through the notify methods to those stored listeners, which raise the events. The setters
 * and Builder all act on that same manager, so calling them before Initialize hits a null manager.
 */
package com.sylavio.rvplugin;

import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.sylavio.rv.utils.Parent;
import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;
import com.yarolegovich.discretescrollview.Orientation;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

@BA.Version(1.00f)
@BA.ShortName("Amir_RVDiscrete")
@BA.Author("AmirHosseinSylavio")
public class Amir_RVDiscrete {

    /**
     * Ordinal of the library's orientation enum; setOrientation compares its argument with this
     * value and with VERTICAL to pick the orientation.
     */
    public int HORIZONTAL = Orientation.HORIZONTAL.ordinal();
    public int VERTICAL = Orientation.VERTICAL.ordinal();
    /**
     * Each instance has its own manager, created by its Initialize; its Builders use it too.
     */
    DiscreteScrollLayoutManager layoutManager;
    /**
     * Set in Initialize and used to turn found views into view holders, switch over-scroll mode
     * and post the first-layout notification.
     */
    RecyclerView rv;

    public void Initialize (final BA ba , String Event, RecyclerView Rv){
        rv = Rv;
        // Lowercased once with the B4A locale and reused as the prefix of every event name checked
        // with subExists and raised.
        final String ev =Event.toLowerCase(BA.cul);
        // Starts horizontal. ScrollStateListener is an inner class, so its callbacks read this
        // instance's rv and layoutManager.
        layoutManager = new DiscreteScrollLayoutManager(ba.context, new ScrollStateListener(), Orientation.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        rv.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                layoutManager.onFling(velocityX,velocityY);
                // Returning true tells RecyclerView the fling is handled, so its own fling
                // scrolling does not run and only the manager decides where to settle.
                return true;
            }
        });
        // The sub is checked only here: if _onitemchanged is absent at Initialize, no item-changed
        // listener is stored and that event is never raised.
        if (ba.subExists(ev+"_onitemchanged")) {
            Amir_RVDiscrete.this.addOnItemChangedListener(new OnItemChangedListener() {
                @Override
                public void onCurrentItemChanged(@android.support.annotation.Nullable RecyclerView.ViewHolder viewHolder, int position) {
                    // Raised with a null sender and only the adapter position; the view holder is
                    // not passed on.
                    ba.raiseEvent(null,ev+"_onitemchanged",position);
                }
            });
        }

        // Registered every time; each callback checks its own sub on every call, so the three
        // scroll events work independently.
        Amir_RVDiscrete.this.addScrollStateChangeListener(new ScrollStateChangeListener() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                if (ba.subExists(ev+"_onscrollstart"))
                    ba.raiseEvent(currentItemHolder,ev+"_onscrollstart",adapterPosition);
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                if (ba.subExists(ev+"_onscrollend"))
                    ba.raiseEvent(currentItemHolder,ev+"_onscrollend",adapterPosition);
            }

            @Override
            public void onScroll(float position, int currentIndex, int newIndex, @android.support.annotation.Nullable RecyclerView.ViewHolder currentHolder, @android.support.annotation.Nullable RecyclerView.ViewHolder newCurrent) {
                if (ba.subExists(ev+"_onscroll"))
                    ba.raiseEvent(newCurrent,ev+"_onscroll",position,currentIndex,newIndex);
            }
        });

    }

    public void ReturnToCurrentPosition(){
        layoutManager.returnToCurrentPosition();
    }

    public int getCurrentItem(){
        // Current settled position from the manager; ScrollStateListener.onScroll also uses this
        // as the current index.
        return layoutManager.getCurrentPosition();
    }

    public Builder ItemScaleTransformer() {
        // Returns a new Builder on each call; nothing reaches the manager until that Builder's
        // Build runs.
        return new Builder();
    }

    public void setItemTransitionTimeMillis(@IntRange(from = 10) int timeMillis){
        // IntRange is a lint annotation only, so smaller values reach the manager unchanged.
        layoutManager.setTimeForItemSettle(timeMillis);
    }

    public void setSlideOnFling(boolean slideOnFling){
        layoutManager.setShouldSlideOnFling(slideOnFling);
    }

    public void setSlideOnFlingThreshold(int slideOnFlingThreshold){
        layoutManager.setSlideOnFlingThreshold(slideOnFlingThreshold);
    }

    public void setOrientation(int Orientation){
        // Any int other than the HORIZONTAL or VERTICAL value matches neither branch and leaves
        // the orientation as it was. The parameter hides the Orientation enum, so the enum is
        // written with its full name.
        if (Orientation == HORIZONTAL)
            layoutManager.setOrientation(com.yarolegovich.discretescrollview.Orientation.HORIZONTAL);
        else if(Orientation == VERTICAL)
            layoutManager.setOrientation(com.yarolegovich.discretescrollview.Orientation.VERTICAL);

    }

    public void setOffscreenItems(int items){
        layoutManager.setOffscreenItems(items);
    }


    public class Builder {

        /**
         * Created per Builder, so each Build installs a new transformer instead of changing one
         * already set.
         */
        private ScaleTransformer transformer;
        /**
         * Held apart from the transformer, which stores minScale and the difference rather than
         * the maximum; starts at 1.
         */
        private float maxScale;

        public Builder() {
            this.transformer = new ScaleTransformer();
            this.maxScale = 1f;
        }

        /**
         * FloatRange on both scale setters is not checked at run time; the value is stored as
         * given.
         */
        public Builder setMinScale(@FloatRange(from = 0.01) float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public Builder setMaxScale(@FloatRange(from = 0.01) float maxScale) {
            this.maxScale=maxScale;
            return this;
        }

        /**
         * Matching is case-sensitive, and any other value leaves the pivot as it was. On this axis
         * "BOTTOM" maps to the right edge and "TOP" to the left edge.
         */
        public Builder setPivotX(String pivot) {

            Pivot x = null;
            if ("BOTTOM".equals(pivot))
                x = Pivot.X.RIGHT.create();
            else if ("CENTER".equals(pivot))
                x = Pivot.X.CENTER.create();
            else if ("TOP".equals(pivot))
                x = Pivot.X.LEFT.create();

            if (x == null)
                return this;
            assertAxis(x, Pivot.AXIS_X);
            transformer.pivotX = x;
            return this;
        }

        /**
         * Same rules as setPivotX, with the strings mapped to the matching vertical edges.
         */
        public Builder setPivotY(String pivot) {
            Pivot y = null;
            if ("BOTTOM".equals(pivot))
                y = Pivot.Y.BOTTOM.create();
            else if ("CENTER".equals(pivot))
                y = Pivot.Y.CENTER.create();
            else if ("TOP".equals(pivot))
                y = Pivot.Y.TOP.create();
            if (y == null)
                return this;
            assertAxis(y, Pivot.AXIS_Y);
            transformer.pivotY = y;
            return this;
        }

        private void assertAxis(Pivot pivot, int expectedAxis) {
            // Throws IllegalArgumentException before the transformer is touched when the created
            // pivot reports a different axis than the setter expects.
            if (pivot.getAxis() != expectedAxis)
                throw new IllegalArgumentException("You passed a Pivot for wrong axis.");
        }

        /**
         * maxMinDiff is derived here, so min and max can be set in any order. For example, max 1.0
         * and min 0.8 give 0.2. Initialize must have run, since this uses the
         * instance's layoutManager.
         */
        public void Build() {
            transformer.maxMinDiff= this.maxScale - transformer.minScale;
            layoutManager.setItemTransformer(transformer);
        }
    }


    public interface ScrollListener<T extends RecyclerView.ViewHolder> {

        void onScroll(float position, int currentIndex, int newIndex,
                      @Nullable T currentHolder, @Nullable T newCurrentHolder);
    }


    /**
     * The shape Initialize implements to turn start, end and progress callbacks into events; T
     * lets a listener receive a ViewHolder subclass.
     */
    public interface ScrollStateChangeListener<T extends RecyclerView.ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float position, int currentIndex, int newIndex,
                      @Nullable T currentHolder, @Nullable T newCurrentHolder);
    }
    public  static  interface OnItemChangedListener<T extends RecyclerView.ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    /**
     * Only one listener of each kind is held: the add methods replace rather than append, and each
     * notify method does nothing while its field is null.
     */
    ScrollStateChangeListener scrollStateChangeListener;
    OnItemChangedListener itemChangedListener;

    private void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        this.scrollStateChangeListener = listener;
    }

    private void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        this.itemChangedListener = listener;
    }

    private void notifyScrollStart(RecyclerView.ViewHolder currentHolder, int adapterPosition) {
        if (scrollStateChangeListener != null) {
            scrollStateChangeListener.onScrollStart(currentHolder, adapterPosition);
        }
    }

    private void notifyScrollEnd(RecyclerView.ViewHolder currentHolder, int adapterPosition) {
        if (scrollStateChangeListener != null) {
            scrollStateChangeListener.onScrollEnd(currentHolder, adapterPosition);
        }
    }

    private void notifyScroll(float position, int currentPosition, int newPosition,
                              RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {
        if (scrollStateChangeListener != null) {
            scrollStateChangeListener.onScroll(
                    position, currentPosition, newPosition, currentHolder, newCurrent);
        }
    }

    private void notifyCurrentItemChanged(RecyclerView.ViewHolder holder, int adapterPosition) {
        if (itemChangedListener != null) {
            itemChangedListener.onCurrentItemChanged(holder, adapterPosition);
        }
    }

    @Nullable
    private RecyclerView.ViewHolder getViewHolder(int index) {
        // findViewByPosition gives null for a position with no laid-out view, so null is returned
        // instead of calling getChildViewHolder on it.
        View view = layoutManager.findViewByPosition(index);
        if (view == null) {
            return null;

        } else {
            return rv.getChildViewHolder(view);
        }
    }

    @android.support.annotation.Nullable
    public PanelWrapper FindParentByPosition(int itemPosition){
        // The lookup gives null when no view is laid out at itemPosition, and that value is passed
        // unchanged to Parent.FromView.
        return Parent.FromView(layoutManager.findViewByPosition(itemPosition));
    }

    private class ScrollStateListener implements DiscreteScrollLayoutManager.ScrollStateListener {


        @Override
        public void onIsBoundReachedFlagChange(boolean isBoundReached) {
            // The over-scroll edge effect is enabled only while the manager reports a bound
            // reached, so drags in mid-list show none.
            rv.setOverScrollMode(isBoundReached ?
                    View.OVER_SCROLL_ALWAYS : View.OVER_SCROLL_NEVER);
        }

        @Override
        public void onScrollStart() {
            int currentItem = layoutManager.getCurrentPosition();
            RecyclerView.ViewHolder currentHolder = getViewHolder(currentItem);
            // When the current position has no laid-out view, no start event fires for this
            // scroll.
            if (currentHolder != null) {
                notifyScrollStart(currentHolder, currentItem);
            }
        }

        @Override
        public void onScrollEnd() {
            int currentItem = layoutManager.getCurrentPosition();
            RecyclerView.ViewHolder currentHolder = getViewHolder(currentItem);
            if (currentHolder != null) {
                notifyScrollEnd(currentHolder, currentItem);
                // Item change is reported after scroll end and under the same null check, so
                // settling on a position without a holder raises neither event.
                notifyCurrentItemChanged(currentHolder, currentItem);
            }
        }

        @Override
        public void onScroll(float currentPosition) {
            int currentIndex = getCurrentItem();
            int newIndex = layoutManager.getNextPosition();
            // Progress is sent only while the next position differs from the current one; for
            // example current 3 and next 4 sends both holders, current 3 and next 3 sends nothing.
            if (currentIndex != newIndex) {
                notifyScroll(
                        currentPosition,
                        currentIndex,
                        newIndex,
                        getViewHolder(currentIndex),
                        getViewHolder(newIndex)
                );
            }
        }

        @Override
        public void onCurrentViewFirstLayout() {
            // Posted to run after the current layout call returns, so the current position's view
            // holder can be found.
            rv.post(new Runnable() {
                @Override
                public void run() {
                    notifyCurrentItemChanged();
                }
            });
        }

        @Override
        public void onDataSetChangeChangedPosition() {
            // Unlike onScrollEnd, this path notifies even when the holder is null, so the
            // item-changed event can fire with the position alone.
            notifyCurrentItemChanged();
        }
    }

    private void notifyCurrentItemChanged() {
        int position = layoutManager.getCurrentPosition();
        // The position is read first and the holder looked up for it, so the event carries the
        // manager's position at the moment of notification.
        notifyCurrentItemChanged(getViewHolder(position), position);
    }

}
