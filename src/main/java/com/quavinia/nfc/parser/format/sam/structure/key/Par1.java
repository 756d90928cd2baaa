package com.quavinia.nfc.parser.format.sam.structure.key;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Eight 1-wide flags fill the 8-wide par1 slot of KeyRecord. Bit positions come from index, not
 * from the alphabetical declaration order.
 */
public class Par1 extends IntercodeAbstractStructureElement {

	@StructureDescription(index = 4, size = 1)
	private Boolean certifComputeEnableBit;

	@StructureDescription(index = 2, size = 1)
	private Boolean cipherEnableBit;

	@StructureDescription(index = 0, size = 1)
	private Boolean decipherDataEnableBit;

	@StructureDescription(index = 3, size = 1)
	private Boolean diversifiedCipherBit;

	/**
	 * Unlike its neighbours, this flag is named as a disable bit. Any code mapping these flags
	 * should keep that sense as it stands.
	 */
	@StructureDescription(index = 6, size = 1)
	private Boolean macDigestComputeDisableBit;

	/**
	 * rfu holds position 5. Dropping it would move macDigestComputeDisableBit and
	 * sessionVerifyEnableBit to 5 and 6.
	 */
	@StructureDescription(index = 5, size = 1)
	private Boolean rfu;

	@StructureDescription(index = 7, size = 1)
	private Boolean sessionVerifyEnableBit;

	@StructureDescription(index = 1, size = 1)
	private Boolean staticCipherEnableBit;

	public Boolean getCertifComputeEnableBit() {
		return this.certifComputeEnableBit;
	}

	public Boolean getCipherEnableBit() {
		return this.cipherEnableBit;
	}

	public Boolean getDecipherDataEnableBit() {
		return this.decipherDataEnableBit;
	}

	public Boolean getDiversifiedCipherBit() {
		return this.diversifiedCipherBit;
	}

	public Boolean getMacDigestComputeDisableBit() {
		return this.macDigestComputeDisableBit;
	}

	public Boolean getRfu() {
		return this.rfu;
	}

	public Boolean getSessionVerifyEnableBit() {
		return this.sessionVerifyEnableBit;
	}

	public Boolean getStaticCipherEnableBit() {
		return this.staticCipherEnableBit;
	}

	public void setCertifComputeEnableBit(Boolean certifComputeEnableBit) {
		this.certifComputeEnableBit = certifComputeEnableBit;
	}

	public void setCipherEnableBit(Boolean cipherEnableBit) {
		this.cipherEnableBit = cipherEnableBit;
	}

	public void setDecipherDataEnableBit(Boolean decipherDataEnableBit) {
		this.decipherDataEnableBit = decipherDataEnableBit;
	}

	public void setDiversifiedCipherBit(Boolean diversifiedCipherBit) {
		this.diversifiedCipherBit = diversifiedCipherBit;
	}

	public void setMacDigestComputeDisableBit(Boolean macDigestComputeDisableBit) {
		this.macDigestComputeDisableBit = macDigestComputeDisableBit;
	}

	public void setRfu(Boolean rfu) {
		this.rfu = rfu;
	}

	public void setSessionVerifyEnableBit(Boolean sessionVerifyEnableBit) {
		this.sessionVerifyEnableBit = sessionVerifyEnableBit;
	}

	public void setStaticCipherEnableBit(Boolean staticCipherEnableBit) {
		this.staticCipherEnableBit = staticCipherEnableBit;
	}

}
