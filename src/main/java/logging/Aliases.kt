package logging

/**
 * The SDK logger as this package names it; it is the one in package core.
 */
typealias AppLogger = core.AppLogger
