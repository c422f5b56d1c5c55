// Plain stand-in for the crash reporting service's entry point; it reports nowhere.
// It holds the context and kits it is built with and keeps the registered instance.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;
    public final Context context;
    private final Kit[] kits;

    Fabric(Context context, Kit[] kits) {
        this.context = context;
        this.kits = kits;
    }

    /** Registers the instance as the one in use and returns it. */
    public static Fabric with(Fabric fabric) {
        // Each call replaces the registered instance and starts no kits, while the library keeps
        // the first instance and starts its kits.
        singleton = fabric;
        return fabric;
    }

    /** The registered instance's kit of that class, or null. */
    public static <T extends Kit> T getKit(Class<T> cls) {
        if (singleton != null)
            for (Kit k : singleton.kits)
                if (cls.isInstance(k)) return cls.cast(k);
        return null;
    }

    public static class Builder {
        private final Context context;
        private Kit[] kits = new Kit[0];

        public Builder(Context context) {
            this.context = context;
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Fabric build() {
            return new Fabric(context, kits);
        }
    }
}
