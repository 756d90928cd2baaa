package com.quavinia.nfc.transverse.constants;

/**
 * Sizes and offsets are in bytes, counted from the start of a record. The status byte at offset 10
 * with size 1 is the last byte of the 11-byte contract header, which leaves 53 bytes of the
 * 64-byte contract record. The KVC offset 27 leaves 5 bytes of the 32-byte environment record,
 * exactly one KVC byte plus a 4-byte authenticator value.
 */
public final class T2Constants
{
	/**
	 * Calypse dedicated file environment and validation
	 */
	public static final int SFI_ENVIRONMENT = 0x14;

	/**
	 * Calypso dedicated file contract
	 */
	public static final int SFI_CONTRACTS = 0x15;

	/**
	 * Calypso dedicated file Counter A
	 */
	public static final int SFI_COUNTERS_A = 0x1b;

	/**
	 * Calypso dedicated file Counter B
	 */
	public static final int SFI_COUNTERS_B = 0x1c;

	/**
	 * Calypso dedicated file usage
	 */
	public static final int SFI_USAGE = 0x1a;

	/**
	 * Calypso binary file pictures data
	 */
	public static final int SFI_PICTURE = 0x12;

	/**
	 * Calypso dedicated file pictures attribute
	 */
	public static final int SFI_PICTURE_ATTRIBUTES = 0x13;

	/**
	 * Calypso dedicated file names
	 */
	public static final int SFI_NAMES = 0x18;

	/**
	 * Size of T2 signature, include KVC
	 */
	public static final int SIGNATURE_FULL_SIZE = 12;

	/**
	 * Size of authenticator value
	 */
	public static final int AUTHENTICATOR_VALUE_SIZE = 4;

	/**
	 * Size of authenticator KVC
	 */
	public static final int AUTHENTICATOR_KVC_SIZE = 1;

	/**
	 * Size of environment file record
	 */
	public static final int ENVIRONMENT_RECORD_SIZE = 32;

	/**
	 * Size of contract file record header part
	 */
	public static final int CONTRACT_RECORD_HEADER_SIZE = 11;

	/**
	 * Offset of contract T2 status flags
	 */
	public static final int CONTRACT_T2_STATUS_OFFSET = 10;

	/**
	 * Size of contract T2 status flags
	 */
	public static final int CONTRACT_T2_STATUS_SIZE = 1;

	/**
	 * Offset of authenticator key version in environment file record
	 */
	public static final int ENV_T2_AUTHENTICATOR_KVC_OFFSET = 27;

	/**
	 * Size of T2 provider on 2 bytes
	 */
	public static final int CONTRACT_T2_PROVIDER_SIZE = 2;

	/**
	 * Size of calypso contract record
	 */
	public static final int CONTRACT_RECORD_SIZE = 64;

	/**
	 * Size of calypso counter file record
	 */
	public static final int COUNTER_RECORD_SIZE = 3;

	/**
	 * Size of calypso usage file record
	 */
	public static final int USAGE_RECORD_SIZE = 48;

	/**
	 * Size of calypso pictures data file record
	 */
	public static final int PICTURE_DATA_RECORD_SIZE = 4096;

	/**
	 * Size of calypso pictures attributes file record
	 */
	public static final int PICTURE_ATTRIBUTES_RECORD_SIZE = 64;

	/**
	 * Size of calypso names file record
	 */
	public static final int NAME_RECORD_SIZE = 64;

	/**
	 * Private constructor: constants only, never instantiated.
	 */
	private T2Constants()
	{
	}
}
