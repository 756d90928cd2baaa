package com.velbemex.mmter.domain

import com.velbemex.mmter.domain.v2.AccountClientV2

import io.reactivex.Completable

import retrofit2.HttpException

import timber.log.Timber

/**
 * Moves the stored account to the v2 service, or creates a new one when there is none. Two session
 * flags record that this has been done.
 */
class ImportAccountUseCase(private val accountClientV2: AccountClientV2,
                           private val sessionRepository: SessionRepository) {

    class ShortTechnicalException : Exception()
    class LongTechnicalException : Exception()

    /**
     * Both flags are set only after the import completes, so a failed import is tried again on the
     * next run.
     */
    private fun importClient(accountClientV2: AccountClientV2,
                             accountId: String,
                             sessionRepository: SessionRepository): Completable =
        accountClientV2.importAccountClient(accountId)
            .doOnComplete {
                Timber.d("----- IMPORT V1 OK ------")
                sessionRepository.setImportAccountIdFromV1(true)
                sessionRepository.setImportAccountIdForFullV2(true)
            }
            .onErrorResumeNext { throwable: Throwable ->
                Timber.e("----- IMPORT V1 ERROR ----- ${throwable.message}")
                (throwable as? HttpException)?.run {
                    when {
                        // A 404 means there is no v1 account, so a v2 account is created instead.
                        code() == 404 -> { // import account (v1 to v2) -> if error is 404 -> starts create account v2
                            Timber.e("----- Account V1 not found (404) -> create new Account on V2 -----")
                            createAccount()
                        }
                        // Other 4XX codes become ShortTechnicalException and any other status
                        // becomes LongTechnicalException, so callers can tell them apart.
                        code() in 400..499 -> { // any other error -> show popup with 4XX | block user
                            Timber.e("----- Account V1 not found (4XX) -> popup and block user -----")
                            Completable.error(ShortTechnicalException())
                        }
                        else -> {
                            Timber.e("----- Account V1 not found (other) -> popup and block user -----")
                            Completable.error(LongTechnicalException())
                        }
                    }
                } ?: Completable.error(throwable)
            }

    /**
     * The account id is saved before the flags are set, so a failed save leaves the import
     * pending.
     */
    private fun createAccount(): Completable =
        accountClientV2.createAccount()
            .flatMapCompletable { customerAccountEntity ->
                Completable.fromCallable { sessionRepository.saveAccountId(customerAccountEntity.externalReference) }
            }
            .doOnComplete {
                sessionRepository.setImportAccountIdFromV1(true)
                sessionRepository.setImportAccountIdForFullV2(true)
                Timber.d("----- Account Created ------")
            }
            .doOnError {
                Timber.e("----- Account Creation Error ------")
            }

    fun execute(): Completable {

        val accountId = sessionRepository.accountId()

        // Clearing only the v1 flag makes the import run again on this call.
        if (sessionRepository.shouldResetImportAccountIndicator()) {
            Timber.d("------ Reset Import Account Indicator -----")
            sessionRepository.setImportAccountIdFromV1(false)
            sessionRepository.revokeResetImportAccountIndicator()
        }

        return if (sessionRepository.isImportAccountIdFromV1Done() && sessionRepository.isImportAccountIdForFullV2Done()) {
            Completable.complete()
        } else {
            Timber.d("------ Import Account Starts -----")
            // With no stored id there is nothing to import.
            if (accountId.isEmpty())
                createAccount()
            else
                importClient(accountClientV2, accountId, sessionRepository)
        }
    }
}
