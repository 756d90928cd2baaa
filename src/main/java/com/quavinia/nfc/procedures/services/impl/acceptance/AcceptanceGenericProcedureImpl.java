package com.quavinia.nfc.procedures.services.impl.acceptance;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto;
import com.quavinia.nfc.procedures.dto.ouput.AcceptanceOutputDto;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractNotIntercodeException;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.utils.Assert;

/**
 * Generic Intercode implementation of the Acceptance procedure
 * 
 */
public class AcceptanceGenericProcedureImpl extends AbstractAcceptanceProcedureImpl {

	/**
	 * Requires an Intercode contract in the ABL set. It then always returns accepted and in
	 * connection without running any sub procedure.
	 */
	@Override
	protected AcceptanceOutputDto executeAbl(AcceptanceInputDto inputDto) throws ProcedureException {

		// Get Contract structure and apply "Assert"
		AblContractSet ablContractSet = inputDto.getAblInputDto().getAblContractSet();
		Assert.getInstance().notNull(ablContractSet).notNull(ablContractSet.getContract());

		// If contract is not an Intercode one => error
		if (ablContractSet.getContract().getContract() == null) {
			throw new AcceptanceContractNotIntercodeException();
		}

		AcceptanceOutputDto outPutDto = new AcceptanceOutputDto();
		outPutDto.setAccepted(true);
		outPutDto.setInConnection(true);

		return outPutDto;
	}

	/**
	 * T2 data must be a T2CDIntercodeContract; any other type, including a subclass-free mismatch,
	 * is rejected. The result is the same fixed accepted, in-connection output.
	 */
	@Override
	protected AcceptanceOutputDto executeT2(AcceptanceInputDto inputDto) throws ProcedureException {
		// Get Contract structure and apply "Assert"
		T2ContractSet t2ContractSet = inputDto.getT2InputDto().getT2ContractSet();
		Assert.getInstance().notNull(t2ContractSet).notNull(t2ContractSet.getContract())
				.notNull(t2ContractSet.getContract().getContractT2Data());

		// If contract is not an Intercode one => error
		if (!(t2ContractSet.getContract().getContractT2Data() instanceof T2CDIntercodeContract)) {
			throw new AcceptanceContractNotIntercodeException();
		}

		AcceptanceOutputDto outPutDto = new AcceptanceOutputDto();
		outPutDto.setAccepted(true);
		outPutDto.setInConnection(true);

		return outPutDto;
	}
}
