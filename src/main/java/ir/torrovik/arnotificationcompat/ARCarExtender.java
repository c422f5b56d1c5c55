/*
 * Wraps NotificationCompat.CarExtender so B4A code can set car-display options: an accent color, a
 * large icon and an unread conversation. As with the other extenders, options are set on the
 * wrapper first and then copied into a builder by extend, either directly or through
 * ARBuilder.extend.
 */
package ir.torrovik.arnotificationcompat;

import android.app.Notification;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARCarExtenderCompat")
public class ARCarExtender extends AbsObjectWrapper<NotificationCompat.CarExtender> {
    public void Initialize() {
        setObject(new NotificationCompat.CarExtender());
    }

    /**
     * Exposed as Initialize2; it reads the car options already held in the notification's extras.
     */
    @BA.DesignerName("Initialize2")
    public void Initialize(Notification notification) { setObject(new NotificationCompat.CarExtender(notification)); }

    /**
     * Returns the library's result, the builder itself, not this wrapper.
     */
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return getObject().extend(builder);
    }

    public ARCarExtender setColor(int color) {
        getObject().setColor(color);
        return this;
    }

    public int getColor() {
        return getObject().getColor();
    }

    public ARCarExtender setLargeIcon(Bitmap bitmap) {
        getObject().setLargeIcon(bitmap);
        return this;
    }

    public Bitmap getLargeIcon() {
        return getObject().getLargeIcon();
    }

    public ARCarExtender setUnreadConversation(NotificationCompat.CarExtender.UnreadConversation uc) {
        getObject().setUnreadConversation(uc);
        return this;
    }

    public NotificationCompat.CarExtender.UnreadConversation getUnreadConversation() {
        return getObject().getUnreadConversation();
    }
}
