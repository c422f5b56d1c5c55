package anywheresoftware.b4a.objects;

/**
 * Stands in for the B4A runtime's ActivityWrapper: the activity's root FrameLayout, whose size is
 * the display's until it is laid out.
 */
public class ActivityWrapper extends PanelWrapper {
    @Override
    public int getWidth() {
        int w = getObject().getWidth();
        return w > 0 ? w : getObject().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getHeight() {
        int h = getObject().getHeight();
        return h > 0 ? h : getObject().getResources().getDisplayMetrics().heightPixels;
    }
}
