package com.quavinia.nfc.box.client.core.utils

import com.quavinia.nfc.box.client.core.dto.ErrorDto

object ErrorUtils {

    /**
     * Gives the same output as MessageBuilder.buildDetailMessage, for example ("A", "b", "c")
     * gives "A.b() -> c".
     */
    fun buildDetailMessage(className: String, methodName: String, messageContent: String): String {
        return String.format("%s.%s() -> %s", className, methodName, messageContent)
    }

    /**
     * 07-001/002/003/005 become 12-001 and keep the original code in the detail. The listed codes
     * pass through unchanged. 12-012/013/016 become 90-005. Anything else becomes 12-001 without
     * the original code.
     */
    fun processCancellationError(errorDto: ErrorDto): ErrorDto {
        return when (errorDto.errorCode) {

            "07-001", "07-002", "07-003", "07-005" -> BoxMobileErrorCodes.buildError("12-001").addDetailMessage("embedded errorCode : " + errorDto.errorCode + ",").addDetailMessage(errorDto.detailMessage)

            "07-004", "12-009", "12-018", "12-022", "64-400", "90-006", "12-011", "12-014" -> errorDto

            "12-016", "12-012", "12-013" -> BoxMobileErrorCodes.buildError("90-005").addDetailMessage("embedded errorCode : " + errorDto.errorCode + ",").addDetailMessage(errorDto.detailMessage)

            else -> BoxMobileErrorCodes.buildError("12-001").addDetailMessage(errorDto.detailMessage)
        }
    }

    fun processMaterializationMobileError(pErrorDto: ErrorDto): ErrorDto {

        // These codes pass through unchanged. This list differs from the cancellation and
        // validation lists, for example it includes 04-009, 12-007 and 90-005.
        if (pErrorDto.errorCode == "04-009" || pErrorDto.errorCode == "90-005" || pErrorDto.errorCode == "12-007" || pErrorDto.errorCode == "12-011" || pErrorDto.errorCode == "12-018" || pErrorDto.errorCode == "12-009" || pErrorDto.errorCode == "12-014" || pErrorDto.errorCode == "12-022" || pErrorDto.errorCode == "90-006") {

            return pErrorDto
        } else if (pErrorDto.errorCode == "12-013" || pErrorDto.errorCode == "12-012" || pErrorDto.errorCode == "12-016") {

            return BoxMobileErrorCodes.buildError("90-005").addDetailMessage(pErrorDto.detailMessage)
        } else if (pErrorDto.errorCode != null && pErrorDto.errorCode!!.startsWith("99")) {

            return BoxMobileErrorCodes.buildError("90-006").addDetailMessage(pErrorDto.detailMessage)
        }

        return BoxMobileErrorCodes.buildError("12-001").addDetailMessage(pErrorDto.detailMessage)
    }

    fun processUpdateDatabaseError(updateException: Throwable): ErrorDto {
        // A null exception message yields an empty detail rather than "null".
        return BoxMobileErrorCodes.buildError("12-001").addDetailMessage(updateException.message ?: "")

    }

    fun processValidationError(errorDto: ErrorDto): ErrorDto {

        // Accepted validation codes pass through unchanged. This list has no 12-014, so that code
        // falls through to 12-001 here.
        if (errorDto.errorCode == "64-208" || errorDto.errorCode == "64-209" || errorDto.errorCode == "64-200" || errorDto.errorCode == "64-202" || errorDto.errorCode == "64-203" || errorDto.errorCode == "64-204" || errorDto.errorCode == "64-205" || errorDto.errorCode == "64-206" || errorDto.errorCode == "64-207" || errorDto.errorCode == "64-201" || errorDto.errorCode == "64-260" || errorDto.errorCode == "64-261" || errorDto.errorCode == "64-262" || errorDto.errorCode == "64-263" || errorDto.errorCode == "05-001" || errorDto.errorCode == "05-002" || errorDto.errorCode == "05-005" || errorDto.errorCode == "12-011" || errorDto.errorCode == "12-018" || errorDto.errorCode == "12-009" || errorDto.errorCode == "12-022" || errorDto.errorCode == "90-006") {

            return errorDto
        } else if (errorDto.errorCode == "12-013" || errorDto.errorCode == "12-012" || errorDto.errorCode == "12-016") {

            return BoxMobileErrorCodes.buildError("90-005").addDetailMessage(errorDto.detailMessage)
        } else if (errorDto.errorCode != null && errorDto.errorCode!!.startsWith("99")) {

            return BoxMobileErrorCodes.buildError("90-006").addDetailMessage(errorDto.detailMessage)
        }

        return BoxMobileErrorCodes.buildError("12-001").addDetailMessage(errorDto.detailMessage)
    }

}
