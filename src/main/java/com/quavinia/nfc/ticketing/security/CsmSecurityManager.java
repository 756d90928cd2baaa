package com.quavinia.nfc.ticketing.security;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.dto.CsmContextDto;
import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.apdu.enums.CAADEnum;
import com.quavinia.nfc.apdu.enums.DataCipherModeEnum;
import com.quavinia.nfc.apdu.enums.KeyTypeEnum;
import com.quavinia.nfc.apdu.enums.Navigo2013KeyEnum;
import com.quavinia.nfc.apdu.enums.PsoOperatingModeEnum;
import com.quavinia.nfc.apdu.enums.PsoVerifySignatureResponseEnum;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.apdu.utils.CsmApduUtils;
import com.quavinia.nfc.apdu.utils.PoApduUtils;
import com.quavinia.nfc.ticketing.security.exceptions.CipheringNotPossibleException;
import com.quavinia.nfc.ticketing.security.exceptions.CsmException;
import com.quavinia.nfc.ticketing.security.exceptions.KifNotFoundException;
import com.quavinia.nfc.ticketing.security.exceptions.KvcNotAuthorizedException;
import com.quavinia.nfc.ticketing.security.exceptions.KvcNotFoundException;
import com.quavinia.nfc.ticketing.security.exceptions.SigningKeyNotFoundException;
import com.quavinia.nfc.ticketing.security.exceptions.TicketingSecurityException;
import com.quavinia.nfc.transverse.util.Assert;

import fr.devnied.bitlib.BitUtils;
import fr.devnied.bitlib.BytesUtils;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * Class for implementing SIM card security features (authenticator and signature computation,
 * validation and deciphering).
 * <p/>
 */
public abstract class CsmSecurityManager {
	/**
	 * Key Index allowing to compute the Authenticator
	 */
	private static final int PSO_COMPUTE_KIF = 0x2A;
	/**
	 * Key Version allowing to compute the Authenticator
	 */
	private static final int PSO_COMPUTE_KVC = 0x0E;
	/**
	 * Key Index allowing to verify the signature
	 */
	private static final int PSO_VERIFY_KIF = 0x2B;

	/**
	 * SIM card security configuration.
	 */
	private final ICsmSecurityConfig config;

	/**
	 * Environment of the SIM card security.
	 */
	protected final CsmContextDto csmContext;

	/**
	 * Flag indicating if module is in Validator mode.
	 */
	protected final boolean isValidator;

	/**
	 * Constructor.
	 *
	 * @param config
	 *            Configuration.
	 */
	protected CsmSecurityManager(final ICsmSecurityConfig config) {
		// Checking parameter integrity
		Assert.getInstance().notNull(config).notNull(config.getCsmContext());

		// Register the configuration
		this.config = config;

		// Register the SIM card security context
		csmContext = config.getCsmContext();

		// Register the mode value
		isValidator = config.isValidator();
	}

	/**
	 * Build the message in for a PSO compute with a T2 file.
	 * <p>
	 * The method may be used only with T2 files.
	 *
	 * @param data
	 *            Data including 4bytes signature place in the end of the data
	 * @param caadEnum
	 *            ABL ID/ Friendly name/ Print data file type/Usage
	 * @param pdsd
	 *            Protocol Data Structure Diversifier
	 * @param recordNumber
	 *            Record in which the signature is to be erased
	 * @param singleScrip
	 *            (optional) In case of Friendly name/Usage, value appended to the message
	 *
	 * @return Tag value pair concatenation as bytes
	 */
	private byte[] buildPsoMessageInForT2(final byte[] data,
			final CAADEnum caadEnum,
			final String pdsd,
			final int recordNumber,
			final String singleScrip) {
		// The message is assembled as hex text: CAAD marker, PDSD left-padded to 16 hex digits (8
		// bytes), then the record number and single script when they apply, then the file data
		// minus its 4-byte authenticator. For example, PDSD "1234" becomes "0000000000001234".
		final StringBuilder messageIn = new StringBuilder();

		// Add CAAD (tag in PSO message)
		messageIn.append(BytesUtils.bytesToStringNoSpace(caadEnum.getMarker()));

		// Add PDSD (value in PSO message)
		messageIn.append(StringUtils.leftPad(pdsd, 16, '0'));

		// Add record number (value) only if ABL ID/Print not signed
		if (!caadEnum.equals(CAADEnum.ENVIRONEMENT) && !caadEnum.equals(CAADEnum.PICTURE_ATTRIBUTE)) {
			// Convert record number to String (0 padded hexadecimal)
			final String recordNumberHex = StringUtils.leftPad(Integer.toHexString(recordNumber).toUpperCase(), 2, '0');

			// The record number becomes 2 uppercase hex digits, so 10 gives "0A". Values above
			// 0xFF give 3 or more digits, which shifts everything after them. For ENVIRONEMENT and
			// PICTURE_ATTRIBUTE it is left out, which is why their callers pass a fixed 1.
			messageIn.append(recordNumberHex);
		}

		// Add single script number if needed
		if (caadEnum == CAADEnum.USAGE ||
				caadEnum == CAADEnum.NAME) {
			// This is appended as raw hex text only for USAGE and NAME. The public signers and
			// verifiers for these require it to be non-empty, and the other CAAD values pass null.
			messageIn.append(singleScrip);
		}

		// Concatenate with previous result
		messageIn.append(BytesUtils.bytesToStringNoSpace(formatPsoFileDataForT2(data, caadEnum)));

		// Hex-to-byte conversion happens once, on the whole message, so every part added above
		// must contribute an even number of hex digits to keep byte alignment.
		return BytesUtils.fromString(messageIn.toString());
	}

	/**
	 * Replace the end of the T2 file by the computed signature.
	 *
	 * @param originalData
	 *            Data of the T2 file as bytes
	 * @param caadEnum
	 *            ABL ID/ Friendly name/ Print data file type/Usage
	 * @param signedData
	 *            Resulting data signed by the SAM SE or SV
	 *
	 * @return Tag value pair concatenation as bytes
	 */
	private byte[] buildSignedFileForT2(final byte[] originalData,
			final CAADEnum caadEnum,
			final byte[] signedData) {
		// Sizing rule: the signature bytes overwrite the tail of originalData. A signedData longer
		// than originalData makes arraycopy throw.
		byte[] resData;

		// Truncate signature value
		if (caadEnum == CAADEnum.USAGE || caadEnum == CAADEnum.NAME) {
			// USAGE and NAME write the whole SAM response.
			resData = signedData;
		}
		else {
			// Other CAAD values keep the last 12 bytes. A response shorter than 12 bytes makes
			// copyOfRange throw.
			resData = Arrays.copyOfRange(signedData,
					signedData.length - 12,
					signedData.length);
		}

		// Write the signature at the end of the original data
		System.arraycopy(resData,
				0,
				originalData,
				originalData.length - resData.length,
				resData.length);

		// This is the caller's own array, overwritten in place, not a copy. With a 64-byte
		// contract, the 12-byte tail lands at offsets 52 to 63.
		return originalData;
	}

	/**
	 * Removes all bits which are occupied by the T2 file value if T2 is signed.
	 * <p>
	 * In case of signing, the signature must not be included in the signed file. In the same time, the signature must be put at the 4 last bytes of the T2 file.
	 *
	 * @param data
	 *            Data concatenation (all concatenated TLVs) as bytes
	 * @param caadEnum
	 *            ABL ID/ Friendly name/ Print data file type/Usage
	 *
	 * @return Tag value pair concatenation as bytes
	 */
	private byte[] formatPsoFileDataForT2(final byte[] data, final CAADEnum caadEnum) {
		// For a CAAD value without a case below, this stays null.
		byte[] resData = null;

		// Create bits stream
		final BitUtils bitUtils = new BitUtils(data);

		// Do the appropriate computation depending on the CAAD
		switch (caadEnum) {
		// There is no unsigned section to clear here. The 32-byte file is reduced to its first 28
		// bytes.
		case ENVIRONEMENT:
			resData = removeT2AuthenticatorValue(bitUtils, 32);
			break;
		// The length byte sits at bit 56 (byte 7). The 64-byte record keeps 60 bytes.
		case CONTRACT:
			formatT2UnsignedData(bitUtils, 56, false, 64);
			resData = removeT2AuthenticatorValue(bitUtils, 64);
			break;
		// The length byte sits at bit 32 (byte 4). The 48-byte record keeps 44 bytes.
		case USAGE:
			formatT2UnsignedData(bitUtils, 32, false, 48);
			resData = removeT2AuthenticatorValue(bitUtils, 48);
			break;
		// The length byte sits at bit 24 (byte 3). The section to clear is counted back from the
		// end of the 64-byte record.
		case NAME:
			formatT2UnsignedData(bitUtils, 24, true, 64);
			resData = removeT2AuthenticatorValue(bitUtils, 64);
			break;
		// No section is cleared. 60 of the 64 bytes are kept.
		case PICTURE_ATTRIBUTE:
			resData = removeT2AuthenticatorValue(bitUtils, 64);
			break;
		default:
			break;
		}

		return resData;
	}

	/**
	 * Reads the length byte at the given position and clears the following unsigned section of that length, then resets
	 * the stream position.
	 *
	 * @param bitUtils
	 *            Bits stream
	 * @param pos
	 *            Bit position of the length byte
	 * @param computeFromRightToLeft
	 *            Indicate if the section to clear is located from the end of the record
	 * @param recordTotalLength
	 *            Total length of the record in bytes
	 */
	private void formatT2UnsignedData(final BitUtils bitUtils,
			final int pos,
			final boolean computeFromRightToLeft,
			final int recordTotalLength) {
		// Set current position
		bitUtils.setCurrentBitIndex(pos);

		// Read record header
		final int sizeValue = bitUtils.getNextInteger(8);

		// A length of zero leaves the stream untouched.
		if (sizeValue != 0x00) {
			// For a right-to-left section, take a 64-byte record with length 10: it starts at byte
			// 64 - 4 - 1 - 10 = 49, which is bit 392.
			if (computeFromRightToLeft) {
				// Section located before the authenticator (4 bytes) and one extra byte
				final int unknownSectionPos = (recordTotalLength - 4 - 1 - sizeValue) * 8;
				bitUtils.setCurrentBitIndex(unknownSectionPos);
			}
			// Otherwise the cleared bits start right after the length byte, because reading it
			// advanced the position by 8 bits.
			bitUtils.resetNextBits(sizeValue * 8);
		}

		// Set current position to the beginning
		bitUtils.reset();
	}

	/**
	 * Get the KIF/KVC pair from the PO response, completing it from the configuration when needed.
	 *
	 * @param resData
	 *            PO response data (may contain KIF, KVC or both)
	 * @param poContextDto
	 *            PO command abstract information
	 * @param pdsd
	 *            PDSD of the scheme
	 * @param kvcFromConfig
	 *            Key index
	 * @param keyType
	 *            Key type to use
	 *
	 * @return KIF / KVC pair
	 *
	 * @throws TicketingSecurityException
	 */
	private byte[] getKifKvc(final byte[] resData,
			final PoContextDto poContextDto,
			final String pdsd,
			final int kvcFromConfig,
			final KeyTypeEnum keyType) throws ApduException, TicketingSecurityException {
		// This zero-filled pair is returned unchanged if the PO response yields more than 2 bytes,
		// since no branch below matches that length.
		byte[] kifKvc = new byte[2];

		// Retrieve the KIF/KVC from the PO response
		final byte[] kifKvcAfterOpTransportKey = PoApduUtils.getKifKvc(poContextDto, resData);

		// A first byte of -1 is 0xFF, meaning the PO gave a KVC but no KIF. The KIF is then looked
		// up from configuration.
		if (kifKvcAfterOpTransportKey.length == 2 && kifKvcAfterOpTransportKey[0] != -1) {
			// There is already a KIF / KVC pair
			kifKvc = kifKvcAfterOpTransportKey;
		}
		else if (kifKvcAfterOpTransportKey.length == 2 && kifKvcAfterOpTransportKey[0] == -1) {
			// No KIF given (0xFF), use the KVC found and Key Index
			kifKvc = getKifKvc(kifKvcAfterOpTransportKey[1], pdsd, kvcFromConfig, keyType);
		}
		else if (kifKvcAfterOpTransportKey.length == 1) {
			// Only one KVC retrieved, use the KVC retrieved and Key Index to search a KEY
			kifKvc = getKifKvc(kifKvcAfterOpTransportKey[0], pdsd, kvcFromConfig, keyType);
		}
		else if (kifKvcAfterOpTransportKey.length == 0) {
			// No Kif/Kvc retrieved, use the configured KVC and Key Index to search a KEY
			kifKvc = getKifKvc(pdsd, kvcFromConfig, keyType);
		}

		return kifKvc;
	}

	/**
	 * Removes the last 4 bytes (authenticator) of the T2 file value.
	 *
	 * @param bitUtils
	 *            Bits stream
	 * @param bytesCount
	 *            Length of the T2 data in bytes, authenticator included
	 *
	 * @return T2 file data without the last 4 bytes of the authenticator
	 */
	private byte[] removeT2AuthenticatorValue(final BitUtils bitUtils, final int bytesCount) {
		// This reads from the current bit position, so the stream must have been reset first. For
		// a 64-byte record: 512 - 32 = 480 bits, which is 60 bytes.
		return bitUtils.getNextByte(bytesCount * 8 - 4 * 8);
	}

	/**
	 * Signs T2 file.
	 *
	 * @param data
	 *            Data to be signed
	 * @param caadEnum
	 *            ABL ID/Friendly name/Print data
	 * @param diversifier
	 *            Collection diversifiers (PDSDs) to describe the different traffic schemes
	 * @param recordNumber
	 *            Record in which the signature is to be erased
	 * @param singleScript
	 *            Single script to normalize the output Friendly/Print format
	 *
	 * @return Signed data
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	private byte[] signT2File(final byte[] data,
			final CAADEnum caadEnum,
			final String diversifier,
			final int recordNumber,
			final String singleScript) throws ApduException, CsmException {
		// The PSO message is built from data before buildSignedFileForT2 overwrites data's tail,
		// because Java evaluates the arguments left to right. The mode, range and offset here must
		// match those in verifyT2FileSignature, or the same file will not verify.
		final PsoOperatingModeEnum operatingMode;
		final int sreFreeRange;
		final int sreFreeOffset;

		// Load the compute signature
		if (caadEnum.getOffest() != null) {
			operatingMode = PsoOperatingModeEnum.SAM_TRACEABILITY_4_BYTE;
			sreFreeRange = 4;
			// The CAAD offset bytes are read as one hex number, so bytes 0x01 0x20 give "0120",
			// which is 288.
			sreFreeOffset = Integer.valueOf(BytesUtils.bytesToStringNoSpace(caadEnum.getOffest()), 16);
		}
		else {
			// A CAAD without an offset uses NORMAL mode with offset 0. The range stays 4 in both
			// branches.
			operatingMode = PsoOperatingModeEnum.NORMAL;
			sreFreeRange = 4;
			sreFreeOffset = 0;
		}

		// Sign data
		return buildSignedFileForT2(data,
				caadEnum,
				psoComputeSignature(PSO_COMPUTE_KIF,
						PSO_COMPUTE_KVC,
						operatingMode,
						sreFreeRange,
						sreFreeOffset,
						buildPsoMessageInForT2(data, caadEnum, diversifier, recordNumber, singleScript)));
	}

	/**
	 * Verifies T2 file.
	 *
	 * @param signedData
	 *            Signed file data
	 * @param caadEnum
	 *            ABL ID/Friendly name/Print data
	 * @param diversifier
	 *            Collection diversifiers (PDSDs) to describe the different traffic schemes
	 * @param recordNumber
	 *            Record in which the signature is to be erased
	 * @param singleScript
	 *            Single script to normalize the output Friendly/Print format
	 *
	 * @return the signature verification status
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	private PsoVerifySignatureResponseEnum verifyT2FileSignature(final byte[] signedData,
			final CAADEnum caadEnum,
			final String diversifier,
			final int recordNumber,
			final String singleScript) throws ApduException, CsmException {
		final PsoOperatingModeEnum operatingMode;
		final int sreFreeRange;
		final int sreFreeOffset;

		// Load the compute signature
		if (caadEnum.getOffest() != null) {
			// These settings mirror signT2File and must stay in step with it.
			operatingMode = PsoOperatingModeEnum.SAM_TRACEABILITY_4_BYTE;
			sreFreeRange = 4;
			sreFreeOffset = Integer.valueOf(BytesUtils.bytesToStringNoSpace(caadEnum.getOffest()), 16);
		}
		else {
			operatingMode = PsoOperatingModeEnum.NORMAL;
			sreFreeRange = 4;
			sreFreeOffset = 0;
		}

		// Retrieve message and associated digest
		final byte[] messageIn = buildPsoMessageInForT2(signedData,
				caadEnum,
				diversifier,
				recordNumber,
				singleScript);
		// The last 4 bytes are the digest. The byte just before them is passed as the KVC, so
		// signed files must keep that layout.
		final byte[] digest = Arrays.copyOfRange(signedData, signedData.length - 4, signedData.length);

		// Verify signature
		return psoVerifySignature(PSO_VERIFY_KIF,
				signedData[signedData.length - 4 - 1],
				operatingMode,
				sreFreeRange,
				sreFreeOffset,
				messageIn,
				digest);
	}

	/**
	 * Cipher a data using the key defined
	 *
	 * @param kif
	 *            Key definition to use to cipher the data
	 * @param kvc
	 *            Key version to use to cipher the data
	 * @param data
	 *            Data to cipher
	 *
	 * @return Ciphered data
	 *
	 * @throws CsmException
	 * @throws TicketingSecurityException
	 */
	public byte[] cipher(final int kif,
			final int kvc,
			final byte[] data) throws ApduException, CsmException, TicketingSecurityException {
		// Integrity check
		Assert.getInstance().notEmpty(data);

		// Call the implementation
		return csmDataCipher(kif, kvc, data);
	}

	/**
	 * Compute authenticator for IDF Environment file using the dedicated keys
	 *
	 * @param idf
	 *            Content of the IDF
	 *
	 * @return The computed IDF environment Authenticator
	 */
	public String computeAblIdfEnvAuthenticator(final String idf) throws ApduException, CsmException, TicketingSecurityException {
		// Integrity check
		Assert.getInstance().notEmpty(idf);

		// Prepare data
		byte[] input = BytesUtils.fromString(StringUtils.leftPad(idf, 16, '0'));

		// Compute Authenticator
		Navigo2013KeyEnum selectedKey;
		// The IDF is left-padded to 16 hex digits (8 bytes) and ciphered with two keys. Only the
		// last byte of each result is kept, giving a 2-byte, 4-hex-digit authenticator.
		byte[] reference;
		selectedKey = Navigo2013KeyEnum.UKD_TRAC1_X;
		// Masking with 0xFF keeps only the low 8 bits, so the KIF and KVC are passed as 0 to 255.
		reference = csmDataCipher(selectedKey.getKif() & 0xFF, selectedKey.getKvc() & 0xFF, input);
		byte resTrac1 = reference[reference.length - 1];
		selectedKey = Navigo2013KeyEnum.UKD_TRAC2_X;
		reference = csmDataCipher(selectedKey.getKif() & 0xFF, selectedKey.getKvc() & 0xFF, input);
		// The order matters: the TRAC1 byte comes first, then the TRAC2 byte.
		byte resTrac2 = reference[reference.length - 1];

		// Concatenate results
		return BytesUtils.bytesToStringNoSpace(new byte[] {
			resTrac1, resTrac2
		});
	}

	/**
	 * Abort Digest Session APDU sent to the SAM
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	protected void csmAbortDigestSession() throws ApduException, CsmException {
		// Build command APDU
		final CommandAPDU commandAbortDigestSession = CsmApduUtils.abortDigestSession(csmContext);

		// Execute command
		final ResponseAPDU responseAbortDigestSession = executeCsmCommand(commandAbortDigestSession);

		// Integrity check
		CsmApduUtils.checkAbortDigestSessionResponse(csmContext, responseAbortDigestSession);
	}

	/**
	 * @param kif
	 *            Key definition to use to compute the MAC
	 * @param kvc
	 *            Key version to use to compute the MAC
	 * @param data
	 *            Data to cipher
	 *
	 * @return Ciphered data
	 *
	 * @throws ApduException
	 * @throws CsmException
	 * @throws TicketingSecurityException
	 */
	protected byte[] csmDataCipher(final int kif,
			final int kvc,
			final byte[] data) throws ApduException, CsmException, TicketingSecurityException {
		// Build command APDU
		final CommandAPDU dataCipherCommand = CsmApduUtils.dataCipher(csmContext,
				DataCipherModeEnum.CIPHER,
				kif,
				kvc,
				data);

		// Execute command
		final ResponseAPDU dataCipherResponse = executeCsmCommand(dataCipherCommand);

		// Check response and retrieve ciphered data
		final byte[] cipheredData = CsmApduUtils.getDataCipherResponse(csmContext, dataCipherResponse);

		// A null or empty answer is treated as a failure rather than returned. Callers such as
		// computeAblIdfEnvAuthenticator index the last byte of the result.
		if (cipheredData == null || cipheredData.length == 0) {
			// Ciphering not possible
			throw new CipheringNotPossibleException();
		}

		// Returns ciphered data
		return cipheredData;
	}

	/**
	 * Digest authenticate APDU sent to the SAM
	 *
	 * @param sessionSignClear
	 *            Session Sign received from the terminal
	 *
	 * @return Result of the computation of the signatures
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	protected boolean csmDigestAuthenticate(final byte[] sessionSignClear) throws ApduException, CsmException {
		// Build command APDU
		final CommandAPDU digestAuthenticateCommand = CsmApduUtils.digestAuthenticate(csmContext, sessionSignClear);

		// Execute command
		final ResponseAPDU digestAuthenticateResponse = executeCsmCommand(digestAuthenticateCommand);

		// Get result
		return CsmApduUtils.isDigestAuthenticateResponseSignatureCorrect(csmContext, digestAuthenticateResponse);
	}

	/**
	 * Digest close APDU sent to the SAM
	 *
	 * @param poContextDto
	 *            PO command abstract information without TLV
	 *
	 * @return Digest close response (Session signature stored by SAM/CSM).
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	protected byte[] csmDigestClose(final PoContextDto poContextDto) throws ApduException, CsmException {
		// Build command APDU
		final CommandAPDU digestCloseCommand = CsmApduUtils.digestClose(csmContext, poContextDto);

		// Execute command
		final ResponseAPDU digestCloseResponse = executeCsmCommand(digestCloseCommand);

		// Get result
		return CsmApduUtils.getDigestCloseResponse(csmContext, poContextDto, digestCloseResponse);
	}

	/**
	 * Digest init APDU sent to the SAM
	 *
	 * @param data
	 *            PO response data used to retrieve the KIF/KVC
	 * @param poContextDto
	 *            PO command abstract information without TLV
	 * @param pdsd
	 *            Protocol Data Structure Diversifier
	 * @param baseKif
	 *            Base key to be identified
	 * @param keyType
	 *            Key type
	 *
	 * @throws ApduException
	 * @throws CsmException
	 * @throws TicketingSecurityException
	 */
	protected void csmDigestInit(final byte[] data,
			final PoContextDto poContextDto,
			final String pdsd,
			final int baseKif,
			final KeyTypeEnum keyType) throws ApduException, CsmException, TicketingSecurityException {
		// Get KIF and KVC for data encryption
		final byte[] kifKvc = getKifKvc(data, poContextDto, pdsd, baseKif, keyType);

		// Check if KVC is legal for current PDSD
		if (!config.isKvcAuthorized(pdsd, baseKif, kifKvc[1])) {
			// The KVC is checked before any APDU is sent, so a rejected KVC never reaches the SAM
			// through this method.
			throw new KvcNotAuthorizedException("0x" + BytesUtils.bytesToStringNoSpace(kifKvc[1]), pdsd, baseKif);
		}

		// Build command APDU
		final CommandAPDU digestInitCommand = CsmApduUtils.digestInit(csmContext, poContextDto, kifKvc, data, false);

		// Execute command
		final ResponseAPDU digestInitResponse = executeCsmCommand(digestInitCommand);

		// Check response
		if (!CsmApduUtils.isDigestInitResponseSigningKeyFound(csmContext, poContextDto, digestInitResponse)) {
			// Signing key not found
			throw new SigningKeyNotFoundException("0x" + BytesUtils.bytesToStringNoSpace(kifKvc));
		}
	}

	/**
	 * Get Challenge APDU sent to the SAM
	 *
	 * @return Challenge
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	protected byte[] csmGetChallenge() throws ApduException, CsmException {
		// Build command APDU
		final CommandAPDU getChallengeCommand = CsmApduUtils.getChallenge(csmContext, true);

		// Execute command
		final ResponseAPDU challengeResponse = executeCsmCommand(getChallengeCommand);

		// Get result
		return CsmApduUtils.getChallengeResponse(csmContext, challengeResponse);
	}

	/**
	 * Select Diversifier APDU sent to the SAM
	 *
	 * @param pdsd
	 *            Protocol Data Structure Diversifier
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	protected void csmSelectDiversifier(final String pdsd) throws ApduException, CsmException {
		// Build command APDU
		final CommandAPDU selectDiversifierCommand = CsmApduUtils.selectDiversifier(csmContext, BytesUtils.fromString(pdsd));

		// Execute command
		final ResponseAPDU selectDiversifierResponse = executeCsmCommand(selectDiversifierCommand);

		// Integrity check
		CsmApduUtils.checkSelectDiversifierResponse(csmContext, selectDiversifierResponse);
	}

	/**
	 * PSO compute signature APDU sent to the SAM
	 *
	 * @param kif
	 *            Key definition to use to compute the MAC
	 * @param kvc
	 *            Key version to use to compute the MAC
	 * @param pso
	 *            PSO to use
	 * @param sreFreeRange
	 *            SRE free range
	 * @param sreFreeOffset
	 *            SRE free offset
	 * @param messageIn
	 *            Message in
	 *
	 * @return Computed signature
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	protected byte[] psoComputeSignature(final int kif,
			final int kvc,
			final PsoOperatingModeEnum pso,
			final int sreFreeRange,
			final int sreFreeOffset,
			final byte[] messageIn) throws ApduException, CsmException {
		// Build command APDU
		final CommandAPDU psoComputeSignatureCommand = CsmApduUtils.psoComputeSignature(csmContext,
				kif,
				kvc,
				pso,
				true,
				sreFreeRange,
				sreFreeOffset,
				messageIn);

		// Execute command
		final ResponseAPDU psoComputeSignatureResponse = executeCsmCommand(psoComputeSignatureCommand);

		// Get result
		return CsmApduUtils.getPsoComputeSignatureResponse(csmContext, psoComputeSignatureResponse);
	}

	/**
	 * PSO verify signature APDU sent to the SAM
	 *
	 * @param kif
	 *            Key definition to use to compute the MAC
	 * @param kvc
	 *            Key version to use to compute the MAC
	 * @param pso
	 *            PSO to use
	 * @param sreFreeRange
	 *            SRE free range
	 * @param sreFreeOffset
	 *            SRE free offset
	 * @param messageIn
	 *            Message in
	 * @param signatureToVerify
	 *            Signature to verify
	 *
	 * @return the signature verification status
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	protected PsoVerifySignatureResponseEnum psoVerifySignature(final int kif,
			final int kvc,
			final PsoOperatingModeEnum pso,
			final int sreFreeRange,
			final int sreFreeOffset,
			final byte[] messageIn,
			final byte[] signatureToVerify) throws ApduException, CsmException {
		// Build command APDU
		final CommandAPDU psoVerifySignatureCommand = CsmApduUtils.psoVerifySignature(csmContext,
				kif,
				kvc,
				pso,
				true,
				sreFreeRange,
				sreFreeOffset,
				messageIn,
				signatureToVerify);

		// Execute command
		final ResponseAPDU psoVerifySignatureApdu = executeCsmCommand(psoVerifySignatureCommand);

		// Get result
		return CsmApduUtils.getPsoVerifySignatureResponse(csmContext, psoVerifySignatureApdu);
	}

	/**
	 * Compute the authenticator for the Environment file
	 *
	 * @param data
	 *            concatenated raw records of the Environment file
	 * @param pdsd
	 *            Protocol Data Structure Diversifier
	 *
	 * @return Concatenated data records with computed signature
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	public byte[] signT2Environment(final byte[] data,
			final String pdsd) throws ApduException, CsmException {
		// Integrity check
		Assert.getInstance().notEmpty(data).notEmpty(pdsd);

		// Use T2 authenticator, record number does not matter
		final int recordNumber = 1;

		// Call the implementation
		return signT2File(data, CAADEnum.ENVIRONEMENT, pdsd, recordNumber, null);
	}

	/**
	 * Compute the authenticator for the Contract file
	 *
	 * @param data
	 *            concatenated data records of the Contract file
	 * @param pdsd
	 *            Protocol Data Structure Diversifier
	 * @param recordNumber
	 *            Record number
	 *
	 * @return concatenated data records of the Contract file with authenticator
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	public byte[] signT2Contract(final byte[] data,
			final String pdsd,
			final int recordNumber) throws ApduException, CsmException {
		// Integrity check
		Assert.getInstance().notEmpty(data).notEmpty(pdsd);

		// Call the implementation
		return signT2File(data, CAADEnum.CONTRACT, pdsd, recordNumber, null);
	}

	/**
	 * Compute the notary signature for the Friendly name file.
	 *
	 * @param data
	 *            Data to be signed
	 * @param pdsd
	 *            Collection diversifiers (PDSDs) to describe the different traffic schemes
	 * @param recordNumber
	 *            Record in which the signature is to be erased
	 * @param singleScript
	 *            Single script to normalize the output Friendly/Print format
	 *
	 * @return Signed data
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	public byte[] signT2Name(final byte[] data,
			final String pdsd,
			final int recordNumber,
			final String singleScript) throws ApduException, CsmException {
		// Integrity check
		Assert.getInstance().notEmpty(data).notEmpty(pdsd).notEmpty(singleScript);

		// Call the implementation
		return signT2File(data, CAADEnum.NAME, pdsd, recordNumber, singleScript);
	}

	/**
	 * Computes the notary signature for the picture attributes file.
	 *
	 * @param data
	 *            Data to be signed
	 * @param pdsd
	 *            Collection diversifiers (PDSDs) to describe the different traffic schemes
	 *
	 * @return Signed data
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	public byte[] signT2PictureAttributes(final byte[] data,
			final String pdsd) throws ApduException, CsmException {
		// Integrity check
		Assert.getInstance().notEmpty(data).notEmpty(pdsd);

		// Use T2 authenticator, record number does not matter
		final int recordNumber = 1;

		// Call the implementation
		return signT2File(data, CAADEnum.PICTURE_ATTRIBUTE, pdsd, recordNumber, null);
	}

	/**
	 * Compute the authenticator for the Usage file
	 *
	 * @param data
	 *            concatenated data records of the Usage file
	 * @param pdsd
	 *            Protocol Data Structure Diversifier
	 * @param recordNumber
	 *            Record number
	 * @param singleTransaction
	 *            Value appended to the signed message
	 *
	 * @return concatenated data records of the Usage file with authenticator
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	public byte[] signT2Usage(final byte[] data,
			final String pdsd,
			final int recordNumber,
			final String singleTransaction) throws ApduException, CsmException {
		// Integrity check
		Assert.getInstance().notEmpty(data).notEmpty(pdsd).notEmpty(singleTransaction);

		// Call the implementation
		return signT2File(data, CAADEnum.USAGE, pdsd, recordNumber, singleTransaction);
	}

	/**
	 * Verify the authenticator for the Environment file
	 *
	 * @param authenticator
	 *            Computed authenticator as string
	 * @param idf
	 *            Content of the IDF
	 *
	 * @return true if and only if the calculated authenticator matches the given one
	 *
	 * @throws ApduException
	 * @throws CsmException
	 * @throws TicketingSecurityException
	 */
	public boolean verifyAblIdfEnvAuthenticator(final String authenticator,
			final String idf) throws ApduException, CsmException, TicketingSecurityException {
		// Integrity check
		Assert.getInstance().notEmpty(authenticator).notEmpty(idf);

		// The comparison is exact and case-sensitive. The given authenticator must match the hex
		// text that computeAblIdfEnvAuthenticator produces, character for character.
		return authenticator.equals(computeAblIdfEnvAuthenticator(idf));
	}

	/**
	 * Contract signature verification. Verification is with T2 format only.
	 *
	 * @param signedData
	 *            Signed file data
	 * @param pdsd
	 *            Collection diversifiers (PDSDs) to describe the different traffic schemes
	 * @param recordNumber
	 *            Record in which the signature is to be erased
	 *
	 * @return the signature verification status
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	public PsoVerifySignatureResponseEnum verifyT2ContractSignature(final byte[] signedData,
			final String pdsd,
			final int recordNumber) throws ApduException, CsmException {
		// Integrity check
		Assert.getInstance().notEmpty(signedData).notEmpty(pdsd);

		// Call the implementation
		return verifyT2FileSignature(signedData,
				CAADEnum.CONTRACT,
				pdsd,
				recordNumber,
				null);
	}

	/**
	 * Environment signature verification. Verification is with T2 format only.
	 *
	 * @param signedData
	 *            Signed file data
	 * @param pdsd
	 *            Collection diversifiers (PDSDs) to describe the different traffic schemes
	 *
	 * @return the signature verification status
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	public PsoVerifySignatureResponseEnum verifyT2EnvironmentSignature(final byte[] signedData,
			final String pdsd)
					throws ApduException, CsmException {
		// Integrity check
		Assert.getInstance().notEmpty(signedData).notEmpty(pdsd);

		// Use T2 authenticator, record number does not matter
		final int recordNumber = 1;

		// Call the implementation
		return verifyT2FileSignature(signedData,
				CAADEnum.ENVIRONEMENT,
				pdsd,
				recordNumber,
				null);
	}

	/**
	 * Usage signature verification. Verification is with T2 format only.
	 *
	 * @param signedData
	 *            Signed file data
	 * @param pdsd
	 *            Collection diversifiers (PDSDs) to describe the different traffic schemes
	 * @param recordNumber
	 *            Record in which the signature is to be erased
	 * @param singleScript
	 *            Value appended to the signed message
	 *
	 * @return the signature verification status
	 *
	 * @throws ApduException
	 * @throws CsmException
	 */
	public PsoVerifySignatureResponseEnum verifyT2UsageSignature(final byte[] signedData,
			final String pdsd,
			final int recordNumber,
			final String singleScript) throws ApduException, CsmException {
		// Integrity check
		Assert.getInstance().notEmpty(signedData).notEmpty(pdsd).notEmpty(singleScript);

		// Call the implementation
		return verifyT2FileSignature(signedData, CAADEnum.USAGE, pdsd, recordNumber, singleScript);
	}

	/**
	 * Get KIF/KVC pair depending on the PDSD and the Key index
	 *
	 * @param kvc
	 *            KVC
	 * @param pdsd
	 *            PDSD
	 * @param baseKif
	 *            Key index
	 * @param keyType
	 *            Key type
	 *
	 * @return KIF/KVC pair
	 *
	 * @throws TicketingSecurityException
	 */
	private byte[] getKifKvc(final byte kvc,
			final String pdsd,
			final int baseKif,
			final KeyTypeEnum keyType) throws TicketingSecurityException {
		// A pair is returned only when a KIF is found. A missing KIF throws instead of returning a
		// partial pair.
		byte[] kifKvc = new byte[2];

		// Search appropriate KIF
		final Byte kif = config.getKif(pdsd, baseKif, keyType, kvc);

		if (kif != null) {
			// Found
			kifKvc[0] = kif.byteValue();
			kifKvc[1] = kvc;
		}
		else {
			// No corresponding KIF found
			throw new KifNotFoundException(pdsd, baseKif, keyType, kvc);
		}

		return kifKvc;
	}

	/**
	 * Get KIF/KVC pair depending on the PDSD and the Key index
	 *
	 * @param pdsd
	 *            PDSD
	 * @param baseKif
	 *            Key index
	 * @param keyType
	 *            Key type
	 *
	 * @return KIF/KVC pair
	 *
	 * @throws TicketingSecurityException
	 */
	private byte[] getKifKvc(final String pdsd, final int baseKif, final KeyTypeEnum keyType) throws TicketingSecurityException {
		// Search KVC
		final Byte kvc = config.getKvc(pdsd, baseKif);

		// A missing KVC throws before any KIF lookup is attempted.
		if (kvc == null) {
			// No corresponding KVC found
			throw new KvcNotFoundException(pdsd, baseKif);
		}

		// The configured KVC is used both to select the KIF and as the second byte of the pair.
		return getKifKvc(kvc.byteValue(), pdsd, baseKif, keyType);
	}

	/**
	 * Abstract method executing a command in the SAM module. This method is defined in the derived classes.
	 *
	 * @param samApduCommand
	 *            Apdu command to execute
	 *
	 * @return Response to the command
	 *
	 * @throws CsmException
	 */
	protected abstract ResponseAPDU executeCsmCommand(CommandAPDU samApduCommand) throws CsmException;
}
