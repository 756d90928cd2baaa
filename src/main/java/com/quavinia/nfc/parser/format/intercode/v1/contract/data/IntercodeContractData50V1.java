package com.quavinia.nfc.parser.format.intercode.v1.contract.data;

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
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataGeoLineS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataGeoODS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataGeoOVDS50V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataGeoSectionsGroupS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataGeoZonesS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataNamedTokenGroupV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataPeriodicityS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataSoldS5xV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x.ContractDataTPurseS5xV1;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Each annotated field is one slot of the record: index gives its position and size its width in
 * bits. Fields are declared out of index order. Indices 0 to 20 each occur exactly once, and the
 * sizes add up to 407 bits. Setters take any Integer and do not check the width.
 */
public final class IntercodeContractData50V1 extends IntercodeAbstractStructureElement implements IIntercodeContractData, IIntercodeSoldXGroupContractData, IIntercodeTPurseGroupContractData, IIntercodePeriodicityGroupContractData, IIntercodeGeoSectionsGroupContractData
{
    @StructureDescription(index = 7, size = 60)
    private ContractDataNamedTokenGroupV1 contractDataNamedTokenGroup;

    /**
     * 8 bits: 0 to 255.
     */
    @StructureDescription(index = 5, size = 8)
    private Integer contractDataSaleAgent;

    /**
     * 14 bits hold 0 to 16383. Counted in days from 01/01/1997, that covers about 44 years. A raw
     * 365 lands exactly one year after the base, since 1997 is not a leap year. Indices 0 and 17
     * use the same encoding.
     */
    @StructureDescription(index = 1, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractDataGreyList;

    /**
     * 4 bits: 0 to 15. The token at index 19 has the same width.
     */
    @StructureDescription(index = 20, size = 4)
    private Integer contractDataIntermodal;

    @StructureDescription(index = 13, size = 12)
    private ContractDataGeoSectionsGroupS5xV1 contractDataGeoSectionsGroup;

    @StructureDescription(index = 15, size = 28)
    private ContractDataGeoLineS5xV1 contractDataGeoLineGroup;

    /**
     * 2 bits, so only 0 to 3 fit.
     */
    @StructureDescription(index = 3, size = 2)
    private Integer contractDataFlag;

    @StructureDescription(index = 19, size = 4)
    private Integer contractDataToken;

    @StructureDescription(index = 6, size = 42)
    private ContractDataGeoOVDS50V1 contractDataGeoOVDGroup;

    /**
     * 11 bits hold 0 to 2047. It uses the same standard = 2 encoding as the sale time of the SNCF
     * layout.
     */
    @StructureDescription(index = 18, size = 11, standard = 2)
    private Date contractDataValidityEndTime;

    @StructureDescription(index = 11, size = 20)
    private ContractDataPeriodicityS5xV1 contractDataZperiodicityGroup;

    @StructureDescription(index = 17, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractDataValidityStartDate;

    @StructureDescription(index = 8, size = 13)
    private ContractDataSoldS5xV1 contractDataSoldXGroup;

    @StructureDescription(index = 0, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractDataValidityEndDate;

    @StructureDescription(index = 14, size = 56)
    private ContractDataGeoODS5xV1 contractDataGeoODGroup;

    /**
     * 16 entries, equal in number to the sixteen fields at indices 5 to 20. The getter and setter
     * hand over the array itself, not a copy, so changes made through either affect this object.
     * Entries are Boolean and may be null.
     */
    @StructureDescription(index = 4, size = 16, bitmap = true)
    private Boolean[] contractDataExtendedMappingBitmap;

    /**
     * 14 bits: 0 to 16383.
     */
    @StructureDescription(index = 16, size = 14)
    private Integer contractDataRestrictHebdo;

    /**
     * 6 bits: 0 to 63. The annotation ties this slot to the passenger counter field
     * CONTRACT_DATA_PASSENGER_TOTAL.
     */
    @StructureDescription(index = 10, size = 6, counterPassengerField = CounterPassengerFieldEnum.CONTRACT_DATA_PASSENGER_TOTAL)
    private Integer contractDataPassengerTotal;

    @StructureDescription(index = 9, size = 35)
    private ContractDataTPurseS5xV1 contractDataTpurseGroup;

    @StructureDescription(index = 12, size = 18)
    private ContractDataGeoZonesS5xV1 contractDataGeoZoneGroup;

    /**
     * 16 bits: 0 to 65535.
     */
    @StructureDescription(index = 2, size = 16)
    private Integer contractDataChrono;

    public Integer getContractDataChrono()
    {
        return contractDataChrono;
    }

    public void setContractDataChrono(Integer contractDataChrono)
    {
        this.contractDataChrono = contractDataChrono;
    }

    public Boolean[] getContractDataExtendedMappingBitmap()
    {
        return contractDataExtendedMappingBitmap;
    }

    public void setContractDataExtendedMappingBitmap(Boolean[] contractDataExtendedMappingBitmap)
    {
        this.contractDataExtendedMappingBitmap = contractDataExtendedMappingBitmap;
    }

    public Integer getContractDataFlag()
    {
        return contractDataFlag;
    }

    public void setContractDataFlag(Integer contractDataFlag)
    {
        this.contractDataFlag = contractDataFlag;
    }

    public ContractDataGeoLineS5xV1 getContractDataGeoLineGroup()
    {
        return contractDataGeoLineGroup;
    }

    public void setContractDataGeoLineGroup(ContractDataGeoLineS5xV1 contractDataGeoLineGroup)
    {
        this.contractDataGeoLineGroup = contractDataGeoLineGroup;
    }

    public ContractDataGeoODS5xV1 getContractDataGeoODGroup()
    {
        return contractDataGeoODGroup;
    }

    public void setContractDataGeoODGroup(ContractDataGeoODS5xV1 contractDataGeoODGroup)
    {
        this.contractDataGeoODGroup = contractDataGeoODGroup;
    }

    public ContractDataGeoOVDS50V1 getContractDataGeoOVDGroup()
    {
        return contractDataGeoOVDGroup;
    }

    public void setContractDataGeoOVDGroup(ContractDataGeoOVDS50V1 contractDataGeoOVDGroup)
    {
        this.contractDataGeoOVDGroup = contractDataGeoOVDGroup;
    }

    public ContractDataGeoSectionsGroupS5xV1 getContractDataGeoSectionsGroup()
    {
        return contractDataGeoSectionsGroup;
    }

    public void setContractDataGeoSectionsGroup(ContractDataGeoSectionsGroupS5xV1 contractDataGeoSectionsGroup)
    {
        this.contractDataGeoSectionsGroup = contractDataGeoSectionsGroup;
    }

    public ContractDataGeoZonesS5xV1 getContractDataGeoZoneGroup()
    {
        return contractDataGeoZoneGroup;
    }

    public void setContractDataGeoZoneGroup(ContractDataGeoZonesS5xV1 contractDataGeoZoneGroup)
    {
        this.contractDataGeoZoneGroup = contractDataGeoZoneGroup;
    }

    public Date getContractDataGreyList()
    {
        return contractDataGreyList;
    }

    public void setContractDataGreyList(Date contractDataGreyList)
    {
        this.contractDataGreyList = contractDataGreyList;
    }

    public Integer getContractDataIntermodal()
    {
        return contractDataIntermodal;
    }

    public void setContractDataIntermodal(Integer contractDataIntermodal)
    {
        this.contractDataIntermodal = contractDataIntermodal;
    }

    public ContractDataNamedTokenGroupV1 getContractDataNamedTokenGroup()
    {
        return contractDataNamedTokenGroup;
    }

    public void setContractDataNamedTokenGroup(ContractDataNamedTokenGroupV1 contractDataNamedTokenGroup)
    {
        this.contractDataNamedTokenGroup = contractDataNamedTokenGroup;
    }

    public Integer getContractDataPassengerTotal()
    {
        return contractDataPassengerTotal;
    }

    public void setContractDataPassengerTotal(Integer contractDataPassengerTotal)
    {
        this.contractDataPassengerTotal = contractDataPassengerTotal;
    }

    /**
     * Interface view of the periodicity group. There is no setter under this name, so set it with
     * setContractDataZperiodicityGroup.
     */
    @Override
    public IIntercodePeriodicityContractData getContractDataPeriodicity()
    {
        return contractDataZperiodicityGroup;
    }

    public Integer getContractDataRestrictHebdo()
    {
        return contractDataRestrictHebdo;
    }

    public void setContractDataRestrictHebdo(Integer contractDataRestrictHebdo)
    {
        this.contractDataRestrictHebdo = contractDataRestrictHebdo;
    }

    public Integer getContractDataSaleAgent()
    {
        return contractDataSaleAgent;
    }

    public void setContractDataSaleAgent(Integer contractDataSaleAgent)
    {
        this.contractDataSaleAgent = contractDataSaleAgent;
    }

    /**
     * This layout has no sale device slot, so this always returns null. Callers going through
     * IIntercodeContractData must allow for that. The SNCF layout does keep one, 16 bits wide.
     */
    @Override
    public Integer getContractDataSaleDevice()
    {
        return null;
    }

    /**
     * Returns the same object as getContractDataSoldXGroup, typed by the interface.
     * ContractDataSoldS5xV1 must keep implementing IIntercodeSoldXContractData for this to
     * compile.
     */
    @Override
    public IIntercodeSoldXContractData getContractDataSold()
    {
        return contractDataSoldXGroup;
    }

    public ContractDataSoldS5xV1 getContractDataSoldXGroup()
    {
        return contractDataSoldXGroup;
    }

    public void setContractDataSoldXGroup(ContractDataSoldS5xV1 contractDataSoldXGroup)
    {
        this.contractDataSoldXGroup = contractDataSoldXGroup;
    }

    /**
     * Sold zones come from the geo sections group at index 13, not from the geo zone group at
     * index 12. The type of that field must keep implementing IIntercodeSoldZonesContractData.
     */
    @Override
    public IIntercodeSoldZonesContractData getContractDataSoldZones()
    {
        return contractDataGeoSectionsGroup;
    }

    public Integer getContractDataToken()
    {
        return contractDataToken;
    }

    public void setContractDataToken(Integer contractDataToken)
    {
        this.contractDataToken = contractDataToken;
    }

    /**
     * Returns the same object as getContractDataTpurseGroup, seen through the interface.
     */
    @Override
    public IIntercodeTPurseContractData getContractDataTpurse()
    {
        return contractDataTpurseGroup;
    }

    public ContractDataTPurseS5xV1 getContractDataTpurseGroup()
    {
        return contractDataTpurseGroup;
    }

    public void setContractDataTpurseGroup(ContractDataTPurseS5xV1 contractDataTpurseGroup)
    {
        this.contractDataTpurseGroup = contractDataTpurseGroup;
    }

    public Date getContractDataValidityEndDate()
    {
        return contractDataValidityEndDate;
    }

    public void setContractDataValidityEndDate(Date contractDataValidityEndDate)
    {
        this.contractDataValidityEndDate = contractDataValidityEndDate;
    }

    public Date getContractDataValidityEndTime()
    {
        return contractDataValidityEndTime;
    }

    public void setContractDataValidityEndTime(Date contractDataValidityEndTime)
    {
        this.contractDataValidityEndTime = contractDataValidityEndTime;
    }

    public Date getContractDataValidityStartDate()
    {
        return contractDataValidityStartDate;
    }

    public void setContractDataValidityStartDate(Date contractDataValidityStartDate)
    {
        this.contractDataValidityStartDate = contractDataValidityStartDate;
    }

    public ContractDataPeriodicityS5xV1 getContractDataZperiodicityGroup()
    {
        return contractDataZperiodicityGroup;
    }

    public void setContractDataZperiodicityGroup(ContractDataPeriodicityS5xV1 contractDataZperiodicityGroup)
    {
        this.contractDataZperiodicityGroup = contractDataZperiodicityGroup;
    }
}
