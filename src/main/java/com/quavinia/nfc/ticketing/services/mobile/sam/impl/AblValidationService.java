package com.quavinia.nfc.ticketing.services.mobile.sam.impl;

import com.quavinia.nfc.apdu.enums.KeyTypeEnum;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.ContainerManager;
import com.quavinia.nfc.container.manager.dto.AblDataToReadDto;
import com.quavinia.nfc.container.manager.dto.AblDataToUpdateDto;
import com.quavinia.nfc.container.manager.enums.AblEventToReadEnum;
import com.quavinia.nfc.container.manager.type.abl.AblManagePoLocally;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.parser.parser.util.EnumUtils;
import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto;
import com.quavinia.nfc.procedures.dto.input.ValidationInputDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.model.acceptance.AcceptanceContractDto;
import com.quavinia.nfc.procedures.dto.input.model.settingtoerasable.SettingToErasableContractDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationContractDto;
import com.quavinia.nfc.procedures.dto.ouput.AcceptanceOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.ValidationOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.IAcceptanceProcedure;
import com.quavinia.nfc.procedures.services.ISettingToErasableProcedure;
import com.quavinia.nfc.procedures.services.IValidationProcedure;
import com.quavinia.nfc.procedures.services.TicketingProceduresFactory;
import com.quavinia.nfc.ticketing.security.exceptions.CsmException;
import com.quavinia.nfc.ticketing.security.exceptions.TicketingSecurityException;
import com.quavinia.nfc.ticketing.security.sam.ISamSecurityConfig;
import com.quavinia.nfc.ticketing.security.sam.SamSecurityManager;
import com.quavinia.nfc.ticketing.services.config.IValidationConfig;
import com.quavinia.nfc.ticketing.services.dto.ContractIdDto;
import com.quavinia.nfc.ticketing.services.dto.ValidationFormDto;
import com.quavinia.nfc.ticketing.services.exceptions.AidNotValidException;
import com.quavinia.nfc.ticketing.services.exceptions.InconsistencyWithProvidedCardException;
import com.quavinia.nfc.ticketing.services.exceptions.TicketingServicesException;
import com.quavinia.nfc.ticketing.services.exceptions.ValidationException;
import com.quavinia.nfc.ticketing.services.exceptions.ValidationNetworkNotAllowedException;
import com.quavinia.nfc.ticketing.services.exceptions.ValidationNotAuthorizedException;
import com.quavinia.nfc.ticketing.services.exceptions.ValidationProviderNotSncfException;
import com.quavinia.nfc.ticketing.services.mobile.sam.IValidationService;
import com.quavinia.nfc.ticketing.services.utils.CardletUtils;
import com.quavinia.nfc.transverse.enums.AidEnum;
import com.quavinia.nfc.transverse.enums.container.ContainerDomainEnum;
import com.quavinia.nfc.transverse.enums.network.NetworksEnum;
import com.quavinia.nfc.transverse.enums.procedures.AcceptanceProcedureEnum;
import com.quavinia.nfc.transverse.enums.procedures.SettingToErasableProcedureEnum;
import com.quavinia.nfc.transverse.enums.procedures.ValidatingProcedureEnum;
import com.quavinia.nfc.transverse.util.Assert;

import java.math.BigInteger;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Manages ABl validation procedure.
 */
public class AblValidationService implements IValidationService {

    /**
     * Ensures the selected card is the one the caller identified. The card holds its serial number
     * as a hex string, e.g. "1A2B" becomes 6699, and longValue keeps only the low 64 bits. A
     * mismatch reports the caller's value, not the card's.
     */
    private void checkCsn(ValidationFormDto validationFormDto, AblManagePoLocally po)
            throws TicketingServicesException {
        long csnProvided = validationFormDto.getCalypsoSerialNumber();

        long csnInCard = new BigInteger(po.getCalypsoSerialNumber(), 16).longValue();

        if (csnProvided != csnInCard) {
            throw new InconsistencyWithProvidedCardException(String.valueOf(csnProvided));
        }

    }

    /**
     * Checks the card environment's network against the form's allow-list. A null or empty
     * allow-list means no restriction. The id is stored as hex, e.g. "250" is 592, before being
     * mapped to a NetworksEnum.
     */
    private void checkNetwork(AblCardlet cardlet, ValidationFormDto validationForm) throws TicketingServicesException {
        // Check Network Condition
        int networkId = Integer.parseInt(cardlet.getStructure().getEnvHolder().getEnvironment().getEnvNetworkId(), 16);
        NetworksEnum currentNetwork = EnumUtils.getEnumValueByKey(networkId, NetworksEnum.class);
        Set<NetworksEnum> allowedNetworks = validationForm.getAllowedNetworks();
        if (allowedNetworks != null && !allowedNetworks.isEmpty() && !allowedNetworks.contains(currentNetwork)) {
            throw new ValidationNetworkNotAllowedException(currentNetwork.getKey());
        }
    }

    /**
     * Execute the ABL Generic Acceptance procedure on the contract set.
     */
    private void execAcceptanceGenericProcedure(AblContractSet ablContractSet, DateTime currentDate)
            throws ProcedureException {

        // ABL Out-procedures management
        IAcceptanceProcedure ablAcceptanceProcedure = TicketingProceduresFactory.buildAcceptanceProcedure(AcceptanceProcedureEnum.GENERIC);
        AblProcedureInputDto acceptanceAblProcedureInputDto = AblProcedureInputDto.builder().ablContractSet(ablContractSet).build();
        AcceptanceInputDto acceptanceGenericProcedureInputDto =
                AcceptanceInputDto.builder()
                        .currentDate(currentDate)
                        .ablInputDto(acceptanceAblProcedureInputDto)
                        .build();
        // The output is discarded. Only an exception thrown by the procedure stops the validation.
        ablAcceptanceProcedure.execute(acceptanceGenericProcedureInputDto);
    }


    /**
     * Execute the ABL Acceptance procedure to check if the contract is valid.
     */
    private AcceptanceOutputDto execAcceptanceProcedure(AblContractSet ablContractSet,
                                                        ContractIdDto contractId,
                                                        DateTime currentDate,
                                                        IValidationConfig config)
            throws ProcedureException {

        // ABL Out-procedures management
        IAcceptanceProcedure ablAcceptanceProcedure =
                TicketingProceduresFactory.buildAcceptanceProcedure(
                        config.getAcceptanceProcedureNumber(contractId));
        // The procedure variant and its contract parameters both come from config, keyed by
        // contract id, so per-contract behaviour is configured rather than coded here.
        AcceptanceContractDto acceptanceContractDto =
                config.buildAcceptanceContractDto(contractId);
        AblProcedureInputDto acceptanceAblProcedureInputDto = AblProcedureInputDto.builder().ablContractSet(ablContractSet).build();
        AcceptanceInputDto acceptanceProcedureDto =
                AcceptanceInputDto.builder()
                        .currentDate(currentDate)
                        .ablInputDto(acceptanceAblProcedureInputDto)
                        .contract(acceptanceContractDto).build();
        AcceptanceOutputDto acceptanceOutputDto = ablAcceptanceProcedure.execute(acceptanceProcedureDto);
        return acceptanceOutputDto;
    }

    /**
     * Execute the ABL Validation procedure on the contract.
     */
    private ValidationOutputDto execValidationProcedure(
            AblContractSet ablContractSet,
            ContractIdDto contractId,
            DateTime currentDate,
            boolean acceptedAsConnection,
            ValidationFormDto validationForm,
            IValidationConfig config)
            throws ProcedureException, ValidationException {

        ValidatingProcedureEnum validatingProcedureNumber =
                config.getValidationProcedureNumber(contractId);
        SettingToErasableProcedureEnum settingToErasableProcedureNumber =
                config.getSettingToErasableProcedureNumber(contractId);

        IValidationProcedure ablValidationProcedure =
                TicketingProceduresFactory.buildValidationProcedure(validatingProcedureNumber);

        ISettingToErasableProcedure ablSetErasableProcedure =
                TicketingProceduresFactory.buildSettingToErasableProcedure(
                        settingToErasableProcedureNumber);

        ValidationContractDto validationContractDto =
                config.buildValidationContractDto(contractId);

        SettingToErasableContractDto settingToErasableContractDto =
                config.buildSettingToErasableContractDto(contractId);

        // Tariff-integration contracts are refused before any procedure executes, so nothing has
        // been written yet. The caller's catch then aborts the session.
        if (isTariffIntegrationContract(validationContractDto.getRtInstanciation().getId())) {
            throw new ValidationProviderNotSncfException("RtInstantiation "
                    + validationContractDto.getRtInstanciation());
        }

        AblProcedureInputDto validationAblProcedureInputDto = AblProcedureInputDto.builder().ablContractSet(ablContractSet).build();
        // The setting-to-erasable procedure is passed in, not run here. isValidationSecured is
        // always true because this service only validates inside an open SAM session.
        ValidationInputDto validationInputDto =
                ValidationInputDto.builder()
                        .currentDate(currentDate)
                        .isValidationSecured(true)
                        .eventLocationId(validationForm.getEventLocationId())
                        .eventLocationCodingId(validationForm.getEventLocationCodingId())
                        .eventDestination(validationForm.getEventDestination())
                        .contract(validationContractDto)
                        .settingToErasableContract(settingToErasableContractDto)
                        .settingToErasableProcedure(ablSetErasableProcedure)
                        .ablInputDto(validationAblProcedureInputDto)
                        .eventProviderCode(validationForm.getEventProviderCode())
                        .eventTransportCode(validationForm.getEventTransportCode())
                        .eventTransportType(validationForm.getEventTransportType())
                        .eventTotalJourneys(validationForm.getEventTotalJourneys())
                        .isAcceptedAsConnection(acceptedAsConnection)
                        .build();

        ValidationOutputDto outputDto = ablValidationProcedure.execute(validationInputDto);
        return outputDto;
    }

    /**
     * Copies the environment and holder parsed from the card into the result. It expects the
     * validation output to already have an ABL part.
     */
    private void fillValidationOutput(ValidationOutputDto validationOutputDto, AblCardlet cardlet) {
        validationOutputDto.getAblOutputDto().setAblEnvironment(cardlet.getStructure().getEnvHolder().getEnvironment());
        validationOutputDto.getAblOutputDto().setAblHolder(cardlet.getStructure().getEnvHolder().getHolder());
    }

    /**
     * Maps the AID string to its container domain. An unknown AID is refused before any card
     * access.
     */
    private ContainerDomainEnum getContainerDomain(ValidationFormDto validationFormDto) throws TicketingServicesException {
        AidEnum aid = AidEnum.findEnum(validationFormDto.getAid());
        if (aid == null) {
            throw new AidNotValidException(validationFormDto.getAid());
        }
        return aid.getDomain();

    }

    /**
     * Returns the serialised counter as read from the card, or an empty array when the contract
     * set, its counter or counter structure is null.
     */
    private byte[] getCounterValue(AblContractSet ablContractSet) {
        if (ablContractSet != null
                && ablContractSet.getCounter() != null
                && ablContractSet.getCounter().getCounterStructure() != null) {
            return ablContractSet.getCounter().getCounterStructure().generate();
        }
        return new byte[0];
    }

    /**
     * @see IValidationService#execute(ValidationFormDto, IValidationConfig, ISamSecurityConfig)
     */
    @Override
    public ValidationOutputDto execute(ValidationFormDto validationFormDto,
                                       IValidationConfig config,
                                       ISamSecurityConfig samConfig)
            throws TicketingServicesException, SmartCardManagerException, ApduException,
            ContainerManagerException, CsmException, TicketingSecurityException,
            ProcedureException, ValidationException,
            ParserException {

        // The form, a non-empty AID, config and samConfig are required. The AID drives both the
        // domain lookup and the application selection.
        Assert.getInstance().notNull(validationFormDto).notEmpty(validationFormDto.getAid()).notNull(config).notNull(samConfig);

        DateTime dateTime = validationFormDto.getEventDate();
        ContainerDomainEnum domain = getContainerDomain(validationFormDto);

        // Selection and the serial number check happen before the secure session opens, so a
        // failure at this point needs no abort.
        AblManagePoLocally po = (AblManagePoLocally) ContainerManager.selectApplicationLocally(
                validationFormDto.getAid(),
                domain,
                config.isPoContactLess(),
                config.isAcceptedInvalidatedContainer(),
                samConfig.getSmartCardProxy());

        checkCsn(validationFormDto, po);

        // The SAM session is bound to this card's context, AID and serial number. From the session
        // opening onward, every failure must pass through the abort in the catch below.
        SamSecurityManager samSecurityManager = new SamSecurityManager(
                samConfig,
                po.getPoContext(),
                validationFormDto.getAid(),
                po.getCalypsoSerialNumber());

        // Session security opening
        samSecurityManager.openSession(KeyTypeEnum.VALIDATING);

        // Declared outside the try so they can be used after it. The catch always rethrows, so
        // both are assigned whenever the session is closed.
        ContractIdDto contractId;
        ValidationOutputDto validationOutputDto;
        try {

            // Reads the requested contract record together with only the last event.
            AblCardlet cardlet = po.parseCardlet(AblDataToReadDto.builder()
                    .recordToRead(Integer.valueOf(validationFormDto.getRecord()))
                    .listEventToRead(AblEventToReadEnum.LAST).build());

            // The network comes from the card environment, so it is checked after parsing but
            // before any procedure runs.
            checkNetwork(cardlet, validationFormDto);

            // Only the first contract set of the parsed record is processed. Its counter is
            // captured now, before the procedures run, and handed to updateContract as the old
            // value.
            AblContractSet ablContractSet = cardlet.getStructure().getAblContractSet().get(0);
            byte[] oldCounterValue = getCounterValue(ablContractSet);


            // Generic acceptance procedure
            execAcceptanceGenericProcedure(
                    ablContractSet,
                    dateTime);

            // Acceptance procedure
            contractId = CardletUtils.INSTANCE.extractAblContractId(cardlet);
            // Generic acceptance has already run on the whole contract set. This contract-specific
            // acceptance decides acceptance and connection status, and the connection status is
            // forwarded to validation.
            AcceptanceOutputDto acceptanceOutputDto = execAcceptanceProcedure(
                    ablContractSet,
                    contractId,
                    dateTime,
                    config);
            // A refused contract stops here, before anything is written to the card.
            if (!acceptanceOutputDto.isAccepted()) {
                throw new ValidationNotAuthorizedException("Acceptance procedure failed");
            }

            // Validation procedure
            validationOutputDto = execValidationProcedure(
                    ablContractSet,
                    contractId,
                    dateTime,
                    acceptanceOutputDto.isInConnection(),
                    validationFormDto,
                    config);
            // Writes back only what validation reported as changed: the contract list when the
            // best contract changed, and the contract when it changed. The event log is always
            // written.
            po.updateContract(
                    cardlet,
                    AblDataToUpdateDto.builder()
                            .record(validationFormDto.getRecord())
                            .contractsList(validationOutputDto.getAblOutputDto().isBestContractUpdated())
                            .contract(validationOutputDto.getAblOutputDto().isContractUpdated())
                            .oldCounterValue(oldCounterValue)
                            .eventLog(true)
                            .build()
                    );

            fillValidationOutput(validationOutputDto, cardlet);

        } catch (Exception e) {
            // Abort secure session if an exception is raised
            samSecurityManager.poAbortSecureSessionSilently();
            // Catching Exception and rethrowing keeps the declared checked types through precise
            // rethrow, so callers see the original exception once the session is aborted.
            throw e;
        }

        // Security session closing
        samSecurityManager.closeSession(Integer.parseInt(contractId.getNetworkId(), 16));

        // Reached only after the session was closed with the contract's network id parsed from
        // hex. A failure while closing propagates without the abort above.
        return validationOutputDto;
    }


    // Tariff integration contracts are not validated here
    private boolean isTariffIntegrationContract(short id) {
      // Contracts with these ids are refused by execValidationProcedure with
      // ValidationProviderNotSncfException.
      return (id == 20 ||
              id == 34 ||
              id == 35 );
    }

}
