package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeTPurseContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * TPurse is 19 bits wide, ranging 0 to 524287, which fits an Integer; the debit is 16 bits wide,
 * ranging 0 to 65535; 35 bits in all.
 */
@Setter
@Getter
public final class ContractDataTPurseS5xV2 extends IntercodeAbstractStructureElement implements IIntercodeTPurseContractData {

    /**
     * Absolute value on board of the counter in transport operator and / or grid manager-defined units.
     */
    @StructureDescription(index = 0, size = 19,
            counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_TPURSE)
    private Integer contractDataTPurse;

    /**
     * Debit TPurse. The number of debit TPurse units over a given period of time (day, week, month, for example).
     */
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataDebitTPurse;
}
