package ir.torrovik.arcustomnotification;

import android.annotation.SuppressLint;
import android.app.AutomaticZenRule;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.Map;

/**
 * This class makes it easy to send notifications to the user.
 * Behind the scenes, this class communicates with a system service that displays
 * the information to the user. An application cannot directly affect
 * these events.
 */
@BA.ShortName("ARNotificationManager")
@SuppressLint("NewApi")
public class ARNotificationManager extends AbsObjectWrapper<NotificationManager>{
	//-------------------------------- LIFECYCLE ---------------------------------------------------
		public void Initialize (BA ba){
			// The system service is fetched once here, and every method below forwards to it.
			setObject((NotificationManager)ba.context.getSystemService(Context.NOTIFICATION_SERVICE));
		}

		//-------------------------------- PROXY METHODS ---------------------------------------------------


	/**
	 * Post a notification to be shown in the status bar. If a notification with
	 * the same id has already been posted by your application and has not yet been canceled, it
	 * will be replaced by the updated information.
	 *
	 */
	public void notify(int id, Notification notification){
		getObject().notify(id,notification);
	}
	@BA.DesignerName("notify2")
	public void notify(String tag, int id,Notification notification){
		// The tag and id pair identifies the notification. cancel2 must be given the same pair,
		// because cancel(id) alone addresses only the untagged notification with that id.
		getObject().notify(tag,id,notification);
	}
	/**
	 * Cancel a previously shown notification.
	 *
	 */
	public void cancel(int id){
		getObject().cancel(id);
	}
	@BA.DesignerName("cancel2")
	public void cancel(String tag,int id){
		getObject().cancel(tag,id);
	}
	/**
	 * Cancel all previously shown notifications that were posted by this application.
	 *
	 */
	public void cancelAll(){
		getObject().cancelAll();
	}
	/**
	 * Gets all automatic zen rules from the current user.
	 */
	public Map getAutomaticZenRules(){
		// The class-level NewApi suppression stops lint from flagging calls like this one that
		// need a newer platform than the minimum. Callers must check the device's API level before
		// using them.
		return getObject().getAutomaticZenRules();
	}
	/**
	 * Gets a automatic zen rule by its id.
	 *
	 */
	public AutomaticZenRule getAutomaticZenRule(String id){
		return getObject().getAutomaticZenRule(id);
	}
	/**
	 * Creates a automatic zen rule.
	 */
	public String addAutomaticZenRule(android.app.AutomaticZenRule automaticZenRule){
		return getObject().addAutomaticZenRule(automaticZenRule);
	}

	/**
	 * Updates a automatic zen rule.
	 *
	 */
	public boolean updateAutomaticZenRule(String id, AutomaticZenRule automaticZenRule){

		return getObject().updateAutomaticZenRule(id, automaticZenRule);
	}
	/**
	 * Deletes a automatic zen rule.
	 *
	 */
	public boolean removeAutomaticZenRule(String id){
		return getObject().removeAutomaticZenRule(id);
	}
	/**
	 * Returns the user specified importance for notifications from the calling package.
	 */
	public int getImportance(){
		return getObject().getImportance();
	}
	/**
	 * Returns whether notifications from the calling package are not blocked.
	 */
	public boolean areNotificationsEnabled(){
		return getObject().areNotificationsEnabled();
	}
	public boolean isNotificationPolicyAccessGranted(){
		// getNotificationPolicy, setNotificationPolicy and setInterruptionFilter depend on this
		// returning true.
		return getObject().isNotificationPolicyAccessGranted();
	}
	/**
	 * Gets the current notification policy.
	 * <p>
	 * Only available if policy access is granted to this package.
	 * </p>
	 * @see #isNotificationPolicyAccessGranted
	 */
	public NotificationManager.Policy getNotificationPolicy(){
		return getObject().getNotificationPolicy();
	}
	/**
	 * Sets the current notification policy.
	 * <p>
	 * Only available if policy access is granted to this package.
	 * </p>
	 * @see #isNotificationPolicyAccessGranted
	 */
	public void setNotificationPolicy(NotificationManager.Policy policy){
		getObject().setNotificationPolicy(policy);
	}
	/**
	 * Returns a list of all the notifications that are currently being shown.
	 */
	public StatusBarNotification[] getActiveNotifications() {
		return getObject().getActiveNotifications();
	}
	public int getCurrentInterruptionFilter(){
		return getObject().getCurrentInterruptionFilter();
	}
	public void setInterruptionFilter(int interruptionFilter){
		// interruptionFilter is one of the NotificationManager.INTERRUPTION_FILTER_* constants.
		// Like setNotificationPolicy, it needs policy access.
		getObject().setInterruptionFilter(interruptionFilter);
	}
}
