/*
 * A single mutable global switch, on by default, readable and writable from anywhere.
 */
package world.media.truevoice.call.dialer.config;

public class FeatureFlags {
    public static boolean enabled = true;
}
