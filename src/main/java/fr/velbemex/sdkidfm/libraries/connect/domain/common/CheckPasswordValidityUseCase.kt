package fr.velbemex.sdkidfm.libraries.connect.domain.common

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CheckPasswordValidityUseCase @Inject constructor() {

    private val lengthRule: (String) -> Boolean = { password -> password.length in 8..50 }

    // Lowercase, uppercase, digit and special character rules; all must pass
    private val rules: List<(String) -> Boolean> = listOf(
        { password -> Regex(".*[a-z].*").containsMatchIn(password) },
        { password -> Regex(".*[A-Z].*").containsMatchIn(password) },
        { password -> Regex(".*[0-9].*").containsMatchIn(password) },
        { password -> Regex(".*[!~<>,;:_=?*+#.\"&§%°()|\\[\\]\\-\$^@/].*").containsMatchIn(password) }
    )

    private fun isPasswordValid(password: String?): Boolean {
        // Null or blank input fails at once. Trimming happens before the length check, so "
        // Abcd12!x " counts as 8 characters and passes.
        val trimmedPassword = password?.takeIf { it.isNotBlank() }?.trim() ?: return false

        return lengthRule(trimmedPassword) && rules.all { it(trimmedPassword) }
    }

    /**
     * Resumes inside the block, so the check runs on the calling thread.
     */
    suspend fun checkPasswordValidity(password: String): Boolean = suspendCancellableCoroutine { continuation ->
        continuation.resume(isPasswordValid(password))
    }

    companion object
}
