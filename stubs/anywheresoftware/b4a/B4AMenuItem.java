// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options-menu item: its click raises "eventName_click". */
public class B4AMenuItem {
    public String title;
    public Drawable drawable;
    public boolean addToBar;
    public String eventName;
}
