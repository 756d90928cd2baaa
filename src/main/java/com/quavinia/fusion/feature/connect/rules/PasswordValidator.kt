package com.quavinia.fusion.feature.connect.rules

internal object PasswordValidator{

    fun isPasswordValid(password: String?, email: String): Boolean {
        // A null password becomes empty and fails the length rule. Surrounding spaces never count
        // toward length or character classes.
        val trimmedPassword = password?.trim() ?: ""

        val mandatoryComplexityRules = listOf<(String) -> Boolean>(
            { it.length in 8..50 },
            { it != email }
        )
        val optionalComplexityRules = listOf<(String) -> Boolean>(
            { it.contains(".*[a-z].*".toRegex()) },
            { it.contains(".*[A-Z].*".toRegex()) },
            { it.contains(".*[0-9].*".toRegex()) },
            { it.contains(".*[!~<>,;:_=?*+#.\"&§%°()|\\[\\]\\-\$^@/].*".toRegex()) }
        )

        val isValidByMandatoryRules = mandatoryComplexityRules.all { it.invoke(trimmedPassword) }
        // At least three of the four classes are needed: lowercase, uppercase, digit, listed
        // symbol.
        val isValidByAtLeastThreeOptionalRules = optionalComplexityRules.count { it.invoke(trimmedPassword) } >= 3

        return isValidByMandatoryRules && isValidByAtLeastThreeOptionalRules
    }
}
