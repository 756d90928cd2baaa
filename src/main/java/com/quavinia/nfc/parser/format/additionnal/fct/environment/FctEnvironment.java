package com.quavinia.nfc.parser.format.additionnal.fct.environment;

import java.io.Serializable;
import java.util.Date;

/**
 * FCT environment information.
 * 
 */
public class FctEnvironment implements Serializable {


	private String envApplicationVersionNumber;

	/**
	 * Boxed type, so the card type stays null until set; callers that unbox it must check for null
	 * first.
	 */
	private Integer envCardType;

	/**
	 * The setters keep the caller's Date object itself, so later changes to that object show
	 * through the getters.
	 */
	private Date envValidityEndDate;

	private Date envValidityStartDate;

	public FctEnvironment() {

	}

	public String getEnvApplicationVersionNumber() {
		return envApplicationVersionNumber;
	}

	public Integer getEnvCardType() {
		return envCardType;
	}

	public Date getEnvValidityEndDate() {
		return envValidityEndDate;
	}

	public Date getEnvValidityStartDate() {
		return envValidityStartDate;
	}

	public void setEnvApplicationVersionNumber(String pEnvApplicationVersionNumber) {
		envApplicationVersionNumber = pEnvApplicationVersionNumber;
	}

	public void setEnvCardType(Integer pEnvCardType) {
		envCardType = pEnvCardType;
	}

	public void setEnvValidityEndDate(Date pEnvValidityEndDate) {
		envValidityEndDate = pEnvValidityEndDate;
	}

	public void setEnvValidityStartDate(Date pEnvValidityStartDate) {
		envValidityStartDate = pEnvValidityStartDate;
	}

	@Override
	public String toString() {
		return "FctEnvironment{" + "envApplicationVersionNumber='"
				+ envApplicationVersionNumber + '\'' + ", envCardType="
				+ envCardType + ", envValidityStartDate=" + envValidityStartDate
				+ ", envValidityEndDate=" + envValidityEndDate + '}';
	}

}
