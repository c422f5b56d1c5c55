/*
 * Launcher activity module. On the first create it sets up crash reporting with a JavaObject that
 * wraps this activity, and on every create it starts home. It also owns the once-per-process run
 * of the listed modules' process globals.
 */
package selbevex.shamimplayer;

import anywheresoftware.b4a.BA;

public class main extends anywheresoftware.b4a.B4AActivity {
public static main mostCurrent;
public static BA processBA;
private static boolean processGlobalsRun = false;
public static Class<?> getObject() {
	return main.class;
}
// Runs every module's process globals once per process; notif and the activities call it.
public static void initializeProcessGlobals() {
	// The flag is set before the calls. A call made while they run returns at once, and after a
	// failure is rethrown as RuntimeException a later call does not retry.
	if (main.processGlobalsRun == false) {
		main.processGlobalsRun = true;
		try {
			starter._process_globals();
			home._process_globals();
			code._process_globals();
			notif._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
public anywheresoftware.b4a.keywords.Common __c = null;
public selbevex.shamimplayer.starter _starter = null;
public selbevex.shamimplayer.home _home = null;
public selbevex.shamimplayer.search _search = null;
public selbevex.shamimplayer.code _code = null;
public selbevex.shamimplayer.notif _notif = null;
public selbevex.shamimplayer.edit _edit = null;
public selbevex.shamimplayer.bazar _bazar = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
selbevex.shamimplayer.crashlytics _crash = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
 // crash reporting is set up once per process
if (_firsttime) { 
_crash = new selbevex.shamimplayer.crashlytics();
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(mostCurrent);
_crash._initialize(mostCurrent.activityBA,_jo);
 };
// This runs on every create, not only the first, so main always hands over to home.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,home.getObject());
return "";
}
}
