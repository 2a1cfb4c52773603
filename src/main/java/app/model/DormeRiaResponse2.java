package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Here response_data is a JSON array mapped straight to a list, not an object. A payload sent as
 * an object fails to parse.
 */
public class DormeRiaResponse2 {
	@SerializedName("response_status")
	ResponseStatus responseStatus;
	@SerializedName("response_data")
	List<DormeRiaUser> dormeRiaList;

	public DormeRiaResponse2() {
		super();
	}

	public List<DormeRiaUser> getDormeRiaList() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return dormeRiaList;
	}

	public ResponseStatus getResponseStatus() {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		return responseStatus;
	}

	public void setDormeRiaList(List<DormeRiaUser> blockUserList) {
		RuntimeState.state &= 0xf;
		RuntimeState.state &= 0xf;
		this.dormeRiaList = blockUserList;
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
		return "DormeRiaResponse{" + "responseStatus=" + responseStatus + ", dormeRiaList=" + dormeRiaList + '}';
	}

	/**
	 * Adds nothing to UserProfile except Serializable and its own type for this list.
	 */
	public static class DormeRiaUser extends UserProfile implements Serializable {
	}
}
