package misano.math.mcdlite;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.admobwrapper.ConsentManager;

/** Drives the app as its user does, from a new process each time reset() is called. */
final class Flows {
    private Flows() {
    }

    /** Forgets the static state of the generated classes, as a new process would. */
    static void reset() {
        try {
            for (Class<?> c : new Class<?>[] {main.class, mcd.class}) {
                for (String f : new String[] {"processBA", "mostCurrent", "previousOne"})
                    set(c, f, null);
                set(c, "isFirst", true);
                set(c, "afterFirstLayout", false);
                set(c, "processGlobalsRun", false);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ConsentManager.LocationInEeaOrUnknown = true;
    }

    private static void set(Class<?> c, String field, Object value) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** A new process starts the app: main is created and laid out. */
    static main start() {
        reset();
        main activity = Robolectric.buildActivity(main.class).setup().get();
        idle(500);
        return activity;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Answers the next modal dialog with the button (AlertDialog.BUTTON_*), or a list index
     * (0 or more). The answer runs inside the dialog's own loop; it waits in steps of delay ms for
     * a dialog to show.
     */
    static void answer(final int button, final long delay) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                if (dialog == null || !dialog.isShowing()) {
                    handler.postDelayed(this, Math.max(1, delay));
                } else if (button >= 0) {
                    shadowOf(dialog).clickOnItem(button);
                } else if (button == AlertDialog.BUTTON_NEUTRAL && dialog.getButton(button).getVisibility() != android.view.View.VISIBLE) {
                    dialog.cancel();
                } else {
                    dialog.getButton(button).performClick();
                }
            }
        }, delay);
    }
}
