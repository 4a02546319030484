// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

/**
 * Only the back key is defined here; B4A's KeyCodes has many more.
 */
public class KeyCodes {
    public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
}
