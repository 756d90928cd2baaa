package com.quavinia.nfc.container.manager.type.t2.c;

import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.apdu.utils.PoApduUtils;
import com.quavinia.nfc.container.manager.dto.ListRecordToReadDto;
import com.quavinia.nfc.container.manager.dto.ReadRecordsDataDto;
import com.quavinia.nfc.container.manager.dto.T2DataToReadDto;
import com.quavinia.nfc.container.manager.enums.ContainerManagerTypeEnum;
import com.quavinia.nfc.container.manager.type.t2.a.T2Structure0AManagePoLocally;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.IT2Structure0C;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractSetDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2NameDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;

import java.util.Map;
import java.util.Set;

/**
 * Local reading of a T2 structure 0C. It extends the 0A reading with the names EF, whose records
 * are attached to the contract sets that have the same record number.
 */
public class T2Structure0CManagePoLocally extends T2Structure0AManagePoLocally implements IT2Structure0CManagePoLocally {

    /**
     * the instance of the T2 Structure
     */
    private IT2Structure0C containerStructure;

    /**
     * Read if asked the T2 names in records.
     *
     * @param t2CardletDto       DTO with T2 Cardlet
     * @param readRecordsDataDto DTO with all the itinerary of the data to read
     * @param t2DataToReadDto    DTO with the data to read in the current PO
     * @throws SmartCardManagerException exception raised if a problem occurs when the Smart Card was linked with
     *                                   the communication (for example, the Smart Card could be removed, without any warning).
     * @throws ContainerManagerException exception raised if a problem occurs when reading the PO.
     * @throws ApduException             exception raised if a problem occurs when reading the PO: On this ApduException,
     *                                   we can specify the SW (some errors).
     */
    private void readT2Names(T2CardletDto t2CardletDto, final ReadRecordsDataDto readRecordsDataDto, final T2DataToReadDto t2DataToReadDto) throws ContainerManagerException, ApduException,
            SmartCardManagerException {
        ElementaryFile efNames = this.containerStructure.getEfNames();

        // With read-all, every names record from 1 to the EF record count is read. Otherwise only
        // the records the superclass listed for reading are looked up, and an empty list reads no
        // names.
        if (t2DataToReadDto.isReadAllRecords()) {
            for (final Map.Entry<Integer, byte[]> entry : readRecords(efNames, 1, efNames.getRecNumber()).entrySet()) {
                updateT2ContractSetDto(t2CardletDto, entry.getValue(), entry.getKey());
            }
        } else if (!readRecordsDataDto.getListRecordToRead().isEmpty()) {
            // One requested record is read with a single read-record APDU, with no grouping.
            if (readRecordsDataDto.getListRecordToRead().size() == 1) {
                // single record read
                final int numRec = readRecordsDataDto.getListRecordToRead().iterator().next();
                ResponseAPDU currentResponseApdu;
                currentResponseApdu = this.smartCardManager.executeApdu((PoApduUtils.readRecord(this.getPoContext(), numRec, efNames.getSfi(), efNames.getRecSize())));
                // update the T2 contract setDto from the apdu result
                updateT2ContractSetDto(t2CardletDto, PoApduUtils.getReadRecordResponse(this.getPoContext(), currentResponseApdu), numRec);
            } else {
                // multiple records read
                // group the records to read by record size
                updateListRecordsToReadByRecordSize(readRecordsDataDto, efNames.getRecSize());
                // Each group is a range of record indexes sharing this EF's record size.
                for (final ListRecordToReadDto listRecordToRead : readRecordsDataDto.getListRecordToReadByRecordSize().get(efNames.getRecSize())) {
                    // A one-record range uses a plain read-record command.
                    if (listRecordToRead.getFirstRecordIndex() == listRecordToRead.getLastRecordIndex()) {
                        ResponseAPDU currentResponseApdu;
                        currentResponseApdu = this.smartCardManager.executeApdu((PoApduUtils.readRecord(this.getPoContext(), listRecordToRead.getFirstRecordIndex(), efNames.getSfi(), efNames.getRecSize())));
                        // update the T2 contract setDto from the apdu result
                        updateT2ContractSetDto(t2CardletDto, PoApduUtils.getReadRecordResponse(this.getPoContext(), currentResponseApdu), listRecordToRead.getFirstRecordIndex());
                    } else {
                        for (final Map.Entry<Integer, byte[]> entry :
                                readRecords(efNames, listRecordToRead.getFirstRecordIndex(), listRecordToRead.getLastRecordIndex()).entrySet()) {
                            // A range read also returns records between the requested ones. Only
                            // the requested indexes are applied.
                            if (readRecordsDataDto.getListRecordToRead().contains(entry.getKey())) {
                                updateT2ContractSetDto(t2CardletDto, entry.getValue(), entry.getKey());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Initialize the T2 Cardlet by reading current records.
     *
     * @param t2CardletDto       DTO with T2 Cardlet
     * @param t2DataToReadDto    DTO with the beginning data to read in the current PO
     * @throws ContainerManagerException exception raised if a problem occurs when reading the PO.
     * @throws ApduException             exception raised if a problem occurs when reading the PO: On this ApduException,
     *                                   we can specify the SW (some errors).
     * @throws ParserException           exception raised if a problem occurs when parsing a contract.
     * @throws SmartCardManagerException Exception raised when a problem occurs when the Smart Card was linked with
     *                                   the communication (for example, the Smart Card could be removed, without any warning).
     * @return the DTO describing the records read
     */
    @Override
    protected ReadRecordsDataDto initCardlet(T2CardletDto t2CardletDto, final T2DataToReadDto t2DataToReadDto) throws ContainerManagerException, ApduException, ParserException,
            SmartCardManagerException {
        // The superclass fills the contract sets and the record list first. Names are attached to
        // those contract sets, so they must be read afterwards.
        ReadRecordsDataDto readRecordsDataDto = super.initCardlet(t2CardletDto, t2DataToReadDto);

        // read names if asked
        if (t2DataToReadDto.isReadT2Names()) {
            readT2Names(t2CardletDto, readRecordsDataDto, t2DataToReadDto);
        }

        return readRecordsDataDto;
    }

    @Override
    public ContainerManagerTypeEnum getContainerManagerType() {
        return ContainerManagerTypeEnum.T2_STRUCTURE_0C;
    }

    @Override
    public IStructure getStructure() {
        return this.containerStructure;
    }

    /**
     * @see IManagePoLocally#readCardlet(Set)
     */
    @Override
    public T2CardletDto readCardlet(final Set<Integer> listT2ProviderIdAllowed) throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        // Reads usage, both counters and names, limited to the allowed provider ids.
        return readCardlet(T2DataToReadDto.builder().listT2ProviderIdAllowed(listT2ProviderIdAllowed).readT2Usage(true).readT2CountersA(true).readT2CountersB(true).readT2Names(true).build());
    }

    /**
     * @see IManagePoLocally#readCardletForMaterialization()
     */
    @Override
    public T2CardletDto readCardletForMaterialization() throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        // For materialization every record is read, with no provider filter.
        return readCardlet(T2DataToReadDto.builder().readAllRecords(true).readT2Usage(true).readT2CountersA(true).readT2CountersB(true).readT2Names(true).build());
    }

    @Override
    public void setStructure(IStructure currentStructure) {
        super.setStructure(currentStructure);
        // The superclass is set first so its own structure field is filled too. The cast throws if
        // the structure is not 0C.
        this.containerStructure = (IT2Structure0C)currentStructure;
    }

    /**
     * @see IManagePoLocally#readCardlet(T2DataToReadDto)
     */
    @Override
    public T2CardletDto readCardlet(final T2DataToReadDto t2DataToReadDto) throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
        T2CardletDto t2CardletDto = new T2CardletDto();
        // The returned record list is not needed here. The cardlet DTO is filled in place.
        initCardlet(t2CardletDto, t2DataToReadDto);
        return t2CardletDto;
    }

    // sets the name on the contract set matching the record index
    private void updateT2ContractSetDto(T2CardletDto t2CardletDto, byte[] recordContractContent, int recordContractIndex) {
        // Null content or content of one byte or less is ignored, and the contract set keeps its
        // current name. Only the first contract set with a matching record number is updated. With
        // no match, the name is dropped.
        if((recordContractContent != null) && (recordContractContent.length > 1)) {
            for (final T2ContractSetDto contractSetDto : t2CardletDto.getStructure().getContracts()) {
                if (contractSetDto.getRecord() == recordContractIndex) {
                    contractSetDto.setName(new T2NameDto(recordContractContent));
                    break;
                }
            }
        }
    }


}
