package fr.jalvinor.bot.connector.mobile.model

/**
 * Declares no members, so implementers only have to satisfy the MobileMessage contract.
 */
interface MobileDeepLink : MobileMessage {
}
