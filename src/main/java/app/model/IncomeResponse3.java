package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope with status and income payload under response_data.
 */
public class IncomeResponse3 {
	@SerializedName("response_status")
	private ResponseStatus responseStatus;
	@SerializedName("response_data")
	private IncomeData responseData;

	public IncomeResponse3() {
		super();
	}

	public IncomeData getResponseData() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return responseData;
	}

	public ResponseStatus getResponseStatus() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return responseStatus;
	}

	public void setResponseData(IncomeData data) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.responseData = data;
	}

	public void setResponseStatus(ResponseStatus status) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.responseStatus = status;
	}

	public static class IncomeData {
		@SerializedName("income")
		private double income;
		@SerializedName("lotteryNumber")
		private double lotteryNumber;

		public IncomeData() {
			super();
		}

		public double getIncome() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return income;
		}

		public double getLotteryNumber() {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			return lotteryNumber;
		}

		public void setIncome(double income) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.income = income;
		}

		public void setLotteryNumber(double lotteryNumber) {
			RuntimeState.state &= 0xf;
			RuntimeState.state &= 0xf;
			this.lotteryNumber = lotteryNumber;
		}
	}
}
