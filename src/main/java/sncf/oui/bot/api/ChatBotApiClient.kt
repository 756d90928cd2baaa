package sncf.oui.bot.api

import fr.jalvinor.bot.connector.mobile.model.InputSource
import fr.jalvinor.bot.connector.mobile.model.MobileCoordinates
import fr.jalvinor.bot.connector.mobile.model.MobileMessage
import fr.jalvinor.bot.connector.mobile.model.MobileQueryChoice
import fr.jalvinor.bot.connector.mobile.model.MobileQueryCredentials
import fr.jalvinor.bot.connector.mobile.model.MobileQueryCvvForm
import fr.jalvinor.bot.connector.mobile.model.MobileQueryEvent
import fr.jalvinor.bot.connector.mobile.model.MobileQueryKiouiForm
import fr.jalvinor.bot.connector.mobile.model.MobileQueryNewCardForm
import fr.jalvinor.bot.connector.mobile.model.MobileQueryText
import fr.jalvinor.bot.connector.mobile.model.MobileRequest
import fr.jalvinor.bot.connector.mobile.model.MobileResponse
import fr.jalvinor.bot.connector.mobile.model.MobileSentence
import fr.jalvinor.bot.connector.mobile.model.PaymentCardIssuer

import io.ktor.client.features.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode

import kotlinx.serialization.SerializationException

import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.utils.logDebug
import sncf.oui.bot.multiplatform.utils.logError

import kotlin.random.Random

open class ChatBotApiClient(
    private val endPoint: String,
    private val serializer: MobileNativeSerialization
) {
    protected val RECIPIENT_ID = "bot"
    /**
     * Sent in every request built here.
     */
    protected val MODEL_VERSION = 9

    /**
     * Used only by the card calls (CVV and new card). A 408 there gets a message telling the user
     * to check their e-mails for an order confirmation before searching again; any other code
     * falls back to fallbackMessage.
     */
    private inner class ErrorMessageHandler : (Int) -> MobileMessage {
        override fun invoke(errorCode: Int): MobileMessage  = mapErrorCode(errorCode)
        private fun mapErrorCode(errorCode: Int) =
            when (errorCode) {
                HttpStatusCode.RequestTimeout.value ->
                    MobileSentence(
                        text = "Mince, il y a eu une erreur technique.<br/>" +
                                "Vérifiez dans vos e-mails si vous avez reçu une confirmation de commande.<br/>" +
                                "Si vous n'avez rien reçu, je vous invite à relancer votre recherche de train.",
                        historizable = false
                    )
                else ->
                    fallbackMessage(errorCode)
            }
    }
    /**
     * One instance is shared by every call that passes it as customErrorHandler.
     */
    private val errorHandler = ErrorMessageHandler()

    // Default message for an error code: connection lost on 404, otherwise a random apology and suggestion
    private fun fallbackMessage(errorCode: Int): MobileMessage =
        when (errorCode) {
            HttpStatusCode.NotFound.value ->
                MobileSentence(
                    text = "La connexion est rompue entre nous... Reconnectez-vous à internet si vous voulez poursuivre notre conversation !",
                    historizable = false
                )
            else -> {
                val apologies = listOf(
                    "Désolé, une erreur s'est produite...",
                    "Désolé, une erreur m'empêche de vous répondre..."
                )
                val suggestions = listOf(
                    "Vous pouvez réessayer avec le moteur de recherche de l’appli.",
                    "Vous pouvez relancer votre recherche depuis l’accueil de l’appli."
                )
                // nextInt's upper bound is exclusive, so both indexes stay in range. This gives 2
                // × 2 = 4 possible texts, apology and suggestion on separate lines.
                MobileSentence(
                    text = apologies[Random.nextInt(0, apologies.size)] + "\n" +
                            suggestions[Random.nextInt(0, suggestions.size)],
                    historizable = false
                )
            }
        }

    /**
     * Never throws for HTTP or parsing failures. Each failure becomes a MobileResponse holding one
     * error message, answered on behalf of the request's recipient.
     */
    protected suspend fun ask(
        request: MobileRequest,
        customErrorHandler: ((Int) -> MobileMessage)? = null
    ): MobileResponse {
        logDebug("endpoint = $endPoint")
        return try {
            // The body is read as a raw String and parsed by the serializer, so parse errors
            // surface as SerializationException rather than inside the client.
            val jsonResponse = httpClient.post<String> {
                url(endPoint)
                body = serializer.serializeRequest(request)
            }
            serializer.unserializeResponse(jsonResponse)
        } catch(e: SerializationException) {
            logError("Parsing exception", e)
            MobileResponse(messages = setOf(MobileSentence(e.toString())),
                applicationId = request.recipientId)
        } catch (e: ResponseException) {
            logError("REST exception: $e")
            val errorCode = e.response.status.value
            // The handler returns a non-null message, so fallbackMessage is used only when no
            // handler was passed.
            val message = customErrorHandler?.invoke(errorCode) ?: fallbackMessage(errorCode)
            MobileResponse(messages = setOf(message),
                applicationId = request.recipientId)
        } catch (e: Exception) {
            logError("Uncaught exception", e)
            val errorCode = getExceptionCode(e)
            val message = customErrorHandler?.invoke(errorCode) ?: fallbackMessage(errorCode)
            MobileResponse(messages = setOf(message),
                applicationId = request.recipientId)
        }
    }

    suspend fun askChoice(
        choice: Choice,
        inputSource: InputSource,
        userId: String,
        authentToken: String?,
        userLocation: MobileCoordinates? = null
    ): MobileResponse {
        return ask(
            request = MobileRequest(
                recipientId = RECIPIENT_ID,
                modelVersion = MODEL_VERSION,
                userId = userId,
                userLocation = userLocation,
                query = choice.intent?.let { intent ->
                    MobileQueryChoice(
                        intent = intent,
                        step = choice.step,
                        parameters = choice.parameters,
                        inputSource = inputSource
                    )
                } ?: MobileQueryText(
                    text = choice.text,
                    inputSource = inputSource
                ),
                authentToken = authentToken
            )
        )
    }

    suspend fun askEvent(
        event: String,
        userId: String,
        connectionToken: String?,
        userLocation: MobileCoordinates? = null,
        parameters: Map<String, String> = emptyMap()
    ): MobileResponse {
        return ask(
            request = MobileRequest(
                recipientId = RECIPIENT_ID,
                modelVersion = MODEL_VERSION,
                userId = userId,
                userLocation = userLocation,
                query = MobileQueryEvent(event, parameters),
                authentToken = connectionToken
            )
        )
    }

    suspend fun askText(
        query: String,
        inputSource: InputSource,
        userId: String,
        authentToken: String?,
        userLocation: MobileCoordinates? = null
    ): MobileResponse {
        return ask(
            request = MobileRequest(
                recipientId = RECIPIENT_ID,
                modelVersion = MODEL_VERSION,
                userId = userId,
                userLocation = userLocation,
                query = MobileQueryText(query, inputSource),
                authentToken = authentToken
            )
        )
    }

    /**
     * Uses errorHandler so that a 408 gets the order-confirmation message.
     */
    suspend fun sendCreditCardVerificationCode(
        code: String,
        cardId: String,
        userLocation: MobileCoordinates? = null,
        userId: String,
        connectionToken: String?
    ): MobileResponse {
        return ask(
            request = MobileRequest(
                recipientId = RECIPIENT_ID,
                modelVersion = MODEL_VERSION,
                userId = userId,
                userLocation = userLocation,
                query = MobileQueryCvvForm(code, cardId),
                authentToken = connectionToken
            ),
            customErrorHandler = errorHandler
        )
    }

    /**
     * The coordinates travel in userLocation; the query is only the "userLocation" choice marked
     * as an EVENT. With the default null, the request carries no coordinates.
     */
    suspend fun sendLocation(
        userLocation: MobileCoordinates? = null,
        userId: String,
        authentToken: String?
    ): MobileResponse {
        return ask(
            request = MobileRequest(
                recipientId = RECIPIENT_ID,
                modelVersion = MODEL_VERSION,
                userId = userId,
                userLocation = userLocation,
                query = MobileQueryChoice("userLocation", inputSource = InputSource.EVENT),
                authentToken = authentToken
            )
        )
    }


    /**
     * paymentCardIssuer defaults to CARTE_BLEUE but may still be passed as null.
     */
    suspend fun sendNewCreditCard(
        code: String,
        cardNumber: String,
        expirationMonth: Int,
        expirationYear: Int,
        paymentCardIssuer: PaymentCardIssuer? = PaymentCardIssuer.CARTE_BLEUE,
        userLocation: MobileCoordinates? = null,
        addToAccount: Boolean,
        userId: String,
        connectionToken: String?
    ): MobileResponse {
        return ask(
            request = MobileRequest(
                recipientId = RECIPIENT_ID,
                modelVersion = MODEL_VERSION,
                userId = userId,
                userLocation = userLocation,
                query = MobileQueryNewCardForm(
                    cvv = code,
                    cardNumber = cardNumber,
                    expirationMonth = expirationMonth,
                    expirationYear = expirationYear,
                    addToAccount = addToAccount,
                    paymentCardIssuer = paymentCardIssuer),
                authentToken = connectionToken
            ),
            customErrorHandler = errorHandler
        )
    }

    suspend fun validateCredentials(
        login: String,
        password: String,
        userLocation: MobileCoordinates? = null,
        userId: String,
        connectionToken: String?
    ): MobileResponse {
        return ask(
            request = MobileRequest(
                userId = userId,
                recipientId = RECIPIENT_ID,
                modelVersion = MODEL_VERSION,
                userLocation = userLocation,
                query = MobileQueryCredentials(
                    login = login,
                    password = password
                ),
                authentToken = connectionToken
            )
        )
    }

    suspend fun validateKiouiLogin(
        cp: String,
        password: String?,
        userLocation: MobileCoordinates? = null,
        userId: String,
        connectionToken: String?
    ): MobileResponse {
        return ask(
            request = MobileRequest(
                userId = userId,
                recipientId = RECIPIENT_ID,
                modelVersion = MODEL_VERSION,
                userLocation = userLocation,
                query = MobileQueryKiouiForm(
                    cp = cp,
                    password = password
                ),
                authentToken = connectionToken
            )
        )
    }
}
