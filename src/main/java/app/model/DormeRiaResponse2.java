/*
 * Gson model of a list response: a response_status block and a response_data array parsed into
 * DormeRiaUser entries, each of them a UserProfile with no added fields.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DormeRiaResponse2 {
	@SerializedName("response_status")
	ResponseStatus responseStatus;
	@SerializedName("response_data")
	List<DormeRiaUser> dormeRiaList;

	public DormeRiaResponse2() {
		super();
	}

	public List<DormeRiaUser> getDormeRiaList() {
		return dormeRiaList;
	}

	public ResponseStatus getResponseStatus() {
		return responseStatus;
	}

	public void setDormeRiaList(List<DormeRiaUser> blockUserList) {
		this.dormeRiaList = blockUserList;
	}

	public void setResponseStatus(ResponseStatus responseStatus) {
		this.responseStatus = responseStatus;
	}

	@Override
	public String toString() {
		return "DormeRiaResponse{" + "responseStatus=" + responseStatus + ", dormeRiaList=" + dormeRiaList + '}';
	}

	/**
	 * Adds nothing to UserProfile; it only gives the list its own element type that also
	 * implements Serializable.
	 */
	public static class DormeRiaUser extends UserProfile implements Serializable {
	}
}
