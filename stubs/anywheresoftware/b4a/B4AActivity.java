// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a;

/** An activity of the generated code, which keeps the menu items added to it. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
