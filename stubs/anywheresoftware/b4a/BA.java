// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * One BA per activity class for the process (processBA) and one per activity instance (activityBA,
 * whose processBA is the former). Events are the static "_name" subs of the activity class.
 */
public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public static String packageName;

    public final BA processBA;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;

    /** What the process BA and the activity BAs of one activity class share. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<String, Method> subs = new HashMap<String, Method>();
        final HashMap<String, ArrayList<ResumableSub>> waiting = new HashMap<String, ArrayList<ResumableSub>>();
        /** Sleeps that ended while the activity was paused: they go on when it resumes. */
        final ArrayList<Runnable> sleeping = new ArrayList<Runnable>();
        boolean paused = true;
        Object sender;
        Exception lastException;
    }

    public BA(Context context, BALayout vg, BA processBA, String pkg, String cls) {
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (processBA == null) {
            applicationContext = context.getApplicationContext();
            packageName = pkg;
        }
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.paused = value;
        if (!value) {
            for (Runnable r : sharedProcessBA.sleeping)
                handler.post(r);
            sharedProcessBA.sleeping.clear();
        }
    }

    /** No library of this app registers hooks. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public boolean subExists(String sub) {
        return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
    }

    /**
     * Calls the sub named by the event, or resumes the subs that wait for it, with the params; the
     * sub's result is returned. Nothing runs while the activity is paused unless allowed.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        SharedProcessBA shared = sharedProcessBA;
        if (shared.paused && !allowDuringPause)
            return null;
        String name = event.toLowerCase(cul);
        Object previous = shared.sender;
        shared.sender = sender;
        try {
            ArrayList<ResumableSub> waiters = shared.waiting.remove(name);
            if (waiters != null) {
                for (ResumableSub rs : waiters)
                    rs.resume(this, params);
                return null;
            }
            Method sub = shared.subs.get(name);
            if (sub == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + name + " was not found.");
                return null;
            }
            return sub.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            shared.sender = previous;
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public void raiseEventFromUI(final Object sender, final String event) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwErrorIfMissing, params);
            }
        });
    }

    /** Nothing in this app starts an activity for a result, so no result has a receiver. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogInfo("onActivityResult " + requestCode + " " + resultCode + ": no receiver");
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
        LogInfo("Exception: " + e);
    }

    /** Used by Common.WaitFor: the next raise of the event resumes the sub. */
    public void waitFor(String event, ResumableSub rs) {
        String name = event.toLowerCase(cul);
        ArrayList<ResumableSub> list = sharedProcessBA.waiting.get(name);
        if (list == null)
            sharedProcessBA.waiting.put(name, list = new ArrayList<ResumableSub>());
        list.add(rs);
    }

    /** The activity of the module that this BA belongs to, while it has one. */
    public Activity currentActivity() {
        BA current = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return current == null ? null : current.activity;
    }

    /**
     * Whether a sub whose Sleep ended may go on: never once its activity is destroyed or replaced;
     * while the activity is paused, the sleep is kept and posted again when it resumes.
     */
    public boolean mayWake(Runnable sleep) {
        if (activity != null && (activity.isDestroyed() || currentActivity() != activity))
            return false;
        if (sharedProcessBA.paused)
            sharedProcessBA.sleeping.add(sleep);
        return !sharedProcessBA.paused;
    }

    public Object getSender() {
        return sharedProcessBA.sender;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test instanceof Number && values[i] instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
                    return i;
            } else if (test == null ? values[i] == null : test.equals(values[i])) {
                return i;
            }
        }
        return -1;
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    /** Numbers, and anything whose text is a number (strings, big numbers). */
    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    /** Whole numbers print without a decimal part: 12.0 gives "12". */
    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    /** "[field=value, ...]" for the public fields of a type. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                sb.append(f.getName()).append("=?");
            }
        }
        return sb.append(']').toString();
    }

    /** A sub that can stop at Sleep or Wait For and go on later from its saved state. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }
}
