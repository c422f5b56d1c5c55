package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

/** Stands in for the B4A Phone library: device facts and ready-made intents. */
public class Phone {
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** A Settings.Secure value, e.g. "android_id". */
    public String GetSettings(String name) {
        return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
    }

    public static class PhoneId {
        public String GetDeviceId() {
            return ((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        }
    }

    public static class PhoneIntents {
        public Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }
}
