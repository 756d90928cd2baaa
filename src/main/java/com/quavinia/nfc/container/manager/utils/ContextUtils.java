package com.quavinia.nfc.container.manager.utils;

import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.container.manager.dto.ManagePoContextDto;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.transverse.enums.container.ContainerDomainEnum;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Create contexts from parameters
 *
 */
public final class ContextUtils
{
    /**
     * Static helpers only. Both factories build contexts with the invalidated flag set to false
     * and reject a null or empty ATR. getPoContext appends SW_OK to the ATR, so a bare ATR without
     * a status word still ends in 0x9000 and reads as a valid container.
     */
    private ContextUtils()
    {
        // Private constructor : nothing to do
    }

    /**
     * Get {@link ManagePoContextDto} from parameters and without status (valid by default)
     *
     * @throws ContainerManagerException if an error occurs
     */
    public static ManagePoContextDto getManagePoContext(final ContainerDomainEnum containerDomainEnum,
                                                        final String calypsoRev,
                                                        final byte[] atr,
                                                        final boolean isCommunicationContactless) throws ContainerManagerException, ParserException
    {
        // Check
        Assert.getInstance()
                .notNull(containerDomainEnum)
                .notNull(calypsoRev)
                .notNullOrEmpty(atr);

        // Create context
        return new ManagePoContextDto(containerDomainEnum, calypsoRev, atr, isCommunicationContactless, false);
    }

    /**
     * Get a Po context for creating an Apdu command
     * <P/>
     * Add the default value for SW1+SW2 to the given ATR
     *
     * @throws ContainerManagerException if an error occurs
     */
    public static PoContextDto getPoContext(final byte[] atr, final boolean isCommunicationContactless) throws ContainerManagerException, ParserException
    {
        // Check
        Assert.getInstance()
                .notNullOrEmpty(atr);

        // Create context
        return new ManagePoContextDto(null, null, ArrayUtils.addAll(atr, ContainerStatusUtils.SW_OK), isCommunicationContactless, false)
                .getPoContext();
    }
}
