/*
 * Signs request parameters. KeyLoader's text becomes a secret, the parameters are written in key
 * order as {key}{value} pairs, the secret and a salt are appended, and the MD5 of that string is
 * returned as lowercase hex. Both the secret and the plain string are instance fields overwritten
 * by every call, so concurrent signing on one instance shares them.
 */
package app.sign;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class Signer {
    private String signString;
    private String secret;

    /**
     * Splits on ASCII or full-width commas and trims each token. The first value drops by one, the
     * last rises by one and the middle values stay the same. The resulting bytes are read as
     * UTF-8. A single token is only lowered, because the first-position branch wins. A token that
     * is not an integer, or falls outside -128..127 after the change, throws
     * NumberFormatException. Null input leaves secret as it was.
     */
    private Signer decodeSecret(String keyContent) {
        if (keyContent != null) {
            String[] arrs = keyContent.split("[,，]");
            byte[] b1 = new byte[arrs.length];
            int endIndex = arrs.length - 1;

            for (int i = 0; i < arrs.length; i++) {
                if (i == 0) {
                    b1[0] = Byte.parseByte(String.valueOf(Integer.parseInt(arrs[0].trim()) - 1));
                } else if (i == endIndex) {
                    b1[endIndex] = Byte.parseByte(String.valueOf(Integer.parseInt(arrs[endIndex].trim()) + 1));
                } else {
                    b1[i] = Byte.parseByte(arrs[i].trim());
                }
            }

            secret = new String(b1, StandardCharsets.UTF_8);
        }
        return this;
    }

    /**
     * For example, params {b=2, a=1} with salt 7 give "{a}{1}{b}{2}", then the secret, then 7,
     * which is then hashed. Any exception, such as a null key reaching the TreeMap, yields an
     * empty signature.
     */
    private String sign(LinkedHashMap<String, String> params, String salt) {
        String sign;
        try {
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                linkedHashMap.put(k, v);
            }
            Map<String, String> result = sortMap(linkedHashMap);

            StringBuilder sb = new StringBuilder();

            for (Map.Entry<String, String> entry : result.entrySet()) {
                sb.append("{");
                sb.append(entry.getKey());
                sb.append("}");
                sb.append("{");
                sb.append(entry.getValue());
                sb.append("}");
            }
            sb.append(secret);
            sb.append(salt);

            this.signString = sb.toString();

            sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
        } catch (Exception e) {
            e.printStackTrace();
            sign = "";
        }

        return sign;
    }

    /**
     * The returned TreeMap orders keys by String natural order.
     */
    private Map<String, String> sortMap(LinkedHashMap<String, String> oriMap) {
        Map<String, String> treeMap = new TreeMap<>(oriMap);
        List<Map.Entry<String, String>> treeMapList = new ArrayList<>(treeMap.entrySet());
        Collections.sort(treeMapList, Signer::compareKeys);
        return treeMap;
    }

    private static int compareKeys(Map.Entry o1, Map.Entry o2) {
        String str1 = (String) o1.getKey();
        String str2 = (String) o2.getKey();
        return str1.compareTo(str2);
    }

    /**
     * Compares one char at a time, and the larger char at the first difference wins. If one string
     * is a prefix of the other, the shorter sorts first, so "ab" comes before "abc".
     */
    private static int compareChars(String str1, String str2) {
        char[] arr1 = str1.toCharArray();
        char[] arr2 = str2.toCharArray();
        int i = 0, j = 0;
        while (i < arr1.length && j < arr2.length) {
            if (arr1[i] > arr2[j]) {
                return 1;
            } else if (arr1[i] < arr2[j]) {
                return -1;
            } else {
                i++;
                j++;
            }
        }
        if (i == arr1.length && j < arr2.length) {
            return -1;
        }
        if (j == arr2.length && i < arr1.length) {
            return 1;
        }
        return 0;
    }

    public String getSignString() {
        return signString;
    }

    /**
     * The timestamp is the salt appended after the secret.
     */
    public String signParams(Context context, LinkedHashMap<String, String> params, String timestamp) {
        String keyContent = KeyLoader.getInstance().loadKey(context);
        return decodeSecret(keyContent).sign(params, timestamp);
    }

    public String md5Hex(String str) {
        return new String(Hex.encodeHex(DigestUtils.md5(str)));
    }

    /**
     * Sorts the caller's own list in place with compareChars, then returns a copy in that order.
     */
    public List<String> sortStrings(List<String> oriStringList) {
        List<String> sortedStringList = new ArrayList<>();
        Collections.sort(oriStringList, Signer::compareChars);
        sortedStringList.addAll(oriStringList);
        return sortedStringList;
    }
}
