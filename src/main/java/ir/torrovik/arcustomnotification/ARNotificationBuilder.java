package ir.torrovik.arcustomnotification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wrapper around {@link Notification.Builder} for building notifications.
 *
 * <p>
 * This class lets you provide fully-configured {@link Notification} objects
 * to be honored by the NotificationManager.
 *
 * <p>
 * Use this class to configure your notifications then hand them off to
 * {@link ARNotificationManager#notify(int, Notification) notify()} to let the
 * NotificationManager figure out how to get your notifications onto the screen.
 */
@BA.ShortName("ARNotificationBuilder")
public class ARNotificationBuilder extends AbsObjectWrapper<Notification.Builder>{
	//-------------------------------- LIFECYCLE ---------------------------------------------------
	public void Initialize (BA ba){
		// Binds the wrapped builder to the caller's context. Every other member forwards to this
		// object, so none of them work before Initialize has run.
		setObject(new Notification.Builder(ba.context));
	}

	//-------------------------------- PROXY METHODS ---------------------------------------------------
	public ARNotificationBuilder setWhen(long when){
		// when is in milliseconds since the epoch, as from System.currentTimeMillis(); it is the
		// time shown beside the notification.
		getObject().setWhen(when);
		// Each setter returns this same wrapper so calls can be chained; all of them change the
		// one wrapped builder.
		return this;
	}
	public ARNotificationBuilder setShowWhen(boolean show){
		getObject().setShowWhen(show);
		return this;
	}
	public ARNotificationBuilder setUsesChronometer(boolean usesChronometer){
		// With a chronometer, the time field counts live from the value given to setWhen instead
		// of showing a fixed time.
		getObject().setUsesChronometer(usesChronometer);
		return this;
	}
	public ARNotificationBuilder setChronometerCountDown(boolean countDown){
		// Takes effect only together with setUsesChronometer(true); the display then counts down
		// toward the when time.
		getObject().setChronometerCountDown(countDown);
		return this;
	}
	/**
	 * Set the small icon to use in the notification layouts.
	 * Different classes of devices may return different sizes. See the
	 * UX guidelines for more information on how to design these icons.
	 *
	 * @param icon    The name of a drawable resource in the application's package.
	 */
	public ARNotificationBuilder setSmallIcon(String icon){
		// The drawable is looked up by name in this app's own package. getIdentifier returns 0
		// when no drawable has that name, and that 0 is passed on as the icon id as is.
		getObject().setSmallIcon(BA.applicationContext.getResources().getIdentifier(icon,"drawable", BA.packageName));
		return this;
	}
	/**
	 * Set the small icon to use in the notification layouts.
	 * Different classes of devices may return different sizes. See the
	 * UX guidelines for more information on how to design these icons.
	 *
	 * @param icon A resource ID in the application's package of the drawble to use.
	 * @param level The level to use for this icon, or 0 if there is no level.
	 */
	@BA.DesignerName("setSmallIcon2")
	public ARNotificationBuilder setSmallIcon(int icon, int level){
		// level picks a state of a level-list drawable; 0 means no level.
		getObject().setSmallIcon(icon,level);
		return this;
	}
	/**
	 * Set the small icon to use in the notification layouts.
	 * Different classes of devices may return different sizes. See the
	 * UX guidelines for more information on how to design these icons.
	 *
	 * @param icon An Icon object to use.
	 */
	@BA.DesignerName("setSmallIcon3")
	public ARNotificationBuilder setSmallIcon(Icon icon){
		getObject().setSmallIcon(icon);
		return this;
	}
	public ARNotificationBuilder setContentTitle(CharSequence title){
		getObject().setContentTitle(title);
		return this;
	}
	public ARNotificationBuilder setContentText(CharSequence text){
		getObject().setContentText(text);
		return this;
	}
	public ARNotificationBuilder setSubText(CharSequence text){
		getObject().setSubText(text);
		return this;
	}
	/**
	 * Sets {@link Notification#color}.
	 *
	 * @param argb The accent color to use
	 *
	 * @return The same Builder.
	 */
	public ARNotificationBuilder setColor(int argb){
		// argb packs alpha in the top byte, so 0xFF2196F3 is fully opaque and 0x002196F3 is fully
		// transparent.
		getObject().setColor(argb);
		return this;
	}
	public ARNotificationBuilder setRemoteInputHistory(CharSequence[] text){
		getObject().setRemoteInputHistory(text);
		return this;
	}
	/**
	 * Sets the number of items this notification represents.
	 */
	public ARNotificationBuilder setNumber(int number){
		getObject().setNumber(number);
		return this;
	}
	/**
	 * A small piece of additional information pertaining to this notification.
	 *
	 * The platform template will draw this on the last line of the notification, at the far
	 * right (to the right of a smallIcon if it has been set).
	 */
	public ARNotificationBuilder setContentInfo(CharSequence info){
		getObject().setContentInfo(info);
		return this;
	}
	/**
	 * Sets the progress this notification represents.
	 */
	public ARNotificationBuilder setProgress(int max, int progress,boolean indeterminate){
		// max and progress are plain counts, so max 200 with progress 50 shows a quarter-filled
		// bar. When indeterminate is true, both numbers are ignored.
		getObject().setProgress(max,progress,indeterminate);
		return this;
	}
	public ARNotificationBuilder setContent(RemoteViews view){
		// Fills the same collapsed content slot as setCustomContentView, so whichever of the two
		// is called last wins.
		getObject().setContent(view);
		return this;
	}
	/**
	 * Supply custom RemoteViews to use instead of the standard one.
	 */
	public ARNotificationBuilder setCustomContentView(RemoteViews contentView){
		getObject().setCustomContentView(contentView);
		return this;
	}
	/**
	 * Supply custom RemoteViews to use instead of the standard one's content view.
	 *
	 * This is only used if the notification has an expanded view (due to setStyle,
	 * setContent, or Notification.bigContentView being set) and is being displayed in the
	 * expanded form.
	 *
	 * @see Notification#bigContentView
	 */
	public ARNotificationBuilder setCustomBigContentView(RemoteViews contentView){
		getObject().setCustomBigContentView(contentView);
		return this;
	}
	/**
	 * Supply custom RemoteViews to use instead of the standard one's heads-up form.
	 *
	 * This is only used if the notification is being displayed in the heads-up form.
	 *
	 * @see Notification#headsUpContentView
	 */
	public ARNotificationBuilder setCustomHeadsUpContentView(RemoteViews headsUpContentView){
		getObject().setCustomHeadsUpContentView(headsUpContentView);
		return this;
	}
	/**
	 * Supply a PendingIntent to send when the notification is clicked.
	 *
	 * <p>If you do not supply an intent, you can now add PendingIntents to individual
	 * views to be launched when clicked by calling {@link RemoteViews#setOnClickPendingIntent
	 * RemoteViews.setOnClickPendingIntent(int,PendingIntent)}.  Be sure to
	 * read {@link Notification#contentIntent Notification.contentIntent} for
	 * how to correctly use this.
	 *
	 * @see Notification#contentIntent Notification.contentIntent
	 */
	public ARNotificationBuilder setContentIntent(PendingIntent intent){
		getObject().setContentIntent(intent);
		return this;
	}
	/**
	 * Supply a PendingIntent to send when the notification is cleared explicitly by the user.
	 * @see Notification#deleteIntent
	 */
	public ARNotificationBuilder setDeleteIntent(PendingIntent intent){
		getObject().setDeleteIntent(intent);
		return this;
	}
	/**
	 * An intent to launch instead of posting the notification to the status bar.
	 * Only for use with extremely high-priority notifications demanding the user's
	 * <strong>immediate</strong> attention, such as an incoming phone call or
	 * alarm clock that the user has explicitly set to a particular time.
	 * If this facility is used for something else, please give the user an option
	 * to turn it off and use a normal notification, as this can be extremely
	 * disruptive.
	 *
	 * <p>
	 * On some platforms, the system UI may choose to display a heads-up notification
	 * instead of launching this intent while the user is using the device.
	 * </p>
	 *
	 * @param intent The pending intent to launch.
	 * @param highPriority Passing true will cause this notification to be sent
	 *          even if other notifications are suppressed.
	 *
	 * @see Notification#fullScreenIntent
	 */
	public ARNotificationBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority){
		getObject().setFullScreenIntent(intent,highPriority);
		return this;
	}
	/**
	 * Supply text that will be displayed in the status bar when this notification first
	 * appears.
	 */
	public ARNotificationBuilder setTicker(CharSequence tickerText){
		getObject().setTicker(tickerText);
		return this;
	}
	/**
	 * Supply text that will be displayed in the status bar when this notification first
	 * appears, and a different view that can be displayed instead of the brief status bar
	 * message.
	 *
	 * @param tickerText text that will be displayed in the status bar when this notification
	 * first appears
	 * @param views remote view that can be displayed instead of the brief status bar message.
	 */
	@BA.DesignerName("setTicker2")
	public ARNotificationBuilder setTicker(CharSequence tickerText, RemoteViews views){
		getObject().setTicker(tickerText,views);
		return this;
	}
	/**
	 * Supply a large icon without styling.
	 *
	 * @param bitmap A {@link Bitmap} that will be the large icon
	 */
	public ARNotificationBuilder setLargeIcon(Bitmap bitmap){
		getObject().setLargeIcon(bitmap);
		return this;
	}
	@BA.DesignerName("setLargeIcon2")
	public ARNotificationBuilder setLargeIcon(Icon icon){
		getObject().setLargeIcon(icon);
		return this;
	}
	/**
	 * Set the sound to play. It will play on the default stream.
	 */
	public ARNotificationBuilder setSound(Uri sound){
		getObject().setSound(sound);
		return this;
	}
	/**
	 * Set the sound to play. It will play on the stream you supply.
	 *
	 * @see Notification#audioStreamType
	 */
	@BA.DesignerName("setSound2")
	public ARNotificationBuilder setSound(Uri sound, int streamType){
		// streamType is one of the AudioManager.STREAM_* constants, for example
		// AudioManager.STREAM_ALARM.
		getObject().setSound(sound,streamType);
		return this;
	}
	/**
	 * Set the sound to play, using the given audio attributes.
	 */
	@BA.DesignerName("setSound3")
	public ARNotificationBuilder setSound(Uri sound, AudioAttributes attributes){
		getObject().setSound(sound,attributes);
		return this;
	}
	/**
	 * Set the vibration pattern to use.
	 *
	 * @see android.os.Vibrator for a discussion of the <code>pattern</code>
	 * parameter.
	 */
	public ARNotificationBuilder setVibrate(long[] pattern){
		// Entries alternate off and on durations in milliseconds, starting with off. For example,
		// {0, 250, 100, 250} waits 0 ms, vibrates 250 ms, pauses 100 ms, then vibrates 250 ms.
		getObject().setVibrate(pattern);
		return this;
	}
	/**
	 * Set the argb value that you would like the LED on the device to blink, as well as the
	 * rate.  The rate is specified in terms of the number of milliseconds to be on
	 * and then the number of milliseconds to be off.
	 */
	public ARNotificationBuilder setLights(int argb, int onMs, int offMs){
		// For example, (0xFF00FF00, 300, 1000) asks for green, lit for 300 ms and dark for 1000
		// ms, repeating.
		getObject().setLights(argb,onMs,offMs);
		return this;
	}
	/**
	 * Set whether this is an "ongoing" notification.
	 *
	 * Ongoing notifications cannot be dismissed by the user, so your application or service
	 * must take care of canceling them.
	 *
	 * <p>
	 * They are typically used to indicate a background task that the user is actively engaged
	 * with (e.g., playing music) or is pending in some way and therefore occupying the device
	 * (e.g., a file download, sync operation, active network connection).
	 */
	public ARNotificationBuilder setOngoing(boolean ongoing){
		getObject().setOngoing(ongoing);
		return this;
	}
	public ARNotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce){
		getObject().setOnlyAlertOnce(onlyAlertOnce);
		return this;
	}
	/**
	 * Automatically dismiss the notification when it is touched.
	 */
	public ARNotificationBuilder setAutoCancel(boolean autoCancel){
		getObject().setAutoCancel(autoCancel);
		return this;
	}
	/**
	 * Set whether or not this notification should not bridge to other devices.
	 *
	 * <p>Some notifications can be bridged to other devices for remote display.
	 * This hint can be set to recommend this notification not be bridged.
	 */
	public ARNotificationBuilder setLocalOnly(boolean localOnly){
		getObject().setLocalOnly(localOnly);
		return this;
	}
	/**
	 * Set which notification properties will be inherited from system defaults.
	 * <p>
	 * The value should be one or more of the following fields combined with
	 * bitwise-or:
	 * {@link Notification#DEFAULT_SOUND}, {@link Notification#DEFAULT_VIBRATE},
	 * {@link Notification#DEFAULT_LIGHTS}.
	 * <p>
	 * For all default values, use {@link Notification#DEFAULT_ALL}.
	 */
	public ARNotificationBuilder setDefaults(int defaults){
		// The flags are bits: DEFAULT_SOUND (1) | DEFAULT_VIBRATE (2) gives 3, which inherits
		// sound and vibration but not lights.
		getObject().setDefaults(defaults);
		return this;
	}
	/**
	 * Set the relative priority for this notification.
	 *
	 * Priority is an indication of how much of the user's
	 * valuable attention should be consumed by this
	 * notification. Low-priority notifications may be hidden from
	 * the user in certain situations, while the user might be
	 * interrupted for a higher-priority notification.
	 * The system sets a notification's priority based on various factors including the
	 * setPriority value. The effect may differ slightly on different platforms.
	 */
	public ARNotificationBuilder setPriority(int priority){
		// priority ranges from PRIORITY_MIN (-2) to PRIORITY_MAX (2), with PRIORITY_DEFAULT being
		// 0.
		getObject().setPriority(priority);
		return this;
	}
	/**
	 * Set the notification category.
	 *
	 * <p>Must be one of the predefined notification categories (see the <code>CATEGORY_*</code>
	 * constants in {@link Notification}) that best describes this notification.
	 * May be used by the system for ranking and filtering.
	 */
	public ARNotificationBuilder setCategory(String category){
		getObject().setCategory(category);
		return this;
	}
	/**
	 * Add a person that is relevant to this notification.
	 *
	 * <P>
	 * Depending on user preferences, this annotation may allow the notification to pass
	 * through interruption filters if the sender is in the user's contacts. Further
	 * optimizations for this person should happen in the system ranker.
	 * </P>
	 *
	 * @param uri A URI for the person.
	 * @see Notification#EXTRA_PEOPLE
	 */
	public ARNotificationBuilder addPerson(String uri){
		getObject().addPerson(uri);
		return this;
	}
	/**
	 * Set this notification to be part of a group of notifications sharing the same key.
	 * Grouped notifications may display in a cluster or stack on devices which
	 * support such rendering.
	 *
	 * <p>To make this notification the summary for its group, also call
	 * {@link #setGroupSummary}. A sort order can be specified for group members by using
	 * {@link #setSortKey}.
	 * @param groupKey The group key of the group.
	 * @return this object for method chaining
	 */
	public ARNotificationBuilder setGroup(String groupKey){
		getObject().setGroup(groupKey);
		return this;
	}
	/**
	 * Set this notification to be the group summary for a group of notifications.
	 * Grouped notifications may display in a cluster or stack on devices which
	 * support such rendering. Requires a group key also be set using {@link #setGroup}.
	 * @param isGroupSummary Whether this notification should be a group summary.
	 * @return this object for method chaining
	 */
	public ARNotificationBuilder setGroupSummary(boolean isGroupSummary){
		getObject().setGroupSummary(isGroupSummary);
		return this;

	}
	/**
	 * Set a sort key that orders this notification among other notifications from the
	 * same package. This can be useful if an external sort was already applied and an app
	 * would like to preserve this. Notifications will be sorted lexicographically using this
	 * value, although providing different priorities in addition to providing sort key may
	 * cause this value to be ignored.
	 *
	 * <p>This sort key can also be used to order members of a notification group. See
	 * {@link #setGroup}.
	 *
	 * @see String#compareTo(String)
	 */
	public ARNotificationBuilder setSortKey(String sortKey){
		getObject().setSortKey(sortKey);
		return this;
	}
	/**
	 * Merge additional metadata into this notification.
	 */
	public ARNotificationBuilder addExtras(Bundle extras){
		// Keys in extras overwrite keys of the same name already on the builder; other keys are
		// kept.
		getObject().addExtras(extras);
		return this;
	}
	/**
	 * Replace all rich notification extras associated with this builder.
	 */
	public ARNotificationBuilder setExtras(Bundle extras){
		getObject().setExtras(extras);
		return this;
	}
	/**
	 * Get the current rich notification extras in progress.
	 */
	public Bundle getExtras(){
		return getObject().getExtras();
	}
	/**
	 * Add a rich notification action to be displayed in addition to the notification's
	 * content view.
	 *
	 * @param notificationAction  A notification action for building actions types.
	 */
	@BA.DesignerName("addAction2")
	public ARNotificationBuilder addAction(Notification.Action notificationAction){
		// Actions are shown in the order they are added.
		getObject().addAction(notificationAction);
		return this;
	}
	/**
	 * Clear all rich notification actions and apply the given action.
	 */
	public ARNotificationBuilder setActions(Notification.Action notificationAction){
		// The platform method takes a varargs array. Here exactly one action is passed, so after
		// this call the builder holds that single action.
		getObject().setActions(notificationAction);
		return this;
	}
	/**
	 * Add a rich notification style to be applied at build time.
	 */
	public ARNotificationBuilder setStyle(Notification.Style style){
		getObject().setStyle(style);
		return this;
	}
	/**
	 * Specify a replacement notification that will be displayed in contexts where the
	 * notification's contents may be sensitive. For example, when this notification appears
	 * on the lockscreen, the replacement notification may show a generic message, without
	 * disclosing the contents of this notification.
	 *
	 * <p>
	 * This is a no-op if the notification has not been flagged as
	 * {@link Notification#VISIBILITY_PRIVATE} or {@link Notification#VISIBILITY_SECRET}.
	 */
	public ARNotificationBuilder setPublicVersion(Notification notification){
		getObject().setPublicVersion(notification);
		return this;
	}
	/**
	 * Sets the notification visibility.
	 *<br>
	 * Must be one of the {@link Notification}{@code .VISIBILITY_*} values.
	 * <br>
	 * <p>
	 * If set to {@link Notification#VISIBILITY_PRIVATE} or {@link Notification#VISIBILITY_SECRET}, then
	 * a redacted version of the notification can be set using
	 * {@link #setPublicVersion(Notification)}.
	 * @param visibility One of Notification{@code .VISIBILITY_*} values.
	 */
	public ARNotificationBuilder setVisibility(int visibility){
		// The values are VISIBILITY_PUBLIC (1), VISIBILITY_PRIVATE (0) and VISIBILITY_SECRET (-1).
		getObject().setVisibility(visibility);
		return this;
	}
	/**
	 * Apply an extender to this notification builder. Extenders may be used to add
	 * metadata or change options on this builder.
	 */
	public ARNotificationBuilder extend(Notification.Extender extender){
		getObject().extend(extender);
		return this;
	}
	public RemoteViews createContentView(){
		// The returned views reflect the builder as it is at the time of the call; setters called
		// afterwards do not change them.
		return getObject().createContentView();
	}
	public RemoteViews createBigContentView(){
		return getObject().createBigContentView();
	}
	public RemoteViews createHeadsUpContentView(){
		return getObject().createHeadsUpContentView();
	}
	/**
	 * Apply the unstyled operations and return a new {@link Notification} object.
	 */
	public Notification build(){
		// The result is what ARNotificationManager.notify expects.
		return getObject().build();
	}
	public Notification getNotification(){
		// Older platform name for build(); the call is forwarded unchanged.
		return getObject().getNotification();
	}
	public static Notification.Builder recoverBuilder(Context context, Notification notification) {
		// Static, and returns a raw Notification.Builder rather than this wrapper, so the result
		// has none of the chaining methods defined here.
		return Notification.Builder.recoverBuilder(context, notification);
	}
}
