package com.quavinia.nfc.procedures.services.impl.issuing;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContract;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.abl.counter.AblCounter;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblEventSet;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.AblAbstractStructure;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.counter.T2Counter;
import com.quavinia.nfc.parser.format.additionnal.t2.name.T2Name;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.T2AbstractStructure;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2Usage;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageAbstractContainer;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeSimpleEvent;
import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContractList;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure00;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure08;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0B;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.enums.ContractModelEnum;
import com.quavinia.nfc.parser.format.intercode.enums.ContractPassengerClassEnum;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.format.intercode.enums.UsageContentEnum;
import com.quavinia.nfc.parser.format.intercode.factory.IntercodeElementFactory;
import com.quavinia.nfc.parser.format.intercode.v2.contract.best.IntercodeBestContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData00V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataPayS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataSaleS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20.ContractDataOD2S20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20.ContractDataOVD1S20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStructureEnumV2;
import com.quavinia.nfc.parser.format.intercode.v2.environment.IntercodeEnvironmentV2;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.CtsCounterStructure;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.IntegerCounterStructure;
import com.quavinia.nfc.parser.format.proprietary.enums.ProprietaryCounterStructureEnum;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.input.InscriptionInputDto;
import com.quavinia.nfc.procedures.dto.input.IssuingInputDto;
import com.quavinia.nfc.procedures.dto.input.SettingToErasableInputDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingContractDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingInstanciationDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingIssuedTicketDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingProviderDto;
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableContractDto;
import com.quavinia.nfc.procedures.dto.ouput.IssuingOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.SettingToErasableOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.IssuingNoFreeSlotException;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.IInscriptionDynamicProcedure;
import com.quavinia.nfc.procedures.services.IInscriptionProcedure;
import com.quavinia.nfc.procedures.services.IInscriptionStaticProcedure;
import com.quavinia.nfc.procedures.services.IIssuingProcedure;
import com.quavinia.nfc.procedures.services.ISettingToErasableProcedure;
import com.quavinia.nfc.procedures.services.impl.AbstractProcedureImpl;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.builders.ContractBuilders;
import com.quavinia.nfc.procedures.services.utils.builders.ContractDataValidityZoneBuilder;
import com.quavinia.nfc.procedures.services.utils.constants.Constants;
import com.quavinia.nfc.transverse.enums.container.EncodingFormatEnum;
import com.quavinia.nfc.transverse.enums.instanciation.TypeInstanciationEnum;
import com.quavinia.nfc.transverse.enums.setting.contract.PassengerClassEnum;

import fr.devnied.bitlib.BitUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the issuing procedures: builds the ABL contract (reloading an existing similar contract or adding a new one)
 * and the T2 contract set of the issued ticket.
 */
public abstract class AbstractIssuingProcedureImpl extends AbstractProcedureImpl<IssuingInputDto, IssuingOutputDto>
    implements IIssuingProcedure {

    /** logger. */
    private static final Logger log = LoggerFactory.getLogger(AbstractIssuingProcedureImpl.class);

    /**
     * Shared by every best contract built in buildBestContract, so no caller should change its
     * entries in place.
     */
    private static final Boolean[] ABL_BESTCONTRACT_BITMAP = new Boolean[]{true, true, false};

    /**
     * Shared by every T2 usage event built in buildUsageT2Data. It has 28 entries, like the
     * initial event bitmap, and only index 25 is true.
     */
    private static final Boolean[] EVENT_GENERAL_BITMAP = new Boolean[] {false, false, false, false, false, false, false, false,
        false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, true, false, false};

    @Override
    protected String getProcedureName() {
        return "issuing";
    }

    /**
     * Build T2 contract.
     * @param inputDto Input arguments.
     * @return T2 contract.
     */
    private T2Contract builT2Contract(IssuingInputDto inputDto) throws ProcedureException {
        String t2AuthenticatorKVC = inputDto.getT2InputDto().getKvc();
        IssuingIssuedTicketDto ticket = inputDto.getTicket();
        IssuingContractDto contractDto = ticket.getContract();
        IssuingProviderDto providerDto = ticket.getProvider();

        // T2 Contract (mostly fixed data through elements computed or given by issuing process features.
        T2Contract contract = new T2Contract();
        contract.setContractT2Provider(contractDto.getIssuedByT2ProviderId());
        contract.setContractT2NetworkID(providerDto.getNetworkId());
        contract.setContractT2VersionNumber(0);
        // This hook throws in this class, so every subclass that issues on T2 must override it.
        contract.setContractT2LimitDateReverse(buildContractT2LimitDateReverse(inputDto));
        contract.setContractT2UnsignedSize(3);
        contract.setContractT2Padding(0);
        // No erase date is set when the contract is first written, and it starts as never used.
        contract.setContractT2EraseDateReverse(null);
        contract.setContractT2Status(ContractStatusEnumV2.NEVER_USED);
        contract.setContractT2Data(buildContractT2Data(inputDto));
        contract.setContractT2AuthenticatorKVC(t2AuthenticatorKVC);
        return contract;
    }

    /**
     * Build an ABL contract.
     *
     * @param inputDto Input arguments.
     * @return An ABL contract.
     */
    private AblContract buildAblContract(IssuingInputDto inputDto) throws ProcedureException {
        AblContract ablContract = new AblContract();
        ablContract.setRecord(inputDto.getRecordNbr());
        ablContract.setContract(buildIntercodeContractForAbl(inputDto));
        ablContract.setBestContract(buildBestContract(inputDto));
        return ablContract;
    }

    /**
     * Build ABL counter.
     *
     * @param inputDto Input arguments.
     * @param contract Contract referenced by the counter to create.
     * @return ABL counter.
     */
    private AblCounter buildAblCounter(IssuingInputDto inputDto, AblContract contract)
        throws ProcedureException {
        // Stays null when the RT instanciation defines neither counter A nor counter B, so the ABL
        // contract set then gets a null counter.
        AblCounter ablCounter = null;
        ICounterStructureEnum counterA = inputDto.getTicket().getContract().getRtInstanciation().getCounterA();
        ICounterStructureEnum counterB = inputDto.getTicket().getContract().getRtInstanciation().getCounterB();

        if (counterA != null || counterB != null) {
            ablCounter = new AblCounter(contract);
            ablCounter.setRecord(inputDto.getRecordNbr());

            if (counterA instanceof IntercodeCounterStructureEnum || counterB instanceof IntercodeCounterStructureEnum) {

                if (counterA == IntercodeCounterStructureEnum.STRUCTURE_0C || counterB == IntercodeCounterStructureEnum.STRUCTURE_0C) {

                    // Structure 0C takes precedence when either counter uses it, even if the other
                    // counter uses 08. An Intercode structure that is neither 0C nor 08 leaves the
                    // counter with no abstract counter and raises no error.
                    ablCounter.setAbstractCounter(
                        buildCounterOCV2(inputDto.getTicket().getIssuedTicketsNumber(), inputDto.getTicket().getContract().getDebit().shortValue()));

                } else if (counterA == IntercodeCounterStructureEnum.STRUCTURE_08 || counterB == IntercodeCounterStructureEnum.STRUCTURE_08) {

                    ablCounter.setAbstractCounter(
                        buildCounterO8V2(inputDto.getTicket().getIssuedTicketsNumber(), inputDto.getTicket().getContract().getDebit().shortValue()));

                }

            } else if (counterA instanceof ProprietaryCounterStructureEnum || counterB instanceof ProprietaryCounterStructureEnum) {

                if (counterA == ProprietaryCounterStructureEnum.STRUCTURE_INTEGER || counterB == ProprietaryCounterStructureEnum.STRUCTURE_INTEGER) {
                    // ABL CounterStructure INTEGER
                    ablCounter.setAbstractCounter(
                        buildIntegerCounterStructure(inputDto.getTicket().getIssuedTicketsNumber(), inputDto.getTicket().getContract().getDebit().shortValue()));
                } else {
                    // Proprietary structures other than INTEGER are rejected. A counter type that
                    // is neither Intercode nor proprietary gets no abstract counter.
                    throw new ProcedureFeatureNotImplementedException("buildAblCounter for counter A [" + counterA + "] and counter B [" + counterB + "]");
                }

            }
        }

        return ablCounter;
    }

    /**
     * Build the initial AblEventSet of an ABL structure.
     */
    private AblEventSet buildAblInitialEventSet() {
        IntercodeEventLogV2 eventLog = new IntercodeEventLogV2();

        // Has 28 entries, the same length as EVENT_GENERAL_BITMAP. Entries 2, 16, 17, 19, 23 and
        // 25 are true.
        Boolean[] generalBitmap = new Boolean[]{false, false, true, false,
            false, false, false, false, false, false, false,
            false, false, false, false, false, true, true,
            false, true, false, false, false, true, false, true, false, false};
        eventLog.setEventGeneralBitmap(generalBitmap);
        // GregorianCalendar months are zero-based, so 0 means the first month.
        eventLog.setEventDateStamp(new GregorianCalendar(2000, 0, 1).getTime());
        eventLog.setEventTimeStamp(new GregorianCalendar(0, 0, 0, 12, 0).getTime());
        eventLog.setEventCode("31");
        eventLog.setEventServiceProvider(0x03);
        eventLog.setEventLocationID("0210");
        eventLog.setEventDevice("1102");
        eventLog.setEventRouteNumber("0004");
        eventLog.setEventContractPointer(0);

        AblEventSet ablEventSet = new AblEventSet();
        ablEventSet.setEvent(eventLog);
        return ablEventSet;
    }

    /**
     * Build Best contract element.
     *
     * @return A Best contract.
     */
    private IIntercodeBestContract buildBestContract(IssuingInputDto inputDto) {
        IntercodeBestContractV2 contract = new IntercodeBestContractV2();
        // The tariff is built from the provider, the inscription contract structure key and the
        // priority.
        contract.setBestContrat(ABL_BESTCONTRACT_BITMAP);
        contract.setBestContratTariff(inputDto.getTicket().getContract().getProviderId(),
            inputDto.getInscriptionProcedure().getContractStructure().getKey(), inputDto.getTicket().getContract().getPriority());
        // The pointer must equal the contract record, because buildAblProcedureOutputDto finds the
        // best contract to replace by this value.
        contract.setBestContractPointer(inputDto.getRecordNbr());
        return contract;
    }

    /**
     * Build T2 contract data.
     * @param inputDto Input arguments.
     * @return T2 contract data.
     */
    private T2CDIntercodeContract buildContractT2Data(IssuingInputDto inputDto) throws ProcedureException {
        IssuingContractDto contractDto = inputDto.getTicket().getContract();

        // Contract data
        T2CDIntercodeContract cd = new T2CDIntercodeContract();
        cd.setHeaderVersion(4);
        cd.setHeaderModel(ContractModelEnum.INTERCODE);
        cd.setHeaderIsNotForValidation(false);
        // The version strings are read as binary. For example, "010" gives 2 and "011" gives 3.
        Integer isnVersion = Integer.parseInt(contractDto.getIsnVersionNumber(), 2);
        Integer avnVersion = Integer.parseInt(contractDto.getAvnVersionNumber(), 2);
        BitUtils bitUtils = new BitUtils(6);
        // The two versions are packed into one 6-bit value, ISN first and then AVN. Each must fit
        // in 3 bits (0 to 7). With ISN 2 and AVN 3 the bits are 010 011, so the norm is 19.
        bitUtils.setNextInteger(isnVersion, 3);
        bitUtils.setNextInteger(avnVersion, 3);
        // Without the reset, the read below would start past the 6 bits just written.
        bitUtils.reset(); // Set offset to 0 to be able to get what was given.
        cd.setNorm(bitUtils.getNextInteger(6));
        cd.setOptionsIsDistributionSpecialEventHeaderSet(false);
        cd.setOptionsIsCounterBSaved(false);
        cd.setOptionsIsCounterAPrincipal(inputDto.getT2InputDto().getIsCounterAPrincipal());
        cd.setOptionsRfu(0);
        cd.setAcceptors(contractDto.getProviderId());
        cd.setStructure((ContractStructureEnumV2) inputDto.getInscriptionProcedure().getContractStructure());
        cd.setContract(buildIntercodeContractForT2(inputDto));
        return cd;
    }

    /**
     * Build Intercode Counter Structure 08.
     *
     * @param ticketNumber Number of tickets involved.
     * @param ticketUnits Number of ticket units provided.
     * @return Intercode Counter structure 08.
     */
    private IntercodeCounterStructure08 buildCounterO8V2(int ticketNumber, int ticketUnits) {
        IntercodeCounterStructure08 counter = new IntercodeCounterStructure08(1);
        // The count is tickets times debit. For example, 3 tickets with a debit of 2 give 6.
        counter.setCounterContractCount(ticketNumber * ticketUnits);
        counter.setCounterRelativeValidityEnd15MnReverse(0);
        return counter;
    }

    /**
     * Build Intercode Counter Structure 0C.
     *
     * @param ticketNumber Number of tickets involved.
     * @param ticketUnits Number of ticket units provided.
     * @return Intercode Counter structure 0C.
     */
    private IntercodeCounterStructure0C buildCounterOCV2(int ticketNumber, int ticketUnits) {
        IntercodeCounterStructure0C counter = new IntercodeCounterStructure0C(1);
        counter.setCounterContractCount(ticketNumber * ticketUnits);
        counter.setCounterRelativeFirstStamp15Mn(0);
        return counter;
    }

    /**
     * Build Counter structure 00.
     * @param ticket Ticket issued.
     * @return Counter structure 00.
     */
    private CounterStructure buildCounterStructure00(IssuingIssuedTicketDto ticket) {
        IntercodeCounterStructure00 counter = new IntercodeCounterStructure00(null);
        // The debit is narrowed to short, so only values from -32768 to 32767 keep their value in
        // the product.
        counter.setCounterCount(ticket.getIssuedTicketsNumber() * ticket.getContract().getDebit().shortValue());
        return counter;
    }

    /**
     * Build Interger Counter Structure.
     *
     * @param ticketNumber Number of tickets involved.
     * @param ticketUnits Number of ticket units provided.
     * @return Integer Counter structure.
     */
    private IntegerCounterStructure buildIntegerCounterStructure(int ticketNumber, int ticketUnits) {
        IntegerCounterStructure counter = new IntegerCounterStructure();
        counter.setCounterCount(ticketNumber * ticketUnits);
        return counter;
    }

    /**
     * Build Intercode contract.
     * @param inputDto Input arguments.
     * @param t2 True Intercode contract might be designed for T2 else for RT.
     * @return An Intercode contract.
     */
    private IIntercodeContract buildIntercodeContract(IssuingInputDto inputDto, boolean t2) throws ProcedureException {
        IInscriptionProcedure inscriptionProcedure = inputDto.getInscriptionProcedure();
        IssuingIssuedTicketDto ticket = inputDto.getTicket();
        IIntercodeContract inscriptionContract = null;

        // A dynamic inscription takes its data ids from the T2 or RT instanciation, as chosen by
        // t2. A static inscription ignores both instanciations. Each call runs the inscription
        // procedure again.
        if (inscriptionProcedure instanceof IInscriptionDynamicProcedure) {
            IInscriptionDynamicProcedure inscriptionDynamicProcedure = (IInscriptionDynamicProcedure) inscriptionProcedure;
            IssuingInstanciationDto instanciation = t2 ? ticket.getContract().getT2Instanciation() : ticket.getContract().getRtInstanciation();
            InscriptionInputDto inscriptionInputDto = new InscriptionInputDto();
            inscriptionInputDto.setIntercodeDataIds(instanciation.getIntercodeDataIds());
            inscriptionContract = inscriptionDynamicProcedure.execute(inscriptionInputDto).getIntercodeContract();
        } else if (inscriptionProcedure instanceof IInscriptionStaticProcedure) {
            IInscriptionStaticProcedure inscriptionStaticProcedure = (IInscriptionStaticProcedure) inscriptionProcedure;
            inscriptionContract = inscriptionStaticProcedure.execute().getIntercodeContract();
        } else {
            // Only dynamic and static inscription procedures are supported.
            throw new ProcedureFeatureNotImplementedException("InscriptionProcedure: " + inscriptionProcedure.getClass().getSimpleName());
        }

        // Any inscription contract that is not a public transport contract is cast to the FF type
        // and handed to buildIntercodeContractFFV2. In this class that method throws unless a
        // subclass overrides it.
        if (inscriptionContract instanceof IntercodePublicTransportContractV2) {
            return buildIntercodePublicTransportContract(((IntercodePublicTransportContractV2) inscriptionContract), ticket, t2);
        }
        return buildIntercodeContractFFV2(((IntercodeContractFFV2) inscriptionContract), ticket, t2);
    }

    /**
     * Build Intercode Contract data 00.
     *
     * @param contractData Contract data to update.
     * @param ticket Ticket issued.
     * @param t2 Sale through T2 or not.
     */
    private void buildIntercodeContractData00(IntercodeContractData00V2 contractData, IssuingIssuedTicketDto ticket, boolean t2) {
        IssuingProviderDto providerDto = ticket.getProvider();
        // Validate Required Fields
        Assert.getInstance()
            .notNull(ticket.getPlaceByPlaOrigin1Id())
            .notNull(ticket.getPlaceByPlaDestination1Id())
            .notNull(ticket.getPlaceByPlaVia1Id());

        // Place ids are hexadecimal strings, so "1F" gives 31. A string that is not valid hex
        // throws NumberFormatException.
        contractData.setContractDataJourneyOrigin(Integer.valueOf(ticket.getPlaceByPlaOrigin1Id(), 16));
        contractData.setContractDataJourneyDestination(Integer.valueOf(ticket.getPlaceByPlaDestination1Id(), 16));
        contractData.setContractDataJourneyVia(Integer.valueOf(ticket.getPlaceByPlaVia1Id(), 16));
        contractData.setContractDataJourneyDistance(null);
        contractData.setContractDataSaleDate(ticket.getSaleDate());
        contractData.setContractDataSaleAgent(providerDto.getProviderId());
        contractData.setContractDataSaleDevice(ContractBuilders.buildContractDataSaleDevice(ticket, t2));
        contractData.setContractDataVehicleAllowed(TypeVehiculeAllowedEnum.NOT_DEFINED);
    }

    /**
     * Build Intercode contract data 20.
     *
     * @param contractData Contract data (static) to update.
     * @param inputDto Input arguments.
     * @param t2 Sale through T2 or not.
     */
    private void buildIntercodeContractData20(IntercodeContractData20V2 contractData, IssuingIssuedTicketDto inputDto, boolean t2)
        throws ProcedureException {

        IssuingContractDto contractDto = inputDto.getContract();
        IssuingProviderDto providerDto = inputDto.getProvider();
        Boolean[] extendedBitmap = contractData.getContractDataExtendedMapping();
        IssuingInstanciationDto instanciation = t2 ? contractDto.getT2Instanciation() : contractDto.getRtInstanciation();

        // The extended bitmap is walked from index 9 down to 0. Each set bit fills one optional
        // block of structure 20 data, and a clear bit leaves that block untouched.
        if (extendedBitmap[9]) {
            Assert.getInstance()
                .notNull(inputDto.getPlaceByPlaOrigin1Id())
                .notNull(inputDto.getPlaceByPlaVia1Id())
                .notNull(inputDto.getPlaceByPlaDestination1Id());
            ContractDataOVD1S20V2 ovd1 = new ContractDataOVD1S20V2();
            ovd1.setContractDataJourneyOrigin1(Integer.valueOf(inputDto.getPlaceByPlaOrigin1Id(), 16));
            ovd1.setContractDataJourneyVia1(Integer.valueOf(inputDto.getPlaceByPlaVia1Id(), 16));
            ovd1.setContractDataJourneyDestination1(Integer.valueOf(inputDto.getPlaceByPlaDestination1Id(), 16));
            contractData.setContractDataOVD1(ovd1);
        }

        // The second origin and destination are taken as a pair. If either id of pair 2 is null,
        // pair 1 is used instead, so a half-filled pair 2 is never mixed with pair 1.
        if (extendedBitmap[8]) {
            String origin2;
            String destinaion2;
            if (inputDto.getPlaceByPlaOrigin2Id() != null && inputDto.getPlaceByPlaDestination2Id() != null) {
                origin2 = inputDto.getPlaceByPlaOrigin2Id();
                destinaion2 = inputDto.getPlaceByPlaDestination2Id();
            } else if (inputDto.getPlaceByPlaOrigin1Id() != null && inputDto.getPlaceByPlaDestination1Id() != null) {
                origin2 = inputDto.getPlaceByPlaOrigin1Id();
                destinaion2 = inputDto.getPlaceByPlaDestination1Id();
            } else {
                origin2 = null;
                destinaion2 = null;
                Assert.getInstance()
                    .notNull(null);
            }
            ContractDataOD2S20V2 od2 = new ContractDataOD2S20V2();
            // Parsed as hex, like the other place ids.
            od2.setContractDataJourneyOrigin2(Integer.valueOf(origin2, 16));
            od2.setContractDataJourneyDestination2(Integer.valueOf(destinaion2, 16));
            contractData.setContractDataOD2(od2);
        }

        if (extendedBitmap[7]) {
            contractData
                .setContractDataValidityZones(ContractDataValidityZoneBuilder.Companion.buildContractDataValidityZonesS2xV2(inputDto.getAuthorizedZones()));
        }

        if (extendedBitmap[6]) {
            ContractDataSaleS2xV2 sale = new ContractDataSaleS2xV2();
            sale.setContractDataSaleAgent(providerDto.getProviderId());
            sale.setContractDataSaleDate(inputDto.getSaleDate());
            sale.setContractDataSaleDevice(ContractBuilders.buildContractDataSaleDevice(inputDto, t2));
            contractData.setContractDataSale(sale);
        }

        if (extendedBitmap[5]) {
            ContractDataPayS2xV2 pay = new ContractDataPayS2xV2();
            pay.setContractDataPayMethod(inputDto.getPayMethod());
            pay.setContractDataPriceAmount(inputDto.getPriceAmount());
            pay.setContractDataReceiptDelivered(inputDto.getReceiptDelivered());
            contractData.setContractDataPay(pay);
        }

        if (extendedBitmap[4]) {
            // A null passenger total is passed on as null instead of a number.
            contractData.setContractDataPassengerTotal(inputDto.getPassengerTotal() != null ? inputDto.getPassengerTotal().intValue() : null);
        }

        // A contract structure with this bit set cannot be issued here.
        if (extendedBitmap[3]) {
            throw new ProcedureFeatureNotImplementedException("ContractData 20 extendedBitmap[3]");
        }

        if (extendedBitmap[2]) {
            // The sold block is built from counter A of the instanciation chosen by t2, so T2 and
            // RT issuing can differ here.
            contractData.setContractDataSold(ContractBuilders.buildContractDataSoldS2xV2(instanciation.getCounterA(), inputDto));
        }

        if (extendedBitmap[1]) {
            contractData.setContractDataVehicleAllowed(TypeVehiculeAllowedEnum.NOT_DEFINED);
        }

        if (extendedBitmap[0]) {
            contractData.setContractDataLinkedContract(0);
        }

    }

    /**
     * Build an Intercode contract designed for ABL.
     *
     * @param inputDto Input arguments.
     * @return The Intercode Contract to put in an ABL contract.
     */
    private IIntercodeContract buildIntercodeContractForAbl(IssuingInputDto inputDto)
        throws ProcedureException {
        return buildIntercodeContract(inputDto, false);
    }

    /**
     * Build an Intercode contract designed for T2.
     *
     * @param inputDto Input arguments.
     * @return The Intercode Contract to put in a T2 contract.
     */
    private IIntercodeContract buildIntercodeContractForT2(IssuingInputDto inputDto)
        throws ProcedureException {
        return buildIntercodeContract(inputDto, true);
    }

    /**
     * Build Intercode public transport contract.
     *
     * @param contract Intercode public transport contract to fill.
     * @param ticket Ticket issued.
     * @param t2 T2 sale or not.
     * @return Generated contract (filled).
     */
    private IntercodePublicTransportContractV2 buildIntercodePublicTransportContract(IntercodePublicTransportContractV2 contract,
                                                                                     IssuingIssuedTicketDto ticket,
                                                                                     boolean t2) throws ProcedureException {
        // Generate contract fields
        IssuingContractDto contractDto = ticket.getContract();
        IssuingInstanciationDto instanciation = t2 ? contractDto.getT2Instanciation() : contractDto.getRtInstanciation();

        Boolean[] generalBitmap = contract.getGeneralBitmap();

        // General bitmap bits 6 down to 0 decide which contract fields are filled. Fields with a
        // clear bit keep the values the inscription procedure gave them.
        if (generalBitmap[6]) {
            contract.setContractProvider(contractDto.getProviderId());
        }
        if (generalBitmap[5]) {
            contract.setContractTariff(contractDto.getContractTariff());
        }
        if (generalBitmap[4]) {
            contract.setContractSerialNumber(ticket.getContractSerialNumber());
        }
        if (generalBitmap[3]) {
            contract.setContractPassengerClass(mapComfortClassEnum(ticket.getPassengerClass()));
        }
        if (generalBitmap[2]) {
            Boolean[] validityInfo = contract.getContractValidityInfo();
            // Bit 1 of the validity info controls the start date and bit 0 controls the end date.
            if (validityInfo[1]) {
                contract.setContractValidityStartDate(ticket.getValidityStartDate());
            }
            if (validityInfo[0]) {
                contract.setContractValidityEndDate(ticket.getValidityEndDate());
            }
        }
        if (generalBitmap[1]) {
            contract.setContractStatus(mapTypeInstanciationEnum(instanciation.getType()));
        }
        if (generalBitmap[0]) {
            // Depending on the contract data structure (00 or 20), let put the appropriate data in CI contractData.
            IIntercodeContractData contractData = contract.getIntercodeAbstractContractData();
            // Only contract data structures 00 and 20 can be filled. Any other structure throws.
            if (contractData instanceof IntercodeContractData00V2) {
                buildIntercodeContractData00((IntercodeContractData00V2) contractData, ticket, t2);
            } else if (contractData instanceof IntercodeContractData20V2) {
                buildIntercodeContractData20((IntercodeContractData20V2) contractData, ticket, t2);
            } else {
                throw new ProcedureFeatureNotImplementedException(contractData.getClass().getSimpleName());
            }
        }
        return contract;
    }

    /**
     * Build T2 counter.
     *
     * @param counterStructure Counter structure to build.
     * @param ticket ticket issued.
     * @return A generated T2 counter.
     */
    private T2Counter buildT2Counter(ICounterStructureEnum counterStructure, IssuingIssuedTicketDto ticket) throws ProcedureException {
        CounterStructure cs = null;
        // A null structure fails both instanceof tests and never reaches a switch. Neither does an
        // unknown Intercode structure. In those cases the T2 counter is created with a null
        // structure.
        if (counterStructure instanceof IntercodeCounterStructureEnum && !counterStructure.isUnknown()) {
            switch ((IntercodeCounterStructureEnum) counterStructure) {
                case STRUCTURE_0C:
                    // Uses the same 0C builder as the ABL counter, so the count is tickets times
                    // debit on both media.
                    cs = buildCounterOCV2(ticket.getIssuedTicketsNumber(), ticket.getContract().getDebit().shortValue());
                    break;
                case STRUCTURE_0B:
                    cs = buildT2CounterStructure0B(ticket);
                    break;
                case STRUCTURE_00:
                    cs = buildCounterStructure00(ticket);
                    break;
                default:
                    throw new ProcedureFeatureNotImplementedException("Counter structure #" + counterStructure);
            }
        } else if (counterStructure instanceof ProprietaryCounterStructureEnum) {
            switch ((ProprietaryCounterStructureEnum) counterStructure) {
                case STRUCTURE_CTS:
                    cs = buildT2CounterStructureCTS(ticket);
                    break;
                default:
                    throw new ProcedureFeatureNotImplementedException("Counter structure #" + counterStructure);
            }
        }
        // A counter is returned even when cs is null, so counter A and counter B are always both
        // set on the contract set.
        T2Counter counter = new T2Counter(null);
        counter.setCounterStructure(cs);
        return counter;
    }

    /**
     * Build Intercode counter structure 0B.
     *
     * @param ticket Ticket issued.
     * @return CounterStructure
     */
    private IntercodeCounterStructure0B buildT2CounterStructure0B(IssuingIssuedTicketDto ticket) {
        IntercodeCounterStructure0B structure = new IntercodeCounterStructure0B(null);
        structure.setCounterContractCount(ticket.getIssuedTicketsNumber() * ticket.getContract().getDebit().shortValue());
        structure.setCounterRelativeFirstStamp15MnReverse(0x1FFFF);
        return structure;
    }

    /**
     * Build CTS counter structure.
     *
     * @param ticket Ticket issued.
     * @return CounterStructure
     */
    private CounterStructure buildT2CounterStructureCTS(IssuingIssuedTicketDto ticket) {
        CtsCounterStructure counterStructure = new CtsCounterStructure();
        counterStructure.setContractValidityJourneys(ticket.getIssuedTicketsNumber());
        counterStructure.setContractPeriodJourneys(0xFF);
        return counterStructure;
    }

    /**
     * Build T2 usage.
     *
     * @param contractDto Contract issued.
     * @param kvc Provider keys used to authenticate elements.
     * @param eventDate Date of event.
     * @return T2 Usage.
     */
    private T2Usage buildT2Usage(IssuingContractDto contractDto, String kvc, Date eventDate) throws ProcedureException {
        T2Usage usage = new T2Usage();
        usage.setUsageT2Provider(contractDto.getIssuedByT2ProviderId());
        usage.setUsageT2VersionNumber(0);
        // The erasable date is set to the maximum from Constants.
        usage.setUsageT2ErasableDate(Constants.getErasableDateMax().toDate());
        usage.setUsageT2UnsignedSize(1);
        usage.setUsageT2Data(buildUsageT2Data(contractDto, eventDate));
        usage.setUsageT2AuthenticatorKVC(kvc);
        return usage;
    }

    /**
     * Check if an ABL contract is the same type as the one to issue.
     *
     * @param intercodeContract Intercode contract to check.
     * @param inputDto Input arguments.
     * @return True if same contract might be refilled or false else.
     */
    private boolean isSameAblContract(IIntercodeContract intercodeContract,
                                      IssuingInputDto inputDto) {
        IssuingContractDto contractDto = inputDto.getTicket().getContract();
        Integer contractTariff = contractDto.getContractTariff();
        Integer contractProviderId = contractDto.getProviderId();
        // Here the same version strings are parsed as binary before they are compared with the
        // environment's application and Intercode versions.
        int avn = Integer.parseInt(contractDto.getAvnVersionNumber(), 2);
        int isn = Integer.parseInt(contractDto.getIsnVersionNumber(), 2);
        // Integer.toHexString gives lowercase digits with no leading zeros, so 250 becomes "fa".
        // The environment network id must use that same form to match.
        String networkId = Integer.toHexString(contractDto.getNetworkId());

        IntercodeEnvironmentV2 environment = (IntercodeEnvironmentV2) inputDto.getAblInputDto().getAblStructure().getEnvHolder().getEnvironment();

        // All five fields must agree for an existing ABL contract to be reloaded instead of
        // issuing a new one.
        return contractTariff.intValue() == intercodeContract.getContractTariff().intValue()
            && contractProviderId.equals(intercodeContract.getContractProvider())
            && networkId.equals(environment.getEnvNetworkId())
            && avn == environment.getApplicationVersion()
            && isn == environment.getIntercodeVersion();
    }

    /**
     * {@link PassengerClassEnum} to {@link ContractPassengerClassEnum} mapping.
     *
     * @param passengerClassEnum {@link PassengerClassEnum} to map.
     * @return {@link ContractPassengerClassEnum} created.
     * @throws ProcedureException Unknown passenger class.
     */
    private ContractPassengerClassEnum mapComfortClassEnum(PassengerClassEnum passengerClassEnum) throws ProcedureException {
        ContractPassengerClassEnum cpce;
        // A null passenger class throws NullPointerException from the switch, not the
        // not-implemented exception.
        switch (passengerClassEnum) {
            case FIRST_CLASS:
                cpce = ContractPassengerClassEnum.FIRST_CLASS;
                break;
            case SECOND_CLASS:
                cpce = ContractPassengerClassEnum.SECOND_CLASS;
                break;
            case FIRST_OR_SECOND_CLASS:
                cpce = ContractPassengerClassEnum.ALL;
                break;
            default:
                throw new ProcedureFeatureNotImplementedException("ComfortClassEnum : " + passengerClassEnum);
        }
        return cpce;
    }

    /**
     * {@link TypeInstanciationEnum} to {@link ContractStatusEnumV2} mapping.
     * @param typeInstanciation Type instanciation to map.
     * @return {@link ContractStatusEnumV2} created.
     * @throws ProcedureException Unsupported type instanciation.
     */
    private ContractStatusEnumV2 mapTypeInstanciationEnum(TypeInstanciationEnum typeInstanciation) throws ProcedureException {
        ContractStatusEnumV2 contractStatus;

        // Ticket, pass and stored value start as never used. A complex right starts as not
        // available for validation. Any other type is rejected, and a null type throws
        // NullPointerException.
        switch (typeInstanciation) {
            case TICKET:
            case PASS:
            case STORED_VALUE:
                contractStatus = ContractStatusEnumV2.NEVER_USED;
                break;
            case COMPLEX_RIGHT:
                contractStatus = ContractStatusEnumV2.NOT_AVAILABLE_FOR_VALIDATION;
                break;
            default:
                throw new ProcedureFeatureNotImplementedException("TypeInstanciationEnum : " + typeInstanciation);
        }

        return contractStatus;
    }

    /**
     * Set the initial event if the ABL structure does not have one.
     *
     * @param inputDto Input arguments.
     */
    private void setInitialEvent(IssuingInputDto inputDto) {
        AblAbstractStructure struct = inputDto.getAblInputDto().getAblStructure();
        // An initial event is added only to a structure that has no parsed events and no initial
        // event yet, so an existing history is never overwritten.
        if (struct.getNbEventsParsed() == 0 && struct.getInitialEvent() == null) {
            struct.setInitialEvent(buildAblInitialEventSet());
        }

    }

    /**
     * Apply the setting to erasable procedure to all the contracts present in the list in parameter.<br>.
     *
     * @param setToErasableProcedure The setting to erasable procedure to apply to all the contracts
     * @param contractListToIssue The list of contracts {@link AblContractSet} on which we want to apply the setting to erasable procedure
     * @return The list of {@link SettingToErasableOutputDto} representing the contracts modified by the setting to erasable procedure
     * @throws ProcedureException Error during apply of the setting to erasable procedure to the contracts
     */
    protected List<SettingToErasableOutputDto> applySettingToErasableProcedureToCardlet(List<AblContractSet> contractListToIssue,
                                                                                        ISettingToErasableProcedure setToErasableProcedure,
                                                                                        Map<Integer, SettingToErasableContractDto> contractDtoList,
                                                                                        AblProcedureInputDto ablProcedureInputDto) throws ProcedureException {
        final List<SettingToErasableOutputDto> contractListToErase = new ArrayList<>();

        // A null or empty list, or a null procedure, returns an empty list without running
        // anything.
        if (contractListToIssue != null && !contractListToIssue.isEmpty() && setToErasableProcedure != null) {
            // Apply to all the ABL Contract the setting to erasable procedure
            for (AblContractSet contract : contractListToIssue) {
                Assert.getInstance().notNull(contractDtoList);
                // The pointer is used as the key. A pointer missing from the map passes a null
                // contract to the procedure.
                final SettingToErasableContractDto contractDto = contractDtoList.get(contract.getContractPointer());
                final SettingToErasableInputDto setToErasableInputDto = SettingToErasableInputDto.builder()
                    .contract(contractDto)
                    .currentDate(DateTime.now().toDate())
                    .ablInputDto(ablProcedureInputDto)
                    .build();

                // The ABL input is pointed at the contract set of this iteration before the
                // procedure runs, so each execution sees its own contract.
                setToErasableInputDto.getAblInputDto().setAblContractSet(contract);
                final SettingToErasableOutputDto settingToErasableDto = setToErasableProcedure.execute(setToErasableInputDto);
                // Keep only the contracts that were set to erasable
                if (settingToErasableDto.isContractSetToErasable()) {
                    // Contracts the procedure did not set to erasable are left out of the result.
                    contractListToErase.add(settingToErasableDto);
                }
            }
        }

        return contractListToErase;
    }


    protected AblContractSet buildAblContractSet(IssuingInputDto inputDto) throws ProcedureException {
        AblContractSet ablContractSet = new AblContractSet();
        ablContractSet.setContractPointer(inputDto.getRecordNbr());
        ablContractSet.setContract(buildAblContract(inputDto));
        ablContractSet.setCounter(buildAblCounter(inputDto, ablContractSet.getContract()));
        return ablContractSet;
    }

    /**
     * Build ABL Procedure output.
     * @param inputDto Input arguments.
     * @param ablContractSetToUpdate ABL Contract to update.
     * @return Generated ABL procedure output.
     */
    protected AblProcedureOutputDto buildAblProcedureOutputDto(IssuingInputDto inputDto,
                                                               List<AblContractSet> ablContractSetToUpdate,
                                                               int contractRecordNumber,
                                                               boolean isInterModeEnable) throws ProcedureException {
        AblProcedureOutputDto ablProcedureOutputDto = new AblProcedureOutputDto();
        boolean isNewContract = true;
        int bestContractPosition = -1;

        // Build ABL Contract to issue.
        inputDto.setRecordNbr(contractRecordNumber);
        // Depends on the record number set just above, because the contract set, the ABL contract
        // record and the best contract pointer all take inputDto.getRecordNbr(). Building before
        // the record number is set would point all three at the previous record.
        AblContractSet ablContractSetToIssue = buildAblContractSet(inputDto);

        // [INTERMODE] initial event must exist
        if (isInterModeEnable) {
            setInitialEvent(inputDto);
        }

        // Browse ABL bestContracts and delete the one related to the contract to refill/issue.
        IIntercodeBestContractList bestContractList = inputDto.getAblInputDto().getAblStructure().getBestContracts();
        // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList to allow the
        // remove and add calls below. The original array is still read by index in the loop
        // further down, so positions found there match the card's order.
        List<IIntercodeBestContract> bestContracts = new ArrayList<>(Arrays.asList(bestContractList.getBestContracts()));

        if (ablContractSetToUpdate != null) {

            for (int contractSetIndex = 0; contractSetIndex < ablContractSetToUpdate.size(); contractSetIndex++) {

                // A set whose pointer equals the target record is replaced in place, which turns
                // the issue into a reload. Only the first match is replaced.
                if (ablContractSetToUpdate.get(contractSetIndex).getContractPointer() == contractRecordNumber) {

                    ablContractSetToUpdate.set(contractSetIndex, ablContractSetToIssue);
                    isNewContract = false;

                    for (int bestContractIndex = 0; bestContractIndex < bestContractList.getBestContracts().length; bestContractIndex++) {

                        IIntercodeBestContract bestContract = bestContractList.getBestContracts()[bestContractIndex];

                        // Best contracts are matched to the reissued record through
                        // bestContractPointer, the same value buildBestContract takes from
                        // recordNbr.
                        if (bestContract.getBestContractPointer().intValue() == contractRecordNumber) {
                            bestContracts.remove(bestContract);
                            // Keep the position of the replaced best contract
                            bestContractPosition = bestContractIndex;
                            // The index is kept so the new best contract goes back where the old
                            // one was. For example, with pointers [1, 3, 2] and record 3 being
                            // reissued, the entry at index 1 is removed and the new one is
                            // inserted at index 1, giving [1, new 3, 2].
                            break;
                        }
                    }
                    break;
                }
            }

        } else {
            // With no existing list, a new one is attached to the ABL structure first, so the set
            // added below ends up in the structure and not only in this local list.
            ablContractSetToUpdate = new ArrayList<>();
            inputDto.getAblInputDto().getAblStructure().setAblContractSet(ablContractSetToUpdate);
        }

        // Only a new contract raises the best contract count. A replacement keeps the count
        // unchanged because one entry was removed and one is put back.
        if (isNewContract) {
            ablContractSetToUpdate.add(ablContractSetToIssue);
            bestContractList.setBestContractNumber(bestContractList.getBestContractNumber() + 1);
        }

        // When no best contract matched, the new one goes at the end of the list.
        if (bestContractPosition != -1) {
            bestContracts.add(bestContractPosition, ablContractSetToIssue.getContract().getBestContract());

        } else {
            bestContracts.add(ablContractSetToIssue.getContract().getBestContract());
        }

        // The factory array is sized to the list, so toArray fills that array and it becomes the
        // new best contract array of the given Intercode version.
        bestContractList.setBestContracts(bestContracts.toArray(IntercodeElementFactory.buildIntercodeBestContractArray(
            inputDto.getIntercodeVersion(),
            bestContracts.size())));

        // Fill output.
        ablProcedureOutputDto.setAblContractSet(ablContractSetToIssue);
        ablProcedureOutputDto.setBestContractUpdated(true);
        ablProcedureOutputDto.setContractUpdated(true);
        return ablProcedureOutputDto;
    }

    /**
     * Build contract T2 Limit date reverse.
     *
     * @param inputDto Input arguments.
     * @return Date
     */
    protected Date buildContractT2LimitDateReverse(IssuingInputDto inputDto) throws ProcedureException {
        // Subclasses must override this, because builT2Contract calls it for every T2 contract.
        throw new ProcedureFeatureNotImplementedException("Issuing procedure : " + this.getClass().getSimpleName());
    }

    protected IntercodeContractFFV2 buildIntercodeContractFFV2(IntercodeContractFFV2 contract, IssuingIssuedTicketDto ticket, boolean t2)
        throws ProcedureException {
        throw new ProcedureFeatureNotImplementedException("buildIntercodeContractFFV2");
    }

    /**
     * Build a T2ContractSet.
     *
     * @param inputDto Input arguments.
     * @return A T2ContractSet to append.
     */
    protected T2ContractSet buildT2ContractSet(IssuingInputDto inputDto) throws ProcedureException {
        Date eventDate = inputDto.getEventDate();
        String kvc = inputDto.getT2InputDto().getKvc();
        IssuingContractDto contractDto = inputDto.getTicket().getContract();
        ICounterStructureEnum counterAStructure = contractDto.getT2Instanciation().getCounterA();
        ICounterStructureEnum counterBStructure = contractDto.getT2Instanciation().getCounterB();
        T2ContractSet contractSet = new T2ContractSet();
        // The free slot is looked up first, so a card with no free T2 slot fails before any
        // inscription procedure runs.
        contractSet.setRecord(getT2RecordNumber(inputDto));
        contractSet.setContract(builT2Contract(inputDto));
        // Counter A and counter B are built independently from the T2 instanciation, so either one
        // may carry a null structure.
        contractSet.setCounterA(buildT2Counter(counterAStructure, inputDto.getTicket()));
        contractSet.setCounterB(buildT2Counter(counterBStructure, inputDto.getTicket()));
        contractSet.setUsage(buildT2Usage(contractDto, kvc, eventDate));
        contractSet.setName(buildT2Name(contractDto, kvc));
        return contractSet;
    }

    /**
     * Build T2 name element.
     *
     * @param contractDto Contract issued.
     * @param kvc Provider keys used to authenticate elements.
     * @return A generated T2 name.
     */
    protected T2Name buildT2Name(IssuingContractDto contractDto, String kvc) {
        T2Name t2Name = new T2Name();
        t2Name.setNamesT2Provider(contractDto.getIssuedByT2ProviderId());
        t2Name.setNamesT2Format(EncodingFormatEnum.ISO_8859_1);
        t2Name.setNamesT2UnsignedSize(0);
        t2Name.setNamesT2AuthenticatorKVC(kvc);
        t2Name.setNamesT2Data(contractDto.getName());
        return t2Name;
    }

    /**
     * Build T2Usage data.
     *
     * @param contractDto Contract issued.
     * @param eventDate Date of event.
     * @return T2 usage data.
     */
    protected T2UsageAbstractContainer buildUsageT2Data(IssuingContractDto contractDto, Date eventDate) {
        // Usage Data
        IntercodeEventLogV2 event = new IntercodeEventLogV2();
        // Both stamps come from the same event date, so the date and the time of day always agree.
        event.setEventDateStamp(eventDate);
        event.setEventTimeStamp(eventDate);
        event.setEventGeneralBitmap(EVENT_GENERAL_BITMAP);
        event.setEventCode("5D");

        T2UsageIntercodeSimpleEvent usageDataSimpleEvent = new T2UsageIntercodeSimpleEvent();
        usageDataSimpleEvent.setPriorityBestContractTariff(contractDto.getPriority().getKey());
        usageDataSimpleEvent.setPriorityContract(7);
        usageDataSimpleEvent.setOptionsContent(UsageContentEnum.SIMPLE_EVENT);
        usageDataSimpleEvent.setOptionsRfu(0);
        usageDataSimpleEvent.setEventLog(event);

        return usageDataSimpleEvent;
    }

    /**
     * Pre-procedure checking of inputDto for check that it can be executed with success.
     *
     * @param inputDto Object representing the input of the procedure.
     * @throws ProcedureException Error during pre-procedure checking.
     */
    protected void checkIssuingInputDtoAbl(IssuingInputDto inputDto) throws ProcedureException {
        // Subclasses that run the ABL path must override this check.
        throw new ProcedureFeatureNotImplementedException("Issuing procedure : checkIssuingInputDtoAbl");
    }

    /**
     * Pre-procedure checking of inputDto for check that it can be executed with success.
     *
     * @param inputDto Object representing the input of the procedure.
     */
    protected void checkIssuingInputDtoT2(IssuingInputDto inputDto) {
        // In a chain, each call runs before the next argument is evaluated, so parents are checked
        // before the getters that go through them.
        Assert.getInstance()
            .notNull(inputDto)
            .notNull(inputDto.getInscriptionProcedure())
            .notNull(inputDto.getEventDate())
            .notNull(inputDto.getT2InputDto())
            .notNull(inputDto.getT2InputDto().getKvc())
            .notNull(inputDto.getT2InputDto().getT2Structure())
            .notNull(inputDto.getT2InputDto().getT2Structure().getContracts())
            .notNull(inputDto.getTicket())
            .notNull(inputDto.getTicket().getProvider())
            .notNull(inputDto.getTicket().getContract())
            .notNull(inputDto.getTicket().getContract().getContractTariff())
            .notNull(inputDto.getTicket().getContract().getT2Instanciation())
            .notNull(inputDto.getTicket().getContract().getT2Instanciation().getIntercodeDataIds())
            .notNull(inputDto.getTicket().getContract().getProviderId())
            .notNull(inputDto.getTicket().getContract().getPriority())
            .notNull(inputDto.getTicket().getContract().getAvnVersionNumber())
            .notNull(inputDto.getTicket().getContract().getIsnVersionNumber())
            .notNull(inputDto.getTicket().getContract().getNetworkId());
    }

    /**
     * Search if the contract to reload/sale exists in the list of contracts issued.
     *
     * @param contractList Contracts list we want to find if already has a contract similar to the input
     * @param contractToReloadInputDto Input argument
     * @return An {@link AblProcedureInputDto} if we have find the contract, null otherwise
     */
    protected AblProcedureInputDto findContractToReloadIfExist(List<AblContractSet> contractList,
                                                               IssuingInputDto contractToReloadInputDto) {
        if (contractList != null && !contractList.isEmpty()) {
            // Sets with no ABL contract or no Intercode contract are skipped. The first matching
            // set wins and is wrapped in a new input whose only content is that set.
            for (AblContractSet contractSet : contractList) {
                if (contractSet.getContract() != null
                    && contractSet.getContract().getContract() != null
                    && isSameAblContract(contractSet.getContract().getContract(), contractToReloadInputDto)) {

                    AblProcedureInputDto ablInputDto = new AblProcedureInputDto();
                    ablInputDto.setAblContractSet(contractSet);
                    return ablInputDto;
                }
            }
        }

        return null;
    }

    /**
     * Get T2 available record number.
     *
     * @param inputDto Input arguments.
     * @return Contract T2 record number.
     */
    protected int getT2RecordNumber(IssuingInputDto inputDto) throws ProcedureException {
        // A null or empty free-slot list means the ticket cannot be written. Otherwise the first
        // entry is used, so the caller's list order decides the record.
        List<Integer> freeSlots = inputDto.getT2InputDto().getFreeSlots();
        if (freeSlots == null || freeSlots.isEmpty()) {
            throw new IssuingNoFreeSlotException();
        }
        // First free slot.
        return freeSlots.get(0);
    }

    /**
     * Update T2sStructure with new contract. If no contract with same record, appends the contract to the structure else updates it.
     *
     * @param t2Structure T2 structure to update.
     * @param inputContractSet The {@link T2ContractSet} to update.
     */
    protected void updateT2Structure(T2AbstractStructure t2Structure, T2ContractSet inputContractSet) {
        List<T2ContractSet> contractSetList = t2Structure.getContracts();
        boolean isExistingContract = false;

        for (int contractIndex = 0; contractIndex < contractSetList.size(); contractIndex++) {
            T2ContractSet contractSet = contractSetList.get(contractIndex);
            // Record numbers are unique within the structure. The first set with the same record
            // is replaced and the search stops.
            if (contractSet.getRecord() == inputContractSet.getRecord()) {
                // Replace contract.
                contractSetList.set(contractIndex, inputContractSet);
                isExistingContract = true;
                break;
            }
        }

        // The contract list must accept additions, since a new record is appended to it.
        if (!isExistingContract) {
            // Append contract to structure.
            contractSetList.add(inputContractSet);
        }
    }

    @Override
    protected abstract IssuingOutputDto executeAbl(IssuingInputDto inputDto) throws ProcedureException;

    @Override
    protected abstract IssuingOutputDto executeT2(IssuingInputDto inputDto) throws ProcedureException;
}
