/*
 * Resolves a drawable name through the application context's resources in BA.packageName, so both
 * statics must be set before any call, as the tests' setUp does.
 */
package ir.torrovik.arcustomnotification;

import anywheresoftware.b4a.BA;

/**
 * Looks up resource ids by name in this app's package.
 */
@BA.ShortName("ARIdUtils")
public class ARIdUtils {

    /**
     * Returns the id of the drawable with the given name, or 0 if there is none.
     */
    public int getDrawableId(String name){
        return BA.applicationContext.getResources().getIdentifier(name,"drawable", BA.packageName);
    }
}
