/*
 * Gson model of a withdrawal-options response: response_status plus WithdrawData, which holds a
 * list of WithdrawItem options, a signed flag, a balance and a type. The outer getters are named
 * getData and getStatus, while the matching setters keep the response-prefixed names.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawListResponse {
	@SerializedName("response_status")
	private ResponseStatus responseStatus;
	@SerializedName("response_data")
	private WithdrawData responseData;

	public WithdrawListResponse() {
		super();
	}

	public WithdrawData getData() {
		return responseData;
	}

	public ResponseStatus getStatus() {
		return responseStatus;
	}

	public void setResponseData(WithdrawData data) {
		this.responseData = data;
	}

	public void setResponseStatus(ResponseStatus status) {
		this.responseStatus = status;
	}

	public static class WithdrawData {
		@SerializedName("withdrawList")
		private List<WithdrawItem> withdrawList;
		@SerializedName("isSigned")
		private int isSigned;
		@SerializedName("dollar")
		private int dollar;
		/**
		 * 1 lets the first (smallest) withdrawal option be chosen.
		 */
		@SerializedName("type")
		private int type;

		public WithdrawData() {
			super();
		}

		/**
		 * type has no setter, so only parsed JSON sets it, and an absent key leaves 0.
		 */
		public int getType() {
			return type;
		}

		/**
		 * The balance comes from the "dollar" key on the data object, which is separate from the
		 * per-option "dollar" in each WithdrawItem; setDollar writes this same field.
		 */
		public int getBalance() {
			return dollar;
		}

		public int getIsSigned() {
			return isSigned;
		}

		public List<WithdrawItem> getWithdrawList() {
			return withdrawList;
		}

		public void setDollar(int dollar) {
			this.dollar = dollar;
		}

		public void setIsSigned(int isSigned) {
			this.isSigned = isSigned;
		}

		public void setWithdrawList(List<WithdrawItem> withdrawList) {
			this.withdrawList = withdrawList;
		}
	}

	/**
	 * One withdrawal option: its dollar amount and a needSigned int, both 0 when their keys are
	 * absent.
	 */
	public static class WithdrawItem {
		@SerializedName("dollar")
		private int dollar;
		@SerializedName("needSigned")
		private int needSigned;

		public WithdrawItem() {
			super();
		}

		public int getDollar() {
			return dollar;
		}

		public int getNeedSigned() {
			return needSigned;
		}

		public void setDollar(int dollar) {
			this.dollar = dollar;
		}

		public void setNeedSigned(int needSigned) {
			this.needSigned = needSigned;
		}
	}
}
