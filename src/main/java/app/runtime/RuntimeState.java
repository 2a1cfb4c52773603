package app.runtime;

/**
 * Static ints that almost every method of the app masks at its top. Nothing reads them otherwise.
 */
public class RuntimeState {
    public static int vmtNum;
    public static int state;
    public static int counter;
    public static int flags;
    public static int value;
}
