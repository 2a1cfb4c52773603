/*
 * Gson model of a response whose response_data carries a missNum count and a serverTime value,
 * next to the shared response_status block.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class MissCountResponse {
	@SerializedName("response_status")
	private ResponseStatus responseStatus;
	@SerializedName("response_data")
	private MissInfo responseData;

	public MissCountResponse() {
		super();
	}

	public MissInfo getResponseData() {
		return responseData;
	}

	public ResponseStatus getResponseStatus() {
		return responseStatus;
	}

	public void setResponseData(MissInfo data) {
		this.responseData = data;
	}

	public void setResponseStatus(ResponseStatus status) {
		this.responseStatus = status;
	}

	public static class MissInfo {
		@SerializedName("missNum")
		private int missNum;
		/**
		 * Held as a long, so values beyond the int range parse without overflow; absent keys leave
		 * missNum and serverTime at 0.
		 */
		@SerializedName("serverTime")
		private long serverTime;

		public MissInfo() {
			super();
		}

		public int getMissNum() {
			return missNum;
		}

		public long getServerTime() {
			return serverTime;
		}

		public void setMissNum(int missNum) {
			this.missNum = missNum;
		}

		public void setServerTime(long serverTime) {
			this.serverTime = serverTime;
		}
	}
}
