package com.quavinia.nfc.parser.format.sam.structure;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.sam.structure.parameters.EnableBits;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Fields are read by index: enableBits 16, ignored 64, keyGroupID 8, parametersVersion 24,
 * ownerData 112, dataStructureType 8. That is 232 in all.
 */
public class ParametersFile extends IntercodeAbstractStructureElement {

	@StructureDescription(index = 5, size = 8)
	private Integer dataStructureType;

	@StructureDescription(index = 0, size = 16)
	private EnableBits enableBits;

	/**
	 * This needs Long, because 64 does not fit in an Integer's 32 bits.
	 */
	@StructureDescription(index = 1, size = 64)
	private Long ignored;

	@StructureDescription(index = 2, size = 8)
	private Integer keyGroupID;

	/**
	 * The widest field at 112, read as text through readHexa, not as a number.
	 */
	@StructureDescription(index = 4, size = 112, readHexa = true)
	private String ownerData;

	@StructureDescription(index = 3, size = 24, readHexa = true)
	private String parametersVersion;

	public Integer getDataStructureType() {
		return this.dataStructureType;
	}

	public EnableBits getEnableBits() {
		return this.enableBits;
	}

	public Long getIgnored() {
		return this.ignored;
	}

	public Integer getKeyGroupID() {
		return this.keyGroupID;
	}

	public String getOwnerData() {
		return this.ownerData;
	}

	public String getParametersVersion() {
		return this.parametersVersion;
	}

	public void setDataStructureType(Integer dataStructureType) {
		this.dataStructureType = dataStructureType;
	}

	public void setEnableBits(EnableBits enableBits) {
		this.enableBits = enableBits;
	}

	public void setIgnored(Long ignored) {
		this.ignored = ignored;
	}

	public void setKeyGroupID(Integer keyGroupID) {
		this.keyGroupID = keyGroupID;
	}

	public void setOwnerData(String ownerData) {
		this.ownerData = ownerData;
	}

	public void setParametersVersion(String parametersVersion) {
		this.parametersVersion = parametersVersion;
	}

}
