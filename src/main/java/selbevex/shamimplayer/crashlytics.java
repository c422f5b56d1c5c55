/*
 * Starts Crashlytics through Fabric by reflection, then sends log lines and custom keys to it.
 * _initialize must run first: innerInitialize sets up the BA and runs _class_globals, which
 * creates the empty JavaObject _cl. _initialize then makes _cl a Crashlytics instance and starts
 * Fabric with it. _clog and _setkey forward to that instance, so calling them before _initialize
 * fails.
 */
package selbevex.shamimplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class crashlytics extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the first instance loads the sub map and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(_ba, this, htSubs, "selbevex.shamimplayer.crashlytics");
	        if (htSubs == null) {
	            this.ba.loadHtSubs(this.getClass());
	            htSubs = this.ba.htSubs;
	        }
		}
        // In shell mode _class_globals is invoked by reflection; otherwise it runs through the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", selbevex.shamimplayer.crashlytics.class).invoke(this, new Object[] {null});
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender, then reports every sub as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public anywheresoftware.b4a.keywords.Common __c = null;
public JavaObject _cl = null;
public selbevex.shamimplayer.main _main = null;
public selbevex.shamimplayer.starter _starter = null;
public selbevex.shamimplayer.home _home = null;
public selbevex.shamimplayer.search _search = null;
public selbevex.shamimplayer.code _code = null;
public selbevex.shamimplayer.notif _notif = null;
public selbevex.shamimplayer.edit _edit = null;
public selbevex.shamimplayer.bazar _bazar = null;
public String  _class_globals() throws Exception{
_cl = new JavaObject();
return "";
}
public String  _clog(String _log) throws Exception{
_cl.RunMethod("log",new Object[]{_log});
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,JavaObject _activity) throws Exception{
innerInitialize(_ba);
JavaObject _fabric = null;
JavaObject _kits = null;
_fabric = new JavaObject();
_cl.InitializeNewInstance("com.crashlytics.android.Crashlytics",(Object[])anywheresoftware.b4a.keywords.Common.Null);
_kits = new JavaObject();
// Fabric's builder takes an array of Kit, so the single Crashlytics instance is wrapped in one.
_kits.InitializeArray("io.fabric.sdk.android.Kit",new Object[]{_cl.getObject()});
// Build the Fabric instance with the Crashlytics kit
JavaObject _builder = _fabric.InitializeNewInstance("io.fabric.sdk.android.Fabric.Builder",new Object[]{_activity.getObject()}).RunMethodJO("kits",new Object[]{_kits.getObject()});
// _fabric is reused here to hold the built Fabric instance.
_fabric.setObject(_builder.RunMethod("build",(Object[])anywheresoftware.b4a.keywords.Common.Null));
// Fabric.with registers the built instance, which starts the Crashlytics kit.
new JavaObject().InitializeStatic("io.fabric.sdk.android.Fabric").RunMethod("with",new Object[]{_fabric.getObject()});
return "";
}
public String  _setkey(String _key,String _value) throws Exception{
_cl.RunMethod("setString",new Object[]{_key,_value});
return "";
}
}
