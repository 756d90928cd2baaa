package com.quavinia.nfc.procedures.services.impl.refund;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2Usage;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeContainer;
import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.procedures.dto.input.RefundInputDto;
import com.quavinia.nfc.procedures.dto.ouput.RefundOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.CancellationIllegalContractStatusException;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.impl.AbstractProcedureImpl;
import com.quavinia.nfc.procedures.services.utils.Assert;

/**
 * Implementation of the contract refund procedure : For the moment, only T2 is authorized.
 */
public class RefundProcedure extends AbstractProcedureImpl<RefundInputDto, RefundOutputDto> {

    /**
     * Java evaluates each argument only after the previous notNull call returns, so keep the
     * outer-to-inner order. A deeper getter must not run on a null parent.
     */
    private void checkRefundInputDtoT2(RefundInputDto refundInputDto) {
        Assert.getInstance().notNull(refundInputDto)
                .notNull(refundInputDto.getT2InputDto())
                .notNull(refundInputDto.getT2InputDto().getT2ContractSet())
                .notNull(refundInputDto.getT2InputDto().getT2ContractSet().getContract())
                .notNull(refundInputDto.getT2InputDto().getT2ContractSet().getUsage());
    }

    /**
     * Set the T2 usage best contract tariff priority to the erasable priority.
     */
    private void updateT2UsagePriority(T2Usage usage) {
        // Only usages holding an intercode container carry this priority. Any other usage data is
        // left unchanged.
        if (usage.getUsageT2Data() instanceof T2UsageIntercodeContainer) {
            ((T2UsageIntercodeContainer)usage.getUsageT2Data())
                    .setPriorityBestContractTariff(PriorityEnum.ERASABLE.getKey());
        }
    }

    /**
     * ABL not implemented
     */
    @Override
    protected RefundOutputDto executeAbl(RefundInputDto input) throws ProcedureException {
        // Always throws. Only the T2 path can refund.
        throw new ProcedureFeatureNotImplementedException("ABL not implemented in refund procedure");
    }

    /**
     * Marks the T2 contract as refunded, unless it is suspended, already refunded or erasable.
     * @param refundInputDto
     * @return refund output dto
     * @throws ProcedureException
     */
    @Override
    protected RefundOutputDto executeT2(RefundInputDto refundInputDto) throws ProcedureException {
        // Validates the whole chain before the lines below dereference it.
        checkRefundInputDtoT2(refundInputDto);

        T2ContractSet t2ContractSet = refundInputDto.getT2InputDto().getT2ContractSet();

        // The output wraps the same contract set instance that is changed below, so the caller
        // sees those changes through the output.
        RefundOutputDto refundOutputDto = RefundOutputDto.builder()
                .t2OutputDto(T2ProcedureOutputDto.builder().t2ContractSet(t2ContractSet).build())
                .isContractRefunded(false)
                .build();

        ContractStatusEnumV2 contractT2Status = t2ContractSet.getContract().getContractT2Status();
        // A null status is none of the three rejected values, so it goes down the refund path.
        if (contractT2Status != ContractStatusEnumV2.SUSPENDED
                && contractT2Status != ContractStatusEnumV2.REFUNDED
                && contractT2Status != ContractStatusEnumV2.ERASABLE) {

            // Update T2 usage priority and contract T2 status
            updateT2UsagePriority(t2ContractSet.getUsage());
            // The usage priority is set to erasable before the status becomes REFUNDED. A second
            // refund of the same set then throws.
            t2ContractSet.getContract().setContractT2Status(ContractStatusEnumV2.REFUNDED);

            // Every normal return reports true. Rejected statuses throw instead of returning
            // false.
            refundOutputDto.setContractRefunded(true);
        } else {
            throw new CancellationIllegalContractStatusException(
                    contractT2Status != null ? contractT2Status.name() : "null");
        }

        return refundOutputDto;
    }

    /**
     * Get procedure name.
     *
     * @return the procedure name
     */
    @Override
    protected String getProcedureName() {
        return "Refund";
    }
}
