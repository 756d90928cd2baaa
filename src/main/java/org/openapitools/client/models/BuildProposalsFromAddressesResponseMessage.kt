package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Every property except payload overrides a member of IncomingMessage and is also passed to its
 * constructor, so the base type and this class hold the same values. The Json names give the wire
 * keys. priority and ttl are the only non-nullable fields. copyGenerated defaults each field to
 * its current value, so copyGenerated(ttl = 0) changes ttl alone.
 */
@Parcelize
data class BuildProposalsFromAddressesResponseMessage (

     @Json(name = "uid")
    override val uid: kotlin.String?,

     @Json(name = "type")
    override val type: IncomingMessageType?,

     @Json(name = "date")
    override val date: ZonedDateTime?,

     @Json(name = "priority")
    override val priority: kotlin.Int,

    @Json(name = "replyTo")
    override val replyTo: ReplyTo?,

     @Json(name = "ttl")
    override val ttl: kotlin.Int,

     @Json(name = "eventUid")
    override val eventUid: kotlin.String?,

     @Json(name = "messageHash")
    override val messageHash: kotlin.String?,

     @Json(name = "payload")
    val payload: BuildProposalsFromAddressesResponsePayload?
) :
    IncomingMessage(uid, type, date, priority,
    replyTo, ttl, eventUid,
    messageHash) {
    /**
     * Returns a copy of this message, replacing the given fields.
     */
    @JvmOverloads
    fun copyGenerated(
    
        uid: String? = this.uid,
    
    
        type: IncomingMessageType? = this.type,
    
    
        date: ZonedDateTime? = this.date,
    
    
        priority: Int = this.priority,
    
    
        replyTo: ReplyTo? = this.replyTo,
    
    
        ttl: Int = this.ttl,
    
    
        eventUid: String? = this.eventUid,
    
    
        messageHash: String? = this.messageHash,
    
    
        payload: BuildProposalsFromAddressesResponsePayload? = this.payload
    ) : BuildProposalsFromAddressesResponseMessage = BuildProposalsFromAddressesResponseMessage(
    
        uid = uid,
    
    
        type = type,
    
    
        date = date,
    
    
        priority = priority,
    
    
        replyTo = replyTo,
    
    
        ttl = ttl,
    
    
        eventUid = eventUid,
    
    
        messageHash = messageHash,
    
    
        payload = payload
    )

    /**
     * Each parameter defaults to null, or to 0 for priority and ttl, so defaultTestsConstructor()
     * builds a message with no fields set and a null payload.
     */
    companion object {
        /**
         * A created instance of [BuildProposalsFromAddressesResponseMessage]
         * with the default constructor. To be used in tests only!
         */
        fun defaultTestsConstructor(
        
            uid: String? = null,
        
        
            type: IncomingMessageType? = null,
        
        
            date: ZonedDateTime? = null,
        
        
            priority: Int = 0,
        
        
            replyTo: ReplyTo? = null,
        
        
            ttl: Int = 0,
        
        
            eventUid: String? = null,
        
        
            messageHash: String? = null,
        
        
            payload: BuildProposalsFromAddressesResponsePayload? = null
        ) : BuildProposalsFromAddressesResponseMessage = BuildProposalsFromAddressesResponseMessage(
        
            uid = uid,
        
        
            type = type,
        
        
            date = date,
        
        
            priority = priority,
        
        
            replyTo = replyTo,
        
        
            ttl = ttl,
        
        
            eventUid = eventUid,
        
        
            messageHash = messageHash,
        
        
            payload = payload
        )
    }
}
