/*
 * Gson model of a reward-record response: response_status plus a response_data object whose "list"
 * array is parsed into LotteryResponse.RewardDetail entries.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RewardRecordResponse {
	@SerializedName("response_status")
	private ResponseStatus responseStatus;
	@SerializedName("response_data")
	private RewardRecordData data;

	public RewardRecordResponse() {
		super();
	}

	public RewardRecordData getData() {
		return data;
	}

	public ResponseStatus getResponseStatus() {
		return responseStatus;
	}

	public void setData(RewardRecordData data) {
		this.data = data;
	}

	public void setResponseStatus(ResponseStatus responseStatus) {
		this.responseStatus = responseStatus;
	}

	@Override
	public String toString() {
		// Prints responseStatus and data; data's own toString in turn prints the record list.
		return "JVIQ{" + "responseStatus=" + responseStatus + ", data=" + data + '}';
	}

	public static class RewardRecordData {
		/**
		 * Declared as ArrayList, so Gson builds an ArrayList here. It is null when the "list" key
		 * is absent, and the getter returns the live list, so a caller's changes alter this
		 * object.
		 */
		@SerializedName("list")
		private ArrayList<LotteryResponse.RewardDetail> rewardRecords;

		public RewardRecordData() {
			super();
		}

		public ArrayList<LotteryResponse.RewardDetail> getRewardRecords() {
			return this.rewardRecords;
		}

		public void setRewardRecords(ArrayList<LotteryResponse.RewardDetail> rewardRecordList) {
			this.rewardRecords = rewardRecordList;
		}

		@Override
		public String toString() {
			return "Data{" + "rewardRecordList=" + rewardRecords + '}';
		}
	}
}
