package com.quavinia.nfc.container.manager.type;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.apdu.utils.PoApduUtils;
import com.quavinia.nfc.container.manager.IManagePo;
import com.quavinia.nfc.container.manager.ISmartCardManager;
import com.quavinia.nfc.container.manager.dto.ManagePoContextDto;
import com.quavinia.nfc.container.manager.dto.ReadRecordsDataDto;
import com.quavinia.nfc.container.manager.utils.ReadListRecordUtils;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidCounterIndexException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidNetworkIdException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidNumberOfRecordReadException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidNumberOfRecordToReadException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidRecordNumberException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidT2ProviderIdException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerIsNullException;
import com.quavinia.nfc.container.manager.utils.exception.UnknownCalypsoRevisionException;
import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;

import fr.devnied.bitlib.BytesUtils;

import com.quavinia.nfc.container.manager.dto.ListRecordToReadDto;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Container manager delegate to manage all commons methods of container managers. It contains all tools to read, write
 * or decrement data in a po.
 */
public abstract class ACommonsManagePo implements IManagePo {
    private static final Logger log = LoggerFactory.getLogger(ACommonsManagePo.class);

    /** Max value of the New Environment - Network ID field (24 bits) */
    private static final int MAX_ENV_NETWORK_ID_VALUE = (int) Math.pow(2, 24);
    /** Max value of the t2ProviderId field (16 bits) */
    private static final int MAX_T2_PROVIDER_ID_VALUE = (int) Math.pow(2, 16);

    protected static final int FIRST_RECORD = 1;
    protected static final int INITIAL_OFFSET = 0;

    /**
     * Null after init(dto, structure). Methods that send APDUs dereference it without a check, so
     * callers can guard with checkSmartCardManagerNotNull first.
     */
    protected ISmartCardManager smartCardManager;
    protected ManagePoContextDto managePoContextDto;

    /**
     * Builds the APDU that moves the counter from currentStatus to idPo. It increases by a
     * positive difference, decreases by the size of a negative one, and returns null when they are
     * equal. Example: status 5 and target 8 give an increase of 3; status 8 and target 5 give a
     * decrease of 3.
     */
    @Nullable
    protected CommandAPDU updateCounterApdu(ElementaryFile currentFile, int index, byte[] currentStatus, byte[] idPo)
            throws ContainerManagerException, ApduException {
        int currentStatusInt = BytesUtils.byteArrayToInt(currentStatus);
        int idPoInt = BytesUtils.byteArrayToInt(idPo);
        int toAdd = idPoInt - currentStatusInt;

        // A null file is reported as an invalid counter index, and no APDU is built.
        if (currentFile == null) {
            throw new InvalidCounterIndexException(index);
        }

        if (toAdd > 0) {
            return PoApduUtils.increaseCounter(getPoContext(), index, currentFile.getSfi(), toAdd);
        } else if (toAdd < 0) {
            return PoApduUtils.decreaseCounter(getPoContext(), index, currentFile.getSfi(), -toAdd);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("No counter update need");
            }
            return null;
        }
    }

    /**
     * Same computation as updateCounterApdu, returned as a command string; null when no change is
     * needed.
     */
    protected String updateCounterApduAsString(ElementaryFile currentFile, int index, byte[] currentStatus, byte[] idPo)
            throws ContainerManagerException, ApduException {
        int currentStatusInt = BytesUtils.byteArrayToInt(currentStatus);
        int idPoInt = BytesUtils.byteArrayToInt(idPo);
        int toAdd = idPoInt - currentStatusInt;

        if (currentFile == null) {
            throw new InvalidCounterIndexException(index);
        }

        if (toAdd > 0) {
            return PoApduUtils.commandApduToString(PoApduUtils.increaseCounter(getPoContext(), index, currentFile.getSfi(), toAdd));
        } else if (toAdd < 0) {
            return PoApduUtils.commandApduToString(PoApduUtils.decreaseCounter(getPoContext(), index, currentFile.getSfi(), -toAdd));
        } else {
            if (log.isDebugEnabled()) {
                log.debug("No counter update need");
            }
            return null;
        }
    }

    protected byte[] readBinary(ElementaryFile container) throws SmartCardManagerException, ApduException, ContainerManagerException {
        return readBinary(container, 0);
    }

    /**
     * Only the first read-binary command is built and nothing is sent, so long files may need
     * follow-up commands not included here.
     */
    protected String readBinaryApduAsString(ElementaryFile container) throws ApduException {
        return PoApduUtils.commandApduToString(PoApduUtils.readBinary(this.getPoContext(), container.getSfi(), 0, container.getRecSize()));
    }

    /**
     * Unlike readRecordApduAsString, the record number is not checked against the file's record
     * count.
     */
    protected byte[] readRecord(ElementaryFile container, int record) throws SmartCardManagerException, ApduException {
        CommandAPDU commandAPDU = PoApduUtils.readRecord(getPoContext(), record, container.getSfi(), container.getRecSize());
        ResponseAPDU responseAPDU = smartCardManager.executeApdu(commandAPDU);
        return PoApduUtils.getReadRecordResponse(getPoContext(), responseAPDU);
    }

    protected String readRecordApduAsString(ElementaryFile container, int record) throws ContainerManagerException, ApduException {
        this.checkRecordNumber(container, record);
        return PoApduUtils.commandApduToString(PoApduUtils.readRecord(this.getPoContext(), record, container.getSfi(), container.getRecSize()));
    }

    protected String readRecordApduAsString(ElementaryFile container) throws ApduException {
        return PoApduUtils.commandApduToString(PoApduUtils.readRecord(this.getPoContext(), container.getSfi(), container.getRecSize()));
    }

    protected List<byte[]> readRecordMultiple(ElementaryFile container, int record, int count) throws ApduException, SmartCardManagerException {
        List<ResponseAPDU> responseAPDUs = new ArrayList<>();

        CommandAPDU commandAPDU = PoApduUtils.readRecordMultiple(getPoContext(), container.getSfi(), record, count);
        ResponseAPDU responseAPDU = smartCardManager.executeApdu(commandAPDU);
        responseAPDUs.add(responseAPDU);
        // Follow-ups are requested until the utility returns null; every response is kept because
        // the next command and the final result are computed from all of them.
        while (true) {
            commandAPDU = PoApduUtils.getReadRecordMultipleNextCommandIfNecessary(getPoContext(), container.getSfi(), record, count, responseAPDUs);
            if (commandAPDU == null) {
                break;
            }
            responseAPDU = smartCardManager.executeApdu(commandAPDU);
            responseAPDUs.add(responseAPDU);
        }

        return PoApduUtils.getReadRecordMultipleResponse(this.getPoContext(), count, responseAPDUs);
    }

    protected Map<Integer, byte[]> readRecords(ElementaryFile container, int firstRecord, int lastRecord) throws ContainerManagerException, ApduException, SmartCardManagerException {
        // Inclusive range: records 3 to 5 give 3 records. A lastRecord below firstRecord throws
        // before anything is sent to the card.
        int numberOfRecordsToRead = lastRecord - firstRecord + 1;
        if (numberOfRecordsToRead < 1) {
            throw new InvalidNumberOfRecordToReadException(numberOfRecordsToRead);
        }

        List<ResponseAPDU> responseAPDUs = new ArrayList<>();

        CommandAPDU commandAPDU = PoApduUtils.readRecords(this.getPoContext(), firstRecord, container.getSfi(), container.getRecSize(), numberOfRecordsToRead);
        ResponseAPDU responseAPDU = this.smartCardManager.executeApdu(commandAPDU);
        responseAPDUs.add(responseAPDU);

        // Each follow-up command is derived from the latest response only, whereas readBinary
        // passes the whole response list.
        for (commandAPDU = PoApduUtils.getReadRecordsNextCommandIfNecessary(this.getPoContext(), firstRecord, container.getSfi(),
                container.getRecSize(), numberOfRecordsToRead, responseAPDU); null != commandAPDU;
             commandAPDU = PoApduUtils.getReadRecordsNextCommandIfNecessary(this.getPoContext(), firstRecord, container.getSfi(),
                     container.getRecSize(), numberOfRecordsToRead, responseAPDU)) {
            responseAPDU = this.smartCardManager.executeApdu(commandAPDU);
            responseAPDUs.add(responseAPDU);
        }

        Map<Integer, byte[]> recordsMap = PoApduUtils.getReadRecordsResponse(this.getPoContext(), container.getRecSize(), responseAPDUs);

        // Fewer records than requested is an error; a map with more entries is returned unchanged.
        if (recordsMap.size() < numberOfRecordsToRead) {
            throw new InvalidNumberOfRecordReadException(lastRecord, recordsMap.size());
        }
        return recordsMap;
    }

    protected String updateRecordApduAsString(ElementaryFile container, int record, byte[] data) throws ContainerManagerException, ApduException {
        this.checkRecordNumber(container, record);
        return PoApduUtils.commandApduToString(PoApduUtils.updateRecord(this.getPoContext(), record, container.getSfi(), data));
    }

    protected String updateRecordApduAsString(ElementaryFile container, byte[] data) throws ApduException {
        return PoApduUtils.commandApduToString(PoApduUtils.updateRecord(this.getPoContext(), container.getSfi(), data));
    }

    protected String appendRecordApduAsString(ElementaryFile container, byte[] data) throws ApduException {
        return PoApduUtils.commandApduToString(PoApduUtils.appendRecord(this.getPoContext(), container.getSfi(), data));
    }

    /**
     * Reads from startDataOffset in as many commands as the card needs, then joins the responses
     * into one array.
     */
    protected byte[] readBinary(ElementaryFile container, int startDataOffset) throws ContainerManagerException, ApduException, SmartCardManagerException {
        // We allocate the APDu list that will be used in the next method to build the response
        List<ResponseAPDU> responseAPDUs = new ArrayList<>();

        // First command
        CommandAPDU commandAPDU = PoApduUtils.readBinary(this.getPoContext(), container.getSfi(), startDataOffset, container.getRecSize());

        ResponseAPDU responseAPDU = this.smartCardManager.executeApdu(commandAPDU);
        responseAPDUs.add(responseAPDU);

        for (commandAPDU = PoApduUtils.getReadBinaryNextCommandIfNecessary(this.getPoContext(), container.getSfi(), startDataOffset,
                container.getRecSize(), responseAPDUs); null != commandAPDU;
             commandAPDU = PoApduUtils.getReadBinaryNextCommandIfNecessary(this.getPoContext(), container.getSfi(), startDataOffset,
                     container.getRecSize(), responseAPDUs)) {
            responseAPDU = this.smartCardManager.executeApdu(commandAPDU);
            responseAPDUs.add(responseAPDU);
        }

        // Build the response from responses
        byte[] datasRecord = PoApduUtils.getReadBinaryResponse(this.getPoContext(), container.getRecSize(), responseAPDUs);
        // The joined data must be exactly getRecSize bytes; any other length is reported as an
        // unknown Calypso revision.
        if (datasRecord.length != container.getRecSize()) {
            throw new UnknownCalypsoRevisionException(container.getRecSize(), datasRecord.length);
        }

        return datasRecord;
    }

    /**
     * Zero and negative ids are rejected, as are values above MAX_ENV_NETWORK_ID_VALUE.
     */
    protected void checkNetworkIdValue(int networkId) throws ContainerManagerException {
        if (networkId < 1 || networkId > MAX_ENV_NETWORK_ID_VALUE) {
            throw new InvalidNetworkIdException(networkId);
        }
    }

    protected void checkT2ProviderIdValue(int t2ProviderId) throws ContainerManagerException {
        if (t2ProviderId < 1 || t2ProviderId > MAX_T2_PROVIDER_ID_VALUE) {
            throw new InvalidT2ProviderIdException(t2ProviderId);
        }
    }

    /**
     * Check that a record number is within the records of the file
     *
     * @param container
     *            file to check
     * @param numRecord
     *            of the file to check
     * @throws ContainerManagerException
     *             if the record number is out of range
     */
    protected void checkRecordNumber(ElementaryFile container, int numRecord) throws ContainerManagerException {
        // Record numbers are 1-based. The exception carries the file's record count, not the
        // rejected number.
        if ((numRecord < 1) || (numRecord > container.getRecNumber())) {
            throw new InvalidRecordNumberException(container.getRecNumber());
        }
    }

    protected void checkSmartCardManagerNotNull() throws ContainerManagerException {
        if (this.smartCardManager == null) {
            throw new SmartCardManagerIsNullException();
        }
    }

    @Override
    public String getCalypsoSerialNumber() {
        return managePoContextDto.getStartupInformation().getCalypsoSerialNumber();
    }

    @Override
    public PoContextDto getPoContext() {
        return managePoContextDto.getPoContext();
    }

    /**
     * The special feature value wins only when both the feature and its field are non-null;
     * otherwise startup information supplies the limit.
     */
    @Override
    public int getMaxSessionModifications() {
        // To manage special cases, we check first if special feature is set and if it indicates data
        return (null != managePoContextDto.getStartupInfoSpecialFeature()
                && null != managePoContextDto.getStartupInfoSpecialFeature().getMaxSessionModifications()) ?
                managePoContextDto.getStartupInfoSpecialFeature().getMaxSessionModifications()
                :
                managePoContextDto.getStartupInformation().getMaxSessionModifications();
    }

    @Override
    public StructureDescriptionEnum getStructureDescription() {
        return this.getStructure().getStructureDescription();
    }

    @Override
    public boolean isContainerInvalidated() {
        return this.managePoContextDto.isContainerInvalidated();
    }

    /**
     * Must run before other methods, because the context getters dereference managePoContextDto
     * without a null check. getStructure also depends on the structure set here.
     */
    public void init(ISmartCardManager smartCardManager, ManagePoContextDto dto, IStructure structure) {
        this.smartCardManager = smartCardManager;
        this.managePoContextDto = dto;
        this.setStructure(structure);
    }

    /**
     * For building command strings without a card; smartCardManager stays null.
     */
    public void init(ManagePoContextDto dto, IStructure structure) {
        this.init(null, dto, structure);
    }

    protected abstract IStructure getStructure();

    protected abstract void setStructure(IStructure structure);

    @Override
    public IntercodeVersionEnum getIntercodeVersion() {
        return this.managePoContextDto.getIntercodeVersion();
    }

    /**
     * The result is cached per record size. A later call with the same size keeps the first list
     * even if the records to read have changed.
     */
    protected void updateListRecordsToReadByRecordSize(ReadRecordsDataDto readRecordsDto, int recSize) {
        /* Compute the list of records to read only once per record size */
        if (!readRecordsDto.getListRecordToReadByRecordSize().containsKey(recSize)) {
            /* Each record in the response takes its size plus 2 bytes */
            int maxRecordToReadInTheSameCall = readRecordsDto.getMaxResponseLength() / (recSize + 2);
            // Example: a max response length of 250 with 29-byte records allows 250 / 31 = 8
            // records per call. The source list is copied before it is passed on.
            List<ListRecordToReadDto> newList = ReadListRecordUtils.computeListRecordToRead(new ArrayList<>(readRecordsDto.getListRecordToRead()),
                    maxRecordToReadInTheSameCall);
            readRecordsDto.getListRecordToReadByRecordSize().put(recSize, newList);
        }
    }
}
