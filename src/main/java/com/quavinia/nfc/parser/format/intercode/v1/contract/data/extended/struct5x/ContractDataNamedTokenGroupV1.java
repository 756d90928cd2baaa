package com.quavinia.nfc.parser.format.intercode.v1.contract.data.extended.struct5x;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * The bit layout follows the annotation index, not declaration order: two 16-bit token counts
 * first, then two 14-bit dates, 60 bits in all. Each date is a day count from the daySince base in
 * its annotation.
 */
public class ContractDataNamedTokenGroupV1 extends IntercodeAbstractStructureElement {

    // Contract Data - Start of period of tokens of line 1.
    @StructureDescription(daySince = "01/01/1997", dateFormat = "dd/MM/yyyy", size = 14, index = 2)
    private Date contractDataAutoloadDateStart;

    // Contract Data - End of period of tokens of line 1.
    @StructureDescription(daySince = "01/01/1997", dateFormat = "dd/MM/yyyy", size = 14, index = 3)
    private Date contractDataAutoloadDateStop;

    // Contract Data - 16-bit number of tokens of line 1.
    @StructureDescription(size = 16, index = 0)
    private Integer contractDataTokenNumber1;

    // Contract Data - 16-bit number of tokens of line 2.
    @StructureDescription(size = 16, index = 1)
    private Integer contractDataTokenNumber2;

    /**
     * Getter - Contract Data - Start of period of tokens of line 1.
     *
     * @return - the value of the field
     */
    public Date getContractDataAutoloadDateStart() {
        // A 14-bit day count allows offsets of 0..16383 days from the base, about 44.8 years. The
        // date field is the third item in the bit order even though it is declared first.
        return contractDataAutoloadDateStart;
    }

    /**
     * Getter - Contract Data - End of period of tokens of line 1.
     *
     * @return - the value of the field
     */
    public Date getContractDataAutoloadDateStop() {
        return contractDataAutoloadDateStop;
    }

    /**
     * Getter - Contract Data - 16-bit number of tokens of line 1.
     *
     * @return - the value of the field
     */
    public Integer getContractDataTokenNumber1() {
        // This is the first field in the bit order, at index 0, despite being declared third. Its
        // 16 bits hold 0..65535 tokens.
        return contractDataTokenNumber1;
    }

    /**
     * Getter - Contract Data - 16-bit number of tokens of line 2.
     *
     * @return - the value of the field
     */
    public Integer getContractDataTokenNumber2() {
        return contractDataTokenNumber2;
    }

    /**
     * Setter - Contract Data - Start of period of tokens of line 1.
     *
     * @param contractDataAutoloadDateStart - the new value of the field
     */
    public void setContractDataAutoloadDateStart(Date contractDataAutoloadDateStart) {
        this.contractDataAutoloadDateStart = contractDataAutoloadDateStart;
    }

    /**
     * Setter - Contract Data - End of period of tokens of line 1.
     *
     * @param contractDataAutoloadDateStop - the new value of the field
     */
    public void setContractDataAutoloadDateStop(Date contractDataAutoloadDateStop) {
        this.contractDataAutoloadDateStop = contractDataAutoloadDateStop;
    }

    /**
     * Setter - Contract Data - 16-bit number of tokens of line 1.
     *
     * @param contractDataTokenNumber1 - the new value of the field
     */
    public void setContractDataTokenNumber1(Integer contractDataTokenNumber1) {
        this.contractDataTokenNumber1 = contractDataTokenNumber1;
    }

    /**
     * Setter - Contract Data - 16-bit number of tokens of line 2.
     *
     * @param contractDataTokenNumber2 - the new value of the field
     */
    public void setContractDataTokenNumber2(Integer contractDataTokenNumber2) {
        this.contractDataTokenNumber2 = contractDataTokenNumber2;
    }
}
