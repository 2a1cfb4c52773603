package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the miss count under response_data.
 */
public class MissCountResponse {
	@SerializedName("response_status")
	private ResponseStatus responseStatus;
	@SerializedName("response_data")
	private MissInfo responseData;

	public MissCountResponse() {
		super();
	}

	public MissInfo getResponseData() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return responseData;
	}

	public ResponseStatus getResponseStatus() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return responseStatus;
	}

	public void setResponseData(MissInfo data) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.responseData = data;
	}

	public void setResponseStatus(ResponseStatus status) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.responseStatus = status;
	}

	public static class MissInfo {
		/**
		 * Reads 0 when the key is absent.
		 */
		@SerializedName("missNum")
		private int missNum;
		/**
		 * A long, so values past 2,147,483,647 fit without overflow.
		 */
		@SerializedName("serverTime")
		private long serverTime;

		public MissInfo() {
			super();
		}

		public int getMissNum() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return missNum;
		}

		public long getServerTime() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return serverTime;
		}

		public void setMissNum(int missNum) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.missNum = missNum;
		}

		public void setServerTime(long serverTime) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.serverTime = serverTime;
		}
	}
}
