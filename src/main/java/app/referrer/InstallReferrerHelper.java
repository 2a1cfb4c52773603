/*
 * Starts the Google Play install-referrer lookup and holds its result. requestReferrer stores the
 * listener. If Google Play is unavailable, it reports RESULT_ERROR straight away; otherwise it
 * connects on a ThreadHelper worker. InstallReferrerListener then writes organic, resultCode and
 * referrer into this object's package-private fields and notifies the listener.
 */
package app.referrer;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.faceunity.myrelfu.utils.ThreadHelper;

import app.util3.AppUtils;

/**
 * 应用推介信谷歌安装跟踪
 * <p>
 */
public class InstallReferrerHelper {
	
	private final Context context;
	InstallReferrerClient referrerClient;
	
	public InstallReferrerHelper(Context context) {
		this.context = context;
	}
	
	public void requestReferrer(OnDiversionChangeListener listener) {
		// The listener must be set before the check, because both the immediate error path and the
		// later notification read this field.
		this.listener = listener;
		
		checkInstallReferrer();
	}
	
	//判断referrer是否有跟踪或是谷歌的自然量。
	boolean organic = true;
	public static final int RESULT_ORGANIC = 0;
	public static final int RESULT_NON_ORGANIC = 1;
	public static final int RESULT_ERROR = 2;
	/**
	 * A response code other than OK or FEATURE_NOT_SUPPORTED leaves these defaults in place. The
	 * listener then receives organic, RESULT_ORGANIC and an empty referrer.
	 */
	int resultCode = RESULT_ORGANIC;
	String referrer = "";
	OnDiversionChangeListener listener;
	
	public interface OnDiversionChangeListener {
		
		void onDiversionChanged(boolean isOrganic, int resultCode, String referrer, boolean useCache);
	}
	
	/**
	 * 从google获取install referrer
	 */
	private void checkInstallReferrer() {
		if (!AppUtils.isGooglePlayAvailable()) {
			if (listener != null) {
				listener.onDiversionChanged(false, RESULT_ERROR, "NO_GOOGLE_PLAY_SERVICE", false);
			}
			return;
		}
		ThreadHelper.getInstance().execute(this::connectReferrerClient);
	}
	
	private void connectReferrerClient() {
		// Kept in a field so InstallReferrerListener can read the details and end the connection.
		referrerClient = InstallReferrerClient.newBuilder(context).build();
		referrerClient.startConnection(new InstallReferrerListener(this));
	}
	
}
