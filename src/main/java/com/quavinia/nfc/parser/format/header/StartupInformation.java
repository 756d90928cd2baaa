package com.quavinia.nfc.parser.format.header;

import com.quavinia.nfc.parser.format.header.enums.PlatformEnum;
import com.quavinia.nfc.parser.format.header.enums.SoftwareIssuerEnum;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.parser.parser.exception.StartupInfoBadFciException;
import com.quavinia.nfc.parser.parser.exception.StartupInfoNoAidFieldException;
import com.quavinia.nfc.parser.parser.exception.StartupInfoNoTagAppSerialNumberException;
import com.quavinia.nfc.parser.parser.exception.StartupInfoNoTagDiscretionaryDataException;
import com.quavinia.nfc.parser.parser.exception.StartupInfoNoTagFciIssuerDiscretionaryDataException;
import com.quavinia.nfc.parser.parser.exception.StartupInfoNoTagFciProprietaryTemplateException;
import com.quavinia.nfc.parser.parser.util.ParserEnumUtil;

import fr.devnied.bitlib.BytesUtils;

import java.io.Serializable;

/**
 * Enregistrement d'informations issues de la phase de selection d'application (FCI) : AID, numero de serie Calypso,
 * plateforme, type d'application et version du logiciel.
 *
 */
public class StartupInformation implements Serializable {

	/** Taille du TL. */
	private static final byte	TL_LENGTH						= 2;

	/** Tag DF Name. */
	private static final byte	TAG_DF_NAME						= (byte) 0x84;

	/** Tag FCI Proprietary Template. */
	private static final byte	TAG_FCI_PRORIETARY_TEMPLATE		= (byte) 0xA5;

	/** Tag FCI Issuer Discretionary data (0). */
	private static final byte	TAG_FCI_ISSUER_DISCRETIONARY_DATA_0	= (byte) 0xBF;

	/** Tag FCI Issuer Discretionary data (1). */
	private static final byte	TAG_FCI_ISSUER_DISCRETIONARY_DATA_1	= (byte) 0x0C;

	/** Tag Application Serial Number. */
	private static final byte	TAG_APP_SERIAL_NUMBER			= (byte) 0xC7;

	/** Tag Discretionary Data. */
	private static final byte	TAG_DISCRETIONARY_DATA			= (byte) 0x53;

	/** Tag FCI Template. */
	private static final int	TAG_FCI_TEMPLATE				= 0x6F;

	/** Length of the Discretionary Data value. */
	private static final int	DISCRETIONARY_DATA_LENGTH		= 7;

	/**
	 * Record count returned by getMaxRecordNumber for application sub type 0x0D. Sub type 0x0C
	 * gives 8 and any other sub type gives 4.
	 */
	private static final int	MAX_RECORD_NUMBER_OXOD			= 16;

	private static final int	MAX_RECORD_NUMBER_OXOC			= 8;

	private static final int	MAX_RECORD_NUMBER_DEFAULT		= 4;

	/** Bit Mask. */
	private static final int	UNSIGNED_BYTE_MASK				= 0xFF;

	/** AID string in hexadecimal. */
	private String				aid;

	/** Calypso Serial Number as a hexadecimal String. */
	private String				calypsoSerialNumber;

	/** Max Session modifications. */
	private Integer				maxSessionModifications;

	/** Platform Id, see enum PlatformEnum. */
	private Integer				platform;

	/** Application Type. */
	private Integer				applicationType;

	/** Application Sub Type. */
	private Integer				applicationSubType;

	/** Software Issuer. */
	private Integer				softwareIssuer;

	/** Software Version. */
	private Integer				softwareVersion;

	/** Rev of software. */
	private Integer				softwareRevision;

	/** The whole parsed bytes array as a hexadecimal String. */
	private String				bytesAsHexString;

	/**
	 * Parse the byte array.
	 *
	 * @param _bytesArray
	 *            bytes array in hexa
	 * @throws ParserException
	 *             if an expected tag is missing
	 */
	public void parse(final byte[] _bytesArray) throws ParserException {

		// Each step checks a tag at offset before reading its value, so the fields must appear in
		// exactly this order.
		int offset = 0;

		// FCI Template
		checkTag(TAG_FCI_TEMPLATE, _bytesArray, offset);
		// Only the template tag is checked. Its length byte is skipped, and each inner field is
		// found by its own tag and length.
		offset += TL_LENGTH;

		// DF Name
		checkTag(TAG_DF_NAME, _bytesArray, offset);
		if (!isAvailable(_bytesArray, offset + TL_LENGTH - 1, 1)) {
			throw new StartupInfoNoAidFieldException("");
		}
		// Read as a signed byte. A length of 0x80 or more becomes negative and isAvailable rejects
		// it, so the message masks it back (0x90, not -112).
		final int aidLength = _bytesArray[offset + TL_LENGTH - 1];
		if (!isAvailable(_bytesArray, offset + TL_LENGTH, aidLength)) {
			throw new StartupInfoNoAidFieldException("0x" + Integer.toHexString(aidLength & UNSIGNED_BYTE_MASK).toUpperCase());
		}
		final byte[] aidArray = new byte[aidLength];
		System.arraycopy(_bytesArray, offset + TL_LENGTH, aidArray, 0, aidLength);
		aid = BytesUtils.bytesToStringNoSpace(aidArray);
		// Skips tag, length and value. For example, an 8-byte AID found at offset 2 moves the
		// offset to 12.
		offset += TL_LENGTH + aidLength;

		// FCI Proprietary Template.
		checkTag(TAG_FCI_PRORIETARY_TEMPLATE, _bytesArray, offset);
		offset += TL_LENGTH;

		// FCI Issuer Discretionary Data Tag (1).
		checkTag(TAG_FCI_ISSUER_DISCRETIONARY_DATA_0, _bytesArray, offset);
		// BF 0C is a two-byte tag, so advance one byte only; the next step then skips the second
		// tag byte and the length byte.
		offset += 1;

		// FCI Issuer Discretionary Data Tag (2).
		checkTag(TAG_FCI_ISSUER_DISCRETIONARY_DATA_1, _bytesArray, offset);
		offset += TL_LENGTH;

		// Application Serial Number
		checkTag(TAG_APP_SERIAL_NUMBER, _bytesArray, offset);
		if (!isAvailable(_bytesArray, offset + TL_LENGTH - 1, 1)) {
			throw new StartupInfoNoTagAppSerialNumberException("");
		}
		// Same signed-byte rule as the AID length: values of 0x80 or more are rejected as
		// unavailable.
		final int calypsoSnNumberLength = _bytesArray[offset + TL_LENGTH - 1];
		if (!isAvailable(_bytesArray, offset + TL_LENGTH, calypsoSnNumberLength)) {
			throw new StartupInfoNoTagAppSerialNumberException(
					"0x" + Integer.toHexString(calypsoSnNumberLength & UNSIGNED_BYTE_MASK).toUpperCase());
		}
		final byte[] snUidArray = new byte[calypsoSnNumberLength];
		System.arraycopy(_bytesArray, offset + TL_LENGTH, snUidArray, 0, calypsoSnNumberLength);
		calypsoSerialNumber = BytesUtils.bytesToStringNoSpace(snUidArray);
		offset += TL_LENGTH + calypsoSnNumberLength;

		// Tag Discretionary data
		checkTag(TAG_DISCRETIONARY_DATA, _bytesArray, offset);
		offset += TL_LENGTH;
		// Exactly 7 value bytes are required whatever the length byte says; that byte is never
		// read.
		if (!isAvailable(_bytesArray, offset, DISCRETIONARY_DATA_LENGTH)) {
			throw new StartupInfoNoTagDiscretionaryDataException("");
		}
		// The order is fixed by the format: session modifications, platform, type, sub type,
		// issuer, version, revision.
		maxSessionModifications = _bytesArray[offset++] & UNSIGNED_BYTE_MASK;
		platform = _bytesArray[offset++] & UNSIGNED_BYTE_MASK;
		applicationType = _bytesArray[offset++] & UNSIGNED_BYTE_MASK;
		applicationSubType = _bytesArray[offset++] & UNSIGNED_BYTE_MASK;
		softwareIssuer = _bytesArray[offset++] & UNSIGNED_BYTE_MASK;
		softwareVersion = _bytesArray[offset++] & UNSIGNED_BYTE_MASK;
		softwareRevision = _bytesArray[offset++] & UNSIGNED_BYTE_MASK;

		// Keeps the whole input, including any bytes after the discretionary data.
		this.bytesAsHexString = BytesUtils.bytesToStringNoSpace(_bytesArray);
	}

	/**
	 * Generate the byte array of this startupInformation.
	 *
	 * @return byte[] bytes representation of this StartupInformation object
	 */
	public byte[] generate() {
		final byte[] aidArray = BytesUtils.fromString(aid);
		final byte[] snArray = BytesUtils.fromString(calypsoSerialNumber);
		// 20 fixed bytes: 6F L, 84 L, A5 L, BF 0C L, C7 L and 53 L make 13, plus 7 data bytes. An
		// 8-byte AID and 8-byte serial give 36.
		final int arrayLength = 20 + snArray.length + aidArray.length;
		final byte[] bytesArray = new byte[arrayLength];
		int index = 0;

		bytesArray[index++] = TAG_FCI_TEMPLATE;
		// The outer length excludes its own tag and length byte. The 36-byte example gives 0x22.
		bytesArray[index++] = (byte) (arrayLength - TL_LENGTH);

		bytesArray[index++] = TAG_DF_NAME;
		bytesArray[index++] = (byte) aidArray.length;
		System.arraycopy(aidArray, 0, bytesArray, index, aidArray.length);
		index += aidArray.length;

		bytesArray[index++] = TAG_FCI_PRORIETARY_TEMPLATE;
		// 0x16 = 22 = BF 0C L (3) + C7 L (2) + 8 serial bytes + 53 L (2) + 7 data bytes. These
		// fixed lengths match the content only for an 8-byte serial number.
		bytesArray[index++] = 0x16;

		bytesArray[index++] = TAG_FCI_ISSUER_DISCRETIONARY_DATA_0;
		bytesArray[index++] = TAG_FCI_ISSUER_DISCRETIONARY_DATA_1;
		// 0x13 = 19 = C7 L (2) + 8 serial bytes + 53 L (2) + 7 data bytes.
		bytesArray[index++] = 0x13;

		bytesArray[index++] = TAG_APP_SERIAL_NUMBER;
		bytesArray[index++] = 0x8;
		System.arraycopy(snArray, 0, bytesArray, index, snArray.length);
		index += snArray.length;

		bytesArray[index++] = TAG_DISCRETIONARY_DATA;
		bytesArray[index++] = 0x07;
		// Unboxing throws NullPointerException if any field is null. byteValue keeps only the low
		// 8 bits, so 256 is written as 0.
		bytesArray[index++] = maxSessionModifications.byteValue();
		bytesArray[index++] = platform.byteValue();
		bytesArray[index++] = applicationType.byteValue();
		bytesArray[index++] = applicationSubType.byteValue();
		bytesArray[index++] = softwareIssuer.byteValue();
		bytesArray[index++] = softwareVersion.byteValue();
		bytesArray[index++] = softwareRevision.byteValue();

		return bytesArray;
	}

	/**
	 * Check tag value.
	 *
	 * @param _tag
	 *            tag
	 * @param _bytesArray
	 *            bytes array
	 * @param _offset
	 *            offset
	 * @throws ParserException
	 *             Parser Exception
	 */
	private void checkTag(final int _tag, final byte[] _bytesArray, final int _offset) throws ParserException {
		// a missing byte at the end of the array counts as a missing tag
		if (_bytesArray.length <= _offset || _bytesArray[_offset] != _tag) {
			// Stays empty when the array ends before the offset, so the exception carries no byte
			// value.
			String hexaValue = "";
			if (_bytesArray.length > _offset) {
				// Masked so a byte such as 0x84 prints as 0x84 rather than a negative value.
				hexaValue = "0x" + Integer.toHexString(_bytesArray[_offset] & UNSIGNED_BYTE_MASK).toUpperCase();
			}

			// Byte tags reach here sign-extended, like the array byte they were compared with.
			// Declaring one as an int such as 0x84 would stop it from matching. A tag not listed
			// returns without throwing.
			switch (_tag) {
				case TAG_FCI_TEMPLATE:
					throw new StartupInfoBadFciException(hexaValue);
				case TAG_FCI_ISSUER_DISCRETIONARY_DATA_0:
				case TAG_FCI_ISSUER_DISCRETIONARY_DATA_1:
					throw new StartupInfoNoTagFciIssuerDiscretionaryDataException(hexaValue);
				case TAG_FCI_PRORIETARY_TEMPLATE:
					throw new StartupInfoNoTagFciProprietaryTemplateException(hexaValue);
				case TAG_DISCRETIONARY_DATA:
					throw new StartupInfoNoTagDiscretionaryDataException(hexaValue);
				case TAG_APP_SERIAL_NUMBER:
					throw new StartupInfoNoTagAppSerialNumberException(hexaValue);
				case TAG_DF_NAME:
					throw new StartupInfoNoAidFieldException(hexaValue);
				default:
					break;
			}
		}
	}

	/**
	 * Check that the given number of bytes is present in the array from the given offset.
	 *
	 * @param _bytesArray
	 *            bytes array
	 * @param _offset
	 *            offset
	 * @param _length
	 *            number of bytes
	 * @return true if the bytes are present
	 */
	private static boolean isAvailable(final byte[] _bytesArray, final int _offset, final int _length) {
		// Written as a subtraction so offset plus length never overflows. A zero length at the
		// array end is accepted; for example, offset 10, length 7 on 17 bytes is true.
		return _length >= 0 && _offset >= 0 && _offset <= _bytesArray.length - _length;
	}

	/**
	 * Getter for aid
	 *
	 * @return returns aid aid
	 */
	public String getAid() {
		return aid;
	}

	/**
	 * Getter for applicationSubType
	 *
	 * @return returns applicationSubType applicationSubType
	 */
	public Integer getApplicationSubType() {
		return applicationSubType;
	}

	/**
	 * Getter for applicationType
	 *
	 * @return returns applicationType applicationType
	 */
	public Integer getApplicationType() {
		return applicationType;
	}

	/**
	 * Getter for bytesAsHexString
	 *
	 * @return returns bytesAsHexString bytesAsHexString
	 */
	public String getBytesAsHexString() {
		return bytesAsHexString;
	}

	/**
	 * Getter for calypsoSerialNumber
	 *
	 * @return returns calypsoSerialNumber calypsoSerialNumber
	 */
	public String getCalypsoSerialNumber() {
		return calypsoSerialNumber;
	}

	/**
	 * Getter for maxRecordNumber, depending on the application sub type.
	 *
	 * @return returns maxRecordNumber maxRecordNumber
	 */
	@Deprecated
	public int getMaxRecordNumber() {
		// Switching on a null applicationSubType throws NullPointerException.
		switch (applicationSubType) {
			case 0x0C:
				return MAX_RECORD_NUMBER_OXOC;
			case 0x0D:
				return MAX_RECORD_NUMBER_OXOD;
			default:
				return MAX_RECORD_NUMBER_DEFAULT;
		}
	}

	/**
	 * Getter for maxSessionModifications
	 *
	 * @return returns maxSessionModifications maxSessionModifications
	 */
	public Integer getMaxSessionModifications() {
		return maxSessionModifications;
	}

	/**
	 * Getter for platform
	 *
	 * @return returns platform platform
	 */
	public Integer getPlatform() {
		return platform;
	}

	/**
	 * Getter for platform as a PlatformEnum
	 *
	 * @return the matching PlatformEnum
	 */
	@SuppressWarnings("unchecked")
	public PlatformEnum getPlatformEnum() {
		return (PlatformEnum) ParserEnumUtil.getEnumValueByKey(this.platform, PlatformEnum.class);
	}

	/**
	 * Getter for softwareIssuer
	 *
	 * @return returns softwareIssuer softwareIssuer
	 */
	public Integer getSoftwareIssuer() {
		return softwareIssuer;
	}

	/**
	 * Getter for softwareIssuer as a SoftwareIssuerEnum
	 *
	 * @return the matching SoftwareIssuerEnum
	 */
	@SuppressWarnings("unchecked")
	public SoftwareIssuerEnum getSoftwareIssuerEnum() {
		return (SoftwareIssuerEnum) ParserEnumUtil
				.getEnumValueByKey(this.softwareIssuer, SoftwareIssuerEnum.class);
	}

	/**
	 * Getter for softwareRevision
	 *
	 * @return returns softwareRevision softwareRevision
	 */
	public Integer getSoftwareRevision() {
		return softwareRevision;
	}

	/**
	 * Getter for softwareVersion
	 *
	 * @return returns softwareVersion softwareVersion
	 */
	public Integer getSoftwareVersion() {
		return softwareVersion;
	}

	/**
	 * Setter for aid
	 *
	 * @param _aid
	 *            aid to set
	 */
	public void setAid(final String _aid) {
		aid = _aid;
	}

	/**
	 * Setter for applicationSubType
	 *
	 * @param _applicationSubType
	 *            applicationSubType to set
	 */
	public void setApplicationSubType(final Integer _applicationSubType) {
		applicationSubType = _applicationSubType;
	}

	/**
	 * Setter for applicationType
	 *
	 * @param _applicationType
	 *            applicationType to set
	 */
	public void setApplicationType(final Integer _applicationType) {
		applicationType = _applicationType;
	}

	/**
	 * Setter for calypsoSerialNumber
	 *
	 * @param _calypsoSerialNumber
	 *            calypsoSerialNumber to set
	 */
	public void setCalypsoSerialNumber(final String _calypsoSerialNumber) {
		calypsoSerialNumber = _calypsoSerialNumber;
	}

	/**
	 * Setter for maxSessionModifications
	 *
	 * @param _maxSessionModifications
	 *            maxSessionModifications to set
	 */
	public void setMaxSessionModifications(final Integer _maxSessionModifications) {
		maxSessionModifications = _maxSessionModifications;
	}

	/**
	 * Setter for platform
	 *
	 * @param _platform
	 *            platform to set
	 */
	public void setPlatform(final Integer _platform) {
		platform = _platform;
	}

	/**
	 * Setter for softwareIssuer
	 *
	 * @param _softwareIssuer
	 *            softwareIssuer to set
	 */
	public void setSoftwareIssuer(final Integer _softwareIssuer) {
		softwareIssuer = _softwareIssuer;
	}

	/**
	 * Setter for softwareRevision
	 *
	 * @param _softwareRevision
	 *            softwareRevision to set
	 */
	public void setSoftwareRevision(final Integer _softwareRevision) {
		softwareRevision = _softwareRevision;
	}

	/**
	 * Setter for softwareVersion
	 *
	 * @param _softwareVersion
	 *            softwareVersion to set
	 */
	public void setSoftwareVersion(final Integer _softwareVersion) {
		softwareVersion = _softwareVersion;
	}

	/**
	 * TOString method
	 */
	@Override
	public String toString() {
		return "StartupInformation [aid=" + aid + ", calypsoSerialNumber=" + calypsoSerialNumber
				+ ", maxSessionModifications=" + maxSessionModifications + ", platform=" + platform + ", applicationType="
				+ applicationType + ", applicationSubType=" + applicationSubType + ", softwareIssuer=" + softwareIssuer
				+ ", softwareVersion=" + softwareVersion + ", softwareRevision=" + softwareRevision + "]";
	}

	@SuppressWarnings("unchecked")
	public void setPlatform(final PlatformEnum _platformEnum) {
		// A null enum clears the field; otherwise only the numeric key is stored.
		this.platform = _platformEnum != null ? _platformEnum.getKey() : null;
	}

	@SuppressWarnings("unchecked")
	public void setSoftwareIssuer(final SoftwareIssuerEnum _softwareIssuerEnum) {
		// A null enum clears the field; otherwise only the numeric key is stored.
		this.softwareIssuer = _softwareIssuerEnum != null ? _softwareIssuerEnum.getKey() : null;
	}
}
