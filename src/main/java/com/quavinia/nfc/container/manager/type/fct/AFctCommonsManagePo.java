package com.quavinia.nfc.container.manager.type.fct;

import com.quavinia.nfc.container.manager.enums.ContainerManagerTypeEnum;
import com.quavinia.nfc.container.manager.type.ACommonsManagePo;
import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.format.additionnal.fct.structure.IFctStructure;

/**
 * Represent an abstract generic fct container
 *
 */
public abstract class AFctCommonsManagePo extends ACommonsManagePo implements IFctCommonsManagePo {

    /** FCT container structure */
    protected IFctStructure containerStructure;

    /** {@inheritDoc} */
    @Override
    public ContainerManagerTypeEnum getContainerManagerType() {
        return ContainerManagerTypeEnum.FCT;
    }

    /** {@inheritDoc} */
    @Override
    public void setStructure(final IStructure structure) {
        // A structure that is not an IFctStructure fails here with a ClassCastException, so FCT
        // managers only ever hold FCT structures.
        this.containerStructure = (IFctStructure) structure;
    }

    /** {@inheritDoc} */
    @Override
    public IFctStructure getStructure() {
        return this.containerStructure;
    }
}
