package com.quavinia.nfc.parser.format.additionnal.t2.contract;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStructureEnumV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Index numbering continues the parent's 0 to 8 with 9 to 14. Acceptors is therefore the first
 * field after the 20 bits of header and options.
 */
public class T2CDIntercodeContract extends T2CDIntercodeContainer {

	/**
	 * A bit field indicating if the contract is allowed in each acceptor fleet.<br>
	 * Acceptor fleet number is the reference of the bit in the bit field:<br>
	 * a bit set to ‘1’ indicates allowed contract in the corresponding acceptor
	 * fleet;<br>
	 * a bit set to ‘0’ indicates forbidden contract in the corresponding acceptor
	 * fleet.
	 */
	@StructureDescription(index = 9,
		paddedBefore = true, size = 12)
	private Integer acceptors;

	/**
	 * The contract information.
	 */
	@StructureDescription(depth = 0, index = 11, useProvider = true,
		useByte = true)
	private IIntercodeContract contract;

	/**
	 * This field corresponds to the entity connected with the symbol set used in
	 * the special tariff event. The definition of this field will follows the one
	 * of CIB (Calypso Information Base) defined in the Calypso specification.
	 * <p>
	 * Only read when the distribution special event header is set.
	 */
	@StructureDescription(checkValue = 1, index = 14,
		key = "contract_distrib_spec_evt_header", size = 12)
	private Integer specialEventProvider;

	/**
	 * "00"
	 * <p>
	 * Only read when the distribution special event header is set.
	 */
	@StructureDescription(checkValue = 1, index = 12,
		key = "contract_distrib_spec_evt_header", size = 2)
	private Integer specialEventRfu;

	/**
	 * Seriousness of the exceptional fleet: 0=no major seriousness, 1-3=major
	 * seriousness.
	 * <p>
	 * Only read when the distribution special event header is set.
	 */
	@StructureDescription(checkValue = 1, index = 13,
		key = "contract_distrib_spec_evt_header", size = 2)
	private Integer specialEventSeriousness;

	/**
	 * If the card contains only one contract, this field indicates the content
	 * structure of its fields. To indicate a single contract structure, this field
	 * contains a single contract value. Otherwise, this field indicates a multiple
	 * contract structure.
	 */
	@StructureDescription(index = 10, size = 8)
	private ContractStructureEnumV2 structure;

	/**
	 * @return the acceptors
	 */
	public Integer getAcceptors() {
		// A 12-bit field, so values run from 0 to 4095 and at most 12 acceptor fleets can be
		// described.
		return acceptors;
	}

	/**
	 * @return the contract
	 */
	public IIntercodeContract getContract() {
		// No size is given here, unlike the neighbouring fields. The special event fields at
		// indexes 12 to 14 therefore start wherever this field ends.
		return contract;
	}

	/**
	 * @return the specialEventProvider
	 */
	public Integer getSpecialEventProvider() {
		// Check getOptionsIsDistributionSpecialEventHeaderSet() before relying on this or the
		// other special event values.
		return specialEventProvider;
	}

	/**
	 * @return the specialEventRfu
	 */
	public Integer getSpecialEventRfu() {
		return specialEventRfu;
	}

	/**
	 * @return the specialEventSeriousness
	 */
	public Integer getSpecialEventSeriousness() {
		// On the card the order is rfu (index 12), seriousness (13), provider (14), 16 bits in all
		// (2+2+12); the declaration order here does not matter.
		return specialEventSeriousness;
	}

	/**
	 * @return the structure
	 */
	public ContractStructureEnumV2 getStructure() {
		// Index 10, 8 bits, read just before the contract itself.
		return structure;
	}

	/**
	 * @param acceptors
	 *            the acceptors to set
	 */
	public void setAcceptors(final Integer acceptors) {
		this.acceptors = acceptors;
	}

	/**
	 * @param contract
	 *            the contract to set
	 */
	public void setContract(final IIntercodeContract contract) {
		this.contract = contract;
	}

	/**
	 * @param specialEventProvider
	 *            the specialEventProvider to set
	 */
	public void setSpecialEventProvider(final Integer specialEventProvider) {
		this.specialEventProvider = specialEventProvider;
	}

	/**
	 * @param specialEventRfu
	 *            the specialEventRfu to set
	 */
	public void setSpecialEventRfu(final Integer specialEventRfu) {
		this.specialEventRfu = specialEventRfu;
	}

	/**
	 * @param specialEventSeriousness
	 *            the specialEventSeriousness to set
	 */
	public void setSpecialEventSeriousness(final Integer specialEventSeriousness) {
		this.specialEventSeriousness = specialEventSeriousness;
	}

	/**
	 * @param structure
	 *            the structure to set
	 */
	public void setStructure(final ContractStructureEnumV2 structure) {
		this.structure = structure;
	}
}
