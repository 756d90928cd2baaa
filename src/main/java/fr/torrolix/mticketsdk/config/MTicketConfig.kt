/*
 * Holds the fixed database file name, returned by a constant getter.
 */
package fr.torrolix.mticketsdk.config

object MTicketConfig {
    val databaseName: String get() = "mts__mticketsdk.db"
}
