package alhm;

/**
 * Holds a single static int that every JsonUtils lookup rewrites.
 */
public class VmtUs {
    public static int vmtNum;
}
