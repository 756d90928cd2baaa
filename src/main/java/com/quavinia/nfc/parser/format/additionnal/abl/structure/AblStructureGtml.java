package com.quavinia.nfc.parser.format.additionnal.abl.structure;

import com.quavinia.nfc.parser.format.additionnal.abl.event.AblEventSet;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblSpecialEventSet;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.factory.IntercodeElementFactory;
import com.quavinia.nfc.parser.format.intercode.v1.contract.best.IntercodeBestContractListV1;
import com.quavinia.nfc.parser.parser.IParsable;
import com.quavinia.nfc.parser.parser.dto.abl.AblAbstractStructureDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblBestContractsDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblElementaryFileDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblEventDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblSpecialEventDto;
import com.quavinia.nfc.parser.parser.util.ByteTabFusionUtil;
import com.quavinia.nfc.parser.parser.util.SplittedByteArray;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Structure Abonnement - GTML
 *
 */
public class AblStructureGtml extends AblAbstractStructure {

    /**
     * Logger
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AblStructureGtml.class);

    /**
     * In GTML the best-contracts record holds the best contract list followed by special event #1,
     * padded to 29 bytes.
     */
    @Override
    protected AblBestContractsDto generateContractsList() {
        final AblBestContractsDto lResult = super.generateContractsList();
        // A null or empty result from super is returned unchanged, with no special event appended.
        if (lResult != null && lResult.getBestContracts() != null && lResult.getBestContracts().length > 0) {
            final AblSpecialEventSet lSpecialEventSet = this.findSpecialEventSet(1);
            // Without special event #1, the list is returned as super built it.
            if (lSpecialEventSet != null) {
                final AblSpecialEventDto lSpecialEventDto = lSpecialEventSet.generateGlobal();
                if (lSpecialEventDto != null) {
                    final byte[] lCTList = lResult.getBestContracts();
                    final byte[] lSpecialEvent = lSpecialEventDto.getSpecialEvent();
                    final IParsable lBestContractListParsable;
                    // The list bytes are parsed again only to learn their size. Any type other
                    // than V1, including a null list, is parsed as V2.
                    if (this.bestContractList instanceof IntercodeBestContractListV1) {
                        lBestContractListParsable = IntercodeElementFactory.buildIntercodeBestContractList(IntercodeVersionEnum.V1);
                    } else {
                        lBestContractListParsable = IntercodeElementFactory.buildIntercodeBestContractList(IntercodeVersionEnum.V2);
                    }
                    lBestContractListParsable.parse(lCTList);
                    final int lBestContractsListSize = lBestContractListParsable.getSize();
                    // Best contracts list followed by special event #1, right-padded to 29 bytes
                    lResult.setBestContracts(//
                            ByteTabFusionUtil.rigthFillTab(ByteTabFusionUtil.mergeLeftLeft(ByteTabFusionUtil.splitLeftLeft(lCTList, lBestContractsListSize).getTab1(), lBestContractsListSize, lSpecialEvent), 29, //
                                    (byte) 0));
                }
            } else {
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace("generateGlobal - 'specialEvent#1' is null.");
                }
            }
        }
        return lResult;
    }

    /**
     * Event record #1 carries the event followed by the special events list. Other records are
     * left as super built them.
     */
    @Override
    protected List<AblEventDto> generateEvents() {
        final List<AblEventDto> lResults = super.generateEvents();
        final AblEventSet lEventSet = this.findEventSet(1);
        final AblEventDto lEventDto = this.findEventDto(1, lResults);
        if (lEventDto != null) {
            if (this.specialEventsList != null) {
                final byte[] lEventList = lEventDto.getEvent();
                // The event is cut at the event set's size, the special events list is appended,
                // and the result is zero-padded to 29 bytes.
                final int lEventSize = lEventSet.getEvent().getSize();
                final byte[] lSpecialEventsList = this.specialEventsList.generate();
                lEventDto.setEvent(ByteTabFusionUtil.rigthFillTab(ByteTabFusionUtil.mergeLeftLeft(ByteTabFusionUtil.splitLeftLeft(lEventList, lEventSize).getTab1(), lEventSize, lSpecialEventsList), 29, //
                        (byte) 0));
            } else {
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace("generateGlobal - 'specialEventsList' is null.");
                }
            }
        }
        return lResults;
    }

    /**
     * Special event set #2 is written as record 1, with set #3 appended after it in the same
     * record. If set #2 is missing or empty, the method returns null and set #3 is never written.
     */
    @Override
    protected List<AblSpecialEventDto> generateSpecialEvents() {
        List<AblSpecialEventDto> lResult = null;
        final AblSpecialEventSet lSpecialEventSet2 = this.findSpecialEventSet(2);
        int lBestContractsListSize = 0;
        if (lSpecialEventSet2 != null) {
            final AblSpecialEventDto lSpecialEventDto2 = lSpecialEventSet2.generateGlobal();
            if (lSpecialEventDto2 != null) {
                lSpecialEventDto2.setRecord(1);
                lResult = new ArrayList<>();
                lResult.add(lSpecialEventDto2);
                // Despite its name, this holds special event #2's size, used as the point where
                // set #3 begins.
                lBestContractsListSize = lSpecialEventSet2.getEvent().getSize();
            }
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'specialEvent#2' is null.");
            }
        }
        if (lResult != null) {
            final AblSpecialEventSet lSpecialEventSet3 = this.findSpecialEventSet(3);
            if (lSpecialEventSet3 != null) {
                final AblSpecialEventDto lSpecialEventDto3 = lSpecialEventSet3.generateGlobal();
                if (lSpecialEventDto3 != null) {
                    final byte[] lEventList = lResult.get(0).getSpecialEvent();
                    final byte[] lSpecialEvent = lSpecialEventDto3.getSpecialEvent();
                    lResult.get(0).setSpecialEvent(//
                            ByteTabFusionUtil.rigthFillTab(ByteTabFusionUtil.mergeLeftLeft(ByteTabFusionUtil.splitLeftLeft(lEventList, lBestContractsListSize).getTab1(), lBestContractsListSize, lSpecialEvent), 29, //
                                    (byte) 0));
                }
            } else {
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace("generateGlobal - 'specialEvent#3' is null.");
                }
            }
        }
        return lResult;
    }

    /**
     * Analyse de l'<code>AblSpecialEventDto#1</code>
     *
     * @param pBest_Contracts_ListDto
     *            Best Contract List
     * @param pCodeVersion
     *            version
     */
    protected void parseSpecialEvent1(final AblBestContractsDto pBest_Contracts_ListDto, final IntercodeVersionEnum pCodeVersion) {
        // Requires parseContractsList to have set bestContractList. The bytes after the list's
        // size are special event #1.
        if (this.bestContractList != null) {
            final byte[] lBytes = pBest_Contracts_ListDto.getBestContracts();
            final int lBestContractsSize = this.bestContractList.getSize();
            final SplittedByteArray lSplittedByteArray = ByteTabFusionUtil.splitLeftLeft(lBytes, lBestContractsSize);
            final byte[] lSpecialEvent01Bytes = lSplittedByteArray.getTab2();
            if (lSpecialEvent01Bytes != null && lSpecialEvent01Bytes.length > 0) {
                final AblSpecialEventDto lSpecialEventDto01 = new AblSpecialEventDto(1, lSpecialEvent01Bytes);
                final AblSpecialEventSet lSpecialEventSet01 = new AblSpecialEventSet();
                lSpecialEventSet01.parse(lSpecialEventDto01, pCodeVersion);
                this.linkSpecialEventToContract(lSpecialEventSet01);
            } else {
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace("parse - 'pSpecialEventDto#1' is null or empty.");
                }
            }
        }
    }

    /**
     * Record 1 on the card holds special event #2 followed by #3. This mirrors
     * generateSpecialEvents.
     */
    @Override
    protected void parseSpecialEvents(final List<AblSpecialEventDto> pSpecialEventsDto, final IntercodeVersionEnum pCodeVersion) {
        if (pSpecialEventsDto != null && !pSpecialEventsDto.isEmpty()) {
            final AblSpecialEventDto lSpecialEventDto = this.findSpecialEventDto(1, pSpecialEventsDto);
            if (lSpecialEventDto != null) {
                // This renumbers the caller's DTO in place, so the input list is changed.
                lSpecialEventDto.setRecord(2);
                final AblSpecialEventSet lSpecialEventSet2 = new AblSpecialEventSet();
                lSpecialEventSet2.parse(lSpecialEventDto, pCodeVersion);
                this.linkSpecialEventToContract(lSpecialEventSet2);
                // Any non-empty bytes following event #2's size are parsed as special event #3.
                final SplittedByteArray lSplittedByteArray = ByteTabFusionUtil.splitLeftLeft(lSpecialEventDto.getSpecialEvent(), lSpecialEventSet2.getEvent().getSize());
                final byte[] lSpecialEvent03Bytes = lSplittedByteArray.getTab2();
                if (lSpecialEvent03Bytes != null && lSpecialEvent03Bytes.length > 0) {
                    final AblSpecialEventDto lSpecialEventDto3 = new AblSpecialEventDto(3, lSpecialEvent03Bytes);
                    final AblSpecialEventSet lSpecialEventSet3 = new AblSpecialEventSet();
                    lSpecialEventSet3.parse(lSpecialEventDto3, pCodeVersion);
                    this.linkSpecialEventToContract(lSpecialEventSet3);
                } else {
                    if (LOGGER.isTraceEnabled()) {
                        LOGGER.trace("parse - 'pSpecialEventDto#3' is null or empty.");
                    }
                }
            } else {
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace("parse - 'pSpecialEventsDto' is null.");
                }
            }
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'pSpecialEventsDto' is null or empty.");
            }
        }
    }

    /**
     * Needs event set #1 already parsed; otherwise this does nothing and logs nothing. The bytes
     * after the event's size are the special events list.
     */
    @Override
    protected void parseSpecialEventsList(final AblElementaryFileDto pSpecialEventListDto, final IntercodeVersionEnum pCodeVersion) {
        final AblEventSet lEventSet = this.findEventSet(1);
        if (lEventSet != null) {
            if (pSpecialEventListDto != null) {
                final byte[] lBytes = pSpecialEventListDto.getBytes();
                if (lBytes != null) {
                    final SplittedByteArray lSplittedByteArray = ByteTabFusionUtil.splitLeftLeft(lBytes, lEventSet.getEvent().getSize());
                    final byte[] lSpecialEventsListBytes = lSplittedByteArray.getTab2();
                    if (lSpecialEventsListBytes != null && lSpecialEventsListBytes.length > 0) {
                        this.specialEventsList = IntercodeElementFactory.buildIntercodeSpecialEventList(pCodeVersion);
                        this.specialEventsList.parse(lSpecialEventsListBytes);
                    } else {
                        if (LOGGER.isTraceEnabled()) {
                            LOGGER.trace("parse - 'pSpecialEventListDto' is null or empty.");
                        }
                    }
                }
            }
        }
    }

    /**
     * The order matters. Events come before parseSpecialEventsList, which reads event set #1. The
     * contracts list comes before parseSpecialEvent1, which uses its size.
     */
    @Override
    public void parse(final AblAbstractStructureDto pAblStructureDto, final IntercodeVersionEnum pCodeVersion) {
        this.assertNotNull(pAblStructureDto);
        this.parseEnvironmentHolder(null, pAblStructureDto.getEnvironmentHolderDto(), pCodeVersion);
        this.parseContractsList(pAblStructureDto.getBestContractList(), pCodeVersion);
        this.parseContracts(pAblStructureDto.getContractSet(), pCodeVersion);
        this.parseEvents(pAblStructureDto.getEvents(), pCodeVersion);
        final AblEventDto lEventDto = this.findEventDto(1, pAblStructureDto.getEvents());
        if (lEventDto != null) {
            // The events record is wrapped with id 0 only to reuse the elementary-file parsing
            // path.
            this.parseSpecialEventsList(new AblElementaryFileDto(0, lEventDto.getEvent()), pCodeVersion);
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'eventDto#1' is null or empty.");
            }
        }
        this.parseSpecialEvent1(pAblStructureDto.getBestContractList(), pCodeVersion);
        this.parseSpecialEvents(pAblStructureDto.getSpecialEvents(), pCodeVersion);
    }

}
