package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope for calls whose only result is a status code in response_data.
 */
public class SimpleResponse {
	@SerializedName("response_status")
	ResponseStatus responseStatus;
	@SerializedName("response_data")
	ResponseData responseData;

	public SimpleResponse() {
		super();
	}

	public ResponseData getResponseData() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return responseData;
	}

	public ResponseStatus getResponseStatus() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return responseStatus;
	}

	public void setResponseData(ResponseData responseData) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.responseData = responseData;
	}

	public void setResponseStatus(ResponseStatus responseStatus) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.responseStatus = responseStatus;
	}

	@Override
	public String toString() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return "IPSN{" + "responseStatus=" + responseStatus + ", responseData=" + responseData + '}';
	}

	public static class ResponseData {
		/**
		 * A missing "status" key leaves 0, which isSuccess() reports as success.
		 */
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
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return status;
		}

		/**
		 * True only for status 0, and any other code, negative ones included, is failure. This
		 * cannot be reached if response_data itself was absent, since the outer getter returns
		 * null.
		 */
		public boolean isSuccess() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return status == 0;
		}

		public void setStatus(int status) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.status = status;
		}

		@Override
		public String toString() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return "ResponseData{" + "status=" + status + '}';
		}
	}
}
