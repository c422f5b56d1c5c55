package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Stands in for the B4A runtime's BitmapWrapper: decodes a Bitmap with BitmapFactory from the
 * app's assets (folder File.getDirAssets()) or from a file.
 */
public class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    public void Initialize(String dir, String fileName) throws IOException {
        if (dir.equals(File.getDirAssets())) {
            try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                setObject(BitmapFactory.decodeStream(in));
            }
        } else {
            // A missing or undecodable file leaves a null Bitmap here, where the B4A runtime
            // raises an error.
            setObject(BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath()));
        }
    }
}
