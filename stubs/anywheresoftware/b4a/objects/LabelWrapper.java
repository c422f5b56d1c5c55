package anywheresoftware.b4a.objects;

import android.widget.TextView;

/** Stands in for the B4A runtime's LabelWrapper: a TextView; text size in sp. */
public class LabelWrapper extends ConcreteViewWrapper {
    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public String getText() {
        return ((TextView) getObject()).getText().toString();
    }

    public void setTextSize(float size) {
        ((TextView) getObject()).setTextSize(size);
    }

    public float getTextSize() {
        TextView t = (TextView) getObject();
        return t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity;
    }
}
