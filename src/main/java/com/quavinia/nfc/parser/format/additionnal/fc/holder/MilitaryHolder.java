package com.quavinia.nfc.parser.format.additionnal.fc.holder;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.v2.enums.HolderCardStatusEnumV2;
import com.quavinia.nfc.parser.format.intercode.v2.holder.HolderProfileV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Fc holder card information.
 */

public class MilitaryHolder extends AbstractStructureElement {

		/**
		 * Cap on holder profiles; the 4-bit holderProfilesNumber field itself can encode 0 to 15.
		 */
		public static final int MAX_HOLDER_PROFILES_SIZE = 4;
	
		/**
		 * Sizes in these annotations are bits, and the indexes run 0 to 15 without gaps.
		 * holderProfiles refers to index 11 by number, so renumbering must keep that link.
		 */
		@StructureDescription(index = 0, size = 8, bitmap = true)
		private Boolean[] generalBitmap;

		/**
		 * 2-bit bitmap; the two 85-bit name fields, surname and forename, follow it.
		 */
		@StructureDescription(index = 1, size = 2, bitmap = true)
		private Boolean[] holderNameBitmap;

		@StructureDescription(index = 2, size = 85)
		private String holderSurname;

		@StructureDescription(index = 3, size = 85)
		private String holderForename;

		@StructureDescription(index = 4, size = 2, bitmap = true)
		private Boolean[] holderBirthBitmap;

		/**
		 * 32 bits fit the eight characters of yyyyMMdd at 4 bits each.
		 */
		@StructureDescription(index = 5, size = 32, dateFormat = "yyyyMMdd", standard = 1)
		private Date holderBirthDate;

		@StructureDescription(index = 6, size = 115, standard = 2)
		private String holderBirthPlace;
		
		@StructureDescription(index = 7, size = 85)
		private String holderBirthName;
		
		/**
		 * A Long holds the full unsigned 32-bit range, up to 4294967295, which an Integer cannot.
		 */
		@StructureDescription(index = 8, size = 32)
		private Long holderIdNumber;
		
		/**
		 * 24 bits, i.e. three bytes.
		 */
		@StructureDescription(index = 9, size = 24)
		private String holderCountryAlpha;
		
		/**
		 * With readHexa the 32 bits become a String; in hex that is eight digits.
		 */
		@StructureDescription(index = 10, size = 32, readHexa = true)
		private String holderCompany;
		
		/**
		 * 4 bits, so 0 to 15. holderProfiles takes its entry count from this field through
		 * nbLineIndex = 11.
		 */
		@StructureDescription(index = 11, size = 4)
		private Integer holderProfilesNumber;

		/**
		 * No fixed size: the number of entries comes from the field at index 11.
		 */
		@StructureDescription(index = 12, nbLineIndex = 11, usePreviousBitmapId = true)
		private HolderProfileV2[] holderProfiles;
		
		@StructureDescription(index = 13, size = 12, bitmap = true)
		private Boolean[] holderDataBitmap;
		
		/**
		 * 4-bit field, so at most 16 distinct status values.
		 */
		@StructureDescription(index = 14, size = 4)
		private HolderCardStatusEnumV2 holderDataCardStatus;
		
		/**
		 * 8 bits, 0 to 255.
		 */
		@StructureDescription(index = 15, size = 8)
		private Integer holderDataPassengerClass; 

		/**
		 * @return the generalBitmap
		 */
		public Boolean[] getGeneralBitmap() {
			// Returns the stored array itself, not a copy, so changes by the caller show up in
			// this object. The other array getters and setters work the same way.
			return generalBitmap;
		}

		/**
		 * @return the holderNameBitmap
		 */
		public Boolean[] getHolderNameBitmap() {
			return holderNameBitmap; 
		}
		
		/**
		 * @return the holderSurname
		 */
		public String getHolderSurname() {
			return holderSurname;
		}

		/**
		 * @return the holderForename
		 */
		public String getHolderForename() {
			return holderForename;
		}

		/**
		 * @return the holderProfiles
		 */
		public HolderProfileV2[] getHolderProfiles() {
			return holderProfiles;
		}

		/**
		 * @param generalBitmap
		 *            the generalBitmap to set
		 */
		public void setGeneralBitmap(Boolean[] generalBitmap) {
			this.generalBitmap = generalBitmap;
		}
		
		/**
		 * @param holderNameBitmap
		 *            the holderNameBitmap to set
		 */
		public void setHolderNameBitmap(Boolean[] holderNameBitmap) {
			this.holderNameBitmap = holderNameBitmap;
		}

		/**
		 * @param holderSurname
		 *            the holderSurname to set
		 */
		public void setHolderSurname(String holderSurname) {
			this.holderSurname = holderSurname;
		}

		/**
		 * @param holderForename
		 *            the holderForename to set
		 */
		public void setHolderForename(String holderForename) {
			this.holderForename = holderForename;
		}

		/**
		 * @return the holderProfilesNumber
		 */
		public Integer getHolderProfilesNumber() {
			return holderProfilesNumber;
		}

		/**
		 * @param holderProfilesNumber
		 *            the holderProfilesNumber to set
		 */
		public void setHolderProfilesNumber(Integer holderProfilesNumber) {
			this.holderProfilesNumber = holderProfilesNumber;
		}

		/**
		 * @param holderProfiles
		 *            the holderProfiles to set
		 */
		public void setHolderProfiles(HolderProfileV2[] holderProfiles) {
			this.holderProfiles = holderProfiles;
		}
		
		/**
		 * @return the holderDataBitmap
		 */
		public Boolean[] getHolderDataBitmap() {
			return holderDataBitmap;
		}

		/**
		 * @return the holderDataCardStatus
		 */
		public HolderCardStatusEnumV2 getHolderDataCardStatus() {
			return holderDataCardStatus;
		}

		/**
		 * @return the holderDataPassengerClass
		 */
		public Integer getHolderDataPassengerClass() {
			return holderDataPassengerClass;
		}

		/**
		 * @param holderDataBitmap the holderDataBitmap to set
		 */
		public void setHolderDataBitmap(Boolean[] holderDataBitmap) {
			this.holderDataBitmap  = holderDataBitmap;
		}

		/**
		 * @param holderDataCardStatus the holderDataCardStatus to set
		 */
		public void setHolderDataCardStatus(HolderCardStatusEnumV2 holderDataCardStatus) {
			this.holderDataCardStatus  = holderDataCardStatus;
		}

		/**
		 * @param holderDataPassengerClass the holderDataPassengerClass to set
		 */
		public void setHolderDataPassengerClass(Integer holderDataPassengerClass) {
			this.holderDataPassengerClass  = holderDataPassengerClass;
		}

		/**
		 * @return the holderBirthBitmap
		 */
		public Boolean[] getHolderBirthBitmap() {
			return holderBirthBitmap;
		}

		/**
		 * @return the holderBirthDate
		 */
		public Date getHolderBirthDate() {
			return holderBirthDate;
		}

		/**
		 * @return the holderBirthPlace
		 */
		public String getHolderBirthPlace() {
			return holderBirthPlace;
		}

		/**
		 * @return the holderBirthName
		 */
		public String getHolderBirthName() {
			return holderBirthName;
		}

		/**
		 * @return the holderIdNumber
		 */
		public Long getHolderIdNumber() {
			return holderIdNumber;
		}

		/**
		 * @param holderBirthBitmap the holderBirthBitmap to set
		 */
		public void setHolderBirthBitmap(Boolean[] holderBirthBitmap) {
			this.holderBirthBitmap = holderBirthBitmap;
		}

		/**
		 * @param holderBirthDate the holderBirthDate to set
		 */
		public void setHolderBirthDate(Date holderBirthDate) {
			this.holderBirthDate = holderBirthDate;
		}

		/**
		 * @param holderBirthPlace the holderBirthPlace to set
		 */
		public void setHolderBirthPlace(String holderBirthPlace) {
			this.holderBirthPlace = holderBirthPlace;
		}

		/**
		 * @param holderBirthName the holderBirthName to set
		 */
		public void setHolderBirthName(String holderBirthName) {
			this.holderBirthName = holderBirthName;
		}
		
		/**
		 * @param holderIdNumber the holderIdNumber to set
		 */
		public void setHolderIdNumber(Long holderIdNumber) {
			this.holderIdNumber = holderIdNumber;
		}

		/**
		 * @return the holderCountryAlpha
		 */
		public String getHolderCountryAlpha() {
			return holderCountryAlpha;
		}

		/**
		 * @param holderCountryAlpha the holderCountryAlpha to set
		 */
		public void setHolderCountryAlpha(String holderCountryAlpha) {
			this.holderCountryAlpha = holderCountryAlpha;
		}
		
		/**
		 * @return the holderCompany
		 */
		public String getHolderCompany() {
			return holderCompany;
		}

		/**
		 * @param holderCompany the holderCompany to set
		 */
		public void setHolderCompany(String holderCompany) {
			this.holderCompany = holderCompany;
		}

}
