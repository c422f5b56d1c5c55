package anywheresoftware.b4a.objects;

import android.app.Notification;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Stands in for the B4A runtime's NotificationWrapper: only created by the app, it holds a Notification. */
public class NotificationWrapper extends AbsObjectWrapper<Notification> {
}
