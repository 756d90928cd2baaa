package core

/**
 * Keys of the values the SDK keeps in SecureStorage (used by name, optionally under a prefix).
 */
enum class StorageKey {
    ANDROID_REQS,
    AOM_DATA_VERSION,
    CALYPSO_ID,
    CARD_STATUS_CAUSE,
    CARD_STATUS_ELIGIBLITY,
    CARD_STATUS_INSTALLATION,
    CONTRACT_VALIDITY_ZONES,
    EC_STATE,
    HCE_STATE,
    HOLDER_DATA_CARD_STATUS,
    HOLDER_DATA_COMMERCIAL_ID,
    JWT_TOKEN,
    PRODUCTS,
    REHABILITATE_FLAG,
    SE_STATE
}
