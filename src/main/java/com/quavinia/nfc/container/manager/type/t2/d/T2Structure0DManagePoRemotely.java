package com.quavinia.nfc.container.manager.type.t2.d;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.enums.ContainerManagerTypeEnum;
import com.quavinia.nfc.container.manager.type.t2.c.T2Structure0CManagePoRemotely;
import com.quavinia.nfc.container.manager.utils.Assert;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.UnknownEfTypeException;
import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.format.additionnal.t2.picture.T2PictureAttributes;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.IT2Structure0D;
import com.quavinia.nfc.transverse.enums.container.T2EfTypeEnum;

/**
 * Classe de gestion des conteneurs de structure T2 0D.
 */
public class T2Structure0DManagePoRemotely extends T2Structure0CManagePoRemotely implements IT2Structure0DManagePoRemotely {

    /** La structure. */
    private IT2Structure0D containerStructure;

    @Override
    public ContainerManagerTypeEnum getContainerManagerType() {
        return ContainerManagerTypeEnum.T2_STRUCTURE_0D;
    }

    @Override
    protected int getModifiedEfRecSize(
            final T2EfTypeEnum efType) throws ContainerManagerException {

        // A null efType makes this switch throw NullPointerException before any case is tested.
        switch (efType) {

            case ENVIRONNEMENT:
            case CONTRACTS:
            case USAGE:
            case COUNTERS_A:
            case COUNTERS_B:
            case NAME:
                // Types shared with the 0C structure keep the parent's sizes; only the two picture
                // EFs are specific to 0D.
                return super.getModifiedEfRecSize(efType);

            case PICTURE_ATTRIBUTES:
                // Both picture EFs add the same 6 to their record size; a record size of 29 gives
                // 35.
                return this.containerStructure.getEfPictureAttributes().getRecSize() + 6;

            case PICTURE_DATA:
                return this.containerStructure.getEfPictureData().getRecSize() + 6;

            default:
                throw new UnknownEfTypeException(efType.name());
        }

    }

    @Override
    public IStructure getStructure() {
        return this.containerStructure;
    }

    @Override
    public void setStructure(
            final IStructure structure) {

        super.setStructure(structure);
        this.containerStructure = (IT2Structure0D) structure;

    }

    @Override
    public String updatePictureAttributesApduAsString(
            final T2PictureAttributes pictureAttributes) throws ApduException {

        // Préparation des données à écrire
        Assert.getInstance().notNull(pictureAttributes).notNull(pictureAttributes.getPictAttribT2Format()).notNull(pictureAttributes.getPictAttribT2Size());
        // The chained checks run left to right, so a null attributes object fails with
        // IllegalArgumentException before its getters are called; format and size must both be set
        // before generate().
        return this.updateRecordApduAsString(this.containerStructure.getEfPictureAttributes(), pictureAttributes.generate());

    }
}
