/*
 * Declares a flat set of named int constants with no methods or state. An interface field is
 * always public, static and final, so each one is a compile-time constant. Values are written as
 * decimal or hex literals, or as sums on an earlier constant, and many names share a value.
 */
package JNI.pack;

/**
 * Every field is a constant expression, so callers compile its value in. After changing a value,
 * the classes that read it must be recompiled as well.
 */
public interface CallbackType {
    /**
     * TYPE_200 is the base for TYPE_608 through TYPE_619, each 200 plus an offset. For example,
     * TYPE_608 = 200 + 408 = 608. Changing TYPE_200 shifts all twelve of them.
     */
    int TYPE_200 = 200;
    int TYPE_608 = TYPE_200 + 408;
    int TYPE_101_5 = 101;
    int TYPE_2_7 = 2;
    /**
     * 0x14 is 20, the same value as TYPE_20; hex and decimal spellings are mixed freely.
     */
    int TYPE_20_2 = 0x14;
    int TYPE_609 = TYPE_200 + 409;
    int TYPE_0_2 = 0;
    /**
     * Many names hold the same value: each TYPE_0* is 0 and a long run of TYPE_1_* is 1. Two of
     * them can never both be case labels in one switch, because the compiler rejects duplicate
     * labels.
     */
    int TYPE_1_11 = 1;
    int TYPE_100_5 = 0x64;
    int TYPE_610 = TYPE_200 + 410;
    int TYPE_1_3 = 1;
    int TYPE_2_8 = 2;
    int TYPE_101_6 = 0x65;
    int TYPE_611 = TYPE_200 + 411;
    int TYPE_1_4 = 1;
    int TYPE_3_7 = 3;
    /**
     * 0x12c is 300. The hex run continues through TYPE_308: 0x12d = 301 up to 0x134 = 308.
     */
    int TYPE_300 = 0x12c;
    int TYPE_612 = TYPE_200 + 412;
    int TYPE_0_3 = 0;
    int TYPE_1_12 = 1;
    int TYPE_301_2 = 0x12d;
    int TYPE_613 = TYPE_200 + 413;
    int TYPE_1_5 = 1;
    int TYPE_2_9 = 2;
    int TYPE_302_2 = 0x12e;
    int TYPE_614 = TYPE_200 + 414;
    int TYPE_2_2 = 2;
    int TYPE_3_8 = 3;
    int TYPE_303_2 = 0x12f;
    int TYPE_615 = TYPE_200 + 415;
    int TYPE_3_2 = 3;
    int TYPE_1_13 = 1;
    int TYPE_304 = 0x130;
    int TYPE_616 = TYPE_200 + 416;
    int TYPE_200_4 = 200;
    int TYPE_1_14 = 1;
    int TYPE_305 = 0x131;
    int TYPE_617 = TYPE_200 + 417;
    int TYPE_401 = 401;
    int TYPE_2_10 = 2;
    int TYPE_306 = 0x132;
    int TYPE_618 = TYPE_200 + 418;
    int TYPE_404 = 404;
    int TYPE_2_11 = 2;
    int TYPE_307 = 0x133;
    int TYPE_619 = TYPE_200 + 419;
    int TYPE_500 = 500;
    int TYPE_3_9 = 3;
    int TYPE_308 = 0x134;
    /**
     * From here the 62x values are plain literals rather than sums on TYPE_200, so changing
     * TYPE_200 leaves them untouched.
     */
    int TYPE_620 = 620;
    int TYPE_600_2 = 600;
    int TYPE_1_15 = 1;
    int TYPE_309 = 309;
    int TYPE_621 = 621;
    int TYPE_601_2 = 601;
    int TYPE_2_12 = 2;
    int TYPE_310 = 310;
    int TYPE_622 = 622;
    int TYPE_602_2 = 602;
    int TYPE_1_16 = 1;
    int TYPE_623 = 623;
    int TYPE_603_2 = 603;
    int TYPE_1_17 = 1;
    /**
     * TYPE_100 is the base for TYPE_103 through TYPE_113 and for TYPE_122 (100 + 22 = 122).
     * TYPE_101, TYPE_102 and the TYPE_100_* names are independent literals and do not follow it.
     */
    int TYPE_100 = 100;
    int TYPE_604_2 = 604;
    int TYPE_2_13 = 2;
    int TYPE_101 = 101;
    int TYPE_605_2 = 605;
    int TYPE_2_14 = 2;
    int TYPE_102 = 102;
    int TYPE_606_2 = 606;
    int TYPE_0_6 = 0;
    int TYPE_103 = TYPE_100 + 3;
    int TYPE_1_6 = 1;
    int TYPE_1_18 = 1;
    int TYPE_104 = TYPE_100 + 4;
    int TYPE_0_4 = 0;
    int TYPE_2_15 = 2;
    int TYPE_105 = TYPE_100 + 5;
    int TYPE_1_7 = 1;
    int TYPE_3_10 = 3;
    int TYPE_106 = TYPE_100 + 6;
    int TYPE_301 = 301;
    int TYPE_3_11 = 3;
    int TYPE_107 = TYPE_100 + 7;
    int TYPE_302 = 302;
    int TYPE_1_19 = 1;
    int TYPE_108 = TYPE_100 + 8;
    int TYPE_303 = 303;
    int TYPE_2_16 = 2;
    int TYPE_109 = TYPE_100 + 9;
    int TYPE_2_3 = 2;
    int TYPE_3_12 = 3;
    int TYPE_110 = TYPE_100 + 10;
    int TYPE_0_5 = 0;
    int TYPE_4_5 = 4;
    int TYPE_122 = TYPE_100 + 22;
    int TYPE_111 = TYPE_100 + 11;
    int TYPE_1_8 = 1;
    int TYPE_5_2 = 5;
    int TYPE_1 = 1;
    int TYPE_112 = TYPE_100 + 12;
    int TYPE_2_4 = 2;
    int TYPE_0_7 = 0;
    int TYPE_2 = 2;
    int TYPE_113 = TYPE_100 + 13;
    int TYPE_3_3 = 3;
    int TYPE_2_17 = 2;
    int TYPE_3 = 3;
    int TYPE_100_2 = 100;
    int TYPE_2_5 = 2;
    int TYPE_4_6 = 4;
    int TYPE_4 = 4;
    int TYPE_101_2 = 101;
    int TYPE_3_4 = 3;
    int TYPE_1_20 = 1;
    int TYPE_5 = 5;
    int TYPE_101_3 = 101;
    int TYPE_4_2 = 4;
    int TYPE_2_18 = 2;
    int TYPE_6 = 6;
    int TYPE_102_2 = 102;
    int TYPE_16_2 = 0x10;
    int TYPE_3_13 = 3;
    int TYPE_7 = 7;
    int TYPE_200_2 = 200;
    int TYPE_17_2 = 0x11;
    int TYPE_4_7 = 4;
    int TYPE_8 = 8;
    int TYPE_0 = 0;
    int TYPE_18 = 18;
    int TYPE_5_3 = 5;
    int TYPE_9 = 9;
    int TYPE_1_2 = 1;
    int TYPE_19 = 0x13;
    int TYPE_1_21 = 1;
    int TYPE_10 = 10;
    int TYPE_100_3 = 100;
    int TYPE_20 = 0x14;
    int TYPE_2_19 = 2;
    int TYPE_11 = 11;
    int TYPE_101_4 = 101;
    int TYPE_21_2 = 0x15;
    int TYPE_6_2 = 6;
    int TYPE_14 = 14;
    int TYPE_102_3 = 102;
    int TYPE_22 = 0x16;
    int TYPE_7_3 = 7;
    int TYPE_15 = 15;
    int TYPE_103_2 = 103;
    int TYPE_201_2 = 201;
    int TYPE_8_2 = 8;
    int TYPE_16 = 16;
    int TYPE_104_2 = 104;
    int TYPE_202 = 202;
    int TYPE_9_2 = 9;
    int TYPE_17 = 17;
    int TYPE_105_2 = 105;
    int TYPE_30 = 30;
    int TYPE_10_2 = 10;
    int TYPE_21 = 21;
    int TYPE_106_2 = 106;
    int TYPE_32 = 32;
    int TYPE_11_2 = 11;
    /**
     * TYPE_600 is the base for TYPE_601 to TYPE_607, for example 600 + 7 = 607. TYPE_600_2 to
     * TYPE_606_2 are separate literals that happen to hold the same values.
     */
    int TYPE_600 = 600;
    int TYPE_107_2 = 107;
    int TYPE_3_5 = 3;
    int TYPE_12 = 12;
    int TYPE_601 = TYPE_600 + 1;
    int TYPE_108_2 = 108;
    int TYPE_1_9 = 1;
    int TYPE_13 = 13;
    int TYPE_602 = TYPE_600 + 2;
    int TYPE_109_2 = 109;
    int TYPE_2_6 = 2;
    int TYPE_14_2 = 14;
    int TYPE_603 = TYPE_600 + 3;
    int TYPE_110_2 = 110;
    int TYPE_3_6 = 3;
    int TYPE_15_2 = 15;
    int TYPE_604 = TYPE_600 + 4;
    int TYPE_111_2 = 111;
    int TYPE_4_3 = 4;
    int TYPE_16_3 = 16;
    int TYPE_605 = TYPE_600 + 5;
    int TYPE_200_3 = 200;
    int TYPE_7_2 = 7;
    int TYPE_17_3 = 17;
    int TYPE_606 = TYPE_600 + 6;
    int TYPE_201 = 201;
    int TYPE_4_4 = 4;
    int TYPE_18_2 = 18;
    int TYPE_607 = TYPE_600 + 7;
    int TYPE_100_4 = 100;
    int TYPE_1_10 = 1;
    int TYPE_19_2 = 19;
}
