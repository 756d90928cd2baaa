package sncf.oui.bot.multiplatform.model

/**
 * This marker interface has no members, so items differ only by concrete type.
 */
interface ResponseItem
