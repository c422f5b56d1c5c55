/*
 * Runs a background audio-player service that plays entries of a shared playlist and keeps an
 * ongoing custom notification with play/pause and close buttons. The Android lifecycle methods
 * hand off to the underscore-prefixed methods by event name through processBA: service_create,
 * service_start and service_destroy. The player raises its own events the same way as
 * player_ready, player_complete and player_error. All playback and notification state sits in
 * static fields, and the static methods reach the running instance through mostCurrent, so
 * onCreate must have run first. Playback goes from loadsot, which builds a URL and prepares the
 * player, to player_ready, which starts it, and player_complete, which advances to the next entry.
 */
package selbevex.shamimplayer;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class notif extends  android.app.Service{
	/**
	 * Receiver that turns any broadcast it gets into a start of the notif service.
	 */
	public static class  notif_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (notif) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, notif.class);
			// A null broadcast intent simply starts the service without the wrapped extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
/**
 * Set in onCreate and cleared in onDestroy; the static methods below dereference it for _service
 * and _code, so they only work while an instance is alive.
 */
static notif mostCurrent;
/**
 * Shared by every instance in the process and created only once, so a service recreated after
 * onDestroy reuses the same event table and state.
 */
public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return notif.class;
	}
@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The first creation in a process sets up the runtime: it builds processBA, initializes
        // the process globals through main by reflection, and collects this class's methods into
        // htSubs so raiseEvent can find them by name.
        if (processBA == null) {
            processBA= new BA(this, null, null, "selbevex.shamimplayer", "selbevex.shamimplayer.notif");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                // Any failure here aborts service creation instead of running with uninitialized
                // globals.
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.shamimplayer.notif", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the helper returns false, service_create is not raised here; the deferred runnable
        // in onStartCommand raises it just before the first start, so create still comes before
        // start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (notif) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// Legacy entry point; it forwards with zero flags and start id, which the start
			// handling below ignores.
			onStartCommand(intent, 0, 0);
		}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// The helper either runs handleStart itself or returns false. On false, a runnable is
    	// queued that unpauses, raises service_create, then handleStart, and finally clears the
    	// wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (notif) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not recreate the service after killing it; the restart one minute later
		// comes from the alarm set in service_start.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (notif) Start **");
    	// htSubs maps lowercase event names to methods; without a service_start method the start
    	// is ignored.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start takes one parameter, so here the raw intent is wrapped before the
    		// event is raised.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (notif) Destroy **");
		// The destroy event runs before mostCurrent and processBA.service are cleared, because
		// _service_destroy calls mostCurrent._service.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
/**
 * Title text of the current entry, taken from field 1 of the split playlist item; _nava2 holds
 * field 2.
 */
public static String _nava1 = "";
public static String _nava2 = "";
public static anywheresoftware.b4a.objects.Timer _t = null;
public static anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _player1 = null;
/**
 * Fields of the current playlist entry split on "#". Indexes 0, 1, 2 and 4 are read, so each entry
 * needs at least five fields.
 */
public static String[] _nava = null;
public static String[] _catdata = null;
public static anywheresoftware.b4a.objects.collections.List _playlist = null;
/**
 * URL last built by loadsot; _oldsoturl is the last one actually prepared, which keeps loadsot
 * from re-preparing the same source.
 */
public static String _soturl = "";
public static String _oldsoturl = "";
public static int _numberplay = 0;
public static int _errorcount = 0;
public static boolean _isplay = false;
public static boolean _userchangesot = false;
public static ir.torrovik.arcustomnotification.ARNotificationManager _manager = null;
public static ir.torrovik.arnotificationcompat.ARBuilder _arnotificationbuilder = null;
public static ir.torrovik.arcustomnotification.ARRemoteViews _arremoteviews = null;
public static ir.torrovik.arcustomnotification.ARIdUtils _idutil = null;
public static ir.torrovik.arcustomnotification.ARTextToBitmap _artexttobitmap = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typef_m = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typef = null;
public static String _mainmediaurl = "";
/**
 * URL template in which loadsot replaces "YYYY" and "NNNN"; player_error switches it between the
 * main and backup templates.
 */
public static String _servermediaurl = "";
public static String _backupmediaurl = "";
public selbevex.shamimplayer.main _main = null;
public selbevex.shamimplayer.starter _starter = null;
public selbevex.shamimplayer.home _home = null;
public selbevex.shamimplayer.search _search = null;
public selbevex.shamimplayer.code _code = null;
public selbevex.shamimplayer.edit _edit = null;
public selbevex.shamimplayer.bazar _bazar = null;
public static String  _clearid(String _id) throws Exception{
try { //strip everything from the first "(" on; ids without "(" stay unchanged
// Both ends of the cut are kept, so "abc (x)" becomes "abc " with a trailing space; callers trim
// before or after as needed.
_id = _id.substring(0,_id.indexOf("("));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return _id;
}
/**
 * Reads SDK_INT and calls the platform NotificationManager through reflection on the wrapped
 * manager object; below API 26 it does nothing. Always returns an empty string.
 */
public static String  _createnotifchannel(ir.torrovik.arcustomnotification.ARNotificationManager _nm,String _id,String _name) throws Exception{
anywheresoftware.b4j.object.JavaObject _buildversion = null;
anywheresoftware.b4j.object.JavaObject _nmj = null;
anywheresoftware.b4j.object.JavaObject _channel = null;
_buildversion = new anywheresoftware.b4j.object.JavaObject();
_buildversion.InitializeStatic("android.os.Build$VERSION");
 // notification channels exist from API 26 on
if (BA.ObjectToNumber(_buildversion.GetField("SDK_INT"))>=android.os.Build.VERSION_CODES.O) { 
_nmj = new anywheresoftware.b4j.object.JavaObject();
_nmj.setObject(_nm.getObject());
_channel = new anywheresoftware.b4j.object.JavaObject();
_channel.InitializeNewInstance("android.app.NotificationChannel",new Object[]{_id,_name,android.app.NotificationManager.IMPORTANCE_LOW});
_nmj.RunMethod("createNotificationChannel",new Object[]{_channel.getObject()});
 };
return "";
}
public static String  _loadsot() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09961473","loadsot/numberplay:"+BA.NumberToString(_numberplay),0);
// Reads the entry at _numberplay; an index outside the playlist or an entry with fewer than five
// "#" fields throws here.
_nava = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_playlist.Get(_numberplay)));
// Worked case: template "a/YYYY/NNNN" and entry "12#t#s#x#7 (m)". Field 4 cleans to "7 " and trims
// to "7", field 0 is "12", so the result is "a/7/12".
_soturl = _servermediaurl.replace("YYYY",_clearid(_nava[4]).trim()).replace("NNNN",_nava[0].trim());
// Only a new URL prepares the player and redraws the notification. Calling again for the same
// entry does nothing, and playback starts later in player_ready.
if (_soturl.equals(_oldsoturl)==anywheresoftware.b4a.keywords.Common.False) { 
_player1.Prepare(_player1.CreateUriSource(_soturl));
anywheresoftware.b4a.keywords.Common.LogImpl("09961480","notif-loadsot:"+_soturl,0);
// Here the trim comes before the cut, so a space before "(" stays in the title.
_nava1 = _clearid(_nava[1].trim());
_nava2 = _clearid(_nava[2].trim());
_shownote();
_oldsoturl = _soturl;
 };
return "";
}
public static String  _player_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09830401","complete/numberplay:"+BA.NumberToString(_numberplay),0);
anywheresoftware.b4a.keywords.Common.LogImpl("09830402","notif-complete",0);
// Advances only while entries remain. With 3 entries, index 2 fails 2 < 2 and playback just stops
// at the last one.
if (_numberplay<_playlist.getSize()-1) { 
_numberplay = _numberplay+1;
_loadsot();
// Queues Activity_Resume on the home activity so its screen can refresh for the new entry.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,home.getObject(),"Activity_Resume");
 };
return "";
}
public static String  _player_error(String _error) throws Exception{
_errorcount = _errorcount+1;
anywheresoftware.b4a.keywords.Common.LogImpl("09895939","error/numberplay:"+BA.NumberToString(_numberplay),0);
anywheresoftware.b4a.keywords.Common.LogImpl("09895940","Error: "+_error,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The server choice depends only on the length of field 0: more than 10 characters selects the
// backup template, otherwise the main one.
if (_nava[0].length()>10) { 
_servermediaurl = _backupmediaurl;
anywheresoftware.b4a.keywords.Common.LogImpl("09895945","server changed:"+_servermediaurl,0);
 }else {
_servermediaurl = _mainmediaurl;
anywheresoftware.b4a.keywords.Common.LogImpl("09895948","server changed:"+_servermediaurl,0);
 };
 // after three failures in a row stop retrying
if (_errorcount==3) { 
_errorcount = 0;
 }else {
_loadsot();
 };
return "";
}
public static String  _player_ready() throws Exception{
// A successful prepare clears the error streak, so the three-error limit counts only consecutive
// failures.
_errorcount = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("09764867","notif-Ready",0);
_player1.Play();
_isplay = anywheresoftware.b4a.keywords.Common.True;
// Enables the timer owned by the home activity; this assumes that module's timer has been
// initialized.
home._t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Gives every static field its starting value; the arrays start empty, so _nava has no fields
 * until loadsot splits an entry.
 */
public static String  _process_globals() throws Exception{
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_nava1 = "";
_nava2 = "";
_t = new anywheresoftware.b4a.objects.Timer();
_player1 = new anywheresoftware.b4a.objects.SimpleExoPlayerWrapper();
_nava = new String[0];
java.util.Arrays.fill(_nava,"");
_catdata = new String[0];
java.util.Arrays.fill(_catdata,"");
_playlist = new anywheresoftware.b4a.objects.collections.List();
_soturl = "";
_oldsoturl = "";
_numberplay = 0; // index of the current item in playlist
_errorcount = 0; // consecutive playback errors
_isplay = anywheresoftware.b4a.keywords.Common.False;
_userchangesot = anywheresoftware.b4a.keywords.Common.False;
_manager = new ir.torrovik.arcustomnotification.ARNotificationManager();
_arnotificationbuilder = new ir.torrovik.arnotificationcompat.ARBuilder();
_arremoteviews = new ir.torrovik.arcustomnotification.ARRemoteViews();
_idutil = new ir.torrovik.arcustomnotification.ARIdUtils();
_artexttobitmap = new ir.torrovik.arcustomnotification.ARTextToBitmap();
_typef_m = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_typef = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_mainmediaurl = "";
_servermediaurl = "";
_backupmediaurl = "";
return "";
}
/**
 * Sets up the player with event prefix "player", loads the two asset fonts and builds the custom
 * "notif_normal" view once. It wires the buttons and channel but posts nothing; shownote and
 * service_start post the notification.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.IntentWrapper _pauseintent = null;
anywheresoftware.b4a.objects.IntentWrapper _closeintent = null;
_player1.Initialize(processBA,"player");
_arnotificationbuilder.Initialize(processBA);
_manager.Initialize(processBA);
_typef_m.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranm.ttf"));
_typef.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"));
_arremoteviews.Initialize(anywheresoftware.b4a.keywords.Common.Application.getPackageName(),"notif_normal");
_arremoteviews.setInt(_arremoteviews.getViewID("root"),"setBackgroundColor",anywheresoftware.b4a.keywords.Common.Colors.RGB(255,255,255));
// The icon file name depends on the prefix held by the code module, read through mostCurrent.
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("image"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._code._prefix+"icon.png").getObject());
// The title and subtitle are drawn as bitmaps with the loaded fonts, because the remote view sets
// them as images rather than text.
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("title"),_artexttobitmap.textAsBitmap(anywheresoftware.b4a.keywords.Common.Application.getLabelName(),anywheresoftware.b4a.keywords.Common.DipToCurrent(18),-12105913,_typef_m.getObject()));
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("subTitle"),_artexttobitmap.textAsBitmap("بزرگترین بانک صوت و متن مداحی کشور",anywheresoftware.b4a.keywords.Common.DipToCurrent(14),-12105913,_typef.getObject()));
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("btn_play"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ppause.png").getObject());
 // play/pause button restarts this service with action "pause"
_pauseintent = new anywheresoftware.b4a.objects.IntentWrapper();
_pauseintent.setObject(ir.torrovik.arcustomnotification.ARPendingIntent.getIntentFor(processBA,"notif"));
_pauseintent.setAction("pause");
_pauseintent.PutExtra("p","1");
// Each tap sends a new start to this service, which handles it in service_start by the action.
_arremoteviews.setOnClickPendingIntent(_arremoteviews.getViewID("btn_play"),ir.torrovik.arcustomnotification.ARPendingIntent.getService(ir.torrovik.arcustomnotification.ARPendingIntent.getContext(processBA),0,_pauseintent.getObject(),0));
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("btn_close"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nclose.png").getObject());
 // close button restarts this service with action "close"
_closeintent = new anywheresoftware.b4a.objects.IntentWrapper();
_closeintent.setObject(ir.torrovik.arcustomnotification.ARPendingIntent.getIntentFor(processBA,"notif"));
_closeintent.setAction("close");
_closeintent.PutExtra("p","2");
_arremoteviews.setOnClickPendingIntent(_arremoteviews.getViewID("btn_close"),ir.torrovik.arcustomnotification.ARPendingIntent.getService(ir.torrovik.arcustomnotification.ARPendingIntent.getContext(processBA),0,_closeintent.getObject(),0));
_arnotificationbuilder.setSmallIcon(_idutil.getDrawableId("icon"));
_arnotificationbuilder.setCustomContentView(_arremoteviews.getObject());
_arnotificationbuilder.setOngoing(anywheresoftware.b4a.keywords.Common.True);
// Tapping the notification body opens the home activity.
_arnotificationbuilder.setContentIntent(ir.torrovik.arcustomnotification.ARPendingIntent.getActivity(ir.torrovik.arcustomnotification.ARPendingIntent.getContext(processBA),0,ir.torrovik.arcustomnotification.ARPendingIntent.getIntentFor(processBA,"home"),0));
_createnotifchannel(_manager,"34","tarikh");
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_arnotificationbuilder.getObject());
// Sets the channel id through reflection on the builder; it must match the channel created just
// above.
_jo.RunMethod("setChannelId",new Object[]{"34"});
return "";
}
public static String  _service_destroy() throws Exception{
_isplay = anywheresoftware.b4a.keywords.Common.False;
_player1.Pause();
_player1.Release();
mostCurrent._service.StopAutomaticForeground();
// switchObjectToInt finds 2 at index 2 of {0,1,2,3}, so the argument is 2, the same id used with
// notify and StartForeground.
mostCurrent._service.StopForeground(BA.switchObjectToInt((Object)(2),new Object[]{(Object)(0),(Object)(1),(Object)(2),(Object)(3)}));
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("09568259",_startingintent.getAction(),0);
// The action is matched as a substring, so any action containing "pause" toggles playback.
if (_startingintent.getAction().contains("pause")) { 
// The button shows the opposite of the new state: pausing shows the play image, resuming shows the
// pause image.
if (_player1.getIsPlaying()) { 
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("btn_play"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pplay.png").getObject());
_player1.Pause();
 }else {
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("btn_play"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ppause.png").getObject());
_player1.Play();
 };
// The rebuilt notification is posted, made the foreground notification, and stored for automatic
// foreground mode, all with id 2.
_manager.notify(2,_arnotificationbuilder.build());
mostCurrent._service.StartForeground(2,_arnotificationbuilder.build());
mostCurrent._service.AutomaticForegroundNotification = _arnotificationbuilder.build();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("09568272",_startingintent.ExtrasToString(),0);
// Each start reschedules this service 60000 ms after now, with wake-up set, so it comes back one
// minute after the latest start; "close" cancels it below.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,notif.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+60000,anywheresoftware.b4a.keywords.Common.True);
// The reschedule above always runs first, so the cancel here must come after it to stop the
// service from returning.
if (_startingintent.getAction().contains("close")) { 
mostCurrent._service.StopForeground(BA.switchObjectToInt((Object)(2),new Object[]{(Object)(0),(Object)(1),(Object)(2),(Object)(3)}));
_manager.cancelAll();
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,notif.getObject());
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Replaces the shared builder, remote views and fonts with fresh objects and posts a notification
 * with the given title and text. Later calls to shownote and service_start then update these new
 * objects.
 */
public static String  _shownot(String _title,String _text) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_arnotificationbuilder = new ir.torrovik.arnotificationcompat.ARBuilder();
_arremoteviews = new ir.torrovik.arcustomnotification.ARRemoteViews();
_idutil = new ir.torrovik.arcustomnotification.ARIdUtils();
_artexttobitmap = new ir.torrovik.arcustomnotification.ARTextToBitmap();
_arnotificationbuilder.Initialize(processBA);
_manager.Initialize(processBA);
_typef_m = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_typef_m.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranm.ttf"));
_typef = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_typef.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"));
_arremoteviews.Initialize(anywheresoftware.b4a.keywords.Common.Application.getPackageName(),"notif_normal");
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("photo"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._code._prefix+"icon.png").getObject());
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("title"),_artexttobitmap.textAsBitmap(_title,anywheresoftware.b4a.keywords.Common.DipToCurrent(18),-12105913,_typef_m.getObject()));
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("summary"),_artexttobitmap.textAsBitmap(_text,anywheresoftware.b4a.keywords.Common.DipToCurrent(14),-12105913,_typef.getObject()));
_arremoteviews.setInt(_arremoteviews.getViewID("call"),"setBackgroundColor",anywheresoftware.b4a.keywords.Common.Colors.RGB(255,255,255));
_arnotificationbuilder.setSmallIcon(_idutil.getDrawableId("icon"));
_arnotificationbuilder.setCustomContentView(_arremoteviews.getObject());
_arnotificationbuilder.setOngoing(anywheresoftware.b4a.keywords.Common.True);
_arnotificationbuilder.setContentIntent(ir.torrovik.arcustomnotification.ARPendingIntent.getActivity(ir.torrovik.arcustomnotification.ARPendingIntent.getContext(processBA),0,ir.torrovik.arcustomnotification.ARPendingIntent.getIntentFor(processBA,"home"),0));
_createnotifchannel(_manager,"34","tarikh");
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_arnotificationbuilder.getObject());
_jo.RunMethod("setChannelId",new Object[]{"34"});
// Earlier notifications are cleared before id 2 is posted. Unlike shownote, this does not call
// StartForeground; it only stores the notification for automatic foreground mode.
_manager.cancelAll();
_manager.notify(2,_arnotificationbuilder.build());
mostCurrent._service.AutomaticForegroundNotification = _arnotificationbuilder.build();
return "";
}
/**
 * Redraws the title lines of the shared remote view from _nava1 and _nava2 and reposts it; it
 * needs service_create or shownot to have built the view and fonts first.
 */
public static String  _shownote() throws Exception{
String _title = _nava1;
String _subtitle = _nava2;
 // fall back to default texts when the track info is too short
if (_title.length()<3 || _subtitle.length()<3) { 
_title = "نوای هیات پلاس";
_subtitle = "بزرگترین بانک صوت و متن مداحی کشور";
 };
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("title"),_artexttobitmap.textAsBitmap(_title,anywheresoftware.b4a.keywords.Common.DipToCurrent(18),-12105913,_typef_m.getObject()));
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("subTitle"),_artexttobitmap.textAsBitmap(_subtitle,anywheresoftware.b4a.keywords.Common.DipToCurrent(14),-12105913,_typef.getObject()));
_manager.notify(2,_arnotificationbuilder.build());
// Reposting under id 2 replaces the existing notification instead of adding a second one.
mostCurrent._service.StartForeground(2,_arnotificationbuilder.build());
mostCurrent._service.AutomaticForegroundNotification = _arnotificationbuilder.build();
return "";
}
/**
 * Timer event for _t; it returns without doing anything.
 */
public static String  _t_tick() throws Exception{
return "";
}
}
