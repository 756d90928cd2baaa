package com.quavinia.nfc.container.manager.type.t2.a;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.IManagePoRemotely;
import com.quavinia.nfc.container.manager.type.t2.IT2CommonsManagePo;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.parser.parser.dto.t2.T2CounterDto;
import com.quavinia.nfc.transverse.enums.container.T2EfTypeEnum;
import com.quavinia.nfc.transverse.exception.commons.FeatureNotYetImplementedException;

import java.util.List;

/**
 * T2 remote po, requiring interactions with an a SmartCardService
 *
 */
public interface IT2Structure0AManagePoRemotely extends IT2CommonsManagePo, IManagePoRemotely {

    /**
     * Calculate the maximum number of update commands that can be included in a single secure session
     *
     * @param efTypes
     *            to update
     * @return the max
     */
    int getMaxUpdateSetByCalypsoSecureSession(final List<T2EfTypeEnum> efTypes)
        throws ContainerManagerException, FeatureNotYetImplementedException;

    /**
     * Read a single contract for the current active layout
     *
     * @param recordNumber
     *            to read
     * @return the APDU
     */
    String readContractApduAsString(final int recordNumber) throws ContainerManagerException, ApduException;

    /**
     * Update a single contract for the current active layout
     *
     * @param blocByteList
     *            to update
     * @param recordNumber
     *            to update
     * @return the APDU
     */
    String updateContractApduAsString(final byte[] blocByteList, final int recordNumber)
            throws ContainerManagerException, ApduException;

    /**
     * Update a single counter A for the current active layout
     *
     * @param decrement
     *            decrement value
     * @param logNumber
     *            log number
     * @param counterDto
     *            to update
     * @return the APDU
     */
    String updateCounterAAsString(final int logNumber, final byte[] decrement, final T2CounterDto counterDto)
            throws ContainerManagerException, ApduException;

    /**
     * Update a single counter B for the current active layout
     *
     * @param decrement
     *            decrement value
     * @param physicalAddress
     *          physical address from log number
     * @param counterDto
     *          to update
     * @return the APDU
     */
    String updateCounterBAsString(final int physicalAddress, final byte[] decrement, final T2CounterDto counterDto) throws ContainerManagerException, ApduException;

    /**
     * Update a single Usage for the current active layout
     *
     * @param blocByteList
     *            to update
     * @param activeRecordNumber
     *            record to update
     * @return the APDU
     */
    String updateUsageApduAsString(final byte[] blocByteList, final int activeRecordNumber) throws ContainerManagerException, ApduException;


}
