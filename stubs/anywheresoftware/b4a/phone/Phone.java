// Replacement for a library of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Wake locks: one keeps the screen on, one keeps the processor running. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock keepAlive, partial;

        @SuppressWarnings("deprecation")
        public static void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            keepAlive = power().newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    : PowerManager.SCREEN_DIM_WAKE_LOCK) | PowerManager.ON_AFTER_RELEASE, "B4A:KeepAlive");
            keepAlive.acquire();
        }

        public static void PartialLock(BA ba) {
            ReleasePartialLock();
            partial = power().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:PartialLock");
            partial.acquire();
        }

        public static void ReleaseKeepAlive() {
            if (keepAlive != null && keepAlive.isHeld())
                keepAlive.release();
            keepAlive = null;
        }

        public static void ReleasePartialLock() {
            if (partial != null && partial.isHeld())
                partial.release();
            partial = null;
        }

        private static PowerManager power() {
            return (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
        }
    }
}
