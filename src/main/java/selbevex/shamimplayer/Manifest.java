/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package selbevex.shamimplayer;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "selbevex.shamimplayer.permission.C2D_MESSAGE";
    }
}
