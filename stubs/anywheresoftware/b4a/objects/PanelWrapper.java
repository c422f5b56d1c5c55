package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** Stands in for the B4A runtime's PanelWrapper: a ViewGroup that layouts can be loaded into. */
public class PanelWrapper extends ConcreteViewWrapper {
    /** The layout is placed for the panel's laid-out size, or the size it is given before layout. */
    public void LoadLayout(String name, BA ba) throws Exception {
        View v = getObject();
        LayoutBuilder.loadLayout((ViewGroup) v, name, ba, v.getWidth() > 0 ? v.getWidth() : getWidth(),
                v.getHeight() > 0 ? v.getHeight() : getHeight());
    }
}
