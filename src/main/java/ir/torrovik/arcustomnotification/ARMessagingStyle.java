/*
 * Wraps Notification.MessagingStyle, API 24. Unlike the other styles, Initialize takes the user's
 * display name because the platform constructor needs it. Messages are added through either
 * addMessage overload, and the getters read back name, title and the stored messages.
 */
package ir.torrovik.arcustomnotification;

import android.app.Notification;
import android.support.annotation.RequiresApi;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.List;

@BA.ShortName("ARMessagingStyle")
@RequiresApi(api = 24)
public class ARMessagingStyle extends AbsObjectWrapper<Notification.MessagingStyle> {
 
    public void Initialize(CharSequence userDisplayName){
        setObject(new Notification.MessagingStyle(userDisplayName));
    }

    public CharSequence getUserDisplayName(){
        return getObject().getUserDisplayName();
    }

    public ARMessagingStyle setConversationTitle(CharSequence conversationTitle){
        getObject().setConversationTitle(conversationTitle);
        return this;
    }

    public CharSequence getConversationTitle(){
        return getObject().getConversationTitle();
    }

    public ARMessagingStyle addMessage(CharSequence text, long timestamp, CharSequence sender){
        // Adds one message built from its text, timestamp and sender; addMessage2 takes an already
        // built Message instead.
        getObject().addMessage(text, timestamp, sender);
        return this;
    }

    @BA.DesignerName("addMessage2")
    public ARMessagingStyle addMessage(Notification.MessagingStyle.Message message){
        getObject().addMessage(message);
        return this;
    }

    public List getMessages (){
        // Returns the platform's message list as a raw List.
        return getObject().getMessages();
    }

}
