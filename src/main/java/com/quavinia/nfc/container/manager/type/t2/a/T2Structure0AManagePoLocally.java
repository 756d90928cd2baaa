package com.quavinia.nfc.container.manager.type.t2.a;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.dto.GetDataResponseItemDto;
import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.apdu.dto.SelectFileResponseDto;
import com.quavinia.nfc.apdu.enums.GetDataTagEnum;
import com.quavinia.nfc.apdu.enums.ResponseCodeEnum;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.apdu.utils.PoApduUtils;
import com.quavinia.nfc.container.manager.dto.ListRecordToReadDto;
import com.quavinia.nfc.container.manager.dto.ReadRecordsDataDto;
import com.quavinia.nfc.container.manager.dto.T2DataToReadDto;
import com.quavinia.nfc.container.manager.dto.T2DataToUpdateDto;
import com.quavinia.nfc.container.manager.enums.ContainerManagerTypeEnum;
import com.quavinia.nfc.container.manager.type.t2.AT2CommonsManagePo;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.EmptyListOfT2ProviderException;
import com.quavinia.nfc.container.manager.utils.exception.EmptyT2StructureException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidT2EnvironmentDataReadException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.format.additionnal.t2.T2Cardlet;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.IT2Structure0A;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.dto.t2.T2AbstractStructureDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractSetDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2CounterDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2EnvironmentDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2UsageDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.parser.parser.util.IntercodeUtils;

import fr.devnied.bitlib.BitUtils;
import fr.devnied.bitlib.BytesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.LocalDateTime;

/**
 * Manages a T2 structure 0A cardlet on the PO: builds contract sets keyed by contract record
 * number, then fills in usage and counters A/B for the same record numbers.
 */
public class T2Structure0AManagePoLocally extends AT2CommonsManagePo implements IT2Structure0AManagePoLocally {

    protected static final Date DATE_2010 = new LocalDateTime(2010, 1, 1, 0, 0, 0, 0).toDate();
    private IT2Structure0A containerStructure;

    @Override
    public void updateT2ContractSet(T2ContractSetDto contractSet, T2DataToUpdateDto dataToUpdate) throws ContainerManagerException, ApduException, SmartCardManagerException {
        List<CommandAPDU> commandApdus = new ArrayList<>();
        if (dataToUpdate.isUpdateT2Usage()) {
            commandApdus.add(PoApduUtils.updateRecord(getPoContext(), contractSet.getRecord(), containerStructure.getEfUsage().getSfi(), contractSet.getUsage().getBytes()));
        }
        if (dataToUpdate.isUpdateCounterA()) {
            // A null command means no counter A command is sent, so it is left out of the batch.
            final CommandAPDU updateCounterAApdu = updateCounterApdu(containerStructure.getEfCountersA(), contractSet.getRecord(), dataToUpdate.getOldCounterAValue(), contractSet.getCounterA().getBytes());
            if (updateCounterAApdu != null) {
                commandApdus.add(updateCounterAApdu);
            }
        }
        smartCardManager.executeApdus(commandApdus);
    }

    @Override
    public ContainerManagerTypeEnum getContainerManagerType() {
        return ContainerManagerTypeEnum.T2_STRUCTURE_0A;
    }

    @Override
    public T2CardletDto readCardlet(T2DataToReadDto dataToRead) throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        T2CardletDto cardlet = new T2CardletDto();
        initCardlet(cardlet, dataToRead);
        return cardlet;
    }

    @Override
    public T2CardletDto readCardlet(Set<Integer> listT2ProviderIdAllowed) throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        return readCardlet(T2DataToReadDto.builder()
                .listT2ProviderIdAllowed(listT2ProviderIdAllowed)
                .readT2Usage(true)
                .readT2CountersA(true)
                .readT2CountersB(true)
                .build());
    }

    @Override
    public T2Cardlet parseCardlet(T2DataToReadDto dataToRead) throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        T2Cardlet cardlet = new T2Cardlet();
        cardlet.parse(readCardlet(dataToRead));
        return cardlet;
    }

    @Override
    public T2CardletDto readCardletForMaterialization() throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        return readCardlet(T2DataToReadDto.builder()
                .readAllRecords(true)
                .readT2Usage(true)
                .readT2CountersA(true)
                .readT2CountersB(true)
                .build());

    }

    /**
     * Sends a series of select file commands and returns the response FCI for each
     *
     * @return List of FCI returned by select file commands
     */
    @Override
    public List<SelectFileResponseDto> readCardletStructure() throws ApduException, SmartCardManagerException {
        // Revisions 1.0 and 2.4 walk the DF with select first/next EF. Revisions 3.x ask the PO
        // for its EF list and select each LID. Any other revision returns an empty list.
        ResponseAPDU responseApdu;
        ArrayList<SelectFileResponseDto> listSelectFileResponse = new ArrayList<>();
        PoContextDto poContext = managePoContextDto.getPoContext();
        // select file and read DF
        switch (poContext.getPoRevisionAndSpecificities()) {
            case REV_1_0_CD97:
            case REV_2_4_CD97:
            case REV_1_0_GTML:
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4_CD21:
            case REV_2_4:
                //Select file CURRENT_DF
                responseApdu = smartCardManager.executeApdu(PoApduUtils.selectFileCurrentCalypsoDf(poContext));
                if (responseApdu.isStatus(ResponseCodeEnum.SUCCESS)) {
                    listSelectFileResponse.add(PoApduUtils.getSelectFileResponse(poContext, responseApdu));
                }

                //Select file First EF
                responseApdu = smartCardManager.executeApdu(PoApduUtils.selectFileFirstOrNextEf(poContext, true));
                if (responseApdu.isStatus(ResponseCodeEnum.SUCCESS)) {
                    listSelectFileResponse.add(PoApduUtils.getSelectFileResponse(poContext, responseApdu));
                }

                //Select file Next EF
                while (responseApdu.isStatus(ResponseCodeEnum.SUCCESS)) {
                    responseApdu = smartCardManager.executeApdu(PoApduUtils.selectFileFirstOrNextEf(poContext, false));
                    if (responseApdu.isStatus(ResponseCodeEnum.SUCCESS)) {
                        listSelectFileResponse.add(PoApduUtils.getSelectFileResponse(poContext, responseApdu));
                    }
                }
                break;
            case REV_3_0:
            case REV_3_1:
            case REV_3_2:
                // Get data EF_LIST_OF_CURRENT_DF
                responseApdu = smartCardManager.executeApdu(PoApduUtils.getData(GetDataTagEnum.EF_LIST_OF_CURRENT_DF));
                if (responseApdu.isStatus(ResponseCodeEnum.SUCCESS)) {
                    for (GetDataResponseItemDto dataResponseItemDto : PoApduUtils.getDataResponseDto(responseApdu).getItems()) {
                        // Unlike the other branches, each response here is added without a status
                        // check.
                        responseApdu = smartCardManager.executeApdu(PoApduUtils.selectFile(managePoContextDto.getPoContext(), dataResponseItemDto.getLid()));
                        listSelectFileResponse.add(PoApduUtils.getSelectFileResponse(managePoContextDto.getPoContext(), responseApdu));
                    }
                    // Re-select DF CURRENT_DF
                    responseApdu = smartCardManager.executeApdu(PoApduUtils.selectFileCurrentCalypsoDf(managePoContextDto.getPoContext()));
                    if (responseApdu.isStatus(ResponseCodeEnum.SUCCESS)) {
                        listSelectFileResponse.add(PoApduUtils.getSelectFileResponse(managePoContextDto.getPoContext(), responseApdu));
                    }
                }
                break;
            default:
                break;
        }
        return listSelectFileResponse;
    }

    @Override
    public int getNumberOfContractRecord() {
        return containerStructure.getEfContracts().getRecNumber();
    }

    @Override
    public IStructure getStructure() {
        return containerStructure;
    }

    @Override
    public void setStructure(IStructure structure) {
        this.containerStructure = (IT2Structure0A) structure;
    }

    /**
     * Rejects a null or empty set, then validates every provider id through
     * checkT2ProviderIdValue.
     */
    protected void checkListT2ProviderIdAllowedNotEmpty(Set<Integer> listT2ProviderIdAllowed) throws ContainerManagerException {
        if (listT2ProviderIdAllowed == null || listT2ProviderIdAllowed.isEmpty()) {
            throw new EmptyListOfT2ProviderException();
        }
        for (Integer t2ProviderId : listT2ProviderIdAllowed) {
            checkT2ProviderIdValue(t2ProviderId);
        }
    }

    /**
     * Checks the request, fills startup info and structure description, optionally reads the
     * environment, then reads the content. Returns null when readAllRecords is set.
     */
    protected ReadRecordsDataDto initCardlet(T2CardletDto cardletDto, T2DataToReadDto dataToRead) throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        // A single record and a full read cannot be combined.
        if (dataToRead.record != null && dataToRead.readAllRecords) {
            throw new IllegalArgumentException("'record' and 'readAllRecords' cannot be setted together !");
        }
        checkSmartCardManagerNotNull();
        // Provider and network filters apply only to a filtered read; a full read does not need
        // them.
        if (!dataToRead.isReadAllRecords()) {
            checkListT2ProviderIdAllowedNotEmpty(dataToRead.getListT2ProviderIdAllowed());
            if (dataToRead.getAcceptanceNetworkId() != null) {
                checkNetworkIdValue(dataToRead.getAcceptanceNetworkId());
            }
        }

        cardletDto.setBytesOfStartupInformation(managePoContextDto.getStartupInformationBytes());
        cardletDto.setStructure(new T2AbstractStructureDto(getStructureDescription()));
        // Skipping the environment also leaves the context's intercode version unchanged.
        if (!dataToRead.isSkipReadT2Environment()) {
            readEnvironment(cardletDto);
        }
        return readCardletContent(cardletDto, dataToRead);
    }

    /**
     * Accepts the environment only if its length equals the EF record size, the first 16 bits
     * (application system id) are non-zero, and the byte at bit 216 (byte offset 27) is between 8
     * and 15. Anything else throws.
     */
    protected void readEnvironment(T2CardletDto cardletDto) throws ContainerManagerException, ApduException, SmartCardManagerException {
        ResponseAPDU responseApdu = smartCardManager.executeApdu(PoApduUtils.readRecord(getPoContext(),
                containerStructure.getEfEnvironment().getSfi(),
                containerStructure.getEfEnvironment().getRecSize()));
        byte[] t2EnvironmentData = PoApduUtils.getReadRecordResponse(getPoContext(), responseApdu);
        if (t2EnvironmentData.length != containerStructure.getEfEnvironment().getRecSize()) {
            throw new InvalidT2EnvironmentDataReadException(BytesUtils.bytesToString(t2EnvironmentData));
        }
        BitUtils bitUtils = new BitUtils(t2EnvironmentData);
        bitUtils.reset();
        //Check ApplicationSystemId
        int applicationSystemId = bitUtils.getNextInteger(16);
        if (applicationSystemId == 0) {
            throw new EmptyT2StructureException(BytesUtils.bytesToString(t2EnvironmentData));
        }
        //Check ApplicationMetaFileType
        bitUtils.setCurrentBitIndex(216);
        int applicationMetaFileType = bitUtils.getNextInteger(8);
        if (!(applicationMetaFileType >= 8 && applicationMetaFileType <= 15)) {
            throw new EmptyT2StructureException(BytesUtils.bytesToString(t2EnvironmentData));
        }
        // The intercode version is stored in the shared PO context, not only in the returned DTO.
        this.managePoContextDto.setIntercodeVersion(IntercodeUtils.findIntercodeVersion(t2EnvironmentData));
        cardletDto.getStructure().setEnvironment(new T2EnvironmentDto(t2EnvironmentData));
    }

    /**
     * Contracts must be read first. Usage and counters only attach to contract sets already
     * present, and data for a record with no contract set is dropped.
     */
    protected ReadRecordsDataDto readCardletContent(T2CardletDto cardletDto, T2DataToReadDto dataToRead) throws ContainerManagerException, ApduException, SmartCardManagerException {
        ReadRecordsDataDto readRecordDataDto = readT2Contract(cardletDto, dataToRead);
        if (dataToRead.isReadT2Usage()) {
            readT2Usage(cardletDto, dataToRead.isReadAllRecords(), readRecordDataDto);
        }
        if (dataToRead.isReadT2CountersA()) {
            readT2Counters(cardletDto, true, dataToRead.isReadAllRecords(), readRecordDataDto);
        }
        if (dataToRead.isReadT2CountersB()) {
            readT2Counters(cardletDto, false, dataToRead.isReadAllRecords(), readRecordDataDto);
        }
        return readRecordDataDto;
    }

    /**
     * Has three modes. A full read returns null. A single record gives one read. Several records
     * start with one multi-record read, then read by ranges whatever that first answer did not
     * cover.
     */
    protected ReadRecordsDataDto readT2Contract(T2CardletDto cardletDto, T2DataToReadDto dto) throws ContainerManagerException, ApduException, SmartCardManagerException {
        cardletDto.getStructure().setContracts(new ArrayList<T2ContractSetDto>());
        ElementaryFile contractEf = containerStructure.getEfContracts();
        if (dto.isReadAllRecords()) {
            Map<Integer, byte[]> resultRecords = readRecords(contractEf, 1, getNumberOfContractRecord());
            for (Entry<Integer, byte[]> entry : resultRecords.entrySet()) {
                appendT2ContractSetDto(cardletDto, entry.getValue(), entry.getKey());
            }
            return null;
        } else {
            List<Integer> listRecordToRead;
            if (dto.record != null) {
                listRecordToRead = Collections.singletonList(dto.record);
            } else {
                listRecordToRead = getListContractToRead(dto.getListT2ProviderIdAllowed(), dto.getAcceptanceNetworkId());
            }
            // The TreeSet sorts and deduplicates the record numbers used to filter later reads.
            ReadRecordsDataDto readRecordDataDto = new ReadRecordsDataDto(new TreeSet<Integer>(listRecordToRead));
            if (!listRecordToRead.isEmpty()) {
                ResponseAPDU responseApdu;
                if (listRecordToRead.size() == 1) {
                    responseApdu = smartCardManager.executeApdu(PoApduUtils.readRecord(getPoContext(), listRecordToRead.get(0), contractEf.getSfi(), contractEf.getRecSize()));
                    appendT2ContractSetDto(cardletDto, PoApduUtils.getReadRecordResponse(getPoContext(), responseApdu), listRecordToRead.get(0));
                } else {
                    // Asks for up to 0xFA (250) bytes starting at the first wanted record. The
                    // length the PO accepts is stored before records are grouped by size.
                    responseApdu = smartCardManager.executeApdu(PoApduUtils.readRecordsBasic(getPoContext(), listRecordToRead.get(0), contractEf.getSfi(), 0xFA));
                    readRecordDataDto.setMaxResponseLength(PoApduUtils.getLeAcceptedByPo(getPoContext(), responseApdu));
                    updateListRecordsToReadByRecordSize(readRecordDataDto, contractEf.getRecSize());
                    // Entry keys are Integer, so remove drops the record number itself, not a list
                    // position. Passing an int here would remove by index instead.
                    List<Integer> notReadRecords = new ArrayList<>(listRecordToRead);
                    Map<Integer, byte[]> resultRecords = PoApduUtils.getReadRecordsResponse(getPoContext(), contractEf.getRecSize(), Collections.singletonList(responseApdu));
                    for (Entry<Integer, byte[]> entry : resultRecords.entrySet()) {
                        // Records returned by the PO but not requested are ignored.
                        if (readRecordDataDto.getListRecordToRead().contains(entry.getKey())) {
                            notReadRecords.remove(entry.getKey());
                            appendT2ContractSetDto(cardletDto, entry.getValue(), entry.getKey());
                        }
                    }
                    // The record list is in ascending order, so index 0 is the lowest unread
                    // record. Ranges below it are skipped, and the range containing it starts
                    // there.
                    if (!notReadRecords.isEmpty() && notReadRecords.get(0) != null) {
                        for (ListRecordToReadDto listRecordToReadDto : readRecordDataDto.getListRecordToReadByRecordSize().get(contractEf.getRecSize())) {
                            Integer firstUnreadRecordMatchIndex = getFirstUnreadRecordIndex(listRecordToReadDto, notReadRecords.get(0));
                            if (firstUnreadRecordMatchIndex != null) {
                                // A range reduced to one record uses a plain read; this path
                                // appends without checking the wanted set.
                                if (firstUnreadRecordMatchIndex == listRecordToReadDto.getLastRecordIndex()) {
                                    responseApdu = smartCardManager.executeApdu(PoApduUtils.readRecord(getPoContext(), firstUnreadRecordMatchIndex, contractEf.getSfi(), contractEf.getRecSize()));
                                    appendT2ContractSetDto(cardletDto, PoApduUtils.getReadRecordResponse(getPoContext(), responseApdu), firstUnreadRecordMatchIndex);
                                } else {
                                    resultRecords = readRecords(contractEf, firstUnreadRecordMatchIndex, listRecordToReadDto.getLastRecordIndex());
                                    for (Entry<Integer, byte[]> entry : resultRecords.entrySet()) {
                                        if (readRecordDataDto.getListRecordToRead().contains(entry.getKey())) {
                                            appendT2ContractSetDto(cardletDto, entry.getValue(), entry.getKey());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return readRecordDataDto;
        }
    }

    /**
     * Clamps the first unread record to a range. For range 3..6, input 5 gives 5, input 2 gives 3,
     * and input 7 gives null (range already read).
     */
    private Integer getFirstUnreadRecordIndex(ListRecordToReadDto listRecordToRead, int firstUnreadRecordIndex) {
        if (firstUnreadRecordIndex > listRecordToRead.getLastRecordIndex()) {
            return null;
        }
        if (firstUnreadRecordIndex < listRecordToRead.getFirstRecordIndex()) {
            return listRecordToRead.getFirstRecordIndex();
        }
        return firstUnreadRecordIndex;
    }

    /**
     * Returns contract record numbers in ascending order. A record matches if its first 16 bits
     * are an allowed provider, its parsed provider is neither 0x0000 nor 0xFFFF, and, when a
     * network is given, its network id equals it.
     */
    private List<Integer> getListContractToRead(Set<Integer> listT2ProviderIdAllowed, Integer acceptanceNetworkId) throws ApduException, SmartCardManagerException {
        List<byte[]> contractRecords = readRecordMultiple(containerStructure.getEfContracts(), 0, 11);
        List<Integer> listRecordToRead = new ArrayList<>();
        // Record numbers come from position in the returned list, starting at 1.
        int i = 1;
        for (byte[] contractRecord : contractRecords) {
            BitUtils bitUtils = new BitUtils(contractRecord);
            bitUtils.reset();
            // Checks the provider on the raw first 16 bits before the full parse, so non-matching
            // records are never parsed.
            if (listT2ProviderIdAllowed.contains(bitUtils.getNextInteger(16))) {
                T2Contract contract = new T2Contract();

                // Shorter records are zero-padded to the full record size before parsing. A record
                // longer than the record size makes arraycopy throw.
                byte[] temp = new byte[containerStructure.getEfContracts().getRecSize()];
                System.arraycopy(contractRecord, 0, temp, 0, contractRecord.length);
                contract.parse(temp);

                boolean isT2ContractMatchCriterias = !contract.getContractT2Provider().equals(0x0000)
                        && !contract.getContractT2Provider().equals(0xFFFF);
                if (acceptanceNetworkId != null) {
                    // A contract with a null network id never matches a given network.
                    isT2ContractMatchCriterias = isT2ContractMatchCriterias && acceptanceNetworkId.equals(contract.getContractT2NetworkID());
                }
                if (isT2ContractMatchCriterias) {
                    listRecordToRead.add(i);
                }
            }
            i++;
        }
        return listRecordToRead;
    }

    /**
     * Follows the record choice made for contracts. With readAllRecords false, readRecordDataDto
     * must be non-null. Multi-record reads keep only the wanted records.
     */
    protected void readT2Usage(T2CardletDto cardletDto, boolean readAllRecords, ReadRecordsDataDto readRecordDataDto) throws ContainerManagerException, ApduException, SmartCardManagerException {
        ElementaryFile usageEf = containerStructure.getEfUsage();
        if (readAllRecords) {
            Map<Integer, byte[]> resultRecords = readRecords(usageEf, 1, usageEf.getRecNumber());
            for (Entry<Integer, byte[]> entry : resultRecords.entrySet()) {
                updateT2ContractSetDto(cardletDto, entry.getValue(), null, null, entry.getKey());
            }
        } else {
            if (!readRecordDataDto.getListRecordToRead().isEmpty()) {
                if (readRecordDataDto.getListRecordToRead().size() == 1) {
                    int recordIndex = readRecordDataDto.getListRecordToRead().iterator().next();
                    ResponseAPDU responseApdu = smartCardManager.executeApdu(PoApduUtils.readRecord(getPoContext(), recordIndex, usageEf.getSfi(), usageEf.getRecSize()));
                    updateT2ContractSetDto(cardletDto, PoApduUtils.getReadRecordResponse(getPoContext(), responseApdu), null, null, recordIndex);
                } else {
                    // Groups the wanted records again for the usage record size; the groups are
                    // looked up by that size.
                    updateListRecordsToReadByRecordSize(readRecordDataDto, usageEf.getRecSize());
                    for (ListRecordToReadDto listRecordsToRead : readRecordDataDto.getListRecordToReadByRecordSize().get(usageEf.getRecSize())) {
                        if (listRecordsToRead.getFirstRecordIndex() == listRecordsToRead.getLastRecordIndex()) {
                            ResponseAPDU responseApdu = smartCardManager.executeApdu(PoApduUtils.readRecord(getPoContext(), listRecordsToRead.getFirstRecordIndex(), usageEf.getSfi(), usageEf.getRecSize()));
                            updateT2ContractSetDto(cardletDto, PoApduUtils.getReadRecordResponse(getPoContext(), responseApdu), null, null, listRecordsToRead.getFirstRecordIndex());
                        } else {
                            Map<Integer, byte[]> resultRecords = readRecords(usageEf, listRecordsToRead.getFirstRecordIndex(), listRecordsToRead.getLastRecordIndex());
                            for (Entry<Integer, byte[]> entry : resultRecords.entrySet()) {
                                if (readRecordDataDto.getListRecordToRead().contains(entry.getKey())) {
                                    updateT2ContractSetDto(cardletDto, entry.getValue(), null, null, entry.getKey());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads one counters record and slices it into 3-byte counters, one per contract record.
     * Record n uses bytes (n-1)*3 to (n-1)*3+2, so record 4 uses bytes 9 to 11.
     */
    protected void readT2Counters(T2CardletDto cardletDto, boolean isCounterA, boolean readAllRecords, ReadRecordsDataDto readRecordDataDto) throws ContainerManagerException, ApduException, SmartCardManagerException {
        ElementaryFile usageEf;
        if (isCounterA) {
            usageEf = containerStructure.getEfCountersA();
        } else {
            usageEf = containerStructure.getEfCountersB();
        }
        ResponseAPDU responseApdu = smartCardManager.executeApdu(PoApduUtils.readRecord(getPoContext(), usageEf.getSfi(), usageEf.getRecSize()));
        byte[] resultRecords = PoApduUtils.getReadRecordResponse(getPoContext(), responseApdu);
        for (int recordIndex = 1; recordIndex <= getNumberOfContractRecord(); recordIndex++) {
            if (readAllRecords || readRecordDataDto.getListRecordToRead().contains(recordIndex)) {
                int fromIndex = (recordIndex - 1) * 3;
                // If the response is shorter, copyOfRange pads the counter with zeros. If it
                // starts past the end, it throws.
                byte[] record = Arrays.copyOfRange(resultRecords, fromIndex, fromIndex + 3);
                if (isCounterA) {
                    updateT2ContractSetDto(cardletDto, null, record, null, recordIndex);
                } else {
                    updateT2ContractSetDto(cardletDto, null, null, record, recordIndex);
                }
            }
        }
    }

    /**
     * Each call adds a new contract set, so reading the same record twice gives two entries for
     * it.
     */
    private void appendT2ContractSetDto(final T2CardletDto cardletDto, final byte[] record, int recordIndex) {
        T2ContractSetDto contractSet = new T2ContractSetDto(recordIndex);
        cardletDto.getStructure().getContracts().add(contractSet);
        contractSet.setContract(new T2ContractDto(record));
    }

    /**
     * Updates only the first contract set with this record number. Arrays of length 0 or 1 are
     * ignored, and a record with no contract set is dropped.
     */
    private void updateT2ContractSetDto(T2CardletDto cardletDto, byte[] tltUsage, byte[] counterA, byte[] counterB, int recordIndex) {
        for (T2ContractSetDto contractSet : cardletDto.getStructure().getContracts()) {
            if (contractSet.getRecord() == recordIndex) {
                if (tltUsage != null && tltUsage.length > 1) {
                    contractSet.setUsage(new T2UsageDto(tltUsage));
                }
                if (counterA != null && counterA.length > 1) {
                    contractSet.setCounterA(new T2CounterDto(counterA));
                }
                if (counterB != null && counterB.length > 1) {
                    contractSet.setCounterB(new T2CounterDto(counterB));
                }
                break;
            }
        }
    }
}
