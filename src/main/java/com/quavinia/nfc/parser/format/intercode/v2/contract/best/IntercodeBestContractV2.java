package com.quavinia.nfc.parser.format.intercode.v2.contract.best;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;
import com.quavinia.nfc.parser.parser.util.ParserEnumUtil;

/**
 * Best contract in Intercode format version 1
 * 
 */
public class IntercodeBestContractV2 extends IntercodeAbstractStructureElement
                implements
                    IIntercodeBestContract {

    /**
     * The 16-bit tariff packs three fields: key in bits 12-15, type in bits 4-11 and priority in
     * bits 0-3. For 0x1234 the key is 1, the type 0x23 (35) and the priority 4.
     */
    private static final int PRIORITY_OFFSET = 4;
    private static final int TYPE_OFFSET = 12;
    /**
     * Bitmap of the contract, used to activate the contract
     */
    @StructureDescription(
                    index = 0,
                    size = 3,
                    bitmap = true)
    private Boolean[] bestContrat;

    /**
     * networkId of the contract
     */
    @StructureDescription(
                    index = 1,
                    size = 24,
                    readHexa = true)
    private String bestContratNetworkId;

    /**
     * Best tariff of the contract
     */
    @StructureDescription(
                    index = 2,
                    size = 16)
    private Integer bestContratTariff;

    /**
     * Pointer to the contract
     */
    @StructureDescription(
                    index = 3,
                    size = 5)
    private Integer bestContractPointer;

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getBestContractPointer() {
        return bestContractPointer;
    }

    /**
     * @return the bestContrat
     */
    public Boolean[] getBestContrat() {
        return bestContrat;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getBestContratKey() {
        // The tariff must be set before any of the derived getters are called, because a null
        // tariff fails on unboxing.
        return (bestContratTariff & 0xf000) >> TYPE_OFFSET;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBestContratNetworkId() {
        return bestContratNetworkId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PriorityEnum getBestContratPriority() {
        // The low four bits give priority keys from 0 to 15.
        return (PriorityEnum) ParserEnumUtil.getEnumValueByKey(bestContratTariff & 0x000f, PriorityEnum.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getBestContratTariff() {
        return this.bestContratTariff;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getBestContratType() {
        return (bestContratTariff & 0x0ff0) >> PRIORITY_OFFSET;
    }

    /**
     * @param bestContractPointer the bestContractPointer to set
     */
    public void setBestContractPointer(Integer bestContractPointer) {
        this.bestContractPointer = bestContractPointer;

    }

    /**
     * @param isBestContrat the isBestContrat to set
     */
    public void setBestContrat(Boolean[] isBestContrat) {
        this.bestContrat = isBestContrat;
    }

    /**
     * @param bestContratNetworkId the bestContratNetworkId to set
     */
    public void setBestContratNetworkId(String bestContratNetworkId) {
        this.bestContratNetworkId = bestContratNetworkId;
    }

    /**
     * @param bestContratTariff the bestContratTariff to set
     */
    public void setBestContratTariff(Integer bestContratTariff) {
        this.bestContratTariff = bestContratTariff;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBestContratTariff(Integer bestContractKey, int bestContractType, PriorityEnum bestContractPriority) {
        // This is the inverse of the getters: key 1, type 35 and priority key 4 give 4096 + 560 +
        // 4 = 4660 (0x1234). Only the type is masked, so the key and the priority key must each
        // stay within 0 to 15 to keep to their bits.
        this.bestContratTariff = (bestContractKey << TYPE_OFFSET) + ((bestContractType & 0xff) << PRIORITY_OFFSET)
                       + bestContractPriority.getKey();

    }
}
