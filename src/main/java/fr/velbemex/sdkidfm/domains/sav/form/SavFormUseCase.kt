package fr.velbemex.sdkidfm.domains.sav.form

import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.common.DumpError
import fr.velbemex.sdkidfm.domains.sav.common.DumpResult
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResultError
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SeSupportTypeMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.NoConnectionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class SavFormUseCase @Inject constructor(
    private val formRepository: SavFormRepository,
    private val ugapSavRepository: UgapSavRepository,
    private val contractsRepository: ContractsRepository,
    private val technicalInfoRepository: TechnicalInfoRepository,
    private val nfcStatusRepository: NfcStatusRepository,
    private val seSupportTypeRepository: SeSupportTypeRepository,
    private val calypsoIdRepository: CalypsoIdRepository,
    private val seSupportTypeMapper: SeSupportTypeMapper,
    private val exceptionHandler: ExceptionHandler
) {

    private fun readingContractOrThrow(startReadingResult: StartReadingResult): String =
        when (startReadingResult) {
            is StartReadingResult.Success -> {
                startReadingResult.readingContract
            }

            is StartReadingResult.Failure -> {
                // Only NoConnection and MissingReadPhonePermission abort the form. Any other
                // failure becomes the error's text and is sent in place of the reading contract.
                when {
                    startReadingResult.error == StartReadingError.NoConnection -> throw NoConnectionException()
                    startReadingResult.error == StartReadingError.MissingReadPhonePermission -> throw MissingReadPhonePermissionException()
                    else -> startReadingResult.error.toString()
                }
            }
        }

    private fun dumpOrThrow(dumpResult: DumpResult): String = when (dumpResult) {
        is DumpResult.Success -> {
            dumpResult.dump
        }

        is DumpResult.Failure -> {
            // As with the reading contract, only connection and permission errors abort. Any other
            // error's text is sent as the dump.
            when (dumpResult.error) {
                DumpError.NoConnection -> throw NoConnectionException()
                DumpError.MissingReadPhonePermission -> throw MissingReadPhonePermissionException()
                else -> dumpResult.error.toString()
            }
        }
    }

    /**
     * This never throws. The failure text is passed on in place of a status.
     */
    private fun ugapStatus(ugapSdkError: NfcStatusResultWithFailure): String =
        when (ugapSdkError) {
            is NfcStatusResultWithFailure.Success -> {
                ugapSdkError.status
            }

            is NfcStatusResultWithFailure.Error -> {
                ugapSdkError.failure
            }
        }

    private fun technicalInfoOrThrow(technicalInfoResult: TechnicalInfoResult): TechnicalInfo =
        when (technicalInfoResult) {
            is TechnicalInfoResult.Success -> {
                technicalInfoResult.success
            }

            is TechnicalInfoResult.Error -> {
                // Unlike the dump and contract, no error text is used here. Any other error throws
                // IllegalArgumentException, which sendFormRequest logs and reports as Unknown.
                when (technicalInfoResult.error) {
                    NfcError.NoConnection -> throw NoConnectionException()
                    NfcError.MissingReadPhonePermission -> throw MissingReadPhonePermissionException()
                    else -> throw IllegalArgumentException(technicalInfoResult.error.toString())
                }
            }
        }

    /**
     * Only permission and connection exceptions map to their own errors, without logging.
     * IllegalArgumentException and IllegalStateException, other than cancellation, are logged and reported as Unknown. Any
     * other exception propagates to the caller.
     */
    suspend fun sendFormRequest(
        savFormEntity: SavFormEntity,
        savCode: SavCode,
        dumpTopupText: String?
    ): SavFormResult = try {
        // A permission or connection failure here ends the request before the dump is started or
        // contracts are read.
        val result = technicalInfoOrThrow(technicalInfoRepository.getTechnicalInfo())
        val ugapSDKStatus = ugapStatus(nfcStatusRepository.ugapStatus())

        // A non-null topup dump means the card dump is never started. The same null check at 109
        // and 110 picks the Topup feature and the "External_Card" support code.
        val dump = dumpTopupText ?: dumpOrThrow(ugapSavRepository.startDump())

        val readingContract = readingContractOrThrow(contractsRepository.getDematContractsRaw())
        val calypsoId = calypsoIdRepository.getCalypsoId(if (dumpTopupText != null) NfcSelectedFeature.Topup else NfcSelectedFeature.Demat)
        val seSupportCode = if (dumpTopupText != null) {
            "External_Card"
        } else {
            seSupportTypeMapper.toSeSupportCode(seSupportTypeRepository.getSeSupportType())
        }

        formRepository.sendFormRequest(
            savFormEntity,
            savCode,
            seSupportCode,
            dump,
            readingContract,
            result,
            ugapSDKStatus,
            calypsoId
        )
    } catch (e: MissingReadPhonePermissionException) {
        SavFormResult(false, SavFormResultError.MissingReadPhonePermission)
    } catch (e: NoConnectionException) {
        SavFormResult(false, SavFormResultError.NoConnection)
    } catch (e: IllegalArgumentException) {
        exceptionHandler.handleException(e)
        SavFormResult(false, SavFormResultError.Unknown)
    } catch (e: CancellationException) {
        throw e
    } catch (e: IllegalStateException) {
        exceptionHandler.handleException(e)
        SavFormResult(false, SavFormResultError.Unknown)
    }

    /**
     * The comparison is strict, so this is true only for sizes up to 2, for example 2 < 3. A size
     * of 3 returns false.
     */
    fun isFileListSizeLowerThanMaxFileNumber(fileListSize: Int): Boolean =
        fileListSize < MAX_FILE_NUMBER

    /**
     * The comparison is strict, so exactly 5000000 bytes does not exceed the limit, while 5000001
     * does.
     */
    fun isFileSizeExceedingMaxFileSize(fileSize: Long): Boolean = fileSize > MAX_TOTAL_SIZE_BYTES

    companion object {
        private const val MAX_FILE_NUMBER = 3
        private const val MAX_TOTAL_SIZE_BYTES = 5000000L
    }
}
