/*
 * Declares only the static running-instance and process-context fields that every activity module
 * here carries.
 */
package selbevex.shamimplayer;

import anywheresoftware.b4a.BA;

// An activity module without subs; nothing opens it.
public class bazar extends anywheresoftware.b4a.B4AActivity {
public static bazar mostCurrent;
public static BA processBA;
}
