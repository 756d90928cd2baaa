package com.quavinia.nfc.container.manager.type.abl;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.utils.Assert;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContract;
import com.quavinia.nfc.parser.format.additionnal.abl.counter.AblCounter;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.parser.dto.abl.AblBestContractsDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblContractDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblCounterDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblEventDto;

/**
 * This class allows to manage a PO container in ABL context in a remote way.<br>
 * It generates the APDU commands corresponding to exchanges with the PO.
 */
public final class AblManagePoRemotely extends AAblCommonsManagePo implements IAblManagePoRemotely {

	/** {@inheritDoc} */
	@Override
	public String appendEventApduAsString(final IIntercodeEventLog record) throws ApduException {
		Assert.getInstance()
				.notNull(record);
		// Appending needs no record number; the event is serialised with generate() and appended
		// to the event log EF.
		return appendRecordApduAsString(containerStructure.getEfEventLog(), record.generate());
	}

	/** {@inheritDoc} */
	@Override
	public String readContractApduAsString(final int recordNumber) throws ContainerManagerException, ApduException {
		return readRecordApduAsString(containerStructure.getEfContracts(), recordNumber);
	}

	/** {@inheritDoc} */
	@Override
	public String updateBestContractApduAsString(final AblBestContractsDto content) throws ApduException {
		Assert.getInstance()
				.notNull(content)
				.notNullOrEmpty(content.getBestContracts());

		// The best-contracts bytes go to the contracts list EF with no record number, unlike
		// contract updates.
		return updateRecordApduAsString(containerStructure.getEfContractsList(), content.getBestContracts());
	}

	/**
	 * Assert rejects a null contract or a null inner contract before generate() is called on it.
	 */
	@Override
	public String updateContractApduAsString(AblContract contract) throws ContainerManagerException, ApduException {
		Assert.getInstance()
				.notNull(contract)
				.notNull(contract.getContract());

		// The record number carried by the contract selects which record of the contracts EF is
		// overwritten.
		return updateRecordApduAsString(
				containerStructure.getEfContracts(),
				contract.getRecord(),
				contract.getContract()
						.generate()
		);
	}

	@Override
	public String updateCounterAsString(AblCounter counter, byte[] ticketOccurrenceType)
			throws ContainerManagerException, ApduException {
		Assert.getInstance()
				.notNull(counter)
				.notNull(counter.getCounterStructure())
				.notNullOrEmpty(ticketOccurrenceType);

		// generateGlobal() supplies the current counter value that the ticket occurrence data is
		// subtracted from. The counter's record number is used as the counter index.
		return updateCounterApduAsString(
				counter.getRecord(),
				counter.generateGlobal()
						.getCounter(),
				ticketOccurrenceType
		);
	}

	/** {@inheritDoc} */
	@Override
	public String appendEventApduAsString(final AblEventDto event) throws ApduException {
		Assert.getInstance()
				.notNull(event)
				.notNullOrEmpty(event.getEvent());
		return appendRecordApduAsString(containerStructure.getEfEventLog(), event.getEvent());
	}

	/** {@inheritDoc} */
	@Override
	public String updateContractApduAsString(AblContractDto contract) throws ContainerManagerException, ApduException {
		Assert.getInstance()
				.notNull(contract)
				.notNull(contract.getContract());

		return updateRecordApduAsString(containerStructure.getEfContracts(),
				contract.getRecord(),
				contract.getContract()
		);
	}

	/** {@inheritDoc} */
	@Override
	public String updateCounterAsString(byte[] ticketOccurrenceType, AblCounterDto counterDto)
			throws ContainerManagerException, ApduException {
		Assert.getInstance()
				.notNull(ticketOccurrenceType)
				.notNullOrEmpty(ticketOccurrenceType)
				.notNull(counterDto)
				.notNullOrEmpty(counterDto.getCounter());

		return updateCounterApduAsString(counterDto.getRecord(),
				ticketOccurrenceType,
				counterDto.getCounter()
		);
	}
}
