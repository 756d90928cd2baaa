package com.quavinia.nfc.box.client.core.utils

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode
import java.text.MessageFormat
import java.util.HashMap

/**
 * Codes d'erreur de la lib MOBILE
 */
object BoxMobileErrorCodes
{
	//validation contrats Intercodes
	const val VALIDATION_NOT_AUTHORIZED = "05-001"
	const val VALIDATION_PROVIDER_NOT_SNCF = "05-002"
	const val VALIDATION_REFUSED = "05-012"
	const val VALIDATION_INCONSISTENT_CONTRACT = "05-011"
	const val VALIDATION_CONTRACT_UNKNOWN = "05-005"

	//errors during multivalidation
	const val VALIDATION_ERROR = "64-260"
	const val VALIDATION_CONTRACT_OUT_OF_DATE = "64-261"
	const val VALIDATION_CONTRACT_SOLD_OUT = "64-262"
	const val VALIDATION_FRAUD_DETECTED = "64-263"

	// Codes sécurisation contrats
	const val CANCELLATION_ID_NOT_FOUND = "07-003"
	const val CANCELLATION_RECORD_ALTERED = "07-002"
	const val CANCELLATION_PARTNER_NOTIFICATION_FAILED = "07-004"
	const val CANCELLATION_CONTRACT_SERIAL_NUMBER_MISMATCH = "07-005"
	const val CANCELLATION_ERROR_IN_MOBILE_RESPONSE_APDU = "07-001"

	// The acceptance codes share the 64 prefix with the multivalidation codes 64-260 to 64-263 and
	// 64-400. Keep new codes in this range distinct.
	const val ACCEPTANCE_VALIDATION_CONTRACT_NOT_INTERCODE = "64-200"
	const val ACCEPTANCE_VALIDATION_CONTRACT_NOT_AUTHENTIC = "64-201"
	const val ACCEPTANCE_VALIDATION_CONTRACT_NOT_VALIDABLE_YET = "64-202"
	const val ACCEPTANCE_VALIDATION_CONTRACT_OUT_OF_DATE = "64-203"
	const val ACCEPTANCE_VALIDATION_CONTRACT_NOT_VALIDABLE_ANYMORE = "64-204"
	const val ACCEPTANCE_VALIDATION_CONTRACT_SOLD_OUT = "64-205"
	const val ACCEPTANCE_VALIDATION_CONTRACT_NOT_AUTOVALIDABLE = "64-206"
	const val ACCEPTANCE_VALIDATION_CONTRACT_NOT_VALIDABLE = "64-207"
	const val ACCEPTANCE_VALIDATION_CONTRACT_ALREADY_USED = "64-208"
	const val ACCEPTANCE_VALIDATION_CONTRACT_MULTIVALIDATION_NOT_POSSIBLE = "64-209"

	const val CANCELLATION_ILLAGEAL_CONTRACT_STATUS = "64-400"

	/**
	 * NFC Installation exceptions
	 */
	const val INSTALLATION_FAILED = "13-001"
	const val UNINSTALL_FAILED = "13-003"
	const val INSTALLATION_ALREADY_DONE = "13-002"

	const val PICTURE_EMPTY = "09-002"

	const val DATABASE_STORAGE_EXCEPTION = "14-001"
	const val DATABASE_READ_EXCEPTION = "14-002"
	const val DATABASE_COPY_EXCEPTION = "14-003"
	const val DATABASE_CREATE_EXCEPTION = "14-004"

	/**
	 * Materalization errors
	 */
	const val MATERIALIZATION_CONTAINER_NOT_AUTHENTIC = "04-011"
	const val MATERIALIZATION_NO_TICKETS_TO_MATERIALIZE = "04-009"
	const val MATERIALIZATION_ENVIRONMENT_VALIDITY_ERROR = "04-010"
	const val MATERIALIZATION_NO_FREE_SLOT = "04-015"
	const val MATERIALIZATION_MAX_MAT_ATTEMPT_NUMBER_REACHED = "04-051"


	/**
	 * Codes erreurs E_TECH BOX
	 */
	const val E_TECH_LIB_TSM = "90-005"
	const val SERVER_ERROR = "90-006"
	const val NOT_YET_IMPLEMENTED = "99-002"

	/**
	 * Codes erreurs E_TECH MOBILE
	 */
	const val MOBILE_SUPPORT_UNAVAILABLE = "12-001"
	const val MOBILE_ELIGIBILITY_KO = "12-002"
	const val MOBILE_APDU_RESPONSE_KO = "12-004"
	const val MOBILE_AGENT_UNAVAILABLE = "12-005"
	const val MOBILE_SERVER_COMMUNICATION = "12-006"
	const val MOBILE_CONTAINER_NOT_FOUND = "12-007"
	const val MOBILE_CONTAINER_UNKNOWN = "12-008"
	const val MOBILE_CONTAINER_LOCKED = "12-009"
	const val MOBILE_AGENT_BAD_VERSION = "12-010"
	const val MOBILE_AGENT_NOT_BOUND = "12-011"
	const val MOBILE_MISSING_PERMISSION = "12-012"
	const val MOBILE_ICC_ABSENT = "12-013"
	const val MOBILE_NETWORK_ERROR = "12-014"
	const val MOBILE_MMI_UNAUTHORIZED = "12-015"
	const val MOBILE_UICC_STATUS_FAILED = "12-016"
	const val MOBILE_ANDROID_VERSION_INCOMPATIBLE = "12-017"
	const val MOBILE_CONTAINER_UNUSABLE = "12-018"
	const val MOBILE_SE_UNAVAILABLE = "12-019"
	const val MOBILE_INCOMPATIBILITY_DEVICE = "12-020"
	const val MOBILE_SUBSCRIPTION_ELIGIBILITY = "12-021"
	const val MOBILE_ERROR_OBSOLETE = "12-022"
	const val MOBILE_CONTAINER_INVALIDATED = "12-023"
	const val MOBILE_BLACK_LISTED = "12-024"
	const val MOBILE_MULTIPLE_AVAILABLE_SE = "12-025"



	/**
	 * LIB MOBILE Error messages
	 */
	private val errorMessages = HashMap<String, String>().apply {
		// Only codes entered in this map get their own message. buildError reports any other code,
		// or null, as MOBILE_SUPPORT_UNAVAILABLE.
		put(SERVER_ERROR, "Server error")
		put(E_TECH_LIB_TSM, "Technical Error occurred between Lib BOX and TSM")

		put(MATERIALIZATION_NO_TICKETS_TO_MATERIALIZE, "No tickets or rights to materialize.")
		put(MATERIALIZATION_ENVIRONMENT_VALIDITY_ERROR, "Environment Validity Error.")
		put(MATERIALIZATION_CONTAINER_NOT_AUTHENTIC, "Security conditions not satisfied")
		put(MATERIALIZATION_NO_FREE_SLOT, "No Free Slot.")
		put(MATERIALIZATION_MAX_MAT_ATTEMPT_NUMBER_REACHED, "Max materialization attempt number is reached.")
		put(VALIDATION_INCONSISTENT_CONTRACT, "Inconsistency with provided contract data.")
		put(VALIDATION_REFUSED, "Validation refused.")


		put(ACCEPTANCE_VALIDATION_CONTRACT_NOT_INTERCODE, "Contract not Intercode")
		put(ACCEPTANCE_VALIDATION_CONTRACT_NOT_AUTHENTIC, "Contract not authentic")
		put(ACCEPTANCE_VALIDATION_CONTRACT_NOT_VALIDABLE_YET, "Contract not validable yet. Check the contract' start date")
		put(ACCEPTANCE_VALIDATION_CONTRACT_OUT_OF_DATE, "Contract out of date. Check the contract's end date")
		put(ACCEPTANCE_VALIDATION_CONTRACT_NOT_VALIDABLE_ANYMORE, "Contract not validable anymore. Check the contract's limit date")
		put(ACCEPTANCE_VALIDATION_CONTRACT_SOLD_OUT, "Contract sold out. Check the contract's counter")
		put(ACCEPTANCE_VALIDATION_CONTRACT_NOT_AUTOVALIDABLE, "Contract not auto-validable")
		put(ACCEPTANCE_VALIDATION_CONTRACT_NOT_VALIDABLE, "Contract not validable")
		put(ACCEPTANCE_VALIDATION_CONTRACT_ALREADY_USED, "Contract already used")
		put(ACCEPTANCE_VALIDATION_CONTRACT_MULTIVALIDATION_NOT_POSSIBLE, "Multivalidation not possible")
		put(VALIDATION_ERROR, "Error during validation")
		put(VALIDATION_CONTRACT_OUT_OF_DATE, "Contract out of date")
		put(VALIDATION_CONTRACT_SOLD_OUT, "Contract sold out")
		put(VALIDATION_FRAUD_DETECTED, "Fraud detected during validation")

		put(VALIDATION_NOT_AUTHORIZED, "Validation not authorized")
		put(VALIDATION_PROVIDER_NOT_SNCF, "The ticketing provider is not Examplerail")
		put(VALIDATION_CONTRACT_UNKNOWN, "Contract unknown")
		put(CANCELLATION_ILLAGEAL_CONTRACT_STATUS, "This ticket has already been refunded or is suspended")


		put(CANCELLATION_CONTRACT_SERIAL_NUMBER_MISMATCH, "The contract' serial number is not valid")
		put(CANCELLATION_ERROR_IN_MOBILE_RESPONSE_APDU, "The response apdus sent from the device are not successful")
		put(CANCELLATION_ID_NOT_FOUND, "The cancellation id was not found")
		put(CANCELLATION_RECORD_ALTERED, "The record was altered while processing the cancellation operation")
		put(CANCELLATION_PARTNER_NOTIFICATION_FAILED, "The partner could not be notified while processing the cancellation operation")


		put(PICTURE_EMPTY, "No photo")

		/*
			Error CODES MOBILE module communs
		 */
		put(MOBILE_SUPPORT_UNAVAILABLE, "Unknown error")
		put(MOBILE_ELIGIBILITY_KO, "Mobile eligibility KO")
		put(MOBILE_APDU_RESPONSE_KO, "APDU Response KO")
		put(MOBILE_AGENT_UNAVAILABLE, "NFC Mobile Agent unavailable")
		put(MOBILE_SERVER_COMMUNICATION, "Error during communication between the server and the mobile")
		put(MOBILE_CONTAINER_NOT_FOUND, "Container not found")
		put(MOBILE_CONTAINER_UNKNOWN, "Unknown container")
		put(MOBILE_CONTAINER_LOCKED, "Access to container is locked by another process.")
		put(MOBILE_AGENT_BAD_VERSION, "Installed agent is not the latest version.")
		put(MOBILE_AGENT_NOT_BOUND, "Agent is not bound.")
		put(MOBILE_MISSING_PERMISSION, "Missing permission.")
		put(MOBILE_ICC_ABSENT, "SIM is missing.")
		put(MOBILE_NETWORK_ERROR, "Network error.")
		put(MOBILE_MMI_UNAUTHORIZED, "MMI Unauthorized.")
		put(MOBILE_UICC_STATUS_FAILED, "MMI Unauthorized.")
		put(MOBILE_ANDROID_VERSION_INCOMPATIBLE, "Android version not compatible.")
		put(MOBILE_CONTAINER_UNUSABLE, "Container unusable")
		put(MOBILE_SE_UNAVAILABLE, "Sim card unavailable.")
		put(MOBILE_INCOMPATIBILITY_DEVICE, "Device not compatible.")
		put(MOBILE_SUBSCRIPTION_ELIGIBILITY, "The mobile subscription is not compatible.")
		put(MOBILE_ERROR_OBSOLETE, "Mobile Library not compatible.")
		put(MOBILE_CONTAINER_INVALIDATED, "Container has been invalidated.")

		/**
		 * Codes erreurs technique MOBILE INSTALLATION
		 */
		put(INSTALLATION_FAILED, "Installation failed. Try to reinstall")
		put(UNINSTALL_FAILED, "Uninstall failed.")
		// {0} is filled by the args overload of buildError. For example, args "123" gives "NFC
		// Services already install. calypsoSerialNumber : 123".
		put(INSTALLATION_ALREADY_DONE, "NFC Services already install. calypsoSerialNumber : {0}")

		/*
			Divers
		 */
		put(NOT_YET_IMPLEMENTED, "This feature is not yet implemented")

		put(MOBILE_BLACK_LISTED, "Device black listed")
		put(MOBILE_MULTIPLE_AVAILABLE_SE, "Multiple Available SE")

		put(DATABASE_STORAGE_EXCEPTION, "Exception occured while processing a database storage operation")
		put(DATABASE_READ_EXCEPTION, "Exception occured while processing a database read operation")
	}

	// Groups the code, then looks up its message. A null or unmapped code falls back to
	// MOBILE_SUPPORT_UNAVAILABLE. That code is in the map, so the recursion stops after one step.
	@JvmStatic
	fun buildError(code: String?): ErrorDto {
		val groupedCode = groupError(code)
		return if (groupedCode != null && errorMessages[groupedCode] != null) {
			// The !! cannot fail here, because the same key was just checked for a non-null value.
			// The map is private and only filled at init.
			ErrorDto(groupedCode, errorMessages[groupedCode]!!)
		} else {
			buildError(MOBILE_SUPPORT_UNAVAILABLE)
		}
	}

	// The normalized not-enough-free-slots code is reported as MATERIALIZATION_NO_FREE_SLOT, so
	// both surface as "04-015". Every other code passes through unchanged, including null.
	private fun groupError(code: String?): String? = if (NormalizedExceptionCode.MATERIALIZATION_NOT_ENOUGH_FREE_SLOTS.code == code) MATERIALIZATION_NO_FREE_SLOT else code

	// Unlike the single-argument version, this one does not group the code first. The message goes
	// through MessageFormat, so {0} in it is replaced by args.
	@JvmStatic
	fun buildError(code: String?, args: String): ErrorDto {
		return if (code != null && errorMessages[code] != null) {
			ErrorDto(code, MessageFormat.format(errorMessages[code], args))
		} else {
			// The fallback drops args, since the fallback message has no placeholder.
			buildError(MOBILE_SUPPORT_UNAVAILABLE)
		}
	}
}
