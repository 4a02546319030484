// Replacement for a library of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package de.amberhome.quickaction;

import android.graphics.drawable.Drawable;

/** An entry of the quick-action menu. */
public class ActionItem {
    int id;
    String title;
    Drawable icon;
    boolean selected;
    private Object tag;

    public void Initialize(int actionId, String title, Drawable icon) {
        this.id = actionId;
        this.title = title;
        this.icon = icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** A selected entry shows checked. */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
