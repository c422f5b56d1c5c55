package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Stands in for the B4A runtime's ConcreteViewWrapper. Left, top, width and height are the view's
 * place in its parent: the margins and size of its (margin) LayoutParams, as in a FrameLayout.
 */
public class ConcreteViewWrapper extends AbsObjectWrapper<View> {
    private ViewGroup.MarginLayoutParams lp() {
        return (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return lp().leftMargin;
    }

    public void setLeft(int left) {
        lp().leftMargin = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return lp().topMargin;
    }

    public void setTop(int top) {
        lp().topMargin = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return lp().width;
    }

    public void setWidth(int width) {
        lp().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return lp().height;
    }

    public void setHeight(int height) {
        lp().height = height;
        getObject().requestLayout();
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }
}
