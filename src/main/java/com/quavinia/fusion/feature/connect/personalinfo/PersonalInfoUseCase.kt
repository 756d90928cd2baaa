package com.quavinia.fusion.feature.connect.personalinfo

import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository
import com.quavinia.fusion.feature.purchase.maas.data.MaasOrdersRepository
import com.quavinia.fusion.feature.purchase.maas.domain.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.openapitools.client.models.PhoneValidationStatus
import org.openapitools.client.models.VTCRideStatus
import timber.log.Timber

class PersonalInfoUseCase(
    private val wsConnectRepository: WsConnectRepository,
    private val localConnectRepository: LocalConnectRepository,
    private val accountRepository: AccountRepository,
    private val maasOrdersRepository: MaasOrdersRepository,
) {

    // Logout is allowed only while no VTC ride is still in progress
    suspend fun canLogout() = try {
        withContext(Dispatchers.IO) {
            // A null order list allows logout.
            maasOrdersRepository.getOrders()?.orders?.none {
                // Orders without VTC info give a null status, which never matches, so they never
                // block logout.
                it.itinerary?.vtcInfo?.status in listOf(
                    VTCRideStatus.REQUESTED,
                    VTCRideStatus.CONFIRMED,
                    VTCRideStatus.DRIVER_ON_WAY,
                    VTCRideStatus.DRIVER_ARRIVED,
                    VTCRideStatus.PASSENGER_ON_BOARD
                    )
            } ?: true
        }
    } catch (e: Exception) {
        // Any failure while fetching orders allows logout rather than blocking it.
        true
    }


    suspend fun getPersonalInfo(): PersonalInfoData? {
        // Failures here are not caught, so they propagate to the caller.
        val account = accountRepository.getAccount()

        val maasCustomer = account.customerAndCards?.customer
        val maasPhoneNumber = maasCustomer?.phoneNumber ?: ""
        val maasPhoneValidationStatus = maasCustomer?.status == PhoneValidationStatus.VALID
        val maasBillingAddress = maasCustomer?.addressDetails
        val maasCustomerCreditCardsCount = account.customerAndCards?.creditCards?.size

        val user =
            try {
                // A fresh remote user is cached so later failures can fall back to it.
                wsConnectRepository.getUser().also {
                    localConnectRepository.insertOrUpdate(it)
                }
            } catch (e: Exception) {
                Timber.e(e)
                // The cached copy may be null if nothing was stored yet.
                localConnectRepository.getUser()
            }

        return user?.let {
            PersonalInfoData(
                connectUser = it,
                maasCustomer = maasCustomer,
                maasPhoneNumber = maasPhoneNumber,
                maasPhoneValidationStatus = maasPhoneValidationStatus,
                maasBillingAddress = maasBillingAddress,
                maasCustomerCreditCardsCount = maasCustomerCreditCardsCount,
            )
        }
    }

}
