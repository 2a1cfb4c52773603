package alhm;

/**
 * Holds a single static int that nothing in the app uses.
 */
public class VmtUs {
    public static int vmtNum;
}
