package com.quavinia.nfc.procedures.services.impl;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.input.IProcedureCardletInputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.IProcedure;
import com.quavinia.nfc.procedures.services.utils.DtoValidatorUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base implementation of a procedure, dispatching to the T2 or ABL
 * implementation.
 * 
 * @param <I>
 *            input DTO type
 * @param <O>
 *            output DTO type
 */
public abstract class AbstractProcedureImpl<I extends IProcedureCardletInputDto, O extends AbstractProcedureDto>
		implements IProcedure {
	private static final Logger log = LoggerFactory
			.getLogger(AbstractProcedureImpl.class);

	/**
	 * Validates the input, then runs exactly one branch. A non-null T2 input selects the T2 branch
	 * even when an ABL input is also set. Otherwise the ABL branch runs. Exceptions from either
	 * branch propagate unchanged.
	 */
	public O execute(I inputDto) throws ProcedureException {
		// The guard avoids building log arguments when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("Executing {} procedure with input: {}",
					this.getProcedureName(), inputDto);
		}

		// validate input DTO
		DtoValidatorUtils.checkCardletInputDto(inputDto);

		// call the T2 or ABL implementation
		O outputDto;
		if (inputDto.getT2InputDto() != null) {
			outputDto = executeT2(inputDto);
		} else {
			outputDto = executeAbl(inputDto);
		}

		if (log.isDebugEnabled()) {
			log.debug("{} procedure executed with output: {}",
					this.getProcedureName(), outputDto);
		}
		return outputDto;
	}

	protected abstract String getProcedureName();

	protected abstract O executeAbl(I inputDto) throws ProcedureException;

	protected abstract O executeT2(I inputDto) throws ProcedureException;
}
