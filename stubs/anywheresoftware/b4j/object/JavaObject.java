// Replacement for a library of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

/** Calls a public method of the object by its name, with the arguments that fit its parameters. */
public class JavaObject {
    private Object object;

    public void setObject(Object object) {
        this.object = object;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : object.getClass().getMethods()) {
            if (m.getName().equals(name) && fits(m.getParameterTypes(), a))
                return m.invoke(object, a);
        }
        throw new NoSuchMethodException(name);
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t.isPrimitive()) // the wrapper class, which the boxed argument has
                t = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(t, 1), 0).getClass();
            if (args[i] != null && !t.isInstance(args[i]))
                return false;
        }
        return true;
    }
}
