package ir.torrovik.arcustomnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * A description of an Intent and target action to perform with it.  Instances
 * of this class are created with {@link #getActivity}, {@link #getActivities},
 * {@link #getBroadcast}, and {@link #getService}; the returned object can be
 * handed to other applications so that they can perform the action you
 * described on your behalf at a later time.
 * <br>By giving a PendingIntent to another application,
 *  you are granting it the right to perform the operation you have specified as
 * if the other application was yourself (with the same permissions and identity).
 * As such, you should be careful about how you build the PendingIntent: almost
 * always, for example, the base Intent you supply should have the component
 * name explicitly set to one of your own components, to ensure it is ultimately
 * sent there and nowhere else.
 *
 * <p>A PendingIntent itself is simply a reference to a token maintained by
 * the system describing the original data used to retrieve it.  This means
 * that, even if its owning application's process is killed, the
 * PendingIntent itself will remain usable from other processes that
 * have been given it.  If the creating application later re-retrieves the
 * same kind of PendingIntent (same operation, same Intent action, data,
 * categories, and components, and same flags), it will receive a PendingIntent
 * representing the same token if that is still valid, and can thus call
 * {@link PendingIntent#cancel} to remove it.
 */

@BA.ShortName("ARPendingIntent")
public class ARPendingIntent {
	/**
	 * Retrieve a PendingIntent that will start a new activity, like calling
	 * {@link Context#startActivity Context.startActivity(Intent)}.
	 * Note that the activity will be started outside of the context of an
	 * existing activity, so you must use the {@link Intent#FLAG_ACTIVITY_NEW_TASK
	 * Intent.FLAG_ACTIVITY_NEW_TASK} launch flag in the Intent.
	 *
	 * @param context Context in which this PendingIntent should start
	 * the activity.
	 * @param requestCode Private request code for the sender
	 * @param intent Intent of the activity to be launched.
	 * @param flags May be {@link PendingIntent#FLAG_ONE_SHOT}, {@link PendingIntent#FLAG_NO_CREATE},
	 * {@link PendingIntent#FLAG_CANCEL_CURRENT}, {@link PendingIntent#FLAG_UPDATE_CURRENT},
	 * {@link PendingIntent#FLAG_IMMUTABLE}, or any of the flags as supported by
	 * {@link Intent#fillIn Intent.fillIn()} to control which unspecified parts of the
	 * intent that can be supplied when the actual send happens.
	 *
	 */
	public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags){
		// The system keys a PendingIntent on requestCode plus the intent's action, data, type,
		// component and categories; extras are not compared. Two calls that differ only in extras
		// therefore get the same token unless requestCode differs, and with FLAG_UPDATE_CURRENT
		// the later extras replace the earlier ones.
		return PendingIntent.getActivity(context,requestCode,intent,flags);
	}
	/**
	 * Same as {@link #getActivity(Context, int, Intent, int)}, with additional options
	 * for how the activity should be started.
	 */
	@BA.DesignerName("getActivity2")
	public static PendingIntent getActivity(Context context, int requestCode,
	                                      Intent intent, int flags, Bundle options){
		// options is a Bundle of activity start options, applied when the activity is launched.
		return PendingIntent.getActivity(context,requestCode,intent,flags,options);
	}
	/**
	 * Retrieve a PendingIntent that will start new activities, like calling
	 * {@link Context#startActivities(Intent[]) Context.startActivities(Intent[])}.
	 * Note that the activities will be started outside of the context of an
	 * existing activity, so you must use the {@link Intent#FLAG_ACTIVITY_NEW_TASK
	 * Intent.FLAG_ACTIVITY_NEW_TASK} launch flag in the Intent.
	 *
	 * @param context Context in which this PendingIntent should start
	 * the activity.
	 * @param requestCode Private request code for the sender
	 * @param intents Array of Intents of the activities to be launched.
	 * @param flags May be {@link PendingIntent#FLAG_ONE_SHOT}, {@link PendingIntent#FLAG_NO_CREATE},
	 * {@link PendingIntent#FLAG_CANCEL_CURRENT}, {@link PendingIntent#FLAG_UPDATE_CURRENT},
	 * {@link PendingIntent#FLAG_IMMUTABLE}, or any of the flags as supported by
	 * {@link Intent#fillIn Intent.fillIn()} to control which unspecified parts of the
	 * intent that can be supplied when the actual send happens.
	 *
	 */
	public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents,int flags){
		// The key is computed from the last intent in the array, which is the activity the user
		// lands on; the earlier intents form the back stack beneath it.
		return PendingIntent.getActivities(context,requestCode,intents,flags);
	}
	/**
	 * Same as {@link #getActivities(Context, int, Intent[], int)}, with additional options
	 * for how the activities should be started.
	 */
	@BA.DesignerName("getActivities2")
	public static PendingIntent getActivities(Context context, int requestCode,
	                                        Intent[] intents, int flags, Bundle options){
		return PendingIntent.getActivities(context,requestCode,intents,flags,options);
	}
	/**
	 * Retrieve a PendingIntent that will perform a broadcast, like calling
	 * {@link Context#sendBroadcast(Intent) Context.sendBroadcast(Intent)}.
	 *
	 * @param context Context in which this PendingIntent should perform
	 * the broadcast.
	 * @param requestCode Private request code for the sender
	 * @param intent The Intent to be broadcast.
	 * @param flags May be {@link PendingIntent#FLAG_ONE_SHOT}, {@link PendingIntent#FLAG_NO_CREATE},
	 * {@link PendingIntent#FLAG_CANCEL_CURRENT}, {@link PendingIntent#FLAG_UPDATE_CURRENT},
	 * {@link PendingIntent#FLAG_IMMUTABLE}, or any of the flags as supported by
	 * {@link Intent#fillIn Intent.fillIn()} to control which unspecified parts of the
	 * intent that can be supplied when the actual send happens.
	 *
	 */
	public static PendingIntent getBroadcast(Context context, int requestCode,
	                                       Intent intent, int flags){
		// The same matching rules as getActivity apply, so reuse a requestCode only for broadcasts
		// meant to share one token.
		return PendingIntent.getBroadcast(context,requestCode,intent,flags);
	}
	/**
	 * Retrieve a PendingIntent that will start a service, like calling
	 * {@link Context#startService Context.startService()}.  The start
	 * arguments given to the service will come from the extras of the Intent.
	 *
	 * @param context Context in which this PendingIntent should start
	 * the service.
	 * @param requestCode Private request code for the sender
	 * @param intent An Intent describing the service to be started.
	 * @param flags May be {@link PendingIntent#FLAG_ONE_SHOT}, {@link PendingIntent#FLAG_NO_CREATE},
	 * {@link PendingIntent#FLAG_CANCEL_CURRENT}, {@link PendingIntent#FLAG_UPDATE_CURRENT},
	 * {@link PendingIntent#FLAG_IMMUTABLE}, or any of the flags as supported by
	 * {@link Intent#fillIn Intent.fillIn()} to control which unspecified parts of the
	 * intent that can be supplied when the actual send happens.
	 *
	 */
	public static PendingIntent getService(Context context, int requestCode,
	                                       Intent intent, int flags){
		return PendingIntent.getService(context,requestCode,intent,flags);
	}
	public static Intent getIntentFor(BA ba,String name) throws ClassNotFoundException {
		// name is resolved as a component of the calling app. The checked ClassNotFoundException
		// from that lookup reaches the caller unchanged.
		return Common.getComponentIntent(ba,name);
	}
	public static Context getContext(BA ba){
		// Exposes the BA's context so it can be passed to the static factory methods above, which
		// take a plain Context.
		return ba.context;
	}
}
