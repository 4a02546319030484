package misano.math.mcdlite;

/**
 * The class has no fields, and its one method returns at once.
 */
public class starter {
// The starter keeps no process globals of its own; the modules set theirs.
public static String  _process_globals() throws Exception{
return "";
}
}
