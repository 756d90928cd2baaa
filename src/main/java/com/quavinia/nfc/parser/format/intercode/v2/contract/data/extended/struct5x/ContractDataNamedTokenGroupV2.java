package com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * Two 16-bit token numbers followed by two 14-bit day counts from 01/01/1997, 60 bits in all; a
 * day value of 0 decodes to 01/01/1997 itself.
 */
@Getter
@Setter
public class ContractDataNamedTokenGroupV2 extends IntercodeAbstractStructureElement {

    /**
     * Named Token Number 1.
     */
    @StructureDescription(index = 0, size = 16)
    private Integer contractDataTokenNumber1;

    /**
     * Named Token Number 2.
     */
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataTokenNumber2;

    /**
     * Autoload start date, in number of days since 1st January 1997.
     */
    @StructureDescription(index = 2, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date contractDataAutoloadDateStart;

    /**
     * Autoload stop date, in number of days since 1st January 1997.
     */
    @StructureDescription(index = 3, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date contractDataAutoloadDateStop;
}
