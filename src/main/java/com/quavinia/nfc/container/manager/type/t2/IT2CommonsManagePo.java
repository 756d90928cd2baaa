package com.quavinia.nfc.container.manager.type.t2;

import com.quavinia.nfc.container.manager.IManagePo;

/**
 * Represents generic T2 container
 *
 */
public interface IT2CommonsManagePo extends IManagePo {

    /**
     * @return the number of contract record on tag
     */
    int getNumberOfContractRecord();

}
