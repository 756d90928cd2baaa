package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

class UserInfoFetchLambda(private val viewModel: CatalogViewModel) {

    /**
     * Does not switch dispatcher itself; the caller wraps it in Dispatchers.IO.
     */
    suspend operator fun invoke() = viewModel.userInfoUseCase.userInfo()

}
