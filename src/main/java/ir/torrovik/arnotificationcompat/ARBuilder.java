/*
 * Exposes NotificationCompat.Builder to B4A code as a fluent wrapper. Initialize must run first,
 * because every method reaches the builder through getObject(). Each setter forwards one option
 * and returns this, so a chain ends with build(), which turns the gathered options into a
 * Notification. Styles, actions and extenders from the sibling wrappers feed in through setStyle,
 * addAction2 and extend, and the few getters read options back.
 */
package ir.torrovik.arnotificationcompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARNotificationBuilderCompat")
public class ARBuilder extends AbsObjectWrapper<NotificationCompat.Builder> {
    /**
     * The builder takes the context held by ba; all options start at library defaults, and calling
     * Initialize again discards them.
     */
    public void Initialize(BA ba) {
        setObject(new NotificationCompat.Builder(ba.context));
    }

    /**
     * when is a wall-clock time in milliseconds since the epoch, as returned by
     * System.currentTimeMillis().
     */
    public ARBuilder setWhen(long when) {
        getObject().setWhen(when);
        return this;
    }

    public ARBuilder setShowWhen(boolean showWhen) {
        getObject().setShowWhen(showWhen);
        return this;
    }

    /**
     * With true, the time field counts up as a chronometer from the value given to setWhen.
     */
    public ARBuilder setUsesChronometer(boolean b) {
        getObject().setUsesChronometer(b);
        return this;
    }

    public ARBuilder setSmallIcon(int icon) {
        getObject().setSmallIcon(icon);
        return this;
    }

    /**
     * Exposed as setSmallIcon2; level picks a drawable from a level-list icon resource.
     */
    @BA.DesignerName("setSmallIcon2")
    public ARBuilder setSmallIcon(int icon, int level) {
        getObject().setSmallIcon(icon, level);
        return this;
    }

    public ARBuilder setContentTitle(CharSequence title) {
        getObject().setContentTitle(title);
        return this;
    }

    public ARBuilder setContentText(CharSequence text) {
        getObject().setContentText(text);
        return this;
    }

    public ARBuilder setSubText(CharSequence text) {
        getObject().setSubText(text);
        return this;
    }

    public ARBuilder setRemoteInputHistory(CharSequence[] text) {
        getObject().setRemoteInputHistory(text);
        return this;
    }

    public ARBuilder setNumber(int number) {
        getObject().setNumber(number);
        return this;
    }

    public ARBuilder setContentInfo(CharSequence info) {
        getObject().setContentInfo(info);
        return this;
    }

    /**
     * For example max 100, progress 40 and indeterminate false draws a bar 40% full; with
     * indeterminate true the bar shows no fixed amount.
     */
    public ARBuilder setProgress(int max, int progress, boolean indeterminate) {
        getObject().setProgress(max, progress, indeterminate);
        return this;
    }

    public ARBuilder setContent(RemoteViews views) {
        getObject().setContent(views);
        return this;
    }

    public ARBuilder setContentIntent(PendingIntent intent) {
        getObject().setContentIntent(intent);
        return this;
    }

    public ARBuilder setDeleteIntent(PendingIntent intent) {
        getObject().setDeleteIntent(intent);
        return this;
    }

    public ARBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
        getObject().setFullScreenIntent(intent, highPriority);
        return this;
    }

    public ARBuilder setTicker(CharSequence tickerText) {
        getObject().setTicker(tickerText);
        return this;
    }

    /**
     * Exposed as setTicker2; views gives a custom layout for the ticker alongside the text.
     */
    @BA.DesignerName("setTicker2")
    public ARBuilder setTicker(CharSequence tickerText, RemoteViews views) {
        getObject().setTicker(tickerText, views);
        return this;
    }

    public ARBuilder setLargeIcon(Bitmap b) {
        getObject().setLargeIcon(b);
        return this;
    }

    public ARBuilder setSound(Uri sound) {
        getObject().setSound(sound);
        return this;
    }

    @BA.DesignerName("setSound2")
    public ARBuilder setSound(Uri sound, int streamType) {
        getObject().setSound(sound, streamType);
        return this;
    }

    /**
     * The pattern alternates off and on durations in milliseconds, starting with a delay: {0, 200,
     * 100, 200} waits 0, vibrates 200, pauses 100, then vibrates 200.
     */
    public ARBuilder setVibrate(long[] pattern) {
        getObject().setVibrate(pattern);
        return this;
    }

    /**
     * argb packs alpha, red, green and blue into one int, and onMs and offMs set the blink, so
     * 0xFFFF0000, 1000, 500 asks for a red light on one second and off half a second.
     */
    public ARBuilder setLights(int argb, int onMs, int offMs) {
        getObject().setLights(argb, onMs, offMs);
        return this;
    }

    public ARBuilder setOngoing(boolean ongoing) {
        getObject().setOngoing(ongoing);
        return this;
    }

    public ARBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
        getObject().setOnlyAlertOnce(onlyAlertOnce);
        return this;
    }

    public ARBuilder setAutoCancel(boolean autoCancel) {
        getObject().setAutoCancel(autoCancel);
        return this;
    }

    public ARBuilder setLocalOnly(boolean localOnly) {
        getObject().setLocalOnly(localOnly);
        return this;
    }

    public ARBuilder setCategory(String category) {
        getObject().setCategory(category);
        return this;
    }

    /**
     * defaults is a bit mask of Notification.DEFAULT_ flags combined with OR.
     */
    public ARBuilder setDefaults(int defaults) {
        getObject().setDefaults(defaults);
        return this;
    }

    public ARBuilder setPriority(int pri) {
        getObject().setPriority(pri);
        return this;
    }

    public ARBuilder addPerson(String uris) {
        getObject().addPerson(uris);
        return this;
    }

    /**
     * Notifications with the same groupKey are bundled together; the one marked by
     * setGroupSummary(true) stands for the group, and setSortKey orders members within it.
     */
    public ARBuilder setGroup(String groupKey) {
        getObject().setGroup(groupKey);
        return this;
    }

    public ARBuilder setGroupSummary(boolean isGroupSummary) {
        getObject().setGroupSummary(isGroupSummary);
        return this;
    }

    public ARBuilder setSortKey(String sortKey) {
        getObject().setSortKey(sortKey);
        return this;
    }

    public ARBuilder addExtras(Bundle extras) {
        getObject().addExtras(extras);
        return this;
    }

    /**
     * setExtras replaces the builder's extras Bundle, while addExtras merges keys into the
     * existing one.
     */
    public ARBuilder setExtras(Bundle extras) {
        getObject().setExtras(extras);
        return this;
    }

    public Bundle getExtras() {
        return getObject().getExtras();
    }

    public ARBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
        getObject().addAction(icon, title, intent);
        return this;
    }

    /**
     * Exposed as addAction2 and takes the action type that ARAction wraps; actions appear in the
     * order they are added.
     */
    @BA.DesignerName("addAction2")
    public ARBuilder addAction(NotificationCompat.Action action) {
        getObject().addAction(action);
        return this;
    }

    /**
     * The style is the object wrapped by one of the sibling style wrappers; the builder keeps only
     * one style, so a second call replaces the first.
     */
    public ARBuilder setStyle(NotificationCompat.Style style) {
        getObject().setStyle(style);
        return this;
    }

    public ARBuilder setColor(int argb) {
        getObject().setColor(argb);
        return this;
    }

    public ARBuilder setVisibility(int visibility) {
        getObject().setVisibility(visibility);
        return this;
    }

    /**
     * n is shown in place of this notification on a secure lock screen when the visibility set by
     * setVisibility is private.
     */
    public ARBuilder setPublicVersion(Notification n) {
        getObject().setPublicVersion(n);
        return this;
    }

    public ARBuilder setCustomContentView(RemoteViews contentView) {
        getObject().setCustomContentView(contentView);
        return this;
    }

    public ARBuilder setCustomBigContentView(RemoteViews contentView) {
        getObject().setCustomBigContentView(contentView);
        return this;
    }

    public ARBuilder setCustomHeadsUpContentView(RemoteViews contentView) {
        getObject().setCustomHeadsUpContentView(contentView);
        return this;
    }

    /**
     * The extender writes its own options into this builder at call time, so set it up fully
     * before passing it; unlike the extenders' own extend, this returns the wrapper.
     */
    public ARBuilder extend(NotificationCompat.Extender extender) {
        getObject().extend(extender);
        return this;
    }

    /**
     * Returns a new Notification from the current options, the same way build() does.
     */
    public Notification getNotification() { return getObject().getNotification(); }

    public Notification build() { return getObject().build(); }

    public RemoteViews getContentView() {
        return getObject().getContentView();
    }

    public RemoteViews getBigContentView() { return getObject().getBigContentView(); }

    public RemoteViews getHeadsUpContentView() { return getObject().getHeadsUpContentView(); }

    /**
     * Reads back the when time, but only while setShowWhen leaves it shown.
     */
    public long getWhenIfShowing() { return getObject().getWhenIfShowing(); }

    public int getPriority() {
        return getObject().getPriority();
    }

    public int getColor() {
        return getObject().getColor();
    }
}
