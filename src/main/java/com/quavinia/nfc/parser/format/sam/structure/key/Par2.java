package com.quavinia.nfc.parser.format.sam.structure.key;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Eight 1-wide flags fill the 8-wide par2 slot of KeyRecord. The bit order is set by index: 0
 * anyEnabledBit, then 1 cancelDebit, 2 cardUpdateKey and 3 cardChangePin.
 */
public class Par2 extends IntercodeAbstractStructureElement {

	@StructureDescription(index = 0, size = 1)
	private Boolean anyEnabledBit;

	@StructureDescription(index = 1, size = 1)
	private Boolean cancelDebitEnableBit;

	@StructureDescription(index = 3, size = 1)
	private Boolean cardChangePinEnableBit;

	@StructureDescription(index = 6, size = 1)
	private Boolean cardProtectedEnableBit;

	@StructureDescription(index = 7, size = 1)
	private Boolean cardSessionEnableBit;

	/**
	 * The order goes on with 4 cardVerifyPin, 5 cardStamped, 6 cardProtected and 7 cardSession.
	 * Reordering indices changes which bit each getter reads.
	 */
	@StructureDescription(index = 5, size = 1)
	private Boolean cardStampedEnableBit;

	@StructureDescription(index = 2, size = 1)
	private Boolean cardUpdateKeyEnableBit;

	@StructureDescription(index = 4, size = 1)
	private Boolean cardVerifyPinEnableBit;

	public Boolean getAnyEnabledBit() {
		return this.anyEnabledBit;
	}

	public Boolean getCancelDebitEnableBit() {
		return this.cancelDebitEnableBit;
	}

	public Boolean getCardChangePinEnableBit() {
		return this.cardChangePinEnableBit;
	}

	public Boolean getCardProtectedEnableBit() {
		return this.cardProtectedEnableBit;
	}

	public Boolean getCardSessionEnableBit() {
		return this.cardSessionEnableBit;
	}

	public Boolean getCardStampedEnableBit() {
		return this.cardStampedEnableBit;
	}

	public Boolean getCardUpdateKeyEnableBit() {
		return this.cardUpdateKeyEnableBit;
	}

	public Boolean getCardVerifyPinEnableBit() {
		return this.cardVerifyPinEnableBit;
	}

	public void setAnyEnabledBit(Boolean anyEnabledBit) {
		this.anyEnabledBit = anyEnabledBit;
	}

	public void setCancelDebitEnableBit(Boolean cancelDebitEnableBit) {
		this.cancelDebitEnableBit = cancelDebitEnableBit;
	}

	public void setCardChangePinEnableBit(Boolean cardChangePinEnableBit) {
		this.cardChangePinEnableBit = cardChangePinEnableBit;
	}

	public void setCardProtectedEnableBit(Boolean cardProtectedEnableBit) {
		this.cardProtectedEnableBit = cardProtectedEnableBit;
	}

	public void setCardSessionEnableBit(Boolean cardSessionEnableBit) {
		this.cardSessionEnableBit = cardSessionEnableBit;
	}

	public void setCardStampedEnableBit(Boolean cardStampedEnableBit) {
		this.cardStampedEnableBit = cardStampedEnableBit;
	}

	public void setCardUpdateKeyEnableBit(Boolean cardUpdateKeyEnableBit) {
		this.cardUpdateKeyEnableBit = cardUpdateKeyEnableBit;
	}

	public void setCardVerifyPinEnableBit(Boolean cardVerifyPinEnableBit) {
		this.cardVerifyPinEnableBit = cardVerifyPinEnableBit;
	}

}
