package com.quavinia.nfc.container.manager.type.fc;

import com.quavinia.nfc.container.manager.enums.ContainerManagerTypeEnum;
import com.quavinia.nfc.container.manager.type.ACommonsManagePo;
import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.format.additionnal.fc.IFcStructure;

/** Abstract common manage Post Office layer used for FC type of techId
 *  Implements {@link IFcCommonsManagePo} interface and all the common methods of this interface.
 *  Extends {@link ACommonsManagePo} abstract class
 *
 * */
public abstract class AFcCommonsManagePo extends ACommonsManagePo implements IFcCommonsManagePo{

    protected IFcStructure containerStructure;

    @Override
    public ContainerManagerTypeEnum getContainerManagerType() {
        return ContainerManagerTypeEnum.FC;
    }

    /**
     * The cast throws ClassCastException for any structure that is not an IFcStructure, so only FC
     * structures can be set. A null is stored as it is, and later reads that use the structure
     * will then fail.
     */
    @Override
    public void setStructure(IStructure containerStructure) {
        this.containerStructure = (IFcStructure) containerStructure;
    }

    @Override
    public IFcStructure getStructure() {
        return containerStructure;
    }
}
