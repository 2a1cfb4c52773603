/*
 * Sends product analytics events through the Sensors Data SDK. Each track method puts its
 * arguments into a JSONObject under fixed property keys and passes it, with a fixed event name, to
 * SensorsDataAPI.sharedInstance().track. initSensorsData starts the SDK with the app context, and
 * every track method uses the shared instance that start sets up. The two payment methods call
 * isTestDevice to fill is_test. trackCallReceive shares state with InterruptCache, so a session id
 * already marked there sends no further CallRecieve event.
 */
package giis;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.interrupt.InterruptCache;
import app.util3.AppUtils;
import app.util3.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so callers use the constants as argument values and call the methods
 * without an instance.
 */
public class AnalyticsEvents {
    /**
     * CODE_ constants are numeric strings whose names repeat their values. They are not declared
     * in numeric order: 2034 comes before 2025, and 2033 comes after 2046. Some numbers in the
     * range, such as 1011, 2029 and 2043, have no constant in this group.
     */
    public final static String CODE_1001 = "1001";
    public final static String CODE_1002 = "1002";
    public final static String CODE_1003 = "1003";
    public final static String CODE_1004 = "1004";
    public final static String CODE_1005 = "1005";
    public final static String CODE_1006 = "1006";
    public final static String CODE_1007 = "1007";
    public final static String CODE_1008 = "1008";
    public final static String CODE_1009 = "1009";
    public final static String CODE_1010 = "1010";
    public final static String CODE_1012 = "1012";
    public final static String CODE_1013 = "1013";
    public final static String CODE_1014 = "1014";
    public final static String CODE_1015 = "1015";
    public final static String CODE_1016 = "1016";
    public final static String CODE_1017 = "1017";
    public final static String CODE_1018 = "1018";
    public final static String CODE_1019 = "1019";
    public final static String CODE_2001 = "2001";
    public final static String CODE_2002 = "2002";
    public final static String CODE_2003 = "2003";
    public final static String CODE_2004 = "2004";
    public final static String CODE_2005 = "2005";
    public final static String CODE_2006 = "2006";
    public final static String CODE_2007 = "2007";
    public final static String CODE_2008 = "2008";
    public final static String CODE_2009 = "2009";
    public final static String CODE_2010 = "2010";
    public final static String CODE_2011 = "2011";
    public final static String CODE_2012 = "2012";
    public final static String CODE_2013 = "2013";
    public final static String CODE_2014 = "2014";
    public final static String CODE_2015 = "2015";
    public final static String CODE_2016 = "2016";
    public final static String CODE_2017 = "2017";
    public final static String CODE_2018 = "2018";
    public final static String CODE_2019 = "2019";
    public final static String CODE_2020 = "2020";
    public final static String CODE_2021 = "2021";
    public final static String CODE_2022 = "2022";
    public final static String CODE_2023 = "2023";
    public final static String CODE_2024 = "2024";
    public final static String CODE_2034 = "2034";
    public final static String CODE_2025 = "2025";
    public final static String CODE_2026 = "2026";
    public final static String CODE_2027 = "2027";
    public final static String CODE_2028 = "2028";
    public final static String CODE_2030 = "2030";
    public final static String CODE_2035 = "2035";
    public final static String CODE_2036 = "2036";
    public final static String CODE_2037 = "2037";
    public final static String CODE_2038 = "2038";
    public final static String CODE_2039 = "2039";
    public final static String CODE_2040 = "2040";
    public final static String CODE_2041 = "2041";
    public final static String CODE_2042 = "2042";
    public final static String CODE_2044 = "2044";
    public final static String CODE_2045 = "2045";
    public final static String CODE_2046 = "2046";
    public final static String CODE_2033 = "2033";
    public final static String CODE_2047 = "2047";
    public final static String CODE_2048 = "2048";
    public final static String CODE_2049 = "2049";
    public final static String CODE_2050 = "2050";
    public final static String CODE_2051 = "2051";

    /**
     * SECOND_CODE_ values reuse strings from the CODE_ group. For example, SECOND_CODE_1001 and
     * CODE_1001 are both "1001", so a value alone cannot show which group it was taken from.
     */
    public final static String SECOND_CODE_1001 = "1001";
    public final static String SECOND_CODE_1002 = "1002";
    public final static String SECOND_CODE_1005 = "1005";
    public final static String SECOND_CODE_1006 = "1006";
    public final static String SECOND_CODE_1007 = "1007";
    public final static String SECOND_CODE_1011 = "1011";

    /**
     * THIRD_CODE_ also reuses strings found in other groups. THIRD_CODE_2002 equals CODE_2002, and
     * THIRD_CODE_1005 equals SECOND_CODE_1005.
     */
    public final static String THIRD_CODE_1005 = "1005";
    public final static String THIRD_CODE_1006 = "1006";
    public final static String THIRD_CODE_1007 = "1007";
    public final static String THIRD_CODE_1008 = "1008";
    public final static String THIRD_CODE_2002 = "2002";

    /**
     * These ints match the branches in trackCoinsPayment and trackVipPayment: 0 is sent as
     * "Success", 1 as "Fail" and 2 as "cancel". Any other int is sent as "Unknown".
     */
    public final static int PAY_RESULT_SUCCESS = 0;
    public final static int PAY_RESULT_FAIL = 1;
    public final static int PAY_RESULT_CANCEL = 2;

    /**
     * FOURTH_CODE_ covers 1001 to 1025 with gaps at 1007, 1009 and 1017, and declares 2001 between
     * 1021 and 1022. Each constant stands alone, so declaration order has no effect.
     */
    public final static String FOURTH_CODE_1001 = "1001";
    public final static String FOURTH_CODE_1002 = "1002";
    public final static String FOURTH_CODE_1003 = "1003";
    public final static String FOURTH_CODE_1004 = "1004";
    public final static String FOURTH_CODE_1005 = "1005";
    public final static String FOURTH_CODE_1006 = "1006";
    public final static String FOURTH_CODE_1008 = "1008";
    public final static String FOURTH_CODE_1010 = "1010";
    public final static String FOURTH_CODE_1011 = "1011";
    public final static String FOURTH_CODE_1012 = "1012";
    public final static String FOURTH_CODE_1013 = "1013";
    public final static String FOURTH_CODE_1014 = "1014";
    public final static String FOURTH_CODE_1015 = "1015";
    public final static String FOURTH_CODE_1016 = "1016";
    public final static String FOURTH_CODE_1018 = "1018";
    public final static String FOURTH_CODE_1019 = "1019";
    public final static String FOURTH_CODE_1020 = "1020";
    public final static String FOURTH_CODE_1021 = "1021";
    public final static String FOURTH_CODE_2001 = "2001";
    public final static String FOURTH_CODE_1022 = "1022";
    public final static String FOURTH_CODE_1023 = "1023";
    public final static String FOURTH_CODE_1024 = "1024";
    public final static String FOURTH_CODE_1025 = "1025";

    /**
     * FIFTH_CODE_ covers 1001 to 1008 with no gaps, plus 2001.
     */
    public final static String FIFTH_CODE_1001 = "1001";
    public final static String FIFTH_CODE_1002 = "1002";
    public final static String FIFTH_CODE_1003 = "1003";
    public final static String FIFTH_CODE_1004 = "1004";
    public final static String FIFTH_CODE_1005 = "1005";
    public final static String FIFTH_CODE_1006 = "1006";
    public final static String FIFTH_CODE_1007 = "1007";
    public final static String FIFTH_CODE_1008 = "1008";
    public final static String FIFTH_CODE_2001 = "2001";

    /**
     * Sends IMchatEnter with the four string arguments under chat_source, chat_type, to_uid and
     * to_gender. None of them is checked before use.
     */
    public static void trackChatEnter(String source, String type, String toUid, String gender) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("chat_source", source);
            properties.put("chat_type", type);
            properties.put("to_uid", toUid);
            properties.put("to_gender", gender);
            SensorsDataAPI.sharedInstance().track("IMchatEnter", properties);
        } catch (JSONException e) {
            // Only a JSONException from building the properties is caught. It is printed, the
            // event is dropped and the caller sees no error; the other track methods handle it the
            // same way.
            e.printStackTrace();
        }
    }

    /**
     * Sends IMchatExit. duration, im_count, sucess_im_count, auto_id and auto_picture go in as
     * JSON numbers, while coins_num stays text because its parameter is a String. chat_type is the
     * last parameter here but the second one in trackChatEnter.
     */
    public static void trackChatExit(String source, String toUid, String gender, int duration, String coinsNum, int im_count, int sucess_im_count, long auto_id, long auto_picture, String chat_type) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("chat_source", source);
            properties.put("to_uid", toUid);
            properties.put("to_gender", gender);
            properties.put("duration", duration);
            properties.put("coins_num", coinsNum);
            properties.put("im_count", im_count);
            properties.put("sucess_im_count", sucess_im_count);
            properties.put("auto_id", auto_id);
            properties.put("auto_picture", auto_picture);
            properties.put("chat_type", chat_type);
            SensorsDataAPI.sharedInstance().track("IMchatExit", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends CallEnd. The gender and country are stored under called_ keys, and the duration
     * argument is reported as wait_duration.
     */
    public static void trackCallEnd(String source, String type, String toUid, String gender, String country, int duration, String result, String sessionId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("call_source", source);
            properties.put("call_type", type);
            properties.put("to_uid", toUid);
            properties.put("called_gender", gender);
            properties.put("called_country", country);
            properties.put("wait_duration", duration);
            properties.put("call_result", result);
            properties.put("sessionId", sessionId);
            SensorsDataAPI.sharedInstance().track("CallEnd", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends CallLaunch. isVideo and toIsbunny go in as JSON booleans, and the result string is
     * stored under the key Lanch_result as written.
     */
    public static void trackCallLaunch(String source, String type, String toUid, String gender, String country, String result, boolean isVideo, boolean toIsbunny) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("call_source", source);
            properties.put("call_type", type);
            properties.put("to_uid", toUid);
            properties.put("called_gender", gender);
            properties.put("called_country", country);
            properties.put("Lanch_result", result);
            properties.put("is_video", isVideo);
            properties.put("to_isbunny", toIsbunny);
            SensorsDataAPI.sharedInstance().track("CallLaunch", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends VmCoinsPayment. pay_type is always the same literal, and is_test is worked out again
     * on every call by reading a stored preference in isTestDevice.
     */
    public static void trackCoinsPayment(String from_source, String order_id, String sku_id, String currency, double original_amount, double pay_amount, int result, long coins_amount) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("from_source", from_source);
            properties.put("order_id", order_id);
            properties.put("pay_type", "GoogleIAP");
            properties.put("sku_id", sku_id);
            properties.put("currency", currency);
            // Joining an amount with "" sends it as Double.toString text, so 4.99 becomes "4.99"
            // and 5 becomes "5.0". coins_amount below stays a JSON number.
            properties.put("original_amount", original_amount + "");
            properties.put("pay_amount", pay_amount + "");
            properties.put("coins_amount", coins_amount);
            properties.put("is_test", isTestDevice());
            // The int result is mapped to a label. For example, result 2 fails the first two tests
            // and reaches the third branch, sending "cancel"; result 7 matches no branch and keeps
            // "Unknown".
            String toastMessage = "Unknown";
            if (0 == result) {
                toastMessage = "Success";
            } else if (1 == result) {
                toastMessage = "Fail";
            } else if (2 == result) {

                toastMessage = "cancel";
            }
            properties.put("result", toastMessage);
            SensorsDataAPI.sharedInstance().track("VmCoinsPayment", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as trackCoinsPayment but for VmVipPayment, with float amounts and no coins_amount
     * property.
     */
    public static void trackVipPayment(String from_source, String order_id, String sku_id, String currency, float original_amount, float pay_amount, int result) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("from_source", from_source);
            properties.put("order_id", order_id);
            properties.put("pay_type", "GoogleIAP");
            properties.put("sku_id", sku_id);
            properties.put("currency", currency);
            // Float amounts go through Float.toString, so 9.99f is sent as "9.99" and not as the
            // longer digits its double widening would give.
            properties.put("original_amount", original_amount + "");
            properties.put("pay_amount", pay_amount + "");
            properties.put("is_test", isTestDevice());
            // Uses the same 0, 1, 2 mapping as trackCoinsPayment. The two copies are separate, so
            // a change to one label must be made in both.
            String toastMessage = "Unknown";
            if (0 == result) {
                toastMessage = "Success";
            } else if (1 == result) {
                toastMessage = "Fail";
            } else if (2 == result) {

                toastMessage = "cancel";
            }
            properties.put("result", toastMessage);
            SensorsDataAPI.sharedInstance().track("VmVipPayment", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends FreeVideoChatCoupon with action_type as its only property.
     */
    public static void trackFreeVideoCoupon(String action) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("action_type", action);
            SensorsDataAPI.sharedInstance().track("FreeVideoChatCoupon", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends MatchEnter. trackMatchExit writes the same entrance and match_type keys.
     */
    public static void trackMatchEnter(String entrance, String matchType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("entrance", entrance);
            properties.put("match_type", matchType);
            SensorsDataAPI.sharedInstance().track("MatchEnter", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends MatchExit. The duration and count go in as numbers, and the keys Match_num and
     * Exit_reason are capitalised as written.
     */
    public static void trackMatchExit(String entrance, String matchType, int matchDuration, int matchNum, String exitReason) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("entrance", entrance);
            properties.put("match_type", matchType);
            properties.put("match_duration", matchDuration);
            properties.put("Match_num", matchNum);
            properties.put("Exit_reason", exitReason);
            SensorsDataAPI.sharedInstance().track("MatchExit", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends VmCoinsOrder with the same amount handling as trackCoinsPayment, but without order_id,
     * is_test or result. It catches any Exception, so a runtime exception from the SDK call is
     * also printed here and does not reach the caller.
     */
    public static void trackCoinsOrder(String from_source, String sku_id, String currency, double original_amount, double pay_amount, long coins_amount) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("from_source", from_source);
            properties.put("pay_type", "GoogleIAP");
            properties.put("sku_id", sku_id);
            properties.put("currency", currency);
            properties.put("original_amount", original_amount + "");
            properties.put("pay_amount", pay_amount + "");
            properties.put("coins_amount", coins_amount);
            SensorsDataAPI.sharedInstance().track("VmCoinsOrder", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends VmVipOrder, turning float amounts into text as trackVipPayment does. Like
     * trackCoinsOrder, it catches any Exception.
     */
    public static void trackVipOrder(String from_source, String sku_id, String currency, float original_amount, float pay_amount) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("from_source", from_source);
            properties.put("pay_type", "GoogleIAP");
            properties.put("sku_id", sku_id);
            properties.put("currency", currency);
            properties.put("original_amount", original_amount + "");
            properties.put("pay_amount", pay_amount + "");
            SensorsDataAPI.sharedInstance().track("VmVipOrder", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化神策数据埋点
     */
    public static void initSensorsData() {
        // Options are built from the server address. The chained setters set the auto-track event
        // types, turn on visualized auto-tracking and turn off logging on that options object
        // before it is passed to start.
        final SAConfigOptions saConfigOptions = new SAConfigOptions("https://tracking.example/sa?project=demo");
        // 关闭 Log
        saConfigOptions.setAutoTrackEventType(15)
                .enableVisualizedAutoTrack(true)
                .enableLog(false);
        // Starts the SDK with the application context from AppUtils. Every track method in this
        // class goes through SensorsDataAPI.sharedInstance(), which this start configures.
        SensorsDataAPI.startWithConfigOptions(AppUtils.getAppContext(), saConfigOptions);
    }

    /**
     * Returns true only when the android id stored under sp_android_id is non-empty and is found
     * in the built-in id text. The entries are separated by a comma and a newline, but the check
     * does not split them.
     */
    public static boolean isTestDevice() {
        String testDeviceIds = "84a92d659cc86707,\n" +
                "86132f9ef7ea2142,\n" +
                "941bd89d00f9487f,\n" +
                "9762f60710dd8729,\n" +
                "9c69431ecae8cde3,\n" +
                "b31f42dd519216c9,\n" +
                "b932b68ae2dbb3d3,\n" +
                "c0e69223305adc39,\n" +
                "c50cedc6e5b83d4b,\n" +
                "da2deff13f7228a6,\n" +
                "edfb738f20195439,\n" +
                "f2649042d6b9b126,\n" +
                "fdb6c5b223f17f31\n";
        // The preference is read on every call, so the result follows whichever id is stored at
        // that moment. A missing value falls back to the default given here.
        String android_id = PreferenceStore.getInstance().getString("sp_android_id", "");
        // With no stored id the method returns false. Otherwise contains accepts a match anywhere
        // in the text, including an id that appears only as part of a listed entry.
        return !android_id.isEmpty() && testDeviceIds.contains(android_id);
    }

    /**
     * Sends MakeFriendsPop with pop_type as its only property.
     */
    public static void trackMakeFriendsPop(String popType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("pop_type", popType);
            SensorsDataAPI.sharedInstance().track("MakeFriendsPop", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends VmCoinsCashier with only the source. trackCoinsOrder and trackCoinsPayment use the
     * same from_source key.
     */
    public static void trackCoinsCashier(String from_source) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("from_source", from_source);
            SensorsDataAPI.sharedInstance().track("VmCoinsCashier", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends VmVipCashier with only the source, under the same from_source key as the VIP order and
     * payment events.
     */
    public static void trackVipCashier(String from_source) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("from_source", from_source);
            SensorsDataAPI.sharedInstance().track("VmVipCashier", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends OperatingResourceAPP. The type goes under the capitalised key Resource_type, and the
     * action under action_type.
     */
    public static void trackOperatingResource(String type, String action) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("Resource_type", type);
            properties.put("action_type", action);
            SensorsDataAPI.sharedInstance().track("OperatingResourceAPP", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends anchorPermissions with the given type under permissions_type.
     */
    public static void trackAnchorPermissions(String type) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("permissions_type", type);
            SensorsDataAPI.sharedInstance().track("anchorPermissions", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param system_version 用户手机系统
     */
    public static void trackMachineRecord(String system_version, int record_type) {
        // Sends unRecordAndroidMachine. record_type goes in as a JSON number and the version as
        // text.
        try {
            JSONObject properties = new JSONObject();
            properties.put("system_version", system_version);
            properties.put("record_type", record_type);
            SensorsDataAPI.sharedInstance().track("unRecordAndroidMachine", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends CallRecieve unless InterruptCache reports sessionId as already marked, and then marks
     * it. A repeat call for the same session returns early for as long as that mark remains.
     */
    public static void trackCallReceive(String call_type, String to_uid, String caller_gender, String caller_country, int wait_duration, String call_result, boolean is_video, boolean to_isbunny, String sessionId, String videoType) {

        // For a session that is already marked, nothing is sent and the existing mark, with its
        // earlier timestamp, is left unchanged.
        try {
            // 如果已经上报过中断 → 跳过埋点
            if (InterruptCache.getInstance().isInterrupted(sessionId)) {
                return;
            }
            JSONObject properties = new JSONObject();
            properties.put("call_type", call_type);
            properties.put("to_uid", to_uid);
            properties.put("caller_gender", caller_gender);
            properties.put("caller_country", caller_country);
            properties.put("wait_duration", wait_duration);
            properties.put("call_result", call_result);
            properties.put("is_video", is_video);
            properties.put("to_isbunny", to_isbunny);
            properties.put("sessionId", sessionId);
            properties.put("video_type", videoType);
            SensorsDataAPI.sharedInstance().track("CallRecieve", properties);
            // clearExpired runs after the event is sent and before the new mark is stored. If
            // building the JSON throws, neither step runs, so the session stays unmarked and a
            // later call can send again.
            InterruptCache.getInstance().clearExpired();
            // 标记中断
            InterruptCache.getInstance().markInterrupted(sessionId,String.valueOf(System.currentTimeMillis()));
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends reLogin with reason and sub_type as numbers and ip as text.
     */
    public static void trackReLogin(int sub_type, int reason, String ip) {

        try
        {
            JSONObject properties = new JSONObject();
            properties.put("reason", reason);
            properties.put("sub_type", sub_type);
            properties.put("ip", ip);
            SensorsDataAPI.sharedInstance().track("reLogin", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackVideoFall(int to_uid, String video_id, String action_type, String browse_duration, int Videos_amount) {
        // A to_uid of 0 or a null video_id ends the call before any JSON is built. The other
        // arguments are not checked, so (42, "v1", null, ...) still reaches track.
        if (to_uid==0||video_id==null) {
            return;
        }
        try
        {
            JSONObject properties = new JSONObject();
            properties.put("to_uid", to_uid);
            properties.put("video_id", video_id);
            properties.put("action_type", action_type);
            properties.put("browse_duration", browse_duration);
            properties.put("Videos_amount", Videos_amount);
            SensorsDataAPI.sharedInstance().track("VideoFall", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends VideoFloat. to_gender is an int here, unlike the string genders in the chat and call
     * events. browse_duration is turned into text, so 1500L becomes "1500".
     */
    public static void trackVideoFloat(int to_gender, String video_type, long browse_duration, String action_type) {
        try
        {
            JSONObject properties = new JSONObject();
            properties.put("to_gender", to_gender);
            properties.put("video_type", video_type);
            properties.put("browse_duration", browse_duration+"");
            properties.put("action_type", action_type);
            SensorsDataAPI.sharedInstance().track("VideoFloat", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends VideoPop with the same to_gender, video_type and action_type keys as VideoFloat, but
     * no duration.
     */
    public static void trackVideoPop(int to_gender, String video_type, String action_type) {
        try
        {
            JSONObject properties = new JSONObject();
            properties.put("to_gender", to_gender);
            properties.put("video_type", video_type);
            properties.put("action_type", action_type);
            SensorsDataAPI.sharedInstance().track("VideoPop", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
