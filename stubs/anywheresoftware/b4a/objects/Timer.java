package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

/**
 * Stands in for the B4A runtime's Timer: while enabled it raises {@code <event>_tick} on its BA
 * every interval milliseconds, through a Handler on the main looper.
 */
public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private Handler handler;
    private final Runnable tick = new Runnable() {
        public void run() {
            // Posted before the event, so a tick sub that disables the timer cancels it.
            handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, event);
        }
    };

    public void Initialize(BA ba, String event, long interval) {
        this.ba = ba;
        this.event = event.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        handler.removeCallbacks(tick);
        if (enabled)
            handler.postDelayed(tick, interval);
    }

    public boolean getEnabled() {
        return enabled;
    }
}
