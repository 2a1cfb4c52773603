/*
 * Receives the install-referrer connection result and classifies the referrer as organic,
 * non-organic or error by writing into the helper's fields. It then posts the notification to the
 * UI thread and ends the client connection.
 */
package app.referrer;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.faceunity.myrelfu.utils.ThreadHelper;

import java.util.Locale;

class InstallReferrerListener implements InstallReferrerStateListener {
	
	final InstallReferrerHelper helper;
	
	InstallReferrerListener(final InstallReferrerHelper helper) { this.helper = helper;}
	
	@Override public void onInstallReferrerSetupFinished(int responseCode) {
		switch (responseCode) {
			case InstallReferrerClient.InstallReferrerResponse.OK:
				try {
					ReferrerDetails response = helper.referrerClient.getInstallReferrer();
					helper.referrer = response.getInstallReferrer();
					//判断referrer是否为自然量
					if (helper.referrer != null) {
						// Locale.US keeps lower-casing independent of the device locale, for
						// example the Turkish dotted and dotless i.
						String lowerReferrer = helper.referrer.toLowerCase(Locale.US);
						// A referrer counts as organic only if it contains both words. For
						// example, "utm_source=google-play&utm_medium=organic" is organic, while
						// "utm_source=ads" is non-organic. A null referrer keeps the defaults.
						if (lowerReferrer.contains("organic") && lowerReferrer.contains("google")) {
							helper.organic = true;
							helper.resultCode = InstallReferrerHelper.RESULT_ORGANIC;
						} else {
							helper.organic = false;
							helper.resultCode = InstallReferrerHelper.RESULT_NON_ORGANIC;
						}
					}
					
				} catch (Exception e) {
				}
				break;
			case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
				helper.organic = false;
				helper.resultCode = InstallReferrerHelper.RESULT_ERROR;
				break;
		}
		// The notification is posted for every response code. The listener reads the helper
		// fields, not the client.
		ThreadHelper.getInstance().runOnUiThread(this::notifyListener);
		helper.referrerClient.endConnection();
	}
	
	private void notifyListener() {
		if (helper.listener != null) {
			helper.listener.onDiversionChanged(helper.organic, helper.resultCode, helper.referrer, false);
		}
	}
	
	@Override public void onInstallReferrerServiceDisconnected() {
	}
}
