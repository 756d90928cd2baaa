package com.quavinia.nfc.parser.format.sam.structure;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * sum is read before increaseNumber, for 56 in all.
 */
public class SumFile extends IntercodeAbstractStructureElement {

	/**
	 * At 24 wide the largest value is 16,777,215, which fits an Integer.
	 */
	@StructureDescription(index = 1, size = 24)
	private Integer increaseNumber;

	/**
	 * This is Long because a 32-wide unsigned value can reach 4,294,967,295, past Integer's
	 * 2,147,483,647.
	 */
	@StructureDescription(index = 0, size = 32)
	private Long sum;

	public Integer getIncreaseNumber() {
		return this.increaseNumber;
	}

	public Long getSum() {
		return this.sum;
	}

	public void setIncreaseNumber(Integer increaseNumber) {
		this.increaseNumber = increaseNumber;
	}

	public void setSum(Long sum) {
		this.sum = sum;
	}
}
