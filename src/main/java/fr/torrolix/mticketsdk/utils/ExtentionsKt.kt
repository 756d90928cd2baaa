package fr.torrolix.mticketsdk.utils

import android.content.Context
import fr.torrolix.ticket.signedticket.entities.EValidationBuilder
import fr.torrolix.ticket.signedticket.entities.readTimestamp
import fr.torrolix.ticket.signedticket.helper.JWTValidator
import java.util.Date

/**
 * Check if current string jwt token has expired.
 */
fun String.hasExpired(ctx: Context): Boolean {
    val decoded = JWTValidator(ctx).verify(this)
    // A missing payload, unparsable validation or unreadable end timestamp yields null, which
    // counts as not expired.
    val expired = decoded.payload?.let{ readTimestamp(EValidationBuilder.parseValidationJson(it)?.endValidationTimestamp)
            ?.before(Date())
    }
    if (expired == true) return true
    return false
}

/**
 * Runs action only when the receiver is a T; otherwise does nothing.
 */
inline fun<reified T> Any.safeCast(action: T.() -> Unit){
    when(this) {
        is T -> action()
    }
}

fun<T> List<T>?.toNotNullList(): List<T> = this ?: emptyList()
