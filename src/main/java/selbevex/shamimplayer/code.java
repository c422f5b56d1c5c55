/*
 * Static helpers shared by the app's screens: they convert digits between Persian and ASCII, size
 * text by how large a tablet the screen is, open store, web and share intents, and expose files
 * through a FileProvider. _process_globals fills the static settings and the Phone objects. It
 * must run before helpers that read them: _getdeviceid dereferences _po and _ph, _sharee branches
 * on _market, and one branch of _getmnazar uses _admin. Helpers start activities through
 * ba.processBA when it is set, else through ba. _gettextsize builds on _gettabletinch, which
 * builds on _tabletsize, and _shareapk builds on _createfileprovideruri.
 */
package selbevex.shamimplayer;

import android.content.Intent;
import android.os.Build;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.appcompat.AppCompatBase;

public class code {
    private static code mostCurrent = new code();
    public Common __c = null;
    public static String _serverurl = "";
    /**
     * Chooses which store link _sharee appends; any value other than "bazar" or "google" appends
     * nothing.
     */
    public static String _market = "";
    public static String _folder = "";
    public static String _prefix = "";
    public static String _admin = "";
    public static String _telegram = "";
    public static String _noskhe = "";
    /**
     * Both stay null until _process_globals creates them.
     */
    public static Phone.PhoneId _ph = null;
    public static Phone _po = null;
    public main _main = null;
    public starter _starter = null;
    public home _home = null;
    public search _search = null;
    public notif _notif = null;
    public edit _edit = null;
    public bazar _bazar = null;

    public static Object getObject() {
        // A code module has no underlying object, so this always throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Builds a content URI for the file _myfile in _myfolder with FileProvider.getUriForFile,
     * using the package name plus ".provider" as the authority. The file must lie in a path the
     * provider is set up to share, or getUriForFile rejects it.
     */
    public static Object _createfileprovideruri(BA ba, String _myfolder, String _myfile) throws Exception {
        JavaObject _fileprovider = new JavaObject();
        JavaObject _context = new JavaObject();
        _context.InitializeContext(ba.processBA != null ? ba.processBA : ba);

        _fileprovider.InitializeStatic("android.support.v4.content.FileProvider");
        JavaObject _myfilejo = new JavaObject();
        // Calls the File(String parent, String child) constructor, so _myfolder and _myfile are
        // joined as directory and name.
        _myfilejo.InitializeNewInstance("java.io.File", new Object[]{_myfolder, _myfile});

        Object[] _jo = new Object[3];
        _jo[0] = _context.getObject();
        _jo[1] = B4AApplication.getPackageName() + ".provider";
        _jo[2] = _myfilejo.getObject();
        return _fileprovider.RunMethod("getUriForFile", _jo);
    }

    public static String _disablescroolbar(BA ba, ScrollViewWrapper _sv) throws Exception {
        // Turns off the vertical scroll bar with a reflective call to setVerticalScrollBarEnabled;
        // the value goes in as the string "false", and the type name tells Reflection to convert
        // it to a boolean.
        Reflection _ref = new Reflection();
        _ref.Target = _sv.getObject();
        _ref.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        return "";
    }

    public static String _en2fa(BA ba, String _veroodien) throws Exception {
        // Each pass replaces the ASCII digit i with the character at index i of _farsi, so that
        // string must list the Persian digits in order from zero. For "305", the pass for 0
        // changes the middle character and the passes for 3 and 5 change the rest. A replaced
        // character is never hit again by later passes because it is not an ASCII digit.
        String _farsi = "۰۱۲۳۴۵۶۷۸۹";
        int _i = 0;
        while (_i <= 9) {
            _veroodien = _veroodien.replace(BA.NumberToString(_i), _farsi.substring(_i, _i + 1));
            _i = _i + 1;
        }
        return _veroodien;
    }

    public static String _fa2en(BA ba, String _veroodien) throws Exception {
        // Reverse of _en2fa: each Persian digit at index i of _farsi becomes the ASCII digit i,
        // and ASCII digits already in the input stay as they are.
        String _farsi = "۰۱۲۳۴۵۶۷۸۹";
        int _i = 0;
        while (_i <= 9) {
            _veroodien = _veroodien.replace(_farsi.substring(_i, _i + 1), BA.NumberToString(_i));
            _i = _i + 1;
        }
        return _veroodien;
    }

    public static String _getdeviceid(BA ba) throws Exception {
        // On API level 29 (Q) and later this reads the android_id setting; earlier levels ask
        // PhoneId for the device id.
        if (_po.getSdkVersion() >= Build.VERSION_CODES.Q) {
            return _po.GetSettings("android_id");
        }
        return _ph.GetDeviceId();
    }

    public static String _getmahsol(BA ba, String _of) throws Exception {
        // Opens the developer page of the store named by _of. A name not in the list makes
        // switchObjectToInt return -1, so no case runs and nothing opens. If a branch throws, the
        // exception is recorded as the last exception and the developer web page opens in the
        // browser instead.
        AriaMarkets _ario = new AriaMarkets();
        try {
            switch (BA.switchObjectToInt(_of, "bazar", "myket", "cando", "parshub", "iranapps", "google", "shamim")) {
                case 0:
                    _ario.Cafebazaar_SafheToseDahande("YOUR_DEVELOPER_ID");
                    break;
                case 1:
                    _ario.Myket_SafheToseDahande(B4AApplication.getPackageName());
                    break;
                case 2:
                    _ario.Cando_SafheToseDahande("ExampleDev");
                    break;
                case 3:
                    _ario.ParsHub_SafheToseDahande("ExampleDev");
                    break;
                case 4:
                    _ario.IranApps_SafheToseDahande(B4AApplication.getPackageName());
                    break;
                case 5:
                    IntentWrapper _intnt = new IntentWrapper();
                    _intnt.Initialize("android.intent.action.VIEW", "https://play.google.com/store/apps/developer?id=" + "ExampleDev");
                    JavaObject _jo = new JavaObject();
                    _jo.setObject(_intnt.getObject());
                    // Limiting the intent to the Play Store app keeps other apps from handling the
                    // link.
                    _jo.RunMethod("setPackage", new Object[]{"com.android.vending"});
                    Common.StartActivity(ba.processBA == null ? ba : ba.processBA, _intnt.getObject());
                    break;
                case 6:
                    Phone.PhoneIntents _pi = new Phone.PhoneIntents();
                    Common.StartActivity(ba.processBA == null ? ba : ba.processBA, _pi.OpenBrowser("http://" + "exampledev" + ".example/"));
                    break;
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Phone.PhoneIntents _pi = new Phone.PhoneIntents();
            Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _pi.OpenBrowser("http://" + "exampledev" + ".example/"));
        }
        return "";
    }

    public static String _getmnazar(BA ba, String _of) throws Exception {
        // Opens the rating page of the store named by _of, with the same unmatched-name and
        // fallback behaviour as _getmahsol. "iranapps" and "parshub" sit at indexes 3 and 4 here,
        // swapped compared with _getmahsol, so the case numbers do not line up between the two
        // methods.
        AriaMarkets _ario = new AriaMarkets();
        try {
            switch (BA.switchObjectToInt(_of, "bazar", "myket", "cando", "iranapps", "parshub", "google", "shamim")) {
                case 0:
                    _ario.Cafebazaar_SafheNazar(B4AApplication.getPackageName());
                    break;
                case 1:
                    _ario.Myket_SafheNazarDehi(B4AApplication.getPackageName());
                    break;
                case 2:
                    _ario.Cando_SafheNazar("ExampleDev");
                    break;
                case 3:
                    _ario.IranApps_SafheNazarDehi(B4AApplication.getPackageName(), 5);
                    break;
                case 4:
                    _ario.ParsHub_SafheNazarDehi(B4AApplication.getPackageName());
                    break;
                case 5:
                    IntentWrapper _intnt = new IntentWrapper();
                    _intnt.Initialize("android.intent.action.VIEW", "market://details?id=" + B4AApplication.getPackageName());
                    JavaObject _jo = new JavaObject();
                    _jo.setObject(_intnt.getObject());
                    _jo.RunMethod("setPackage", new Object[]{"com.android.vending"});
                    Common.StartActivity(ba.processBA == null ? ba : ba.processBA, _intnt.getObject());
                    break;
                case 6:
                    Phone.PhoneIntents _pi = new Phone.PhoneIntents();
                    // Opens the admin's Telegram page built from _admin, which stays empty until
                    // _process_globals runs.
                    Common.StartActivity(ba.processBA == null ? ba : ba.processBA, _pi.OpenBrowser("http://t.me/" + _admin));
                    break;
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Phone.PhoneIntents _pi = new Phone.PhoneIntents();
            Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _pi.OpenBrowser("http://" + "exampledev" + ".example/"));
        }
        return "";
    }

    public static String _getseticon(BA ba, LabelWrapper _lbl, String _asset, int _color) throws Exception {
        BitmapDrawable _bd = new BitmapDrawable();
        // Loads the named image from the assets, tints it with _color, then sets it as the label
        // background, so the tint is already applied when the drawable is attached.
        _bd.Initialize(Common.LoadBitmap(File.getDirAssets(), _asset).getObject());
        new AppCompatBase().SetDrawableTint(_bd.getObject(), _color);
        _lbl.setBackground(_bd.getObject());
        return "";
    }

    public static String _getsheir(BA ba, String _text) throws Exception {
        IntentWrapper _intnt = new IntentWrapper();
        // Builds a fixed Persian promotional text that ends with a Play Store link for this
        // package, then shares it through a chooser.
        String _sharetext = "پلیر نمونه\nبانک جامع نوای مداحی محرم و صفر و فاطمیه و شهادتها و اعیاد با بیش از 15000 صوت و متن\nhttps://play.google.com/store/apps/details?id=" + B4AApplication.getPackageName();
        _intnt.Initialize("android.intent.action.SEND", "");
        _intnt.SetType("text/plain");
        _intnt.PutExtra("android.intent.extra.TEXT", _sharetext);
        _intnt.WrapAsIntentChooser("اشتراک بگذارید");
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _intnt.getObject());
        return "";
    }

    public static int _gettabletinch(BA ba) throws Exception {
        // Classifies the screen by smallestScreenWidthDp: 720 or more gives 10, 600 to 719 gives
        // 7, and anything smaller gives -1. For 640 the first test fails and the second returns 7.
        // A call can query _tabletsize twice.
        if (_tabletsize(ba) >= 720) {
            return 10;
        }
        return _tabletsize(ba) >= 600 ? 7 : -1;
    }

    public static String _gettextsize(BA ba, ConcreteViewWrapper _view, float _size) throws Exception {
        // The requested size is multiplied by 1.5 on a screen classed as 7 and by 2.0 on one
        // classed as 10, then applied in dip units. For _size 14 on a 7 screen the view gets 21
        // dip.
        float _scale = 1.0f;
        if (_gettabletinch(ba) == 7) {
            _scale = 1.5f;
        } else if (_gettabletinch(ba) == 10) {
            _scale = 2.0f;
        }
        JavaObject _jo = new JavaObject();
        _jo.setObject(_view.getObject());
        // A reflective call, so the view must have a setTextSize(int, float) method or RunMethod
        // fails.
        _jo.RunMethod("setTextSize", new Object[]{TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(_scale * _size)});
        return "";
    }

    public static String _open_web(BA ba, String _address) throws Exception {
        Phone.PhoneIntents _pi = new Phone.PhoneIntents();
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _pi.OpenBrowser(_address));
        return "";
    }

    public static String _process_globals() throws Exception {
        // Gives the static settings their starting values and creates the Phone objects that
        // _getdeviceid needs; _market "google" sends _sharee to its second case.
        _serverurl = "http://exampledev.example/files/nava";
        _market = "google";
        _folder = "DemoMedia";
        _prefix = "s";
        _admin = "exampleadmin";
        _telegram = "examplechannel";
        _noskhe = "";
        _ph = new Phone.PhoneId();
        _po = new Phone();
        return "";
    }

    public static String _shareapk(BA ba, String _packagee, String _filename) throws Exception {
        // The shared folder is listed once, and the loop deletes each entry from that listing so
        // only the new copy remains there.
        BA.IterableList iterableList = File.ListFiles(starter._shared);
        int size = iterableList.getSize();
        // Clear out previously shared files
        for (int _i = 0; _i < size; _i++) {
            File.Delete(starter._shared, BA.ObjectToString(iterableList.Get(_i)));
        }
        JavaObject _p = new JavaObject();
        _p.InitializeContext(ba.processBA == null ? ba : ba.processBA);
        // The path is passed whole, with an empty directory. _filename is the name in the
        // shared folder and in the provider URI.
        File.Copy(BA.ObjectToString(_p.RunMethod("getApplicationPublicSourceDir", new Object[]{_packagee})), "", starter._shared, _filename);
        IntentWrapper _intnt = new IntentWrapper();
        _intnt.Initialize("android.intent.action.SEND", "");
        _intnt.SetType("application/*");
        // The URI comes from _createfileprovideruri, so starter._shared must be a folder the
        // provider shares.
        _intnt.PutExtra("android.intent.extra.STREAM", _createfileprovideruri(ba, starter._shared, _filename));
        _intnt.WrapAsIntentChooser("");
        // The read permission lets the receiving app read the provider URI. setFlags replaces any
        // flags already set.
        _intnt.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _intnt.getObject());
        return "";
    }

    public static String _sharee(BA ba, String _text) throws Exception {
        IntentWrapper _intnt = new IntentWrapper();
        // With _market set to "google" by _process_globals, case 1 appends a separator, the app
        // label and the Play Store link; any other value sends _text unchanged.
        switch (BA.switchObjectToInt(_market, "bazar", "google")) {
            case 0:
                _text = _text + "\n----------------------\n" + "ارسال شده از اپلیکیشن " + B4AApplication.getLabelName() + "\n" + "http://cafebazaar.ir/app/" + B4AApplication.getPackageName() + "/?l=fa";
                break;
            case 1:
                _text = _text + "\n----------------------\n" + "ارسال شده از اپلیکیشن " + B4AApplication.getLabelName() + "\n" + "https://play.google.com/store/apps/details?id=" + B4AApplication.getPackageName();
                break;
        }
        _intnt.Initialize("android.intent.action.SEND", "");
        _intnt.SetType("text/plain");
        _intnt.PutExtra("android.intent.extra.TEXT", _text);
        _intnt.WrapAsIntentChooser("اشتراک بگذارید");
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _intnt.getObject());
        return "";
    }

    public static int _tabletsize(BA ba) throws Exception {
        JavaObject _context = new JavaObject();
        _context.InitializeContext(ba.processBA == null ? ba : ba.processBA);
        // smallestScreenWidthDp is the smaller screen side in dp, so the result does not change
        // when the device rotates.
        return (int) BA.ObjectToNumber(_context.RunMethodJO("getResources", (Object[]) Common.Null).RunMethodJO("getConfiguration", (Object[]) Common.Null).GetField("smallestScreenWidthDp"));
    }
}
