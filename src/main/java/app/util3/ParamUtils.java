/*
 * Looks up each key in order and stringifies its value; a missing key or a null value becomes the
 * text "null".
 */
package app.util3;


import java.util.Map;

public class ParamUtils {

    public static String[] getValues(Map<String, Object> paramsMap, String[] keyArr) {
        String[] values = new String[keyArr.length];
        for (int i = 0; i < keyArr.length; i++) {
            values[i] = String.valueOf(paramsMap.get(keyArr[i]));
        }
        return values;
    }
}
