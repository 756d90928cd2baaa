package util

/**
 * The SDK's shared helpers as this package names them; each is the one in package core.
 */
typealias AppContext = core.AppContext
typealias AppLogger = core.AppLogger
typealias ApplicationContextHolder = core.ApplicationContextHolder
typealias DeviceInfo = core.DeviceInfo
typealias SecureStorage = core.SecureStorage
typealias StorageKey = core.StorageKey
typealias WizwayErrorMapper = core.WizwayErrorMapper

/**
 * Bytes of a hexadecimal string ("00A4" -> 0x00, 0xA4).
 */
fun hexStringToByteArray(value: String): ByteArray {
    val clean = value.replace(" ", "")
    return ByteArray(clean.length / 2) { i -> clean.substring(2 * i, 2 * i + 2).toInt(16).toByte() }
}
