/*
 * Android resource ids for the build are grouped into holder classes that cannot be instantiated,
 * each constant being a fixed int id. The styleable class pairs an array of attribute ids with
 * index constants that point into it. The array lists exactly the AttrIds values in the same
 * order, so each index constant selects its same-named attribute. For example,
 * wheelSurfView_textSize is 8, and element 8 of wheelSurfView is 0x7F040460, which equals
 * AttrIds.textSize. Any reordering of the array must be matched by the index constants, or lookups
 * will read the wrong attribute.
 */
package app.build;

public final class AppResources {

    public static final class AttrIds {
        public static final int colors = 0x7F04010F;
        public static final int deses = 0x7F040178;
        public static final int goImg = 0x7F0401F6;
        public static final int huanImg = 0x7F04020E;
        public static final int icons = 0x7F040218;
        public static final int mainImg = 0x7F0402B8;
        public static final int minTimes = 0x7F0402E8;
        public static final int textColor = 0x7F040453;
        public static final int textSize = 0x7F040460;
        public static final int type = 0x7F0404A9;
        public static final int typenum = 0x7F0404AA;
        public static final int vartime = 0x7F0404C6;

        private AttrIds() {}
    }

    public static final class DrawableIds {
        public static final int node = 0x7F0F0000;
        public static final int yuanhuan = 0x7F0F0001;

        private DrawableIds() {}
    }

    public static final class StringIds {
        public static final int app_name = 0x7F130139;

        private StringIds() {}
    }

    public static final class WheelSurfViewStyleable {
        /**
         * Order matters: positions 0 to 11 are what the wheelSurfView_ index constants below refer
         * to.
         */
        public static final int[] wheelSurfView = {
            0x7F04010F, 0x7F040178, 0x7F0401F6, 0x7F04020E, 0x7F040218, 0x7F0402B8, 
            0x7F0402E8, 0x7F040453, 0x7F040460, 0x7F0404A9, 0x7F0404AA, 0x7F0404C6
        };
        public static final int wheelSurfView_colors = 0;
        public static final int wheelSurfView_deses = 1;
        public static final int wheelSurfView_goImg = 2;
        public static final int wheelSurfView_huanImg = 3;
        public static final int wheelSurfView_icons = 4;
        public static final int wheelSurfView_mainImg = 5;
        public static final int wheelSurfView_minTimes = 6;
        public static final int wheelSurfView_textColor = 7;
        public static final int wheelSurfView_textSize = 8;
        public static final int wheelSurfView_type = 9;
        public static final int wheelSurfView_typenum = 10;
        public static final int wheelSurfView_vartime = 11;

        private WheelSurfViewStyleable() {}
    }

    private AppResources() {}
}
