package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Stands in for the B4A runtime's LayoutBuilder: inflates res/layout/NAME.xml into a parent, gives
 * its views to the module's fields named after their ids and runs the layout's designer script
 * (designerscripts.LS_NAME), whose scaleAll scales the views for the parent's size.
 */
public class LayoutBuilder {
    private static double rate;
    private static int width, height;

    public static class ViewWrapperAndAnchor {
        public ConcreteViewWrapper vw;

        public ViewWrapperAndAnchor(ConcreteViewWrapper vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double scaleRate) {
        rate = scaleRate;
    }

    /** Scales left, top, width, height (and a label's text size) against a 320 x 430 dip parent. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double f = 1 + rate * ((width + height) / (750 * Common.Density) - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            ConcreteViewWrapper v = a.vw;
            v.setLeft((int) (v.getLeft() * f));
            v.setTop((int) (v.getTop() * f));
            v.setWidth((int) (v.getWidth() * f));
            v.setHeight((int) (v.getHeight() * f));
            if (v instanceof LabelWrapper)
                ((LabelWrapper) v).setTextSize((float) (((LabelWrapper) v).getTextSize() * f));
        }
    }

    /** Used by LoadLayout: width and height are the parent's size in pixels. */
    public static void loadLayout(ViewGroup parent, String name, BA ba, int width, int height) throws Exception {
        Context c = parent.getContext();
        int first = parent.getChildCount();
        // B4A loads a layout from NAME.bal in the assets. This stub inflates the Android layout
        // resource of that name instead.
        LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", BA.packageName), parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Class<?> module = target != null ? target.getClass() : Class.forName(ba.className);
        for (int i = first; i < parent.getChildCount(); i++)
            collect(parent.getChildAt(i), views, module, target);
        LayoutBuilder.width = width;
        LayoutBuilder.height = height;
        Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, Common.Density);
    }

    /** Views with an id, in layout order; each also goes to the module's wrapper field _ID if it has one. */
    @SuppressWarnings("unchecked")
    private static void collect(View v, LinkedHashMap<String, ViewWrapperAndAnchor> views, Class<?> module, Object target) throws Exception {
        if (v.getId() != View.NO_ID) {
            String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            ConcreteViewWrapper w = v instanceof TextView ? new LabelWrapper() : new ConcreteViewWrapper();
            w.setObject(v);
            views.put(name, new ViewWrapperAndAnchor(w));
            for (Field f : module.getFields())
                if (f.getName().equals("_" + name) && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
                    AbsObjectWrapper<Object> fw = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
                    fw.setObject(v);
                    f.set(target, fw);
                }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), views, module, target);
    }
}
