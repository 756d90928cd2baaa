package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeGeoSectionsGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodePeriodicityGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeSoldXGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeTPurseGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodePeriodicityContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeSoldXContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeSoldZonesContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeTPurseContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterPassengerFieldEnum;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataGeoLineS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataGeoODS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataGeoOVDS50V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataGeoSectionsGroupS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataGeoZonesS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataNamedTokenGroupV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataPeriodicityS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataSoldS5xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x.ContractDataTPurseS5xV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * The interface getters below map common contract views onto this structure's differently named
 * group fields.
 */
@Setter
public final class IntercodeContractData50V2 extends IntercodeAbstractStructureElement implements IIntercodeContractData,IIntercodeSoldXGroupContractData,IIntercodeTPurseGroupContractData,IIntercodePeriodicityGroupContractData, IIntercodeGeoSectionsGroupContractData {
    /**
     * A 14-bit day count from the daySince origin, so it can reach at most 16383 days past it.
     */
    @StructureDescription(
            index = 0,
            size = 14,
            daySince = "01/01/1997",
            dateFormat = "dd/MM/yyyy"
    )
    @Getter
    private Date contractDataValidityEndDate;

    /**
     * Uses the same 14-bit day encoding as the validity end date.
     */
    @StructureDescription(
            index = 1,
            size = 14,
            daySince = "01/01/1997",
            dateFormat = "dd/MM/yyyy"
    )
    @Getter
    private Date contractDataGreyList;

    /**
     * Sixteen bits hold 0 to 65535.
     */
    @StructureDescription(
            index = 2,
            size = 16
    )
    @Getter
    private Integer contractDataChrono;

    /**
     * Two bits hold 0 to 3.
     */
    @StructureDescription(
            index = 3,
            size = 2
    )
    @Getter
    private Integer contractDataFlag;

    /**
     * Sixteen bitmap flags at index 4. The size matches the sixteen fields at indices 5 to 20,
     * while indices 0 to 3 come before it. Keep the size and the field count in step.
     */
    @StructureDescription(
            index = 4,
            size = 16,
            bitmap = true
    )
    @Getter
    private Boolean[] contractDataExtendedMappingBitmap;

    @StructureDescription(
            index = 5,
            size = 8
    )
    @Getter
    private Integer contractDataSaleAgent;

    @StructureDescription(
            index = 6,
            size = 42
    )
    @Getter
    private ContractDataGeoOVDS50V2 contractDataGeoOVDGroup;

    @StructureDescription(
            index = 7,
            size = 60
    )
    @Getter
    private ContractDataNamedTokenGroupV2 contractDataNamedTokenGroup;

    @StructureDescription(
            index = 8,
            size = 13
    )
    @Getter
    private ContractDataSoldS5xV2 contractDataSoldXGroup;

    @StructureDescription(
            index = 9,
            size = 35)
    @Getter
    private ContractDataTPurseS5xV2 contractDataTpurseGroup;

    /**
     * Six bits hold 0 to 63. The annotation marks this as the passenger counter field.
     */
    @StructureDescription(
            index = 10,
            size = 6,
            counterPassengerField = CounterPassengerFieldEnum.CONTRACT_DATA_PASSENGER_TOTAL)
    @Getter
    private Integer contractDataPassengerTotal;
    @StructureDescription(
            index = 11,
            size = 20)
    @Getter
    private ContractDataPeriodicityS5xV2 contractDataZperiodicityGroup;

    @StructureDescription(
            index = 12,
            size = 18)
    @Getter
    private ContractDataGeoZonesS5xV2 contractDataGeoZoneGroup;

    @StructureDescription(
            index = 13,
            size = 12)
    @Getter
    private ContractDataGeoSectionsGroupS5xV2 contractDataGeoSectionsGroup;

    @StructureDescription(
            index = 14,
            size = 56)
    @Getter
    private ContractDataGeoODS5xV2 contractDataGeoODGroup;

    @StructureDescription(
            index = 15,
            size = 28)
    @Getter
    private ContractDataGeoLineS5xV2 contractDataGeoLineGroup;

    @StructureDescription(
            index = 16,
            size = 14)
    @Getter
    private Integer contractDataRestrictHebdo;

    /**
     * Uses the same 14-bit day count as index 0, up to 16383 days past the origin.
     */
    @StructureDescription(
            index = 17,
            size = 14,
            daySince = "01/01/1997",
            dateFormat = "dd/MM/yyyy")
    @Getter
    private Date contractDataValidityStartDate;


    @StructureDescription(
            index = 18,
            size = 11,
            standard = 2)
    @Getter
    private Date contractDataValidityEndTime;

    /**
     * Four bits hold 0 to 15.
     */
    @StructureDescription(
            index = 19, size = 4)
    @Getter
    private Integer contractDataToken;

    /**
     * Four bits hold 0 to 15.
     */
    @StructureDescription(
            index = 20,
            size = 4)
    @Getter
    private Integer contractDataIntermodal;

    /**
     * This structure has no sale-device field, so this always returns null.
     */
    @Override
    public Integer getContractDataSaleDevice() {
        return null;
    }

    /**
     * The field name differs from the interface getter, so this override exposes it under the
     * common name. Lombok still adds getContractDataSoldXGroup as well.
     */
    @Override
    public IIntercodeSoldXContractData getContractDataSold() {
        return contractDataSoldXGroup;
    }

    @Override
    public IIntercodeTPurseContractData getContractDataTpurse() {
        return contractDataTpurseGroup;
    }

    /**
     * Returns the Zperiodicity group as the periodicity view.
     */
    @Override
    public IIntercodePeriodicityContractData getContractDataPeriodicity() {
        return contractDataZperiodicityGroup;
    }

    /**
     * The geo sections group serves as the sold-zones view. The result is null when that field was
     * not set.
     */
    @Override
    public IIntercodeSoldZonesContractData getContractDataSoldZones() {
        return contractDataGeoSectionsGroup;
    }

}
