package com.quavinia.nfc.container.manager.type.t2.a;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.enums.ContainerManagerTypeEnum;
import com.quavinia.nfc.container.manager.type.t2.AT2CommonsManagePo;
import com.quavinia.nfc.container.manager.utils.Assert;
import com.quavinia.nfc.container.manager.utils.StartupUtils;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.EfNotExistsOnThisStructureException;
import com.quavinia.nfc.container.manager.utils.exception.UnknownEfTypeException;
import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.IT2Structure0A;
import com.quavinia.nfc.parser.parser.dto.t2.T2CounterDto;
import com.quavinia.nfc.transverse.enums.container.T2EfTypeEnum;
import com.quavinia.nfc.transverse.exception.commons.FeatureNotYetImplementedException;

import java.util.List;

/**
 * Remote management of a T2 structure 0A PO. It builds APDU strings for contract, usage and
 * counter updates and sizes secure sessions. This structure has no name or picture EFs.
 */
public class T2Structure0AManagePoRemotely extends AT2CommonsManagePo implements IT2Structure0AManagePoRemotely {

    /**
     * the instance of the T2 Structure
     */
    private IT2Structure0A containerStructure;

    /**
     * @see IManagePoRemotely#getContainerManagerType()
     */
    @Override
    public ContainerManagerTypeEnum getContainerManagerType() {
        return ContainerManagerTypeEnum.T2_STRUCTURE_0A;
    }

    /**
     * @see IManagePoRemotely#getMaxUpdateSetByCalypsoSecureSession(List)
     */
    @Override
    public int getMaxUpdateSetByCalypsoSecureSession(final List<T2EfTypeEnum> listT2EfTypeUpdated) throws ContainerManagerException, FeatureNotYetImplementedException {
        // checking parameters
        Assert.getInstance().notNullOrEmpty(listT2EfTypeUpdated);

        // Only Calypso revision 3 and above is handled. Lower revisions fail instead of getting an
        // estimate.
        if (this.managePoContextDto.getCalypsoRev().getKey() < 3) {
            throw new FeatureNotYetImplementedException("Max session update for Calypso REV < 3");
        } else {
            int nbCompressedBytesByUpdate = 0;
            // Each EF in the list counts its record size plus 6. For example, two EFs with 29-byte
            // records give (29+6)+(29+6) = 70.
            for (T2EfTypeEnum t2EfType : listT2EfTypeUpdated) {
                // record size plus the fixed per-update overhead
                nbCompressedBytesByUpdate += getModifiedEfRecSize(t2EfType);
            }

            // A zero total returns 0 instead of dividing by zero below.
            if (nbCompressedBytesByUpdate == 0) {
                return 0;
            } else {
                // Integer division rounds down to whole update sets. For example, a 430-byte
                // budget with a 70-byte set gives 6.
                return StartupUtils.computeNbMaxBytesByCalypsoRev3SecureSession(getMaxSessionModifications()) / nbCompressedBytesByUpdate;
            }
        }
    }

    /**
     * Return the modified EF's record length plus the fixed per-update overhead.
     *
     * @param t2EfType concerning EF
     * @return the modified EF record length plus the overhead
     * @throws ContainerManagerException exception raised if a problem occurs.
     */
    protected int getModifiedEfRecSize(final T2EfTypeEnum t2EfType)
            throws ContainerManagerException {
        int nbCompressedBytesByUpdate;
        // get EF type
        switch (t2EfType) {
            // These EFs do not exist on structure 0A, so asking for their size fails.
            case NAME:
            case PICTURE_ATTRIBUTES:
            case PICTURE_DATA:
                throw new EfNotExistsOnThisStructureException(t2EfType.name(), this.containerStructure.getStructureDescription().name());
            case ENVIRONNEMENT:
                nbCompressedBytesByUpdate = this.containerStructure.getEfEnvironment().getRecSize();
                break;
            case CONTRACTS:
                nbCompressedBytesByUpdate = this.containerStructure.getEfContracts().getRecSize();
                break;
            case USAGE:
                nbCompressedBytesByUpdate = this.containerStructure.getEfUsage().getRecSize();
                break;
            case COUNTERS_A:
                nbCompressedBytesByUpdate = this.containerStructure.getEfCountersA().getRecSize();
                break;
            case COUNTERS_B:
                nbCompressedBytesByUpdate = this.containerStructure.getEfCountersB().getRecSize();
                break;
            // Any other enum value is rejected rather than sized as zero.
            default:
                throw new UnknownEfTypeException(t2EfType.name());
        }
        // add the fixed per-update overhead
        nbCompressedBytesByUpdate += 6;
        return nbCompressedBytesByUpdate;
    }

    /**
     * @see IT2Structure0AManagePoRemotely#getNumberOfContractRecord()
     */
    @Override
    public int getNumberOfContractRecord() {
        return this.containerStructure.getEfContracts().getRecNumber();
    }

    @Override
    public IStructure getStructure() {
        return containerStructure;
    }

    @Override
    public String readContractApduAsString(int indexRec) throws ContainerManagerException, ApduException {
        return readRecordApduAsString(this.containerStructure.getEfContracts(), indexRec);
    }

    @Override
    public void setStructure(IStructure currentStructure) {
        // The cast throws if the structure is not 0A. This must run before any other method, since
        // they all dereference this field.
        this.containerStructure = (IT2Structure0A)currentStructure;
    }

    @Override
    public String updateContractApduAsString(byte[] contract, int recOrderNb) throws ContainerManagerException, ApduException {
        // checking parameters
        Assert.getInstance().notNullOrEmpty(contract);
        return updateRecordApduAsString(this.containerStructure.getEfContracts(), recOrderNb, contract);
    }

    @Override
    public String updateCounterAAsString(int indexRec, byte[] argument, T2CounterDto currentCounterBeforeUpdateDto) throws ContainerManagerException, ApduException {
        // checking parameters
        Assert.getInstance().notNullOrEmpty(argument).notNull(currentCounterBeforeUpdateDto).notNullOrEmpty(currentCounterBeforeUpdateDto.getBytes());
        // Both the argument and the counter bytes before the update are checked non-empty before
        // the APDU is built.
        return updateCounterApduAsString(this.containerStructure.getEfCountersA(), indexRec, argument, currentCounterBeforeUpdateDto.getBytes());
    }

    @Override
    public String updateCounterBAsString(int indexRec, byte[] argument, T2CounterDto currentCounterBeforeUpdateDto) throws ContainerManagerException, ApduException {
        // checking parameters
        Assert.getInstance().notNullOrEmpty(argument).notNull(currentCounterBeforeUpdateDto).notNullOrEmpty(currentCounterBeforeUpdateDto.getBytes());
        return updateCounterApduAsString(this.containerStructure.getEfCountersB(), indexRec, argument, currentCounterBeforeUpdateDto.getBytes());
    }

    @Override
    public String updateUsageApduAsString(byte[] argument, int recOrderNb) throws ContainerManagerException, ApduException {
        // checking parameters
        Assert.getInstance().notNullOrEmpty(argument);
        return updateRecordApduAsString(this.containerStructure.getEfUsage(), recOrderNb, argument);
    }
}
