/*
 * Wraps an android.graphics.drawable.Icon, API 23, and exposes both factories and per-instance
 * calls to B4A. The static create methods return plain Icon values, not ARIcon wrappers. The tint
 * setters and load methods act on the Icon this wrapper currently holds, and the tint setters
 * return the wrapper for chaining. Overloads get separate B4A names through DesignerName.
 */
package ir.torrovik.arcustomnotification;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.support.annotation.RequiresApi;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARIcon")
@RequiresApi(api = 23)
public class ARIcon extends AbsObjectWrapper<Icon>{

    public void loadDrawableAsync(Context context, Message callback){
        // Asynchronous load; the result arrives through the given Message rather than a return
        // value.
        getObject().loadDrawableAsync(context, callback);
    }

    @BA.DesignerName("loadDrawableAsync2")
    public void loadDrawableAsync (Context context, Icon.OnDrawableLoadedListener callback, Handler handler){
        getObject().loadDrawableAsync(context, callback, handler);
    }

    public Drawable loadDrawable (Context context) {
        // Loads on the calling thread and returns the drawable directly.
        return getObject().loadDrawable(context);
    }

    public static Icon createWithResource (Context context, int resId){
        return Icon.createWithResource(context, resId);
    }

    /**
     * B4A name for the overload that names the resource by package name instead of by Context.
     */
    @BA.DesignerName("createWithResource2")
    public static Icon createWithResource (String resPackage, int resId){
        return Icon.createWithResource(resPackage, resId);
    }

    public static Icon createWithBitmap (Bitmap bits){
        return Icon.createWithBitmap(bits);
    }

    /**
     * Uses only length bytes of data, starting at offset.
     */
    public static Icon createWithData(byte[] data, int offset, int length){
        return Icon.createWithData(data, offset, length);
    }

    public static Icon createWithContentUri (String uri){
        return Icon.createWithContentUri(uri);
    }

    /**
     * B4A name for the overload taking a parsed Uri instead of a string.
     */
    @BA.DesignerName("createWithContentUri2")
    public static Icon createWithContentUri(Uri uri){
        return Icon.createWithContentUri(uri);
    }

    public ARIcon setTint (int tint){
        getObject().setTint(tint);
        return this;
    }

    public ARIcon setTintList (ColorStateList tintList){
        getObject().setTintList(tintList);
        return this;
    }

    public ARIcon setTintMode (PorterDuff.Mode tintMode){
        getObject().setTintMode(tintMode);
        return this;
    }

    public static Icon createWithFilePath(String path){
        return Icon.createWithFilePath(path);
    }

    @Override
    public String toString() {
        // Delegates to the wrapped Icon, so the text is the platform's description of it.
        return getObject().toString();
    }

    public int describeContents (){
        // This and writeToParcel pass straight through to the wrapped Icon's Parcelable methods.
        return getObject().describeContents();
    }

    public void writeToParcel (Parcel dest, int flag){
        getObject().writeToParcel(dest,flag);
    }

}
