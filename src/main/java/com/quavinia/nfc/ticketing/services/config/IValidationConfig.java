package com.quavinia.nfc.ticketing.services.config;

import com.quavinia.nfc.procedures.dto.input.model.acceptance.AcceptanceContractDto;
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableContractDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationContractDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.ticketing.services.dto.ContractIdDto;
import com.quavinia.nfc.transverse.enums.procedures.AcceptanceProcedureEnum;
import com.quavinia.nfc.transverse.enums.procedures.SettingToErasableProcedureEnum;
import com.quavinia.nfc.transverse.enums.procedures.ValidatingProcedureEnum;

/**
 * Validation settings that choose a procedure and its input for each contract, for validation,
 * acceptance and setting to erasable.
 */
public interface IValidationConfig {

	boolean isAcceptedInvalidatedContainer();

	boolean isPoContactLess();

	/**
	 * Throws ProcedureFeatureNotImplementedException when no procedure exists for the contract.
	 * The same applies to the two getters below.
	 */
	ValidatingProcedureEnum getValidationProcedureNumber(ContractIdDto contractId) throws ProcedureFeatureNotImplementedException;

	AcceptanceProcedureEnum getAcceptanceProcedureNumber(ContractIdDto contractId) throws ProcedureFeatureNotImplementedException;

	SettingToErasableProcedureEnum getSettingToErasableProcedureNumber(ContractIdDto contractId) throws ProcedureFeatureNotImplementedException;

	/**
	 * @param contractId contract on which to execute validation procedure
	 * @return dto for validation contract
	 */
	ValidationContractDto buildValidationContractDto(ContractIdDto contractId);

	/**
	 * @param contractId contract on which to execute an acceptance procedure
	 * @return dto for an acceptance contract
	 */
	AcceptanceContractDto buildAcceptanceContractDto(ContractIdDto contractId);

	/**
	 * @param contractId contract on which to execute setting to erasable procedure
	 * @return setting to erasable contract Dto
	 */
	SettingToErasableContractDto buildSettingToErasableContractDto(ContractIdDto contractId);

}
