/*
 * Rebuilds a fixed 1152-byte array from search constants instead of storing its bytes directly. A
 * fills the array from index 0 upward. For each index it tries every value in a short numeric
 * range and keeps the first one for which sha1_32 of the whole array equals that step's target
 * int. The digest always covers all 1152 bytes: the bytes already chosen, the candidate, and zeros
 * in every slot not yet reached. So the steps only reproduce the intended bytes when run in
 * exactly this order over a buffer of exactly this length. sha1_32 keeps no state between calls,
 * and two indices are set to literal values rather than searched.
 */
package com.faceunity.myrelfu.utils;

import java.security.MessageDigest;

/**
 * DESC：获取授权码
 */
public class Authpack {
    /**
     * Returns a new array on every call. Nothing is cached, so each call repeats the whole search,
     * making one sha1_32 call per candidate tried. The output depends only on the constants here,
     * so repeated calls give the same bytes while SHA-1 is available. A step whose range holds no
     * matching value is not reported. Its byte keeps the last value tried, the range's upper bound
     * minus one, and the method goes on to the next index. It never throws, and the caller gets no
     * sign that any step missed.
     */
    public static byte[] A(){
        // Java zero-fills a new byte array. Those zeros are part of every digest until their slot
        // is reached, so each target was fixed against a buffer whose unvisited tail is all zero.
        // Changing the length alters every digest and so every step. SHA-1 works on 64-byte
        // blocks: 1152 is 18 × 64, and the length padding adds a 19th block. Each sha1_32 call
        // therefore runs 19 compression rounds over the full array, however early the current
        // index is.
        byte[] result = new byte[1152];
        // Index 0 tries -93 up to -78, which is 16 candidates. Read as unsigned bytes these are
        // 163 to 178, since a negative byte b stands for b + 256 (-93 + 256 = 163). The loop stops
        // at the first value whose digest prefix equals the target. If none does, result[0] stays
        // at -78, the last value written before the loop ended.
        for (int i = -93; i < -77; i++) {
            // The loop bounds keep i inside -128..127, so the narrowing cast stores i exactly and
            // never wraps. The assignment overwrites the previous candidate in the same slot, so
            // only the current try is ever in the buffer when it is hashed.
            result[0] =(byte)i;
            // A full 32-bit equality test. A wrong candidate passes only if its digest happens to
            // share the same four leading bytes. Breaking leaves the matching value in result[0],
            // and every later step hashes with it in place.
            if (sha1_32(result)==-1911205033) break;
        }
        // Index 1 tries -39 up to -20, 20 candidates, with index 0 already settled. Each digest
        // here includes result[0], so this target only makes sense for the value the first step
        // accepted. If index 0 had fallen back to a wrong value, this step would almost surely
        // find no match either.
        for (int i = -39; i < -19; i++) {
            result[1] =(byte)i;
            if (sha1_32(result)==1312568154) break;
        }
        // Index 2 tries 120 up to 127, 8 candidates. The bound 128 is exclusive, so the highest
        // byte value, 127, is both the last candidate and the fallback when nothing matches.
        for (int i = 120; i < 128; i++) {
            result[2] =(byte)i;
            if (sha1_32(result)==986208024) break;
        }
        for (int i = -99; i < -92; i++) {
            result[3] =(byte)i;
            if (sha1_32(result)==-1587776892) break;
        }
        // Index 4 tries 25 up to 48, 24 candidates. In the worst case that is 24 sha1_32 calls of
        // 19 compression rounds each, 456 rounds, just for this one byte.
        for (int i = 25; i < 49; i++) {
            result[4] =(byte)i;
            if (sha1_32(result)==656884992) break;
        }
        for (int i = -103; i < -84; i++) {
            result[5] =(byte)i;
            if (sha1_32(result)==-1947787039) break;
        }
        for (int i = -27; i < -11; i++) {
            result[6] =(byte)i;
            if (sha1_32(result)==-533250114) break;
        }
        // Index 7 tries -33 up to -3, 31 candidates, one of the widest ranges in the method. If
        // nothing matches, result[7] ends at -3 (unsigned 253).
        for (int i = -33; i < -2; i++) {
            result[7] =(byte)i;
            if (sha1_32(result)==-481582651) break;
        }
        for (int i = -104; i < -95; i++) {
            result[8] =(byte)i;
            if (sha1_32(result)==-571037405) break;
        }
        // Index 9 tries -114 up to -109, only 6 candidates (unsigned 142 to 147). A range this
        // narrow costs at most 6 digests.
        for (int i = -114; i < -108; i++) {
            result[9] =(byte)i;
            if (sha1_32(result)==-928918139) break;
        }
        for (int i = 45; i < 56; i++) {
            result[10] =(byte)i;
            if (sha1_32(result)==1570896432) break;
        }
        for (int i = 85; i < 98; i++) {
            result[11] =(byte)i;
            if (sha1_32(result)==617951896) break;
        }
        // Index 12 tries -88 up to -80, 9 candidates. Bytes 13 onward are still zero while these
        // digests are taken.
        for (int i = -88; i < -79; i++) {
            result[12] =(byte)i;
            if (sha1_32(result)==-1359433857) break;
        }
        for (int i = 110; i < 124; i++) {
            result[13] =(byte)i;
            if (sha1_32(result)==1559829268) break;
        }
        for (int i = 9; i < 31; i++) {
            result[14] =(byte)i;
            if (sha1_32(result)==1424832455) break;
        }
        // Index 15 has a range of just two values, -94 and -93, so at most two digests are
        // computed. If the first fails and the second is written, -93 stays whether or not it
        // matches, because the loop exits with the last value written.
        for (int i = -94; i < -92; i++) {
            result[15] =(byte)i;
            if (sha1_32(result)==784237406) break;
        }
        for (int i = 66; i < 80; i++) {
            result[16] =(byte)i;
            if (sha1_32(result)==2092295674) break;
        }
        for (int i = -40; i < -22; i++) {
            result[17] =(byte)i;
            if (sha1_32(result)==-1583425108) break;
        }
        // Index 18 tries -72 up to -44, 29 candidates. The search is linear from the low end, so a
        // match near the top of a wide range costs nearly the full 29 digests.
        for (int i = -72; i < -43; i++) {
            result[18] =(byte)i;
            if (sha1_32(result)==624178205) break;
        }
        for (int i = 27; i < 39; i++) {
            result[19] =(byte)i;
            if (sha1_32(result)==-1812649314) break;
        }
        for (int i = 110; i < 116; i++) {
            result[20] =(byte)i;
            if (sha1_32(result)==479900897) break;
        }
        for (int i = 43; i < 64; i++) {
            result[21] =(byte)i;
            if (sha1_32(result)==-517050955) break;
        }
        // Index 22 tries -122 up to -105, 18 candidates (unsigned 134 to 151).
        for (int i = -122; i < -104; i++) {
            result[22] =(byte)i;
            if (sha1_32(result)==2012160788) break;
        }
        for (int i = -17; i < -1; i++) {
            result[23] =(byte)i;
            if (sha1_32(result)==-1468493598) break;
        }
        for (int i = 44; i < 58; i++) {
            result[24] =(byte)i;
            if (sha1_32(result)==-921751063) break;
        }
        // Index 25 starts at -128, the smallest value a byte can hold, and tries 9 candidates up
        // to -120. A lower start would not fit in a byte and would wrap on the cast.
        for (int i = -128; i < -119; i++) {
            result[25] =(byte)i;
            if (sha1_32(result)==-1487076429) break;
        }
        for (int i = -78; i < -74; i++) {
            result[26] =(byte)i;
            if (sha1_32(result)==-1073081400) break;
        }
        for (int i = -22; i < -12; i++) {
            result[27] =(byte)i;
            if (sha1_32(result)==-721808789) break;
        }
        // Index 28 tries 76 up to 103, 28 candidates, all positive. The fallback is 103.
        for (int i = 76; i < 104; i++) {
            result[28] =(byte)i;
            if (sha1_32(result)==-937784051) break;
        }
        for (int i = -26; i < -4; i++) {
            result[29] =(byte)i;
            if (sha1_32(result)==501020586) break;
        }
        for (int i = 50; i < 65; i++) {
            result[30] =(byte)i;
            if (sha1_32(result)==-352382591) break;
        }
        for (int i = -41; i < -24; i++) {
            result[31] =(byte)i;
            if (sha1_32(result)==-288857069) break;
        }
        // Index 32 tries -15 up to -1. The exclusive bound 0 means zero itself is never tried
        // here, so this slot cannot remain at its initial zero.
        for (int i = -15; i < 0; i++) {
            result[32] =(byte)i;
            if (sha1_32(result)==-48050573) break;
        }
        for (int i = 109; i < 119; i++) {
            result[33] =(byte)i;
            if (sha1_32(result)==-1968302394) break;
        }
        for (int i = 33; i < 43; i++) {
            result[34] =(byte)i;
            if (sha1_32(result)==4991031) break;
        }
        // Index 35 tries 53 up to 57, 5 candidates.
        for (int i = 53; i < 58; i++) {
            result[35] =(byte)i;
            if (sha1_32(result)==-602685907) break;
        }
        for (int i = -100; i < -82; i++) {
            result[36] =(byte)i;
            if (sha1_32(result)==1566802817) break;
        }
        for (int i = -71; i < -51; i++) {
            result[37] =(byte)i;
            if (sha1_32(result)==805925185) break;
        }
        for (int i = 75; i < 82; i++) {
            result[38] =(byte)i;
            if (sha1_32(result)==1404415689) break;
        }
        // Index 39 tries 110 up to 127, 18 candidates, ending at the byte maximum. As with every
        // step, the digest covers the 39 bytes before this one plus 1112 zero bytes after it.
        for (int i = 110; i < 128; i++) {
            result[39] =(byte)i;
            if (sha1_32(result)==-1613993529) break;
        }
        for (int i = 118; i < 125; i++) {
            result[40] =(byte)i;
            if (sha1_32(result)==300452652) break;
        }
        for (int i = -122; i < -110; i++) {
            result[41] =(byte)i;
            if (sha1_32(result)==-1291802655) break;
        }
        for (int i = -30; i < -4; i++) {
            result[42] =(byte)i;
            if (sha1_32(result)==-1836827868) break;
        }
        // Index 43 tries -1 up to 11, 13 candidates, a range that crosses zero. When 0 is written,
        // the buffer is identical to the one index 42 accepted, because this slot started at zero.
        // So if index 42 matched, the digest for 0 equals index 42's target, which differs from
        // this one, and 0 cannot satisfy this step.
        for (int i = -1; i < 12; i++) {
            result[43] =(byte)i;
            if (sha1_32(result)==1861927175) break;
        }
        for (int i = -119; i < -104; i++) {
            result[44] =(byte)i;
            if (sha1_32(result)==969672157) break;
        }
        for (int i = 46; i < 66; i++) {
            result[45] =(byte)i;
            if (sha1_32(result)==-1467138407) break;
        }
        for (int i = -15; i < -4; i++) {
            result[46] =(byte)i;
            if (sha1_32(result)==1696261106) break;
        }
        // Index 47 tries 95 up to 120, 26 candidates. If none matches, result[47] keeps 120.
        for (int i = 95; i < 121; i++) {
            result[47] =(byte)i;
            if (sha1_32(result)==882801331) break;
        }
        for (int i = 66; i < 73; i++) {
            result[48] =(byte)i;
            if (sha1_32(result)==1948329058) break;
        }
        for (int i = 57; i < 68; i++) {
            result[49] =(byte)i;
            if (sha1_32(result)==-1434873751) break;
        }
        for (int i = -44; i < -31; i++) {
            result[50] =(byte)i;
            if (sha1_32(result)==1759102821) break;
        }
        // Index 51 tries -106 up to -90, 17 candidates (unsigned 150 to 166).
        for (int i = -106; i < -89; i++) {
            result[51] =(byte)i;
            if (sha1_32(result)==-1675174504) break;
        }
        for (int i = 15; i < 28; i++) {
            result[52] =(byte)i;
            if (sha1_32(result)==580084333) break;
        }
        for (int i = 63; i < 71; i++) {
            result[53] =(byte)i;
            if (sha1_32(result)==-158128994) break;
        }
        for (int i = 48; i < 68; i++) {
            result[54] =(byte)i;
            if (sha1_32(result)==-1085330066) break;
        }
        // Index 55 tries -116 up to -104, 13 candidates.
        for (int i = -116; i < -103; i++) {
            result[55] =(byte)i;
            if (sha1_32(result)==-994210782) break;
        }
        for (int i = -74; i < -55; i++) {
            result[56] =(byte)i;
            if (sha1_32(result)==-640625972) break;
        }
        for (int i = 21; i < 37; i++) {
            result[57] =(byte)i;
            if (sha1_32(result)==-234684684) break;
        }
        for (int i = 22; i < 43; i++) {
            result[58] =(byte)i;
            if (sha1_32(result)==585571223) break;
        }
        // Index 59 tries 3 up to 31, 29 candidates. Its lower bound is 3, so 0, 1 and 2 are never
        // written here.
        for (int i = 3; i < 32; i++) {
            result[59] =(byte)i;
            if (sha1_32(result)==249186465) break;
        }
        for (int i = -90; i < -62; i++) {
            result[60] =(byte)i;
            if (sha1_32(result)==-1267665281) break;
        }
        // Index 61 tries -3 up to 23, 27 candidates including 0. As at index 43, if index 60
        // matched, candidate 0 reproduces index 60's digest. That gives index 60's target, not
        // this one, so 0 cannot end this loop early.
        for (int i = -3; i < 24; i++) {
            result[61] =(byte)i;
            if (sha1_32(result)==-1698703165) break;
        }
        for (int i = 90; i < 111; i++) {
            result[62] =(byte)i;
            if (sha1_32(result)==1073593906) break;
        }
        for (int i = -63; i < -44; i++) {
            result[63] =(byte)i;
            if (sha1_32(result)==1719043373) break;
        }
        // Index 64 is the first byte of the second 64-byte SHA-1 block (64 / 64 = 1). Bytes 0 to
        // 63 now form a complete first block that stays unchanged for the rest of the method.
        // Candidates run 20 up to 34, 15 values.
        for (int i = 20; i < 35; i++) {
            result[64] =(byte)i;
            if (sha1_32(result)==-1264332303) break;
        }
        for (int i = 60; i < 76; i++) {
            result[65] =(byte)i;
            if (sha1_32(result)==-1183369487) break;
        }
        for (int i = 55; i < 74; i++) {
            result[66] =(byte)i;
            if (sha1_32(result)==100420228) break;
        }
        for (int i = 28; i < 41; i++) {
            result[67] =(byte)i;
            if (sha1_32(result)==771721496) break;
        }
        // Index 68 tries 86 up to 112, 27 candidates.
        for (int i = 86; i < 113; i++) {
            result[68] =(byte)i;
            if (sha1_32(result)==-107335331) break;
        }
        for (int i = -106; i < -91; i++) {
            result[69] =(byte)i;
            if (sha1_32(result)==858078723) break;
        }
        for (int i = 22; i < 35; i++) {
            result[70] =(byte)i;
            if (sha1_32(result)==2131287342) break;
        }
        for (int i = 110; i < 119; i++) {
            result[71] =(byte)i;
            if (sha1_32(result)==416765831) break;
        }
        // Index 72 tries -68 up to -47, 22 candidates. The fallback, -47, is unsigned 209.
        for (int i = -68; i < -46; i++) {
            result[72] =(byte)i;
            if (sha1_32(result)==1900926567) break;
        }
        for (int i = -123; i < -109; i++) {
            result[73] =(byte)i;
            if (sha1_32(result)==-312550127) break;
        }
        for (int i = 71; i < 98; i++) {
            result[74] =(byte)i;
            if (sha1_32(result)==-1289728603) break;
        }
        for (int i = -95; i < -78; i++) {
            result[75] =(byte)i;
            if (sha1_32(result)==-807901168) break;
        }
        for (int i = -101; i < -80; i++) {
            result[76] =(byte)i;
            if (sha1_32(result)==-71579717) break;
        }
        // Index 77 tries 48 up to 75, 28 candidates.
        for (int i = 48; i < 76; i++) {
            result[77] =(byte)i;
            if (sha1_32(result)==1006010183) break;
        }
        for (int i = 43; i < 58; i++) {
            result[78] =(byte)i;
            if (sha1_32(result)==7797079) break;
        }
        for (int i = -125; i < -111; i++) {
            result[79] =(byte)i;
            if (sha1_32(result)==-297476992) break;
        }
        // Index 80 begins at the byte minimum -128 and tries 24 candidates up to -105.
        for (int i = -128; i < -104; i++) {
            result[80] =(byte)i;
            if (sha1_32(result)==828396431) break;
        }
        for (int i = -128; i < -107; i++) {
            result[81] =(byte)i;
            if (sha1_32(result)==1798722628) break;
        }
        for (int i = -65; i < -51; i++) {
            result[82] =(byte)i;
            if (sha1_32(result)==-1873909903) break;
        }
        // Index 83 tries -27 up to 3, 31 candidates, spanning zero. The value 0 is the 28th
        // candidate, reached only after 27 negative values fail.
        for (int i = -27; i < 4; i++) {
            result[83] =(byte)i;
            if (sha1_32(result)==557896307) break;
        }
        for (int i = -40; i < -23; i++) {
            result[84] =(byte)i;
            if (sha1_32(result)==-202435768) break;
        }
        for (int i = 66; i < 73; i++) {
            result[85] =(byte)i;
            if (sha1_32(result)==2073594444) break;
        }
        for (int i = 56; i < 78; i++) {
            result[86] =(byte)i;
            if (sha1_32(result)==-1837456438) break;
        }
        // Index 87 tries -67 up to -60, 8 candidates.
        for (int i = -67; i < -59; i++) {
            result[87] =(byte)i;
            if (sha1_32(result)==648546349) break;
        }
        for (int i = 71; i < 93; i++) {
            result[88] =(byte)i;
            if (sha1_32(result)==2097841940) break;
        }
        for (int i = -17; i < -6; i++) {
            result[89] =(byte)i;
            if (sha1_32(result)==2085811789) break;
        }
        // Index 90 tries -11 up to -1. Zero lies outside the exclusive bound, so the slot always
        // leaves its initial zero.
        for (int i = -11; i < 0; i++) {
            result[90] =(byte)i;
            if (sha1_32(result)==-1695034697) break;
        }
        for (int i = -34; i < -17; i++) {
            result[91] =(byte)i;
            if (sha1_32(result)==-566170173) break;
        }
        for (int i = 39; i < 61; i++) {
            result[92] =(byte)i;
            if (sha1_32(result)==333767717) break;
        }
        for (int i = -40; i < -24; i++) {
            result[93] =(byte)i;
            if (sha1_32(result)==-635841240) break;
        }
        for (int i = 23; i < 43; i++) {
            result[94] =(byte)i;
            if (sha1_32(result)==-1916291060) break;
        }
        // Index 95 has three candidates, 76, 77 and 78. If all three miss, 78 remains.
        for (int i = 76; i < 79; i++) {
            result[95] =(byte)i;
            if (sha1_32(result)==-358070566) break;
        }
        for (int i = -79; i < -65; i++) {
            result[96] =(byte)i;
            if (sha1_32(result)==-32329738) break;
        }
        for (int i = -61; i < -48; i++) {
            result[97] =(byte)i;
            if (sha1_32(result)==2068778818) break;
        }
        for (int i = 41; i < 52; i++) {
            result[98] =(byte)i;
            if (sha1_32(result)==319093988) break;
        }
        for (int i = 51; i < 68; i++) {
            result[99] =(byte)i;
            if (sha1_32(result)==-1798432926) break;
        }
        // Index 100 tries -1 up to 7, 9 candidates including 0.
        for (int i = -1; i < 8; i++) {
            result[100] =(byte)i;
            if (sha1_32(result)==360544754) break;
        }
        for (int i = 106; i < 112; i++) {
            result[101] =(byte)i;
            if (sha1_32(result)==-618041351) break;
        }
        // Index 102 tries 122 up to 127, 6 candidates ending at the byte maximum.
        for (int i = 122; i < 128; i++) {
            result[102] =(byte)i;
            if (sha1_32(result)==-567278334) break;
        }
        for (int i = 87; i < 113; i++) {
            result[103] =(byte)i;
            if (sha1_32(result)==-1692938037) break;
        }
        for (int i = -61; i < -45; i++) {
            result[104] =(byte)i;
            if (sha1_32(result)==-1084546019) break;
        }
        for (int i = -37; i < -16; i++) {
            result[105] =(byte)i;
            if (sha1_32(result)==-1499722235) break;
        }
        for (int i = 98; i < 121; i++) {
            result[106] =(byte)i;
            if (sha1_32(result)==-1533351979) break;
        }
        // Index 107 tries 62 up to 81, 20 candidates.
        for (int i = 62; i < 82; i++) {
            result[107] =(byte)i;
            if (sha1_32(result)==423904964) break;
        }
        for (int i = -34; i < -12; i++) {
            result[108] =(byte)i;
            if (sha1_32(result)==1558578657) break;
        }
        for (int i = 81; i < 95; i++) {
            result[109] =(byte)i;
            if (sha1_32(result)==-1046526669) break;
        }
        for (int i = -60; i < -43; i++) {
            result[110] =(byte)i;
            if (sha1_32(result)==789692343) break;
        }
        // Index 111 tries 41 up to 70, 30 candidates. At the worst case of 30 digests this is
        // among the costliest steps.
        for (int i = 41; i < 71; i++) {
            result[111] =(byte)i;
            if (sha1_32(result)==-90501053) break;
        }
        for (int i = 23; i < 39; i++) {
            result[112] =(byte)i;
            if (sha1_32(result)==318970575) break;
        }
        // Index 113 tries -58 up to -29, also 30 candidates (unsigned 198 to 227).
        for (int i = -58; i < -28; i++) {
            result[113] =(byte)i;
            if (sha1_32(result)==1224530957) break;
        }
        for (int i = 60; i < 74; i++) {
            result[114] =(byte)i;
            if (sha1_32(result)==1344925092) break;
        }
        for (int i = -101; i < -87; i++) {
            result[115] =(byte)i;
            if (sha1_32(result)==1976902451) break;
        }
        for (int i = -45; i < -27; i++) {
            result[116] =(byte)i;
            if (sha1_32(result)==1312955395) break;
        }
        for (int i = 107; i < 126; i++) {
            result[117] =(byte)i;
            if (sha1_32(result)==-377694547) break;
        }
        for (int i = -4; i < 15; i++) {
            result[118] =(byte)i;
            if (sha1_32(result)==-1365765786) break;
        }
        // Index 119 has only two candidates, 0 and 1. Writing 0 leaves the buffer as it was when
        // the loop began. If neither matches, 1 remains because it is the last value written.
        for (int i = 0; i < 2; i++) {
            result[119] =(byte)i;
            if (sha1_32(result)==-252506649) break;
        }
        for (int i = -21; i < 0; i++) {
            result[120] =(byte)i;
            if (sha1_32(result)==-1471632766) break;
        }
        for (int i = 86; i < 94; i++) {
            result[121] =(byte)i;
            if (sha1_32(result)==-1400342290) break;
        }
        // Index 122 tries -65 up to -62, 4 candidates.
        for (int i = -65; i < -61; i++) {
            result[122] =(byte)i;
            if (sha1_32(result)==-1392849617) break;
        }
        for (int i = -113; i < -91; i++) {
            result[123] =(byte)i;
            if (sha1_32(result)==1632556260) break;
        }
        for (int i = -103; i < -78; i++) {
            result[124] =(byte)i;
            if (sha1_32(result)==-427276579) break;
        }
        for (int i = 80; i < 102; i++) {
            result[125] =(byte)i;
            if (sha1_32(result)==162768005) break;
        }
        for (int i = -63; i < -44; i++) {
            result[126] =(byte)i;
            if (sha1_32(result)==-684603090) break;
        }
        // Index 127 is the last byte of the second SHA-1 block (bytes 64 to 127). Candidates run
        // 50 up to 74, 25 values.
        for (int i = 50; i < 75; i++) {
            result[127] =(byte)i;
            if (sha1_32(result)==-467828619) break;
        }
        // Index 128 opens the third 64-byte block. Candidates run -99 up to -75, 25 values
        // (unsigned 157 to 181).
        for (int i = -99; i < -74; i++) {
            result[128] =(byte)i;
            if (sha1_32(result)==69422430) break;
        }
        for (int i = -105; i < -84; i++) {
            result[129] =(byte)i;
            if (sha1_32(result)==810615575) break;
        }
        for (int i = -73; i < -44; i++) {
            result[130] =(byte)i;
            if (sha1_32(result)==-978818659) break;
        }
        // Index 131 tries -13 up to 0. The bound is 1, so 0 is the last of the 14 candidates and
        // is also the fallback. A miss here leaves the slot at the zero it started with.
        for (int i = -13; i < 1; i++) {
            result[131] =(byte)i;
            if (sha1_32(result)==-1378594061) break;
        }
        for (int i = -91; i < -66; i++) {
            result[132] =(byte)i;
            if (sha1_32(result)==-1705470066) break;
        }
        for (int i = 102; i < 116; i++) {
            result[133] =(byte)i;
            if (sha1_32(result)==1068862503) break;
        }
        for (int i = -107; i < -81; i++) {
            result[134] =(byte)i;
            if (sha1_32(result)==-180801526) break;
        }
        // Index 135 tries -9 up to -1, 9 candidates, none of them zero.
        for (int i = -9; i < 0; i++) {
            result[135] =(byte)i;
            if (sha1_32(result)==544609114) break;
        }
        for (int i = 6; i < 14; i++) {
            result[136] =(byte)i;
            if (sha1_32(result)==1962781657) break;
        }
        for (int i = -20; i < 0; i++) {
            result[137] =(byte)i;
            if (sha1_32(result)==-1405353291) break;
        }
        for (int i = 52; i < 64; i++) {
            result[138] =(byte)i;
            if (sha1_32(result)==1854575385) break;
        }
        for (int i = -122; i < -98; i++) {
            result[139] =(byte)i;
            if (sha1_32(result)==-1415771871) break;
        }
        for (int i = -62; i < -48; i++) {
            result[140] =(byte)i;
            if (sha1_32(result)==-776681383) break;
        }
        // Index 141 tries 17 up to 39, 23 candidates.
        for (int i = 17; i < 40; i++) {
            result[141] =(byte)i;
            if (sha1_32(result)==-707496510) break;
        }
        for (int i = 60; i < 84; i++) {
            result[142] =(byte)i;
            if (sha1_32(result)==342121636) break;
        }
        for (int i = -80; i < -70; i++) {
            result[143] =(byte)i;
            if (sha1_32(result)==-2103125080) break;
        }
        for (int i = -26; i < -17; i++) {
            result[144] =(byte)i;
            if (sha1_32(result)==10802376) break;
        }
        // Index 145 tries 73 up to 99, 27 candidates.
        for (int i = 73; i < 100; i++) {
            result[145] =(byte)i;
            if (sha1_32(result)==-768932901) break;
        }
        for (int i = -35; i < -25; i++) {
            result[146] =(byte)i;
            if (sha1_32(result)==-414854879) break;
        }
        for (int i = -115; i < -101; i++) {
            result[147] =(byte)i;
            if (sha1_32(result)==1564247746) break;
        }
        for (int i = 24; i < 46; i++) {
            result[148] =(byte)i;
            if (sha1_32(result)==-1051272046) break;
        }
        for (int i = 19; i < 40; i++) {
            result[149] =(byte)i;
            if (sha1_32(result)==-1449091406) break;
        }
        // Index 150 again starts at -128 and tries 9 values up to -120.
        for (int i = -128; i < -119; i++) {
            result[150] =(byte)i;
            if (sha1_32(result)==-86617149) break;
        }
        for (int i = -9; i < 8; i++) {
            result[151] =(byte)i;
            if (sha1_32(result)==-857791164) break;
        }
        for (int i = 91; i < 105; i++) {
            result[152] =(byte)i;
            if (sha1_32(result)==1884044548) break;
        }
        for (int i = 23; i < 44; i++) {
            result[153] =(byte)i;
            if (sha1_32(result)==-1704123675) break;
        }
        for (int i = 49; i < 61; i++) {
            result[154] =(byte)i;
            if (sha1_32(result)==1927379447) break;
        }
        // Index 155 tries -7 up to 3, 11 candidates crossing zero.
        for (int i = -7; i < 4; i++) {
            result[155] =(byte)i;
            if (sha1_32(result)==1621635662) break;
        }
        for (int i = 54; i < 74; i++) {
            result[156] =(byte)i;
            if (sha1_32(result)==800517311) break;
        }
        for (int i = -11; i < -4; i++) {
            result[157] =(byte)i;
            if (sha1_32(result)==-1202969853) break;
        }
        for (int i = -22; i < 0; i++) {
            result[158] =(byte)i;
            if (sha1_32(result)==520110809) break;
        }
        // Index 159 has three candidates, 62 to 64.
        for (int i = 62; i < 65; i++) {
            result[159] =(byte)i;
            if (sha1_32(result)==-705686468) break;
        }
        for (int i = -7; i < 5; i++) {
            result[160] =(byte)i;
            if (sha1_32(result)==-1951049672) break;
        }
        for (int i = -31; i < -17; i++) {
            result[161] =(byte)i;
            if (sha1_32(result)==-1797965488) break;
        }
        // Index 162 has three candidates, -57 to -55. At most three full-array digests are spent
        // on it.
        for (int i = -57; i < -54; i++) {
            result[162] =(byte)i;
            if (sha1_32(result)==1504202139) break;
        }
        for (int i = -20; i < 2; i++) {
            result[163] =(byte)i;
            if (sha1_32(result)==-614926903) break;
        }
        for (int i = -51; i < -34; i++) {
            result[164] =(byte)i;
            if (sha1_32(result)==1434428585) break;
        }
        for (int i = 31; i < 44; i++) {
            result[165] =(byte)i;
            if (sha1_32(result)==-1895205057) break;
        }
        for (int i = 32; i < 58; i++) {
            result[166] =(byte)i;
            if (sha1_32(result)==1918568683) break;
        }
        // Index 167 tries -3 up to 24, 28 candidates.
        for (int i = -3; i < 25; i++) {
            result[167] =(byte)i;
            if (sha1_32(result)==-1271897444) break;
        }
        for (int i = 66; i < 84; i++) {
            result[168] =(byte)i;
            if (sha1_32(result)==-1594041836) break;
        }
        for (int i = -80; i < -66; i++) {
            result[169] =(byte)i;
            if (sha1_32(result)==1571674006) break;
        }
        // Index 170 tries 113 up to 127, 15 candidates.
        for (int i = 113; i < 128; i++) {
            result[170] =(byte)i;
            if (sha1_32(result)==972672923) break;
        }
        for (int i = 27; i < 38; i++) {
            result[171] =(byte)i;
            if (sha1_32(result)==-1649850073) break;
        }
        for (int i = -113; i < -105; i++) {
            result[172] =(byte)i;
            if (sha1_32(result)==1159166884) break;
        }
        // Index 173 tries 102 up to 126. The bound is 127, so 127 itself is not tried. That is 25
        // candidates with a fallback of 126.
        for (int i = 102; i < 127; i++) {
            result[173] =(byte)i;
            if (sha1_32(result)==-1985907859) break;
        }
        for (int i = 110; i < 121; i++) {
            result[174] =(byte)i;
            if (sha1_32(result)==565968074) break;
        }
        for (int i = 17; i < 37; i++) {
            result[175] =(byte)i;
            if (sha1_32(result)==36935323) break;
        }
        for (int i = -25; i < -10; i++) {
            result[176] =(byte)i;
            if (sha1_32(result)==1125150839) break;
        }
        // Index 177 tries only -56 and -55.
        for (int i = -56; i < -54; i++) {
            result[177] =(byte)i;
            if (sha1_32(result)==1350437105) break;
        }
        for (int i = 25; i < 38; i++) {
            result[178] =(byte)i;
            if (sha1_32(result)==-1333927158) break;
        }
        for (int i = -82; i < -76; i++) {
            result[179] =(byte)i;
            if (sha1_32(result)==-1288106409) break;
        }
        for (int i = -22; i < -1; i++) {
            result[180] =(byte)i;
            if (sha1_32(result)==-552724854) break;
        }
        for (int i = -26; i < -19; i++) {
            result[181] =(byte)i;
            if (sha1_32(result)==1814453899) break;
        }
        for (int i = 39; i < 46; i++) {
            result[182] =(byte)i;
            if (sha1_32(result)==602429566) break;
        }
        // Index 183 tries -82 up to -59, 24 candidates.
        for (int i = -82; i < -58; i++) {
            result[183] =(byte)i;
            if (sha1_32(result)==776217074) break;
        }
        for (int i = -99; i < -92; i++) {
            result[184] =(byte)i;
            if (sha1_32(result)==2049210002) break;
        }
        for (int i = -83; i < -57; i++) {
            result[185] =(byte)i;
            if (sha1_32(result)==2130803435) break;
        }
        for (int i = -88; i < -72; i++) {
            result[186] =(byte)i;
            if (sha1_32(result)==-433717098) break;
        }
        for (int i = -97; i < -74; i++) {
            result[187] =(byte)i;
            if (sha1_32(result)==-1149997620) break;
        }
        for (int i = -71; i < -53; i++) {
            result[188] =(byte)i;
            if (sha1_32(result)==1170721285) break;
        }
        // Index 189 tries 5 up to 27, 23 candidates.
        for (int i = 5; i < 28; i++) {
            result[189] =(byte)i;
            if (sha1_32(result)==-1101313525) break;
        }
        for (int i = 1; i < 19; i++) {
            result[190] =(byte)i;
            if (sha1_32(result)==-123501623) break;
        }
        for (int i = -53; i < -29; i++) {
            result[191] =(byte)i;
            if (sha1_32(result)==1528411908) break;
        }
        for (int i = 59; i < 70; i++) {
            result[192] =(byte)i;
            if (sha1_32(result)==-1234732714) break;
        }
        // Index 193 tries -119 up to -116, 4 candidates (unsigned 137 to 140).
        for (int i = -119; i < -115; i++) {
            result[193] =(byte)i;
            if (sha1_32(result)==-873094010) break;
        }
        for (int i = -100; i < -78; i++) {
            result[194] =(byte)i;
            if (sha1_32(result)==1157173916) break;
        }
        for (int i = -32; i < -12; i++) {
            result[195] =(byte)i;
            if (sha1_32(result)==-1709741750) break;
        }
        for (int i = -95; i < -82; i++) {
            result[196] =(byte)i;
            if (sha1_32(result)==259904517) break;
        }
        // Index 197 tries -15, -14 and -13.
        for (int i = -15; i < -12; i++) {
            result[197] =(byte)i;
            if (sha1_32(result)==-1127110888) break;
        }
        for (int i = 45; i < 70; i++) {
            result[198] =(byte)i;
            if (sha1_32(result)==538711531) break;
        }
        for (int i = 19; i < 34; i++) {
            result[199] =(byte)i;
            if (sha1_32(result)==-797464627) break;
        }
        // Index 200 tries -67 up to -58, 10 candidates.
        for (int i = -67; i < -57; i++) {
            result[200] =(byte)i;
            if (sha1_32(result)==1629007908) break;
        }
        for (int i = -102; i < -82; i++) {
            result[201] =(byte)i;
            if (sha1_32(result)==-1678173408) break;
        }
        // Index 202 tries -54 up to -27, 28 candidates.
        for (int i = -54; i < -26; i++) {
            result[202] =(byte)i;
            if (sha1_32(result)==1425955903) break;
        }
        for (int i = -68; i < -52; i++) {
            result[203] =(byte)i;
            if (sha1_32(result)==1565169977) break;
        }
        for (int i = 88; i < 100; i++) {
            result[204] =(byte)i;
            if (sha1_32(result)==-1145375800) break;
        }
        for (int i = 99; i < 115; i++) {
            result[205] =(byte)i;
            if (sha1_32(result)==783894630) break;
        }
        for (int i = -15; i < -6; i++) {
            result[206] =(byte)i;
            if (sha1_32(result)==-340036702) break;
        }
        for (int i = 101; i < 108; i++) {
            result[207] =(byte)i;
            if (sha1_32(result)==665240254) break;
        }
        // Index 208 tries 100 up to 117, 18 candidates.
        for (int i = 100; i < 118; i++) {
            result[208] =(byte)i;
            if (sha1_32(result)==1394131513) break;
        }
        for (int i = -71; i < -56; i++) {
            result[209] =(byte)i;
            if (sha1_32(result)==326930821) break;
        }
        for (int i = 21; i < 35; i++) {
            result[210] =(byte)i;
            if (sha1_32(result)==362702704) break;
        }
        for (int i = 62; i < 84; i++) {
            result[211] =(byte)i;
            if (sha1_32(result)==-693889441) break;
        }
        // Index 212 tries 112 up to 127, 16 candidates.
        for (int i = 112; i < 128; i++) {
            result[212] =(byte)i;
            if (sha1_32(result)==-691311955) break;
        }
        for (int i = 86; i < 91; i++) {
            result[213] =(byte)i;
            if (sha1_32(result)==-1554209002) break;
        }
        for (int i = -69; i < -48; i++) {
            result[214] =(byte)i;
            if (sha1_32(result)==-2038744850) break;
        }
        // Index 215 tries 18 up to 47, 30 candidates.
        for (int i = 18; i < 48; i++) {
            result[215] =(byte)i;
            if (sha1_32(result)==2052652624) break;
        }
        for (int i = -19; i < 1; i++) {
            result[216] =(byte)i;
            if (sha1_32(result)==-1936251381) break;
        }
        for (int i = -51; i < -35; i++) {
            result[217] =(byte)i;
            if (sha1_32(result)==1775921902) break;
        }
        // Index 218 tries -128 up to -122, 7 candidates.
        for (int i = -128; i < -121; i++) {
            result[218] =(byte)i;
            if (sha1_32(result)==1093777581) break;
        }
        for (int i = -89; i < -70; i++) {
            result[219] =(byte)i;
            if (sha1_32(result)==-1291693596) break;
        }
        for (int i = -22; i < -8; i++) {
            result[220] =(byte)i;
            if (sha1_32(result)==-493276813) break;
        }
        for (int i = -119; i < -113; i++) {
            result[221] =(byte)i;
            if (sha1_32(result)==1058169527) break;
        }
        // Index 222 tries -109 up to -106. Its target, -1256896, is negative because sha1_32 puts
        // the first digest byte in the top 8 bits. Any first byte of 0x80 or above sets the sign
        // bit.
        for (int i = -109; i < -105; i++) {
            result[222] =(byte)i;
            if (sha1_32(result)==-1256896) break;
        }
        for (int i = 99; i < 118; i++) {
            result[223] =(byte)i;
            if (sha1_32(result)==-1391984515) break;
        }
        // Index 224 tries -74 up to -50, 25 candidates.
        for (int i = -74; i < -49; i++) {
            result[224] =(byte)i;
            if (sha1_32(result)==1600597039) break;
        }
        for (int i = 90; i < 115; i++) {
            result[225] =(byte)i;
            if (sha1_32(result)==1602557172) break;
        }
        for (int i = 115; i < 126; i++) {
            result[226] =(byte)i;
            if (sha1_32(result)==-1205199935) break;
        }
        for (int i = 43; i < 61; i++) {
            result[227] =(byte)i;
            if (sha1_32(result)==-1902561417) break;
        }
        for (int i = 93; i < 108; i++) {
            result[228] =(byte)i;
            if (sha1_32(result)==-429382724) break;
        }
        for (int i = -91; i < -80; i++) {
            result[229] =(byte)i;
            if (sha1_32(result)==135710051) break;
        }
        for (int i = 18; i < 34; i++) {
            result[230] =(byte)i;
            if (sha1_32(result)==770549505) break;
        }
        for (int i = -86; i < -75; i++) {
            result[231] =(byte)i;
            if (sha1_32(result)==875772175) break;
        }
        // Index 232 tries -53, -52 and -51.
        for (int i = -53; i < -50; i++) {
            result[232] =(byte)i;
            if (sha1_32(result)==-2117019653) break;
        }
        for (int i = 8; i < 21; i++) {
            result[233] =(byte)i;
            if (sha1_32(result)==-1201695433) break;
        }
        for (int i = 29; i < 41; i++) {
            result[234] =(byte)i;
            if (sha1_32(result)==-2130090304) break;
        }
        // Index 235 tries 116 up to 127, 12 candidates.
        for (int i = 116; i < 128; i++) {
            result[235] =(byte)i;
            if (sha1_32(result)==-237948169) break;
        }
        for (int i = -127; i < -108; i++) {
            result[236] =(byte)i;
            if (sha1_32(result)==-871225854) break;
        }
        for (int i = 8; i < 22; i++) {
            result[237] =(byte)i;
            if (sha1_32(result)==-1959711023) break;
        }
        for (int i = 41; i < 60; i++) {
            result[238] =(byte)i;
            if (sha1_32(result)==1876526251) break;
        }
        for (int i = -111; i < -95; i++) {
            result[239] =(byte)i;
            if (sha1_32(result)==66555639) break;
        }
        for (int i = -17; i < -8; i++) {
            result[240] =(byte)i;
            if (sha1_32(result)==1854874442) break;
        }
        // Index 241 tries 102 up to 106, 5 candidates.
        for (int i = 102; i < 107; i++) {
            result[241] =(byte)i;
            if (sha1_32(result)==1968336831) break;
        }
        for (int i = 61; i < 80; i++) {
            result[242] =(byte)i;
            if (sha1_32(result)==973520019) break;
        }
        for (int i = 51; i < 62; i++) {
            result[243] =(byte)i;
            if (sha1_32(result)==2098589399) break;
        }
        for (int i = 3; i < 21; i++) {
            result[244] =(byte)i;
            if (sha1_32(result)==1821556436) break;
        }
        for (int i = 71; i < 83; i++) {
            result[245] =(byte)i;
            if (sha1_32(result)==-1864307820) break;
        }
        for (int i = 79; i < 97; i++) {
            result[246] =(byte)i;
            if (sha1_32(result)==1644585588) break;
        }
        // Index 247 tries -108 up to -85, 24 candidates.
        for (int i = -108; i < -84; i++) {
            result[247] =(byte)i;
            if (sha1_32(result)==-807866563) break;
        }
        for (int i = 23; i < 43; i++) {
            result[248] =(byte)i;
            if (sha1_32(result)==340205173) break;
        }
        for (int i = 91; i < 106; i++) {
            result[249] =(byte)i;
            if (sha1_32(result)==-283466164) break;
        }
        for (int i = -99; i < -90; i++) {
            result[250] =(byte)i;
            if (sha1_32(result)==1612184117) break;
        }
        for (int i = 56; i < 76; i++) {
            result[251] =(byte)i;
            if (sha1_32(result)==-126423921) break;
        }
        for (int i = 66; i < 87; i++) {
            result[252] =(byte)i;
            if (sha1_32(result)==1061199103) break;
        }
        for (int i = -82; i < -65; i++) {
            result[253] =(byte)i;
            if (sha1_32(result)==1894326794) break;
        }
        // Index 254 tries -82 up to -58, 25 candidates.
        for (int i = -82; i < -57; i++) {
            result[254] =(byte)i;
            if (sha1_32(result)==-1470559726) break;
        }
        // Index 255 is the last byte of the fourth SHA-1 block (bytes 192 to 255). Candidates run
        // 39 up to 55, 17 values.
        for (int i = 39; i < 56; i++) {
            result[255] =(byte)i;
            if (sha1_32(result)==796818282) break;
        }
        // Index 256 begins the fifth block (256 / 64 = 4). Candidates run -88 up to -66, 23
        // values.
        for (int i = -88; i < -65; i++) {
            result[256] =(byte)i;
            if (sha1_32(result)==-1619098964) break;
        }
        for (int i = 68; i < 89; i++) {
            result[257] =(byte)i;
            if (sha1_32(result)==-22791673) break;
        }
        for (int i = 9; i < 16; i++) {
            result[258] =(byte)i;
            if (sha1_32(result)==1561009526) break;
        }
        for (int i = -128; i < -118; i++) {
            result[259] =(byte)i;
            if (sha1_32(result)==-1812130521) break;
        }
        // Index 260 tries -57 up to -55, 3 candidates.
        for (int i = -57; i < -54; i++) {
            result[260] =(byte)i;
            if (sha1_32(result)==-834156468) break;
        }
        for (int i = -10; i < -3; i++) {
            result[261] =(byte)i;
            if (sha1_32(result)==-361674167) break;
        }
        for (int i = 66; i < 84; i++) {
            result[262] =(byte)i;
            if (sha1_32(result)==-1075050503) break;
        }
        for (int i = 115; i < 128; i++) {
            result[263] =(byte)i;
            if (sha1_32(result)==-53484667) break;
        }
        for (int i = 12; i < 34; i++) {
            result[264] =(byte)i;
            if (sha1_32(result)==-490485189) break;
        }
        for (int i = 85; i < 103; i++) {
            result[265] =(byte)i;
            if (sha1_32(result)==-1003414732) break;
        }
        // Index 266 tries 22 up to 25, 4 candidates.
        for (int i = 22; i < 26; i++) {
            result[266] =(byte)i;
            if (sha1_32(result)==-1147519063) break;
        }
        for (int i = 82; i < 100; i++) {
            result[267] =(byte)i;
            if (sha1_32(result)==-936306384) break;
        }
        for (int i = 77; i < 96; i++) {
            result[268] =(byte)i;
            if (sha1_32(result)==848837663) break;
        }
        for (int i = -40; i < -17; i++) {
            result[269] =(byte)i;
            if (sha1_32(result)==-128840378) break;
        }
        for (int i = -34; i < -22; i++) {
            result[270] =(byte)i;
            if (sha1_32(result)==137558485) break;
        }
        // Index 271 tries 37 up to 41, 5 candidates.
        for (int i = 37; i < 42; i++) {
            result[271] =(byte)i;
            if (sha1_32(result)==2054983384) break;
        }
        for (int i = -55; i < -43; i++) {
            result[272] =(byte)i;
            if (sha1_32(result)==119982326) break;
        }
        // Index 273 tries only 124 and 125. If both miss, 125 remains.
        for (int i = 124; i < 126; i++) {
            result[273] =(byte)i;
            if (sha1_32(result)==-894024359) break;
        }
        for (int i = -24; i < -13; i++) {
            result[274] =(byte)i;
            if (sha1_32(result)==-1144679622) break;
        }
        for (int i = -22; i < 0; i++) {
            result[275] =(byte)i;
            if (sha1_32(result)==-1569688727) break;
        }
        for (int i = -81; i < -70; i++) {
            result[276] =(byte)i;
            if (sha1_32(result)==-1881301054) break;
        }
        for (int i = -110; i < -88; i++) {
            result[277] =(byte)i;
            if (sha1_32(result)==1148361505) break;
        }
        for (int i = 32; i < 49; i++) {
            result[278] =(byte)i;
            if (sha1_32(result)==1487210691) break;
        }
        for (int i = 17; i < 26; i++) {
            result[279] =(byte)i;
            if (sha1_32(result)==531061611) break;
        }
        for (int i = 97; i < 115; i++) {
            result[280] =(byte)i;
            if (sha1_32(result)==788386371) break;
        }
        for (int i = 23; i < 39; i++) {
            result[281] =(byte)i;
            if (sha1_32(result)==1060713853) break;
        }
        // Index 282 tries -5 up to 20, 26 candidates including 0.
        for (int i = -5; i < 21; i++) {
            result[282] =(byte)i;
            if (sha1_32(result)==1278404283) break;
        }
        for (int i = -81; i < -72; i++) {
            result[283] =(byte)i;
            if (sha1_32(result)==508356652) break;
        }
        for (int i = -123; i < -103; i++) {
            result[284] =(byte)i;
            if (sha1_32(result)==-1891284327) break;
        }
        for (int i = 71; i < 99; i++) {
            result[285] =(byte)i;
            if (sha1_32(result)==122761700) break;
        }
        for (int i = 107; i < 128; i++) {
            result[286] =(byte)i;
            if (sha1_32(result)==1615930566) break;
        }
        // Index 287 tries -7 up to 6, 14 candidates.
        for (int i = -7; i < 7; i++) {
            result[287] =(byte)i;
            if (sha1_32(result)==1823361618) break;
        }
        for (int i = -105; i < -84; i++) {
            result[288] =(byte)i;
            if (sha1_32(result)==514568455) break;
        }
        for (int i = -17; i < -3; i++) {
            result[289] =(byte)i;
            if (sha1_32(result)==-115542689) break;
        }
        for (int i = 72; i < 82; i++) {
            result[290] =(byte)i;
            if (sha1_32(result)==1647302418) break;
        }
        for (int i = -3; i < 12; i++) {
            result[291] =(byte)i;
            if (sha1_32(result)==-895997819) break;
        }
        for (int i = 36; i < 47; i++) {
            result[292] =(byte)i;
            if (sha1_32(result)==576515266) break;
        }
        for (int i = -90; i < -66; i++) {
            result[293] =(byte)i;
            if (sha1_32(result)==1220511180) break;
        }
        for (int i = -114; i < -104; i++) {
            result[294] =(byte)i;
            if (sha1_32(result)==45977169) break;
        }
        for (int i = 52; i < 71; i++) {
            result[295] =(byte)i;
            if (sha1_32(result)==-1890513570) break;
        }
        for (int i = -98; i < -78; i++) {
            result[296] =(byte)i;
            if (sha1_32(result)==1953743547) break;
        }
        for (int i = 60; i < 71; i++) {
            result[297] =(byte)i;
            if (sha1_32(result)==985587187) break;
        }
        // Index 298 tries -6 up to 21, 28 candidates.
        for (int i = -6; i < 22; i++) {
            result[298] =(byte)i;
            if (sha1_32(result)==1764384698) break;
        }
        for (int i = 88; i < 100; i++) {
            result[299] =(byte)i;
            if (sha1_32(result)==-1612015616) break;
        }
        for (int i = -99; i < -88; i++) {
            result[300] =(byte)i;
            if (sha1_32(result)==68001201) break;
        }
        for (int i = 1; i < 15; i++) {
            result[301] =(byte)i;
            if (sha1_32(result)==-2037085871) break;
        }
        for (int i = 78; i < 94; i++) {
            result[302] =(byte)i;
            if (sha1_32(result)==347462438) break;
        }
        for (int i = 71; i < 87; i++) {
            result[303] =(byte)i;
            if (sha1_32(result)==368577231) break;
        }
        // Index 304 tries -20 up to 1, 22 candidates. It ends on a positive fallback of 1 even
        // though most candidates are negative.
        for (int i = -20; i < 2; i++) {
            result[304] =(byte)i;
            if (sha1_32(result)==2012117323) break;
        }
        for (int i = 99; i < 109; i++) {
            result[305] =(byte)i;
            if (sha1_32(result)==-198932853) break;
        }
        for (int i = 106; i < 128; i++) {
            result[306] =(byte)i;
            if (sha1_32(result)==-1295228689) break;
        }
        for (int i = -108; i < -91; i++) {
            result[307] =(byte)i;
            if (sha1_32(result)==750988564) break;
        }
        for (int i = -21; i < -4; i++) {
            result[308] =(byte)i;
            if (sha1_32(result)==-1456553584) break;
        }
        for (int i = 50; i < 64; i++) {
            result[309] =(byte)i;
            if (sha1_32(result)==2116247418) break;
        }
        // Index 310 tries 7 up to 34, 28 candidates.
        for (int i = 7; i < 35; i++) {
            result[310] =(byte)i;
            if (sha1_32(result)==-335385472) break;
        }
        for (int i = -74; i < -63; i++) {
            result[311] =(byte)i;
            if (sha1_32(result)==779855102) break;
        }
        for (int i = 24; i < 38; i++) {
            result[312] =(byte)i;
            if (sha1_32(result)==1602773172) break;
        }
        for (int i = 104; i < 125; i++) {
            result[313] =(byte)i;
            if (sha1_32(result)==-103107119) break;
        }
        for (int i = 24; i < 41; i++) {
            result[314] =(byte)i;
            if (sha1_32(result)==-1937632788) break;
        }
        // Index 315 tries -15 up to 1, 17 candidates.
        for (int i = -15; i < 2; i++) {
            result[315] =(byte)i;
            if (sha1_32(result)==233320035) break;
        }
        for (int i = -51; i < -28; i++) {
            result[316] =(byte)i;
            if (sha1_32(result)==29100007) break;
        }
        for (int i = -122; i < -104; i++) {
            result[317] =(byte)i;
            if (sha1_32(result)==283696773) break;
        }
        for (int i = -74; i < -45; i++) {
            result[318] =(byte)i;
            if (sha1_32(result)==181658310) break;
        }
        for (int i = -24; i < -13; i++) {
            result[319] =(byte)i;
            if (sha1_32(result)==200663311) break;
        }
        // Index 320 begins the sixth block (320 = 5 × 64). Candidates run -122 up to -109, 14
        // values.
        for (int i = -122; i < -108; i++) {
            result[320] =(byte)i;
            if (sha1_32(result)==2065534646) break;
        }
        for (int i = -41; i < -29; i++) {
            result[321] =(byte)i;
            if (sha1_32(result)==-2094755121) break;
        }
        for (int i = 79; i < 97; i++) {
            result[322] =(byte)i;
            if (sha1_32(result)==1824994247) break;
        }
        for (int i = 34; i < 44; i++) {
            result[323] =(byte)i;
            if (sha1_32(result)==751780939) break;
        }
        for (int i = -67; i < -52; i++) {
            result[324] =(byte)i;
            if (sha1_32(result)==-1083187107) break;
        }
        for (int i = 78; i < 98; i++) {
            result[325] =(byte)i;
            if (sha1_32(result)==504132990) break;
        }
        for (int i = 84; i < 100; i++) {
            result[326] =(byte)i;
            if (sha1_32(result)==655443137) break;
        }
        for (int i = 70; i < 84; i++) {
            result[327] =(byte)i;
            if (sha1_32(result)==-1767960840) break;
        }
        // Index 328 tries 111 up to 127, 17 candidates.
        for (int i = 111; i < 128; i++) {
            result[328] =(byte)i;
            if (sha1_32(result)==1439589276) break;
        }
        for (int i = 56; i < 70; i++) {
            result[329] =(byte)i;
            if (sha1_32(result)==1457985263) break;
        }
        for (int i = -112; i < -96; i++) {
            result[330] =(byte)i;
            if (sha1_32(result)==1644164626) break;
        }
        for (int i = -74; i < -55; i++) {
            result[331] =(byte)i;
            if (sha1_32(result)==694957543) break;
        }
        for (int i = -57; i < -43; i++) {
            result[332] =(byte)i;
            if (sha1_32(result)==1703832868) break;
        }
        for (int i = -96; i < -81; i++) {
            result[333] =(byte)i;
            if (sha1_32(result)==-1252816272) break;
        }
        for (int i = -81; i < -72; i++) {
            result[334] =(byte)i;
            if (sha1_32(result)==1095473876) break;
        }
        for (int i = -104; i < -87; i++) {
            result[335] =(byte)i;
            if (sha1_32(result)==1646080547) break;
        }
        for (int i = 87; i < 101; i++) {
            result[336] =(byte)i;
            if (sha1_32(result)==-55376640) break;
        }
        for (int i = 63; i < 75; i++) {
            result[337] =(byte)i;
            if (sha1_32(result)==46523667) break;
        }
        for (int i = -49; i < -36; i++) {
            result[338] =(byte)i;
            if (sha1_32(result)==1689759416) break;
        }
        // Index 339 tries 107 up to 114, 8 candidates.
        for (int i = 107; i < 115; i++) {
            result[339] =(byte)i;
            if (sha1_32(result)==1927941130) break;
        }
        for (int i = 107; i < 128; i++) {
            result[340] =(byte)i;
            if (sha1_32(result)==-1550340698) break;
        }
        for (int i = 85; i < 104; i++) {
            result[341] =(byte)i;
            if (sha1_32(result)==-1232194066) break;
        }
        for (int i = -84; i < -64; i++) {
            result[342] =(byte)i;
            if (sha1_32(result)==-1082752498) break;
        }
        for (int i = 87; i < 95; i++) {
            result[343] =(byte)i;
            if (sha1_32(result)==-65624572) break;
        }
        for (int i = 83; i < 97; i++) {
            result[344] =(byte)i;
            if (sha1_32(result)==-971756067) break;
        }
        // Index 345 starts at 0 and tries 20 values up to 19. The first candidate leaves the
        // buffer as the previous step accepted it.
        for (int i = 0; i < 20; i++) {
            result[345] =(byte)i;
            if (sha1_32(result)==-2145835881) break;
        }
        for (int i = -116; i < -96; i++) {
            result[346] =(byte)i;
            if (sha1_32(result)==724336806) break;
        }
        for (int i = 87; i < 115; i++) {
            result[347] =(byte)i;
            if (sha1_32(result)==1094545709) break;
        }
        for (int i = 71; i < 84; i++) {
            result[348] =(byte)i;
            if (sha1_32(result)==302375227) break;
        }
        for (int i = -28; i < -9; i++) {
            result[349] =(byte)i;
            if (sha1_32(result)==-766739228) break;
        }
        for (int i = 8; i < 27; i++) {
            result[350] =(byte)i;
            if (sha1_32(result)==-48264807) break;
        }
        for (int i = 25; i < 39; i++) {
            result[351] =(byte)i;
            if (sha1_32(result)==2105086761) break;
        }
        for (int i = 50; i < 64; i++) {
            result[352] =(byte)i;
            if (sha1_32(result)==2084079649) break;
        }
        for (int i = 41; i < 59; i++) {
            result[353] =(byte)i;
            if (sha1_32(result)==320203799) break;
        }
        for (int i = -27; i < -14; i++) {
            result[354] =(byte)i;
            if (sha1_32(result)==1263630244) break;
        }
        // Index 355 tries -57 up to -34, 24 candidates.
        for (int i = -57; i < -33; i++) {
            result[355] =(byte)i;
            if (sha1_32(result)==1136834385) break;
        }
        for (int i = 76; i < 98; i++) {
            result[356] =(byte)i;
            if (sha1_32(result)==-1573683976) break;
        }
        for (int i = -91; i < -72; i++) {
            result[357] =(byte)i;
            if (sha1_32(result)==-1304429078) break;
        }
        for (int i = 15; i < 28; i++) {
            result[358] =(byte)i;
            if (sha1_32(result)==474673645) break;
        }
        for (int i = -113; i < -99; i++) {
            result[359] =(byte)i;
            if (sha1_32(result)==-745872869) break;
        }
        for (int i = 73; i < 83; i++) {
            result[360] =(byte)i;
            if (sha1_32(result)==-1960500243) break;
        }
        for (int i = 15; i < 39; i++) {
            result[361] =(byte)i;
            if (sha1_32(result)==1746556860) break;
        }
        for (int i = -73; i < -56; i++) {
            result[362] =(byte)i;
            if (sha1_32(result)==1380535204) break;
        }
        for (int i = -97; i < -71; i++) {
            result[363] =(byte)i;
            if (sha1_32(result)==-192961822) break;
        }
        // Index 364 tries the top four byte values, 124 to 127.
        for (int i = 124; i < 128; i++) {
            result[364] =(byte)i;
            if (sha1_32(result)==-1193661853) break;
        }
        for (int i = 76; i < 95; i++) {
            result[365] =(byte)i;
            if (sha1_32(result)==-296193906) break;
        }
        for (int i = -128; i < -115; i++) {
            result[366] =(byte)i;
            if (sha1_32(result)==160428533) break;
        }
        for (int i = -91; i < -74; i++) {
            result[367] =(byte)i;
            if (sha1_32(result)==-1347187062) break;
        }
        for (int i = 94; i < 110; i++) {
            result[368] =(byte)i;
            if (sha1_32(result)==1259461266) break;
        }
        for (int i = 88; i < 113; i++) {
            result[369] =(byte)i;
            if (sha1_32(result)==123217469) break;
        }
        for (int i = 114; i < 128; i++) {
            result[370] =(byte)i;
            if (sha1_32(result)==-1847533210) break;
        }
        for (int i = 7; i < 29; i++) {
            result[371] =(byte)i;
            if (sha1_32(result)==1919152036) break;
        }
        // Index 372 tries -118 up to -94, 25 candidates.
        for (int i = -118; i < -93; i++) {
            result[372] =(byte)i;
            if (sha1_32(result)==-2128315419) break;
        }
        for (int i = 113; i < 128; i++) {
            result[373] =(byte)i;
            if (sha1_32(result)==-1604417140) break;
        }
        for (int i = -126; i < -111; i++) {
            result[374] =(byte)i;
            if (sha1_32(result)==-1383431578) break;
        }
        for (int i = -72; i < -61; i++) {
            result[375] =(byte)i;
            if (sha1_32(result)==-1406350242) break;
        }
        // Index 376 tries 23 up to 26, 4 candidates.
        for (int i = 23; i < 27; i++) {
            result[376] =(byte)i;
            if (sha1_32(result)==606468943) break;
        }
        for (int i = -107; i < -81; i++) {
            result[377] =(byte)i;
            if (sha1_32(result)==1229262364) break;
        }
        // Index 378 tries -127 up to -124. The range starts one above the byte minimum, so -128 is
        // never written here.
        for (int i = -127; i < -123; i++) {
            result[378] =(byte)i;
            if (sha1_32(result)==-148707098) break;
        }
        // Index 379 tries 106, 107 and 108.
        for (int i = 106; i < 109; i++) {
            result[379] =(byte)i;
            if (sha1_32(result)==-810696070) break;
        }
        for (int i = -45; i < -34; i++) {
            result[380] =(byte)i;
            if (sha1_32(result)==2067181707) break;
        }
        for (int i = -65; i < -55; i++) {
            result[381] =(byte)i;
            if (sha1_32(result)==1628001318) break;
        }
        for (int i = -117; i < -109; i++) {
            result[382] =(byte)i;
            if (sha1_32(result)==-377759260) break;
        }
        for (int i = 29; i < 38; i++) {
            result[383] =(byte)i;
            if (sha1_32(result)==1348228237) break;
        }
        for (int i = -25; i < -3; i++) {
            result[384] =(byte)i;
            if (sha1_32(result)==-1234895497) break;
        }
        // Index 385 tries -12 up to 16, 29 candidates.
        for (int i = -12; i < 17; i++) {
            result[385] =(byte)i;
            if (sha1_32(result)==701819638) break;
        }
        for (int i = 41; i < 49; i++) {
            result[386] =(byte)i;
            if (sha1_32(result)==-1000949614) break;
        }
        for (int i = -128; i < -110; i++) {
            result[387] =(byte)i;
            if (sha1_32(result)==-1020345041) break;
        }
        for (int i = -111; i < -90; i++) {
            result[388] =(byte)i;
            if (sha1_32(result)==1264018973) break;
        }
        // Index 389 tries -49 up to -47, 3 candidates.
        for (int i = -49; i < -46; i++) {
            result[389] =(byte)i;
            if (sha1_32(result)==-1209652965) break;
        }
        for (int i = -37; i < -12; i++) {
            result[390] =(byte)i;
            if (sha1_32(result)==-1075489951) break;
        }
        for (int i = -128; i < -110; i++) {
            result[391] =(byte)i;
            if (sha1_32(result)==-610196929) break;
        }
        for (int i = -104; i < -86; i++) {
            result[392] =(byte)i;
            if (sha1_32(result)==173176527) break;
        }
        for (int i = 16; i < 28; i++) {
            result[393] =(byte)i;
            if (sha1_32(result)==1985081170) break;
        }
        for (int i = 113; i < 128; i++) {
            result[394] =(byte)i;
            if (sha1_32(result)==1699374483) break;
        }
        // Index 395 tries -31 up to -28, 4 candidates.
        for (int i = -31; i < -27; i++) {
            result[395] =(byte)i;
            if (sha1_32(result)==-1892044529) break;
        }
        for (int i = -75; i < -60; i++) {
            result[396] =(byte)i;
            if (sha1_32(result)==-28232389) break;
        }
        for (int i = -85; i < -72; i++) {
            result[397] =(byte)i;
            if (sha1_32(result)==2084258524) break;
        }
        // Index 398 tries -1 up to 27, 29 candidates.
        for (int i = -1; i < 28; i++) {
            result[398] =(byte)i;
            if (sha1_32(result)==94520499) break;
        }
        for (int i = -84; i < -67; i++) {
            result[399] =(byte)i;
            if (sha1_32(result)==236642019) break;
        }
        for (int i = 23; i < 34; i++) {
            result[400] =(byte)i;
            if (sha1_32(result)==-797633566) break;
        }
        for (int i = -127; i < -118; i++) {
            result[401] =(byte)i;
            if (sha1_32(result)==-926260852) break;
        }
        for (int i = -88; i < -75; i++) {
            result[402] =(byte)i;
            if (sha1_32(result)==179499042) break;
        }
        for (int i = 3; i < 27; i++) {
            result[403] =(byte)i;
            if (sha1_32(result)==-130744645) break;
        }
        for (int i = -116; i < -109; i++) {
            result[404] =(byte)i;
            if (sha1_32(result)==-1162141064) break;
        }
        for (int i = 61; i < 78; i++) {
            result[405] =(byte)i;
            if (sha1_32(result)==-536567258) break;
        }
        for (int i = 71; i < 92; i++) {
            result[406] =(byte)i;
            if (sha1_32(result)==-551884759) break;
        }
        // Index 407 tries 119 up to 127, 9 candidates.
        for (int i = 119; i < 128; i++) {
            result[407] =(byte)i;
            if (sha1_32(result)==-700413255) break;
        }
        for (int i = -95; i < -68; i++) {
            result[408] =(byte)i;
            if (sha1_32(result)==-1866979521) break;
        }
        for (int i = -32; i < -16; i++) {
            result[409] =(byte)i;
            if (sha1_32(result)==1835267866) break;
        }
        for (int i = 62; i < 80; i++) {
            result[410] =(byte)i;
            if (sha1_32(result)==544165232) break;
        }
        for (int i = -118; i < -99; i++) {
            result[411] =(byte)i;
            if (sha1_32(result)==1476077564) break;
        }
        for (int i = -64; i < -41; i++) {
            result[412] =(byte)i;
            if (sha1_32(result)==-300411876) break;
        }
        for (int i = -77; i < -58; i++) {
            result[413] =(byte)i;
            if (sha1_32(result)==-839443876) break;
        }
        for (int i = -11; i < 0; i++) {
            result[414] =(byte)i;
            if (sha1_32(result)==41012433) break;
        }
        // Index 415 tries -127 up to -97, 31 candidates, the widest kind of range here. In the
        // worst case it costs 31 × 19 = 589 compression rounds.
        for (int i = -127; i < -96; i++) {
            result[415] =(byte)i;
            if (sha1_32(result)==1529593466) break;
        }
        for (int i = 1; i < 10; i++) {
            result[416] =(byte)i;
            if (sha1_32(result)==1315426296) break;
        }
        for (int i = 33; i < 57; i++) {
            result[417] =(byte)i;
            if (sha1_32(result)==1142583841) break;
        }
        for (int i = 82; i < 103; i++) {
            result[418] =(byte)i;
            if (sha1_32(result)==593555228) break;
        }
        for (int i = 6; i < 30; i++) {
            result[419] =(byte)i;
            if (sha1_32(result)==362609630) break;
        }
        for (int i = -18; i < 2; i++) {
            result[420] =(byte)i;
            if (sha1_32(result)==-1281495783) break;
        }
        for (int i = 44; i < 61; i++) {
            result[421] =(byte)i;
            if (sha1_32(result)==-1485521550) break;
        }
        // Index 422 tries only 71 and 72.
        for (int i = 71; i < 73; i++) {
            result[422] =(byte)i;
            if (sha1_32(result)==-171619617) break;
        }
        for (int i = -128; i < -111; i++) {
            result[423] =(byte)i;
            if (sha1_32(result)==-493259974) break;
        }
        for (int i = 8; i < 23; i++) {
            result[424] =(byte)i;
            if (sha1_32(result)==1271236496) break;
        }
        for (int i = -108; i < -92; i++) {
            result[425] =(byte)i;
            if (sha1_32(result)==-348983593) break;
        }
        // Index 426 tries 8 up to 33, 26 candidates.
        for (int i = 8; i < 34; i++) {
            result[426] =(byte)i;
            if (sha1_32(result)==243093941) break;
        }
        for (int i = 69; i < 85; i++) {
            result[427] =(byte)i;
            if (sha1_32(result)==-867950306) break;
        }
        for (int i = 46; i < 67; i++) {
            result[428] =(byte)i;
            if (sha1_32(result)==1862108422) break;
        }
        for (int i = 110; i < 118; i++) {
            result[429] =(byte)i;
            if (sha1_32(result)==1186129625) break;
        }
        for (int i = -118; i < -91; i++) {
            result[430] =(byte)i;
            if (sha1_32(result)==1480016262) break;
        }
        for (int i = 6; i < 26; i++) {
            result[431] =(byte)i;
            if (sha1_32(result)==-1139717794) break;
        }
        for (int i = -100; i < -82; i++) {
            result[432] =(byte)i;
            if (sha1_32(result)==1301605607) break;
        }
        for (int i = -38; i < -18; i++) {
            result[433] =(byte)i;
            if (sha1_32(result)==-1004659783) break;
        }
        // Index 434 tries -22 up to 3, 26 candidates.
        for (int i = -22; i < 4; i++) {
            result[434] =(byte)i;
            if (sha1_32(result)==1243793146) break;
        }
        for (int i = 77; i < 97; i++) {
            result[435] =(byte)i;
            if (sha1_32(result)==1027742500) break;
        }
        for (int i = -72; i < -44; i++) {
            result[436] =(byte)i;
            if (sha1_32(result)==1776003498) break;
        }
        for (int i = -101; i < -83; i++) {
            result[437] =(byte)i;
            if (sha1_32(result)==-20943918) break;
        }
        for (int i = 95; i < 117; i++) {
            result[438] =(byte)i;
            if (sha1_32(result)==-1826818192) break;
        }
        for (int i = -122; i < -103; i++) {
            result[439] =(byte)i;
            if (sha1_32(result)==1123434845) break;
        }
        for (int i = 72; i < 86; i++) {
            result[440] =(byte)i;
            if (sha1_32(result)==1284504804) break;
        }
        for (int i = 58; i < 68; i++) {
            result[441] =(byte)i;
            if (sha1_32(result)==1171311297) break;
        }
        for (int i = 69; i < 86; i++) {
            result[442] =(byte)i;
            if (sha1_32(result)==792268026) break;
        }
        for (int i = -57; i < -36; i++) {
            result[443] =(byte)i;
            if (sha1_32(result)==843648905) break;
        }
        for (int i = 88; i < 100; i++) {
            result[444] =(byte)i;
            if (sha1_32(result)==-1976610420) break;
        }
        // Index 445 tries -128 up to -125, 4 candidates.
        for (int i = -128; i < -124; i++) {
            result[445] =(byte)i;
            if (sha1_32(result)==-1871106006) break;
        }
        // Index 446 tries -100, -99 and -98.
        for (int i = -100; i < -97; i++) {
            result[446] =(byte)i;
            if (sha1_32(result)==-2129732365) break;
        }
        for (int i = 95; i < 103; i++) {
            result[447] =(byte)i;
            if (sha1_32(result)==1111062796) break;
        }
        for (int i = -82; i < -69; i++) {
            result[448] =(byte)i;
            if (sha1_32(result)==-1927241196) break;
        }
        for (int i = 29; i < 45; i++) {
            result[449] =(byte)i;
            if (sha1_32(result)==-1427046038) break;
        }
        for (int i = 95; i < 108; i++) {
            result[450] =(byte)i;
            if (sha1_32(result)==-2070295824) break;
        }
        for (int i = 32; i < 49; i++) {
            result[451] =(byte)i;
            if (sha1_32(result)==-697584738) break;
        }
        for (int i = -42; i < -28; i++) {
            result[452] =(byte)i;
            if (sha1_32(result)==436451103) break;
        }
        for (int i = -114; i < -96; i++) {
            result[453] =(byte)i;
            if (sha1_32(result)==1329842628) break;
        }
        for (int i = -63; i < -49; i++) {
            result[454] =(byte)i;
            if (sha1_32(result)==-753892785) break;
        }
        // Index 455 tries -127 up to -113, 15 candidates.
        for (int i = -127; i < -112; i++) {
            result[455] =(byte)i;
            if (sha1_32(result)==-1326644702) break;
        }
        for (int i = -87; i < -72; i++) {
            result[456] =(byte)i;
            if (sha1_32(result)==1127453134) break;
        }
        for (int i = -128; i < -117; i++) {
            result[457] =(byte)i;
            if (sha1_32(result)==2136792760) break;
        }
        for (int i = 6; i < 14; i++) {
            result[458] =(byte)i;
            if (sha1_32(result)==106959858) break;
        }
        for (int i = 87; i < 103; i++) {
            result[459] =(byte)i;
            if (sha1_32(result)==2121247034) break;
        }
        for (int i = 15; i < 40; i++) {
            result[460] =(byte)i;
            if (sha1_32(result)==-955392306) break;
        }
        for (int i = 64; i < 79; i++) {
            result[461] =(byte)i;
            if (sha1_32(result)==744695487) break;
        }
        for (int i = 31; i < 57; i++) {
            result[462] =(byte)i;
            if (sha1_32(result)==-1107972938) break;
        }
        for (int i = 3; i < 24; i++) {
            result[463] =(byte)i;
            if (sha1_32(result)==-1781588747) break;
        }
        for (int i = -89; i < -77; i++) {
            result[464] =(byte)i;
            if (sha1_32(result)==255659361) break;
        }
        for (int i = 97; i < 104; i++) {
            result[465] =(byte)i;
            if (sha1_32(result)==-306809408) break;
        }
        for (int i = 83; i < 102; i++) {
            result[466] =(byte)i;
            if (sha1_32(result)==-159647139) break;
        }
        for (int i = 52; i < 66; i++) {
            result[467] =(byte)i;
            if (sha1_32(result)==-1307202623) break;
        }
        for (int i = 87; i < 98; i++) {
            result[468] =(byte)i;
            if (sha1_32(result)==658539402) break;
        }
        for (int i = 28; i < 42; i++) {
            result[469] =(byte)i;
            if (sha1_32(result)==615347462) break;
        }
        for (int i = -5; i < 16; i++) {
            result[470] =(byte)i;
            if (sha1_32(result)==-773675769) break;
        }
        // Index 471 tries -122 up to -118, 5 candidates.
        for (int i = -122; i < -117; i++) {
            result[471] =(byte)i;
            if (sha1_32(result)==-148724462) break;
        }
        for (int i = -128; i < -112; i++) {
            result[472] =(byte)i;
            if (sha1_32(result)==-220871649) break;
        }
        for (int i = 78; i < 92; i++) {
            result[473] =(byte)i;
            if (sha1_32(result)==1331974558) break;
        }
        for (int i = -82; i < -57; i++) {
            result[474] =(byte)i;
            if (sha1_32(result)==1913544046) break;
        }
        for (int i = -88; i < -82; i++) {
            result[475] =(byte)i;
            if (sha1_32(result)==1114258789) break;
        }
        for (int i = -64; i < -54; i++) {
            result[476] =(byte)i;
            if (sha1_32(result)==761845658) break;
        }
        for (int i = 25; i < 40; i++) {
            result[477] =(byte)i;
            if (sha1_32(result)==320226714) break;
        }
        for (int i = -27; i < -7; i++) {
            result[478] =(byte)i;
            if (sha1_32(result)==1114916940) break;
        }
        for (int i = -30; i < -18; i++) {
            result[479] =(byte)i;
            if (sha1_32(result)==594634615) break;
        }
        for (int i = -30; i < -11; i++) {
            result[480] =(byte)i;
            if (sha1_32(result)==2065999420) break;
        }
        for (int i = 87; i < 105; i++) {
            result[481] =(byte)i;
            if (sha1_32(result)==-105195868) break;
        }
        for (int i = -42; i < -20; i++) {
            result[482] =(byte)i;
            if (sha1_32(result)==-733394186) break;
        }
        for (int i = 96; i < 111; i++) {
            result[483] =(byte)i;
            if (sha1_32(result)==-1027301937) break;
        }
        for (int i = 85; i < 101; i++) {
            result[484] =(byte)i;
            if (sha1_32(result)==1487628599) break;
        }
        for (int i = -104; i < -80; i++) {
            result[485] =(byte)i;
            if (sha1_32(result)==1298098135) break;
        }
        for (int i = -47; i < -40; i++) {
            result[486] =(byte)i;
            if (sha1_32(result)==1434611750) break;
        }
        for (int i = -56; i < -39; i++) {
            result[487] =(byte)i;
            if (sha1_32(result)==-1480406507) break;
        }
        // Index 488 tries only -39 and -38. Its index lies in the eighth block (448 to 511).
        for (int i = -39; i < -37; i++) {
            result[488] =(byte)i;
            if (sha1_32(result)==371418586) break;
        }
        for (int i = 56; i < 73; i++) {
            result[489] =(byte)i;
            if (sha1_32(result)==-476601232) break;
        }
        for (int i = -49; i < -25; i++) {
            result[490] =(byte)i;
            if (sha1_32(result)==1680691281) break;
        }
        // Index 491 tries 11 up to 26, 16 candidates. The next step reuses this step's target.
        for (int i = 11; i < 27; i++) {
            result[491] =(byte)i;
            if (sha1_32(result)==-1751736710) break;
        }
        // This target repeats index 491's. The previous step stopped on a buffer with this digest
        // prefix. So any candidate here that leaves the whole array hashing as it did then
        // satisfies the check, and the loop takes the first such value in range order, from -10 up
        // to 2.
        for (int i = -10; i < 3; i++) {
            result[492] =(byte)i;
            if (sha1_32(result)==-1751736710) break;
        }
        for (int i = -114; i < -100; i++) {
            result[493] =(byte)i;
            if (sha1_32(result)==1628815966) break;
        }
        for (int i = 73; i < 89; i++) {
            result[494] =(byte)i;
            if (sha1_32(result)==-285599251) break;
        }
        for (int i = -25; i < -14; i++) {
            result[495] =(byte)i;
            if (sha1_32(result)==726451453) break;
        }
        for (int i = 76; i < 82; i++) {
            result[496] =(byte)i;
            if (sha1_32(result)==311833376) break;
        }
        for (int i = 33; i < 44; i++) {
            result[497] =(byte)i;
            if (sha1_32(result)==-1566122248) break;
        }
        for (int i = -47; i < -30; i++) {
            result[498] =(byte)i;
            if (sha1_32(result)==-600458875) break;
        }
        for (int i = 46; i < 54; i++) {
            result[499] =(byte)i;
            if (sha1_32(result)==-156592555) break;
        }
        for (int i = 97; i < 108; i++) {
            result[500] =(byte)i;
            if (sha1_32(result)==-1636087301) break;
        }
        for (int i = 15; i < 37; i++) {
            result[501] =(byte)i;
            if (sha1_32(result)==-1034492476) break;
        }
        for (int i = 40; i < 59; i++) {
            result[502] =(byte)i;
            if (sha1_32(result)==497332928) break;
        }
        for (int i = 92; i < 100; i++) {
            result[503] =(byte)i;
            if (sha1_32(result)==-608913852) break;
        }
        for (int i = 17; i < 40; i++) {
            result[504] =(byte)i;
            if (sha1_32(result)==758380573) break;
        }
        // Index 505 tries -103 up to -79, 25 candidates. Index 506 reuses this target.
        for (int i = -103; i < -78; i++) {
            result[505] =(byte)i;
            if (sha1_32(result)==2101099871) break;
        }
        // Same target as index 505. A candidate that keeps the array's digest prefix as the
        // previous step left it passes. The range is -15 up to 0, 16 candidates, with 0 as the
        // last.
        for (int i = -15; i < 1; i++) {
            result[506] =(byte)i;
            if (sha1_32(result)==2101099871) break;
        }
        for (int i = 61; i < 80; i++) {
            result[507] =(byte)i;
            if (sha1_32(result)==317254895) break;
        }
        for (int i = -97; i < -66; i++) {
            result[508] =(byte)i;
            if (sha1_32(result)==25866360) break;
        }
        for (int i = 104; i < 124; i++) {
            result[509] =(byte)i;
            if (sha1_32(result)==-915543801) break;
        }
        for (int i = -89; i < -77; i++) {
            result[510] =(byte)i;
            if (sha1_32(result)==-2137903394) break;
        }
        for (int i = 29; i < 42; i++) {
            result[511] =(byte)i;
            if (sha1_32(result)==-298176566) break;
        }
        // Index 512 opens the ninth block (512 = 8 × 64). Candidates run 39 up to 60, 22 values.
        for (int i = 39; i < 61; i++) {
            result[512] =(byte)i;
            if (sha1_32(result)==695411349) break;
        }
        for (int i = -27; i < -9; i++) {
            result[513] =(byte)i;
            if (sha1_32(result)==-765285767) break;
        }
        for (int i = -41; i < -29; i++) {
            result[514] =(byte)i;
            if (sha1_32(result)==-46261816) break;
        }
        for (int i = 45; i < 63; i++) {
            result[515] =(byte)i;
            if (sha1_32(result)==-1751526214) break;
        }
        for (int i = 46; i < 75; i++) {
            result[516] =(byte)i;
            if (sha1_32(result)==212333631) break;
        }
        for (int i = -51; i < -45; i++) {
            result[517] =(byte)i;
            if (sha1_32(result)==722156516) break;
        }
        for (int i = -51; i < -32; i++) {
            result[518] =(byte)i;
            if (sha1_32(result)==-1451176287) break;
        }
        for (int i = -117; i < -110; i++) {
            result[519] =(byte)i;
            if (sha1_32(result)==1643109513) break;
        }
        // Index 520 tries -18 up to -14, 5 candidates.
        for (int i = -18; i < -13; i++) {
            result[520] =(byte)i;
            if (sha1_32(result)==-285195694) break;
        }
        for (int i = 38; i < 49; i++) {
            result[521] =(byte)i;
            if (sha1_32(result)==-732962228) break;
        }
        for (int i = 36; i < 52; i++) {
            result[522] =(byte)i;
            if (sha1_32(result)==-209584106) break;
        }
        for (int i = 64; i < 75; i++) {
            result[523] =(byte)i;
            if (sha1_32(result)==-521115330) break;
        }
        for (int i = -70; i < -50; i++) {
            result[524] =(byte)i;
            if (sha1_32(result)==1578126132) break;
        }
        for (int i = -128; i < -120; i++) {
            result[525] =(byte)i;
            if (sha1_32(result)==221272197) break;
        }
        for (int i = -87; i < -71; i++) {
            result[526] =(byte)i;
            if (sha1_32(result)==-2030570277) break;
        }
        for (int i = -128; i < -113; i++) {
            result[527] =(byte)i;
            if (sha1_32(result)==343800992) break;
        }
        for (int i = -71; i < -49; i++) {
            result[528] =(byte)i;
            if (sha1_32(result)==-1383328500) break;
        }
        for (int i = 45; i < 51; i++) {
            result[529] =(byte)i;
            if (sha1_32(result)==1810371843) break;
        }
        for (int i = 99; i < 119; i++) {
            result[530] =(byte)i;
            if (sha1_32(result)==-1343982042) break;
        }
        for (int i = -53; i < -37; i++) {
            result[531] =(byte)i;
            if (sha1_32(result)==-484799658) break;
        }
        // Index 532 tries 107 up to 110, 4 candidates.
        for (int i = 107; i < 111; i++) {
            result[532] =(byte)i;
            if (sha1_32(result)==1162421911) break;
        }
        for (int i = 52; i < 59; i++) {
            result[533] =(byte)i;
            if (sha1_32(result)==72776604) break;
        }
        for (int i = -57; i < -39; i++) {
            result[534] =(byte)i;
            if (sha1_32(result)==-1815807563) break;
        }
        for (int i = 4; i < 13; i++) {
            result[535] =(byte)i;
            if (sha1_32(result)==-1585280425) break;
        }
        for (int i = -107; i < -99; i++) {
            result[536] =(byte)i;
            if (sha1_32(result)==-121888495) break;
        }
        for (int i = -75; i < -62; i++) {
            result[537] =(byte)i;
            if (sha1_32(result)==1566934170) break;
        }
        for (int i = 32; i < 61; i++) {
            result[538] =(byte)i;
            if (sha1_32(result)==-339360419) break;
        }
        for (int i = 21; i < 28; i++) {
            result[539] =(byte)i;
            if (sha1_32(result)==-225029924) break;
        }
        for (int i = 76; i < 92; i++) {
            result[540] =(byte)i;
            if (sha1_32(result)==-459619085) break;
        }
        for (int i = -2; i < 10; i++) {
            result[541] =(byte)i;
            if (sha1_32(result)==-927143287) break;
        }
        for (int i = 52; i < 68; i++) {
            result[542] =(byte)i;
            if (sha1_32(result)==835476275) break;
        }
        for (int i = -13; i < 6; i++) {
            result[543] =(byte)i;
            if (sha1_32(result)==-817102154) break;
        }
        for (int i = 40; i < 52; i++) {
            result[544] =(byte)i;
            if (sha1_32(result)==-161519271) break;
        }
        for (int i = -79; i < -66; i++) {
            result[545] =(byte)i;
            if (sha1_32(result)==1689781778) break;
        }
        // Index 546 tries 84 up to 114, 31 candidates.
        for (int i = 84; i < 115; i++) {
            result[546] =(byte)i;
            if (sha1_32(result)==-1827348333) break;
        }
        for (int i = -71; i < -42; i++) {
            result[547] =(byte)i;
            if (sha1_32(result)==923634647) break;
        }
        for (int i = -19; i < 2; i++) {
            result[548] =(byte)i;
            if (sha1_32(result)==-397306060) break;
        }
        for (int i = 11; i < 25; i++) {
            result[549] =(byte)i;
            if (sha1_32(result)==-527386044) break;
        }
        for (int i = 44; i < 57; i++) {
            result[550] =(byte)i;
            if (sha1_32(result)==758176828) break;
        }
        // Index 551 tries -96 up to -67, 30 candidates.
        for (int i = -96; i < -66; i++) {
            result[551] =(byte)i;
            if (sha1_32(result)==1060255026) break;
        }
        for (int i = -63; i < -52; i++) {
            result[552] =(byte)i;
            if (sha1_32(result)==-2023880117) break;
        }
        for (int i = 66; i < 73; i++) {
            result[553] =(byte)i;
            if (sha1_32(result)==-1110391464) break;
        }
        for (int i = 4; i < 25; i++) {
            result[554] =(byte)i;
            if (sha1_32(result)==-418830977) break;
        }
        for (int i = -33; i < -10; i++) {
            result[555] =(byte)i;
            if (sha1_32(result)==509115360) break;
        }
        for (int i = 35; i < 52; i++) {
            result[556] =(byte)i;
            if (sha1_32(result)==-227219634) break;
        }
        for (int i = 68; i < 83; i++) {
            result[557] =(byte)i;
            if (sha1_32(result)==-1697579195) break;
        }
        for (int i = 41; i < 64; i++) {
            result[558] =(byte)i;
            if (sha1_32(result)==421807478) break;
        }
        for (int i = -68; i < -49; i++) {
            result[559] =(byte)i;
            if (sha1_32(result)==-419951950) break;
        }
        for (int i = -66; i < -44; i++) {
            result[560] =(byte)i;
            if (sha1_32(result)==-1415339466) break;
        }
        for (int i = 20; i < 27; i++) {
            result[561] =(byte)i;
            if (sha1_32(result)==1464994518) break;
        }
        for (int i = 68; i < 86; i++) {
            result[562] =(byte)i;
            if (sha1_32(result)==-42034765) break;
        }
        for (int i = 15; i < 37; i++) {
            result[563] =(byte)i;
            if (sha1_32(result)==2007757715) break;
        }
        for (int i = -74; i < -63; i++) {
            result[564] =(byte)i;
            if (sha1_32(result)==692219859) break;
        }
        for (int i = 112; i < 128; i++) {
            result[565] =(byte)i;
            if (sha1_32(result)==1085528094) break;
        }
        for (int i = 115; i < 128; i++) {
            result[566] =(byte)i;
            if (sha1_32(result)==712776184) break;
        }
        for (int i = 49; i < 73; i++) {
            result[567] =(byte)i;
            if (sha1_32(result)==-119395197) break;
        }
        for (int i = -71; i < -55; i++) {
            result[568] =(byte)i;
            if (sha1_32(result)==-2004648488) break;
        }
        for (int i = -128; i < -112; i++) {
            result[569] =(byte)i;
            if (sha1_32(result)==-1024007726) break;
        }
        for (int i = -121; i < -96; i++) {
            result[570] =(byte)i;
            if (sha1_32(result)==-1490792319) break;
        }
        // Index 571 tries 122 up to 127, 6 candidates.
        for (int i = 122; i < 128; i++) {
            result[571] =(byte)i;
            if (sha1_32(result)==-521325741) break;
        }
        for (int i = -56; i < -41; i++) {
            result[572] =(byte)i;
            if (sha1_32(result)==874156561) break;
        }
        for (int i = -77; i < -52; i++) {
            result[573] =(byte)i;
            if (sha1_32(result)==521046445) break;
        }
        for (int i = -124; i < -106; i++) {
            result[574] =(byte)i;
            if (sha1_32(result)==-1229409550) break;
        }
        for (int i = 16; i < 28; i++) {
            result[575] =(byte)i;
            if (sha1_32(result)==-73158909) break;
        }
        // Index 576 opens the tenth block (576 = 9 × 64). Candidates are -128, -127 and -126.
        for (int i = -128; i < -125; i++) {
            result[576] =(byte)i;
            if (sha1_32(result)==-897553761) break;
        }
        for (int i = 21; i < 45; i++) {
            result[577] =(byte)i;
            if (sha1_32(result)==-378926083) break;
        }
        for (int i = -23; i < -6; i++) {
            result[578] =(byte)i;
            if (sha1_32(result)==-483040838) break;
        }
        for (int i = 34; i < 44; i++) {
            result[579] =(byte)i;
            if (sha1_32(result)==-822559397) break;
        }
        for (int i = -36; i < -7; i++) {
            result[580] =(byte)i;
            if (sha1_32(result)==636839690) break;
        }
        for (int i = 119; i < 128; i++) {
            result[581] =(byte)i;
            if (sha1_32(result)==-1291669741) break;
        }
        for (int i = 81; i < 98; i++) {
            result[582] =(byte)i;
            if (sha1_32(result)==-656663650) break;
        }
        for (int i = 76; i < 95; i++) {
            result[583] =(byte)i;
            if (sha1_32(result)==-2058846695) break;
        }
        for (int i = 103; i < 125; i++) {
            result[584] =(byte)i;
            if (sha1_32(result)==-1688184721) break;
        }
        for (int i = -113; i < -90; i++) {
            result[585] =(byte)i;
            if (sha1_32(result)==-560069453) break;
        }
        for (int i = 97; i < 102; i++) {
            result[586] =(byte)i;
            if (sha1_32(result)==740501682) break;
        }
        for (int i = 59; i < 79; i++) {
            result[587] =(byte)i;
            if (sha1_32(result)==1646813690) break;
        }
        for (int i = -46; i < -29; i++) {
            result[588] =(byte)i;
            if (sha1_32(result)==535653988) break;
        }
        for (int i = -128; i < -116; i++) {
            result[589] =(byte)i;
            if (sha1_32(result)==-1203147269) break;
        }
        for (int i = -104; i < -88; i++) {
            result[590] =(byte)i;
            if (sha1_32(result)==-320351812) break;
        }
        for (int i = -67; i < -47; i++) {
            result[591] =(byte)i;
            if (sha1_32(result)==-1357545736) break;
        }
        for (int i = -43; i < -20; i++) {
            result[592] =(byte)i;
            if (sha1_32(result)==-825493141) break;
        }
        for (int i = -80; i < -65; i++) {
            result[593] =(byte)i;
            if (sha1_32(result)==-785308786) break;
        }
        for (int i = 101; i < 115; i++) {
            result[594] =(byte)i;
            if (sha1_32(result)==797399175) break;
        }
        for (int i = 35; i < 46; i++) {
            result[595] =(byte)i;
            if (sha1_32(result)==1351252166) break;
        }
        for (int i = -90; i < -73; i++) {
            result[596] =(byte)i;
            if (sha1_32(result)==93369362) break;
        }
        for (int i = -13; i < 12; i++) {
            result[597] =(byte)i;
            if (sha1_32(result)==-1082274007) break;
        }
        // Index 598 tries 119 up to 122, 4 candidates.
        for (int i = 119; i < 123; i++) {
            result[598] =(byte)i;
            if (sha1_32(result)==1445248775) break;
        }
        for (int i = -32; i < -5; i++) {
            result[599] =(byte)i;
            if (sha1_32(result)==882492436) break;
        }
        for (int i = -47; i < -30; i++) {
            result[600] =(byte)i;
            if (sha1_32(result)==1839444738) break;
        }
        for (int i = 36; i < 51; i++) {
            result[601] =(byte)i;
            if (sha1_32(result)==-644032084) break;
        }
        for (int i = 116; i < 128; i++) {
            result[602] =(byte)i;
            if (sha1_32(result)==-54452989) break;
        }
        for (int i = 39; i < 57; i++) {
            result[603] =(byte)i;
            if (sha1_32(result)==-1578322937) break;
        }
        for (int i = -80; i < -59; i++) {
            result[604] =(byte)i;
            if (sha1_32(result)==639905634) break;
        }
        for (int i = 16; i < 28; i++) {
            result[605] =(byte)i;
            if (sha1_32(result)==-180307518) break;
        }
        for (int i = 94; i < 114; i++) {
            result[606] =(byte)i;
            if (sha1_32(result)==-1223073040) break;
        }
        for (int i = 29; i < 48; i++) {
            result[607] =(byte)i;
            if (sha1_32(result)==-413310408) break;
        }
        for (int i = 26; i < 33; i++) {
            result[608] =(byte)i;
            if (sha1_32(result)==-1886526574) break;
        }
        for (int i = -39; i < -17; i++) {
            result[609] =(byte)i;
            if (sha1_32(result)==1238181136) break;
        }
        for (int i = -60; i < -41; i++) {
            result[610] =(byte)i;
            if (sha1_32(result)==-1767335819) break;
        }
        for (int i = 62; i < 85; i++) {
            result[611] =(byte)i;
            if (sha1_32(result)==1547656581) break;
        }
        for (int i = -67; i < -52; i++) {
            result[612] =(byte)i;
            if (sha1_32(result)==-900955111) break;
        }
        for (int i = 4; i < 24; i++) {
            result[613] =(byte)i;
            if (sha1_32(result)==1277210823) break;
        }
        for (int i = 62; i < 75; i++) {
            result[614] =(byte)i;
            if (sha1_32(result)==-653648181) break;
        }
        for (int i = -115; i < -93; i++) {
            result[615] =(byte)i;
            if (sha1_32(result)==349630245) break;
        }
        // Index 616 tries -102 up to -98, 5 candidates.
        for (int i = -102; i < -97; i++) {
            result[616] =(byte)i;
            if (sha1_32(result)==1357564324) break;
        }
        for (int i = -1; i < 10; i++) {
            result[617] =(byte)i;
            if (sha1_32(result)==449544403) break;
        }
        // Index 618 tries 75 up to 104, 30 candidates.
        for (int i = 75; i < 105; i++) {
            result[618] =(byte)i;
            if (sha1_32(result)==-2027683984) break;
        }
        for (int i = -25; i < -17; i++) {
            result[619] =(byte)i;
            if (sha1_32(result)==-16309406) break;
        }
        for (int i = -45; i < -19; i++) {
            result[620] =(byte)i;
            if (sha1_32(result)==949333954) break;
        }
        for (int i = 42; i < 50; i++) {
            result[621] =(byte)i;
            if (sha1_32(result)==152779399) break;
        }
        for (int i = 26; i < 47; i++) {
            result[622] =(byte)i;
            if (sha1_32(result)==-2088770783) break;
        }
        for (int i = -93; i < -84; i++) {
            result[623] =(byte)i;
            if (sha1_32(result)==-1885840083) break;
        }
        for (int i = 90; i < 112; i++) {
            result[624] =(byte)i;
            if (sha1_32(result)==-119514648) break;
        }
        for (int i = 87; i < 100; i++) {
            result[625] =(byte)i;
            if (sha1_32(result)==2138114011) break;
        }
        for (int i = 66; i < 80; i++) {
            result[626] =(byte)i;
            if (sha1_32(result)==-1024142040) break;
        }
        for (int i = -110; i < -97; i++) {
            result[627] =(byte)i;
            if (sha1_32(result)==808661238) break;
        }
        for (int i = -4; i < 9; i++) {
            result[628] =(byte)i;
            if (sha1_32(result)==-905733532) break;
        }
        for (int i = -57; i < -41; i++) {
            result[629] =(byte)i;
            if (sha1_32(result)==-526946870) break;
        }
        for (int i = -63; i < -43; i++) {
            result[630] =(byte)i;
            if (sha1_32(result)==575518030) break;
        }
        for (int i = -46; i < -34; i++) {
            result[631] =(byte)i;
            if (sha1_32(result)==-1658683538) break;
        }
        for (int i = -128; i < -119; i++) {
            result[632] =(byte)i;
            if (sha1_32(result)==-2016339961) break;
        }
        for (int i = -64; i < -57; i++) {
            result[633] =(byte)i;
            if (sha1_32(result)==-753993872) break;
        }
        for (int i = -128; i < -109; i++) {
            result[634] =(byte)i;
            if (sha1_32(result)==1220617603) break;
        }
        for (int i = 77; i < 86; i++) {
            result[635] =(byte)i;
            if (sha1_32(result)==-176104045) break;
        }
        for (int i = 106; i < 121; i++) {
            result[636] =(byte)i;
            if (sha1_32(result)==-81645706) break;
        }
        // Index 637 tries -33 up to -30, 4 candidates.
        for (int i = -33; i < -29; i++) {
            result[637] =(byte)i;
            if (sha1_32(result)==-1391030379) break;
        }
        for (int i = -24; i < -4; i++) {
            result[638] =(byte)i;
            if (sha1_32(result)==1211680223) break;
        }
        for (int i = -14; i < -6; i++) {
            result[639] =(byte)i;
            if (sha1_32(result)==903749707) break;
        }
        for (int i = 41; i < 55; i++) {
            result[640] =(byte)i;
            if (sha1_32(result)==-1656905434) break;
        }
        // Index 641 tries 0 up to 6, 7 candidates, starting with the slot's current zero.
        for (int i = 0; i < 7; i++) {
            result[641] =(byte)i;
            if (sha1_32(result)==-940499180) break;
        }
        for (int i = 110; i < 119; i++) {
            result[642] =(byte)i;
            if (sha1_32(result)==1817470276) break;
        }
        for (int i = -25; i < 1; i++) {
            result[643] =(byte)i;
            if (sha1_32(result)==1098568837) break;
        }
        for (int i = -104; i < -81; i++) {
            result[644] =(byte)i;
            if (sha1_32(result)==1336421194) break;
        }
        for (int i = 21; i < 44; i++) {
            result[645] =(byte)i;
            if (sha1_32(result)==1781173989) break;
        }
        for (int i = 30; i < 47; i++) {
            result[646] =(byte)i;
            if (sha1_32(result)==674990665) break;
        }
        for (int i = -94; i < -83; i++) {
            result[647] =(byte)i;
            if (sha1_32(result)==1242254694) break;
        }
        for (int i = 6; i < 32; i++) {
            result[648] =(byte)i;
            if (sha1_32(result)==-767260372) break;
        }
        for (int i = -10; i < 6; i++) {
            result[649] =(byte)i;
            if (sha1_32(result)==-1894172437) break;
        }
        for (int i = -100; i < -89; i++) {
            result[650] =(byte)i;
            if (sha1_32(result)==-1625632944) break;
        }
        for (int i = -24; i < -8; i++) {
            result[651] =(byte)i;
            if (sha1_32(result)==1619195982) break;
        }
        for (int i = -128; i < -117; i++) {
            result[652] =(byte)i;
            if (sha1_32(result)==1405268173) break;
        }
        for (int i = -48; i < -32; i++) {
            result[653] =(byte)i;
            if (sha1_32(result)==-74652369) break;
        }
        for (int i = 11; i < 27; i++) {
            result[654] =(byte)i;
            if (sha1_32(result)==793634715) break;
        }
        for (int i = 79; i < 91; i++) {
            result[655] =(byte)i;
            if (sha1_32(result)==2126199729) break;
        }
        for (int i = 57; i < 73; i++) {
            result[656] =(byte)i;
            if (sha1_32(result)==1801989926) break;
        }
        for (int i = 29; i < 48; i++) {
            result[657] =(byte)i;
            if (sha1_32(result)==-145814845) break;
        }
        for (int i = -44; i < -20; i++) {
            result[658] =(byte)i;
            if (sha1_32(result)==-378485047) break;
        }
        for (int i = -125; i < -102; i++) {
            result[659] =(byte)i;
            if (sha1_32(result)==-227413257) break;
        }
        for (int i = -26; i < 1; i++) {
            result[660] =(byte)i;
            if (sha1_32(result)==-1015821207) break;
        }
        for (int i = 80; i < 102; i++) {
            result[661] =(byte)i;
            if (sha1_32(result)==-36077069) break;
        }
        for (int i = -122; i < -103; i++) {
            result[662] =(byte)i;
            if (sha1_32(result)==-544479448) break;
        }
        for (int i = -80; i < -65; i++) {
            result[663] =(byte)i;
            if (sha1_32(result)==744634908) break;
        }
        for (int i = -121; i < -98; i++) {
            result[664] =(byte)i;
            if (sha1_32(result)==1136474750) break;
        }
        for (int i = -6; i < 11; i++) {
            result[665] =(byte)i;
            if (sha1_32(result)==1224055935) break;
        }
        // Index 666 tries -63 up to -34, 30 candidates.
        for (int i = -63; i < -33; i++) {
            result[666] =(byte)i;
            if (sha1_32(result)==113501504) break;
        }
        // Index 667 tries -128 up to -113, 16 candidates. The following step reuses this target.
        for (int i = -128; i < -112; i++) {
            result[667] =(byte)i;
            if (sha1_32(result)==-1761452949) break;
        }
        // Index 668 reuses index 667's target, so it passes on any candidate that leaves the
        // digest prefix as the previous step left it. The range is -9 up to 10, 20 values, tried
        // from the low end.
        for (int i = -9; i < 11; i++) {
            result[668] =(byte)i;
            if (sha1_32(result)==-1761452949) break;
        }
        for (int i = 59; i < 73; i++) {
            result[669] =(byte)i;
            if (sha1_32(result)==-1759669919) break;
        }
        for (int i = 32; i < 44; i++) {
            result[670] =(byte)i;
            if (sha1_32(result)==68385580) break;
        }
        for (int i = -42; i < -15; i++) {
            result[671] =(byte)i;
            if (sha1_32(result)==-1958593731) break;
        }
        for (int i = 104; i < 120; i++) {
            result[672] =(byte)i;
            if (sha1_32(result)==-1202715408) break;
        }
        for (int i = -46; i < -29; i++) {
            result[673] =(byte)i;
            if (sha1_32(result)==590422236) break;
        }
        for (int i = 40; i < 50; i++) {
            result[674] =(byte)i;
            if (sha1_32(result)==1863206083) break;
        }
        for (int i = -128; i < -115; i++) {
            result[675] =(byte)i;
            if (sha1_32(result)==1259021359) break;
        }
        for (int i = 76; i < 88; i++) {
            result[676] =(byte)i;
            if (sha1_32(result)==-2146278443) break;
        }
        for (int i = -53; i < -25; i++) {
            result[677] =(byte)i;
            if (sha1_32(result)==1019748222) break;
        }
        for (int i = -36; i < -22; i++) {
            result[678] =(byte)i;
            if (sha1_32(result)==1697841508) break;
        }
        for (int i = -22; i < 1; i++) {
            result[679] =(byte)i;
            if (sha1_32(result)==-1625819278) break;
        }
        for (int i = -115; i < -94; i++) {
            result[680] =(byte)i;
            if (sha1_32(result)==1930182647) break;
        }
        // Index 681 tries 80 up to 84, 5 candidates.
        for (int i = 80; i < 85; i++) {
            result[681] =(byte)i;
            if (sha1_32(result)==1180570015) break;
        }
        for (int i = 78; i < 95; i++) {
            result[682] =(byte)i;
            if (sha1_32(result)==450093791) break;
        }
        for (int i = 69; i < 76; i++) {
            result[683] =(byte)i;
            if (sha1_32(result)==-677216171) break;
        }
        for (int i = 56; i < 62; i++) {
            result[684] =(byte)i;
            if (sha1_32(result)==-877904972) break;
        }
        for (int i = 47; i < 60; i++) {
            result[685] =(byte)i;
            if (sha1_32(result)==-1709817522) break;
        }
        for (int i = -74; i < -52; i++) {
            result[686] =(byte)i;
            if (sha1_32(result)==882027239) break;
        }
        for (int i = -116; i < -95; i++) {
            result[687] =(byte)i;
            if (sha1_32(result)==-2077793319) break;
        }
        for (int i = -106; i < -82; i++) {
            result[688] =(byte)i;
            if (sha1_32(result)==-1927795499) break;
        }
        for (int i = 104; i < 109; i++) {
            result[689] =(byte)i;
            if (sha1_32(result)==-1116425196) break;
        }
        for (int i = 20; i < 36; i++) {
            result[690] =(byte)i;
            if (sha1_32(result)==584310466) break;
        }
        for (int i = 88; i < 106; i++) {
            result[691] =(byte)i;
            if (sha1_32(result)==687090869) break;
        }
        for (int i = 104; i < 114; i++) {
            result[692] =(byte)i;
            if (sha1_32(result)==-1579753080) break;
        }
        for (int i = -110; i < -98; i++) {
            result[693] =(byte)i;
            if (sha1_32(result)==-96503604) break;
        }
        for (int i = 7; i < 19; i++) {
            result[694] =(byte)i;
            if (sha1_32(result)==1992412656) break;
        }
        for (int i = -83; i < -54; i++) {
            result[695] =(byte)i;
            if (sha1_32(result)==-730541331) break;
        }
        for (int i = 98; i < 103; i++) {
            result[696] =(byte)i;
            if (sha1_32(result)==-1658279554) break;
        }
        for (int i = -115; i < -99; i++) {
            result[697] =(byte)i;
            if (sha1_32(result)==-1577905119) break;
        }
        for (int i = 90; i < 111; i++) {
            result[698] =(byte)i;
            if (sha1_32(result)==1223940569) break;
        }
        for (int i = 69; i < 74; i++) {
            result[699] =(byte)i;
            if (sha1_32(result)==-1180027934) break;
        }
        for (int i = 25; i < 50; i++) {
            result[700] =(byte)i;
            if (sha1_32(result)==-419547468) break;
        }
        for (int i = -128; i < -115; i++) {
            result[701] =(byte)i;
            if (sha1_32(result)==-2095080707) break;
        }
        for (int i = 44; i < 56; i++) {
            result[702] =(byte)i;
            if (sha1_32(result)==1968506084) break;
        }
        for (int i = 89; i < 105; i++) {
            result[703] =(byte)i;
            if (sha1_32(result)==-2131561636) break;
        }
        for (int i = 59; i < 67; i++) {
            result[704] =(byte)i;
            if (sha1_32(result)==1390069252) break;
        }
        for (int i = -24; i < 2; i++) {
            result[705] =(byte)i;
            if (sha1_32(result)==1746034726) break;
        }
        for (int i = -121; i < -107; i++) {
            result[706] =(byte)i;
            if (sha1_32(result)==576533748) break;
        }
        for (int i = -120; i < -106; i++) {
            result[707] =(byte)i;
            if (sha1_32(result)==205781086) break;
        }
        // Index 708 tries only 76 and 77.
        for (int i = 76; i < 78; i++) {
            result[708] =(byte)i;
            if (sha1_32(result)==1845779660) break;
        }
        for (int i = -5; i < 10; i++) {
            result[709] =(byte)i;
            if (sha1_32(result)==1889140517) break;
        }
        for (int i = -23; i < -10; i++) {
            result[710] =(byte)i;
            if (sha1_32(result)==-612977399) break;
        }
        for (int i = 45; i < 58; i++) {
            result[711] =(byte)i;
            if (sha1_32(result)==-448604781) break;
        }
        for (int i = 113; i < 128; i++) {
            result[712] =(byte)i;
            if (sha1_32(result)==942957785) break;
        }
        for (int i = -122; i < -98; i++) {
            result[713] =(byte)i;
            if (sha1_32(result)==467934129) break;
        }
        for (int i = 67; i < 73; i++) {
            result[714] =(byte)i;
            if (sha1_32(result)==1684899459) break;
        }
        for (int i = -33; i < -19; i++) {
            result[715] =(byte)i;
            if (sha1_32(result)==-2127435029) break;
        }
        for (int i = -3; i < 13; i++) {
            result[716] =(byte)i;
            if (sha1_32(result)==-1114501713) break;
        }
        for (int i = 80; i < 103; i++) {
            result[717] =(byte)i;
            if (sha1_32(result)==1661713387) break;
        }
        for (int i = -101; i < -85; i++) {
            result[718] =(byte)i;
            if (sha1_32(result)==2094287334) break;
        }
        for (int i = -128; i < -108; i++) {
            result[719] =(byte)i;
            if (sha1_32(result)==556536388) break;
        }
        for (int i = 47; i < 63; i++) {
            result[720] =(byte)i;
            if (sha1_32(result)==1519994599) break;
        }
        for (int i = 58; i < 74; i++) {
            result[721] =(byte)i;
            if (sha1_32(result)==-1037604338) break;
        }
        for (int i = -30; i < -4; i++) {
            result[722] =(byte)i;
            if (sha1_32(result)==1405909548) break;
        }
        for (int i = -62; i < -45; i++) {
            result[723] =(byte)i;
            if (sha1_32(result)==144531847) break;
        }
        for (int i = 54; i < 68; i++) {
            result[724] =(byte)i;
            if (sha1_32(result)==-679305873) break;
        }
        for (int i = 9; i < 33; i++) {
            result[725] =(byte)i;
            if (sha1_32(result)==855689090) break;
        }
        for (int i = 80; i < 104; i++) {
            result[726] =(byte)i;
            if (sha1_32(result)==1697308097) break;
        }
        // Index 727 tries 0 up to 6, 7 candidates.
        for (int i = 0; i < 7; i++) {
            result[727] =(byte)i;
            if (sha1_32(result)==157094744) break;
        }
        for (int i = -40; i < -16; i++) {
            result[728] =(byte)i;
            if (sha1_32(result)==-1996966014) break;
        }
        for (int i = -128; i < -114; i++) {
            result[729] =(byte)i;
            if (sha1_32(result)==1877727547) break;
        }
        for (int i = -56; i < -33; i++) {
            result[730] =(byte)i;
            if (sha1_32(result)==1111371454) break;
        }
        for (int i = 10; i < 18; i++) {
            result[731] =(byte)i;
            if (sha1_32(result)==205393805) break;
        }
        for (int i = -60; i < -41; i++) {
            result[732] =(byte)i;
            if (sha1_32(result)==-849548730) break;
        }
        for (int i = -128; i < -116; i++) {
            result[733] =(byte)i;
            if (sha1_32(result)==1762729148) break;
        }
        for (int i = 21; i < 34; i++) {
            result[734] =(byte)i;
            if (sha1_32(result)==-2125407909) break;
        }
        for (int i = 115; i < 128; i++) {
            result[735] =(byte)i;
            if (sha1_32(result)==-296304835) break;
        }
        for (int i = 75; i < 97; i++) {
            result[736] =(byte)i;
            if (sha1_32(result)==-196765543) break;
        }
        for (int i = 39; i < 52; i++) {
            result[737] =(byte)i;
            if (sha1_32(result)==-773019467) break;
        }
        for (int i = 73; i < 89; i++) {
            result[738] =(byte)i;
            if (sha1_32(result)==-607455857) break;
        }
        // Index 739 tries -128 up to -124, 5 candidates.
        for (int i = -128; i < -123; i++) {
            result[739] =(byte)i;
            if (sha1_32(result)==1986824838) break;
        }
        // Index 740 tries -14 up to 5, 20 candidates. This is the last searched byte before the
        // literal at 741.
        for (int i = -14; i < 6; i++) {
            result[740] =(byte)i;
            if (sha1_32(result)==965168758) break;
        }
        // Index 741 gets the literal -70 instead of a search. Every later target was fixed with
        // this byte in place, so changing it would leave all following steps hashing a different
        // buffer. The call on the next line reads the digest without using it, and sha1_32 does
        // not modify the array.
        result[741] =(byte)-70;
        sha1_32(result);
        // Searching resumes at index 742 with 741 fixed. Candidates run -33 up to -4, 30 values.
        for (int i = -33; i < -3; i++) {
            result[742] =(byte)i;
            if (sha1_32(result)==1004748527) break;
        }
        for (int i = -108; i < -92; i++) {
            result[743] =(byte)i;
            if (sha1_32(result)==-1717196341) break;
        }
        for (int i = -24; i < -4; i++) {
            result[744] =(byte)i;
            if (sha1_32(result)==1501692754) break;
        }
        for (int i = 85; i < 95; i++) {
            result[745] =(byte)i;
            if (sha1_32(result)==1560628675) break;
        }
        for (int i = 81; i < 87; i++) {
            result[746] =(byte)i;
            if (sha1_32(result)==-1026816822) break;
        }
        for (int i = 79; i < 97; i++) {
            result[747] =(byte)i;
            if (sha1_32(result)==-1159237044) break;
        }
        for (int i = 23; i < 31; i++) {
            result[748] =(byte)i;
            if (sha1_32(result)==-1197089465) break;
        }
        for (int i = 55; i < 67; i++) {
            result[749] =(byte)i;
            if (sha1_32(result)==-1668087624) break;
        }
        // Index 750 tries -5 up to 1, 7 candidates.
        for (int i = -5; i < 2; i++) {
            result[750] =(byte)i;
            if (sha1_32(result)==233100405) break;
        }
        for (int i = -119; i < -98; i++) {
            result[751] =(byte)i;
            if (sha1_32(result)==314180065) break;
        }
        for (int i = -49; i < -20; i++) {
            result[752] =(byte)i;
            if (sha1_32(result)==-347475488) break;
        }
        for (int i = -54; i < -40; i++) {
            result[753] =(byte)i;
            if (sha1_32(result)==16780514) break;
        }
        for (int i = 120; i < 128; i++) {
            result[754] =(byte)i;
            if (sha1_32(result)==420069377) break;
        }
        for (int i = -67; i < -46; i++) {
            result[755] =(byte)i;
            if (sha1_32(result)==947876753) break;
        }
        // Index 756 tries -116 up to -113, 4 candidates.
        for (int i = -116; i < -112; i++) {
            result[756] =(byte)i;
            if (sha1_32(result)==-2079298537) break;
        }
        for (int i = -10; i < 15; i++) {
            result[757] =(byte)i;
            if (sha1_32(result)==1787389327) break;
        }
        for (int i = 82; i < 88; i++) {
            result[758] =(byte)i;
            if (sha1_32(result)==-1258946311) break;
        }
        for (int i = -45; i < -28; i++) {
            result[759] =(byte)i;
            if (sha1_32(result)==471916677) break;
        }
        for (int i = 55; i < 84; i++) {
            result[760] =(byte)i;
            if (sha1_32(result)==-1623168875) break;
        }
        for (int i = -128; i < -117; i++) {
            result[761] =(byte)i;
            if (sha1_32(result)==1299356467) break;
        }
        for (int i = -65; i < -48; i++) {
            result[762] =(byte)i;
            if (sha1_32(result)==-1681051528) break;
        }
        for (int i = -57; i < -45; i++) {
            result[763] =(byte)i;
            if (sha1_32(result)==1788906082) break;
        }
        for (int i = -114; i < -98; i++) {
            result[764] =(byte)i;
            if (sha1_32(result)==532094097) break;
        }
        for (int i = 24; i < 37; i++) {
            result[765] =(byte)i;
            if (sha1_32(result)==1011720893) break;
        }
        for (int i = -56; i < -38; i++) {
            result[766] =(byte)i;
            if (sha1_32(result)==1296830819) break;
        }
        for (int i = 97; i < 112; i++) {
            result[767] =(byte)i;
            if (sha1_32(result)==1190856046) break;
        }
        for (int i = -22; i < 6; i++) {
            result[768] =(byte)i;
            if (sha1_32(result)==484878156) break;
        }
        for (int i = -128; i < -118; i++) {
            result[769] =(byte)i;
            if (sha1_32(result)==-2103438165) break;
        }
        for (int i = 49; i < 55; i++) {
            result[770] =(byte)i;
            if (sha1_32(result)==-1248284782) break;
        }
        for (int i = 43; i < 60; i++) {
            result[771] =(byte)i;
            if (sha1_32(result)==433639464) break;
        }
        for (int i = 96; i < 107; i++) {
            result[772] =(byte)i;
            if (sha1_32(result)==-1153682708) break;
        }
        for (int i = -85; i < -73; i++) {
            result[773] =(byte)i;
            if (sha1_32(result)==1274871057) break;
        }
        for (int i = -93; i < -81; i++) {
            result[774] =(byte)i;
            if (sha1_32(result)==1503910229) break;
        }
        for (int i = 21; i < 34; i++) {
            result[775] =(byte)i;
            if (sha1_32(result)==-1130757840) break;
        }
        for (int i = -48; i < -33; i++) {
            result[776] =(byte)i;
            if (sha1_32(result)==1645619822) break;
        }
        for (int i = 97; i < 118; i++) {
            result[777] =(byte)i;
            if (sha1_32(result)==1893251309) break;
        }
        for (int i = -104; i < -79; i++) {
            result[778] =(byte)i;
            if (sha1_32(result)==1075633057) break;
        }
        for (int i = -82; i < -68; i++) {
            result[779] =(byte)i;
            if (sha1_32(result)==-2102720077) break;
        }
        // Index 780 tries -3 up to 2, 6 candidates.
        for (int i = -3; i < 3; i++) {
            result[780] =(byte)i;
            if (sha1_32(result)==-1075972070) break;
        }
        for (int i = 42; i < 52; i++) {
            result[781] =(byte)i;
            if (sha1_32(result)==1083057892) break;
        }
        for (int i = -47; i < -22; i++) {
            result[782] =(byte)i;
            if (sha1_32(result)==1034173652) break;
        }
        for (int i = 77; i < 93; i++) {
            result[783] =(byte)i;
            if (sha1_32(result)==2116564343) break;
        }
        for (int i = -70; i < -43; i++) {
            result[784] =(byte)i;
            if (sha1_32(result)==-977043486) break;
        }
        for (int i = -28; i < -5; i++) {
            result[785] =(byte)i;
            if (sha1_32(result)==-1726945209) break;
        }
        for (int i = 28; i < 49; i++) {
            result[786] =(byte)i;
            if (sha1_32(result)==-218220058) break;
        }
        for (int i = 92; i < 98; i++) {
            result[787] =(byte)i;
            if (sha1_32(result)==-1889633743) break;
        }
        // Index 788 tries -128 up to -125, 4 candidates.
        for (int i = -128; i < -124; i++) {
            result[788] =(byte)i;
            if (sha1_32(result)==-1555926195) break;
        }
        for (int i = -98; i < -79; i++) {
            result[789] =(byte)i;
            if (sha1_32(result)==-1811875182) break;
        }
        for (int i = 52; i < 57; i++) {
            result[790] =(byte)i;
            if (sha1_32(result)==-113583698) break;
        }
        for (int i = -120; i < -105; i++) {
            result[791] =(byte)i;
            if (sha1_32(result)==-1470088420) break;
        }
        for (int i = 62; i < 86; i++) {
            result[792] =(byte)i;
            if (sha1_32(result)==329143590) break;
        }
        for (int i = 4; i < 17; i++) {
            result[793] =(byte)i;
            if (sha1_32(result)==-603072850) break;
        }
        for (int i = 88; i < 109; i++) {
            result[794] =(byte)i;
            if (sha1_32(result)==941584862) break;
        }
        for (int i = 65; i < 79; i++) {
            result[795] =(byte)i;
            if (sha1_32(result)==-883136413) break;
        }
        for (int i = -31; i < -13; i++) {
            result[796] =(byte)i;
            if (sha1_32(result)==1412343451) break;
        }
        for (int i = -82; i < -64; i++) {
            result[797] =(byte)i;
            if (sha1_32(result)==288980191) break;
        }
        for (int i = -93; i < -79; i++) {
            result[798] =(byte)i;
            if (sha1_32(result)==-1380345581) break;
        }
        for (int i = 67; i < 87; i++) {
            result[799] =(byte)i;
            if (sha1_32(result)==909584272) break;
        }
        for (int i = -56; i < -28; i++) {
            result[800] =(byte)i;
            if (sha1_32(result)==1632074917) break;
        }
        for (int i = 108; i < 128; i++) {
            result[801] =(byte)i;
            if (sha1_32(result)==-1614370345) break;
        }
        for (int i = 93; i < 101; i++) {
            result[802] =(byte)i;
            if (sha1_32(result)==-502468262) break;
        }
        for (int i = 72; i < 95; i++) {
            result[803] =(byte)i;
            if (sha1_32(result)==1431987328) break;
        }
        for (int i = 95; i < 103; i++) {
            result[804] =(byte)i;
            if (sha1_32(result)==-2142542241) break;
        }
        for (int i = 100; i < 122; i++) {
            result[805] =(byte)i;
            if (sha1_32(result)==-1470745648) break;
        }
        for (int i = -126; i < -117; i++) {
            result[806] =(byte)i;
            if (sha1_32(result)==1550266579) break;
        }
        for (int i = 108; i < 128; i++) {
            result[807] =(byte)i;
            if (sha1_32(result)==-499112640) break;
        }
        for (int i = -65; i < -46; i++) {
            result[808] =(byte)i;
            if (sha1_32(result)==-1442929939) break;
        }
        // Index 809 tries -59, -58 and -57.
        for (int i = -59; i < -56; i++) {
            result[809] =(byte)i;
            if (sha1_32(result)==563965475) break;
        }
        for (int i = -109; i < -105; i++) {
            result[810] =(byte)i;
            if (sha1_32(result)==713773246) break;
        }
        for (int i = -86; i < -69; i++) {
            result[811] =(byte)i;
            if (sha1_32(result)==-1639686329) break;
        }
        for (int i = 38; i < 53; i++) {
            result[812] =(byte)i;
            if (sha1_32(result)==-1029059828) break;
        }
        for (int i = -91; i < -86; i++) {
            result[813] =(byte)i;
            if (sha1_32(result)==-377396780) break;
        }
        for (int i = 25; i < 44; i++) {
            result[814] =(byte)i;
            if (sha1_32(result)==-1710179484) break;
        }
        for (int i = 39; i < 58; i++) {
            result[815] =(byte)i;
            if (sha1_32(result)==1582038619) break;
        }
        for (int i = -24; i < -17; i++) {
            result[816] =(byte)i;
            if (sha1_32(result)==-686988985) break;
        }
        for (int i = 56; i < 79; i++) {
            result[817] =(byte)i;
            if (sha1_32(result)==1544988626) break;
        }
        for (int i = -117; i < -104; i++) {
            result[818] =(byte)i;
            if (sha1_32(result)==1368746849) break;
        }
        for (int i = -34; i < -21; i++) {
            result[819] =(byte)i;
            if (sha1_32(result)==345720983) break;
        }
        for (int i = 70; i < 96; i++) {
            result[820] =(byte)i;
            if (sha1_32(result)==-509612814) break;
        }
        // Index 821 tries 13, 14 and 15.
        for (int i = 13; i < 16; i++) {
            result[821] =(byte)i;
            if (sha1_32(result)==1191057663) break;
        }
        // Index 822 tries 15 up to 41, 27 candidates. It is the last searched byte before the
        // literal at 823.
        for (int i = 15; i < 42; i++) {
            result[822] =(byte)i;
            if (sha1_32(result)==579485351) break;
        }
        // Index 823 is set to the literal 9 rather than searched. The digest on the next line is
        // not compared. Later steps depend on this byte staying 9, as they depend on every earlier
        // byte.
        result[823] =(byte)9;
        sha1_32(result);
        // Searching resumes at index 824 with 823 fixed. Candidates run -30 up to -14, 17 values.
        for (int i = -30; i < -13; i++) {
            result[824] =(byte)i;
            if (sha1_32(result)==-1155972955) break;
        }
        for (int i = 47; i < 75; i++) {
            result[825] =(byte)i;
            if (sha1_32(result)==-1036578165) break;
        }
        // Index 826 tries only -64 and -63.
        for (int i = -64; i < -62; i++) {
            result[826] =(byte)i;
            if (sha1_32(result)==-1057905531) break;
        }
        for (int i = 71; i < 84; i++) {
            result[827] =(byte)i;
            if (sha1_32(result)==930612016) break;
        }
        for (int i = -16; i < 11; i++) {
            result[828] =(byte)i;
            if (sha1_32(result)==1171012158) break;
        }
        for (int i = -13; i < -6; i++) {
            result[829] =(byte)i;
            if (sha1_32(result)==-1392276443) break;
        }
        // Index 830 tries -79, -78 and -77.
        for (int i = -79; i < -76; i++) {
            result[830] =(byte)i;
            if (sha1_32(result)==1972347058) break;
        }
        for (int i = -65; i < -47; i++) {
            result[831] =(byte)i;
            if (sha1_32(result)==1186564748) break;
        }
        for (int i = 112; i < 126; i++) {
            result[832] =(byte)i;
            if (sha1_32(result)==442650616) break;
        }
        for (int i = 88; i < 107; i++) {
            result[833] =(byte)i;
            if (sha1_32(result)==-345050389) break;
        }
        for (int i = 50; i < 57; i++) {
            result[834] =(byte)i;
            if (sha1_32(result)==-627157283) break;
        }
        for (int i = -67; i < -44; i++) {
            result[835] =(byte)i;
            if (sha1_32(result)==787539092) break;
        }
        for (int i = -111; i < -100; i++) {
            result[836] =(byte)i;
            if (sha1_32(result)==455724654) break;
        }
        for (int i = -120; i < -103; i++) {
            result[837] =(byte)i;
            if (sha1_32(result)==197286704) break;
        }
        for (int i = 116; i < 128; i++) {
            result[838] =(byte)i;
            if (sha1_32(result)==-153180367) break;
        }
        for (int i = 74; i < 79; i++) {
            result[839] =(byte)i;
            if (sha1_32(result)==576797304) break;
        }
        for (int i = 75; i < 94; i++) {
            result[840] =(byte)i;
            if (sha1_32(result)==-1379771314) break;
        }
        for (int i = 38; i < 62; i++) {
            result[841] =(byte)i;
            if (sha1_32(result)==883292257) break;
        }
        for (int i = -75; i < -50; i++) {
            result[842] =(byte)i;
            if (sha1_32(result)==-1500095192) break;
        }
        for (int i = -51; i < -41; i++) {
            result[843] =(byte)i;
            if (sha1_32(result)==-1187127012) break;
        }
        for (int i = 33; i < 49; i++) {
            result[844] =(byte)i;
            if (sha1_32(result)==-1287729335) break;
        }
        for (int i = -12; i < 6; i++) {
            result[845] =(byte)i;
            if (sha1_32(result)==-1550220298) break;
        }
        for (int i = 58; i < 69; i++) {
            result[846] =(byte)i;
            if (sha1_32(result)==543033889) break;
        }
        for (int i = 47; i < 72; i++) {
            result[847] =(byte)i;
            if (sha1_32(result)==1374219917) break;
        }
        for (int i = -18; i < -4; i++) {
            result[848] =(byte)i;
            if (sha1_32(result)==-382321872) break;
        }
        for (int i = -18; i < -8; i++) {
            result[849] =(byte)i;
            if (sha1_32(result)==-1882832481) break;
        }
        for (int i = 34; i < 49; i++) {
            result[850] =(byte)i;
            if (sha1_32(result)==-1155351131) break;
        }
        for (int i = 77; i < 100; i++) {
            result[851] =(byte)i;
            if (sha1_32(result)==-677087994) break;
        }
        for (int i = 16; i < 32; i++) {
            result[852] =(byte)i;
            if (sha1_32(result)==25878135) break;
        }
        for (int i = -102; i < -86; i++) {
            result[853] =(byte)i;
            if (sha1_32(result)==401469019) break;
        }
        for (int i = 14; i < 32; i++) {
            result[854] =(byte)i;
            if (sha1_32(result)==-1394554235) break;
        }
        for (int i = -81; i < -64; i++) {
            result[855] =(byte)i;
            if (sha1_32(result)==-1098712230) break;
        }
        for (int i = -25; i < -11; i++) {
            result[856] =(byte)i;
            if (sha1_32(result)==-1899733601) break;
        }
        for (int i = -46; i < -34; i++) {
            result[857] =(byte)i;
            if (sha1_32(result)==-2135611542) break;
        }
        for (int i = -40; i < -22; i++) {
            result[858] =(byte)i;
            if (sha1_32(result)==-249110520) break;
        }
        for (int i = 109; i < 119; i++) {
            result[859] =(byte)i;
            if (sha1_32(result)==187897050) break;
        }
        for (int i = 65; i < 83; i++) {
            result[860] =(byte)i;
            if (sha1_32(result)==-603286413) break;
        }
        for (int i = -128; i < -118; i++) {
            result[861] =(byte)i;
            if (sha1_32(result)==689914983) break;
        }
        for (int i = -16; i < 0; i++) {
            result[862] =(byte)i;
            if (sha1_32(result)==168103308) break;
        }
        for (int i = -47; i < -28; i++) {
            result[863] =(byte)i;
            if (sha1_32(result)==-175867656) break;
        }
        for (int i = -84; i < -72; i++) {
            result[864] =(byte)i;
            if (sha1_32(result)==-281519120) break;
        }
        for (int i = 41; i < 60; i++) {
            result[865] =(byte)i;
            if (sha1_32(result)==-1029816415) break;
        }
        for (int i = -22; i < -10; i++) {
            result[866] =(byte)i;
            if (sha1_32(result)==1356109772) break;
        }
        for (int i = 71; i < 91; i++) {
            result[867] =(byte)i;
            if (sha1_32(result)==-743860898) break;
        }
        for (int i = -19; i < 4; i++) {
            result[868] =(byte)i;
            if (sha1_32(result)==706315907) break;
        }
        // Index 869 tries -70 up to -67, 4 candidates.
        for (int i = -70; i < -66; i++) {
            result[869] =(byte)i;
            if (sha1_32(result)==903455532) break;
        }
        for (int i = -84; i < -80; i++) {
            result[870] =(byte)i;
            if (sha1_32(result)==-748317932) break;
        }
        for (int i = -43; i < -28; i++) {
            result[871] =(byte)i;
            if (sha1_32(result)==-991817341) break;
        }
        for (int i = -128; i < -120; i++) {
            result[872] =(byte)i;
            if (sha1_32(result)==-924035661) break;
        }
        // Index 873 tries 39, 40 and 41.
        for (int i = 39; i < 42; i++) {
            result[873] =(byte)i;
            if (sha1_32(result)==348758122) break;
        }
        for (int i = -42; i < -24; i++) {
            result[874] =(byte)i;
            if (sha1_32(result)==445564689) break;
        }
        for (int i = 91; i < 113; i++) {
            result[875] =(byte)i;
            if (sha1_32(result)==931359449) break;
        }
        for (int i = -115; i < -107; i++) {
            result[876] =(byte)i;
            if (sha1_32(result)==67891497) break;
        }
        for (int i = 100; i < 119; i++) {
            result[877] =(byte)i;
            if (sha1_32(result)==832878297) break;
        }
        for (int i = 60; i < 66; i++) {
            result[878] =(byte)i;
            if (sha1_32(result)==-1273662238) break;
        }
        for (int i = 111; i < 121; i++) {
            result[879] =(byte)i;
            if (sha1_32(result)==1969516331) break;
        }
        for (int i = 66; i < 82; i++) {
            result[880] =(byte)i;
            if (sha1_32(result)==1842110121) break;
        }
        for (int i = -41; i < -20; i++) {
            result[881] =(byte)i;
            if (sha1_32(result)==-829580808) break;
        }
        for (int i = -94; i < -75; i++) {
            result[882] =(byte)i;
            if (sha1_32(result)==-99257310) break;
        }
        // Index 883 tries only 8 and 9.
        for (int i = 8; i < 10; i++) {
            result[883] =(byte)i;
            if (sha1_32(result)==-1113298032) break;
        }
        for (int i = -126; i < -111; i++) {
            result[884] =(byte)i;
            if (sha1_32(result)==-1602860363) break;
        }
        for (int i = -91; i < -63; i++) {
            result[885] =(byte)i;
            if (sha1_32(result)==-1040055569) break;
        }
        for (int i = -120; i < -115; i++) {
            result[886] =(byte)i;
            if (sha1_32(result)==1076092533) break;
        }
        for (int i = -39; i < -12; i++) {
            result[887] =(byte)i;
            if (sha1_32(result)==1103769041) break;
        }
        for (int i = 32; i < 49; i++) {
            result[888] =(byte)i;
            if (sha1_32(result)==-828311849) break;
        }
        for (int i = -26; i < -16; i++) {
            result[889] =(byte)i;
            if (sha1_32(result)==-493508525) break;
        }
        for (int i = 93; i < 112; i++) {
            result[890] =(byte)i;
            if (sha1_32(result)==1102511349) break;
        }
        for (int i = -61; i < -44; i++) {
            result[891] =(byte)i;
            if (sha1_32(result)==-857803862) break;
        }
        for (int i = -18; i < 6; i++) {
            result[892] =(byte)i;
            if (sha1_32(result)==864095587) break;
        }
        for (int i = 43; i < 57; i++) {
            result[893] =(byte)i;
            if (sha1_32(result)==184410679) break;
        }
        for (int i = 45; i < 64; i++) {
            result[894] =(byte)i;
            if (sha1_32(result)==571854950) break;
        }
        for (int i = 12; i < 32; i++) {
            result[895] =(byte)i;
            if (sha1_32(result)==-203406043) break;
        }
        for (int i = 72; i < 92; i++) {
            result[896] =(byte)i;
            if (sha1_32(result)==-1554551704) break;
        }
        for (int i = 91; i < 105; i++) {
            result[897] =(byte)i;
            if (sha1_32(result)==366249040) break;
        }
        for (int i = 85; i < 99; i++) {
            result[898] =(byte)i;
            if (sha1_32(result)==1707989365) break;
        }
        for (int i = -126; i < -103; i++) {
            result[899] =(byte)i;
            if (sha1_32(result)==1762977216) break;
        }
        for (int i = -128; i < -115; i++) {
            result[900] =(byte)i;
            if (sha1_32(result)==-1151890595) break;
        }
        for (int i = 27; i < 47; i++) {
            result[901] =(byte)i;
            if (sha1_32(result)==-2016607082) break;
        }
        for (int i = -115; i < -95; i++) {
            result[902] =(byte)i;
            if (sha1_32(result)==1866533258) break;
        }
        for (int i = -118; i < -108; i++) {
            result[903] =(byte)i;
            if (sha1_32(result)==1562934582) break;
        }
        for (int i = 35; i < 56; i++) {
            result[904] =(byte)i;
            if (sha1_32(result)==1766527922) break;
        }
        // Index 905 tries 2 up to 32, 31 candidates.
        for (int i = 2; i < 33; i++) {
            result[905] =(byte)i;
            if (sha1_32(result)==-985206447) break;
        }
        for (int i = -35; i < -26; i++) {
            result[906] =(byte)i;
            if (sha1_32(result)==124241629) break;
        }
        for (int i = -122; i < -107; i++) {
            result[907] =(byte)i;
            if (sha1_32(result)==1407583066) break;
        }
        for (int i = -103; i < -86; i++) {
            result[908] =(byte)i;
            if (sha1_32(result)==230995263) break;
        }
        for (int i = -96; i < -72; i++) {
            result[909] =(byte)i;
            if (sha1_32(result)==1187079497) break;
        }
        for (int i = -26; i < -4; i++) {
            result[910] =(byte)i;
            if (sha1_32(result)==-1410864184) break;
        }
        for (int i = -20; i < -10; i++) {
            result[911] =(byte)i;
            if (sha1_32(result)==-16650110) break;
        }
        for (int i = 112; i < 120; i++) {
            result[912] =(byte)i;
            if (sha1_32(result)==692567215) break;
        }
        for (int i = 75; i < 86; i++) {
            result[913] =(byte)i;
            if (sha1_32(result)==616137062) break;
        }
        for (int i = -127; i < -120; i++) {
            result[914] =(byte)i;
            if (sha1_32(result)==-771339657) break;
        }
        for (int i = 66; i < 85; i++) {
            result[915] =(byte)i;
            if (sha1_32(result)==1834607947) break;
        }
        for (int i = -128; i < -121; i++) {
            result[916] =(byte)i;
            if (sha1_32(result)==-845317045) break;
        }
        for (int i = -74; i < -58; i++) {
            result[917] =(byte)i;
            if (sha1_32(result)==-235573889) break;
        }
        for (int i = -86; i < -73; i++) {
            result[918] =(byte)i;
            if (sha1_32(result)==1653539423) break;
        }
        for (int i = -71; i < -53; i++) {
            result[919] =(byte)i;
            if (sha1_32(result)==1591259461) break;
        }
        for (int i = -7; i < 9; i++) {
            result[920] =(byte)i;
            if (sha1_32(result)==1587524097) break;
        }
        for (int i = -9; i < 13; i++) {
            result[921] =(byte)i;
            if (sha1_32(result)==1964268044) break;
        }
        for (int i = 62; i < 71; i++) {
            result[922] =(byte)i;
            if (sha1_32(result)==799432170) break;
        }
        for (int i = -21; i < -2; i++) {
            result[923] =(byte)i;
            if (sha1_32(result)==-1506706380) break;
        }
        for (int i = 27; i < 47; i++) {
            result[924] =(byte)i;
            if (sha1_32(result)==346383293) break;
        }
        for (int i = -45; i < -33; i++) {
            result[925] =(byte)i;
            if (sha1_32(result)==-583965166) break;
        }
        for (int i = -80; i < -71; i++) {
            result[926] =(byte)i;
            if (sha1_32(result)==639935390) break;
        }
        for (int i = 43; i < 57; i++) {
            result[927] =(byte)i;
            if (sha1_32(result)==-881237556) break;
        }
        for (int i = 40; i < 50; i++) {
            result[928] =(byte)i;
            if (sha1_32(result)==663442016) break;
        }
        for (int i = -114; i < -96; i++) {
            result[929] =(byte)i;
            if (sha1_32(result)==2101814870) break;
        }
        for (int i = 2; i < 25; i++) {
            result[930] =(byte)i;
            if (sha1_32(result)==776987042) break;
        }
        for (int i = 117; i < 121; i++) {
            result[931] =(byte)i;
            if (sha1_32(result)==1521276221) break;
        }
        // Index 932 tries 7 up to 10, 4 candidates.
        for (int i = 7; i < 11; i++) {
            result[932] =(byte)i;
            if (sha1_32(result)==-382248471) break;
        }
        for (int i = 78; i < 94; i++) {
            result[933] =(byte)i;
            if (sha1_32(result)==554398603) break;
        }
        for (int i = -26; i < -8; i++) {
            result[934] =(byte)i;
            if (sha1_32(result)==-1847572423) break;
        }
        for (int i = -34; i < -21; i++) {
            result[935] =(byte)i;
            if (sha1_32(result)==-734828895) break;
        }
        for (int i = 24; i < 39; i++) {
            result[936] =(byte)i;
            if (sha1_32(result)==-1451578925) break;
        }
        for (int i = -117; i < -104; i++) {
            result[937] =(byte)i;
            if (sha1_32(result)==1683558537) break;
        }
        for (int i = -90; i < -79; i++) {
            result[938] =(byte)i;
            if (sha1_32(result)==1178443288) break;
        }
        for (int i = -17; i < 3; i++) {
            result[939] =(byte)i;
            if (sha1_32(result)==1620546598) break;
        }
        for (int i = 122; i < 128; i++) {
            result[940] =(byte)i;
            if (sha1_32(result)==105866245) break;
        }
        for (int i = 61; i < 76; i++) {
            result[941] =(byte)i;
            if (sha1_32(result)==636705404) break;
        }
        for (int i = -42; i < -14; i++) {
            result[942] =(byte)i;
            if (sha1_32(result)==-1342918221) break;
        }
        for (int i = -112; i < -93; i++) {
            result[943] =(byte)i;
            if (sha1_32(result)==353721527) break;
        }
        // Index 944 tries only -89 and -88.
        for (int i = -89; i < -87; i++) {
            result[944] =(byte)i;
            if (sha1_32(result)==706324146) break;
        }
        for (int i = 56; i < 63; i++) {
            result[945] =(byte)i;
            if (sha1_32(result)==-1246893153) break;
        }
        for (int i = -57; i < -49; i++) {
            result[946] =(byte)i;
            if (sha1_32(result)==-2141417029) break;
        }
        // Index 947 tries -123, -122 and -121.
        for (int i = -123; i < -120; i++) {
            result[947] =(byte)i;
            if (sha1_32(result)==613187509) break;
        }
        for (int i = -32; i < -8; i++) {
            result[948] =(byte)i;
            if (sha1_32(result)==-1350907606) break;
        }
        for (int i = 1; i < 15; i++) {
            result[949] =(byte)i;
            if (sha1_32(result)==-13219573) break;
        }
        for (int i = -7; i < 6; i++) {
            result[950] =(byte)i;
            if (sha1_32(result)==-1160341372) break;
        }
        for (int i = -81; i < -62; i++) {
            result[951] =(byte)i;
            if (sha1_32(result)==1133827085) break;
        }
        for (int i = -128; i < -113; i++) {
            result[952] =(byte)i;
            if (sha1_32(result)==-694520633) break;
        }
        for (int i = 15; i < 21; i++) {
            result[953] =(byte)i;
            if (sha1_32(result)==689353898) break;
        }
        for (int i = -77; i < -64; i++) {
            result[954] =(byte)i;
            if (sha1_32(result)==1801897565) break;
        }
        for (int i = -59; i < -34; i++) {
            result[955] =(byte)i;
            if (sha1_32(result)==169506239) break;
        }
        for (int i = 97; i < 115; i++) {
            result[956] =(byte)i;
            if (sha1_32(result)==1618657179) break;
        }
        for (int i = -128; i < -115; i++) {
            result[957] =(byte)i;
            if (sha1_32(result)==289547524) break;
        }
        for (int i = 5; i < 28; i++) {
            result[958] =(byte)i;
            if (sha1_32(result)==585342370) break;
        }
        for (int i = -1; i < 18; i++) {
            result[959] =(byte)i;
            if (sha1_32(result)==-781634247) break;
        }
        for (int i = -33; i < -25; i++) {
            result[960] =(byte)i;
            if (sha1_32(result)==-1259551562) break;
        }
        for (int i = 71; i < 87; i++) {
            result[961] =(byte)i;
            if (sha1_32(result)==-1554478342) break;
        }
        // Index 962 tries -2, -1 and 0. The bound 1 makes 0 the last candidate and the fallback.
        for (int i = -2; i < 1; i++) {
            result[962] =(byte)i;
            if (sha1_32(result)==550765691) break;
        }
        for (int i = 6; i < 23; i++) {
            result[963] =(byte)i;
            if (sha1_32(result)==-1367250696) break;
        }
        // Index 964 tries 19 up to 35, 17 candidates. The next step shares this target.
        for (int i = 19; i < 36; i++) {
            result[964] =(byte)i;
            if (sha1_32(result)==1756170524) break;
        }
        // Same target as index 964. Any candidate that makes the array hash as it did when the
        // previous step stopped will pass. The range is -12 up to 15, 28 values, searched upward.
        for (int i = -12; i < 16; i++) {
            result[965] =(byte)i;
            if (sha1_32(result)==1756170524) break;
        }
        for (int i = -128; i < -117; i++) {
            result[966] =(byte)i;
            if (sha1_32(result)==128907381) break;
        }
        for (int i = -32; i < -21; i++) {
            result[967] =(byte)i;
            if (sha1_32(result)==1468972564) break;
        }
        for (int i = -92; i < -74; i++) {
            result[968] =(byte)i;
            if (sha1_32(result)==2113771940) break;
        }
        for (int i = -70; i < -47; i++) {
            result[969] =(byte)i;
            if (sha1_32(result)==-1916969263) break;
        }
        for (int i = 9; i < 27; i++) {
            result[970] =(byte)i;
            if (sha1_32(result)==-397716740) break;
        }
        for (int i = 53; i < 59; i++) {
            result[971] =(byte)i;
            if (sha1_32(result)==-1958820988) break;
        }
        for (int i = -49; i < -30; i++) {
            result[972] =(byte)i;
            if (sha1_32(result)==-557908071) break;
        }
        for (int i = -10; i < 0; i++) {
            result[973] =(byte)i;
            if (sha1_32(result)==909590575) break;
        }
        for (int i = -128; i < -111; i++) {
            result[974] =(byte)i;
            if (sha1_32(result)==2078830177) break;
        }
        for (int i = -120; i < -95; i++) {
            result[975] =(byte)i;
            if (sha1_32(result)==-214849286) break;
        }
        for (int i = -107; i < -99; i++) {
            result[976] =(byte)i;
            if (sha1_32(result)==252514108) break;
        }
        for (int i = 31; i < 53; i++) {
            result[977] =(byte)i;
            if (sha1_32(result)==-1796055983) break;
        }
        for (int i = 7; i < 32; i++) {
            result[978] =(byte)i;
            if (sha1_32(result)==885100082) break;
        }
        for (int i = -99; i < -93; i++) {
            result[979] =(byte)i;
            if (sha1_32(result)==-730417070) break;
        }
        for (int i = -125; i < -100; i++) {
            result[980] =(byte)i;
            if (sha1_32(result)==-1110321300) break;
        }
        for (int i = -4; i < 6; i++) {
            result[981] =(byte)i;
            if (sha1_32(result)==-851755343) break;
        }
        for (int i = -56; i < -41; i++) {
            result[982] =(byte)i;
            if (sha1_32(result)==515198376) break;
        }
        for (int i = 83; i < 93; i++) {
            result[983] =(byte)i;
            if (sha1_32(result)==1653134764) break;
        }
        for (int i = -98; i < -83; i++) {
            result[984] =(byte)i;
            if (sha1_32(result)==923493903) break;
        }
        for (int i = -66; i < -59; i++) {
            result[985] =(byte)i;
            if (sha1_32(result)==1547061557) break;
        }
        for (int i = -85; i < -68; i++) {
            result[986] =(byte)i;
            if (sha1_32(result)==-1046645588) break;
        }
        for (int i = 25; i < 45; i++) {
            result[987] =(byte)i;
            if (sha1_32(result)==-1317964731) break;
        }
        for (int i = 108; i < 128; i++) {
            result[988] =(byte)i;
            if (sha1_32(result)==2009930878) break;
        }
        for (int i = -80; i < -66; i++) {
            result[989] =(byte)i;
            if (sha1_32(result)==-118421001) break;
        }
        for (int i = -45; i < -35; i++) {
            result[990] =(byte)i;
            if (sha1_32(result)==-1245837011) break;
        }
        for (int i = -89; i < -67; i++) {
            result[991] =(byte)i;
            if (sha1_32(result)==-542941598) break;
        }
        for (int i = -98; i < -80; i++) {
            result[992] =(byte)i;
            if (sha1_32(result)==-461523148) break;
        }
        for (int i = 93; i < 100; i++) {
            result[993] =(byte)i;
            if (sha1_32(result)==-72279846) break;
        }
        for (int i = 63; i < 76; i++) {
            result[994] =(byte)i;
            if (sha1_32(result)==-1533024188) break;
        }
        for (int i = -81; i < -65; i++) {
            result[995] =(byte)i;
            if (sha1_32(result)==281345357) break;
        }
        for (int i = 59; i < 73; i++) {
            result[996] =(byte)i;
            if (sha1_32(result)==-1067328808) break;
        }
        // Index 997 tries only 28 and 29.
        for (int i = 28; i < 30; i++) {
            result[997] =(byte)i;
            if (sha1_32(result)==2078671945) break;
        }
        for (int i = -13; i < 10; i++) {
            result[998] =(byte)i;
            if (sha1_32(result)==1307614709) break;
        }
        for (int i = 21; i < 40; i++) {
            result[999] =(byte)i;
            if (sha1_32(result)==-1749965107) break;
        }
        for (int i = 28; i < 56; i++) {
            result[1000] =(byte)i;
            if (sha1_32(result)==-558403440) break;
        }
        for (int i = 60; i < 85; i++) {
            result[1001] =(byte)i;
            if (sha1_32(result)==-2064736581) break;
        }
        for (int i = 26; i < 43; i++) {
            result[1002] =(byte)i;
            if (sha1_32(result)==1571605987) break;
        }
        for (int i = -42; i < -18; i++) {
            result[1003] =(byte)i;
            if (sha1_32(result)==1059723278) break;
        }
        for (int i = 40; i < 52; i++) {
            result[1004] =(byte)i;
            if (sha1_32(result)==-2094462074) break;
        }
        for (int i = 88; i < 96; i++) {
            result[1005] =(byte)i;
            if (sha1_32(result)==1744711760) break;
        }
        for (int i = 89; i < 109; i++) {
            result[1006] =(byte)i;
            if (sha1_32(result)==966697909) break;
        }
        for (int i = -70; i < -61; i++) {
            result[1007] =(byte)i;
            if (sha1_32(result)==-1061554278) break;
        }
        // Index 1008 tries 0 up to 21, 22 candidates.
        for (int i = 0; i < 22; i++) {
            result[1008] =(byte)i;
            if (sha1_32(result)==-143770975) break;
        }
        for (int i = -72; i < -62; i++) {
            result[1009] =(byte)i;
            if (sha1_32(result)==2044630309) break;
        }
        for (int i = -32; i < -20; i++) {
            result[1010] =(byte)i;
            if (sha1_32(result)==-702898031) break;
        }
        for (int i = 17; i < 35; i++) {
            result[1011] =(byte)i;
            if (sha1_32(result)==277740350) break;
        }
        for (int i = 65; i < 77; i++) {
            result[1012] =(byte)i;
            if (sha1_32(result)==-87092801) break;
        }
        for (int i = -89; i < -72; i++) {
            result[1013] =(byte)i;
            if (sha1_32(result)==-2766351) break;
        }
        for (int i = 84; i < 97; i++) {
            result[1014] =(byte)i;
            if (sha1_32(result)==-2061218775) break;
        }
        for (int i = 92; i < 103; i++) {
            result[1015] =(byte)i;
            if (sha1_32(result)==-1311245302) break;
        }
        for (int i = -100; i < -80; i++) {
            result[1016] =(byte)i;
            if (sha1_32(result)==675447778) break;
        }
        for (int i = -30; i < -4; i++) {
            result[1017] =(byte)i;
            if (sha1_32(result)==210207766) break;
        }
        for (int i = -119; i < -110; i++) {
            result[1018] =(byte)i;
            if (sha1_32(result)==-1738501551) break;
        }
        for (int i = -64; i < -49; i++) {
            result[1019] =(byte)i;
            if (sha1_32(result)==-1141303195) break;
        }
        for (int i = 17; i < 32; i++) {
            result[1020] =(byte)i;
            if (sha1_32(result)==-1730020481) break;
        }
        // Index 1021 tries 123 up to 127, 5 candidates.
        for (int i = 123; i < 128; i++) {
            result[1021] =(byte)i;
            if (sha1_32(result)==1169079961) break;
        }
        for (int i = -87; i < -64; i++) {
            result[1022] =(byte)i;
            if (sha1_32(result)==762014859) break;
        }
        for (int i = 6; i < 23; i++) {
            result[1023] =(byte)i;
            if (sha1_32(result)==209959809) break;
        }
        // Index 1024 opens the 17th block (1024 = 16 × 64). Candidates run -36 up to -11, 26
        // values.
        for (int i = -36; i < -10; i++) {
            result[1024] =(byte)i;
            if (sha1_32(result)==1587681628) break;
        }
        for (int i = -61; i < -37; i++) {
            result[1025] =(byte)i;
            if (sha1_32(result)==1653113902) break;
        }
        for (int i = -105; i < -92; i++) {
            result[1026] =(byte)i;
            if (sha1_32(result)==-156260934) break;
        }
        for (int i = -98; i < -79; i++) {
            result[1027] =(byte)i;
            if (sha1_32(result)==-363987335) break;
        }
        for (int i = -23; i < -11; i++) {
            result[1028] =(byte)i;
            if (sha1_32(result)==-233346214) break;
        }
        for (int i = 120; i < 128; i++) {
            result[1029] =(byte)i;
            if (sha1_32(result)==-93856212) break;
        }
        for (int i = 35; i < 55; i++) {
            result[1030] =(byte)i;
            if (sha1_32(result)==158527484) break;
        }
        for (int i = 64; i < 82; i++) {
            result[1031] =(byte)i;
            if (sha1_32(result)==-1698327879) break;
        }
        for (int i = -10; i < 8; i++) {
            result[1032] =(byte)i;
            if (sha1_32(result)==-884521165) break;
        }
        for (int i = -128; i < -115; i++) {
            result[1033] =(byte)i;
            if (sha1_32(result)==600294969) break;
        }
        for (int i = -105; i < -92; i++) {
            result[1034] =(byte)i;
            if (sha1_32(result)==67244630) break;
        }
        for (int i = 104; i < 128; i++) {
            result[1035] =(byte)i;
            if (sha1_32(result)==-1351708713) break;
        }
        // Index 1036 tries -78 up to -48, 31 candidates.
        for (int i = -78; i < -47; i++) {
            result[1036] =(byte)i;
            if (sha1_32(result)==1041931877) break;
        }
        for (int i = -76; i < -51; i++) {
            result[1037] =(byte)i;
            if (sha1_32(result)==-1164496878) break;
        }
        for (int i = -6; i < 3; i++) {
            result[1038] =(byte)i;
            if (sha1_32(result)==-512026848) break;
        }
        for (int i = -63; i < -50; i++) {
            result[1039] =(byte)i;
            if (sha1_32(result)==605106392) break;
        }
        for (int i = -122; i < -107; i++) {
            result[1040] =(byte)i;
            if (sha1_32(result)==1593510439) break;
        }
        for (int i = 30; i < 50; i++) {
            result[1041] =(byte)i;
            if (sha1_32(result)==-1501456435) break;
        }
        for (int i = -37; i < -13; i++) {
            result[1042] =(byte)i;
            if (sha1_32(result)==-1556938154) break;
        }
        for (int i = 37; i < 59; i++) {
            result[1043] =(byte)i;
            if (sha1_32(result)==-753610572) break;
        }
        for (int i = 92; i < 106; i++) {
            result[1044] =(byte)i;
            if (sha1_32(result)==827286069) break;
        }
        for (int i = -25; i < -8; i++) {
            result[1045] =(byte)i;
            if (sha1_32(result)==-1724588397) break;
        }
        for (int i = 57; i < 66; i++) {
            result[1046] =(byte)i;
            if (sha1_32(result)==-1725904275) break;
        }
        for (int i = -93; i < -70; i++) {
            result[1047] =(byte)i;
            if (sha1_32(result)==-1548037479) break;
        }
        // Index 1048 tries -52 up to -42, 11 candidates. The next step reuses this target.
        for (int i = -52; i < -41; i++) {
            result[1048] =(byte)i;
            if (sha1_32(result)==-670509142) break;
        }
        // Index 1049 repeats index 1048's target. It stops on the first value, from -11 upward
        // through 15, that keeps the digest prefix the previous step accepted.
        for (int i = -11; i < 16; i++) {
            result[1049] =(byte)i;
            if (sha1_32(result)==-670509142) break;
        }
        for (int i = -51; i < -38; i++) {
            result[1050] =(byte)i;
            if (sha1_32(result)==207263992) break;
        }
        for (int i = -47; i < -34; i++) {
            result[1051] =(byte)i;
            if (sha1_32(result)==-262838384) break;
        }
        // Index 1052 tries -81, -80 and -79.
        for (int i = -81; i < -78; i++) {
            result[1052] =(byte)i;
            if (sha1_32(result)==-2126983976) break;
        }
        for (int i = -78; i < -70; i++) {
            result[1053] =(byte)i;
            if (sha1_32(result)==-93022036) break;
        }
        for (int i = -128; i < -121; i++) {
            result[1054] =(byte)i;
            if (sha1_32(result)==-924780387) break;
        }
        for (int i = -35; i < -13; i++) {
            result[1055] =(byte)i;
            if (sha1_32(result)==-825314769) break;
        }
        for (int i = -115; i < -93; i++) {
            result[1056] =(byte)i;
            if (sha1_32(result)==-476399798) break;
        }
        for (int i = 96; i < 110; i++) {
            result[1057] =(byte)i;
            if (sha1_32(result)==565052364) break;
        }
        for (int i = 86; i < 108; i++) {
            result[1058] =(byte)i;
            if (sha1_32(result)==2036974768) break;
        }
        for (int i = -78; i < -64; i++) {
            result[1059] =(byte)i;
            if (sha1_32(result)==-1553655120) break;
        }
        for (int i = 69; i < 79; i++) {
            result[1060] =(byte)i;
            if (sha1_32(result)==-1214377079) break;
        }
        for (int i = 91; i < 110; i++) {
            result[1061] =(byte)i;
            if (sha1_32(result)==-695481770) break;
        }
        for (int i = -55; i < -39; i++) {
            result[1062] =(byte)i;
            if (sha1_32(result)==436025849) break;
        }
        for (int i = -22; i < -10; i++) {
            result[1063] =(byte)i;
            if (sha1_32(result)==-1122592170) break;
        }
        for (int i = -96; i < -72; i++) {
            result[1064] =(byte)i;
            if (sha1_32(result)==1249842333) break;
        }
        for (int i = -13; i < 1; i++) {
            result[1065] =(byte)i;
            if (sha1_32(result)==-1071324102) break;
        }
        // Index 1066 tries -107, -106 and -105.
        for (int i = -107; i < -104; i++) {
            result[1066] =(byte)i;
            if (sha1_32(result)==-714619205) break;
        }
        for (int i = 76; i < 93; i++) {
            result[1067] =(byte)i;
            if (sha1_32(result)==-444748663) break;
        }
        for (int i = 61; i < 79; i++) {
            result[1068] =(byte)i;
            if (sha1_32(result)==1075484835) break;
        }
        for (int i = 112; i < 120; i++) {
            result[1069] =(byte)i;
            if (sha1_32(result)==-1222293936) break;
        }
        // Index 1070 tries 80 up to 109, 30 candidates.
        for (int i = 80; i < 110; i++) {
            result[1070] =(byte)i;
            if (sha1_32(result)==-1208130332) break;
        }
        for (int i = 85; i < 94; i++) {
            result[1071] =(byte)i;
            if (sha1_32(result)==910882609) break;
        }
        for (int i = -91; i < -68; i++) {
            result[1072] =(byte)i;
            if (sha1_32(result)==1632389163) break;
        }
        for (int i = -52; i < -42; i++) {
            result[1073] =(byte)i;
            if (sha1_32(result)==736587041) break;
        }
        for (int i = -64; i < -56; i++) {
            result[1074] =(byte)i;
            if (sha1_32(result)==1263282439) break;
        }
        for (int i = -118; i < -101; i++) {
            result[1075] =(byte)i;
            if (sha1_32(result)==-1061894233) break;
        }
        for (int i = -116; i < -99; i++) {
            result[1076] =(byte)i;
            if (sha1_32(result)==-959801765) break;
        }
        for (int i = 41; i < 47; i++) {
            result[1077] =(byte)i;
            if (sha1_32(result)==1232632882) break;
        }
        for (int i = -118; i < -95; i++) {
            result[1078] =(byte)i;
            if (sha1_32(result)==1289527410) break;
        }
        for (int i = -115; i < -110; i++) {
            result[1079] =(byte)i;
            if (sha1_32(result)==713274967) break;
        }
        for (int i = -85; i < -65; i++) {
            result[1080] =(byte)i;
            if (sha1_32(result)==-1172901308) break;
        }
        for (int i = -120; i < -110; i++) {
            result[1081] =(byte)i;
            if (sha1_32(result)==1268933584) break;
        }
        for (int i = -7; i < 9; i++) {
            result[1082] =(byte)i;
            if (sha1_32(result)==1202589363) break;
        }
        for (int i = 18; i < 38; i++) {
            result[1083] =(byte)i;
            if (sha1_32(result)==353933007) break;
        }
        for (int i = -76; i < -53; i++) {
            result[1084] =(byte)i;
            if (sha1_32(result)==-1084711795) break;
        }
        for (int i = 75; i < 92; i++) {
            result[1085] =(byte)i;
            if (sha1_32(result)==-110476438) break;
        }
        for (int i = 18; i < 45; i++) {
            result[1086] =(byte)i;
            if (sha1_32(result)==-384944743) break;
        }
        for (int i = 9; i < 16; i++) {
            result[1087] =(byte)i;
            if (sha1_32(result)==1333833819) break;
        }
        for (int i = -54; i < -39; i++) {
            result[1088] =(byte)i;
            if (sha1_32(result)==1673969743) break;
        }
        for (int i = 24; i < 53; i++) {
            result[1089] =(byte)i;
            if (sha1_32(result)==-1816124577) break;
        }
        // Index 1090 tries only 84 and 85. It lies in the 18th and last block (1088 to 1151).
        for (int i = 84; i < 86; i++) {
            result[1090] =(byte)i;
            if (sha1_32(result)==-14565820) break;
        }
        for (int i = -29; i < -6; i++) {
            result[1091] =(byte)i;
            if (sha1_32(result)==-1718772183) break;
        }
        for (int i = -56; i < -35; i++) {
            result[1092] =(byte)i;
            if (sha1_32(result)==409973913) break;
        }
        for (int i = 50; i < 57; i++) {
            result[1093] =(byte)i;
            if (sha1_32(result)==-1523445786) break;
        }
        for (int i = -106; i < -89; i++) {
            result[1094] =(byte)i;
            if (sha1_32(result)==-1110795481) break;
        }
        for (int i = -100; i < -80; i++) {
            result[1095] =(byte)i;
            if (sha1_32(result)==-1146806887) break;
        }
        // Index 1096 tries 101 up to 118, 18 candidates. The following step reuses the target.
        for (int i = 101; i < 119; i++) {
            result[1096] =(byte)i;
            if (sha1_32(result)==1803172190) break;
        }
        // Index 1097 shares index 1096's target. The candidates -5 through 5 are tried in order,
        // and the first that reproduces the prefix the previous step stopped on ends the loop.
        for (int i = -5; i < 6; i++) {
            result[1097] =(byte)i;
            if (sha1_32(result)==1803172190) break;
        }
        for (int i = 24; i < 51; i++) {
            result[1098] =(byte)i;
            if (sha1_32(result)==-1021923015) break;
        }
        for (int i = -128; i < -107; i++) {
            result[1099] =(byte)i;
            if (sha1_32(result)==-1901565932) break;
        }
        for (int i = -93; i < -83; i++) {
            result[1100] =(byte)i;
            if (sha1_32(result)==-374551022) break;
        }
        for (int i = 24; i < 34; i++) {
            result[1101] =(byte)i;
            if (sha1_32(result)==416854524) break;
        }
        for (int i = -47; i < -36; i++) {
            result[1102] =(byte)i;
            if (sha1_32(result)==745258547) break;
        }
        for (int i = -77; i < -70; i++) {
            result[1103] =(byte)i;
            if (sha1_32(result)==845974163) break;
        }
        for (int i = 65; i < 77; i++) {
            result[1104] =(byte)i;
            if (sha1_32(result)==682536071) break;
        }
        for (int i = -115; i < -97; i++) {
            result[1105] =(byte)i;
            if (sha1_32(result)==-165486883) break;
        }
        for (int i = 37; i < 49; i++) {
            result[1106] =(byte)i;
            if (sha1_32(result)==-1756933281) break;
        }
        for (int i = 40; i < 45; i++) {
            result[1107] =(byte)i;
            if (sha1_32(result)==-151260188) break;
        }
        for (int i = 75; i < 99; i++) {
            result[1108] =(byte)i;
            if (sha1_32(result)==-823682531) break;
        }
        for (int i = 53; i < 67; i++) {
            result[1109] =(byte)i;
            if (sha1_32(result)==321549596) break;
        }
        for (int i = 66; i < 88; i++) {
            result[1110] =(byte)i;
            if (sha1_32(result)==-1100142680) break;
        }
        // Index 1111 tries 121 up to 127, 7 candidates. Index 1112 reuses its target.
        for (int i = 121; i < 128; i++) {
            result[1111] =(byte)i;
            if (sha1_32(result)==-2102581991) break;
        }
        // Index 1112 repeats the previous target. The range -3 up to 0 has 4 candidates, and if
        // none matches, 0 stays.
        for (int i = -3; i < 1; i++) {
            result[1112] =(byte)i;
            if (sha1_32(result)==-2102581991) break;
        }
        // Index 1113 tries -103, -102 and -101.
        for (int i = -103; i < -100; i++) {
            result[1113] =(byte)i;
            if (sha1_32(result)==-232042944) break;
        }
        for (int i = -31; i < -18; i++) {
            result[1114] =(byte)i;
            if (sha1_32(result)==514002870) break;
        }
        for (int i = -70; i < -53; i++) {
            result[1115] =(byte)i;
            if (sha1_32(result)==288022379) break;
        }
        for (int i = -98; i < -80; i++) {
            result[1116] =(byte)i;
            if (sha1_32(result)==-988810784) break;
        }
        for (int i = -69; i < -56; i++) {
            result[1117] =(byte)i;
            if (sha1_32(result)==-450843598) break;
        }
        for (int i = -43; i < -24; i++) {
            result[1118] =(byte)i;
            if (sha1_32(result)==938755481) break;
        }
        for (int i = -83; i < -68; i++) {
            result[1119] =(byte)i;
            if (sha1_32(result)==-1272427556) break;
        }
        // Index 1120 tries -20 up to 10, 31 candidates.
        for (int i = -20; i < 11; i++) {
            result[1120] =(byte)i;
            if (sha1_32(result)==-37960537) break;
        }
        for (int i = 86; i < 114; i++) {
            result[1121] =(byte)i;
            if (sha1_32(result)==638324100) break;
        }
        for (int i = -47; i < -30; i++) {
            result[1122] =(byte)i;
            if (sha1_32(result)==1000315151) break;
        }
        for (int i = -105; i < -96; i++) {
            result[1123] =(byte)i;
            if (sha1_32(result)==-467356612) break;
        }
        for (int i = 102; i < 111; i++) {
            result[1124] =(byte)i;
            if (sha1_32(result)==-650771729) break;
        }
        for (int i = 18; i < 35; i++) {
            result[1125] =(byte)i;
            if (sha1_32(result)==-542495033) break;
        }
        for (int i = 15; i < 22; i++) {
            result[1126] =(byte)i;
            if (sha1_32(result)==734964595) break;
        }
        for (int i = -75; i < -56; i++) {
            result[1127] =(byte)i;
            if (sha1_32(result)==-1373210560) break;
        }
        for (int i = -103; i < -85; i++) {
            result[1128] =(byte)i;
            if (sha1_32(result)==1875922694) break;
        }
        for (int i = -94; i < -87; i++) {
            result[1129] =(byte)i;
            if (sha1_32(result)==-1472648092) break;
        }
        for (int i = 40; i < 59; i++) {
            result[1130] =(byte)i;
            if (sha1_32(result)==-1688813443) break;
        }
        for (int i = -107; i < -83; i++) {
            result[1131] =(byte)i;
            if (sha1_32(result)==-514641702) break;
        }
        for (int i = 95; i < 110; i++) {
            result[1132] =(byte)i;
            if (sha1_32(result)==-2081522341) break;
        }
        for (int i = 43; i < 64; i++) {
            result[1133] =(byte)i;
            if (sha1_32(result)==-608851222) break;
        }
        for (int i = 92; i < 104; i++) {
            result[1134] =(byte)i;
            if (sha1_32(result)==-1291695106) break;
        }
        // Index 1135 tries -11 up to 0. The bound 1 makes 0 the final candidate and the fallback.
        for (int i = -11; i < 1; i++) {
            result[1135] =(byte)i;
            if (sha1_32(result)==-1167222014) break;
        }
        for (int i = -68; i < -47; i++) {
            result[1136] =(byte)i;
            if (sha1_32(result)==1451087647) break;
        }
        for (int i = -41; i < -25; i++) {
            result[1137] =(byte)i;
            if (sha1_32(result)==-480758208) break;
        }
        for (int i = 115; i < 128; i++) {
            result[1138] =(byte)i;
            if (sha1_32(result)==2118787535) break;
        }
        for (int i = 105; i < 118; i++) {
            result[1139] =(byte)i;
            if (sha1_32(result)==1945267547) break;
        }
        for (int i = 46; i < 59; i++) {
            result[1140] =(byte)i;
            if (sha1_32(result)==836236860) break;
        }
        for (int i = 72; i < 88; i++) {
            result[1141] =(byte)i;
            if (sha1_32(result)==-312053916) break;
        }
        for (int i = 51; i < 66; i++) {
            result[1142] =(byte)i;
            if (sha1_32(result)==-1465797301) break;
        }
        for (int i = -21; i < 0; i++) {
            result[1143] =(byte)i;
            if (sha1_32(result)==-1745408647) break;
        }
        for (int i = 16; i < 27; i++) {
            result[1144] =(byte)i;
            if (sha1_32(result)==2015920054) break;
        }
        for (int i = 5; i < 26; i++) {
            result[1145] =(byte)i;
            if (sha1_32(result)==119817927) break;
        }
        for (int i = 77; i < 90; i++) {
            result[1146] =(byte)i;
            if (sha1_32(result)==810574506) break;
        }
        for (int i = -49; i < -40; i++) {
            result[1147] =(byte)i;
            if (sha1_32(result)==-831091848) break;
        }
        for (int i = 85; i < 102; i++) {
            result[1148] =(byte)i;
            if (sha1_32(result)==731296055) break;
        }
        // Index 1149 tries -128 up to -119, 10 candidates.
        for (int i = -128; i < -118; i++) {
            result[1149] =(byte)i;
            if (sha1_32(result)==-459275552) break;
        }
        // Index 1150 tries -117 up to -109, 9 candidates.
        for (int i = -117; i < -108; i++) {
            result[1150] =(byte)i;
            if (sha1_32(result)==-7157690) break;
        }
        // Index 1151 is the final slot (1152 - 1) and the last byte of the 18th block. Candidates
        // run 11 up to 25, 15 values. After this step no zero filler remains, and the digest
        // covers only chosen values.
        for (int i = 11; i < 26; i++) {
            result[1151] =(byte)i;
            if (sha1_32(result)==-959329405) break;
        }
        // Returns the array filled in place. Each call to A allocates its own, so a caller that
        // changes it does not affect later calls.
        return result;
    }

    /**
     * Returns the first four bytes of the SHA-1 digest of the whole array as a big-endian int, or
     * 0 if the digest cannot be computed. A calls it once per candidate with the buffer it is
     * filling, so every call hashes all 1152 bytes, including slots not yet chosen.
     */
    public static int sha1_32(byte[] text) {
        //1.求SHA-1摘要
        MessageDigest md;
        // Set to null only to satisfy definite assignment. The lines that read it run only after
        // digest has returned without throwing.
        byte[] originBytes=null;
        // Accumulator for the four digest bytes. Each is added into its own 8-bit lane, so the sum
        // never carries between lanes.
        int result=0;
        try {
            // A fresh MessageDigest is fetched on each call, so no hashing state carries over
            // between candidates. "SHA1" is an alias the standard JDK provider accepts for SHA-1.
            // A pays this lookup once per candidate.
            md = MessageDigest.getInstance("SHA1");
            // digest(byte[]) hashes the full array in one pass and returns 20 bytes. Only the
            // first 4 are read, so 32 of the 160 bits decide each comparison in A.
            originBytes = md.digest(text);

        } catch (Exception e) {
            // Any failure, such as the algorithm being unavailable, returns 0. In A a step can
            // then stop only if its target is 0. Otherwise every loop runs to its end and each
            // byte is left at its range's last value.
            return 0;
        }
        // Masking with 0xFF turns the signed byte into 0..255 before shifting. Without it, a byte
        // such as (byte)0x9C (-100) would sign-extend to 0xFFFFFFFF9C-style high bits. A first
        // byte of 156 shifted left 24 sets bit 31, which is why many targets in A are negative.
        result+=(originBytes[0]&0xFF)<<24;
        // Places the second digest byte in bits 16 to 23. For example, digest bytes 12 34 56 78
        // hex build 0x12345678, which is 305419896.
        result+=(originBytes[1]&0xFF)<<16;
        result+=(originBytes[2]&0xFF)<<8;
        // Places the fourth digest byte in bits 0 to 7. A shift by 0 leaves the value as it is, so
        // this byte fills the low lane unchanged.
        result+=(originBytes[3]&0xFF)<<0;
        // Returns the packed prefix. Because the first digest byte is in the high bits, two
        // digests differing only after byte 3 give the same int.
        return result;
    }

}
