package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope whose response_data is the user's config. toString includes the config via its own
 * toString.
 */
public class UserConfigResponse {
	@SerializedName("response_status")
	private ResponseStatus responseStatus;
	@SerializedName("response_data")
	private UserConfig userConfig;

	public UserConfigResponse() {
		super();
	}

	public ResponseStatus getResponseStatus() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return responseStatus;
	}

	public UserConfig getUserConfig() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return userConfig;
	}

	public void setResponseStatus(ResponseStatus responseStatus) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.responseStatus = responseStatus;
	}

	public void setUserConfig(UserConfig userConfig) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.userConfig = userConfig;
	}

	@Override
	public String toString() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return "JTNF{" + "responseStatus=" + responseStatus + ", userConfig=" + userConfig + '}';
	}

	/**
	 * Only this inner class is Serializable, so it can be passed on without the envelope. It
	 * declares no serialVersionUID, so adding or renaming fields changes the computed one and
	 * breaks reading older serialized copies.
	 */
	public static class UserConfig implements Serializable {
		@SerializedName("uid")
		private int uid;
		/**
		 * Raw int as sent, and getBlurEffect() returns it unconverted.
		 */
		@SerializedName("blur_effect")
		private int blur_effect;

		public UserConfig() {
			super();
		}

		public int getBlurEffect() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return blur_effect;
		}

		public int getUid() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return uid;
		}

		public void setBlurEffect(int blur_effect) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.blur_effect = blur_effect;
		}

		public void setUid(int uid) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.uid = uid;
		}

		@Override
		public String toString() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return "UserConfig{" + "uid=" + uid + ", blur_effect=" + blur_effect + '}';
		}
	}
}
