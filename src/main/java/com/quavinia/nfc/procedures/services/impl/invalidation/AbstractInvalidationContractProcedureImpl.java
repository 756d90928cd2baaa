package com.quavinia.nfc.procedures.services.impl.invalidation;

import com.quavinia.nfc.procedures.dto.input.InvalidationContractInputDto;
import com.quavinia.nfc.procedures.dto.ouput.InvalidateContractOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.IInvalidationContractProcedure;
import com.quavinia.nfc.procedures.services.impl.AbstractProcedureImpl;

import lombok.extern.slf4j.Slf4j;

/**
 * Abstract Invalidation contract procedure
 *
 */
@Slf4j
public abstract class AbstractInvalidationContractProcedureImpl extends AbstractProcedureImpl<InvalidationContractInputDto, InvalidateContractOutputDto> implements IInvalidationContractProcedure {

	/**
	 * Shared by every invalidation implementation, so subclasses only supply the ABL and T2
	 * executions.
	 */
	@Override
	protected String getProcedureName() {
		return "invalidation";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected abstract InvalidateContractOutputDto executeAbl(InvalidationContractInputDto dto) throws ProcedureException;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected abstract InvalidateContractOutputDto executeT2(InvalidationContractInputDto dto) throws ProcedureException;
}
