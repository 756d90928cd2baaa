package com.quavinia.nfc.parser.format.intercode.v2.contract.best;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContractList;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * List of best contracts in intercode v2 format
 *
 */
public class IntercodeBestContractListV2 extends IntercodeAbstractStructureElement
                implements
                    IIntercodeBestContractList {

    /**
     * Nb of best contract
     */
    @StructureDescription(
                    index = 0,
                    size = 4)
    private Integer bestContractNumber = 0;

    /**
     * The list of contract
     */
    @StructureDescription(
                    index = 1,
                    nbLineIndex = 0,
                    usePreviousBitmapId = true)
    // number of lines is read from the field at index 0 (nb of best contract)
    private IntercodeBestContractV2[] bestContracts;

    /**
     * The count is stored in four bits (0 to 15) and sets how many contract lines are parsed, so
     * keep it equal to the array length.
     */
    @Override
    public Integer getBestContractNumber() {
        return bestContractNumber;
    }

    @Override
    public void setBestContractNumber(Integer nbBestContract) {
        this.bestContractNumber = nbBestContract;
    }

    @Override
    public void setBestContracts(IIntercodeBestContract[] contracts) {
        // The cast checks the array's runtime type, so the array itself must be created as
        // IntercodeBestContractV2[]; an array of the interface type throws ClassCastException.
        bestContracts = (IntercodeBestContractV2[]) contracts;
    }

    @Override
    public IntercodeBestContractV2[] getBestContracts() {
        return bestContracts;
    }
}
