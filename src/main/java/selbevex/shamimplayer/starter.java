/*
 * Android service that sets up the B4A process. Its first onCreate builds the process-wide BA,
 * runs every module's process globals and registers this class's subs. It then raises
 * service_create, which makes the shared folder and stores its path in _shared. onDestroy detaches
 * the service from processBA and marks it paused, and onBind returning null means the service
 * cannot be bound.
 */
package selbevex.shamimplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{
static starter mostCurrent;
public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is static, so only the first creation in a process builds it. A later recreate
        // reuses it and skips the globals and the sub registration.
        if (processBA == null) {
            processBA = new BA(this, null, null, "selbevex.shamimplayer", "selbevex.shamimplayer.starter");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // The starter's create always runs at once; the modules waiting for it run after it.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _shared = "";
public selbevex.shamimplayer.main _main = null;
public selbevex.shamimplayer.home _home = null;
public selbevex.shamimplayer.search _search = null;
public selbevex.shamimplayer.code _code = null;
public selbevex.shamimplayer.notif _notif = null;
public selbevex.shamimplayer.edit _edit = null;
public selbevex.shamimplayer.bazar _bazar = null;
public static String  _process_globals() throws Exception{
// This runs from main.initializeProcessGlobals before service_create, so _shared is empty until
// the folder exists.
_shared = "";
return "";
}
public static String  _service_create() throws Exception{
java.io.File _dir = null;
 // the folder that code._shareapk fills and the FileProvider serves
_dir = new java.io.File(processBA.context.getFilesDir(),"shared");
// mkdirs returns false without error when the folder already exists, so a repeated create still
// succeeds.
_dir.mkdirs();
_shared = _dir.getPath();
return "";
}
}
