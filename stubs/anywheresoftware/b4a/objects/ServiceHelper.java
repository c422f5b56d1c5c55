package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Stands in for the B4A runtime's ServiceHelper: a service module's foreground state, and
 * (StarterHelper) the rule that the starter service is created before any other module's
 * create or start events run.
 */
public class ServiceHelper {
    private final Service service;
    /** Kept for the module; this stand-in never enters the foreground on its own. */
    public Notification AutomaticForegroundNotification;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Nothing is shared between services here, so there is nothing to set up. */
    public static void init() {
    }

    public void StartForeground(int id, Notification notification) {
        service.startForeground(id, notification);
    }

    /** Leaves the foreground and removes notification id. */
    public void StopForeground(int id) {
        service.stopForeground(true);
        ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    /** The service never went to the foreground by itself (see AutomaticForegroundNotification). */
    public void StopAutomaticForeground() {
    }

    public static class StarterHelper {
        private static boolean starterCreated;
        /** Runnables waiting for the starter's create, in order. */
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

        private static boolean isStarter(BA processBA) {
            return processBA.className.equals(BA.packageName + ".starter");
        }

        /**
         * The foreground flag and cls are ignored and the service is always started with
         * startService, unlike the B4A runtime, which can start it as a foreground service on
         * newer Android versions.
         */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> cls) {
            context.startService(intent);
        }

        /**
         * True when the module may raise its create event now: the starter has been created, or
         * this is the starter (whose create lets the waiting runnables run once it is done).
         * Otherwise the starter is started and false is returned. The module's CallSubDelayed calls
         * run after its creation.
         */
        public static boolean startFromServiceCreate(final BA processBA, boolean b) {
            if (starterCreated || isStarter(processBA)) {
                Common.runWaitingSubs(processBA);
                if (isStarter(processBA))
                    new Handler(Looper.getMainLooper()).post(() -> {
                        starterCreated = true;
                        while (!waiting.isEmpty()) {
                            Runnable r = waiting.get(0);
                            r.run();
                            waiting.remove(r);
                        }
                    });
                return true;
            }
            try {
                processBA.context.startService(new Intent(processBA.context, Class.forName(BA.packageName + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            addWaitForLayout(() -> Common.runWaitingSubs(processBA));
            return false;
        }

        /** Runs the start now and returns true once the starter has been created. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated && !isStarter(processBA))
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        /** Called by a waiting runnable when it is done: it leaves the list. */
        public static void removeWaitForLayout() {
            if (!waiting.isEmpty())
                waiting.remove(0);
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            w.setObject(intent != null ? intent : new Intent());
            return w;
        }
    }
}
