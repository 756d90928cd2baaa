package com.quavinia.nfc.procedures.services.impl.validation;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblEventSet;
import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.procedures.dto.input.ValidationInputDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationContractDto;
import com.quavinia.nfc.procedures.dto.ouput.ValidationOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * <p>
 * <b>Cardlet Checker Procedure 3:</b>
 * </p>
 *
 * <p>
 * ABL only procedure. Validation of the contract.
 * </p>
 *
 * <p>
 * <b>This procedure update the cardlet :</b><br/>
 * - EventLog (replaced by the new validation event)<br/>
 * - The usage counter is invalidated when its contract count is 1<br/>
 * </p>
 *
 * <p>
 * <b>Necessary conditions:</b><br/>
 * - This procedure only works for the ABL environment<br/>
 * - The contracts used in input must be loaded before using this procedure<br/>
 * </p>
 */
public class ValidationProcedure3Impl extends AbstractValidationProcedureImpl {

	// ******************* Methods *******************

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.quavinia.nfc.procedures.services.impl.validation.AbstractValidationProcedureImpl#executeAbl(com.quavinia.nfc.procedures.dto.input.ValidationInputDto).
	 */
	@Override
	protected ValidationOutputDto executeAbl(final ValidationInputDto inputCardletDto) throws ProcedureException {
		// New cardlet output DTO
		final AblProcedureOutputDto ablOutputDto = new AblProcedureOutputDto();
		// All inputs are read before the assertions. Only the values in the assertion chain below
		// are guaranteed non-null.
		final ValidationContractDto contractDto = inputCardletDto.getContract();
		final String eventLocationId = inputCardletDto.getEventLocationId();
		final Short eventLocationCodingId = inputCardletDto.getEventLocationCodingId();
		final DateTime currentDate = inputCardletDto.getCurrentDate();

		final AblContractSet ablContractSet = inputCardletDto.getAblInputDto().getAblContractSet();
		// The chain stops at the first null, so each later getter runs only once its parent is
		// known to be non-null. eventLocationCodingId is not checked.
		Assert.getInstance().notNull(ablContractSet).notNull(ablContractSet.getContract()).notNull(ablContractSet.getContract().getContract())
						.notNull(contractDto).notNull(currentDate).notNull(eventLocationId);

		// Get counter structure
		final CounterStructure counterStructure = CounterAccessors.getUsageCounter(inputCardletDto);

		// Invalidate usage counter
		if (counterStructure != null && CounterAccessors.getCounterContractCount(counterStructure) == 1) {
			// Only a count of exactly 1 is dropped to 0 and given a validity end date. A null
			// counter, or any other count, is left as it is.
			CounterAccessors.setCounterContractCount(counterStructure, 0);
			this.setCounterValidityEndDate(inputCardletDto);
		}

		// Create event
		IntercodeEventLogV2 event = createAblEvent(eventLocationId, eventLocationCodingId, currentDate, ablContractSet.getContractPointer(),
						inputCardletDto.isAcceptedAsConnection(), inputCardletDto.getAblInputDto().getLastIntercodeEventLog(), inputCardletDto);

		// The event is wrapped so it can sit in the contract set's event list.
		final AblEventSet newEvent = new AblEventSet();
		newEvent.setEvent(event);

		// A fresh list replaces any existing events, so the output carries only the new validation
		// event, at index 0.
		ablContractSet.setEvents(new ArrayList<AblEventSet>());
		ablContractSet.getEvents().add(0, newEvent);
		ablOutputDto.setAblContractSet(ablContractSet);

		return ValidationOutputDto.builder().ablOutputDto(ablOutputDto).build();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.quavinia.nfc.procedures.services.impl.validation.AbstractValidationProcedureImpl#executeT2(com.quavinia.nfc.procedures.dto.input.ValidationInputDto).
	 */
	@Override
	protected ValidationOutputDto executeT2(final ValidationInputDto inputCardletDto) throws ProcedureException {
		// T2 cards are not handled by this procedure, so every T2 call fails.
		throw new ProcedureFeatureNotImplementedException("Validation procedure 3 for T2");
	}

}
