package com.quavinia.nfc.container.manager.type.abl;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.dto.GetDataResponseItemDto;
import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.apdu.dto.SelectFileResponseDto;
import com.quavinia.nfc.apdu.enums.GetDataTagEnum;
import com.quavinia.nfc.apdu.enums.ResponseCodeEnum;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.apdu.utils.PoApduUtils;
import com.quavinia.nfc.container.manager.dto.AblDataToReadDto;
import com.quavinia.nfc.container.manager.dto.AblDataToUpdateDto;
import com.quavinia.nfc.container.manager.enums.AblEventToReadEnum;
import com.quavinia.nfc.container.manager.utils.exception.BadEnvNetworkIdException;
import com.quavinia.nfc.container.manager.utils.exception.CannotReadAllCountersWithoutReadAllContractsException;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidDataLengthEfAllCountersException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidEnvironmentException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.IAblStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContractList;
import com.quavinia.nfc.parser.parser.IParsable;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.dto.abl.AblAbstractStructureDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblBestContractsDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblCardletDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblContractDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblContractSetDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblCounterDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblEnvironmentHolderDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblEventDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblSpecialEventDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.parser.parser.util.IntercodeUtils;
import com.quavinia.nfc.transverse.util.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads and writes the ABL cardlet of a portable object through the smart card manager. When the
 * Calypso revision key is above 2 and the card is not contactless, whole record ranges go through
 * readRecords. Otherwise one READ RECORD command per record is sent as a batch.
 */
public final class AblManagePoLocally extends AAblCommonsManagePo implements IAblManagePoLocally {
    private static final Logger             log = LoggerFactory.getLogger(AblManagePoLocally.class);


    /**
     * ---------------------------------- PRIVATE METHOD
     */

    /**
     * <p>
     * Append a contract pointed by a best contract in the calypso dto structure</p>
     *
     * @param ablCardletDto The cardlet dto
     * @param readBuffer    The read buffer
     * @param bestContract  The best contract pointing to the record
     */
    private void appendAblContractSetDto(final AblCardletDto ablCardletDto, final byte[] readBuffer,
            final IIntercodeBestContract bestContract) {
        // The pointer serves both as contract pointer and as global record number. Callers pass
        // only best contracts that passed needToReadContractRecord, so the pointer is non-null and
        // positive.
        final AblContractSetDto contractSet = new AblContractSetDto();
        final AblContractDto contractDto = new AblContractDto(bestContract.getBestContractPointer().intValue(),
                readBuffer, bestContract.generate());
        contractSet.setContractPointer(bestContract.getBestContractPointer());
        contractSet.setContract(contractDto);
        ablCardletDto.getAblAbstractStructureDto().getContractSet().add(contractSet);
    }

    /**
     * Returns the lowest (firstRecord) or highest global pointer among best contracts that pass
     * the read filter and lie within [minimumRecord, maximumRecord], both ends included. Returns
     * -1 when the list is absent or empty, or when nothing matched. For pointers 2, 5 and 9 with
     * range 1..8, first gives 2 and last gives 5.
     */
    private int getContractFirstLastRecordIndex(final AblCardlet ablCardlet, final AblDataToReadDto dataToRead,
                                                final boolean firstRecord, final int minimumRecord,
                                                final int maximumRecord) {
        int firstLastRecordIndex;
        IIntercodeBestContractList bestContractList = ablCardlet.getStructure().getBestContracts();
        if (bestContractList == null || ablCardlet.getStructure().getBestContracts().getBestContracts() == null
                || ablCardlet.getStructure().getBestContracts().getBestContracts().length <= 0) {
            return -1;
        }
        if (firstRecord) {
            firstLastRecordIndex = Integer.MAX_VALUE;
        } else {
            firstLastRecordIndex = Integer.MIN_VALUE;
        }
        for (IIntercodeBestContract bestContract : ablCardlet.getStructure().getBestContracts().getBestContracts()) {
            boolean needToRead = (needToReadContractRecord(bestContract, dataToRead));
            if (needToRead) {
                if (bestContract.getBestContractPointer() >= minimumRecord &&
                        bestContract.getBestContractPointer() <= maximumRecord) {
                    if (firstRecord) {
                        firstLastRecordIndex = Math.min(firstLastRecordIndex, bestContract.getBestContractPointer());
                    } else {
                        firstLastRecordIndex = Math.max(firstLastRecordIndex, bestContract.getBestContractPointer());
                    }
                }
            }
        }
        // A sentinel still in place means no best contract fell in range, so the caller must skip
        // the read.
        if (firstLastRecordIndex == Integer.MAX_VALUE || firstLastRecordIndex == Integer.MIN_VALUE) {
            firstLastRecordIndex = -1;
        }
        return firstLastRecordIndex;
    }

    /**
     * <p>
     * Return the record number of a contract</p>
     *
     * @param globalRecordNumber  The global record number
     * @return {@link Integer} The record number
     */
    private int getContractRecord(final int globalRecordNumber,
                                     final IAblStructure ablContainerStructure) {
        if (ablContainerStructure.getEfContractsExtension() != null
                && globalRecordNumber > ablContainerStructure.getEfContracts().getRecNumber()) {
            return globalRecordNumber - ablContainerStructure.getEfContracts().getRecNumber();
        } else {
            return globalRecordNumber;
        }
    }

    /**
     * <p>
     * Return the SFI number of a contract</p>
     *
     * @param globalRecordNumber  The global record number
     * @return {@link Integer} The SFI number
     */
    private int getContractSfi(final int globalRecordNumber,
                               final IAblStructure ablContainerStructure) {
        if (ablContainerStructure.getEfContractsExtension() != null
                && globalRecordNumber > ablContainerStructure.getEfContracts().getRecNumber()) {
            return containerStructure.getEfContractsExtension().getSfi();
        } else {
            return containerStructure.getEfContracts().getSfi();
        }
    }

    /**
     * ---------------------------------- PRIVATE METHOD
     */
    private boolean needToReadContractRecord(IIntercodeBestContract bestContract, final AblDataToReadDto dataToRead) {
        boolean needToRead = false;
        if (bestContract.getBestContractPointer() != null && bestContract.getBestContractPointer() > 0) {
            needToRead = true;
            if (dataToRead.getContractListFilterNetworkId() != null
                    && bestContract.getBestContratNetworkId() != null) {
                // The best contract network id is a hex string, so "1A" compares as 26. A non-hex
                // string makes parseInt throw NumberFormatException.
                if (dataToRead.getContractListFilterNetworkId() != Integer
                        .parseInt(bestContract.getBestContratNetworkId(), 16)) {
                    needToRead = false;
                }
            }
            if (needToRead && dataToRead.getContractListTariffPriorityToExclude() != null
                    && !dataToRead.getContractListTariffPriorityToExclude().isEmpty()
                    && bestContract.getBestContratPriority() != null) {
                needToRead = !dataToRead.getContractListTariffPriorityToExclude().contains(
                        bestContract.getBestContratPriority().getKey());
            }
            if (needToRead && dataToRead.getContractListTariffKey() != null
                    && bestContract.getBestContratKey() != null) {
                // Comparing intValue() keeps this a numeric comparison rather than an Integer
                // identity check.
                if (dataToRead.getContractListTariffKey().intValue() != bestContract.getBestContratKey().intValue()) {
                    needToRead = false;
                }
            }
        }
        return needToRead;
    }

    /**
     * Reads every record of EfContracts and of the extension, whatever the best contract list
     * says. Records with no best contract pointing to them are still added.
     */
    private void readAllContracts(final AblCardletDto ablCardletDto, final AblCardlet ablCardlet)
            throws ContainerManagerException, ApduException, SmartCardManagerException {

        final int recNumberContracts = getNumberOfContractRecord();
        final int recNumberContractsExtension = getNumberOfContractsExtensionRecord();
        List<AblContractSetDto> contractSet = new ArrayList<>(recNumberContracts + recNumberContractsExtension);
        ablCardletDto.getAblAbstractStructureDto().setContractSet(contractSet);

        if (managePoContextDto.getCalypsoRev().getKey() > 2
                && !managePoContextDto.getPoContext().isContactLess()) {
            Map<Integer, byte[]> contracts = readRecords(containerStructure.getEfContracts(), 1,
                    recNumberContracts);
            for (Map.Entry<Integer,byte[]> entry : contracts.entrySet()) {
                appendAblContractSetDto(ablCardletDto, entry.getValue(), entry.getKey(),
                        ablCardlet.getStructure().getBestContracts());
            }
            if (recNumberContractsExtension > 0) {
                contracts = readRecords(containerStructure.getEfContractsExtension(), 1,
                        recNumberContractsExtension);
                for (Map.Entry<Integer,byte[]> entry : contracts.entrySet()) {
                    appendAblContractSetDto(ablCardletDto, entry.getValue(), entry.getKey() + recNumberContracts,
                            ablCardlet.getStructure().getBestContracts());
                }
            }
        } else {
            // Commands are built as one batch. The response loop below relies on getting one
            // response per command, in the same order.
            final List<CommandAPDU> commandAPDUs = new ArrayList<>(recNumberContracts + recNumberContractsExtension);
            for (int iIndexRecord = 1; iIndexRecord <= recNumberContracts; iIndexRecord++) {
                commandAPDUs.add(PoApduUtils.readRecord(getPoContext(), iIndexRecord,
                        containerStructure.getEfContracts().getSfi(), containerStructure.getEfContracts().getRecSize()));// NOSONAR
            }
            if (recNumberContractsExtension > 0) {
                for (int iIndexRecord = 1; iIndexRecord <= recNumberContractsExtension; iIndexRecord++) {
                    commandAPDUs.add(PoApduUtils.readRecord(getPoContext(), iIndexRecord,
                            containerStructure.getEfContractsExtension().getSfi(),
                            containerStructure.getEfContractsExtension().getRecSize()));// NOSONAR
                }
            }
            final List<ResponseAPDU> responseAPDUs = smartCardManager.executeApdus(commandAPDUs);

            // The running index gives each response its global record number, because commands
            // were added EfContracts first and then the extension. With 4 + 2 records, responses 5
            // and 6 are extension records 1 and 2.
            int iIndexRecord = 1;
            for (final ResponseAPDU responseAPDU : responseAPDUs) {
                byte[] recordData = PoApduUtils.getReadRecordResponse(getPoContext(), responseAPDU);
                appendAblContractSetDto(ablCardletDto, recordData, iIndexRecord,
                        ablCardlet.getStructure().getBestContracts());
                iIndexRecord++;
            }
        }
    }

    /**
     * Like readAllContracts, but only EfContracts is read; the extension is left out.
     */
    private void readAllContractsForMaterialization(final AblCardletDto ablCardletDto,
                                                    final AblCardlet ablCardlet)
            throws ContainerManagerException, ApduException, SmartCardManagerException {

        final int recNumberContracts = getNumberOfContractRecord();
        List<AblContractSetDto> contractSet = new ArrayList<>(recNumberContracts);
        ablCardletDto.getAblAbstractStructureDto().setContractSet(contractSet);

        if (managePoContextDto.getCalypsoRev().getKey() > 2
                && !managePoContextDto.getPoContext().isContactLess()) {
            final Map<Integer, byte[]> contracts = readRecords(containerStructure.getEfContracts(), 1, recNumberContracts);
            for (Map.Entry<Integer,byte[]> entry : contracts.entrySet()) {
                appendAblContractSetDto(ablCardletDto, entry.getValue(), entry.getKey(),
                        ablCardlet.getStructure().getBestContracts());
            }
        } else {
            final List<CommandAPDU> commandAPDUs = new ArrayList<>(recNumberContracts);
            for (int iIndexRecord = 1; iIndexRecord <= recNumberContracts; iIndexRecord++) {
                commandAPDUs.add(PoApduUtils.readRecord(getPoContext(), iIndexRecord,
                        containerStructure.getEfContracts().getSfi(), containerStructure.getEfContracts().getRecSize()));
            }
            final List<ResponseAPDU> responseAPDUs = smartCardManager.executeApdus(commandAPDUs);

            int iIndexRecord = 1;
            for (final ResponseAPDU responseAPDU : responseAPDUs) {
                byte[] recordData = PoApduUtils.getReadRecordResponse(getPoContext(), responseAPDU);
                appendAblContractSetDto(ablCardletDto, recordData, iIndexRecord,
                        ablCardlet.getStructure().getBestContracts());
                iIndexRecord++;
            }
        }
    }

    /**
     * Must run after the contract set has been filled. An absent or empty set throws instead of
     * reading nothing.
     */
    private void readAllCounters(final AblCardletDto ablCardletDto)
            throws ContainerManagerException, ApduException, SmartCardManagerException {
        if (ablCardletDto.getAblAbstractStructureDto() == null
                || ablCardletDto.getAblAbstractStructureDto().getContractSet() == null
                || ablCardletDto.getAblAbstractStructureDto().getContractSet().isEmpty()) {
            throw new CannotReadAllCountersWithoutReadAllContractsException();
        }

        readCountersUsingReadContracts(ablCardletDto);
    }

    /**
     * Unless every record was requested, the event log is skipped when no contract was read.
     * Events are numbered from 1 in record order.
     */
    private void readAllEventLog(AblCardletDto ablCardletDto, boolean readAllRecords)
            throws ContainerManagerException, ApduException, SmartCardManagerException {
        if (!readAllRecords && (ablCardletDto.getAblAbstractStructureDto() == null
                || ablCardletDto.getAblAbstractStructureDto().getContractSet() == null
                || ablCardletDto.getAblAbstractStructureDto().getContractSet().isEmpty())) {
            if (log.isDebugEnabled()) {
                log.debug("No contract found : event log won't be read !");
            }
        } else {
            final List<AblEventDto> events = new ArrayList<>();
            ablCardletDto.getAblAbstractStructureDto().setEvents(events);
            if (managePoContextDto.getCalypsoRev().getKey() > 2
                    && !managePoContextDto.getPoContext().isContactLess()) {
                Map<Integer, byte[]> eventsLog = readRecords(containerStructure.getEfEventLog(), 1,
                        containerStructure.getEfEventLog().getRecNumber());
                for (Map.Entry<Integer,byte[]> entry : eventsLog.entrySet()) {
                    events.add(new AblEventDto(entry.getKey(), entry.getValue()));
                }
            } else {
                int recEventNumber = containerStructure.getEfEventLog().getRecNumber();
                final List<CommandAPDU> commandAPDUs = new ArrayList<>(recEventNumber);
                for (int iIndexRecord = 1; iIndexRecord <= recEventNumber; iIndexRecord++) {
                    commandAPDUs.add(PoApduUtils.readRecord(getPoContext(), iIndexRecord,
                            containerStructure.getEfEventLog().getSfi(), containerStructure.getEfEventLog()
                                    .getRecSize()));
                }
                final List<ResponseAPDU> responseAPDUs = smartCardManager.executeApdus(commandAPDUs);

                // The response for record i is at list index i-1, matching the order commands were
                // added.
                for (int i = 1; i <= containerStructure.getEfEventLog().getRecNumber(); i++) {
                    byte[] recordData = PoApduUtils.getReadRecordResponse(getPoContext(), responseAPDUs.get(i-1));
                    events.add(new AblEventDto(i, recordData));
                }
            }
        }
    }

    /**
     * Only the contract list record is read here. No environment read or network id check happens,
     * so the dto keeps the environment it already holds when it is parsed.
     */
    private AblCardlet readBestContractList(AblCardletDto dto) throws ApduException,
            ParserException, SmartCardManagerException {
        ResponseAPDU response = smartCardManager.executeApdu(PoApduUtils.readRecord(getPoContext(),
                containerStructure.getEfContractsList().getSfi(), containerStructure.getEfContractsList()
                        .getRecSize()));
        dto.getAblAbstractStructureDto().setBestContractList(new AblBestContractsDto(
                PoApduUtils.getReadRecordResponse(getPoContext(), response)));
        AblCardlet ablCardlet = new AblCardlet();
        ablCardlet.parse(dto);
        return ablCardlet;
    }

    /**
     * Modes are checked in this order: read all, materialization, single record, then best
     * contracts with filters. readAllCounters throws on an empty contract set, while
     * readCountersUsingReadContracts just returns. Events are read after contracts because the
     * event readers test the contract set.
     */
    private void readCardletContent(AblCardlet ablCardlet, AblCardletDto ablCardletDto,
            AblDataToReadDto dataToRead)
            throws ContainerManagerException, ApduException, SmartCardManagerException {
        if (dataToRead.isReadAllRecords()) {
            readAllContracts(ablCardletDto, ablCardlet);
            readAllCounters(ablCardletDto);
        } else if (dataToRead.isReadRecordsForMaterialization()) {
            // Read all records of the contracts file
            readAllContractsForMaterialization(ablCardletDto, ablCardlet);
            // Read attached counters
            readAllCounters(ablCardletDto);
        } else if (dataToRead.getRecordToRead() != null) {
            readContract(ablCardletDto, ablCardlet, dataToRead.getRecordToRead());
            // Read attached counters
            readCountersUsingReadContracts(ablCardletDto);
        } else {
            readContractsUsingBestContracts(ablCardletDto, ablCardlet, dataToRead);
            // Read attached counters
            readCountersUsingReadContracts(ablCardletDto);
        }

        /** List events to read */
        if (dataToRead.getListEventToRead() != null) {
            switch (dataToRead.getListEventToRead()) {
            case ALL:
                readAllEventLog(ablCardletDto, dataToRead.isReadAllRecords());
                break;
            case LAST:
                readLastEvent(ablCardletDto, dataToRead.isReadAllRecords());
                break;
            default:
                break;
            }
        }

        /** Special events log */
        if (dataToRead.isReadSpecialEvents()) {
            readSpecialEvents(ablCardletDto);
        }
    }

    /**
     * Reads one contract by global number. Numbers 1..N map to EfContracts and N+1..N+M to the
     * extension. With N=4 and M=2, 5 reads extension record 1, and 7 or 0 throws
     * IllegalArgumentException. The contract set is replaced by this single entry.
     */
    private void readContract(AblCardletDto ablCardletDto, AblCardlet ablCardlet,
            final int globalRecordNumber) throws ApduException, SmartCardManagerException {
        final int recNumberContracts = getNumberOfContractRecord();
        final int recNumberContractsExtension = getNumberOfContractsExtensionRecord();

        List<AblContractSetDto> contractSet = new ArrayList<>(1);
        ablCardletDto.getAblAbstractStructureDto().setContractSet(contractSet);

        CommandAPDU apdu;
        if (globalRecordNumber >= 1 && globalRecordNumber <= recNumberContracts) {
            apdu = PoApduUtils.readRecord(getPoContext(), globalRecordNumber,
                    containerStructure.getEfContracts().getSfi(), containerStructure.getEfContracts().getRecSize());
        } else if (recNumberContractsExtension > 0
                && (globalRecordNumber - recNumberContracts) >= 1
                && (globalRecordNumber - recNumberContracts) <= recNumberContractsExtension) {
            apdu = PoApduUtils.readRecord(getPoContext(), globalRecordNumber - recNumberContracts,
                    containerStructure.getEfContractsExtension().getSfi(),
                    containerStructure.getEfContractsExtension().getRecSize());
        } else {
            throw new IllegalArgumentException("Bad record number");
        }
        ResponseAPDU response = smartCardManager.executeApdu(apdu);
        byte[] recordData = PoApduUtils.getReadRecordResponse(getPoContext(), response);
        appendAblContractSetDto(ablCardletDto, recordData, globalRecordNumber,
                ablCardlet.getStructure().getBestContracts());
    }

    /**
     * The best contract count sizes the list. When the list is absent or empty, the contract set
     * is left empty and nothing is read from the card.
     */
    private void readContractsUsingBestContracts(final AblCardletDto ablCardletDto, final AblCardlet ablCardlet,
                                                 final AblDataToReadDto dataToRead)
            throws ContainerManagerException, ApduException, SmartCardManagerException {

        IIntercodeBestContractList bestContractList = ablCardlet.getStructure().getBestContracts();
        int contractToRead = 0;

        if (bestContractList != null && bestContractList.getBestContracts() != null
                && bestContractList.getBestContracts().length > 0) {
            contractToRead = bestContractList.getBestContractNumber();
        }
        List<AblContractSetDto> contractSet = new ArrayList<>(contractToRead);
        ablCardletDto.getAblAbstractStructureDto().setContractSet(contractSet);
        if (contractToRead == 0) {
            return;
        }

        if (managePoContextDto.getCalypsoRev().getKey() > 2
                && !managePoContextDto.getPoContext().isContactLess()) {
            final int recordIndexNumberContractMin = 1;
            final int recordIndexNumberContractMax = getNumberOfContractRecord();
            final int recordIndexNumberContractExtensionMin = getNumberOfContractRecord() + 1;
            final int recordIndexNumberContractExtensionMax = recordIndexNumberContractExtensionMin
                    + getNumberOfContractsExtensionRecord();
            int firstContractRecordIndex = getContractFirstLastRecordIndex(
                    ablCardlet, dataToRead, true, recordIndexNumberContractMin, recordIndexNumberContractMax);
            int lastContractRecordIndex = getContractFirstLastRecordIndex(
                    ablCardlet, dataToRead, false, recordIndexNumberContractMin, recordIndexNumberContractMax);
            int firstContractExtensionRecordIndex = getContractFirstLastRecordIndex(
                    ablCardlet, dataToRead, true,
                    recordIndexNumberContractExtensionMin, recordIndexNumberContractExtensionMax);
            int lastContractExtensionRecordIndex = getContractFirstLastRecordIndex(
                    ablCardlet, dataToRead, false,
                    recordIndexNumberContractExtensionMin, recordIndexNumberContractExtensionMax);
            // One readRecords call covers the whole span from the lowest to the highest needed
            // record. Records in between are read even if no selected contract points to them. The
            // map is then looked up by pointer.
            if (firstContractRecordIndex != -1) {
                final Map<Integer, byte[]> contracts = readRecords(
                        containerStructure.getEfContracts(), firstContractRecordIndex, lastContractRecordIndex);
                for (IIntercodeBestContract bestContract : bestContractList.getBestContracts()) {
                    boolean needToRead = (needToReadContractRecord(bestContract, dataToRead));
                    // Only pointers within EfContracts are taken here; extension pointers are
                    // handled after the offset below.
                    if (needToRead && bestContract.getBestContractPointer() <= getNumberOfContractRecord()) {
                        appendAblContractSetDto(ablCardletDto,
                                contracts.get(bestContract.getBestContractPointer()),
                                bestContract);
                    }
                }
            }
            if (isContractsExtensionAvailable() && firstContractExtensionRecordIndex != -1) {
                // Reindexing (0 <= N <= EfContracts.recNumber for EfContracts
                // and EfContracts.recNumber <= N <= EfContracts.recNumber + EfContractsExtension.recNumber for ContractsExtension
                final int indexOffset = getNumberOfContractRecord();
                // This converts global pointers to record numbers inside the extension file. With
                // 4 EfContracts records, pointers 6 and 7 become extension records 2 and 3.
                firstContractExtensionRecordIndex -= indexOffset;
                lastContractExtensionRecordIndex -= indexOffset;
                // Read contracts extension
                final Map<Integer, byte[]> contractsExtension = readRecords(
                        containerStructure.getEfContractsExtension(), firstContractExtensionRecordIndex, lastContractExtensionRecordIndex);
                for (IIntercodeBestContract bestContract : bestContractList.getBestContracts()) {
                    boolean needToRead = (needToReadContractRecord(bestContract, dataToRead));
                    if (needToRead && bestContract.getBestContractPointer() > getNumberOfContractRecord()) {
                        // Reindexing again
                        int index = bestContract.getBestContractPointer() - indexOffset;
                        appendAblContractSetDto(ablCardletDto, contractsExtension.get(index), bestContract);
                    }
                }
            }
        } else {
            // This path sends one READ RECORD per selected contract. Pointers within EfContracts
            // read there, and larger ones read from the extension after subtracting the
            // EfContracts count.
            final List<CommandAPDU> commandAPDUs = new ArrayList<>(contractToRead);
            for (IIntercodeBestContract bestContract : bestContractList.getBestContracts()) {
                boolean needToRead = (needToReadContractRecord(bestContract, dataToRead));
                if (needToRead) {
                    if (bestContract.getBestContractPointer() <= getNumberOfContractRecord()) {
                        commandAPDUs.add(PoApduUtils.readRecord(getPoContext(), bestContract.getBestContractPointer(),
                                containerStructure.getEfContracts().getSfi(), containerStructure.getEfContracts().getRecSize()));
                    } else if (bestContract.getBestContractPointer() - getNumberOfContractRecord() <= getNumberOfContractsExtensionRecord()) {
                        commandAPDUs.add(PoApduUtils.readRecord(getPoContext(), bestContract.getBestContractPointer() - getNumberOfContractRecord(),
                                containerStructure.getEfContractsExtension().getSfi(), containerStructure.getEfContractsExtension().getRecSize()));
                    }
                }
            }
            final List<ResponseAPDU> responseAPDUs = smartCardManager.executeApdus(commandAPDUs);

            // This second pass calls needToReadContractRecord again to pair each response with its
            // best contract. Both passes must pick the same contracts in the same order, or
            // responses shift onto the wrong contract.
            int iIndexResponse = 0;
            for (IIntercodeBestContract bestContract : bestContractList.getBestContracts()) {
                boolean needToRead = (needToReadContractRecord(bestContract, dataToRead));
                if (needToRead && bestContract.getBestContractPointer() - getNumberOfContractRecord() <= getNumberOfContractsExtensionRecord()) {
                    final ResponseAPDU responseAPDU = responseAPDUs.get(iIndexResponse);
                    iIndexResponse++;
                    byte[] recordData = PoApduUtils.getReadRecordResponse(getPoContext(), responseAPDU);
                    appendAblContractSetDto(ablCardletDto, recordData, bestContract);
                }
            }
        }
    }

    /**
     * Does nothing when no contract was read. Otherwise it reads either the single all-counters
     * record or one counter EF per contract. A contract whose pointer has no counter EF keeps no
     * counter.
     */
    private void readCountersUsingReadContracts(final AblCardletDto ablCardletDto)
            throws ContainerManagerException, ApduException, SmartCardManagerException {

        if (ablCardletDto.getAblAbstractStructureDto() == null
                || ablCardletDto.getAblAbstractStructureDto().getContractSet() == null
                || ablCardletDto.getAblAbstractStructureDto().getContractSet().isEmpty()) {
            return;
        }

        if (containerStructure.getEfAllCounters() != null) {
            // Read unique data
            final ResponseAPDU responseAPDU = smartCardManager.executeApdu(PoApduUtils.readRecord(getPoContext(),
                    containerStructure.getEfAllCounters().getSfi(), containerStructure.getEfAllCounters().getRecSize()));
            final byte[] byteResponse = PoApduUtils.getReadRecordResponse(getPoContext(), responseAPDU);
            // The all-counters record must hold three bytes for every contract record of both
            // files. With 4 + 2 records that is at least 18 bytes; a shorter record throws rather
            // than copying past the data.
            if (byteResponse.length < (getTotalNumberOfContractRecord() * 3)) {
                throw new InvalidDataLengthEfAllCountersException(getTotalNumberOfContractRecord(), byteResponse.length);
            }

            // Split data to fill all counters
            for (AblContractSetDto ablContractSetDto : ablCardletDto.getAblAbstractStructureDto().getContractSet()) {
                // Counter for pointer p sits at bytes (p-1)*3 up to (p-1)*3+3 of the single
                // all-counters record. Pointer 4, for example, takes bytes 9, 10 and 11.
                final int indexOffSet = (ablContractSetDto.getContractPointer() - 1) * 3;
                ablContractSetDto.setCounter(new AblCounterDto(ablContractSetDto.getContractPointer(),
                        Arrays.copyOfRange(byteResponse, indexOffSet, indexOffSet + 3)));
            }
        } else {
            final List<CommandAPDU> commandAPDUs = new ArrayList<>(ablCardletDto.getAblAbstractStructureDto().getContractSet().size());
            for (AblContractSetDto ablContractSetDto : ablCardletDto.getAblAbstractStructureDto().getContractSet()) {
                final ElementaryFile counterEf = this.getCounterEf(ablContractSetDto.getContractPointer());
                if (counterEf != null) {
                    commandAPDUs.add(PoApduUtils.readRecord(getPoContext(), counterEf.getSfi(), counterEf.getRecSize()));
                }
            }
            final List<ResponseAPDU> responseAPDUs = smartCardManager.executeApdus(commandAPDUs);

            int iIndexResponse = 0;
            for (AblContractSetDto ablContractSetDto : ablCardletDto.getAblAbstractStructureDto().getContractSet()) {
                final ElementaryFile counterEf = this.getCounterEf(ablContractSetDto.getContractPointer());
                if (counterEf != null) {
                    // Responses are consumed only for contracts that got a command above. The same
                    // getCounterEf test in both loops keeps them aligned.
                    final ResponseAPDU responseAPDU = responseAPDUs.get(iIndexResponse);
                    iIndexResponse++;
                    // Only the first three bytes of each counter record are kept.
                    byte[] byteResponse = Arrays.copyOfRange(
                            PoApduUtils.getReadRecordResponse(getPoContext(), responseAPDU), 0, 3);
                    ablContractSetDto.setCounter(new AblCounterDto(ablContractSetDto.getContractPointer(), byteResponse));
                }
            }
        }
    }

    /**
     * Environment and contract list are read in one batch. Responses are taken by index, 0 for the
     * environment and 1 for the list, so the command order must not change.
     */
    private AblCardlet readEnvAndBestContractList(int networkId, AblCardletDto ablCardletDto)
            throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        final List<CommandAPDU> commandAPDUs = new ArrayList<>(2);
        // Read environment
        commandAPDUs.add(PoApduUtils.readRecord(getPoContext(),
                containerStructure.getEfEnvironmentAndHolder().getSfi(), containerStructure.getEfEnvironmentAndHolder()
                        .getRecSize()));
        // read best contract
        commandAPDUs.add(PoApduUtils.readRecord(getPoContext(),
                containerStructure.getEfContractsList().getSfi(), containerStructure.getEfContractsList().getRecSize()));
        final List<ResponseAPDU> responseAPDUs = smartCardManager.executeApdus(commandAPDUs);

        final byte[] byteResponse = PoApduUtils.getReadRecordResponse(getPoContext(), responseAPDUs.get(0));
        // The Intercode version is taken from the environment record and stored in the context
        // before the cardlet is parsed.
        managePoContextDto.setIntercodeVersion(IntercodeUtils.findIntercodeVersion(byteResponse));
        ablCardletDto.getAblAbstractStructureDto().setEnvironmentHolderDto(new AblEnvironmentHolderDto(byteResponse));

        ablCardletDto.getAblAbstractStructureDto().setBestContractList(
                new AblBestContractsDto(PoApduUtils.getReadRecordResponse(
                        getPoContext(), responseAPDUs.get(1))));
        AblCardlet ablCardlet = new AblCardlet();
        ablCardlet.parse(ablCardletDto);
        if (ablCardlet.getStructure() == null
                || ablCardlet.getStructure().getEnvHolder() == null
                || ablCardlet.getStructure().getEnvHolder().getEnvironment() == null
                || ablCardlet.getStructure().getEnvHolder().getEnvironment().getEnvNetworkId() == null) {
            throw new InvalidEnvironmentException();
        }
        // The environment network id is a hex string. Integer.valueOf with radix 16 throws
        // NumberFormatException on other text.
        int envNetworkId = Integer.valueOf(ablCardlet.getStructure().getEnvHolder().getEnvironment()
                .getEnvNetworkId(), 16);

        /** Contract filter network id */
        if (networkId != 0) {
            if (networkId != envNetworkId) {
                throw new BadEnvNetworkIdException(envNetworkId, networkId);
            }
        }
        return ablCardlet;
    }

    /**
     * Reads a single event log record and stores it as event 1. Arrays.asList gives a fixed-size
     * list, so later code cannot add to it.
     */
    private void readLastEvent(AblCardletDto ablCardletDto, boolean readAllRecords)
            throws ApduException, SmartCardManagerException {
        if (!readAllRecords && (ablCardletDto.getAblAbstractStructureDto() == null
                || ablCardletDto.getAblAbstractStructureDto().getContractSet() == null
                || ablCardletDto.getAblAbstractStructureDto().getContractSet().isEmpty())) {
            if (log.isDebugEnabled()) {
                log.debug("No contract found : events log won't be read !");
            }
        } else {
            ResponseAPDU response = smartCardManager.executeApdu(PoApduUtils.readRecord(getPoContext(),
                    containerStructure.getEfEventLog().getSfi(),
                    containerStructure.getEfEventLog().getRecSize()));
            ablCardletDto.getAblAbstractStructureDto().setEvents(
                    Arrays.asList(new AblEventDto(1, PoApduUtils.getReadRecordResponse(getPoContext(), response))));
        }
    }

    /**
     * Unlike the event log, special events are read even when no contract was read.
     */
    private void readSpecialEvents(AblCardletDto ablCardletDto)
            throws ContainerManagerException, ApduException, SmartCardManagerException {
        final List<AblSpecialEventDto> specialEvents = new ArrayList<>();
        ablCardletDto.getAblAbstractStructureDto().setSpecialEvents(specialEvents);
        if (managePoContextDto.getCalypsoRev().getKey() > 2
                && !managePoContextDto.getPoContext().isContactLess()) {
            Map<Integer, byte[]> specialEventsLog = readRecords(
                    containerStructure.getEfSpecialEvents(), 1,
                    containerStructure.getEfSpecialEvents().getRecNumber());
            for (Map.Entry<Integer, byte[]> entry : specialEventsLog.entrySet()) {
                specialEvents.add(new AblSpecialEventDto(entry.getKey(), entry.getValue()));
            }
        } else {
            int recSpecialEventsNumber = containerStructure.getEfSpecialEvents().getRecNumber();
            final List<CommandAPDU> commandAPDUs = new ArrayList<>(recSpecialEventsNumber);
            for (int iIndexRecord = 1; iIndexRecord <= recSpecialEventsNumber; iIndexRecord++) {
                commandAPDUs.add(PoApduUtils.readRecord(getPoContext(), iIndexRecord,
                        containerStructure.getEfSpecialEvents().getSfi(), containerStructure.getEfSpecialEvents()
                                .getRecSize()));
            }
            final List<ResponseAPDU> responseAPDUs = smartCardManager.executeApdus(commandAPDUs);

            for (int i = 1; i <= recSpecialEventsNumber; i++) {
                byte[] recordData = PoApduUtils.getReadRecordResponse(getPoContext(), responseAPDUs.get(i-1));
                specialEvents.add(new AblSpecialEventDto(i, recordData));
            }
        }
    }



    @Override
    public void invalidateTicketingDf() throws SmartCardManagerException, ApduException {
        smartCardManager.executeApdu(PoApduUtils.invalidate(managePoContextDto.getPoContext()));
    }

    @Override
    public AblCardlet parseCardlet(int networkId) throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        AblCardlet ablCardlet = new AblCardlet();
        ablCardlet.parse(readCardlet(networkId));
        return ablCardlet;
    }

    /**
     * Reads contracts selected by the best contract list and their counters, with no events.
     */
    @Override
    public AblCardletDto readCardlet(int networkId) throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        return readCardlet(AblDataToReadDto.builder()
                .networkId(networkId)
                .listEventToRead(AblEventToReadEnum.NONE)
                .build());
    }

    /**
     * Reads all EfContracts records, their counters and the last event.
     */
    @Override
    public AblCardletDto readCardletForMaterialization(int networkId) throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        return readCardlet(AblDataToReadDto.builder()
                .networkId(networkId)
                .readRecordsForMaterialization(true)
                .listEventToRead(AblEventToReadEnum.LAST)
                .build());
    }

    /**
     * On revision 1 and 2 cards, the current DF is selected, then EFs are walked with select
     * first/next until a status other than success. On revision 3 cards, GET DATA lists the EFs,
     * each is selected, and the DF is selected again so it is current afterwards. Any other
     * revision returns an empty list.
     */
    @Override
    public List<SelectFileResponseDto> readCardletStructure() throws ApduException, SmartCardManagerException {
        final PoContextDto poContext = managePoContextDto.getPoContext();

        final ArrayList<SelectFileResponseDto> result = new ArrayList<>();

        switch (poContext.getPoRevisionAndSpecificities()) {
            case REV_1_0_CD97:
            case REV_1_0_GTML:
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21: {
                //read ticketing DF
                CommandAPDU apdu = PoApduUtils.selectFileCurrentCalypsoDf(poContext);

                ResponseAPDU responseAPDU = smartCardManager.executeApdu(apdu);

                if (responseAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                    result.add(PoApduUtils.getSelectFileResponse(poContext, responseAPDU));
                }

                responseAPDU = smartCardManager.executeApdu(PoApduUtils.selectFileFirstOrNextEf(poContext, true));

                if (responseAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                    result.add(PoApduUtils.getSelectFileResponse(poContext, responseAPDU));
                }

                // The loop stops at the first non-success status. If selecting the first EF
                // already fails, it never runs.
                while (responseAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                    responseAPDU = smartCardManager.executeApdu(PoApduUtils.selectFileFirstOrNextEf(poContext, false));
                    if (responseAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                        result.add(PoApduUtils.getSelectFileResponse(poContext, responseAPDU));
                    }
                }
                break;
            }
            case REV_3_0:
            case REV_3_1:
            case REV_3_2: {
                ResponseAPDU responseAPDU = smartCardManager.executeApdu(PoApduUtils.getData(GetDataTagEnum.EF_LIST_OF_CURRENT_DF));
                if (responseAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                    // select each EF found
                    for (final GetDataResponseItemDto responseItemDto : PoApduUtils.getDataResponseDto(responseAPDU).getItems()) {
                        final ResponseAPDU selectFileAPDU =
                                smartCardManager.executeApdu(PoApduUtils.selectFile(managePoContextDto.getPoContext(), responseItemDto.getLid()));
                        result.add(PoApduUtils.getSelectFileResponse(managePoContextDto.getPoContext(), selectFileAPDU));
                    }

                    // reselect ticketing DF when finished
                    responseAPDU = smartCardManager.executeApdu(PoApduUtils.selectFileCurrentCalypsoDf(managePoContextDto.getPoContext()));
                    if (responseAPDU.isStatus(ResponseCodeEnum.SUCCESS)) {
                        result.add(PoApduUtils.getSelectFileResponse(managePoContextDto.getPoContext(), responseAPDU));
                    }
                }
                break;
            }
            default:
                break;
        }
        return result;
    }

    /**
     * Rereads the contract list and content with no events.
     */
    @Override
    public void reloadCardlet(AblCardletDto ablCardletDto) throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        reloadCardlet(ablCardletDto, AblDataToReadDto.builder()
                .listEventToRead(AblEventToReadEnum.NONE)
                .build());
    }

    /**
     * All writes are collected and sent in one batch, in this order: contract list, contract
     * record and counter, then event log append. The record to update is a global number, turned
     * into file record and SFI by getContractRecord and getContractSfi.
     */
    @Override
    public void updateContract(final AblCardlet ablCardlet, AblDataToUpdateDto dataToUpdate)
            throws ContainerManagerException, ApduException, SmartCardManagerException {

        checkSmartCardManagerNotNull();
        Assert.getInstance().notNull(ablCardlet).notNull(dataToUpdate);
        final int globalRecordToUpdate = dataToUpdate.getRecord();

        /** Get the Abl structure description */
        AblAbstractStructureDto ablContainer = ablCardlet.getStructure().generateGlobal();

        final List<CommandAPDU> commandAPDUs = new ArrayList<>();

        /** update bestContractList */
        if (dataToUpdate.isContractsList()) {
            commandAPDUs.add(PoApduUtils.updateRecord(getPoContext(), containerStructure.getEfContractsList().getSfi(),
                    ablContainer.getBestContractList().getBestContracts()));
        }
        /** update contracts */
        for (AblContractSetDto ablContractSetDto : ablContainer.getContractSet()) {
            if (ablContractSetDto.getContractPointer() == globalRecordToUpdate) {
                if (dataToUpdate.isContract()) {
                    commandAPDUs.add(PoApduUtils.writeRecord(getPoContext(),
                            getContractRecord(globalRecordToUpdate, containerStructure),
                            getContractSfi(globalRecordToUpdate, containerStructure),
                            ablContractSetDto.getContract().getContract()));
                }
                // A counter command is added only when an old counter value is given. It is
                // skipped when updateCounterApdu returns null.
                if (dataToUpdate.getOldCounterValue() != null && dataToUpdate.getOldCounterValue().length != 0) {

                    /** counter */
                    CommandAPDU apdu = updateCounterApdu(globalRecordToUpdate, dataToUpdate.getOldCounterValue(),
                            ablContractSetDto.getCounter().getCounter());
                    if (apdu != null) {
                        commandAPDUs.add(apdu);
                    }
                }
            }
        }
        /** Update eventLog */
        if (dataToUpdate.isEventLog()) {
            // The first event of the generated structure is appended, so the structure must hold
            // at least one event.
            commandAPDUs.add(PoApduUtils.appendRecord(getPoContext(), containerStructure.getEfEventLog().getSfi(),
                    ablContainer.getEvents().get(0).getEvent()));
        }
        smartCardManager.executeApdus(commandAPDUs);
    }

    @Override
    public AblCardlet parseCardlet(AblDataToReadDto dataToRead) throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        AblCardlet ablCardlet = new AblCardlet();
        ablCardlet.parse(readCardlet(dataToRead));
        return ablCardlet;
    }

    @Override
    public void reloadCardlet(AblCardletDto ablCardletDto, AblDataToReadDto dataToRead)
            throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        checkSmartCardManagerNotNull();
        AblCardlet ablCardlet = readBestContractList(ablCardletDto);
        readCardletContent(ablCardlet, ablCardletDto, dataToRead);
    }

    /**
     * The TreeMap returns counters in ascending record order. With the all-counters file, keys run
     * from 1 to the total contract count, three bytes each.
     */
    @Override
    public Map<Integer, byte[]> readAllCounters() throws ContainerManagerException, ApduException, SmartCardManagerException {
        checkSmartCardManagerNotNull();
        final Map<Integer, byte[]> result = new TreeMap<>();

        final ElementaryFile efAllCounters = containerStructure.getEfAllCounters();
        if (efAllCounters != null) {
            ResponseAPDU responseAPDU = smartCardManager.executeApdu(PoApduUtils.readRecord(getPoContext(),
                    containerStructure.getEfAllCounters().getSfi(), containerStructure.getEfAllCounters().getRecSize()));
            final byte[] byteResponse = PoApduUtils.getReadRecordResponse(getPoContext(), responseAPDU);

            if (byteResponse.length < (getTotalNumberOfContractRecord() * 3)) {
                throw new InvalidDataLengthEfAllCountersException(getTotalNumberOfContractRecord(), byteResponse.length);
            }

            // Split data one record per counter
            for (int i = 1; i <= getTotalNumberOfContractRecord(); i++) {
                int indexOffSet = ((i - 1) * 3);// counter size
                result.put(i, Arrays.copyOfRange(byteResponse, indexOffSet, indexOffSet + 3));
            }
        } else {
            final List<CommandAPDU> commandAPDUs = new ArrayList<>(getTotalNumberOfContractRecord());
            for (int i = 1; i <= getTotalNumberOfContractRecord(); i++) {
                final ElementaryFile counterEf = this.getCounterEf(i);
                if (counterEf != null) {
                    commandAPDUs.add(PoApduUtils.readRecord(getPoContext(), counterEf.getSfi(), counterEf.getRecSize()));
                }
            }
            final List<ResponseAPDU> responseAPDUs = smartCardManager.executeApdus(commandAPDUs);

            // Without the all-counters file, keys count the commands actually built, and each
            // value is the full record response.
            for (int i = 1; i <= commandAPDUs.size(); i++) {
                final ResponseAPDU responseAPDU = responseAPDUs.get(i-1);
                result.put(i, PoApduUtils.getReadRecordResponse(getPoContext(), responseAPDU));
            }
        }

        return result;
    }

    /**
     * Start-up information and the structure description go into the dto first. Then the
     * environment and contract list are read and the network id checked, and only then is the
     * content read.
     */
    @Override
    public AblCardletDto readCardlet(AblDataToReadDto dataToRead)
            throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        checkSmartCardManagerNotNull();
        AblCardletDto ablCardletDto = new AblCardletDto();

        ablCardletDto.setStartupInformation(managePoContextDto.getStartupInformationBytes());
        ablCardletDto.setAblAbstractStructureDto(new AblAbstractStructureDto(getStructureDescription()));

        final AblCardlet ablCardlet = readEnvAndBestContractList(dataToRead.getNetworkId(), ablCardletDto);
        readCardletContent(ablCardlet, ablCardletDto, dataToRead);
        return ablCardletDto;
    }

    /**
     * <p>
     * Calculate and append a contract in the calypso dto structure</p>
     *
     * @param ablCardletDto           The cardlet dto
     * @param readBuffer              The read buffer
     * @param globalRecordNumber      The global record number
     * @param bestConctractListParsed The contract list associated
     */
    private void appendAblContractSetDto(final AblCardletDto ablCardletDto, final byte[] readBuffer,
            final int globalRecordNumber, final IIntercodeBestContractList bestConctractListParsed) {
        // A record with no best contract pointing to it, possible in the full-file read modes,
        // gets a contract dto without best contract data.
        final IParsable contract = IntercodeUtils.findBestContract(globalRecordNumber, bestConctractListParsed);
        final AblContractSetDto contractSet = new AblContractSetDto();
        AblContractDto contractDto;
        if (contract != null) {
            contractDto = new AblContractDto(globalRecordNumber, readBuffer, contract.generate());
        } else {
            contractDto = new AblContractDto(globalRecordNumber, readBuffer);
        }
        contractSet.setContractPointer(globalRecordNumber);
        contractSet.setContract(contractDto);
        ablCardletDto.getAblAbstractStructureDto().getContractSet().add(contractSet);
    }
}
