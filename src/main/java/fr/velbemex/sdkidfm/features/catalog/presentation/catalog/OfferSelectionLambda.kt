package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfferSelectionLambda(private val outer: OnOfferClickedLambda) {

    suspend operator fun invoke() {
        // Does nothing while the model or its offer list is still null.
        val catalogEntity: CatalogViewModel.Model = outer.viewModel.modelEvent.value ?: return
        val offerList: List<Offer> = catalogEntity.offerList ?: return
        // An out-of-range position throws instead of returning.
        val offerSelected: Offer = offerList[outer.position] ?: return
        // Saved before the auth check, so it is kept even when a connection is requested.
        outer.viewModel.selectedOfferUseCase.saveSelectedOffer(offerSelected)

        // connect the user if needed
        val connected: Boolean = outer.viewModel.connectUseCase.isConnected()
        // Only an offer that requires auth, with a connected user, falls through to the user-info
        // fetch.
        if (offerSelected.requiresAuth.not() || connected.not()) {
            // the offer does not require auth, then sell the offer
            // OR the user is not logged
            when (offerSelected.requiresAuth) {
                true -> {
                    outer.viewModel.viewActions.postValue(CatalogViewModel.ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_OFFER.requestCode))

                }
                false -> {
                    outer.tracker.trackEventCatalogOffer(offerSelected.title)
                    outer.viewModel.viewActions.postValue(CatalogViewModel.ViewAction.OnOfferRequested)
                }
            }
            return
        }

        // if the offer requires user info, fetch them !
        val userInfoStatus: UserInfoStatus = withContext(Dispatchers.IO) { UserInfoFetchLambda(outer.viewModel).invoke() }
        // Any status other than Success shows the catalogue's error.
        if (userInfoStatus is UserInfoStatus.Success) {
            when (userInfoStatus.userInfoEntity.isComplete) {
                true -> {
                    // fetch success and data completed
                    outer.tracker.trackEventCatalogOffer(offerSelected.title)
                    outer.viewModel.viewActions.postValue(CatalogViewModel.ViewAction.OnOfferRequested)
                }
                false -> {
                    // incomplete userdata, post a missing information action
                    outer.viewModel.postMissingUserInformation()
                }

            }
        } else {
            outer.viewModel.viewActions.postValue(CatalogViewModel.ViewAction.ShowMessageError)
        }

    }

}
