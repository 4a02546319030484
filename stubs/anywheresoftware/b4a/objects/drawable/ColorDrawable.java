// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** A filled rectangle with round corners and a border. */
public class ColorDrawable {
    private GradientDrawable drawable;

    public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
        drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(borderWidth, borderColor);
    }

    public Drawable getObject() {
        return drawable;
    }
}
