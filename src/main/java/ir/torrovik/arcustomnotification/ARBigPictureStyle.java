/*
 * Wraps Notification.BigPictureStyle for B4A. Initialize creates the platform style and stores it
 * as the wrapped object. Each setter passes its value to that object and returns this wrapper, so
 * calls can be chained. Initialize must run before any other method, since they all read that
 * object.
 */
package ir.torrovik.arcustomnotification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.support.annotation.RequiresApi;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARBigPictureStyle")
@RequiresApi(api = 16)
public class ARBigPictureStyle extends AbsObjectWrapper<Notification.BigPictureStyle> {

    public void Initialize() {
        setObject(new Notification.BigPictureStyle());
    }

    public ARBigPictureStyle setBigContentTitle (CharSequence title){
        getObject().setBigContentTitle(title);
        return this;
    }

    public ARBigPictureStyle setSummaryText(CharSequence summaryText){
        getObject().setSummaryText(summaryText);
        return this;
    }

    public ARBigPictureStyle bigPicture(Bitmap b) {
        getObject().bigPicture(b);
        return this;
    }

    public ARBigPictureStyle bigLargeIcon(Bitmap b){
        getObject().bigLargeIcon(b);
        return this;
    }


    /**
     * A separate B4A name for the Icon overload of bigLargeIcon, which needs the API 23 Icon type.
     */
    @BA.DesignerName("bigLargeIcon2")
    public ARBigPictureStyle bigLargeIcon(Icon icon) {
        getObject().bigLargeIcon(icon);
        return this;
    }

}
