package com.quavinia.nfc.box.client.core.utils

import com.quavinia.nfc.procedures.exceptions.ProcedureException
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException
import com.quavinia.nfc.procedures.services.IAcceptanceProcedure
import com.quavinia.nfc.procedures.services.IBrowseProcedure
import com.quavinia.nfc.procedures.services.IContractSerialNumberProcedure
import com.quavinia.nfc.procedures.services.IFindFreeRecordsProcedure
import com.quavinia.nfc.procedures.services.IInscriptionProcedure
import com.quavinia.nfc.procedures.services.IIssuingProcedure
import com.quavinia.nfc.procedures.services.IMediaAcceptanceProcedure
import com.quavinia.nfc.procedures.services.IProcedureFactory
import com.quavinia.nfc.procedures.services.IReloadingProcedure
import com.quavinia.nfc.procedures.services.ISettingToErasableProcedure
import com.quavinia.nfc.procedures.services.IValidationProcedure
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceProcedure4Impl
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedure2Impl
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedure4Impl
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedure6Impl
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedure7Impl
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedure8Impl
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedure9Impl
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedureUnknownContractImpl
import com.quavinia.nfc.procedures.services.impl.findfreerecords.FindFreeRecordsProcedureNavigo2013Impl
import com.quavinia.nfc.transverse.enums.procedures.BrowseProcedureEnum
import com.quavinia.nfc.transverse.enums.procedures.ContractSerialNumberProcedureEnum
import com.quavinia.nfc.transverse.enums.procedures.FindFreeRecordsProcedureEnum
import com.quavinia.nfc.transverse.enums.procedures.MediaAcceptanceProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.AcceptanceProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.InscriptionProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.IssuingProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.ReloadingProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.SettingToErasableProcedureEnum
import com.quavinia.nfc.transverse.enums.setting.instanciation.ValidationProcedureEnum

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means one instance serves every injection point, so each procedure below exists
 * once and the same object goes to every caller of the build methods.
 */
@Singleton
class ProcedureFactoryHelper @Inject constructor(): IProcedureFactory {
    /**
     * All procedures are created eagerly when this helper is constructed. A build call never
     * creates a new one, so callers must not expect a fresh procedure on each request.
     */
    private val findFreeRecordsProcedureNavigo2013 = FindFreeRecordsProcedureNavigo2013Impl()
    private val browseProcedure2 = BrowseProcedure2Impl()
    private val browseProcedure4 = BrowseProcedure4Impl()
    private val browseProcedure6 = BrowseProcedure6Impl()
    private val browseProcedure7 = BrowseProcedure7Impl()
    private val browseProcedure8 = BrowseProcedure8Impl()
    private val browseProcedure9 = BrowseProcedure9Impl()
    private val browseProcedureUnknownContract = BrowseProcedureUnknownContractImpl()
    private val acceptanceProcedure4 = AcceptanceProcedure4Impl()

    @Throws(ProcedureException::class)
    override fun buildAcceptanceProcedure(pAcceptanceProcedureEnum: AcceptanceProcedureEnum): IAcceptanceProcedure? {
        // Unlike the browse and find-free-records builders, an unsupported value here throws
        // ProcedureFeatureNotImplementedException instead of returning null. Callers must catch
        // the exception rather than rely on a null check.
        return when(pAcceptanceProcedureEnum){
            AcceptanceProcedureEnum.PROC_4 -> acceptanceProcedure4
            else -> throw ProcedureFeatureNotImplementedException("Acceptance")
        }
    }

    @Throws(ProcedureException::class)
    override fun buildBrowseProcedure(pBrowseProcedureEnum: BrowseProcedureEnum): IBrowseProcedure? {
        // Any value not listed, including values added to the enum later, falls to else and yields
        // null rather than an exception, so the result must be null-checked before use.
        return when(pBrowseProcedureEnum){
            BrowseProcedureEnum.PROCESS_2 -> browseProcedure2
            BrowseProcedureEnum.PROCESS_4 -> browseProcedure4
            BrowseProcedureEnum.PROCESS_6 -> browseProcedure6
            BrowseProcedureEnum.PROCESS_7 -> browseProcedure7
            BrowseProcedureEnum.PROCESS_8 -> browseProcedure8
            BrowseProcedureEnum.PROCESS_9 -> browseProcedure9
            // UNKNOWN_CONTRACT has its own procedure, so an unrecognised contract is still browsed
            // rather than mapped to null.
            BrowseProcedureEnum.UNKNOWN_CONTRACT -> browseProcedureUnknownContract
            else -> null
        }
    }

    @Throws(ProcedureException::class)
    override fun buildFindFreeRecordsProcedure(pFindFreeRecordsProcedureEnum: FindFreeRecordsProcedureEnum): IFindFreeRecordsProcedure? {
        // PROCESS_NAVIGO2013 is the only value that maps to a procedure. Every other value gives
        // null, which the caller has to handle.
        return when(pFindFreeRecordsProcedureEnum){
            FindFreeRecordsProcedureEnum.PROCESS_NAVIGO2013 -> findFreeRecordsProcedureNavigo2013
            else -> null
        }
    }

    @Throws(ProcedureException::class)
    override fun buildContractSerialNumberProcedure(pContractSerialNumberProcedureEnum: ContractSerialNumberProcedureEnum): IContractSerialNumberProcedure? {
        return null
    }

    @Throws(ProcedureException::class)
    override fun buildInscriptionProcedure(pInscriptionProcedureEnum: InscriptionProcedureEnum): IInscriptionProcedure? {
        return null
    }

    @Throws(ProcedureException::class)
    override fun buildIssuingProcedure(pIssuingProcedureEnum: IssuingProcedureEnum): IIssuingProcedure? {
        return null
    }

    @Throws(ProcedureException::class)
    override fun buildMediaAcceptanceProcedure(pMediaAcceptanceProcedureEnum: MediaAcceptanceProcedureEnum): IMediaAcceptanceProcedure? {
        return null
    }

    @Throws(ProcedureException::class)
    override fun buildReloadingProcedure(pReloadingProcedureEnum: ReloadingProcedureEnum): IReloadingProcedure? {
        return null
    }

    @Throws(ProcedureException::class)
    override fun buildSettingToErasable(pSettingToErasableProcedureEnum: SettingToErasableProcedureEnum): ISettingToErasableProcedure? {
        return null
    }

    @Throws(ProcedureException::class)
    override fun buildValidationProcedure(pValidatingProcedureEnum: ValidationProcedureEnum): IValidationProcedure? {
        return null
    }
}
