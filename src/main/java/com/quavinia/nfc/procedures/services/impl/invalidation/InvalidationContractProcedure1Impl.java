package com.quavinia.nfc.procedures.services.impl.invalidation;

import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.procedures.dto.input.InvalidationContractInputDto;
import com.quavinia.nfc.procedures.dto.ouput.InvalidateContractOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.ContractUtils;

import lombok.extern.slf4j.Slf4j;

/**
 * Implementation of contract invalidation procedure #1.
 * <p>Technical description of procedure:<ul>
 * <li>Modify the priority level of the best contract entry to erasable.</li>
 * <li>Modify the status of the contract to erasable.</li>
 * </ul>
 */
@Slf4j
public class InvalidationContractProcedure1Impl extends AbstractInvalidationContractProcedureImpl {

	/**
	 * Checks Invalidation ABL parameter input DTO.
	 *
	 * @param dto Input DTO
	 */
	private void checkInvalidationAblDto(InvalidationContractInputDto dto) {
		// The ABL input DTO itself is not asserted here and must be non-null before this is
		// called. Each argument is evaluated only after the previous notNull call returns, so each
		// parent is checked before its child getter runs.
		Assert.getInstance()
				.notNull(dto.getAblInputDto().getAblContractSet())
				.notNull(dto.getAblInputDto().getAblContractSet().getContract())
				.notNull(dto.getAblInputDto().getAblContractSet().getContract().getContract())
				.notNull(dto.getCurrentDate());
	}

	/**
	 * Update Contract priority and contract status
	 *
	 * @param dto       invalidation Dto
	 * @param outputDto invalidation output Dto
	 */
	private void updateAblContractPriorityAndStatus(InvalidationContractInputDto dto, InvalidateContractOutputDto outputDto) {
		var ablContractSet = dto.getAblInputDto().getAblContractSet();
		var outAblProcedure = outputDto.getAblOutputDto();

		// With no best contract, neither priority nor status changes and neither updated flag is
		// set.
		var IIntercodeBestContract = ablContractSet.getContract().getBestContract();

		//Set all Best contract priority to erasable
		if (IIntercodeBestContract != null) {
			// Keeps the existing key and type and changes only the priority to ERASABLE.
			ablContractSet.getContract().getBestContract().setBestContratTariff(IIntercodeBestContract.getBestContratKey(),
					IIntercodeBestContract.getBestContratType(), PriorityEnum.ERASABLE);
			outAblProcedure.setBestContractUpdated(true);

			// Changed contract status to erasable.
			var contract = ablContractSet.getContract().getContract();
			ContractUtils.setContractStatus(contract, ContractStatusEnumV2.ERASABLE);
			// Written back so the contract set holds the contract carrying the new status.
			ablContractSet.getContract().setContract(contract);
			outAblProcedure.setContractUpdated(true);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected InvalidateContractOutputDto executeAbl(InvalidationContractInputDto dto) throws ProcedureException {

		// The output always carries a new ABL output DTO, so the update step can set its flags on
		// it.
		var outputDto = InvalidateContractOutputDto.builder()
				.ablOutputDto(new AblProcedureOutputDto())
				.build();

		var outAblProcedure = outputDto.getAblOutputDto();
		// Read before the input check, so a null ABL input DTO fails here. The update modifies
		// this same set object, which is then placed in the output.
		var ablContractSet = dto.getAblInputDto().getAblContractSet();

		//Check Input dto
		checkInvalidationAblDto(dto);

		// Update contract Priority and status
		updateAblContractPriorityAndStatus(dto, outputDto);

		//Update Abl Out dto
		outAblProcedure.setAblContractSet(ablContractSet);

		return outputDto;
	}


	/**
	 * Execute t2 invalidation procedure. (Not Implemented)
	 *
	 * @param t2InputDto invalidation t2InputDto dto
	 * @return InvalidateContractOutputDto outputDto
	 * @throws ProcedureException always, as the feature is not implemented
	 */
	@Override
	protected InvalidateContractOutputDto executeT2(InvalidationContractInputDto t2InputDto) throws ProcedureException {
		throw new ProcedureFeatureNotImplementedException("Hoplink contract invalidation");
	}
}
