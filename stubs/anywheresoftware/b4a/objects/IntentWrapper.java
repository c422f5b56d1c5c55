package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Stands in for the B4A runtime's IntentWrapper: builds and reads an android Intent. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An empty uri means the intent has no data. */
    public void Initialize(String action, String uri) {
        setObject(uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    public void SetType(String type) {
        getObject().setType(type);
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof String)
            getObject().putExtra(name, (String) value);
        else if (value instanceof Parcelable)
            getObject().putExtra(name, (Parcelable) value);
        else
            getObject().putExtra(name, (Serializable) value);
    }

    /** The wrapped intent becomes a chooser around the current one. */
    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    public void setAction(String action) {
        getObject().setAction(action);
    }

    /** "" when the intent has no action. */
    public String getAction() {
        String action = getObject().getAction();
        return action == null ? "" : action;
    }

    public String ExtrasToString() {
        Bundle extras = getObject().getExtras();
        if (extras == null)
            return "no extras";
        StringBuilder sb = new StringBuilder();
        for (String key : extras.keySet())
            sb.append(key).append('=').append(extras.get(key)).append(' ');
        return sb.toString().trim();
    }
}
