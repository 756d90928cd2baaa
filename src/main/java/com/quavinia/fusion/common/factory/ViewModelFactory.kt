package com.quavinia.fusion.common.factory

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.api.AutocompleteApi
import com.quavinia.fusion.api.api.SurveyApi
import com.quavinia.fusion.common.repository.DirectionRepository
import com.quavinia.fusion.common.repository.DirectionRepositoryImpl
import com.quavinia.fusion.common.util.NfcUtils
import com.quavinia.fusion.feature.burgermenu.repository.local.LocalMenuRepository
import com.quavinia.fusion.feature.burgermenu.usecase.BurgerMenuUseCase
import com.quavinia.fusion.feature.burgermenu.viewmodel.BurgerMenuViewModel
import com.quavinia.fusion.feature.checkversion.repository.CheckVersionUpgradeRepository
import com.quavinia.fusion.feature.checkversion.repository.CheckVersionUpgradeRepositoryImpl
import com.quavinia.fusion.feature.checkversion.viewmodel.CheckVersionUpgradeViewModel
import com.quavinia.fusion.feature.connect.personalinfo.PersonalInfoUseCase
import com.quavinia.fusion.feature.connect.personalinfo.PersonalInfoViewModel
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import com.quavinia.fusion.feature.connect.viewmodel.ConnectViewModel
import com.quavinia.fusion.feature.contact.dao.ContactProviderDao
import com.quavinia.fusion.feature.contact.repository.AddressRepository
import com.quavinia.fusion.feature.contact.repository.ContactRepository
import com.quavinia.fusion.feature.contact.sharedpreference.ContactPrefs
import com.quavinia.fusion.feature.contact.viewmodel.AddressViewModel
import com.quavinia.fusion.feature.contact.viewmodel.ContactViewModel
import com.quavinia.fusion.feature.dashboard.repository.DashboardRepository
import com.quavinia.fusion.feature.dashboard.viewmodel.DashboardViewModel
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.itinerary.ui.CommonItineraryDetailViewModel
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.MaasTicketsViewModel
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchResultViewModel
import com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListDirectionsViewModel
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.ItineraryCabResultViewModel
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.ItineraryVtcDetailViewModel
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.ItineraryVtcResultViewModel
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.VtcProposalExpirationHandler
import com.quavinia.fusion.feature.itinerary.viewmodel.ItineraryViewModel
import com.quavinia.fusion.feature.maas.bus_direct.domain.BusDirectRepository
import com.quavinia.fusion.feature.maas.bus_direct.domain.LocalBusDirectLinesDataSource
import com.quavinia.fusion.feature.maas.purchase.PurchaseInteractorViewModel
import com.quavinia.fusion.feature.maas.purchase.ui.ItineraryVtcSearchDriverViewModel
import com.quavinia.fusion.feature.maas.purchase.ui.MaasFinalizationViewModel
import com.quavinia.fusion.feature.maas.purchase.ui.PurchaseViewModel
import com.quavinia.fusion.feature.maas.tickets.data.MaaSTicketDao
import com.quavinia.fusion.feature.maas.tickets.datasource.MaaSTicketDataSource
import com.quavinia.fusion.feature.maas.tickets.domain.MaaSTicketsRepository
import com.quavinia.fusion.feature.maas.tickets.domain.TicketsRepository
import com.quavinia.fusion.feature.notification.config.NotificationChannelConfig
import com.quavinia.fusion.feature.notification.repository.NotificationRepository
import com.quavinia.fusion.feature.notification.viewmodel.NotificationViewModel
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import com.quavinia.fusion.feature.ordermaas.dao.MaasOrderCardDao
import com.quavinia.fusion.feature.purchase.maas.data.MaaSNetworksRepository
import com.quavinia.fusion.feature.purchase.maas.data.MaasAccountRepository
import com.quavinia.fusion.feature.purchase.maas.data.MaasOrdersRepository
import com.quavinia.fusion.feature.purchase.maas.data.datasource.LocalMaasOrderCardDataSource
import com.quavinia.fusion.feature.purchase.maas.data.datasource.MaaSNetworkDataSource
import com.quavinia.fusion.feature.purchase.maas.data.datasource.MaasLocalDataSource
import com.quavinia.fusion.feature.purchase.maas.data.datasource.RemoteCustomerAndCardsDataSource
import com.quavinia.fusion.feature.purchase.maas.data.datasource.RemoteMaasApiOrdersDataSource
import com.quavinia.fusion.feature.purchase.maas.domain.AccountRepository
import com.quavinia.fusion.feature.purchase.maas.domain.INetworksRepository
import com.quavinia.fusion.feature.purchase.maas.helper.MaaSAccountHelper
import com.quavinia.fusion.feature.purchase.maas.history.ui.OrderHistoryDetailViewModel
import com.quavinia.fusion.feature.purchase.maas.history.ui.OrderHistoryViewModel
import com.quavinia.fusion.feature.purchase.maas.ui.MaasCancelViewModel
import com.quavinia.fusion.feature.purchase.maas.ui.billing.BillingAddressViewModel
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardViewModel
import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataViewModel
import com.quavinia.fusion.feature.purchase.maas.ui.networks.list.MaaSNetworksListViewModel
import com.quavinia.fusion.feature.purchase.maas.ui.networks.offers.MaaSOffersNetworkViewModel
import com.quavinia.fusion.feature.purchase.maas.ui.networks.validation.QrCodeFormViewModel
import com.quavinia.fusion.feature.purchase.maas.ui.phonenumber.PhoneNumberValidationViewModel
import com.quavinia.fusion.feature.purchase.maas.ui.phonenumber.PhoneNumberViewModel
import com.quavinia.fusion.feature.purchase.maas.usecase.MaasPaymentUseCase
import com.quavinia.fusion.feature.purchase.maas.usecase.PersistMaasOrderUseCase
import com.quavinia.fusion.feature.purchase.maas.usecase.PhoneNumberUseCase
import com.quavinia.fusion.feature.quickitinerary.repository.QuickItineraryRepository
import com.quavinia.fusion.feature.quickitinerary.viewmodel.QuickItineraryViewModel
import com.quavinia.fusion.feature.sample.data.SampleRepositoryImp
import com.quavinia.fusion.feature.sample.data.datasource.LocalSampleDataSource
import com.quavinia.fusion.feature.sample.data.datasource.WsSampleDataSource
import com.quavinia.fusion.feature.sample.domain.SampleRepository
import com.quavinia.fusion.feature.sample.ui.SampleViewModel
import com.quavinia.fusion.feature.satisfactionsurvey.data.SatisfactionSurveyPreferences
import com.quavinia.fusion.feature.satisfactionsurvey.data.SatisfactionSurveyRepositoryImpl
import com.quavinia.fusion.feature.satisfactionsurvey.data.remote.SatisfactionSurveyDataSource
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUseCase
import com.quavinia.fusion.feature.satisfactionsurvey.ui.finish.SatisfactionSurveyFinishViewModel
import com.quavinia.fusion.feature.satisfactionsurvey.ui.survey.SatisfactionSurveyReasonsViewModel
import com.quavinia.fusion.feature.satisfactionsurvey.ui.survey.SatisfactionSurveySelectCategoryViewModel
import com.quavinia.fusion.feature.splashscreen.viewmodel.PreProcessingViewModel
import com.quavinia.fusion.feature.tac.TacSharedPreferences
import com.quavinia.fusion.feature.tac.data.TacRepositoryImpl
import com.quavinia.fusion.feature.tac.domain.TacUseCase
import com.quavinia.fusion.feature.tac.presentation.TacContextViewModel
import com.quavinia.fusion.feature.tac.presentation.TacProposalsViewModel
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService
import com.quavinia.fusion.feature.travels.cancellation.VtcCancellationCommentViewModel
import com.quavinia.fusion.feature.travels.cancellation.VtcCancellationListViewModel
import com.quavinia.fusion.feature.travels.cancellation.VtcCancellationViewModel
import com.quavinia.fusion.feature.travels.cancellation.data.local.LocalVtcReasonRepository
import com.quavinia.fusion.feature.travels.favorite.ui.ManageFavoriteTravelViewModel
import com.quavinia.fusion.feature.travels.inprogress.VtcInProgressViewModel
import com.quavinia.fusion.feature.travels.inprogress.domain.VtcInProgressUseCase
import com.quavinia.fusion.feature.travels.tickets.catalog.OffersViewModel
import com.quavinia.fusion.feature.travels.tickets.mytickets.ConsultTicketsViewModel
import com.quavinia.fusion.feature.travels.tickets.mytickets.ScanTicketViewModel
import com.quavinia.sdknfccommon.core.data.calypso.NfcCalypsoRepositoryImpl
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase

import kotlin.jvm.JvmStatic

import org.openapitools.client.apis.NetworkProductsApi
import org.openapitools.client.apis.OrdersApi
import org.openapitools.client.apis.TacApi
import org.openapitools.client.apis.TicketsApi
import org.openapitools.client.apis.TransportNetworksApi
import org.openapitools.client.apis.UsersApi

/**
 * Only the companion's `instance` getter builds this factory, so every dependency below is created
 * once per process and shared by every ViewModel the factory makes. Overriding `create` means
 * NewInstanceFactory's no-argument reflective construction is never used.
 */
class ViewModelFactory private constructor(
    private val application: Application,
    private val addressRepository: AddressRepository,
    private val dashboardRepository: DashboardRepository,
    private val contactRepository: ContactRepository,
    private val quickItineraryRepository: QuickItineraryRepository,
    private val menuUseCase: BurgerMenuUseCase,
    private val notificationRepository: NotificationRepository,
    private val connectUseCase: ConnectUseCase,
    private val personalInfoUseCase: PersonalInfoUseCase,
    private val accountRepository: AccountRepository,
    private val networksRepository: INetworksRepository,
    private val vtcProposalExpirationHandler: VtcProposalExpirationHandler,
    private val maasPaymentUseCase: MaasPaymentUseCase,
    private val maasOrdersRepository: MaasOrdersRepository,
    private val ticketsRepository: TicketsRepository,
    private val tacUseCase: TacUseCase,
    private val vtcInProgressUseCase: VtcInProgressUseCase,
    private val nfcGetCalypsoSerialNumberUseCase: NfcGetCalypsoSerialNumberUseCase,
    private val persistMaasOrderUseCase: PersistMaasOrderUseCase,
    private val phoneNumberUseCase: PhoneNumberUseCase,
    private val notificationChannelConfig: NotificationChannelConfig,
    private val satisfactionSurveyUseCase: SatisfactionSurveyUseCase,
    private val sampleRepository: SampleRepository,
    private val nfcUtils: NfcUtils,
    private val checkVersionUpgradeRepository: CheckVersionUpgradeRepository,
    private val directionRepository: DirectionRepository
) : ViewModelProvider.NewInstanceFactory() {

    // Generic erasure forces the unchecked cast at the end of `create`.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes are matched with ==, not isAssignableFrom. A subclass or an unlisted ViewModel
        // falls through to the else branch and throws. Each new ViewModel therefore needs its own
        // branch here.
        val viewModel = when {
            modelClass == PreProcessingViewModel::class.java -> PreProcessingViewModel(connectUseCase)
            modelClass == AddressViewModel::class.java -> AddressViewModel(addressRepository)
            // DashboardViewModel receives the same survey use case instance as the satisfaction
            // survey ViewModels.
            modelClass == DashboardViewModel::class.java -> DashboardViewModel(dashboardRepository, satisfactionSurveyUseCase,
                nfcGetCalypsoSerialNumberUseCase)
            modelClass == ContactViewModel::class.java -> ContactViewModel(contactRepository)
            modelClass == QuickItineraryViewModel::class.java -> QuickItineraryViewModel(quickItineraryRepository)
            modelClass == ItineraryViewModel::class.java -> ItineraryViewModel()
            modelClass == BurgerMenuViewModel::class.java -> BurgerMenuViewModel(menuUseCase, connectUseCase)
            modelClass == NotificationViewModel::class.java -> NotificationViewModel(notificationRepository)
            modelClass == OffersViewModel::class.java -> OffersViewModel(nfcUtils)
            modelClass == ConnectViewModel::class.java -> ConnectViewModel(connectUseCase, persistMaasOrderUseCase, accountRepository,
                    maasOrdersRepository)
            modelClass == PersonalInfoViewModel::class.java -> PersonalInfoViewModel(personalInfoUseCase)
            modelClass == PurchaseViewModel::class.java -> PurchaseViewModel(
                    maasPaymentUseCase,
                    connectUseCase,
                    vtcProposalExpirationHandler
            )
            modelClass == PurchaseInteractorViewModel::class.java -> PurchaseInteractorViewModel(accountRepository, maasPaymentUseCase)
            modelClass == MaasFinalizationViewModel::class.java -> MaasFinalizationViewModel(persistMaasOrderUseCase)
            modelClass == MaasCancelViewModel::class.java -> MaasCancelViewModel(vtcInProgressUseCase)
            modelClass == ItineraryVtcDetailViewModel::class.java -> ItineraryVtcDetailViewModel()
            modelClass == ItineraryCabResultViewModel::class.java -> ItineraryCabResultViewModel(notificationChannelConfig)
            modelClass == ItineraryVtcResultViewModel::class.java -> ItineraryVtcResultViewModel(notificationChannelConfig, vtcProposalExpirationHandler)
            modelClass == VtcInProgressViewModel::class.java -> VtcInProgressViewModel(vtcInProgressUseCase)
            modelClass == VtcCancellationViewModel::class.java -> VtcCancellationViewModel(vtcInProgressUseCase)
            modelClass == VtcCancellationListViewModel::class.java -> VtcCancellationListViewModel()
            modelClass == VtcCancellationCommentViewModel::class.java -> VtcCancellationCommentViewModel()
            modelClass == TacContextViewModel::class.java -> TacContextViewModel(tacUseCase)
            modelClass == TacProposalsViewModel::class.java -> TacProposalsViewModel(tacUseCase)
            modelClass == ItineraryVtcSearchDriverViewModel::class.java -> ItineraryVtcSearchDriverViewModel(vtcInProgressUseCase)
            modelClass == CreditCardViewModel::class.java -> CreditCardViewModel(accountRepository)
            modelClass == OrderHistoryViewModel::class.java -> OrderHistoryViewModel(maasOrdersRepository)
            // A new EnvBackendBusinessService and a new BusDirectRepository are created on every
            // call to this branch; they are not part of the shared set.
            modelClass == OrderHistoryDetailViewModel::class.java -> OrderHistoryDetailViewModel(connectUseCase,
                accountRepository,
                vtcInProgressUseCase,
                EnvBackendBusinessService(application),
                BusDirectRepository(LocalBusDirectLinesDataSource()))

            modelClass == ConsultTicketsViewModel::class.java -> ConsultTicketsViewModel(ticketsRepository = ticketsRepository)
            modelClass == MaasTicketsViewModel::class.java -> MaasTicketsViewModel()

            modelClass == PhoneNumberViewModel::class.java -> PhoneNumberViewModel(phoneNumberUseCase)
            modelClass == PhoneNumberValidationViewModel::class.java -> PhoneNumberValidationViewModel(phoneNumberUseCase)
            modelClass == SatisfactionSurveyFinishViewModel::class.java -> SatisfactionSurveyFinishViewModel(satisfactionSurveyUseCase)
            modelClass == SatisfactionSurveySelectCategoryViewModel::class.java -> SatisfactionSurveySelectCategoryViewModel(satisfactionSurveyUseCase)
            modelClass == SatisfactionSurveyReasonsViewModel::class.java -> SatisfactionSurveyReasonsViewModel(satisfactionSurveyUseCase)
            modelClass == ManageFavoriteTravelViewModel::class.java -> ManageFavoriteTravelViewModel(satisfactionSurveyUseCase)
            modelClass == SampleViewModel::class.java -> SampleViewModel(sampleRepository)
            modelClass == BillingAddressViewModel::class.java -> BillingAddressViewModel(accountRepository)
            // A new WsConnectRepository is built for each MaasPersonalDataViewModel rather than
            // reusing the connect use case's one.
            modelClass == MaasPersonalDataViewModel::class.java -> MaasPersonalDataViewModel(accountRepository,  WsConnectRepository())
            modelClass == MaaSNetworksListViewModel::class.java -> MaaSNetworksListViewModel(networksRepository)
            modelClass == MaaSOffersNetworkViewModel::class.java -> MaaSOffersNetworkViewModel(networksRepository)
            modelClass == CheckVersionUpgradeViewModel::class.java -> CheckVersionUpgradeViewModel(checkVersionUpgradeRepository)
            modelClass == ItinerarySearchResultViewModel::class.java -> ItinerarySearchResultViewModel()
            modelClass == CommonItineraryDetailViewModel::class.java -> CommonItineraryDetailViewModel(application, directionRepository)
            modelClass == ItineraryBikeResultListDirectionsViewModel::class.java -> ItineraryBikeResultListDirectionsViewModel(directionRepository)
            modelClass == QrCodeFormViewModel::class.java -> QrCodeFormViewModel(ticketsRepository)
            modelClass == ScanTicketViewModel::class.java -> ScanTicketViewModel(ticketsRepository)

            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
        // The cast is unchecked because T is erased. It holds only while each branch constructs
        // the same class it compared against. A branch that built a different class would fail
        // where the caller uses the result, not on this line.
        return viewModel as T
    }

    companion object {

        @JvmName("obtainInstance")
        fun getInstance(): ViewModelFactory? = instance

        @Volatile
        private var INSTANCE: ViewModelFactory? = null
        val instance: ViewModelFactory?
            get() {
                // The first check skips the lock once the factory exists. The second check inside
                // the lock stops two threads that both saw null from building two factories with
                // separate repositories.
                if (INSTANCE == null) {
                    synchronized(ViewModelFactory::class.java) {
                        if (INSTANCE == null) {
                            // MainApplication.instance must already be set when `instance` is
                            // first read. The configs read here are captured for the life of the
                            // process, so later changes to their base URLs are not seen by these
                            // repositories.
                            val app = MainApplication.instance
                            val realtimeApiConfig = app.realtimeApiConfig
                            // The orders and users APIs are built on the MaaS config's base URL.
                            // The networks, products, TAC and tickets APIs use the realtime base
                            // URL. AddressRepository and SurveyApi receive the whole realtime
                            // config object.
                            val maasApiConfig = app.realtimeMaasApiConfig

                            // One helper instance is shared by the orders data source, the
                            // customer/cards data source and the tickets data source.
                            val maasAccountHelper = MaaSAccountHelper()
                            // The same NfcUtils goes both to MaasLocalDataSource and to the
                            // factory itself, where OffersViewModel receives it.
                            val nfcUtils = NfcUtils(app.applicationContext)

                            // Shared repositories: the same instances are handed to every use case below
                            val remoteMaasApiOrdersDataSource = RemoteMaasApiOrdersDataSource(
                                app, maasAccountHelper,
                                OrdersApi(maasApiConfig.baseUrl)
                            )
                            // This single account repository is passed to PersonalInfoUseCase,
                            // MaasPaymentUseCase, PhoneNumberUseCase and MaaSTicketsRepository. It
                            // is also handed directly to the account, credit card, billing and
                            // order-history ViewModels, so they all see one shared state.
                            val maasAccountRepository = MaasAccountRepository(app, maasAccountHelper,
                                remoteCustomerAndCardsDataSource =  RemoteCustomerAndCardsDataSource(app, maasAccountHelper,
                                    UsersApi(maasApiConfig.baseUrl)))

                            // The same instance serves both MaaSNetworksListViewModel and
                            // MaaSOffersNetworkViewModel.
                            val networksRepository = MaaSNetworksRepository (
                            networkDataSource = MaaSNetworkDataSource(TransportNetworksApi(realtimeApiConfig.baseUrl),  NetworkProductsApi(realtimeApiConfig.baseUrl)),
                            localDataSource = MaasLocalDataSource(app, nfcUtils)
                            )

                            val tacRepository = TacRepositoryImpl(
                                api = TacApi(realtimeApiConfig.baseUrl),
                                sharedPreferences =  TacSharedPreferences(app.applicationContext)
                            )
                            val itineraryBusinessService = ItineraryBusinessService()
                            val terMobileBusinessService = TERMobileBusinessService(app)
                            val orderBusinessService = OrderBusinessService()
                            val vtcReasonRepository = LocalVtcReasonRepository()

                            // One orders repository is shared by PersonalInfoUseCase,
                            // MaasPaymentUseCase and VtcInProgressUseCase, and by the ViewModels
                            // that take it directly.
                            val maasOrdersRepository = MaasOrdersRepository(
                                maasApiOrdersDataSource = remoteMaasApiOrdersDataSource,
                                orderItineraryCardRepository = LocalMaasOrderCardDataSource(
                                    MaasOrderCardDao(
                                        app.applicationContext
                                    )
                                )
                            )

                            // This repository is the factory's `ticketsRepository` and also backs
                            // PersistMaasOrderUseCase. Orders persisted through that use case and
                            // tickets read by the consult, QR-code and scan ViewModels therefore
                            // go through the same object.
                            val maasTicketsRepository = MaaSTicketsRepository(
                                MaaSTicketDao(app.applicationContext),
                                maasAccountRepository,
                                terMobileBusinessService,
                                itineraryBusinessService,
                                MaaSTicketDataSource(app.applicationContext, TicketsApi(realtimeApiConfig.baseUrl), maasAccountHelper)
                            )

                            // SatisfactionSurveyPreferences is given MainApplication.instance,
                            // which is the same object as `app` above.
                            val satisfactionSurveyRepository = SatisfactionSurveyRepositoryImpl(
                                SatisfactionSurveyDataSource(SurveyApi(realtimeApiConfig)),
                                SatisfactionSurveyPreferences(MainApplication.instance)
                            )

                            // Arguments are positional and must follow the constructor's parameter
                            // order. ConnectUseCase and PersonalInfoUseCase each get their own
                            // WsConnectRepository and LocalConnectRepository instances, unlike the
                            // shared MaaS repositories. VtcProposalExpirationHandler, by contrast,
                            // is created once here and shared by PurchaseViewModel and
                            // ItineraryVtcResultViewModel.
                            INSTANCE = ViewModelFactory(
                                app,
                                AddressRepository(AutocompleteApi(realtimeApiConfig)),
                                DashboardRepository(),
                                ContactRepository(ContactProviderDao(), ContactPrefs(app.applicationContext)),
                                QuickItineraryRepository(),
                                BurgerMenuUseCase(LocalMenuRepository()),
                                NotificationRepository(),
                                ConnectUseCase(WsConnectRepository(), LocalConnectRepository()),
                                PersonalInfoUseCase(WsConnectRepository(), LocalConnectRepository(),
                                    maasAccountRepository,
                                    maasOrdersRepository
                                ),
                                maasAccountRepository,
                                networksRepository,
                                VtcProposalExpirationHandler(),
                                MaasPaymentUseCase(maasAccountRepository, maasOrdersRepository),
                                maasOrdersRepository,
                                maasTicketsRepository,
                                TacUseCase(tacRepository,  orderBusinessService),
                                VtcInProgressUseCase(maasOrdersRepository, vtcReasonRepository),
                                NfcGetCalypsoSerialNumberUseCase(NfcCalypsoRepositoryImpl(app)),

                                PersistMaasOrderUseCase(maasTicketsRepository),

                                PhoneNumberUseCase(maasAccountRepository),
                                NotificationChannelConfig(),
                                SatisfactionSurveyUseCase(satisfactionSurveyRepository),
                               SampleRepositoryImp(
                                    localDataSource = LocalSampleDataSource(),
                                    remoteDataSource = WsSampleDataSource()
                                ),
                                nfcUtils,
                                CheckVersionUpgradeRepositoryImpl(),
                                DirectionRepositoryImpl(app.applicationContext)
                            )
                        }
                    }
                }
                // If any constructor above throws, INSTANCE stays null and the next access retries
                // the whole build.
                return INSTANCE
            }

        inline fun <reified T : ViewModel> obtainViewModel(activity: FragmentActivity): T {
            return obtainViewModel(T::class.java, activity)
        }

        @JvmStatic
        fun <T : ViewModel> obtainViewModel(modelClass: Class<T>, activity: FragmentActivity): T {
            // The ViewModel is scoped to the activity's store. Fragments of that activity asking
            // for the same class get the same instance. `create` runs only when the store has no
            // instance of that class yet.
            return ViewModelProviders.of(activity, instance)[modelClass]
        }

        inline fun <reified T : ViewModel> obtainViewModel(fragment: Fragment): T {
            return obtainViewModel(T::class.java, fragment)
        }

        @JvmStatic
        fun <T : ViewModel> obtainViewModel(modelClass: Class<T>, fragment: Fragment): T {
            // This version is scoped to the fragment, so its ViewModel is separate from an
            // activity-scoped one of the same class and is cleared with the fragment.
            return ViewModelProviders.of(fragment, instance)[modelClass]
        }
    }
}
