/*
 * Picks the random source from the Android SDK level. The level is read once by reflection, so the
 * class still loads where android.os.Build is absent.
 */
package platform.support;

import platform.BasePlatform;

import random.FallbackRandom;
import random.RandomSource;

import app.random.ThreadLocalRng;

public class AndroidPlatform extends BasePlatform {

    @Override public final RandomSource createRandom() {
        // An unknown level counts as new enough, so it takes the ThreadLocalRng path, as do levels
        // 34 and up. Lower levels get FallbackRandom.
        boolean isFast = SdkVersion.sdkLevel == null || SdkVersion.sdkLevel >= 34;
        if (isFast) {
            return new ThreadLocalRng();
        } else {
            return new FallbackRandom();
        }
    }

    public static final class SdkVersion {

        public static final Integer sdkLevel;

        static {
            Integer level = null;
            try {
                Object sdkInt = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);

                level = (sdkInt instanceof Integer) ? (Integer) sdkInt : null;
            } catch (Throwable ignored) {
                // SDK level unavailable; keep null
            }

            // A missing, non-Integer, zero or negative value all end up as null.
            sdkLevel = level == null || level <= 0 ? null : level;
        }
    }
}
