package com.quavinia.nfc.parser.format.additionnal.t2.contract;

import com.quavinia.nfc.parser.format.intercode.enums.ContractModelEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * The intercode container for T2
 */
public class T2CDIntercodeContainer extends T2CDAbstractContainer {

	/**
	 * 0 = card managed by Intercode 1 = card managed by another CMS
	 */
	@StructureDescription(index = 1, size = 1)
	private Boolean headerIsNotForValidation;
	/**
	 * The model number used to define contract fields content.
	 */
	@StructureDescription(index = 2, size = 3)
	private ContractModelEnum headerModel;
	/**
	 * RFU must be set to "0".
	 */
	@StructureDescription(index = 3, size = 2)
	private Integer headerRfu;
	/**
	 * "00": MIFARE<br>
	 * "01": CD 97+<br>
	 * "10": T2
	 * "11": T3
	 */
	@StructureDescription(index = 0, size = 2)
	private Integer headerVersion;
	/**
	 * The device/card norm.
	 */
	@StructureDescription(index = 4, size = 6)
	private Integer norm;
	/**
	 * 0 = counter B is absolute counter
	 * 1 = Counter A is absolute counter
	 */
	@StructureDescription(index = 7, size = 1)
	private Boolean optionsIsCounterAPrincipal;
	/**
	 * 0 = Counter A is used
	 * 1 = Both counters are used
	 */
	@StructureDescription(index = 6, size = 1)
	private Boolean optionsIsCounterBSaved;
	/**
	 * 0: Card does not contain distribution related special event header
	 * information
	 * 1: Card contains distribution related special event header information
	 */
	@StructureDescription(index = 5, key = "contract_distrib_spec_evt_header", size = 1)
	private Boolean optionsIsDistributionSpecialEventHeaderSet;
	/**
	 * Contract for transport usage only: set to "0".
	 */
	@StructureDescription(index = 8, size = 3)
	private Integer optionsRfu;

	public Boolean getHeaderIsNotForValidation() {
		return headerIsNotForValidation;
	}

	public ContractModelEnum getHeaderModel() {
		return headerModel;
	}

	public Integer getHeaderRfu() {
		return headerRfu;
	}

	/**
	 * Read first on the card (index 0, 2 bits). Bits follow the index values, not the declaration
	 * order, so moving fields here changes nothing, but editing an index shifts every later field.
	 */
	public Integer getHeaderVersion() {
		return headerVersion;
	}

	public Integer getNorm() {
		return norm;
	}

	public Boolean getOptionsIsCounterAPrincipal() {
		return optionsIsCounterAPrincipal;
	}

	/**
	 * Index 6, so this bit comes before optionsIsCounterAPrincipal (index 7) although it is
	 * declared after it.
	 */
	public Boolean getOptionsIsCounterBSaved() {
		return optionsIsCounterBSaved;
	}

	/**
	 * The key on this flag is shared by the three special event fields of T2CDIntercodeContract,
	 * which carry checkValue = 1. Renaming it on one side breaks that link.
	 */
	public Boolean getOptionsIsDistributionSpecialEventHeaderSet() {
		return optionsIsDistributionSpecialEventHeaderSet;
	}

	/**
	 * Header fields take 8 bits (2+1+3+2) and norm plus options take 12 (6+1+1+1+3), so this
	 * container's own part is 20 bits.
	 */
	public Integer getOptionsRfu() {
		return optionsRfu;
	}

	public void setHeaderIsNotForValidation(final Boolean headerIsNotForValidation) {
		this.headerIsNotForValidation = headerIsNotForValidation;
	}

	public void setHeaderModel(final ContractModelEnum headerModel) {
		this.headerModel = headerModel;
	}

	public void setHeaderRfu(final Integer headerRfu) {
		this.headerRfu = headerRfu;
	}

	public void setHeaderVersion(final Integer headerVersion) {
		this.headerVersion = headerVersion;
	}

	public void setNorm(final Integer norm) {
		this.norm = norm;
	}

	public void setOptionsIsCounterAPrincipal(final Boolean optionsIsCounterAPrincipal) {
		this.optionsIsCounterAPrincipal = optionsIsCounterAPrincipal;
	}

	public void setOptionsIsCounterBSaved(final Boolean optionsIsCounterBSaved) {
		this.optionsIsCounterBSaved = optionsIsCounterBSaved;
	}

	public void setOptionsIsDistributionSpecialEventHeaderSet(
		final Boolean optionsIsDistributionSpecialEventHeaderSet) {
		this.optionsIsDistributionSpecialEventHeaderSet = optionsIsDistributionSpecialEventHeaderSet;
	}

	public void setOptionsRfu(final Integer optionsRfu) {
		this.optionsRfu = optionsRfu;
	}
}
