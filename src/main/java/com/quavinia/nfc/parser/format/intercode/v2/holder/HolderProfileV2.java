package com.quavinia.nfc.parser.format.intercode.v2.holder;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Profil du porteur
 *
 */
public class HolderProfileV2 extends IntercodeAbstractStructureElement {

	/**
	 * Bitmap presence des elements optionnels
	 */
	@StructureDescription(index = 0, size = 3, bitmap = true)
	private Boolean[] holderProfileBitmap;

	/**
	 * Identifiant du réseau
	 */
	@StructureDescription(index = 1, size = 24, readHexa = true)
	private String holderNetworkId;

	/**
	 * Descripteur de profil
	 */
	@StructureDescription(index = 2, size = 8)
	private Integer holderProfileNumber;

	/**
	 * Date de mise a jour du profil
	 */
	@StructureDescription(index = 3, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
	private Date holderProfileDate;

	public String getHolderNetworkId() {
		return this.holderNetworkId;
	}

	/**
	 * Has three entries, matching the 3-bit bitmap that comes before the optional profile
	 * elements.
	 */
	public Boolean[] getHolderProfileBitmap() {
		return this.holderProfileBitmap;
	}

	public Date getHolderProfileDate() {
		return this.holderProfileDate;
	}

	public Integer getHolderProfileNumber() {
		return this.holderProfileNumber;
	}

	public void setHolderNetworkId(String holderNetworkId) {
		this.holderNetworkId = holderNetworkId;
	}

	/**
	 * The array length should stay at three so that it matches the declared bitmap size.
	 */
	public void setHolderProfileBitmap(Boolean[] holderProfileBitmap) {
		this.holderProfileBitmap = holderProfileBitmap;
	}

	/**
	 * The profile date is counted in days from 01/01/1997. The profile start dates on
	 * IntercodeHolderV2 count from 01/01/2010, so the two day counts must not be mixed.
	 */
	public void setHolderProfileDate(Date holderProfileDate) {
		this.holderProfileDate = holderProfileDate;
	}

	public void setHolderProfileNumber(Integer holderProfileNumber) {
		this.holderProfileNumber = holderProfileNumber;
	}

}
