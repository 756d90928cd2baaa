package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeSoldXContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * SoldX is 8 bits wide, ranging 0 to 255, and the debit is 5 bits wide, ranging 0 to 31; 13 bits
 * in all.
 */
@Getter
@Setter
public final class ContractDataSoldS5xV2 extends IntercodeAbstractStructureElement implements IIntercodeSoldXContractData {

    /**
     * SoldX. Value units in transport operator and / or grid manager defined value.
     */
    @StructureDescription(index = 0, size = 8,
            counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_SOLDX)
    private Integer contractDataSoldX;

    /**
     * Debit SoldX. The number of debit SoldX units over a given period of time (day, week, month, for example).
     */
    @StructureDescription(index = 1, size = 5)
    private Integer contractDataDebitSoldX;
}
