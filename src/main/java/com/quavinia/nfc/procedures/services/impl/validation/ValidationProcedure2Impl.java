package com.quavinia.nfc.procedures.services.impl.validation;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2Usage;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeSimpleEvent;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.procedures.dto.input.SettingToErasableInputDto;
import com.quavinia.nfc.procedures.dto.input.ValidationInputDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationContractDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationEventCodeDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;
import com.quavinia.nfc.procedures.dto.ouput.SettingToErasableOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.ValidationOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.ISettingToErasableProcedure;

import java.util.Date;

/**
 * <p>
 * <b>Cardlet Checker Procedure 2:</b>
 * </p>
 *
 * <p>
 * Validation procedure.
 * </p>
 *
 * <p>
 * <b>This procedure update the cardlet :</b><br/>
 * - Contract<br/>
 * - EventLog<br/>
 * </p>
 *
 * <p>
 * <b>Necessary conditions:</b><br/>
 * - Intercode<br/>
 * - This procedure only works for the T2 environment<br/>
 * - The contract used in input must be loaded before using this procedure<br/>
 * </p>
 */
public class ValidationProcedure2Impl extends AbstractValidationProcedureImpl {

	// ******************* Methods *******************

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.quavinia.nfc.procedures.services.impl.validation.AbstractValidationProcedureImpl#executeAbl(com.quavinia.nfc.procedures.dto.input.ValidationInputDto).
	 */
	@Override
	protected ValidationOutputDto executeAbl(final ValidationInputDto pInputCardletDto) throws ProcedureException {
		// ABL cards are not handled by this procedure, so every ABL call fails with
		// ProcedureFeatureNotImplementedException.
		throw new ProcedureFeatureNotImplementedException("Validation procedure 2 for ABL");
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.quavinia.nfc.procedures.services.impl.validation.AbstractValidationProcedureImpl#executeT2(com.quavinia.nfc.procedures.dto.input.ValidationInputDto).
	 */
	@Override
	protected ValidationOutputDto executeT2(final ValidationInputDto pInputCardletDto) throws ProcedureException {
		// Check input dto
		checkValidationInputDtoT2(pInputCardletDto);

		// Get t2 data
		final T2ContractSet t2ContractSet = pInputCardletDto.getT2InputDto().getT2ContractSet();
		final T2Contract contract = t2ContractSet.getContract();
		// The usage may be null here. It is only rejected further down, after the counter and
		// priority updates have already run.
		final T2Usage usage = t2ContractSet.getUsage();

		// One timestamp drives the counter, the new event and the setting step, so all three
		// record the same instant.
		final Date currentTime = pInputCardletDto.getCurrentDate().toDate();
		// The setting-to-erasable procedure comes from the input. It runs last so that it sees the
		// updated counter, priority, event log and provider.
		final ISettingToErasableProcedure settingToErasableProcedure = pInputCardletDto.getSettingToErasableProcedure();
		final ValidationContractDto validationContractDto = pInputCardletDto.getContract();
		validationContractDto.getT2Instanciation();
		// The network id is only used to build the new event.
		final Integer networkId = validationContractDto.getNetworkId();

		// This assumes the T2 contract data is Intercode. Any other type throws ClassCastException
		// before anything is modified.
		final T2CDIntercodeContract t2CdIntercodeContract = (T2CDIntercodeContract)contract.getContractT2Data();
		// A missing usage, or a usage that is not a simple event, gives null here. That is
		// rejected further down.
		final T2UsageIntercodeSimpleEvent t2UsageSimpleEvent = (usage != null && (usage.getUsageT2Data() instanceof T2UsageIntercodeSimpleEvent))
						? ((T2UsageIntercodeSimpleEvent)usage.getUsageT2Data()) : null;

		// Check that is contract is not considered as a connection (no counter incremented during a connection)
		if (!pInputCardletDto.isAcceptedAsConnection()) {
			// A validation accepted as a connection leaves the counter untouched.
			updateT2Counter(t2ContractSet, validationContractDto, t2CdIntercodeContract, currentTime);
		}

		// Update priority t2
		updatePriorityT2(pInputCardletDto);

		// Build event
		if (t2UsageSimpleEvent == null) {
			// When this is thrown, the counter and priority changes made above stay in place on
			// the contract set.
			throw new IllegalArgumentException("Usage can't be null");
		}

		// The previous event is read before it is overwritten, because it feeds the new event.
		final IntercodeEventLogV2 lastEvent = t2UsageSimpleEvent.getEventLog();
		final String validEventCode = buildServiceEventCode(pInputCardletDto);
		final ValidationEventCodeDto eventCodeDto = getEventCode(validationContractDto, validEventCode);
		// This replaces the event log in place on the usage, which belongs to the input contract
		// set.
		t2UsageSimpleEvent.setEventLog(
						buildEventCode(currentTime, t2CdIntercodeContract.getContract(), lastEvent, validEventCode, eventCodeDto, pInputCardletDto, networkId));

		// Update Issued by provider
		usage.setUsageT2Provider(validationContractDto.getIssuedByT2ProviderId());

		// Build setting input dto
		final SettingToErasableInputDto settingInputDto = SettingToErasableInputDto.builder().contract(pInputCardletDto.getSettingToErasableContract())
						.t2InputDto(T2ProcedureInputDto.builder().t2ContractSet(t2ContractSet).build()).currentDate(currentTime).issuingKeyAvailable(false).build();

		// Execute procedure
		final SettingToErasableOutputDto settingToErasableOutputDto = settingToErasableProcedure.execute(settingInputDto);

		// Format output
		final ValidationOutputDto outputDto = new ValidationOutputDto();
		// The output holds only what the setting procedure returns for the contract set modified
		// above.
		outputDto.setT2OutputDto(settingToErasableOutputDto.getT2OutputDto());

		return outputDto;
	}

}
