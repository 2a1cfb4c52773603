package app.ixteren;

import anchor.HostSignUp;
import app.call2.AppState;
import app.model.IxteRenResponse;
import app.util3.ApiRequestManager;
import app.util3.AppUtils;
import start.Device;

/**
 * A host on the device: a woman signed up through the app's pages, with the profile media and the
 * application (intro video uploaded, Anchor.apply) that the application page sends, approved by
 * the review team (HostSignUp.host), and known to the app as a host. One host per run (the app keeps its
 * session in static state): a later call finds her still signed in.
 */
public final class HostDevice {
    private static int host;

    private HostDevice() {
    }

    public static Device host(String nick) {
        if (host != 0 && AppState.getInstance().getUid() == host) return new Device();
        Device device = HostSignUp.host(nick);
        int uid = AppState.getInstance().getUid();
        host = uid;
        // the app's next look at the host profile finds the application decided
        AppUtils.getAppContext().getRetrofitKit().requestAnchorProfile(null, new ApiRequestManager.ApiCallback() {
            @Override
            public void onProfile(IxteRenResponse profile) {
            }
        });
        device.until(() -> Device.server().state().userType(uid) == 2);
        if (Device.server().state().userType(uid) != 2) throw new AssertionError("not approved");
        return device;
    }
}
