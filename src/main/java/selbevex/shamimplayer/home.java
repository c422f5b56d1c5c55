/*
 * Activity module for the layout "dhome". Its process globals create the timer once per process,
 * and create loads the layout and initializes the timer on the first run only. Each resume copies
 * notif._nava1 and _nava2 into the labels titr1 and titr2. It also holds an inline Java helper
 * that looks up another package's public APK path.
 */
package selbevex.shamimplayer;

import anywheresoftware.b4a.BA;

public class home extends anywheresoftware.b4a.B4AActivity {
public static home mostCurrent;
public static BA processBA;
public static Class<?> getObject() {
	return home.class;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.Timer _t = null;
public anywheresoftware.b4a.objects.LabelWrapper _titr1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _titr2 = null;
public selbevex.shamimplayer.main _main = null;
public selbevex.shamimplayer.starter _starter = null;
public selbevex.shamimplayer.search _search = null;
public selbevex.shamimplayer.code _code = null;
public selbevex.shamimplayer.notif _notif = null;
public selbevex.shamimplayer.edit _edit = null;
public selbevex.shamimplayer.bazar _bazar = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("dhome",mostCurrent.activityBA);
 // notif enables this timer when playback is ready
if (_firsttime) { 
// The timer raises event "t" every 1000 ms. Because the timer is a process global, initializing it
// only on the first create keeps it from being set up again when the activity is recreated.
_t.Initialize(processBA,"t",1000);
 };
return "";
}
public static String  _activity_resume() throws Exception{
 // the current item's texts, set by notif._loadsot
mostCurrent._titr1.setText(notif._nava1);
mostCurrent._titr2.setText(notif._nava2);
return "";
}
public static String  _process_globals() throws Exception{
_t = new anywheresoftware.b4a.objects.Timer();
return "";
}
// Inline Java: the public APK path of an installed package (code._shareapk runs it through JavaObject).
public String getApplicationPublicSourceDir(String packageName) throws Exception {
	return getPackageManager().getApplicationInfo(packageName, 0).publicSourceDir;
}
}
