package support

/**
 * The SDK's shared helpers as this package names them; each is the one in package core.
 */
typealias AppContext = core.AppContext
typealias AppLogger = core.AppLogger
typealias WizwayErrorMapper = core.WizwayErrorMapper

/**
 * Shortens long texts (agent answers, APDU dumps) before they are logged.
 */
object TextTruncation {
    private const val MAX_LENGTH = 256

    fun truncate(value: String): String = if (value.length > MAX_LENGTH) value.substring(0, MAX_LENGTH) + "…" else value
}
