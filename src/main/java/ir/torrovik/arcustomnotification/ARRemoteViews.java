package ir.torrovik.arcustomnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A class that describes a view hierarchy that can be displayed in
 * another process. The hierarchy is inflated from a layout resource
 * file, and this class provides some basic operations for modifying
 * the content of the inflated hierarchy.
 *
 * <p>
 * This class is used to create widgets, which are installed on the home screen,
 * and can be updated via {@link android.appwidget.AppWidgetManager}. The
 * {@link android.appwidget.AppWidgetProvider} class includes
 * the RemoteViews object that will be shown in the AppWidget.
 * <p>
 * <strong>Note:</strong> Any View subclass that can be used with RemoteViews must be annotated with
 * {@link android.widget.RemoteViews.RemoteView}.
 * <p>
 * RemoteViews is limited to support for the following layouts:
 * <ul>
 * <li>{@link android.widget.AdapterViewFlipper}</li>
 * <li>{@link android.widget.FrameLayout}</li>
 * <li>{@link android.widget.GridLayout}</li>
 * <li>{@link android.widget.GridView}</li>
 * <li>{@link android.widget.LinearLayout}</li>
 * <li>{@link android.widget.ListView}</li>
 * <li>{@link android.widget.RelativeLayout}</li>
 * <li>{@link android.widget.StackView}</li>
 * <li>{@link android.widget.ViewFlipper}</li>
 * </ul>
 * And the following widgets:
 * <ul>
 * <li>{@link android.widget.AnalogClock}</li>
 * <li>{@link android.widget.Button}</li>
 * <li>{@link android.widget.Chronometer}</li>
 * <li>{@link android.widget.ImageButton}</li>
 * <li>{@link android.widget.ImageView}</li>
 * <li>{@link android.widget.ProgressBar}</li>
 * <li>{@link android.widget.TextClock}</li>
 * <li>{@link android.widget.TextView}</li>
 * </ul>
 * <p>
 * Subclasses of RemoteViews are free to impose additional constraints when applying RemoteViews
 * inside of their particular containers.
 */
@BA.ShortName("ARRemoteViews")
public class ARRemoteViews extends AbsObjectWrapper<RemoteViews>{
	//-------------------------------- LIFECYCLE ---------------------------------------------------
	/**
	 * Creates the RemoteViews from the layout resource with the given name.
	 */
	public void Initialize (String packageName, String  layoutName){
		// The layout id is always looked up by name in this app's package (BA.packageName),
		// whatever packageName says, and getIdentifier returns 0 when no layout has that name. The
		// id is then inflated from packageName's resources, so both must refer to the same
		// package.
		setObject(new RemoteViews( packageName,BA.applicationContext.getResources().getIdentifier(layoutName,"layout", BA.packageName)));
	}
	/**
	 * Creates a RemoteViews that shows one layout in landscape and another in portrait.
	 */
	@RequiresApi(api = 16)
	@BA.DesignerName("Initialize2")
	public void Initialize (RemoteViews landscape, RemoteViews  portrait){
		// Both views must come from the same package. Each keeps its own recorded actions, and the
		// one inflated depends on the orientation at apply time.
		setObject(new RemoteViews( landscape, portrait));
	}
	/**
	 * Reads the RemoteViews from a parcel.
	 */
	@BA.DesignerName("Initialize3")
	public void Initialize (Parcel parcel){
		// Reads the data that writeToParcel wrote. The parcel must be positioned at the start of
		// that data.
		setObject(new RemoteViews(parcel));
	}
	//-------------------------------- PROXY METHODS ---------------------------------------------------
	/**
	 * Creates a shallow copy of this RemoteViews.
	 *
	 * @return A shallow copy of a RemoteViews object.
	 */
	@Override
	public ARRemoteViews clone(){
		ARRemoteViews copy = new ARRemoteViews();
		// The clone is a separate RemoteViews, so it gets its own wrapper. Actions added to the
		// copy afterwards do not reach the original.
		copy.setObject(getObject().clone());
		return copy;
	}
	/**
	 * Return the name of the package containing the resources to be used
	 * by this RemoteViews.
	 *
	 */
	public String getPackage(){
		return getObject().getPackage();
	}
	/**
	 * Return the layout id of the root layout for this RemoteViews.
	 *
	 */
	public int getLayoutId(){
		return getObject().getLayoutId();
	}
	/**
	 * Add a nested layout to this RemoteViews, as a child of the view with the given id.
	 */
	public void addView(int viewId, RemoteViews nestedView){
		// nestedView's actions are stored with this one. On apply, it is inflated and appended as
		// a child of viewId.
		getObject().addView(viewId,nestedView);
	}
	/**
	 * Equivalent to calling {@link ViewGroup#removeAllViews()}
	 */
	public void removeAllViews(int viewId){
		getObject().removeAllViews(viewId);
	}
	/**
	 * Equivalent to calling {@link AdapterViewFlipper#showNext()}
	 */
	public void showNext(int viewId){
		getObject().showNext(viewId);
	}
	/**
	 * Equivalent to calling {@link AdapterViewFlipper#showPrevious()}
	 */
	public void showPrevious(int viewId){
		getObject().showPrevious(viewId);
	}
	/**
	 *
	 * Equivalent to calling {@link AdapterViewFlipper#setDisplayedChild(int)}
	 */
	public void setDisplayedChild(int viewId, int childIndex){
		// childIndex is zero-based.
		getObject().setDisplayedChild(viewId,childIndex);
	}
	/**
	 * Equivalent to calling View.setVisibility
	 */
	public void setViewVisibility(int viewId, int visibility){
		// visibility is View.VISIBLE (0), View.INVISIBLE (4) or View.GONE (8).
		getObject().setViewVisibility(viewId,visibility);
	}
	/**
	 * Equivalent to calling TextView.setText
	 */
	public void setTextViewText(int viewId, CharSequence text){
		getObject().setTextViewText(viewId,text);
	}
	/**
	 * Equivalent to calling TextView.setTextSize
	 */
	@RequiresApi(api = 16)
	public void setTextViewTextSize(int viewId, int units, float size){
		// units is a TypedValue.COMPLEX_UNIT_* constant, so (TypedValue.COMPLEX_UNIT_SP, 14f)
		// gives 14 sp text.
		getObject().setTextViewTextSize(viewId,units,size);
	}
	/**
	 * Equivalent to calling TextView.setCompoundDrawablesWithIntrinsicBounds
	 */
	@RequiresApi(api = 16)
	public void setTextViewCompoundDrawables(int viewId, int left, int top, int right, int bottom){
		// Each argument is a drawable resource id, and 0 leaves that side empty.
		getObject().setTextViewCompoundDrawables(viewId,left,top,right,bottom);
	}
	/**
	 * Equivalent to calling TextView.setCompoundDrawablesRelativeWithIntrinsicBounds
	 */
	@RequiresApi(api = 16)
	public void setTextViewCompoundDrawablesRelative(int viewId, int start, int top, int end, int bottom){
		// start and end follow the layout direction, so they swap sides in right-to-left layouts.
		getObject().setTextViewCompoundDrawablesRelative(viewId,start,top,end,bottom);
	}
	/**
	 * Equivalent to calling ImageView.setImageResource
	 */
	public void setImageViewResource(int viewId, int srcId){
		getObject().setImageViewResource(viewId,srcId);
	}
	/**
	 * Equivalent to calling ImageView.setImageURI
	 */
	public void setImageViewUri(int viewId, Uri uri){
		getObject().setImageViewUri(viewId,uri);
	}
	/**
	 * Equivalent to calling ImageView.setImageBitmap
	 */
	public void setImageViewBitmap(int viewId, Bitmap bitmap){
		getObject().setImageViewBitmap(viewId,bitmap);
	}
	/**
	 * Equivalent to calling ImageView.setImageIcon
	 */
	@RequiresApi(api = 23)
	public void setImageViewIcon(int viewId, Icon icon){
		getObject().setImageViewIcon(viewId,icon);
	}
	/**
	 * Equivalent to calling AdapterView.setEmptyView
	 */
	public void setEmptyView(int viewId, int emptyViewId){
		getObject().setEmptyView(viewId,emptyViewId);
	}
	/**
	 * Equivalent to calling Chronometer.setBase, Chronometer.setFormat,
	 * and Chronometer.start() or Chronometer.stop().
	 */
	public void setChronometer(int viewId, long base, String format,boolean started){
		// base uses the SystemClock.elapsedRealtime() timebase, so base = elapsedRealtime() -
		// 90000 shows 01:30. A null format gives the default MM:SS display.
		getObject().setChronometer(viewId,base,format,started);
	}
	/**
	 * Makes the Chronometer count down rather than up.
	 */
	@RequiresApi(api = 24)
	public void setChronometerCountDown(int viewId, boolean isCountDown){
		getObject().setChronometerCountDown(viewId,isCountDown);
	}
	/**
	 * Equivalent to calling ProgressBar.setMax, ProgressBar.setProgress, and
	 * ProgressBar.setIndeterminate
	 *
	 * If indeterminate is true, the other values are ignored.
	 */
	public void setProgressBar(int viewId, int max, int progress, boolean indeterminate){
		// max 10 with progress 3 shows the bar 30% full.
		getObject().setProgressBar(viewId,max,progress,indeterminate);
	}
	/**
	 * Equivalent to calling View.setOnClickPendingIntent to set the intent
	 * that will be executed when the view with id <code>viewId</code> is clicked.
	 *
	 * @param viewId The id of the view linked to the PendingIntent
	 * @param pendingIntent The intent to send when the view is clicked.
	 */
	public void setOnClickPendingIntent(int viewId, PendingIntent pendingIntent){
		getObject().setOnClickPendingIntent(viewId,pendingIntent);
	}
	/**
	 * Sets the PendingIntent template used by the items of a collection view.
	 *
	 */
	public void setPendingIntentTemplate(int viewId, PendingIntent pendingIntentTemplate){
		// The template is set once on the collection view itself; each item then supplies only its
		// own part through setOnClickFillInIntent.
		getObject().setPendingIntentTemplate(viewId,pendingIntentTemplate);
	}
	/**
	 * Sets the fill-in Intent that is combined with the PendingIntent template
	 * when an item of a collection view is clicked.
	 *
	 * @see #setPendingIntentTemplate(int, PendingIntent)
	 */
	public void setOnClickFillInIntent(int viewId, Intent fillInIntent){
		// Fields left unset in the template are filled from fillInIntent through Intent.fillIn.
		// This has effect only if the parent collection has a template from
		// setPendingIntentTemplate.
		getObject().setOnClickFillInIntent(viewId,fillInIntent);
	}
	/**
	 * Equivalent to calling TextView.setTextColor
	 *
	 */
	public void setTextColor(int viewId, int color){
		// color is a packed ARGB int, so 0xFFFF0000 is opaque red.
		getObject().setTextColor(viewId,color);
	}
	/**
	 * Equivalent to calling {@link AbsListView#setRemoteViewsAdapter(Intent)}.
	 *
	 * @param viewId The id of the view to change. This should correspond to an AdapterView
	 * @param itemViewId The id of views in the adapter.
	 * @param intent The intent of the service which will be
	 * providing data to the RemoteViewsAdapter.
	 *
	 */
	public void setRemoteAdapter(int viewId, int itemViewId, Intent intent){
		getObject().setRemoteAdapter(viewId,itemViewId,intent);
	}
	/**
	 * Equivalent to calling {@link AbsListView#setRemoteViewsAdapter(Intent)}.
	 *
	 * @param viewId The id of the view to change. This should correspond to an AdapterView
	 * @param intent The intent of the service which will be
	 * providing data to the RemoteViewsAdapter.
	 *
	 */
	@BA.DesignerName("setRemoteAdapter2")
	public void setRemoteAdapter(int viewId, Intent intent){
		// intent must target a RemoteViewsService, which supplies the item views for the
		// collection.
		getObject().setRemoteAdapter(viewId, intent);
	}
	/**
	 * Equivalent to calling
	 * {@link AbsListView#smoothScrollToPosition(int)}
	 */
	public void setScrollPosition(int viewId, int position){
		getObject().setScrollPosition(viewId,position);
	}
	/**
	 * Equivalent to calling {@link AbsListView#smoothScrollByOffset(int)}.
	 */
	public void setRelativeScrollPosition(int viewId, int offset){
		// offset is relative to the current position; a negative value scrolls back.
		getObject().setRelativeScrollPosition(viewId,offset);
	}
	/**
	 * Equivalent to calling View#setPadding.
	 */
	@RequiresApi(api = 16)
	public void setViewPadding(int viewId, int start, int top, int end, int bottom){
		// Padding values are in pixels, not dp.
		getObject().setViewPadding(viewId,start,top,end,bottom);
	}
	/**
	 * Call a method taking one boolean on a view in the layout for this RemoteViews.
	 *
	 */
	public void setBoolean(int viewId, String methodName,boolean value){
		// This call is only recorded. The named method is looked up on the view when apply or
		// reapply runs, so a misspelled name or a method with another parameter type fails then,
		// not here. The view's method must also be marked as remotable.
		getObject().setBoolean(viewId,methodName,value);
	}
	/**
	 * Call a method taking one byte on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setByte(int viewId, String methodName, byte value){
		getObject().setByte(viewId,methodName,value);
	}
	/**
	 * Call a setter on the remote view.
	 *
	 * @param viewId The id of the view on which to set the value
	 * @param methodName The name of the setter to call.
	 * @param value The value to pass to the setter.
	 *
	 * @see #setBoolean
	 */
	public void setShort(int viewId, String methodName, short value){
		getObject().setShort(viewId,methodName,value);
	}
	/**
	 * Call a method taking one int on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setInt(int viewId, String methodName, int value){
		getObject().setInt(viewId,methodName,value);
	}
	/**
	 * Call a method taking one long on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setLong(int viewId, String methodName, long value){
		getObject().setLong(viewId,methodName,value);
	}
	/**
	 * Call a method taking one float on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setFloat(int viewId, String methodName, float value){
		getObject().setFloat(viewId,methodName,value);
	}
	/**
	 * Call a method taking one double on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setDouble(int viewId, String methodName, double value){
		getObject().setDouble(viewId,methodName,value);
	}
	/**
	 * Call a method taking one char on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setChar(int viewId, String methodName, char value){
		getObject().setChar(viewId,methodName,value);
	}
	/**
	 * Call a method taking one String on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setString(int viewId, String methodName, String value){
		getObject().setString(viewId,methodName,value);
	}
	/**
	 * Call a method taking one CharSequence on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setCharSequence(int viewId, String methodName, CharSequence value){
		getObject().setCharSequence(viewId,methodName,value);
	}
	/**
	 * Call a method taking one Uri on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setUri(int viewId, String methodName, Uri value){
		getObject().setUri(viewId,methodName,value);
	}
	/**
	 * Call a method taking one Bitmap on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setBitmap(int viewId, String methodName, Bitmap value){
		getObject().setBitmap(viewId,methodName,value);
	}
	/**
	 * Call a method taking one Bundle on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setBundle(int viewId, String methodName, Bundle value){
		getObject().setBundle(viewId,methodName,value);
	}
	/**
	 * Call a method taking one Intent on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	public void setIntent(int viewId, String methodName, Intent value){
		getObject().setIntent(viewId,methodName,value);
	}
	/**
	 * Call a method taking one Icon on a view in the layout for this RemoteViews.
	 *
	 * @param viewId The id of the view on which to call the method.
	 * @param methodName The name of the method to call.
	 * @param value The value to pass to the method.
	 *
	 */
	@RequiresApi(api = 23)
	public void setIcon(int viewId, String methodName, Icon value){
		getObject().setIcon(viewId,methodName,value);
	}
	/**
	 * Equivalent to calling {@link android.view.View#setContentDescription(CharSequence)}
	 *
	 * @param viewId The id of the view whose content description should change.
	 * @param contentDescription The new content description for the view.
	 *
	 */
	public void setContentDescription(int viewId, CharSequence contentDescription){
		getObject().setContentDescription(viewId,contentDescription);
	}
	/**
	 * Equivalent to calling {@link android.view.View#setAccessibilityTraversalBefore(int)}
	 *
	 * @param viewId The id of the view whose before traversal is to be set.
	 * @param nextId The id of the next in the traversal.
	 *
	 */
	@RequiresApi(api = 22)
	public void setAccessibilityTraversalBefore(int viewId, int nextId){
		getObject().setAccessibilityTraversalBefore(viewId,nextId);
	}

	/**
	 * Equivalent to calling {@link android.view.View#setAccessibilityTraversalAfter(int)}
	 *
	 * @param viewId The id of the view whose after traversal is to be set.
	 * @param previousId The id of the previous in the traversal.
	 *
	 */
	@RequiresApi(api = 22)
	public void setAccessibilityTraversalAfter(int viewId, int previousId){
		getObject().setAccessibilityTraversalAfter(viewId,previousId);
	}
	/**
	 * Equivalent to calling {@link android.view.View#setLabelFor(int)}.
	 *
	 * @param viewId The id of the view whose property to set.
	 * @param labeledId The id of a view for which this view serves as a label.
	 *
	 * @see android.view.View#setLabelFor(int)
	 *
	 */
	@RequiresApi(api = 17)
	public void setLabelFor(int viewId, int labeledId){
		getObject().setLabelFor(viewId,labeledId);
	}
	/**
	 * Inflates the view hierarchy represented by this object and applies
	 * all of the actions.
	 *
	 * @param context Default context to use
	 * @param parent Parent that the resulting view hierarchy will be attached to. This method
	 * does <strong>not</strong> attach the hierarchy. The caller should do so when appropriate.
	 * @return The inflated view hierarchy
	 */
	public View apply(Context context,ViewGroup parent){
		// Every call inflates a new hierarchy, while reapply replays the actions on one that
		// already exists.
		return getObject().apply(context,parent);
	}
	/**
	 * Applies all the recorded actions on the RemoteViews instance to the given view.
	 */
	public void reapply(Context context, View v){
		// v must come from the same layout, since the actions find their views by id.
		getObject().reapply(context,v);
	}

	public boolean onLoadClass(Class clazz) {
		return getObject().onLoadClass(clazz);
	}

	public int describeContents() {
		return getObject().describeContents();
	}
	public void writeToParcel(Parcel out, int flags) {
		// Initialize3 reads this data back.
		getObject().writeToParcel(out,flags);
	}
	/**
	 * Returns the resource id of the view with the given name, or 0 if there is none.
	 */
	public int getViewID(String name){
		// The name is looked up in this app's package, not in getPackage(). The result, or 0 when
		// there is no such id, is meant for the viewId parameters above.
		return BA.applicationContext.getResources().getIdentifier(name,"id", BA.packageName);
	}
}
