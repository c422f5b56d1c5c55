/*
 * Wraps the platform Notification.WearableExtender so B4A code can set wearable-only options on a
 * notification through one object. Initialize or Initialize2 must run first, because every other
 * member reaches the extender through getObject(). Each setter changes the wrapped extender and
 * returns this, so calls can be chained, and the getters read the same state back. The options
 * reach a notification only when extend(builder) copies them into a Notification.Builder, so
 * configure first and extend last.
 */
package ir.torrovik.arcustomnotification;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.support.annotation.RequiresApi;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.List;

/**
 * The short name is the type name B4A code sees, and the RequiresApi marker tells lint that
 * callers need API level 20, the level where the platform extender class is available.
 */
@BA.ShortName("ARWearableExtender")
@RequiresApi(api = 20)
public class ARWearableExtender extends AbsObjectWrapper<Notification.WearableExtender> {

    /**
     * Starts from an empty extender holding the platform defaults; calling it again replaces the
     * wrapped object and drops all earlier settings.
     */
    public void Initialize() {
        setObject(new Notification.WearableExtender());
    }

    /**
     * Exposed to B4A as Initialize2 because B4A cannot tell overloads apart; it reads the wearable
     * options already stored in notif's extras, so an existing notification can be edited and
     * extended again.
     */
    @BA.DesignerName("Initialize2")
    public void Initialize(Notification notif) { setObject(new Notification.WearableExtender(notif)); }

    /**
     * Writes the current options into the builder's extras and returns the library's result rather
     * than this, so the chain continues on the builder; options changed after this call are not in
     * that builder.
     */
    public Notification.Builder extend(Notification.Builder builder) {
        return getObject().extend(builder);
    }

    /**
     * Wraps a clone of the extender in a fresh wrapper, so later setter or add calls on one
     * wrapper don't change the other's extender.
     */
    @Override
    public ARWearableExtender clone() {
        ARWearableExtender copy = new ARWearableExtender();
        copy.setObject(getObject().clone());
        return copy;
    }

    public ARWearableExtender addAction(Notification.Action action) {
        getObject().addAction(action);
        return this;
    }

    /**
     * The raw List is passed on unchecked, so its items must be Notification.Action objects; they
     * are appended after any actions already added.
     */
    public ARWearableExtender addActions(List actions) {
        getObject().addActions(actions);
        return this;
    }

    public ARWearableExtender clearActions() {
        getObject().clearActions();
        return this;
    }

    public List getActions() {
        return getObject().getActions();
    }

    public ARWearableExtender setDisplayIntent(PendingIntent intent) {
        getObject().setDisplayIntent(intent);
        return this;
    }

    public PendingIntent getDisplayIntent() {
        return getObject().getDisplayIntent();
    }

    public ARWearableExtender addPage(Notification page) {
        getObject().addPage(page);
        return this;
    }

    /**
     * Items must be Notification objects, and each one becomes an extra page after the pages
     * already added.
     */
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

    public ARWearableExtender setBackground(Bitmap background) {
        getObject().setBackground(background);
        return this;
    }

    public Bitmap getBackground() {
        return getObject().getBackground();
    }

    public ARWearableExtender setContentIcon(int icon) {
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

    /**
     * actionIndex points into the action list built by addAction and addActions, so clearing or
     * re-adding actions after this call changes which action the index selects.
     */
    public ARWearableExtender setContentAction(int actionIndex) {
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
        getObject().setCustomSizePreset(sizePreset);
        return this;
    }

    public int getCustomSizePreset() {
        return getObject().getCustomSizePreset();
    }

    /**
     * height is in pixels and, like the size preset, applies to the custom display shown through
     * setDisplayIntent.
     */
    public ARWearableExtender setCustomContentHeight(int height) {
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

    public ARWearableExtender setContentIntentAvailableOffline(boolean contentIntentAvailableOffline) {
        getObject().setContentIntentAvailableOffline(contentIntentAvailableOffline);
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

    /**
     * timeout is in milliseconds, or one of the platform's SCREEN_TIMEOUT_SHORT and
     * SCREEN_TIMEOUT_LONG constants.
     */
    public ARWearableExtender setHintScreenTimeout(int timeout) {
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

    /**
     * Under the platform's meaning of this option, notifications sharing the same dismissal id are
     * dismissed together across devices.
     */
    public ARWearableExtender setDismissalId(String dismissalId) {
        getObject().setDismissalId(dismissalId);
        return this;
    }

    public String getDismissalId() {
        return getObject().getDismissalId();
    }
}
