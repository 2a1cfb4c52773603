package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Envelope whose response_data object holds the reward records under the key "list".
 */
public class RewardRecordResponse {
	@SerializedName("response_status")
	private ResponseStatus responseStatus;
	@SerializedName("response_data")
	private RewardRecordData data;

	public RewardRecordResponse() {
		super();
	}

	public RewardRecordData getData() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return data;
	}

	public ResponseStatus getResponseStatus() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return responseStatus;
	}

	public void setData(RewardRecordData data) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.data = data;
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
		return "JVIQ{" + "responseStatus=" + responseStatus + ", data=" + data + '}';
	}

	public static class RewardRecordData {
		/**
		 * The JSON key is "list". The field is declared as ArrayList, so Gson fills an ArrayList.
		 * It is null when the key is absent, and the getter returns this same list, not a copy.
		 */
		@SerializedName("list")
		private ArrayList<LotteryResponse.RewardDetail> rewardRecords;

		public RewardRecordData() {
			super();
		}

		public ArrayList<LotteryResponse.RewardDetail> getRewardRecords() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return this.rewardRecords;
		}

		public void setRewardRecords(ArrayList<LotteryResponse.RewardDetail> rewardRecordList) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.rewardRecords = rewardRecordList;
		}

		@Override
		public String toString() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return "Data{" + "rewardRecordList=" + rewardRecords + '}';
		}
	}
}
