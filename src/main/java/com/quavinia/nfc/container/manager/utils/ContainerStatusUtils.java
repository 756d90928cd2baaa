package com.quavinia.nfc.container.manager.utils;

import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.apdu.utils.PoApduUtils;
import com.quavinia.nfc.container.manager.ISmartCardManager;
import com.quavinia.nfc.container.manager.dto.ManagePoContextDto;
import com.quavinia.nfc.container.manager.utils.exception.ContainerIsInvalidatedException;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.ContainerNotFoundException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidAtrAtsException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.container.manager.utils.exception.UnknownSelectAppSelectFileSwException;

import fr.devnied.bitlib.BytesUtils;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to check container status
 *
 */
public final class ContainerStatusUtils
{
    /**
     * Status words are compared as SW1 << 8 | SW2, e.g. 0x6A 0x82 is 0x6A82.
     */
    public static final int        SW_NOT_FOUND = 0x6A82;

    public static final int        SW_VALID     = 0x9000;

    public static final int        SW_INVALID   = 0x6283;

    /**
     * The byte form of SW_VALID. ContextUtils.getPoContext appends it to an ATR so the ATR ends
     * with a valid status word.
     */
    public static final byte[]     SW_OK        =
    { (byte) 0x90, 0x00 };

    private static final Logger    log          = LoggerFactory.getLogger(ContainerStatusUtils.class);

    private ContainerStatusUtils()
    {
        // Private constructor : nothing to do
    }

    /**
     * Check if the status word at the end of the given ATR/ATS is container not found, valid or invalid (only in debug
     * mode); if container is invalidated and <VAR>isContainerInvalidated</VAR> is <VAR>false</VAR>, a
     * {@link ContainerIsInvalidatedException} exception is thrown
     *
     * @throws ContainerManagerException if container is not found or invalid
     */
    public static boolean checkAtrAtsSw(final byte[] sw, boolean isContainerInvalidated) throws ContainerManagerException
    {
        // SW1 and SW2 need two bytes, so an empty or one-byte array is rejected.
        if (sw.length < 2) {
            throw new InvalidAtrAtsException(BytesUtils.bytesToString(sw));
        }

        final byte[] lastTwoSw = Arrays.copyOfRange(sw, sw.length - 2, sw.length);
        // Masking keeps negative bytes from sign-extending. For example, trailing bytes 0x62 0x83
        // give 0x6283, which is SW_INVALID.
        final int word2Check = ((lastTwoSw[0] & 0xFF) << 8) + (lastTwoSw[1] & 0xFF);

        return checkSw1Sw2(word2Check, isContainerInvalidated);
    }

    /**
     * Check container specific status (valid, invalid, not found)
     *
     * @param managePoContextDto : dto containing RF commands environment
     * @param smartCardManager : po tx/rx communication
     * @param messageFileSystemInvalid : an invalidated container is accepted
     * @throws ApduException if a problem occurs during apdu send
     */
    public static void checkStartupInfoSpecialFeature(ManagePoContextDto managePoContextDto, ISmartCardManager smartCardManager, boolean messageFileSystemInvalid)
            throws ContainerManagerException, ApduException, SmartCardManagerException
    {
    	// APDUs are sent only when the special feature requests the invalidation test. Otherwise
    	// nothing is checked.
    	if ((managePoContextDto.getStartupInfoSpecialFeature() != null) && (managePoContextDto.getStartupInfoSpecialFeature().isInvalidTest())){
	        // Select File Message
	        final ResponseAPDU responseSelectFileMsg = smartCardManager.executeApdu(PoApduUtils.selectFile(managePoContextDto.getPoContext(),  managePoContextDto.getStartupInfoSpecialFeature().getDfLif()));
	
	        // Check status of Select File message
	        checkSw1Sw2(responseSelectFileMsg.getSW1SW2(), messageFileSystemInvalid);
	        // Check the invalidationSelectFile here
	        final int fsStatus = PoApduUtils.getSelectFileResponse(managePoContextDto.getPoContext(), responseSelectFileMsg, messageFileSystemInvalid).getStatus();
	        // Bit 0 of the file status marks invalidation. The context flag is set before the
	        // exception is thrown, so it is recorded either way.
	        if ((fsStatus & 0x01) == 0x01) {
	            managePoContextDto.setContainerInvalidated(true);
	            if (messageFileSystemInvalid == false) {
	                throw new ContainerIsInvalidatedException();
	            }
	        }
        }
    }

    /**
     * @return <VAR>true</VAR> if container is invalidated, <VAR>false</VAR> otherwise
     * @throws ContainerManagerException if container not found or exception occurred
     */
    private static boolean checkSw1Sw2(final int word2Check, final boolean messageFileSystemInvalid) throws ContainerManagerException
    {
        // Returns true only for SW_INVALID when an invalidated container is accepted. Every word
        // other than SW_VALID and SW_INVALID throws.
        switch (word2Check)
        {
            case SW_VALID:
                if (log.isDebugEnabled()) {
                    log.debug("Container is valid (not invalidated)");
                }
                return false;
            case SW_INVALID:
                if (messageFileSystemInvalid) {
                    return true;
                }
                throw new ContainerIsInvalidatedException();
            case SW_NOT_FOUND:
                throw new ContainerNotFoundException();
            default:
                // SW1 and SW2 are passed as lower-case hex without padding, e.g. 0x6A81 gives "6a"
                // and "81".
                throw new UnknownSelectAppSelectFileSwException(Integer.toHexString((word2Check >> 8) & 0xFF), Integer.toHexString((word2Check & 0xFF)));
        }
    }
}
