// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Loads a layout, res/layout/name.xml, into a panel: each view with an id is bound to the
 * activity's field "_id" and its click to the sub "eventname_click", the designer script
 * LS_name places the views, and the custom views are created last over their base panels.
 */
public class LayoutBuilder {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static double scaleRate;

    /**
     * Holds only the wrapper, whereas the tool's runtime class also carries the view's designer
     * anchor settings.
     */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The approximate diagonal of the screen in inches. */
    public static double getScreenSize() {
        return Common.GetDeviceLayoutValues(null).getApproximateScreenSize();
    }

    /** Scales every view by 1 + rate * (how much larger the screen is than 320 x 430 dip). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (750 * dm.density) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * scale));
            v.vw.setTop((int) (v.vw.getTop() * scale));
            v.vw.setWidth((int) (v.vw.getWidth() * scale));
            v.vw.setHeight((int) (v.vw.getHeight() * scale));
        }
    }

    /**
     * Reads the layout from an Android XML layout resource, with event names taken from attributes
     * in a custom namespace, whereas the tool's runtime loads a designer .bal file from the
     * assets.
     */
    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        Resources res = ba.context.getResources();
        String file = name.toLowerCase(BA.cul);
        int id = res.getIdentifier(file, "layout", ba.context.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout file not found: " + name);
        HashMap<Integer, String> eventNames = new HashMap<Integer, String>();
        XmlResourceParser parser = res.getLayout(id);
        for (int t = parser.getEventType(); t != XmlPullParser.END_DOCUMENT; t = parser.next()) {
            String eventName = t == XmlPullParser.START_TAG ? parser.getAttributeValue("http://b4a", "eventName") : null;
            if (eventName != null)
                eventNames.put(parser.getAttributeResourceValue(ANDROID, "id", 0), eventName);
        }
        parser.close();
        int first = parent.getChildCount();
        LayoutInflater.from(ba.context).inflate(id, parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        ArrayList<Object[]> customViews = new ArrayList<Object[]>();
        for (int i = first; i < parent.getChildCount(); i++)
            bind(parent.getChildAt(i), ba, res, eventNames, views, customViews);
        try {
            Method script = Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + file)
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
            script.invoke(null, views, size(parent, true), size(parent, false), Common.Density);
        } catch (ClassNotFoundException e) {
            BA.LogInfo("No designer script for " + name);
        }
        for (Object[] c : customViews) {
            Field field = (Field) c[0];
            Object view = field.getType().getDeclaredConstructor().newInstance();
            field.getType().getMethod("_initialize", BA.class, Object.class, String.class)
                    .invoke(view, ba, ba.activity, c[2]);
            LabelWrapper label = new LabelWrapper();
            label.setObject(new TextView(ba.context));
            // The map stays empty and the label is a new unstyled TextView, whereas the tool's
            // runtime passes the designer's custom properties and a label set up from the
            // designer's text settings.
            Map props = new Map();
            props.Initialize();
            field.getType().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class)
                    .invoke(view, c[1], label, props);
            field.set(ba.activity, view);
        }
    }

    private static int size(ViewGroup parent, boolean width) {
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        int s = lp == null ? 0 : width ? lp.width : lp.height;
        return s > 0 ? s : width ? parent.getWidth() : parent.getHeight();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View view, BA ba, Resources res, HashMap<Integer, String> eventNames,
            LinkedHashMap<String, ViewWrapperAndAnchor> views, ArrayList<Object[]> customViews) throws Exception {
        if (view.getId() != View.NO_ID) {
            String name = res.getResourceEntryName(view.getId());
            String eventName = eventNames.containsKey(view.getId()) ? eventNames.get(view.getId()) : name;
            ConcreteViewWrapper base = new ConcreteViewWrapper();
            base.setObject(view);
            base.setEvents(ba, eventName);
            views.put(name, new ViewWrapperAndAnchor(base));
            Field field = null;
            try {
                field = ba.activity.getClass().getField("_" + name);
            } catch (NoSuchFieldException e) {
                // a view that the code does not name
            }
            if (field != null && ViewWrapper.class.isAssignableFrom(field.getType())) {
                ViewWrapper wrapper = (ViewWrapper) field.get(ba.activity);
                if (wrapper == null)
                    wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
                wrapper.setObject(view);
                field.set(ba.activity, wrapper);
            } else if (field != null) {
                customViews.add(new Object[] {field, view, eventName});
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                bind(group.getChildAt(i), ba, res, eventNames, views, customViews);
        }
    }
}
