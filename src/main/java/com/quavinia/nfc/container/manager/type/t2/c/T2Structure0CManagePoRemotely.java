package com.quavinia.nfc.container.manager.type.t2.c;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.enums.ContainerManagerTypeEnum;
import com.quavinia.nfc.container.manager.type.t2.a.T2Structure0AManagePoRemotely;
import com.quavinia.nfc.container.manager.utils.Assert;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.EfNotExistsOnThisStructureException;
import com.quavinia.nfc.container.manager.utils.exception.UnknownEfTypeException;
import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.IT2Structure0C;
import com.quavinia.nfc.transverse.enums.container.T2EfTypeEnum;

/*************************************************************************************************************************
 * Class implementing functions applicable on a T2 structure 0C Remotely.
 * ******************************************************************************************************************************
 */
public class T2Structure0CManagePoRemotely extends T2Structure0AManagePoRemotely implements IT2Structure0CManagePoRemotely {

    /**
     * the instance of the T2 Structure
     */
    private IT2Structure0C containerStructure;

    /**
     * @see IManagePoRemotely#getContainerManagerType()
     */
    @Override
    public ContainerManagerTypeEnum getContainerManagerType() {
        // Same 0C type as the local manager, so both sides agree on the structure.
        return ContainerManagerTypeEnum.T2_STRUCTURE_0C;
    }

    /**
     * Return the modified EF's record length plus the fixed per-update overhead.
     *
     * @param t2EfType concerning EF
     * @return the modified EF record length plus the overhead
     * @throws ContainerManagerException exception raised if a problem occurs.
     */
    @Override
    protected int getModifiedEfRecSize(final T2EfTypeEnum t2EfType)
            throws ContainerManagerException {
        // get EF type
        switch (t2EfType) {
            case NAME:
                // The names EF exists on 0C and takes the same 6-byte overhead as the other EFs.
                // For example, a 29-byte name record counts as 35.
                return this.containerStructure.getEfNames().getRecSize() + 6;
            case PICTURE_ATTRIBUTES:
            case PICTURE_DATA:
                throw new EfNotExistsOnThisStructureException(t2EfType.name(), this.containerStructure.getStructureDescription().name());
            case ENVIRONNEMENT:
            case CONTRACTS:
            case USAGE:
            case COUNTERS_A:
            case COUNTERS_B:
                // These EFs are sized by the 0A logic, which reads the structure held by the
                // superclass.
                return super.getModifiedEfRecSize(t2EfType);
            default:
                throw new UnknownEfTypeException(t2EfType.name());
        }
    }

    @Override
    public IStructure getStructure() {
        return this.containerStructure;
    }

    @Override
    public void setStructure(IStructure currentStructure) {
        // The superclass must receive the structure too, because the inherited sizing and
        // contract, usage and counter updates use its field.
        super.setStructure(currentStructure);
        this.containerStructure = (IT2Structure0C)currentStructure;
    }

    @Override
    public String updateNameApduAsString(byte[] name, int recOrderNb) throws ContainerManagerException, ApduException {
        // checking parameters
        Assert.getInstance().notNullOrEmpty(name);
        // The name must be non-empty. It is written to the names EF at the given record number.
        return updateRecordApduAsString(this.containerStructure.getEfNames(), recOrderNb, name);
    }
}
