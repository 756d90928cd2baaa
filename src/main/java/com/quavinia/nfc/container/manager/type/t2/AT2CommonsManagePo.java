package com.quavinia.nfc.container.manager.type.t2;

import com.quavinia.nfc.container.manager.type.ACommonsManagePo;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.IT2Structure0A;

/**
 * Represent an abstract generic T2 container
 *
 */
public abstract class AT2CommonsManagePo extends ACommonsManagePo implements IT2CommonsManagePo {

    /** {@inheritDoc} */
    @Override
    public int getNumberOfContractRecord() {
        // The structure must be an IT2Structure0A, otherwise this throws a ClassCastException.
        return ((IT2Structure0A) getStructure()).getEfContracts().getRecNumber();
    }
}
