package misano.math.mcdlite;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.MessageQueue;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.admobwrapper.ConsentManager;

/** Drives the app as its user does, from a new process each time reset() is called. */
final class Flows {
    private Flows() {
    }

    /** Forgets the static state of the generated classes, as a new process would. */
    static void reset() {
        try {
            // The generated activities keep these fields as statics. Without the reset, a new
            // start would see the last process's state.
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
        // Each test starts on the consent-panel path unless it sets this afterwards.
        ConsentManager.LocationInEeaOrUnknown = true;
    }

    private static void set(Class<?> c, String field, Object value) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** The answer that cancels a dialog (the back key). */
    static final int CANCEL = Integer.MIN_VALUE;

    /** A new process starts the app: main is created and laid out. */
    static main start() {
        reset();
        return launch(null);
    }

    /** The controller of the last main that was started. */
    static ActivityController<main> menu;

    /** Starts main in this process; a dialog that its start shows gets the answer, when not null. */
    static main launch(Integer answer) {
        // The handler must be queued before setup, because the dialog shows inside it.
        if (answer != null)
            answer(answer);
        menu = Robolectric.buildActivity(main.class).setup();
        // 500 ms lets the start's timers and posted work run.
        idle(500);
        return menu.get();
    }

    /** A first start where the user accepts the consent panel. */
    static main consented() {
        main activity = start();
        activity._lblbtnyes.getObject().performClick();
        idle(100);
        return activity;
    }

    /** The controller of the last calculator that was opened. */
    static ActivityController<mcd> screen;

    /** Taps a menu entry (1 GCD, 2 LCM, 3 Factorize) and opens the calculator that it starts. */
    static mcd calculator(main activity, int entry) {
        activity.findViewById(new int[] {R.id.lblmenu1, R.id.lblmenu2, R.id.lblmenu3}[entry - 1]).performClick();
        idle(100);
        // The menu is paused as a real switch would pause it, then mcd is built from the intent
        // the entry started.
        menu.pause();
        screen = Robolectric.buildActivity(mcd.class, nextStarted()).setup();
        idle(100);
        return screen.get();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Answers the next modal dialog with the button (AlertDialog.BUTTON_*), a list index (0 or
     * more) or CANCEL. The answer runs inside the dialog's own loop, when it has no message due.
     */
    static void answer(final int button) {
        // An idle handler runs only when no message is due, which is inside the dialog's modal
        // loop.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            public boolean queueIdle() {
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                if (dialog == null || !dialog.isShowing())
                    return true;
                if (button >= 0)
                    shadowOf(dialog).clickOnItem(button);
                else if (button == CANCEL)
                    dialog.cancel();
                else
                    dialog.getButton(button).performClick();
                return false;
            }
        });
    }
}
