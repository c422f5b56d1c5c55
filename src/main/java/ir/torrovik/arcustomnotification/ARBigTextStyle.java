/*
 * Wraps Notification.BigTextStyle: Initialize creates and stores the platform style, and each
 * setter writes to it and returns this wrapper for chaining.
 */
package ir.torrovik.arcustomnotification;

import android.app.Notification;
import android.support.annotation.RequiresApi;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARBigTextStyle")
@RequiresApi(api = 16)
public class ARBigTextStyle extends AbsObjectWrapper<Notification.BigTextStyle> {

    public void Initialize() {
        setObject(new Notification.BigTextStyle());
    }

    public ARBigTextStyle setBigContentTitle (CharSequence title){
        getObject().setBigContentTitle(title);
        return this;
    }

    public ARBigTextStyle setSummaryText(CharSequence summaryText){
        getObject().setSummaryText(summaryText);
        return this;
    }

    public ARBigTextStyle bigText(CharSequence cs){
        // Sets the expanded text; title and summary are set separately on the same stored style.
        getObject().bigText(cs);
        return this;
    }
}
