// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.objects;

import android.view.View;

/** Any view. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
