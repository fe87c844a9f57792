/*
 * Picks the PlatformImpl from the device's Android SDK level, returning Api24Impl or FallbackImpl.
 * The level is read once, by reflection, when SdkVersion is first loaded, so loading this class
 * does not depend on android.os.Build being present.
 */
package app.platform;

import api24.Api24Impl;

import base.PlatformFactory;

import impl.FallbackImpl;
import impl.PlatformImpl;

public class VersionFactory extends PlatformFactory {
    public static final class SdkVersion {
        // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive.
        public static final Integer sdkVersion;

        static {
            Integer version;
            Integer result = null;
            try {
                // SDK_INT is a static field, so get receives null; a missing class or field, or
                // any other Throwable, lands in the catch.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    version = (Integer) value;
                } else {
                    version = null;
                }
            } catch (Throwable unused) {
                version = null;
            }
            // Zero and negative values are treated the same as an unreadable value.
            if (version != null && version.intValue() > 0) {
                result = version;
            }
            sdkVersion = result;
        }
    }

    @Override
    public final PlatformImpl createImpl() {
        Integer version = SdkVersion.sdkVersion;
        // An unknown SDK version counts as 24 or newer.
        boolean useApi24 = true;
        // For example, level 23 selects FallbackImpl and level 24 selects Api24Impl.
        if (version != null && version.intValue() < 24) {
            useApi24 = false;
        }
        if (useApi24) {
            return new Api24Impl();
        }
        return new FallbackImpl();
    }
}
