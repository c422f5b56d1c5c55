// Plain stand-in for the crash reporting service's kit type; it reports nowhere.
package io.fabric.sdk.android;

/** A part that Fabric is built with (Crashlytics is one). */
public interface Kit {
}
