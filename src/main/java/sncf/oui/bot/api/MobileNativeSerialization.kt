package sncf.oui.bot.api

import fr.jalvinor.bot.connector.mobile.model.MobileAskGeoloc
import fr.jalvinor.bot.connector.mobile.model.MobileCredentials
import fr.jalvinor.bot.connector.mobile.model.MobileEvent
import fr.jalvinor.bot.connector.mobile.model.MobileExpandableMessage
import fr.jalvinor.bot.connector.mobile.model.MobileImage
import fr.jalvinor.bot.connector.mobile.model.MobileMessage
import fr.jalvinor.bot.connector.mobile.model.MobileQuery
import fr.jalvinor.bot.connector.mobile.model.MobileQueryChoice
import fr.jalvinor.bot.connector.mobile.model.MobileQueryCredentials
import fr.jalvinor.bot.connector.mobile.model.MobileQueryEvent
import fr.jalvinor.bot.connector.mobile.model.MobileQueryText
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReplies
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReply
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReplyChoice
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReplyChoices
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReplyDeepLink
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReplyUrl
import fr.jalvinor.bot.connector.mobile.model.MobileRequest
import fr.jalvinor.bot.connector.mobile.model.MobileResponse
import fr.jalvinor.bot.connector.mobile.model.MobileSentence
import fr.jalvinor.bot.connector.mobile.model.MobileUrl

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import kotlinx.serialization.modules.polymorphic

import sncf.oui.bot.multiplatform.utils.logDebug

/**
 * Encodes requests and decodes responses for the bot mobile connector; customSerialModule adds
 * registrations on top of the built-in ones.
 */
class MobileNativeSerialization(
    private val customSerialModule: SerializersModule
) {
    /**
     * Every subtype that can appear under these base types must be registered here, or decoding
     * fails on its type discriminator.
     */
    private val serialModule: SerializersModule = SerializersModule {
        polymorphic(MobileQuery::class) {
            subclass(MobileQueryText::class, MobileQueryText.serializer())
            subclass(MobileQueryChoice::class, MobileQueryChoice.serializer())
            subclass(MobileQueryEvent::class, MobileQueryEvent.serializer())
            subclass(MobileQueryCredentials::class, MobileQueryCredentials.serializer())
        }
        polymorphic(MobileMessage::class) {
            subclass(MobileSentence::class, MobileSentence.serializer())
            subclass(MobileEvent::class, MobileEvent.serializer())
            subclass(MobileQuickReplyChoices::class, MobileQuickReplyChoices.serializer())
            subclass(MobileQuickReplies::class, MobileQuickReplies.serializer())
            subclass(MobileAskGeoloc::class, MobileAskGeoloc.serializer())
            subclass(MobileUrl::class, MobileUrl.serializer())
            subclass(MobileExpandableMessage::class, MobileExpandableMessage.serializer())
            subclass(MobileImage::class, MobileImage.serializer())
            subclass(MobileCredentials::class, MobileCredentials.serializer())
        }
        polymorphic(MobileQuickReply::class) {
            subclass(MobileQuickReplyChoice::class, MobileQuickReplyChoice.serializer())
            subclass(MobileQuickReplyDeepLink::class, MobileQuickReplyDeepLink.serializer())
            subclass(MobileQuickReplyUrl::class, MobileQuickReplyUrl.serializer())
        }
    }

    @Suppress("JsonStandardsViolation")
    @OptIn(ExperimentalSerializationApi::class)
    private val json: Json = Json {
        // Fields the backend adds later are skipped instead of failing the whole response.
        ignoreUnknownKeys = true
        isLenient = false
        allowSpecialFloatingPointValues = false
        // Subtypes are named by a discriminator field inside the object, not by a two-element
        // array.
        useArrayPolymorphism = false
        // Output is multi-line, which also keeps the debug logs readable.
        prettyPrint = true
        // Registering the same class with a different serializer in both modules makes building
        // this combined module throw.
        serializersModule = serialModule + customSerialModule
    }

    fun serializeRequest(mobileResponse: MobileRequest): String {
        val jsonRequest = json.encodeToString(MobileRequest.serializer(), mobileResponse)
        logDebug("json request : $jsonRequest")
        return jsonRequest
    }

    /**
     * Throws a SerializationException on malformed JSON or an unregistered subtype; callers must
     * handle it.
     */
    fun unserializeResponse(requestJson: String): MobileResponse {
        logDebug("json response : $requestJson")
        return json.decodeFromString(MobileResponse.serializer(), requestJson)
    }
}
