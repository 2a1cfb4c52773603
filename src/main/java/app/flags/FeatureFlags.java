/*
 * Holds build-time switches as public static final constants: mostly booleans, plus a few String
 * and int values. Each is set from a literal, so Java treats every one as a compile-time constant,
 * and javac copies the value into any class that reads it instead of loading it from here at run
 * time. A changed value therefore reaches only the callers that are recompiled with it. No methods
 * or mutable state exist, so nothing here is computed or changes while the program runs.
 */
package app.flags;

public final class FeatureFlags {
    /**
     * The feat booleans are grouped by letter with numeric suffixes; a branch such as if (featA2)
     * whose flag is false is left out by the compiler, so guarded code costs nothing at run time
     * but also can't be turned on without a rebuild.
     */
    public static final boolean featA = true;
    public static final boolean featA0 = true;
    public static final boolean featA1 = true;
    public static final boolean featA2 = false;
    public static final boolean featB = true;
    public static final boolean featB0 = true;
    /**
     * A String literal, so it is interned and inlined like the booleans; it has the same text as
     * defaultAbi and abiName below, but the three are separate constants, and editing one leaves
     * the others unchanged.
     */
    public static final String targetArch = "x86";
    public static final boolean featB2 = true;
    public static final boolean featC = true;
    public static final boolean featC0 = true;
    public static final boolean featC1 = true;
    public static final boolean featC2 = true;
    public static final boolean featD = true;
    public static final boolean featD0 = true;
    public static final boolean featD1 = true;
    public static final boolean featD2 = false;
    public static final boolean featE = true;
    public static final boolean featE0 = true;
    public static final boolean featE1 = true;
    public static final boolean featE2 = true;
    public static final boolean featF = false;
    public static final boolean featF0 = true;
    public static final boolean featF1 = true;
    public static final boolean featF2 = false;
    public static final boolean featG = true;
    public static final boolean featG0 = true;
    public static final boolean featG1 = true;
    public static final boolean featG2 = false;
    public static final boolean featH = true;
    public static final boolean featH0 = true;
    public static final boolean featH1 = true;
    public static final boolean featH2 = true;
    public static final boolean featI = true;
    public static final boolean featI0 = true;
    public static final boolean featI1 = false;
    public static final boolean featI2 = true;
    public static final boolean featJ = false;
    public static final boolean featJ0 = false;
    public static final boolean featJ1 = true;
    public static final boolean featJ2 = true;
    public static final boolean featK = true;
    public static final boolean featK0 = true;
    public static final boolean featK1 = false;
    public static final boolean featK2 = false;
    public static final boolean featL = false;
    public static final boolean featL0 = true;
    public static final boolean featL1 = true;
    public static final boolean featL2 = true;
    public static final boolean featM = true;
    public static final boolean featM0 = true;
    /**
     * Sits among the booleans yet is a String, so it can't be tested directly in an if; callers
     * compare its text, for example targetOs.equals("linux") is true.
     */
    public static final String targetOs = "linux";
    public static final boolean featM2 = false;
    public static final boolean featN = true;
    public static final boolean featN0 = true;
    public static final boolean featN1 = true;
    public static final boolean featN2 = true;
    public static final boolean featO = true;
    public static final boolean featO0 = true;
    public static final boolean featO1 = false;
    public static final boolean featO2 = false;
    /**
     * An int compile-time constant; a constant expression using it folds during compilation, so
     * bitDepth * 2 becomes the literal 32 in the caller's bytecode.
     */
    public static final int bitDepth = 16;
    public static final boolean featP0 = false;
    public static final boolean featP1 = false;
    public static final boolean featP2 = false;
    public static final boolean featQ = true;
    public static final boolean featQ0 = true;
    public static final boolean featQ1 = true;
    public static final boolean featQ2 = true;
    public static final boolean featR = true;
    public static final boolean featR0 = true;
    public static final boolean featR1 = true;
    public static final boolean featR2 = true;
    public static final boolean featS = true;
    public static final boolean featS0 = false;
    public static final boolean featS1 = true;
    public static final boolean featS2 = true;
    public static final boolean featT = true;
    public static final boolean featT0 = false;
    public static final boolean featT1 = true;
    public static final boolean featT2 = true;
    public static final boolean featU = true;
    public static final boolean featU0 = true;
    public static final boolean featU1 = true;
    public static final boolean featU2 = true;
    public static final boolean featV = true;
    public static final boolean featV0 = false;
    public static final boolean featV1 = true;
    public static final boolean featW = true;
    public static final boolean featW0 = false;
    public static final boolean featW1 = true;
    public static final boolean featX = true;
    public static final boolean featX0 = true;
    public static final boolean featX1 = false;
    public static final boolean featY = false;
    public static final boolean featY0 = false;
    public static final boolean featY1 = false;
    public static final boolean featZ = true;
    public static final boolean featZ0 = true;
    public static final boolean featZ1 = true;

    /**
     * The cfg booleans follow the same letter-and-suffix layout as the feat ones but hold their
     * own values; a cfg flag and the feat flag with the same letter don't affect each other, for
     * example cfgA is false while featA is true.
     */
    public static final boolean cfgA = false;
    public static final boolean cfgA0 = false;
    public static final boolean cfgA1 = true;
    public static final boolean cfgA2 = true;
    /**
     * Has the same text as BuildConfig.buildType, but the two constants are independent, so
     * changing one leaves the other still reporting release.
     */
    public static final String buildType = "release";
    public static final boolean cfgB0 = false;
    public static final boolean cfgB1 = true;
    public static final boolean cfgB2 = true;
    public static final String flavorName = "default";
    public static final boolean cfgC0 = false;
    public static final boolean cfgC1 = true;
    public static final boolean cfgC2 = true;
    public static final boolean cfgD = true;
    public static final boolean cfgD0 = true;
    public static final boolean cfgD1 = false;
    public static final boolean cfgD2 = true;
    public static final String defaultAbi = "x86";
    public static final boolean cfgE0 = true;
    public static final boolean cfgE1 = false;
    public static final boolean cfgE2 = false;
    public static final boolean cfgF = true;
    public static final boolean cfgF0 = true;
    public static final boolean cfgF1 = true;
    public static final boolean cfgF2 = true;
    public static final boolean cfgG = true;
    public static final boolean cfgG0 = true;
    public static final boolean cfgG1 = false;
    public static final boolean cfgG2 = false;
    public static final boolean cfgH = true;
    /**
     * Third constant with the text x86, alongside targetArch and defaultAbi; none refers to
     * another, so keeping them in step has to be done by hand.
     */
    public static final String abiName = "x86";
    public static final boolean cfgH1 = true;
    public static final boolean cfgH2 = true;
    public static final boolean cfgI = false;
    public static final boolean cfgI0 = false;
    /**
     * Because it is a constant String, FeatureFlags.platformName may serve as a case label in a
     * switch on strings.
     */
    public static final String platformName = "Android";
    public static final boolean cfgI2 = true;
    public static final boolean cfgJ = false;
    public static final boolean cfgJ0 = false;
    public static final boolean cfgJ1 = true;
    public static final boolean cfgJ2 = true;
    public static final boolean cfgK = true;
    public static final boolean cfgK0 = false;
    public static final boolean cfgK1 = true;
    public static final boolean cfgK2 = false;
    public static final boolean cfgL = false;
    public static final boolean cfgL0 = true;
    public static final boolean cfgL1 = true;
    public static final boolean cfgL2 = true;
    public static final boolean cfgM = false;
    public static final boolean cfgM0 = true;
    public static final boolean cfgM1 = false;
    public static final boolean cfgM2 = true;
    public static final boolean cfgN = true;
    public static final boolean cfgN0 = true;
    public static final boolean cfgN1 = true;
    public static final boolean cfgN2 = true;
    public static final boolean cfgO = true;
    public static final boolean cfgO0 = true;
    public static final boolean cfgO1 = true;
    public static final boolean cfgO2 = true;
    public static final boolean cfgP = false;
    public static final boolean cfgP0 = true;
    public static final boolean cfgP1 = true;
    public static final boolean cfgP2 = true;
    public static final boolean cfgQ = true;
    public static final boolean cfgQ0 = true;
    public static final boolean cfgQ1 = true;
    public static final boolean cfgQ2 = false;
    public static final boolean cfgR = false;
    public static final boolean cfgR0 = true;
    public static final boolean cfgR1 = false;
    public static final boolean cfgR2 = false;
    public static final boolean cfgS = true;
    public static final boolean cfgS0 = true;
    public static final boolean cfgS1 = false;
    public static final boolean cfgS2 = true;
    public static final boolean cfgT = false;
    public static final boolean cfgT0 = true;
    public static final boolean cfgT1 = true;
    public static final boolean cfgT2 = false;
    public static final boolean cfgU = true;
    public static final boolean cfgU0 = true;
    public static final boolean cfgU1 = true;
    public static final boolean cfgU2 = true;
    public static final boolean cfgV = true;
    public static final boolean cfgV0 = true;
    public static final boolean cfgV1 = true;
    public static final boolean cfgV2 = false;
    public static final boolean cfgW = true;
    public static final boolean cfgW0 = false;
    public static final boolean cfgW1 = false;
    public static final boolean cfgW2 = false;
    public static final boolean cfgX = true;
    public static final boolean cfgX0 = true;
    public static final boolean cfgX1 = true;
    public static final boolean cfgX2 = false;
    public static final boolean cfgY = true;
    /**
     * An int constant placed among the booleans; a comparison such as targetSdk >= 29 folds to
     * true at compile time in the caller, and it may also be used as a case label.
     */
    public static final int targetSdk = 29;
    public static final boolean cfgY1 = true;
    public static final boolean cfgY2 = false;
    public static final boolean cfgZ = true;
    public static final boolean cfgZ0 = false;
    public static final boolean cfgZ1 = true;
    public static final boolean cfgZ2 = false;
}
