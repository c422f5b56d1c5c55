/*
 * Wraps Notification.CarExtender, which needs API 23. Initialize creates and stores it, the
 * setters fill it and return this wrapper, and the getters read values back. extend then applies
 * the collected settings to a notification builder, so the setters must run before extend for
 * their values to reach it.
 */
package ir.torrovik.arcustomnotification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.support.annotation.RequiresApi;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARCarExtender")
@RequiresApi(api = 23)
public class ARCarExtender extends AbsObjectWrapper<Notification.CarExtender> {

    public void Initialize() {
        setObject(new Notification.CarExtender());
    }

    public Notification.Builder extend(Notification.Builder builder) {
        // Returns the builder the platform hands back, not this wrapper, so the chain continues on
        // the builder.
        return getObject().extend(builder);

    }

    public ARCarExtender setColor (int color) {
        getObject().setColor(color);
        return this;
    }

    public int getColor (){
        return getObject().getColor();
    }

    public ARCarExtender setLargeIcon(Bitmap bitmap){
        getObject().setLargeIcon(bitmap);
        return this;
    }

    public Bitmap getLargeIcon(){
        return getObject().getLargeIcon();
    }

    public ARCarExtender setUnreadConversation(Notification.CarExtender.UnreadConversation unreadConversation){
        getObject().setUnreadConversation(unreadConversation);
        return this;
    }

    public Notification.CarExtender.UnreadConversation getUnreadConversation(){
        return getObject().getUnreadConversation();
    }


}
