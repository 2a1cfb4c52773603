package app.util3;

/**
 * Process-wide values shared between screens.
 */
public class AppConfig {
    /** Web page of the anchor centre, from the server config. */
    public static String anchorCenterUrl = "";
    /** Push token waiting to be reported to the server. */
    public static String pendingPayload;
    /** Directory of crash logs and compressed log files (ends with "/"). */
    public static String ccatDirPath = "";
    /** True while the match screen runs. */
    public static boolean matchingActiveFlag;
    /** Set when the chat settings changed and the chat page must refresh. */
    public static boolean settingsDirtyFlag;
    /** Set once the home page has started. */
    public static boolean launchedFlag;
    /** Time (ms) of the last match action. */
    public static long lastActionTime;
    /** Set while a recharge started from the call page is pending. */
    public static boolean m_chargeFlag;
}
