package com.quavinia.nfc.ticketing.security.sam;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.apdu.enums.CsmTypeEnum;
import com.quavinia.nfc.apdu.enums.KeyTypeEnum;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.apdu.exception.CsmTypeNotImplementedYetException;
import com.quavinia.nfc.apdu.utils.ApduCaseUtils;
import com.quavinia.nfc.apdu.utils.CsmApduUtils;
import com.quavinia.nfc.apdu.utils.PoApduUtils;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.ticketing.security.CsmSecurityManager;
import com.quavinia.nfc.ticketing.security.SessionSmartCardProxy;
import com.quavinia.nfc.ticketing.security.exceptions.CsmException;
import com.quavinia.nfc.ticketing.security.exceptions.SessionNotAuthenticateException;
import com.quavinia.nfc.ticketing.security.exceptions.TicketingSecurityException;
import com.quavinia.nfc.transverse.util.Assert;
import com.quavinia.nfc.transverse.util.ReflectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Drives one secure session across the card (through poProxy) and the SAM (through samProxy).
 * openSession must be called before closeSession, and the two must alternate.
 */
public class SamSecurityManager
		extends CsmSecurityManager {

	private static final Logger log = LoggerFactory.getLogger(SamSecurityManager.class);

	private KeyTypeEnum keyType;

	private int networkId;
	private final ISamProxy samProxy;
	private final SessionSmartCardProxy poProxy;
	private final Integer digestUpdateMultipleMaxApduLengthAccepted;
	private final PoContextDto poContext;
	private final String aid;
	private final String csn;
	private boolean isSessionOpen;


	public SamSecurityManager(ISamSecurityConfig secConf, PoContextDto poContext, String aid, String csn) {
		super(secConf);

		Assert.getInstance().notNull(secConf.getSamProxy()).notNull(secConf.getSmartCardProxy()).notNull(poContext).notEmpty(aid).notEmpty(csn);

		this.samProxy = secConf.getSamProxy();
		this.poProxy = secConf.getSmartCardProxy();
		this.digestUpdateMultipleMaxApduLengthAccepted = secConf.getDigestUpdateMultipleMaxApduLengthAccepted();


		this.poContext = poContext;
		this.aid = aid;
		// Left-pads the serial to 16 characters, e.g. "12345678" becomes "0000000012345678".
		// Longer values are kept as they are.
		this.csn = StringUtils.leftPad(csn, 16, '0');

		this.isSessionOpen = false;
	}

	/**
	 * Never throws. The stack trace is logged only when trace level is enabled.
	 */
	private void csmAbortDigestSessionSilently() {
		try {
			super.csmAbortDigestSession();
		} catch (Exception exception) {
			if (log.isTraceEnabled()) {
				log.error(ReflectionUtils.getCurrentMethodeName(), exception);
			} else {
				log.error(ReflectionUtils.getCurrentMethodeName());
			}

		}
	}

	/**
	 * Aborts the card session before rethrowing, so a SAM failure does not leave the card session
	 * open.
	 */
	private byte[] csmDigestClose() throws ApduException, CsmException {
		byte[] es;

		try {
			es = super.csmDigestClose(poContext);
		} catch (Exception exception) {
			this.poAbortSecureSessionSilently();

			throw exception;
		}

		return es;
	}

	private void csmDigestInit() throws ApduException, CsmException, TicketingSecurityException {
		try {
			// Index 0 is expected to hold the open secure session response. initSessionContext
			// clears the recorded lists just before poOpenSecureSession runs.
			ResponseAPDU rApduDeselect = this.poProxy.getResponsesApdus().get(0);
			super.csmDigestInit(PoApduUtils.getOpenSecureSessionResponse(poContext, rApduDeselect), poContext, this.aid, this.networkId, this.keyType);
		} catch (Exception exception) {
			this.poAbortSecureSessionSilently();

			throw exception;
		}
	}

	private void csmDigestUpdate() throws ApduException, CsmException {
		try {
			// Only SAM_C1 is supported. Any other type throws, which triggers the aborts below.
			if (csmContext.getCsmType() == CsmTypeEnum.SAM_C1) {
				this.csmDigestUpdateMultiple();
			} else {
				throw new CsmTypeNotImplementedYetException(csmContext.getCsmType(), ReflectionUtils.getCurrentMethodeName());
			}
		} catch (Exception exception) {
			// Aborts the SAM digest first, then the card session. Neither abort can mask the
			// original exception.
			this.csmAbortDigestSessionSilently();
			this.poAbortSecureSessionSilently();

			throw exception;
		}
	}

	private void csmDigestUpdateMultiple() throws ApduException, CsmException {
		List<CommandAPDU> apdus = this.poProxy.getCommandsApdus();
		List<ResponseAPDU> rApdus = this.poProxy.getResponsesApdus();
		List<byte[]> commandsResponses = new ArrayList<>();

		// Starts at 1 because exchange 0, the session opening, is already fed to digest init.
		// Commands and responses are interleaved: command, response, command, response.
		for (int i = 1; i < apdus.size(); i++) {
			byte[] commandByte = apdus.get(i).toBytes();

			// Case 4 commands lose their trailing Le byte before digesting, e.g. a 9-byte command
			// is digested as its first 8 bytes.
			if (ApduCaseUtils.getApduCase(commandByte) == ApduCaseUtils.ApduCaseEnum.CASE_4_LE) {
				commandByte = Arrays.copyOfRange(commandByte, 0, (commandByte.length - 1));
			}

			commandsResponses.add(commandByte);
			// Assumes the response list is at least as long as the command list.
			commandsResponses.add(rApdus.get(i).getDataWithResponseCode());
		}

		Integer maxLengthApduAccepted = this.digestUpdateMultipleMaxApduLengthAccepted;
		// A null limit uses the default split. Otherwise each generated SAM command stays within
		// the given length.
		List<CommandAPDU> commands = maxLengthApduAccepted == null ? CsmApduUtils.digestUpdateMultiple(csmContext, commandsResponses)
				: CsmApduUtils.digestUpdateMultiple(csmContext, commandsResponses, maxLengthApduAccepted);

		// Stops at the first rejected response, and the remaining digest commands are not sent.
		for (CommandAPDU command : commands) {
			ResponseAPDU response = executeCsmCommand(command);
			CsmApduUtils.checkDigestUpdateMultipleResponse(csmContext, response);
		}
	}

	/**
	 * Clears the recorded card exchanges so this session's opening becomes entry 0.
	 */
	private void initSessionContext(KeyTypeEnum keyType) {
		this.keyType = keyType;
		this.isSessionOpen = false;

		poProxy.getCommandsApdus().clear();
		poProxy.getResponsesApdus().clear();
	}

	private void poAbortSecureSession() throws ApduException, SmartCardManagerException {
		CommandAPDU abort = PoApduUtils.abortSecureSession(poContext);
		ResponseAPDU response = poProxy.executeApdu(abort);

		PoApduUtils.checkAbortSecureSessionResponse(poContext, response);
	}

	private byte[] poCloseSecureSession(byte[] signatureLo) throws ApduException, SmartCardManagerException {
		// The flag is false only for a contactless card on a validator. In that case ratification
		// is sent separately below.
		CommandAPDU close = PoApduUtils.closeSecureSession(poContext, !this.isValidator || !poContext.isContactLess(), signatureLo);
		ResponseAPDU response = poProxy.executeApdu(close);

		byte[] poDigestSig = PoApduUtils.getCloseSecureSessionResponseSignatureLo(poContext, response);

		// A ratification failure is only logged. The card signature is still returned.
		if (poContext.isContactLess() && this.isValidator) {
			this.poRatifySecureSessionSilently();
		}

		return poDigestSig;
	}

	private byte[] poOpenSecureSession(byte[] rnd) throws ApduException, SmartCardManagerException {
		CommandAPDU open = PoApduUtils.openSecureSession(poContext, this.keyType.getKeyNumber(), rnd);
		ResponseAPDU response = poProxy.executeApdu(open);

		byte[] rPO = PoApduUtils.getOpenSecureSessionResponse(poContext, response);

		return rPO;
	}

	private void poRatifySecureSession() throws ApduException, SmartCardManagerException {
		CommandAPDU ratify = PoApduUtils.ratifySecureSession(poContext);
		ResponseAPDU response = poProxy.executeApdu(ratify);

		PoApduUtils.checkRatifySecureSessionResponse(poContext, response);
	}

	private void poRatifySecureSessionSilently() throws ApduException, SmartCardManagerException {
		try {
			this.poRatifySecureSession();
		} catch (Exception exception) {
			if (log.isTraceEnabled()) {
				log.error(ReflectionUtils.getCurrentMethodeName(), exception);
			} else {
				log.error(ReflectionUtils.getCurrentMethodeName());
			}
		}
	}

	/**
	 * Close security session : <br>
	 * - send close command to the SAM <br>
	 * - receive SAM signature <br>
	 * - send close command to the PO (with SAM signature) <br>
	 * - receive PO signature <br>
	 * - compare SAM signature with PO signature <br>
	 * <br>
	 * <br>
	 * Note: the ratification is sent for a contactless PO on a validator only.
	 *
	 * @param networkId the networkId used when validating and acceptance
	 * @throws ApduException an exception exchanging the apdu to the card
	 * @throws CsmException exception during the CSM process
	 * @throws SmartCardManagerException exception exchanging the apdu with the card
	 * @throws TicketingSecurityException a generic exception of computing security operations.
	 * @throws SessionNotAuthenticateException if security session is not authenticated
	 */
	public void closeSession(int networkId) throws ApduException, CsmException, SmartCardManagerException, TicketingSecurityException {
		// Closing requires a successful openSession.
		if (!this.isSessionOpen) {
			throw new IllegalStateException("Session is closed.");
		}

		// Marked closed before any exchange, so every failure below still allows a new
		// openSession.
		this.isSessionOpen = false;

		// One recorded command or fewer means only the opening was exchanged. With nothing to
		// digest, the card session is aborted.
		if (this.poProxy.getCommandsApdus().size() <= 1) {
			this.poAbortSecureSessionSilently();
			throw new IllegalStateException("No command to exchange with the smart card.");
		}

		// Stored for csmDigestInit.
		this.networkId = networkId;

		this.csmDigestInit();
		this.csmDigestUpdate();

		byte[] sigLo = this.csmDigestClose();
		// The SAM signature goes to the card, and the card's own signature replaces it for
		// authentication.
		sigLo = this.poCloseSecureSession(sigLo);

		// On failure the card session is already closed, and only this exception reports the
		// mismatch.
		if (!this.csmDigestAuthenticate(sigLo)) {
			throw new SessionNotAuthenticateException();
		}
	}

	@Override
	protected ResponseAPDU executeCsmCommand(CommandAPDU command) throws CsmException {
		byte[] responseByte = samProxy.exchangeApdu(command.toBytes());

		return new ResponseAPDU(responseByte);
	}

	/**
	 * Open security session : <br>
	 * - send DIVERSIFY command to the SAM <br>
	 * - get a challenge from the SAM <br>
	 * - send open secure session command to the PO with the SAM challenge <br>
	 *
	 * @param keyType the key type used to open the session
	 * @throws ApduException an exception exchanging the apdu to the card
	 * @throws CsmException exception during the CSM process
	 * @throws SmartCardManagerException exception exchanging the apdu with the card
	 **/
	public void openSession(KeyTypeEnum keyType) throws CsmException, ApduException, SmartCardManagerException {
		// Order matters: diversify with the serial, take a SAM challenge, then open on the card
		// with that challenge. The session counts as open only once the card has accepted it.
		Assert.getInstance().notNull(keyType);
		if (this.isSessionOpen) {
			throw new IllegalStateException("Session is already open.");
		}

		this.initSessionContext(keyType);


		this.csmSelectDiversifier(this.csn);

		byte[] rSAMRnd = this.csmGetChallenge();
		this.poOpenSecureSession(rSAMRnd);
		this.isSessionOpen = true;

	}

	/**
	 * Never throws. It is public so callers can end a card session after their own errors.
	 */
	public void poAbortSecureSessionSilently() {
		try {
			this.poAbortSecureSession();
		} catch (Exception exception) {
			if (log.isTraceEnabled()) {
				log.error(ReflectionUtils.getCurrentMethodeName(), exception);
			} else {
				log.error(ReflectionUtils.getCurrentMethodeName());
			}
		}
	}

}
