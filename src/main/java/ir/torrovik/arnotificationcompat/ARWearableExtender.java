/*
 * Wraps a support-library WearableExtender so B4A code can set and read the options that shape how
 * a notification shows on a wearable. One of the two Initialize overloads must run first, because
 * every other method works on the object that setObject stores. Setters pass their value to the
 * wrapped extender and return this wrapper, so calls can be chained. Getters return the extender's
 * current value. Once the options are set, extend writes them into a NotificationCompat.Builder,
 * and clone gives a second wrapper that holds a different extender instance.
 */
package ir.torrovik.arnotificationcompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.List;

@BA.ShortName("ARWearableExtenderCompat")
public class ARWearableExtender extends AbsObjectWrapper<NotificationCompat.WearableExtender> {
    
    /**
     * Starts from an empty extender with the library defaults; calling it again replaces the
     * wrapped object and drops every option set before.
     */
    public void Initialize() {
        setObject(new NotificationCompat.WearableExtender());
    }

    /**
     * Exposed to B4A as Initialize2 so it does not clash with the no-argument overload; the
     * extender starts from the wearable options already stored in the given notification.
     */
    @BA.DesignerName("Initialize2")
    public void Initialize(Notification notification) {
        setObject(new NotificationCompat.WearableExtender(notification));
    }

    // --- Core Methods ---

    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        // Writes the current options into the builder and returns that same builder, so set the
        // options first and call this before the builder builds the notification.
        return getObject().extend(builder);
    }

    /**
     * The copy wraps the object returned by the extender's own clone rather than this wrapper's
     * object, so setters called on the copy act on a different instance.
     */
    @Override
    public ARWearableExtender clone() {
        // The copy skips Initialize because setObject on the next line gives it its object.
        ARWearableExtender copy = new ARWearableExtender();
        copy.setObject(getObject().clone());
        return copy;
    }

    // --- Actions Management ---

    public ARWearableExtender addAction(NotificationCompat.Action action) {
        // Appends to the action list; the index later passed to setContentAction counts positions
        // in this list.
        getObject().addAction(action);
        return this;
    }

    public ARWearableExtender addActions(List actions) {
        // The raw List is passed through as it is, so its elements must be Action objects or the
        // extender fails when it uses them.
        getObject().addActions(actions);
        return this;
    }

    public ARWearableExtender clearActions() {
        getObject().clearActions();
        return this;
    }

    public List getActions() {
        // Returns the list the extender gives back; no copy is made here.
        return getObject().getActions();
    }

    // --- Display & Pages ---

    public ARWearableExtender setDisplayIntent(PendingIntent intent) {
        // The display intent supplies the activity shown as custom content on the wearable.
        getObject().setDisplayIntent(intent);
        return this;
    }

    public PendingIntent getDisplayIntent() {
        return getObject().getDisplayIntent();
    }

    public ARWearableExtender addPage(Notification page) {
        // Each notification added here becomes an extra page after the main one, in the order of
        // the calls.
        getObject().addPage(page);
        return this;
    }

    public ARWearableExtender addPages(List pages) {
        getObject().addPages(pages);
        return this;
    }

    public ARWearableExtender clearPages() {
        getObject().clearPages();
        return this;
    }

    public List getPages() {
        return getObject().getPages();
    }

    // --- Properties ---

    public ARWearableExtender setBackground(Bitmap background) {
        getObject().setBackground(background);
        return this;
    }

    public Bitmap getBackground() {
        return getObject().getBackground();
    }

    public ARWearableExtender setContentIcon(int icon) {
        // Takes a drawable resource id, not a bitmap.
        getObject().setContentIcon(icon);
        return this;
    }

    public int getContentIcon() {
        return getObject().getContentIcon();
    }

    public ARWearableExtender setContentIconGravity(int contentIconGravity) {
        getObject().setContentIconGravity(contentIconGravity);
        return this;
    }

    public int getContentIconGravity() {
        return getObject().getContentIconGravity();
    }

    public ARWearableExtender setContentAction(int actionIndex) {
        // The index refers to a position in the action list built by addAction and addActions, so
        // add the actions before relying on it.
        getObject().setContentAction(actionIndex);
        return this;
    }

    public int getContentAction() {
        return getObject().getContentAction();
    }

    public ARWearableExtender setGravity(int gravity) {
        getObject().setGravity(gravity);
        return this;
    }

    public int getGravity() {
        return getObject().getGravity();
    }

    public ARWearableExtender setCustomSizePreset(int sizePreset) {
        // Takes one of the library's size preset constants.
        getObject().setCustomSizePreset(sizePreset);
        return this;
    }

    public int getCustomSizePreset() {
        return getObject().getCustomSizePreset();
    }

    public ARWearableExtender setCustomContentHeight(int height) {
        // Height for custom content, used together with the display intent.
        getObject().setCustomContentHeight(height);
        return this;
    }

    public int getCustomContentHeight() {
        return getObject().getCustomContentHeight();
    }

    public ARWearableExtender setStartScrollBottom(boolean startScrollBottom) {
        getObject().setStartScrollBottom(startScrollBottom);
        return this;
    }

    public boolean getStartScrollBottom() {
        return getObject().getStartScrollBottom();
    }

    public ARWearableExtender setContentIntentAvailableOffline(boolean availableOffline) {
        getObject().setContentIntentAvailableOffline(availableOffline);
        return this;
    }

    public boolean getContentIntentAvailableOffline() {
        return getObject().getContentIntentAvailableOffline();
    }

    public ARWearableExtender setHintHideIcon(boolean hintHideIcon) {
        getObject().setHintHideIcon(hintHideIcon);
        return this;
    }

    public boolean getHintHideIcon() {
        return getObject().getHintHideIcon();
    }

    public ARWearableExtender setHintShowBackgroundOnly(boolean hintShowBackgroundOnly) {
        getObject().setHintShowBackgroundOnly(hintShowBackgroundOnly);
        return this;
    }

    public boolean getHintShowBackgroundOnly() {
        return getObject().getHintShowBackgroundOnly();
    }

    public ARWearableExtender setHintAvoidBackgroundClipping(boolean hintAvoidBackgroundClipping) {
        getObject().setHintAvoidBackgroundClipping(hintAvoidBackgroundClipping);
        return this;
    }

    public boolean getHintAvoidBackgroundClipping() {
        return getObject().getHintAvoidBackgroundClipping();
    }

    public ARWearableExtender setHintScreenTimeout(int timeout) {
        // Takes a timeout value in the library's own units or constants.
        getObject().setHintScreenTimeout(timeout);
        return this;
    }

    public int getHintScreenTimeout() {
        return getObject().getHintScreenTimeout();
    }

    public ARWearableExtender setHintAmbientBigPicture(boolean hintAmbientBigPicture) {
        getObject().setHintAmbientBigPicture(hintAmbientBigPicture);
        return this;
    }

    public boolean getHintAmbientBigPicture() {
        return getObject().getHintAmbientBigPicture();
    }

    public ARWearableExtender setHintContentIntentLaunchesActivity(boolean hintContentIntentLaunchesActivity) {
        getObject().setHintContentIntentLaunchesActivity(hintContentIntentLaunchesActivity);
        return this;
    }

    public boolean getHintContentIntentLaunchesActivity() {
        return getObject().getHintContentIntentLaunchesActivity();
    }

    public ARWearableExtender setDismissalId(String dismissalId) {
        // Passes the id straight through, and getDismissalId returns whatever the extender holds.
        getObject().setDismissalId(dismissalId);
        return this;
    }

    public String getDismissalId() {
        return getObject().getDismissalId();
    }

    public ARWearableExtender setBridgeTag(String bridgeTag) {
        // Like setDismissalId, this passes the tag string through unchanged.
        getObject().setBridgeTag(bridgeTag);
        return this;
    }

    public String getBridgeTag() {
        return getObject().getBridgeTag();
    }
}
