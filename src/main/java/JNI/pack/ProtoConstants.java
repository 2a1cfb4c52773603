/*
 * Holds named integer constants in numbered groups. Each name ends in its own value, so
 * GROUP_13_404 is 404, and no behaviour is attached to them here.
 */
package JNI.pack;

/**
 * Interface fields are implicitly public, static and final, so these are compile-time constants
 * that get inlined into code using them; changing a value reaches that code only once it is
 * compiled again.
 */
public interface ProtoConstants {
    /**
     * Group 3 is split: 608 to 623 come first, and 600 to 607 are declared further down, so check
     * both places before adding or renumbering one.
     */
    int GROUP_3_608 = 608;
    int GROUP_3_609 = 609;
    int GROUP_3_610 = 610;
    int GROUP_3_611 = 611;
    int GROUP_3_612 = 612;
    int GROUP_3_613 = 613;
    int GROUP_3_614 = 614;
    int GROUP_3_615 = 615;
    int GROUP_3_616 = 616;
    int GROUP_3_617 = 617;
    int GROUP_3_618 = 618;
    int GROUP_3_619 = 619;
    int GROUP_3_620 = 620;
    int GROUP_3_621 = 621;
    int GROUP_3_622 = 622;
    int GROUP_3_623 = 623;
    /**
     * Group 4 runs from 100 to 113 in two blocks; the later block starts at GROUP_4_110.
     */
    int GROUP_4_100 = 100;
    int GROUP_4_101 = 101;
    int GROUP_4_102 = 102;
    int GROUP_4_103 = 103;
    int GROUP_4_104 = 104;
    int GROUP_4_105 = 105;
    int GROUP_4_106 = 106;
    int GROUP_4_107 = 107;
    int GROUP_4_108 = 108;
    int GROUP_4_109 = 109;
    /**
     * Values repeat across groups: 100 is GROUP_4_100, GROUP_5_100, GROUP_8_100 and GROUP_10_100.
     * A number alone therefore does not show its group, and two equal constants cannot both be
     * case labels in one switch.
     */
    int GROUP_1_200 = 200;
    int GROUP_1_122 = 122;
    /**
     * Group 2 skips 12, 13 and 18 to 20.
     */
    int GROUP_2_1 = 1;
    int GROUP_2_2 = 2;
    int GROUP_2_3 = 3;
    int GROUP_2_4 = 4;
    int GROUP_2_5 = 5;
    int GROUP_2_6 = 6;
    int GROUP_2_7 = 7;
    int GROUP_2_8 = 8;
    int GROUP_2_9 = 9;
    int GROUP_2_10 = 10;
    int GROUP_2_11 = 11;
    int GROUP_2_14 = 14;
    int GROUP_2_15 = 15;
    int GROUP_2_16 = 16;
    int GROUP_2_17 = 17;
    int GROUP_2_21 = 21;
    int GROUP_3_600 = 600;
    int GROUP_3_601 = 601;
    int GROUP_3_602 = 602;
    int GROUP_3_603 = 603;
    int GROUP_3_604 = 604;
    int GROUP_3_605 = 605;
    int GROUP_3_606 = 606;
    int GROUP_3_607 = 607;

    int GROUP_4_110 = 110;
    int GROUP_4_111 = 111;
    int GROUP_4_112 = 112;
    int GROUP_4_113 = 113;
    /**
     * Groups 5 and 6 reuse 100, 101 and 200, which groups 4 and 1 already hold.
     */
    int GROUP_5_100 = 100;
    int GROUP_5_101 = 101;
    int GROUP_6_101 = 101;
    int GROUP_6_102 = 102;
    int GROUP_6_200 = 200;
    int GROUP_7_0 = 0;
    int GROUP_7_1 = 1;
    int GROUP_8_100 = 100;
    int GROUP_8_101 = 101;
    int GROUP_8_102 = 102;
    int GROUP_8_103 = 103;
    int GROUP_8_104 = 104;
    int GROUP_8_105 = 105;
    int GROUP_8_106 = 106;
    int GROUP_8_107 = 107;
    int GROUP_8_108 = 108;
    int GROUP_8_109 = 109;
    int GROUP_8_110 = 110;
    int GROUP_8_111 = 111;
    int GROUP_9_200 = 200;
    int GROUP_9_201 = 201;
    int GROUP_10_100 = 100;

    int GROUP_10_101 = 101;
    int GROUP_11_1 = 1;
    /**
     * Group 12 is the contiguous range 0 to 3.
     */
    int GROUP_12_0 = 0;
    int GROUP_12_1 = 1;
    int GROUP_12_2 = 2;
    int GROUP_12_3 = 3;
    int GROUP_13_200 = 200;
    int GROUP_13_401 = 401;
    int GROUP_13_404 = 404;
    int GROUP_13_500 = 500;
    /**
     * Group 14 repeats 600 to 606 from group 3 under separate names.
     */
    int GROUP_14_600 = 600;
    int GROUP_14_601 = 601;
    int GROUP_14_602 = 602;
    int GROUP_14_603 = 603;
    int GROUP_14_604 = 604;
    int GROUP_14_605 = 605;
    int GROUP_14_606 = 606;
    int GROUP_15_0 = 0;
    int GROUP_15_1 = 1;
    int GROUP_16_1 = 1;
    int GROUP_17_0 = 0;
    int GROUP_17_1 = 1;
    int GROUP_18_301 = 301;
    int GROUP_18_302 = 302;
    int GROUP_18_303 = 303;
    int GROUP_19_2 = 2;

    int GROUP_20_0 = 0;
    int GROUP_20_1 = 1;
    int GROUP_20_2 = 2;
    int GROUP_20_3 = 3;
    int GROUP_21_2 = 2;
    int GROUP_21_3 = 3;
    int GROUP_21_4 = 4;
    int GROUP_22_16 = 16;
    int GROUP_22_17 = 17;
    int GROUP_22_18 = 18;
    int GROUP_22_19 = 19;
    int GROUP_22_20 = 20;
    int GROUP_22_21 = 21;
    int GROUP_22_22 = 22;
    /**
     * Group 22 is declared out of numeric order: 201 and 202 come before 30 and 32.
     */
    int GROUP_22_201 = 201;
    int GROUP_22_202 = 202;
    int GROUP_22_30 = 30;
    int GROUP_22_32 = 32;
    int GROUP_23_3 = 3;
    int GROUP_24_1 = 1;
    int GROUP_24_2 = 2;
    int GROUP_24_3 = 3;
    int GROUP_24_4 = 4;
    int GROUP_24_7 = 7;
    int GROUP_25_4 = 4;
    int GROUP_26_1 = 1;

    int GROUP_26_2 = 2;
    int GROUP_27_1 = 1;
    int GROUP_27_2 = 2;
    int GROUP_27_3 = 3;
    int GROUP_28_1 = 1;
    int GROUP_28_2 = 2;
    int GROUP_28_3 = 3;
    int GROUP_29_1 = 1;
    int GROUP_30_1 = 1;
    int GROUP_30_2 = 2;
    int GROUP_31_2 = 2;
    int GROUP_32_3 = 3;
    int GROUP_33_1 = 1;
    int GROUP_33_2 = 2;
    int GROUP_34_1 = 1;
    int GROUP_35_1 = 1;
    int GROUP_35_2 = 2;
    int GROUP_36_2 = 2;
    int GROUP_37_0 = 0;
    int GROUP_37_1 = 1;
    int GROUP_37_2 = 2;
    int GROUP_37_3 = 3;
    int GROUP_38_3 = 3;
    int GROUP_39_1 = 1;
    int GROUP_39_2 = 2;
    int GROUP_39_3 = 3;

    int GROUP_39_4 = 4;
    int GROUP_39_5 = 5;
    int GROUP_40_0 = 0;
    int GROUP_40_2 = 2;
    int GROUP_40_4 = 4;
    int GROUP_41_1 = 1;
    int GROUP_41_2 = 2;
    int GROUP_41_3 = 3;
    int GROUP_41_4 = 4;
    int GROUP_41_5 = 5;
    int GROUP_42_1 = 1;
    int GROUP_42_2 = 2;
    /**
     * Group 42 jumps from 2 to 6 and then runs to 20 without gaps.
     */
    int GROUP_42_6 = 6;
    int GROUP_42_7 = 7;
    int GROUP_42_8 = 8;
    int GROUP_42_9 = 9;
    int GROUP_42_10 = 10;
    int GROUP_42_11 = 11;
    int GROUP_42_12 = 12;
    int GROUP_42_13 = 13;
    int GROUP_42_14 = 14;
    int GROUP_42_15 = 15;
    int GROUP_42_16 = 16;
    int GROUP_42_17 = 17;
    int GROUP_42_18 = 18;
    int GROUP_42_19 = 19;

    int GROUP_42_20 = 20;
    int GROUP_43_100 = 100;
    int GROUP_43_101 = 101;
    /**
     * Group 44, the last group, is a contiguous run from 300 to 310.
     */
    int GROUP_44_300 = 300;
    int GROUP_44_301 = 301;
    int GROUP_44_302 = 302;
    int GROUP_44_303 = 303;
    int GROUP_44_304 = 304;
    int GROUP_44_305 = 305;
    int GROUP_44_306 = 306;
    int GROUP_44_307 = 307;
    int GROUP_44_308 = 308;
    int GROUP_44_309 = 309;
    int GROUP_44_310 = 310;
}
