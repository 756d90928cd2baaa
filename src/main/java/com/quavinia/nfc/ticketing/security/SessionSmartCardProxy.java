package com.quavinia.nfc.ticketing.security;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.container.manager.ISmartCardManager;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;

import java.util.ArrayList;
import java.util.List;

/**
 * Session SmartCard Proxy recording the exchanged APDUs.
 */
public final class SessionSmartCardProxy implements ISmartCardManager {
	/**
	 * SmartCardManager.
	 */
	private final ISmartCardManager smartCardManager;
	/**
	 * List of CardCommands.
	 */
	private final List<CommandAPDU> commandsApdus;
	/**
	 * List of CardResponses.
	 */
	private final List<ResponseAPDU> responsesApdus;

	/**
	 * Constructor.
	 * 
	 * @param smartCardManager
	 *            Generic smart card manager.
	 */
	public SessionSmartCardProxy(final ISmartCardManager smartCardManager) {
		// The delegate is not checked. A null value fails only at the first execute call.
		this.smartCardManager = smartCardManager;

		// The two lists grow for the life of the proxy. Entry i of each list belongs to the same
		// exchange.
		commandsApdus = new ArrayList<CommandAPDU>();
		responsesApdus = new ArrayList<ResponseAPDU>();
	}

	/**
	 * Get the list of SIM card commands.
	 * 
	 * @return SIM card commands
	 */
	public List<CommandAPDU> getCommandsApdus() {
		// This is the live list, so callers see later exchanges and can modify the recording.
		return commandsApdus;
	}

	/**
	 * Get the list of SIM card responses.
	 * 
	 * @return SIM card responses
	 */
	public List<ResponseAPDU> getResponsesApdus() {
		return responsesApdus;
	}

	@Override
	public ResponseAPDU executeApdu(final CommandAPDU commandApdu) throws SmartCardManagerException {
		// Recording happens only after the delegate returns. If it throws, neither the command nor
		// the response is recorded, and the lists stay paired.
		final ResponseAPDU responseApdu = smartCardManager.executeApdu(commandApdu);

		// Register APDUs
		commandsApdus.add(commandApdu);
		responsesApdus.add(responseApdu);

		return responseApdu;
	}

	@Override
	public List<ResponseAPDU> executeApdus(final List<CommandAPDU> commandsApdus) throws SmartCardManagerException {
		final List<ResponseAPDU> responseApdus = smartCardManager.executeApdus(commandsApdus);

		// Register APDUs
		this.commandsApdus.addAll(commandsApdus);
		// The parameter shadows the field, hence the explicit this. The lists stay paired by index
		// only if the delegate returns one response per command.
		this.responsesApdus.addAll(responseApdus);

		return responseApdus;
	}

	/**
	 * Get SmartCardManager object.
	 * 
	 * @return SmartCardManager
	 */
	public ISmartCardManager getSmartCardManager() {
		return smartCardManager;
	}
}
