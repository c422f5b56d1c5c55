package ir.torrovik.arcustomnotification;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.annotation.RequiresApi;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps the platform media style. Initialize is the only place the object is set, so it must run
 * before the setters.
 */
@BA.ShortName("ARMediaStyle")
@RequiresApi(api = 21)
public class ARMediaStyle extends AbsObjectWrapper<Notification.MediaStyle> {

    public void Initialize() {
        setObject(new Notification.MediaStyle());
    }

    /**
     * Only a single action index can be passed through this wrapper.
     */
    public ARMediaStyle setShowActionsInCompactView(int actions) {
        getObject().setShowActionsInCompactView(actions);
        return this;
    }

    public ARMediaStyle setMediaSession(MediaSession.Token token) {
        getObject().setMediaSession(token);
        return this;
    }
}
