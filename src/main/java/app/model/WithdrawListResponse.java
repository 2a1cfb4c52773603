package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope: response_status holds the status and response_data the payload. Either field
 * stays null when its key is absent.
 */
public class WithdrawListResponse {
	@SerializedName("response_status")
	private ResponseStatus responseStatus;
	@SerializedName("response_data")
	private WithdrawData responseData;

	public WithdrawListResponse() {
		super();
	}

	public WithdrawData getData() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return responseData;
	}

	public ResponseStatus getStatus() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return responseStatus;
	}

	public void setResponseData(WithdrawData data) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.responseData = data;
	}

	public void setResponseStatus(ResponseStatus status) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.responseStatus = status;
	}

	public static class WithdrawData {
		@SerializedName("withdrawList")
		private List<WithdrawItem> withdrawList;
		/**
		 * isSigned and needSigned are kept as the raw ints sent, so callers decide which values
		 * mean signed.
		 */
		@SerializedName("isSigned")
		private int isSigned;
		/**
		 * An int, so a fractional amount such as 1.5 in the JSON makes Gson fail the parse rather
		 * than round.
		 */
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

		public int getType() {
			return type;
		}

		public int getBalance() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return dollar;
		}

		public int getIsSigned() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return isSigned;
		}

		public List<WithdrawItem> getWithdrawList() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return withdrawList;
		}

		public void setDollar(int dollar) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.dollar = dollar;
		}

		public void setIsSigned(int isSigned) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.isSigned = isSigned;
		}

		public void setWithdrawList(List<WithdrawItem> withdrawList) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.withdrawList = withdrawList;
		}
	}

	public static class WithdrawItem {
		@SerializedName("dollar")
		private int dollar;
		@SerializedName("needSigned")
		private int needSigned;

		public WithdrawItem() {
			super();
		}

		public int getDollar() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return dollar;
		}

		public int getNeedSigned() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return needSigned;
		}

		public void setDollar(int dollar) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.dollar = dollar;
		}

		public void setNeedSigned(int needSigned) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.needSigned = needSigned;
		}
	}
}
