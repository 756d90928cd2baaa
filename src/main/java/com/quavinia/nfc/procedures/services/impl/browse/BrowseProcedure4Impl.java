package com.quavinia.nfc.procedures.services.impl.browse;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.procedures.dto.input.BrowseInputDto;
import com.quavinia.nfc.procedures.dto.input.model.browse.BrowseContractDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;

import org.joda.time.DateTime;

/**
 * The Class BrowseProcedure4Impl.
 */
public class BrowseProcedure4Impl extends AbstractBrowseProcedureImpl {

	/**
	 * 
	 * Compute if a contract is erasable by testing its validity end date plus the grace period
	 * of {@link BrowseInputDto#getBrowseContractDto()} against now <br>
	 * 
	 * Or check if the contract has the status "erasable" <br>
	 * 
	 * @param input
	 *            the input
	 * @param output
	 *            the output
	 */
	void computeErasableStatus(BrowseInputDto input, BrowseOutputDto output) {

		// An end date at epoch zero is treated like a missing one and leaves the flag untouched.
		// Example: end 10:00 with 30 minutes of grace becomes erasable only after 10:30. The grace
		// value is narrowed to a short, so it must stay within the short range.
		if (output.getValidityEndDate() != null && output.getValidityEndDate().getTime() != 0) {
			Assert.getInstance().notNull(input.getBrowseContractDto());
			Assert.getInstance().notNull(input.getBrowseContractDto().getGracePeriodAfter());
			DateTime gracePeriodDateTime = new DateTime(output.getValidityEndDate())
					.plusMinutes(input.getBrowseContractDto().getGracePeriodAfter().shortValue());
			DateTime now = new DateTime();

			boolean isErasable = gracePeriodDateTime.isBefore(now);

			output.setErasable(isErasable);
		}

		// check is the contract is erasable
		if (!output.isErasable() && ContractStatusEnumV2.ERASABLE.name().equals(output.getStatus())) {
			output.setErasable(true);
		}
	}

	/**
	 * Extract contract data.
	 *
	 * @param input
	 *            the input
	 * @param output
	 *            the output
	 * @throws ProcedureException
	 *             the procedure exception
	 */
	void extractContractData(BrowseInputDto input, BrowseOutputDto output) throws ProcedureException {
		BrowseContractDto browseExp = input.getBrowseContractDto();
		IIntercodeContract contract = ContractAccessors.getIntercodeContract(input);
		output.setSerialNumber(getSerialNumber(contract));
		output.setLabel(browseExp.getLabel());
		output.setValidityStartDate(getContractValidityStartDate(contract));
		output.setValidityEndDate(getContractValidityEndDate(contract));
		browseContractIdentifier(input, contract, output);
		// Status must be set here, because computeErasableStatus reads it from the output.
		output.setStatus(getContractStatus(input));
		manageValidityZones(contract, output);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.quavinia.nfc.procedures.services.impl.browse.AbstractBrowseProcedureImpl#executeAbl(com.quavinia.nfc.procedures.dto.input.BrowseInputDto)
	 */
	@Override
	protected BrowseOutputDto executeAbl(BrowseInputDto input) throws ProcedureException {
		// ABL and T2 follow the same steps. extractContractData must run before
		// computeErasableStatus, which depends on the end date and status it sets.
		BrowseOutputDto output = BrowseOutputDto.builder().build();
		extractContractData(input, output);
		computeErasableStatus(input, output);
		output.setRecordNumber(getRecordNumber(input));
		return output;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.quavinia.nfc.procedures.services.impl.browse.AbstractBrowseProcedureImpl#executeT2(com.quavinia.nfc.procedures.dto.input.BrowseInputDto)
	 */
	@Override
	protected BrowseOutputDto executeT2(BrowseInputDto input) throws ProcedureException {
		BrowseOutputDto output = BrowseOutputDto.builder().build();
		extractContractData(input, output);
		computeErasableStatus(input, output);
		output.setRecordNumber(getRecordNumber(input));
		return output;
	}

}
