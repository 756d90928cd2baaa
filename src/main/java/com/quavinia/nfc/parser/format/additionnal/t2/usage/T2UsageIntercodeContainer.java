package com.quavinia.nfc.parser.format.additionnal.t2.usage;

import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.enums.UsageContentEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * The four fields below take indexes 0 to 3 and are 4 wide each, 16 in all. Subclasses number
 * their own fields from 4.
 */
public class T2UsageIntercodeContainer extends T2UsageAbstractContainer {

    @StructureDescription(index = 0, size = 4)
    private Integer priorityBestContractTariff;

    @StructureDescription(index = 1, size = 4)
    private Integer priorityContract;

    /**
     * The 4-wide value is held as UsageContentEnum, not as a raw integer.
     */
    @StructureDescription(index = 2, size = 4)
    private UsageContentEnum optionsContent;

    @StructureDescription(index = 3, size = 4)
    private Integer optionsRfu;

    /**
     * Must be overridden by subclasses.
     */
    public IIntercodeEventLog getEventLog() {
        throw new RuntimeException("Must be inherited");
    }

    /**
     * @return the optionsContent
     */
    public UsageContentEnum getOptionsContent() {
        return optionsContent;
    }

    /**
     * @return the optionsRfu
     */
    public Integer getOptionsRfu() {
        return optionsRfu;
    }

    /**
     * @return the priorityBestContractTariff
     */
    public Integer getPriorityBestContractTariff() {
        return priorityBestContractTariff;
    }

    /**
     * @return the priorityContract
     */
    public Integer getPriorityContract() {
        return priorityContract;
    }

    /**
     * @param optionsContent
     *            the optionsContent to set
     */
    public void setOptionsContent(UsageContentEnum optionsContent) {
        this.optionsContent = optionsContent;
    }

    /**
     * @param optionsRfu
     *            the optionsRfu to set
     */
    public void setOptionsRfu(Integer optionsRfu) {
        this.optionsRfu = optionsRfu;
    }

    /**
     * @param priorityBestContractTariff
     *            the priorityBestContractTariff to set
     */
    public void setPriorityBestContractTariff(Integer priorityBestContractTariff) {
        this.priorityBestContractTariff = priorityBestContractTariff;
    }

    /**
     * @param priorityContract
     *            the priorityContract to set
     */
    public void setPriorityContract(Integer priorityContract) {
        this.priorityContract = priorityContract;
    }
}
