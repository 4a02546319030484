// Replacement for a library of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

/** Java reflection on Target, or on a class named by its full name. */
public class Reflection {
    public Object Target;

    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.boolean": return boolean.class;
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            default: return Class.forName(name);
        }
    }

    private static Class<?>[] types(String[] names) throws ClassNotFoundException {
        Class<?>[] types = new Class<?>[names == null ? 0 : names.length];
        for (int i = 0; i < types.length; i++)
            types[i] = type(names[i]);
        return types;
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return Class.forName(className).getMethod(method, types(types)).invoke(null, args);
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, null, null);
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Method m = Target.getClass().getMethod(method, types(types));
        return m.invoke(Target, args);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    /** The current activity of the module that ba belongs to. */
    public Object GetActivity(BA ba) {
        return ba.currentActivity();
    }
}
