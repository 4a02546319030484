// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

/**
 * B4A's Colors also has ARGB and named colors; this stub has only RGB.
 */
public class Colors {
    public static int RGB(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }
}
