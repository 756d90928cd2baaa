package com.quavinia.nfc.ticketing.services.config;

import com.quavinia.nfc.procedures.dto.input.model.invalidation.InvalidationContractDto;
import com.quavinia.nfc.ticketing.services.dto.ContractIdDto;
import com.quavinia.nfc.transverse.enums.procedures.InvalidationContractProcedureEnum;

/**
 * Invalidation settings plus the procedure and its input, chosen per contract.
 */
public interface IInvalidateContractConfig {

	boolean isAcceptedInvalidatedContainer();

	boolean isPoContactLess();

	/**
	 * @param contractIdDto contractId
	 * @return invalidation contract procedure number
	 */
	InvalidationContractProcedureEnum getInvalidateContractProcedureNumber(ContractIdDto contractIdDto);

	/**
	 * @param contractIdDto contractId
	 * @return invalidation contract procedure dto
	 */
	InvalidationContractDto buildInvalidationContractDto(ContractIdDto contractIdDto);

}
