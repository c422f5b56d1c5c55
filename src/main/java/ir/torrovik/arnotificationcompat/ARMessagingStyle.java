/*
 * Wraps NotificationCompat.MessagingStyle so B4A code can show a conversation: a user display name
 * set at Initialize, an optional title and a list of messages kept in the order they are added.
 * The setters and addMessage return this for chaining, while the static helper and addCompatExtras
 * work on raw library objects instead of wrappers.
 */
package ir.torrovik.arnotificationcompat;

import android.app.Notification;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.List;

@BA.ShortName("ARMessagingStyleCompat")
public class ARMessagingStyle extends AbsObjectWrapper<NotificationCompat.MessagingStyle> {
    public void Initialize(CharSequence userDisplayName) {
        setObject(new NotificationCompat.MessagingStyle(userDisplayName));
    }

    public CharSequence getUserDisplayName() {
        return getObject().getUserDisplayName();
    }

    public ARMessagingStyle setConversationTitle(CharSequence conversationTitle) {
        getObject().setConversationTitle(conversationTitle);
        return this;
    }

    public CharSequence getConversationTitle() {
        return getObject().getConversationTitle();
    }

    /**
     * timestamp is in milliseconds since the epoch; by library convention sender is null for
     * messages from the device's own user.
     */
    public ARMessagingStyle addMessage(CharSequence text, long timestamp, CharSequence sender) {
        getObject().addMessage(text, timestamp, sender);
        return this;
    }

    @BA.DesignerName("addMessage2")
    public ARMessagingStyle addMessage(NotificationCompat.MessagingStyle.Message message) {
        getObject().addMessage(message);
        return this;
    }

    public List getMessages() {
        return getObject().getMessages();
    }

    /**
     * Static, so no Initialize is needed; it returns the raw library style, not a wrapper, or null
     * when notif holds no messaging style.
     */
    public static NotificationCompat.MessagingStyle extractMessagingStyleFromNotification(
            Notification notif) {
        return NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notif);
    }

    /**
     * Writes the style's fields into the caller's Bundle b rather than into a builder.
     */
    public void addCompatExtras(Bundle b) {
        getObject().addCompatExtras(b);
    }
}
