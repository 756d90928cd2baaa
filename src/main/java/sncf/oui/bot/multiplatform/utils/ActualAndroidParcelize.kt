package sncf.oui.bot.multiplatform.utils

import kotlinx.parcelize.Parcelize

/**
 * Maps the common AndroidParcelize annotation onto Parcelize, so annotated classes get generated
 * Parcelable code.
 */
typealias AndroidParcelize = Parcelize
