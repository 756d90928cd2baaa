package com.quavinia.nfc.container.manager;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;

import java.util.List;

/**
 * Transport used by local managers to send APDUs to the card and get the responses.
 */
public interface ISmartCardManager {

	ResponseAPDU executeApdu(CommandAPDU commandAPDU) throws SmartCardManagerException;

	List<ResponseAPDU> executeApdus(List<CommandAPDU> commandsAPDU) throws SmartCardManagerException;
}
