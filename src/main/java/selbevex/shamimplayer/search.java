/*
 * Activity module whose create only inflates the layout "dsearch" and keeps no state. Its
 * per-module reference fields stay null and this class never reads them. getObject returns the
 * class that a StartActivity call takes.
 */
package selbevex.shamimplayer;

import anywheresoftware.b4a.BA;

public class search extends anywheresoftware.b4a.B4AActivity {
public static search mostCurrent;
public static BA processBA;
public static Class<?> getObject() {
	return search.class;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public selbevex.shamimplayer.main _main = null;
public selbevex.shamimplayer.starter _starter = null;
public selbevex.shamimplayer.home _home = null;
public selbevex.shamimplayer.code _code = null;
public selbevex.shamimplayer.notif _notif = null;
public selbevex.shamimplayer.edit _edit = null;
public selbevex.shamimplayer.bazar _bazar = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("dsearch",mostCurrent.activityBA);
return "";
}
}
