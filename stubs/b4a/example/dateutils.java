// Replacement for a library of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package b4a.example;

/** The date utilities code module. This app calls none of its subs; it has no globals to set. */
public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
