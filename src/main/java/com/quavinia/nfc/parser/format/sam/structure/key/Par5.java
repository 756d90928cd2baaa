package com.quavinia.nfc.parser.format.sam.structure.key;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * The slot widths add up to 8 to fill the par5 slot of KeyRecord: 2 for rfu, plus six 1-wide
 * flags.
 */
public class Par5 extends IntercodeAbstractStructureElement {

	/**
	 * Following on, macDigestEnableBit is at 3, workKeyDisableEnableBit 4,
	 * samDataAuthenticateEnableBit 5, this flag 6 and par5EnableBit 7. Any width change in rfu
	 * shifts all of them.
	 */
	@StructureDescription(index = 5, size = 1)
	private Boolean dataCipherEnableBit;

	@StructureDescription(index = 2, size = 1)
	private Boolean macDigestEnableBit;

	@StructureDescription(index = 6, size = 1)
	private Boolean par5EnableBit;

	@StructureDescription(index = 1, size = 1)
	private Boolean psoEnableBit;

	/**
	 * rfu is the only slot 2 wide. Read in index order it takes offsets 0 and 1, so psoEnableBit
	 * falls at offset 2.
	 */
	@StructureDescription(index = 0, size = 2)
	private Boolean rfu;

	@StructureDescription(index = 4, size = 1)
	private Boolean samDataAuthenticateEnableBit;

	@StructureDescription(index = 3, size = 1)
	private Boolean workKeyDisableEnableBit;

	public Boolean getDataCipherEnableBit() {
		return this.dataCipherEnableBit;
	}

	public Boolean getMacDigestEnableBit() {
		return this.macDigestEnableBit;
	}

	public Boolean getPar5EnableBit() {
		return this.par5EnableBit;
	}

	public Boolean getPsoEnableBit() {
		return this.psoEnableBit;
	}

	public Boolean getRfu() {
		return this.rfu;
	}

	public Boolean getSamDataAuthenticateEnableBit() {
		return this.samDataAuthenticateEnableBit;
	}

	public Boolean getWorkKeyDisableEnableBit() {
		return this.workKeyDisableEnableBit;
	}

	public void setDataCipherEnableBit(Boolean dataCipherEnableBit) {
		this.dataCipherEnableBit = dataCipherEnableBit;
	}

	public void setMacDigestEnableBit(Boolean macDigestEnableBit) {
		this.macDigestEnableBit = macDigestEnableBit;
	}

	public void setPar5EnableBit(Boolean par5EnableBit) {
		this.par5EnableBit = par5EnableBit;
	}

	public void setPsoEnableBit(Boolean psoEnableBit) {
		this.psoEnableBit = psoEnableBit;
	}

	public void setRfu(Boolean rfu) {
		this.rfu = rfu;
	}

	public void setSamDataAuthenticateEnableBit(Boolean samDataAuthenticateEnableBit) {
		this.samDataAuthenticateEnableBit = samDataAuthenticateEnableBit;
	}

	public void setWorkKeyDisableEnableBit(Boolean workKeyDisableEnableBit) {
		this.workKeyDisableEnableBit = workKeyDisableEnableBit;
	}

}
