package com.quavinia.nfc.parser.format.additionnal.fct.holder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * FCT holder information.
 * 
 */
public class FctHolder implements Serializable {


	private Date holderBirthDate;

	private String holderCodeReduction;

	private String holderCodeTariff;

	private String holderFirstname;

	private String holderId;

	/**
	 * Starts as an empty list so a new holder has no journeys rather than null; setHolderJourneys
	 * can still replace it with null.
	 */
	private List<FctHolderJourney> holderJourneys = new ArrayList<>();

	private String holderLastname;

	/**
	 * Boolean rather than boolean, so an unset national right reads as null and throws if unboxed
	 * in a condition.
	 */
	private Boolean holderNationalRight;

	private Integer holderPassengerAccompanying;

	private Integer holderPassengerClass;

	private String holderPassengerType;

	private String holderProfile;

	/**
	 * Starts empty for the same reason as holderJourneys; the setter may replace it with null.
	 */
	private List<FctHolderRegionRight> holderRegionRight = new ArrayList<>();

	public FctHolder() {

	}

	public Date getHolderBirthDate() {
		return holderBirthDate;
	}

	public String getHolderCodeReduction() {
		return holderCodeReduction;
	}

	public String getHolderCodeTariff() {
		return holderCodeTariff;
	}

	public String getHolderFirstname() {
		return holderFirstname;
	}

	public String getHolderId() {
		return holderId;
	}

	/**
	 * Returns the live list, not a copy, so adding to the result changes this holder's journeys.
	 */
	public List<FctHolderJourney> getHolderJourneys() {
		return holderJourneys;
	}

	public String getHolderLastname() {
		return holderLastname;
	}

	public Boolean getHolderNationalRight() {
		return holderNationalRight;
	}

	public Integer getHolderPassengerAccompanying() {
		return holderPassengerAccompanying;
	}

	public Integer getHolderPassengerClass() {
		return holderPassengerClass;
	}

	public String getHolderPassengerType() {
		return holderPassengerType;
	}

	public String getHolderProfile() {
		return holderProfile;
	}

	/**
	 * Also the live list; changes made by callers are seen by toString and by generation.
	 */
	public List<FctHolderRegionRight> getHolderRegionRight() {
		return holderRegionRight;
	}

	public void setHolderBirthDate(Date pHolderBirthDate) {
		holderBirthDate = pHolderBirthDate;
	}

	public void setHolderCodeReduction(String pHolderCodeReduction) {
		holderCodeReduction = pHolderCodeReduction;
	}

	public void setHolderCodeTariff(String pHolderCodeTariff) {
		holderCodeTariff = pHolderCodeTariff;
	}

	public void setHolderFirstname(String pHolderFirstname) {
		holderFirstname = pHolderFirstname;
	}

	public void setHolderId(String pHolderId) {
		holderId = pHolderId;
	}

	public void setHolderJourneys(List<FctHolderJourney> pHolderJourneys) {
		holderJourneys = pHolderJourneys;
	}

	public void setHolderLastname(String pHolderLastname) {
		holderLastname = pHolderLastname;
	}

	public void setHolderNationalRight(Boolean pHolderNationalRight) {
		holderNationalRight = pHolderNationalRight;
	}

	public void setHolderPassengerAccompanying(Integer pHolderPassengerAccompanying) {
		holderPassengerAccompanying = pHolderPassengerAccompanying;
	}

	public void setHolderPassengerClass(Integer pHolderPassengerClass) {
		holderPassengerClass = pHolderPassengerClass;
	}

	public void setHolderPassengerType(String pHolderPassengerType) {
		holderPassengerType = pHolderPassengerType;
	}

	public void setHolderProfile(String pHolderProfile) {
		holderProfile = pHolderProfile;
	}

	public void setHolderRegionRight(List<FctHolderRegionRight> pHolderRegionRight) {
		holderRegionRight = pHolderRegionRight;
	}

	@Override
	public String toString() {
		// Journeys and region rights are printed through their own toString methods, so the output
		// grows with each list element.
		return "FctHolder{" + "holderId='" + holderId + '\''
				+ ", holderLastname='" + holderLastname + '\''
				+ ", holderFirstname='" + holderFirstname + '\''
				+ ", holderBirthDate=" + holderBirthDate
				+ ", holderCodeTariff='" + holderCodeTariff + '\''
				+ ", holderCodeReduction='" + holderCodeReduction + '\''
				+ ", holderPassengerType='" + holderPassengerType + '\''
				+ ", holderPassengerClass=" + holderPassengerClass
				+ ", holderPassengerAccompanying=" + holderPassengerAccompanying
				+ ", holderProfile='" + holderProfile + '\''
				+ ", holderNationalRight=" + holderNationalRight
				+ ", holderJourneys=" + holderJourneys + ", holderRegionRight=" + holderRegionRight
				+ '}';
	}

}
