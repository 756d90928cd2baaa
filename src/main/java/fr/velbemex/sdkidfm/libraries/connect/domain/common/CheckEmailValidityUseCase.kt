package fr.velbemex.sdkidfm.libraries.connect.domain.common

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CheckEmailValidityUseCase @Inject constructor() {

    // A local part, an "@", and a domain with at least one dot; no spaces anywhere
    private val emailRule = Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")

    private fun isEmailValid(email: String?): Boolean {
        val trimmedEmail = email?.takeIf { it.isNotBlank() }?.trim() ?: return false
        return emailRule.matches(trimmedEmail)
    }

    /**
     * Resumes inside the block, so the check runs on the calling thread.
     */
    suspend fun checkEmailValidity(email: String?): Boolean = suspendCancellableCoroutine { continuation ->
        continuation.resume(isEmailValid(email))
    }
}
