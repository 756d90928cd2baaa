package com.quavinia.nfc.procedures.services.impl.settingtoerasable;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.abl.counter.AblCounter;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.parser.parser.util.ContractStatusUtils;
import com.quavinia.nfc.parser.parser.util.EnumUtils;
import com.quavinia.nfc.procedures.dto.input.SettingToErasableInputDto;
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableContractDto;
import com.quavinia.nfc.procedures.dto.ouput.SettingToErasableOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.transverse.enums.contract.PriorityRttifEnum;
import com.quavinia.nfc.transverse.enums.instanciation.TypeInstanciationEnum;
import com.quavinia.nfc.transverse.enums.network.NetworksEnum;
import com.quavinia.nfc.transverse.util.EnumUtil;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * Decides whether the ABL best-contract priority becomes invalidated, becomes erasable, or stays
 * as it is. Every path returns the DTO built around the input contract set. T2 is not supported.
 */
public final class SettingToErasableProcedure5Impl extends AbstractSettingToErasableProcedureImpl {

    private static final Integer ALL_PROVIDER = 0;

    @Override
    protected SettingToErasableOutputDto executeAbl(SettingToErasableInputDto dto) throws ProcedureException {

        checkSettingToErasableInputDtoAbl(dto);

        AblContractSet ablContractWithPriorityErasable = dto.getAblInputDto().getAblContractSet();

        IIntercodeEnvironment environment = dto.getAblInputDto().getAblStructure().getEnvHolder().getEnvironment();
        SettingToErasableContractDto contract = dto.getContract();

        SettingToErasableOutputDto outputProcedHDto = SettingToErasableOutputDto.builder()
                .ablOutputDto(AblProcedureOutputDto.builder().ablContractSet(ablContractWithPriorityErasable).build()).build();

        // The network id is held as a hex string, so "FA" parses to 250 before lookup. A non-hex
        // value throws NumberFormatException.
        NetworksEnum network = EnumUtil.getEnumValueByKey(Integer.parseInt(environment.getEnvNetworkId(), 16), NetworksEnum.class);
        IntercodeVersionEnum intercodeVersion = EnumUtils.getEnumValueByKey(environment.getIntercodeVersion(), IntercodeVersionEnum.class);
        PriorityEnum bestContratPriority = ablContractWithPriorityErasable.getContract().getBestContract().getBestContratPriority();

        // On STI, a contract that is already invalidated or erasable is returned untouched. This
        // runs before the status test so such a contract is never re-marked.
        if (NetworksEnum.STI.equals(network) && (PriorityRttifEnum.INVALIDATED.getKey() == bestContratPriority.getKey() || PriorityRttifEnum.ERASABLE.getKey() == bestContratPriority.getKey())) {
            return outputProcedHDto;
        }
        /* Invalidated or suspended contract: priority set to invalidated */
        if (ContractStatusUtils.getInvalidadtedOrSuspendedKey(intercodeVersion, network) == ablContractWithPriorityErasable.getContract().getContract().getContractStatus().getKey()) {
            // Status takes precedence over every date-based erasure below.
            updateBestContractPriority(ablContractWithPriorityErasable, outputProcedHDto, PriorityRttifEnum.INVALIDATED);
            return outputProcedHDto;
        }

        // Get contract valitity date end
        Date contractValidityEndDate = ablContractWithPriorityErasable.getContract().getContract().getContractValidityEndDate();

        // The RT description drives the date rules; without it only the provider rule in the else
        // branch applies.
        if (null != contract) {

            // Gestion des pass
            if (null != contractValidityEndDate && TypeInstanciationEnum.PASS.equals(contract.getRtInstanciation().getType())) {
                // Validity runs to the last millisecond of the end day, then gracePeriodAfter
                // minutes are added. For example, end day 10 with a 90-minute grace gives
                // 01:29:59.999 on day 11.
                DateTime contratEndWithGracePeriod = new DateTime(contractValidityEndDate).withTime(23, 59, 59, 999).plusMinutes(contract.getGracePeriodAfter().shortValue());
                DateTime currentDate = DateTime.now();
                if (contratEndWithGracePeriod.isBefore(currentDate)) {
                    updateBestContractPriority(ablContractWithPriorityErasable, outputProcedHDto, PriorityRttifEnum.ERASABLE);
                    return outputProcedHDto;
                }
            } else {
                IIntercodeContract intercodeContract = ablContractWithPriorityErasable.getContract().getContract();
                AblCounter counter = ablContractWithPriorityErasable.getCounter();
                // gestion des tickets
                if (TypeInstanciationEnum.TICKET.equals(contract.getRtInstanciation().getType()) && counter.getCounterStructure() instanceof IntercodeCounterStructure0C) {
                    IntercodeCounterStructure0C counterStructure = (IntercodeCounterStructure0C) counter.getCounterStructure();
                    int contractCount = counterStructure.getCounterContractCount();
                    int relativeStamp = counterStructure.getCounterRelativeFirstStamp15Mn();
                    // Only an exhausted counter that carries a first-stamp time is considered.
                    // With a stamp of 0 the ticket is never erased here.
                    if (contractCount == 0 && relativeStamp != 0) {
                        Date validityEndDateH = new Date(getValidityEndDateStructure0C(counterStructure, intercodeContract, contract));
                        DateTime currentDate = DateTime.now();
                        DateTime vhodDate = new DateTime(validityEndDateH);
                        // Erasure waits one full hour past the computed validity end.
                        DateTime validityPlusOneHour = vhodDate.plusHours(1);

                        if (validityPlusOneHour.isBefore(currentDate)) {
                            updateBestContractPriority(ablContractWithPriorityErasable, outputProcedHDto, PriorityRttifEnum.ERASABLE);
                            return outputProcedHDto;
                        }
                    }
                }
            }
        } else { /* Contracts not found in RT */
            // Only provider 0 gets the fixed three-hour grace; contracts from other providers that
            // are absent from RT keep their priority.
            if (ALL_PROVIDER.equals(ablContractWithPriorityErasable.getContract().getContract().getContractProvider())) {
                // For example, end day 10 becomes erasable after 02:59:59.999 on day 11. A null
                // end date is read by Joda as now, which puts the deadline after the present, so
                // nothing is erased.
                DateTime contratEndWithGracePeriod = new DateTime(contractValidityEndDate).withTime(23, 59, 59, 999).plusHours(3);
                DateTime currentDate = DateTime.now();

                if (contratEndWithGracePeriod.isBefore(currentDate)) {
                    updateBestContractPriority(ablContractWithPriorityErasable, outputProcedHDto, PriorityRttifEnum.ERASABLE);
                    return outputProcedHDto;
                }
            }
        }
        /* Priority left unchanged */
        return outputProcedHDto;
    }

    @Override
    protected SettingToErasableOutputDto executeT2(SettingToErasableInputDto dto) throws ProcedureException {
        throw new ProcedureFeatureNotImplementedException("Setting to erasable procedure 5 for T2");
    }

}
