package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

/**
 * Stands in for the AriaMarkets library: opens a developer or rating page in an Iranian market's
 * app. Each intent is aimed at the market's package, so without that app startActivity throws
 * ActivityNotFoundException to the caller.
 */
public class AriaMarkets {
    private static final String VIEW = Intent.ACTION_VIEW;
    private static final String BAZAAR = "com.farsitel.bazaar";
    private static final String MYKET = "ir.mservices.market";
    private static final String CANDO = "com.ada.market";
    private static final String PARSHUB = "net.jhoobin.jhub";
    private static final String IRANAPPS = "ir.tgbs.android.iranapp";

    public void Cafebazaar_SafheToseDahande(String developerId) {
        open(VIEW, BAZAAR, "bazaar://collection?slug=by_author&aid=" + developerId);
    }

    public void Cafebazaar_SafheNazar(String packageName) {
        open(Intent.ACTION_EDIT, BAZAAR, "bazaar://details?id=" + packageName);
    }

    public void Myket_SafheToseDahande(String packageName) {
        open(VIEW, MYKET, "myket://developer/" + packageName);
    }

    public void Myket_SafheNazarDehi(String packageName) {
        open(VIEW, MYKET, "myket://comment?id=" + packageName);
    }

    public void Cando_SafheToseDahande(String developerId) {
        open(VIEW, CANDO, "cando://publisher?id=" + developerId);
    }

    public void Cando_SafheNazar(String id) {
        open(VIEW, CANDO, "cando://leave-review?id=" + id);
    }

    public void ParsHub_SafheToseDahande(String developerId) {
        open(VIEW, PARSHUB, "parshub://collection?type=APP&id=" + developerId);
    }

    public void ParsHub_SafheNazarDehi(String packageName) {
        open(VIEW, PARSHUB, "parshub://comment?q=" + packageName);
    }

    public void IranApps_SafheToseDahande(String developerId) {
        open(VIEW, IRANAPPS, "iranapps://user/" + developerId);
    }

    /** rate is the star count the page starts with. */
    public void IranApps_SafheNazarDehi(String packageName, int rate) {
        open(VIEW, IRANAPPS, "iranapps://app/" + packageName + "?a=comment&r=" + rate);
    }

    private static void open(String action, String marketPackage, String uri) {
        Intent intent = new Intent(action, Uri.parse(uri));
        intent.setPackage(marketPackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BA.applicationContext.startActivity(intent);
    }
}
