/*
 * Gson model of a user-config response: response_status plus a Serializable UserConfig that holds
 * the user's uid and an int blur_effect setting.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserConfigResponse {
	@SerializedName("response_status")
	private ResponseStatus responseStatus;
	@SerializedName("response_data")
	private UserConfig userConfig;

	public UserConfigResponse() {
		super();
	}

	public ResponseStatus getResponseStatus() {
		return responseStatus;
	}

	public UserConfig getUserConfig() {
		return userConfig;
	}

	public void setResponseStatus(ResponseStatus responseStatus) {
		this.responseStatus = responseStatus;
	}

	public void setUserConfig(UserConfig userConfig) {
		this.userConfig = userConfig;
	}

	@Override
	public String toString() {
		return "JTNF{" + "responseStatus=" + responseStatus + ", userConfig=" + userConfig + '}';
	}

	/**
	 * Implements Serializable, so the config can be passed wherever Java serialization is
	 * required; both int fields stay 0 when their JSON keys are absent.
	 */
	public static class UserConfig implements Serializable {
		@SerializedName("uid")
		private int uid;
		@SerializedName("blur_effect")
		private int blur_effect;

		public UserConfig() {
			super();
		}

		/**
		 * The camelCase accessors read and write the snake_case field blur_effect, which Gson
		 * fills from the JSON key of the same name.
		 */
		public int getBlurEffect() {
			return blur_effect;
		}

		public int getUid() {
			return uid;
		}

		public void setBlurEffect(int blur_effect) {
			this.blur_effect = blur_effect;
		}

		public void setUid(int uid) {
			this.uid = uid;
		}

		@Override
		public String toString() {
			return "UserConfig{" + "uid=" + uid + ", blur_effect=" + blur_effect + '}';
		}
	}
}
