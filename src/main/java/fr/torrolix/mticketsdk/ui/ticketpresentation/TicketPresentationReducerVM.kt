package fr.torrolix.mticketsdk.ui.ticketpresentation

import fr.torrolix.mticketsdk.ui.redux.BaseReducerVM
import fr.torrolix.ticket.signedticket.entities.EValidation
import fr.torrolix.ticket.signedticket.entities.Image
import fr.torrolix.ticket.signedticket.entities.isExpired
import fr.torrolix.ticket.signedticket.repositories.ImageRepository
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Defines how the actions are passing through states. Extends [BaseReducerVM].
 */
class TicketPresentationReducerVM : BaseReducerVM<TicketPresentationAction, TicketPresentationState>() {

    /**
     * Reading either property before its inject call throws. Inside the stream that error ends in
     * OnUnknownError, so check isInitialized before dispatching actions.
     */
    lateinit var eValidation: EValidation
    lateinit var imageRepository: ImageRepository

    /**
     * Load the avatar from its url, or emit an OnNullJsonError when the url is null
     */
    private fun loadAvatar(actions: Observable<TicketPresentationAction.LoadAvatar>): Observable<TicketPresentationState> =
        actions
                .flatMap { eValidation.avatarUrl?.let { imageRepository.getImageWithCache(it).flatMapObservable(AvatarMapper) } ?: Observable.just(TicketPresentationState.OnNullJsonError(Throwable("null avatarUrl!!"))) }

    /**
     * Load the valid or invalid background with its own url
     */
    private fun loadBackground(actions: Observable<TicketPresentationAction.LoadBackground>): Observable<TicketPresentationState> =
        actions
                .flatMap { background -> eValidation.backgroundUrl?.let { imageRepository.getImageWithCache(it).flatMapObservable(BackgroundMapper(background)) } ?: Observable.just(TicketPresentationState.OnNullJsonError(Throwable("null backgroundUrl!!"))) }

    /**
     * Expiry is checked on each ShowTicketProfile rather than at inject time, so a later action
     * can turn a valid ticket into an expired one.
     */
    private fun showTicketProfile(actions: Observable<TicketPresentationAction.ShowTicketProfile>): Observable<TicketPresentationState> =
            actions.map { if (eValidation.isExpired()) TicketPresentationState.OnTicketExpired(eValidation) else TicketPresentationState.OnTicketValid(eValidation) }

    override fun Observable<TicketPresentationAction>.reduce(): Observable<TicketPresentationState> {
        val showTicketProfileAction = ofType(TicketPresentationAction.ShowTicketProfile::class.java)
        // A null url yields OnNullJsonError without ending the stream. Image loads run through
        // flatMap, so results from repeated actions may arrive out of order.
        val loadAvatarAction = ofType(TicketPresentationAction.LoadAvatar::class.java)
        val loadBackgroundAction = ofType(TicketPresentationAction.LoadBackground::class.java)

        // Any error from any branch, such as a failed image load or an uninject property, becomes
        // a single OnUnknownError, after which the stream completes and later actions get no
        // states.
        return Observable.mergeArray(
                showTicketProfile(showTicketProfileAction),
                ofType(TicketPresentationAction.PressProfileBackButton::class.java).map(ProfileBackButtonMapper),
                ofType(TicketPresentationAction.PressQRButton::class.java).map(QRButtonMapper),
                ofType(TicketPresentationAction.ShowTicketQR::class.java).map { TicketPresentationState.OnTicketQR(eValidation) },
                ofType(TicketPresentationAction.PressQRBackButton::class.java).map(QRBackButtonMapper),
                ofType(TicketPresentationAction.EmitTokenError::class.java).map(TokenErrorMapper),
                loadAvatar(loadAvatarAction),
                loadBackground(loadBackgroundAction)
        ).onErrorReturn(UnknownErrorMapper)
    }

    /**
     * A second call replaces the repository used by image loads that start afterwards.
     */
    fun inject(imageRepository: ImageRepository) {
        this.imageRepository = imageRepository
    }

    /**
     * True only after both inject overloads have been called, in either order.
     */
    fun isInitialized(): Boolean = this::imageRepository.isInitialized && this::eValidation.isInitialized

    fun inject(validation: EValidation) {
        this.eValidation = validation
    }

    /**
     * Both cases load the same backgroundUrl. Only the action's isExpired flag decides between
     * OnBackgroundExpired and OnBackground.
     */
    private class BackgroundMapper(private val background : TicketPresentationAction.LoadBackground) : Function<Image, Observable<out TicketPresentationState>> {
        override fun apply(image: Image): Observable<out TicketPresentationState> = if (background.isExpired) Observable.just(TicketPresentationState.OnBackgroundExpired(image)) else Observable.just(TicketPresentationState.OnBackground(image))
    }

    private object AvatarMapper : Function<Image, Observable<TicketPresentationState.OnAvatar>> {
        override fun apply(image: Image): Observable<TicketPresentationState.OnAvatar> = image.let { i -> Observable.just(TicketPresentationState.OnAvatar(i)) }
    }

    private object TokenErrorMapper : Function<TicketPresentationAction.EmitTokenError, TicketPresentationState.OnTokenError> {
        override fun apply(e: TicketPresentationAction.EmitTokenError): TicketPresentationState.OnTokenError =
                TicketPresentationState.OnTokenError(e.throwable)
    }

    private object UnknownErrorMapper : Function<Throwable, TicketPresentationState> {
        override fun apply(e: Throwable): TicketPresentationState =
                TicketPresentationState.OnUnknownError(e)
    }

    private object ProfileBackButtonMapper: Function<TicketPresentationAction.PressProfileBackButton, TicketPresentationState.OnProfileBackButtonPressed>{
        override fun apply(button: TicketPresentationAction.PressProfileBackButton): TicketPresentationState.OnProfileBackButtonPressed =
                TicketPresentationState.OnProfileBackButtonPressed()
    }

    private object QRButtonMapper : Function<TicketPresentationAction.PressQRButton, TicketPresentationState.OnQRButtonPressed>{
        override fun apply(button: TicketPresentationAction.PressQRButton): TicketPresentationState.OnQRButtonPressed =
                TicketPresentationState.OnQRButtonPressed()
    }

    private object QRBackButtonMapper: Function<TicketPresentationAction.PressQRBackButton, TicketPresentationState.OnQRBackButtonPressed>{
        override fun apply(button: TicketPresentationAction.PressQRBackButton): TicketPresentationState.OnQRBackButtonPressed =
                TicketPresentationState.OnQRBackButtonPressed()
    }
}
