/*
 * Holds empty static counterparts of the three VisitorsView methods, each taking the view and
 * doing nothing.
 */
package visitors;

public final class VisitorsViewDefaults {
    public static void loadVisitors(VisitorsView visitorsView) {
    }

    public static void openVipPage(VisitorsView visitorsView) {
    }

    public static void openProfile(VisitorsView visitorsView, String nick) {
    }
}
