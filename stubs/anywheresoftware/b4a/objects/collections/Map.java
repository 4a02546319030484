// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;

/** Keys keep the order in which they were first put. */
public class Map {
    private LinkedHashMap<Object, Object> map;

    public void Initialize() {
        map = new LinkedHashMap<Object, Object>();
    }

    public boolean ContainsKey(Object key) {
        return map.containsKey(key);
    }

    public Object Get(Object key) {
        return map.get(key);
    }

    public Object Put(Object key, Object value) {
        return map.put(key, value);
    }

    public BA.IterableList Values() {
        List values = new List();
        values.Initialize();
        for (Object v : map.values())
            values.Add(v);
        return values;
    }
}
