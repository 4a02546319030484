// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /**
         * The starter module of this app has only process globals, which main runs itself, so
         * there is no service to wait for: the activity may go on at once.
         */
        public static boolean startFromActivity(Activity activity, BA ba, Runnable onStarted, boolean fromShell) {
            return true;
        }
    }
}
