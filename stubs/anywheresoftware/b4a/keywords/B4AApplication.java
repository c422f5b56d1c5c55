package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

/** Stands in for the B4A runtime's B4AApplication: the app's package and label. */
public class B4AApplication {
    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    public static String getLabelName() {
        return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
    }
}
