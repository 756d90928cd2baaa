package com.quavinia.nfc.ticketing.security.hsm;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.apdu.enums.KeyTypeEnum;
import com.quavinia.nfc.apdu.enums.PsoVerifySignatureResponseEnum;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.apdu.utils.ApduCaseUtils;
import com.quavinia.nfc.apdu.utils.CsmApduUtils;
import com.quavinia.nfc.apdu.utils.PoApduUtils;
import com.quavinia.nfc.ticketing.security.CsmSecurityManager;
import com.quavinia.nfc.ticketing.security.exceptions.CsmException;
import com.quavinia.nfc.ticketing.security.exceptions.CsmTimeoutException;
import com.quavinia.nfc.ticketing.security.exceptions.SessionNotAuthenticateException;
import com.quavinia.nfc.ticketing.security.exceptions.TicketingSecurityException;
import com.quavinia.nfc.ticketing.security.hsm.dto.HsmChannelDto;
import com.quavinia.nfc.ticketing.security.hsm.dto.PoCommandDto;
import com.quavinia.nfc.ticketing.security.hsm.dto.PoDigestInputDto;
import com.quavinia.nfc.transverse.util.Assert;
import com.quavinia.nfc.transverse.util.ReflectionUtils;

import fr.devnied.bitlib.BytesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Security Manager with access to a hardware security module
 */

@Slf4j
public final class HsmSecurityManager extends CsmSecurityManager {

    /**
     * HSM Proxy
     */
    private final IHsmProxy hsmProxy;

    /**
     * HSM Channel
     */
    private HsmChannelDto channel;

    /**
     * Constructor
     *
     */
    public HsmSecurityManager(final IHsmSecurityConfig config) {
        super(config);

        // The proxy is checked before it is stored, so every manager instance has one.
        Assert.getInstance().notNull(config.getHsmProxy());

        this.hsmProxy = config.getHsmProxy();

        // No channel yet: every public CSM operation fails in checkChannel until one of the
        // openChannel overloads succeeds.
        this.channel = null;
    }

    /**
     * Constructor
     * reusing an already opened HSM channel
     *
     */
    public HsmSecurityManager(final IHsmSecurityConfig config, final HsmChannelDto channel) throws CsmException {
        this(config);

        // Both dates must be set because checkCsmTimeout reads them on the next CSM exchange.
        Assert.getInstance().notNull(channel).notNull(channel.getChannelOpenDate())
                .notNull(channel.getLastCommandExchangeDate());

        this.channel = channel;

        // The proxy is told about the reused channel id before any command goes through it.
        this.hsmProxy.refreshChannelInfos(channel.getChannelId());
    }

    /**
     * Build PO (contact or contactless) Close Secure Session command APDU
     *
     */
    private CommandAPDU buildPoCloseSecureSession(final byte[] digest, final PoDigestInputDto dto)
            throws ApduException {
        final PoContextDto ctx = dto.getPoContext();

        // The flag is false only for a contactless PO on a validator, exactly the case in which
        // buildPoRatifySecureSession returns a separate ratification command.
        return PoApduUtils
                .closeSecureSession(ctx, !this.isValidator || !ctx.isContactLess(), digest);
    }

    /**
     * Build PO (contact or contactless) Open Secure Session command APDU
     *
     */
    private CommandAPDU buildPoOpenSecureSession(final byte[] challenge, final KeyTypeEnum keyType,
                                                 final int sessionIndex, final PoContextDto poContext) throws ApduException {
        return PoApduUtils.openSecureSession(poContext, keyType.getKeyNumber(), challenge, sessionIndex);
    }

    /**
     * Build PO (contactless only) Ratify Secure Session command APDU
     *
     * @return null, if PO is contact or the manager is not a validator
     * @throws ApduException in case of apdu building exception
     */
    private CommandAPDU buildPoRatifySecureSession(final PoDigestInputDto dto)
            throws ApduException {
        final PoContextDto poContext = dto.getPoContext();

        // The complement of the close-session flag: ratification is sent apart only for
        // contactless POs on a validator.
        if (poContext.isContactLess() && this.isValidator) {
            return PoApduUtils.ratifySecureSession(poContext);
        }

        return null;
    }

    /**
     * Test if channel is initialized
     *
     * @throws IllegalStateException in case of channel not yet initialized
     */
    private void checkChannel() {
        if (this.channel == null) {
            throw new IllegalStateException("HSM Channel is not initialized.");
        }
    }

    /**
     * Check HSM timeout
     *
     * @throws CsmTimeoutException in case of HSM timeout
     */
    private void checkCsmTimeout() throws CsmException {
        final DateTime now = DateTime.now();

        // The last-exchange limit is checked first. With a 30 s timeout and a last exchange at
        // 10:00:00, a call at 10:00:31 throws. The 1000L keeps the product in long; in int it
        // would overflow past 2,147,483 s.
        if (now.isAfter(this.channel.getLastCommandExchangeDate().getTime()
                + this.hsmProxy.getChannelLastExchangeTimeoutInSeconds() * 1000L)) {
            throw new CsmTimeoutException("CSM_TIMEOUT_CHANNEL_LAST_EXCHANGE");
        }

        // The maximum open time counts from the channel open date, however recent the last
        // exchange was.
        if (now.isAfter(this.channel.getChannelOpenDate().getTime()
                + this.hsmProxy.getChannelMaxOpenTimeInSeconds() * 1000L)) {
            throw new CsmTimeoutException("CSM_TIMEOUT_CHANNEL_MAX_OPEN_TIME");
        }

        // The date is stamped only when both checks pass, so it is set before the command is sent
        // and even if that send then fails.
        this.channel.setLastCommandExchangeDate(now.toDate());
    }

    /**
     * CSM Close Digest
     *
     * @throws CsmException if response status is incorrect
     */
    private byte[] csmDigestClose(final PoDigestInputDto dto) throws ApduException, CsmException {
        return super.csmDigestClose(dto.getPoContext());
    }

    /**
     * CSM Digest Init
     *
     * @throws CsmException if response status is incorrect
     */
    private void csmDigestInit(final PoDigestInputDto dto) throws ApduException, CsmException, TicketingSecurityException {
        final List<String> poResponses = dto.getPoResponses();
        final PoContextDto poContext = dto.getPoContext();
        final String aid = dto.getAid();
        final int networkId = dto.getNetworkId();
        final KeyTypeEnum keyType = dto.getKeyType();

        // Index 0 must be the Open Secure Session response; it seeds the digest, which is why
        // csmDigestUpdate starts at 1.
        super.csmDigestInit(PoApduUtils
                .getOpenSecureSessionResponse(poContext, new ResponseAPDU(BytesUtils.fromString(poResponses.get(0)))),
                poContext, aid, networkId, keyType);
    }

    /**
     * CSM Digest Update
     *
     * @throws CsmException if response status is incorrect
     */
    private void csmDigestUpdate(final PoDigestInputDto dto) throws ApduException, CsmException {
        final List<String> poCommands = dto.getPoCommands();
        final List<String> poResponses = dto.getPoResponses();
        final List<byte[]> digestData = new ArrayList<>();

        // Each command is followed by its own response, so 3 command/response pairs after the open
        // give 6 digest updates.
        for (int i = 1; i < poCommands.size(); i++) {
            byte[] temp = BytesUtils.fromString(poCommands.get(i));

            // For a case 4 command the trailing Le byte is dropped before digesting; the other
            // bytes are kept.
            if (ApduCaseUtils.getApduCase(temp) == ApduCaseUtils.ApduCaseEnum.CASE_4_LE) {
                temp = Arrays.copyOfRange(temp, 0, temp.length - 1);
            }

            digestData.add(temp);
            digestData.add(BytesUtils.fromString(poResponses.get(i)));
        }

        for (final byte[] bytes : digestData) {
            // Digest CSM
            final ResponseAPDU csmResponse = this.executeCsmCommand(CsmApduUtils.digestUpdate(this.csmContext, bytes, false));

            // The first rejected update throws, and the remaining data is not sent.
            CsmApduUtils.checkDigestUpdateResponse(this.csmContext, csmResponse);
        }
    }

    /**
     * Ciphers data
     *
     * @throws CsmException if response status is incorrect
     */
    @Override
    public byte[] cipher(final int mode, final int keyNum, final byte[] data)
            throws ApduException, CsmException, TicketingSecurityException {
        // Each public CSM operation checks the channel first, because executeCsmCommand uses it
        // without a null check.
        this.checkChannel();

        return super.cipher(mode, keyNum, data);
    }

    /**
     * Closes the HSM channel
     */
    public void closeChannelSilently() {
        if (this.channel == null) {
            return;
        }

        // After this point the channel is always cleared in the finally block, whether or not the
        // HSM close succeeds.
        if (log.isDebugEnabled()) {
            log.debug("[CSM] Close channel : channel id = " + this.channel.getChannelId());
        }

        try {
            // If the channel has already timed out, the close call is skipped and only an error is
            // logged.
            this.checkCsmTimeout();

            this.hsmProxy.closeChannel(this.channel.getChannelId());
        } catch (final Exception e) {
            // The stack trace is logged only when trace is enabled; otherwise only the method name
            // is logged.
            if (log.isTraceEnabled()) {
                log.error(ReflectionUtils.getCurrentMethodeName(), e);
            } else {
                log.error(ReflectionUtils.getCurrentMethodeName());
            }
        } finally {
            this.channel = null;
        }
    }

    /**
     * Computes the ABL IDF environment authenticator
     *
     * @throws CsmException if response status is incorrect
     */
    @Override
    public String computeAblIdfEnvAuthenticator(final String environment)
            throws ApduException, CsmException, TicketingSecurityException {
        this.checkChannel();

        return super.computeAblIdfEnvAuthenticator(environment);
    }

    /**
     * The timeout check runs before every exchange and refreshes the last-exchange date as it does
     * so.
     */
    @Override
    protected ResponseAPDU executeCsmCommand(final CommandAPDU commandAPDU) throws CsmException {
        this.checkCsmTimeout();

        final ResponseAPDU responseAPDU = new ResponseAPDU(
                this.hsmProxy.sendApdu(this.channel.getChannelId(), commandAPDU.toBytes()));

        if (log.isDebugEnabled()) {
            log.debug("[CSM] APDU exchange : C-APDU ["
                    + BytesUtils.bytesToStringNoSpace(commandAPDU.toBytes()) + "], R-APDU ["
                    + BytesUtils.bytesToStringNoSpace(responseAPDU.getDataWithResponseCode()) + "]");
        }

        return responseAPDU;
    }

    /**
     * Calls HSM to open channel and gets Open Secure Session command APDU
     *
     * @throws CsmException      in case of an exception
     * @throws ApduException     in case of apdu building exception
     * @throws CsmTimeoutException in case of HSM timeout
     */
    public PoCommandDto openChannel(final int keyGroup, final KeyTypeEnum keyType, final String diversifier,
                                    final PoContextDto poContext) throws CsmException, ApduException {
        // Session index 0 is the default for callers that do not pass one.
        return this.openChannel(keyGroup, keyType, diversifier, poContext, 0);
    }

    /**
     * Authenticates the session from the PO Close Secure Session response
     *
     * @throws SessionNotAuthenticateException if the session is not authenticated
     * @throws CsmException      in case of an exception
     * @throws ApduException     in case of apdu building exception
     */
    public void processDigestAuthenticate(final String poCloseSecureSessionResponse, final PoContextDto poContext)
            throws ApduException, CsmException, TicketingSecurityException {
        // Only the signature part of the PO close response is given to the CSM; a false result
        // becomes SessionNotAuthenticateException.
        Assert.getInstance().notEmpty(poCloseSecureSessionResponse).notNull(poContext);

        this.checkChannel();

        final ResponseAPDU response = new ResponseAPDU(BytesUtils.fromString(poCloseSecureSessionResponse));

        if (!this.csmDigestAuthenticate(PoApduUtils.getCloseSecureSessionResponseSignatureLo(poContext, response))) {
            throw new SessionNotAuthenticateException();
        }
    }

    /**
     * Add commands and responses to HSM digest engine and get Close Secure Session command APDU
     *
     * @throws CsmException      in case of an exception
     * @throws ApduException     in case of apdu building exception
     * @throws TicketingSecurityException
     */
    public PoCommandDto processDigestSession(final PoDigestInputDto dto)
            throws ApduException, CsmException, TicketingSecurityException {
        Assert.getInstance().notNull(dto).notEmpty(dto.getAid()).notEmpty(dto.getPoCommands())
                .notEmpty(dto.getPoResponses()).notNull(dto.getKeyType())
                .notNull(dto.getPoContext()).notNull(dto.getNetworkId());

        // Commands and responses are paired by index, so the two lists must be the same length.
        if (dto.getPoCommands().size() != dto.getPoResponses().size()) {
            throw new IllegalArgumentException("PoCommands & PoResponses have not the same size.");
        }

        // Index 0 is the open session, so at least one more pair is needed for the update phase.
        if (dto.getPoCommands().size() <= 1) {
            throw new IllegalStateException("No command to digest.");
        }

        this.checkChannel();

        // Init, update and close must run in this order, because the digest returned by close
        // covers everything fed before it.
        this.csmDigestInit(dto);

        this.csmDigestUpdate(dto);

        final CommandAPDU poCommand = this.buildPoCloseSecureSession(this.csmDigestClose(dto), dto);

        final CommandAPDU poRatificationCommand = this.buildPoRatifySecureSession(dto);

        // The channel is returned so the caller can rebuild a manager on it with the two-argument
        // constructor.
        return PoCommandDto.builder()
                .poCommand(BytesUtils.bytesToStringNoSpace(poCommand.toBytes()))
                .poRatificationCommand(poRatificationCommand != null
                        ? BytesUtils.bytesToStringNoSpace(poRatificationCommand.toBytes())
                        : null)
                .hsmChannel(this.channel).build();
    }

    /**
     * Computes contract Signature
     * <p>
     * @throws CsmException if response status is incorrect
     */
    @Override
    public byte[] signT2Contract(final byte[] data, final String diversifiedKey, final int kvc)
            throws ApduException, CsmException {
        this.checkChannel();

        return super.signT2Contract(data, diversifiedKey, kvc);
    }

    /**
     * Computes environment Signature
     *
     * @throws CsmException if response status is incorrect
     */
    @Override
    public byte[] signT2Environment(final byte[] data, final String diversifiedKey)
            throws ApduException, CsmException {
        this.checkChannel();

        return super.signT2Environment(data, diversifiedKey);
    }

    /**
     * Computes name Signature
     *
     * @throws CsmException if response status is incorrect
     */
    @Override
    public byte[] signT2Name(final byte[] data, final String diversifiedKey, final int kvc, final String masterKey)
            throws ApduException, CsmException {
        this.checkChannel();

        return super.signT2Name(data, diversifiedKey, kvc, masterKey);
    }

    /**
     * Computes picture attributes Signature
     *
     * @throws CsmException if response status is incorrect
     */
    @Override
    public byte[] signT2PictureAttributes(final byte[] data, final String diversifiedKey)
            throws ApduException, CsmException {
        this.checkChannel();

        return super.signT2PictureAttributes(data, diversifiedKey);
    }

    /**
     * Computes Usage Signature
     *
     * @throws CsmException if response status is incorrect
     */
    @Override
    public byte[] signT2Usage(final byte[] data, final String diversifiedKey, final int kvc, final String key)
            throws ApduException, CsmException {
        this.checkChannel();

        return super.signT2Usage(data, diversifiedKey, kvc, key);
    }

    /**
     * Verify authenticator
     *
     * @return boolean indicating whether the authenticator has been successfully verified
     * @throws CsmException      in case of an exception
     * @throws ApduException     in case of apdu building exception
     */
    @Override
    public boolean verifyAblIdfEnvAuthenticator(final String environment, final String authenticator)
            throws ApduException, CsmException, TicketingSecurityException {
        this.checkChannel();

        return super.verifyAblIdfEnvAuthenticator(environment, authenticator);
    }

    /**
     * Vérifie d'une signature
     *
     * @param diversifiedKey clé de signature utilisée pour la signature
     * @param kvc version de la clé de signature utilisée pour la signature
     * @throws CsmException if response status is incorrect
     */
    @Override
    public PsoVerifySignatureResponseEnum verifyT2ContractSignature(final byte[] data, final String diversifiedKey,
                                                                    final int kvc) throws ApduException, CsmException {
        this.checkChannel();

        return super.verifyT2ContractSignature(data, diversifiedKey, kvc);
    }

    /**
     * Vérifie d'une signature
     *
     * @param keyDiv clé de signature utilisée pour la signature
     * @throws CsmException if response status is incorrect
     */
    @Override
    public PsoVerifySignatureResponseEnum verifyT2EnvironmentSignature(final byte[] data, final String keyDiv)
            throws ApduException, CsmException {
        this.checkChannel();

        return super.verifyT2EnvironmentSignature(data, keyDiv);
    }

    /**
     * Vérifie la signature
     *
     * @throws CsmException if response status is incorrect
     */
    @Override
    public PsoVerifySignatureResponseEnum verifyT2UsageSignature(final byte[] data, final String diversifiedKey,
                                                                 final int kvc, final String signature) throws ApduException, CsmException {
        this.checkChannel();

        return super.verifyT2UsageSignature(data, diversifiedKey, kvc, signature);
    }

    /**
     * Calls HSM to open channel and gets Open Secure Session command APDU
     *
     * @throws CsmException      in case of an exception
     * @throws ApduException     in case of apdu building exception
     * @throws CsmTimeoutException in case of HSM timeout
     */
    public PoCommandDto openChannel(final int keyGroup, final KeyTypeEnum keyType, final String diversifier,
                                    final PoContextDto poContext, final int sessionIndex) throws CsmException, ApduException {
        // The diversifier must not be empty, since it is left-padded to 16 characters below.
        Assert.getInstance().notNull(keyType).notEmpty(diversifier).notNull(poContext);

        this.openChannel(keyGroup);

        try {
            // Left-pads with '0' to 16 characters, so "1234" becomes "0000000000001234"; a longer
            // value is kept unchanged.
            this.csmSelectDiversifier(StringUtils.leftPad(diversifier, 16, '0'));

            // The challenge is taken from the CSM on this channel and placed in the PO open
            // command.
            final CommandAPDU poCommand = this.buildPoOpenSecureSession(this.csmGetChallenge(), keyType, sessionIndex,
                    poContext);

            return PoCommandDto.builder()
                    .poCommand(BytesUtils.bytesToStringNoSpace(poCommand.toBytes()))
                    .hsmChannel(this.channel).build();
        } catch (final Exception e) {
            // Any failure after the channel opens closes it, then rethrows the original exception
            // with its declared type kept.
            this.closeChannelSilently();

            throw e;
        }
    }

    /**
     * Calls HSM to open channel
     *
     * @throws CsmException      in case of an exception
     */
    public void openChannel(final int keyGroup) throws CsmException {
        // The start time is taken before the proxy call, so both the timeouts count from no later
        // than the actual open.
        final Date channelStartDate = new Date();

        final int channelId = this.hsmProxy.openChannel(keyGroup);

        if (log.isDebugEnabled()) {
            log.debug("[CSM] Open channel (key group = " + keyGroup + ") : channel id = " + channelId);
        }

        // This replaces the channel field; the open date and the last-exchange date start out
        // equal.
        this.channel = HsmChannelDto.builder()
                .channelId(channelId)
                .channelOpenDate(channelStartDate)
                .lastCommandExchangeDate(channelStartDate).build();
    }

    /**
     * Calls HSM to open channel and selects CSM diversification
     *
     * @throws CsmException      in case of an exception
     * @throws ApduException     in case of apdu building exception
     * @throws CsmTimeoutException in case of HSM timeout
     */
    public void openChannel(final int keyGroup, final String diversifier) throws CsmException, ApduException {
        Assert.getInstance().notEmpty(diversifier);

        this.openChannel(keyGroup);

        try {
            // The same 16-character padding and close-on-failure rule as in the session-opening
            // overload.
            this.csmSelectDiversifier(StringUtils.leftPad(diversifier, 16, '0'));
        } catch (final Exception e) {
            this.closeChannelSilently();

            throw e;
        }
    }
}
