package com.quavinia.nfc.procedures.services.impl.browse;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.procedures.dto.input.BrowseInputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.FreeSlotsUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;

/**
 * C - Procedure to browse unknown contract
 * <p>
 * The output is flagged as an unknown contract.
 */
public class BrowseProcedureUnknownContractImpl extends AbstractBrowseProcedureImpl {

    /**
     * Add contract data into the response
     *
     * @param input    Procedure input
     * @param contract Contract
     * @param output   Browse procedure output
     */
    private void dataFromContract(BrowseInputDto input, IIntercodeContract contract, BrowseOutputDto output) throws ProcedureException {
        // Shared by the ABL and T2 paths, so a field added here appears in both outputs.
        output.setSerialNumber(getSerialNumber(contract));

        // Add label (contract type) to the response
        output.setLabel(this.getLabel(input));

        // Add start validity date into the response
        output.setValidityStartDate(getContractValidityStartDate(contract));

        // Add end validity date into the response
        output.setValidityEndDate(getContractValidityEndDate(contract));

        // Add contract tariff into the response
        output.setContractTariff(this.getContractTariff(contract));

        // Add contract provider into the response
        output.setContractProvider(this.getContractProvider(contract));

        output.setNetwork(this.getContractNetworkId(input));

        output.setContractIntercodeVersionNumber(this.getContractIntercodeVersionNumber(input));

        output.setContractApplicationVersionNumber(this.getApplicationVersionNumber(input));
    }

    /*
     * If from T2 :
     * - the contract is considered to be erasable if the T2 contract set is a free slot
     *
     * If from ABL :
     * - the contract is considered to be erasable if the best contract priority is ERASABLE or NOT_ERASABLE_NOT_PUNCHABLE
     */
    private boolean isContractErasable(BrowseInputDto input) {

        // T2 input takes precedence. When it is present, the ABL contract set is never consulted.
        if (input.getT2InputDto() != null) {

            Assert.getInstance()
                    .notNull(input.getT2InputDto().getT2ContractSet());

            // the contract is erasable if the T2 contract set is a free slot
            return FreeSlotsUtils.isT2FreeSlot(input.getT2InputDto().getT2ContractSet());
        }

        // Each link of the chain is checked in order before the priority is read, so the read
        // below does not dereference an unchecked level.
        Assert.getInstance()
                .notNull(input.getAblInputDto().getAblContractSet())
                .notNull(input.getAblInputDto().getAblContractSet().getContract())
                .notNull(input.getAblInputDto().getAblContractSet().getContract().getBestContract())
                .notNull(input.getAblInputDto().getAblContractSet().getContract().getBestContract().getBestContratPriority());

        PriorityEnum contractPriority = input.getAblInputDto().getAblContractSet().getContract().getBestContract().getBestContratPriority();

        // Every other priority leaves the contract not erasable.
        return contractPriority == PriorityEnum.ERASABLE
                || contractPriority == PriorityEnum.NOT_ERASABLE_NOT_PUNCHABLE;
    }

    @Override
    protected BrowseOutputDto executeAbl(BrowseInputDto input) throws ProcedureException {
        BrowseOutputDto output = BrowseOutputDto.builder().build();
        IIntercodeContract contract = ContractAccessors.getIntercodeContract(input);

        dataFromContract(input, contract, output);

        output.setErasable(this.isContractErasable(input));
        output.setRecordNumber(this.getRecordNumber(input));
        // Every output of this procedure is flagged as an unknown contract, whatever the
        // erasability result.
        output.setUnknownContract(true);

        return output;
    }

    @Override
    protected BrowseOutputDto executeT2(BrowseInputDto input) throws ProcedureException {
        BrowseOutputDto output = BrowseOutputDto.builder().build();
        IIntercodeContract contract = ContractAccessors.getIntercodeContract(input);

        dataFromContract(input, contract, output);

        output.setErasable(this.isContractErasable(input));
        output.setUnknownContract(true);

        // Add record number into the response
        output.setRecordNumber(this.getRecordNumber(input));

        return output;
    }
}
