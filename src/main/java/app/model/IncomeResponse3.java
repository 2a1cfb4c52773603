/*
 * Gson model of an income response that pairs the shared response_status block with an IncomeData
 * object read from response_data.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class IncomeResponse3 {
	@SerializedName("response_status")
	private ResponseStatus responseStatus;
	@SerializedName("response_data")
	private IncomeData responseData;

	public IncomeResponse3() {
		super();
	}

	public IncomeData getResponseData() {
		return responseData;
	}

	public ResponseStatus getResponseStatus() {
		return responseStatus;
	}

	public void setResponseData(IncomeData data) {
		this.responseData = data;
	}

	public void setResponseStatus(ResponseStatus status) {
		this.responseStatus = status;
	}

	/**
	 * Both values are doubles, so fractional amounts in the JSON are kept; a missing key leaves
	 * 0.0, and a missing response_data makes getResponseData() return null.
	 */
	public static class IncomeData {
		@SerializedName("income")
		private double income;
		@SerializedName("lotteryNumber")
		private double lotteryNumber;

		public IncomeData() {
			super();
		}

		public double getIncome() {
			return income;
		}

		public double getLotteryNumber() {
			return lotteryNumber;
		}

		public void setIncome(double income) {
			this.income = income;
		}

		public void setLotteryNumber(double lotteryNumber) {
			this.lotteryNumber = lotteryNumber;
		}
	}
}
