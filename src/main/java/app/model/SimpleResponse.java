/*
 * Gson model of a generic response: response_status plus a small ResponseData holding a numeric
 * status and a focused flag.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class SimpleResponse {
	@SerializedName("response_status")
	ResponseStatus responseStatus;
	@SerializedName("response_data")
	ResponseData responseData;

	public SimpleResponse() {
		super();
	}

	public ResponseData getResponseData() {
		return responseData;
	}

	public ResponseStatus getResponseStatus() {
		return responseStatus;
	}

	public void setResponseData(ResponseData responseData) {
		this.responseData = responseData;
	}

	public void setResponseStatus(ResponseStatus responseStatus) {
		this.responseStatus = responseStatus;
	}

	@Override
	public String toString() {
		return "IPSN{" + "responseStatus=" + responseStatus + ", responseData=" + responseData + '}';
	}

	public static class ResponseData {
		@SerializedName("status")
		private int status;
		/**
		 * Whether the caller follows the other side of the session (Vchat.getSessioinInfo).
		 */
		@SerializedName("focused")
		private boolean focused;

		public ResponseData() {
			super();
		}

		public boolean isFocused() {
			return focused;
		}

		public int getStatus() {
			return status;
		}

		/**
		 * Success means status is exactly 0; because an int field defaults to 0, a response_data
		 * without a "status" key also counts as success, while any nonzero code such as 1 or -1
		 * does not.
		 */
		public boolean isSuccess() {
			return status == 0;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		@Override
		public String toString() {
			// Prints only status; focused is left out of the output.
			return "ResponseData{" + "status=" + status + '}';
		}
	}
}
