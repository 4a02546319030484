// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a.keywords;

/** The screen's size in pixels and its scale (density). */
public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;

    /** The diagonal in inches, at 160 dots per inch and scale. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
    }
}
