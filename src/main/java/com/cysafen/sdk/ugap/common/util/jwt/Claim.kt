package com.cysafen.sdk.ugap.common.util.jwt

import androidx.annotation.Nullable

import java.util.Date

/**
 * The Claim class holds the literal value of a Claim. Since it can only be one value, it's type is
 * determined by the way this instance will be read using any of the "as" methods. If the type is
 * known, the particular "as" method should be called, otherwise, any of them will return the value
 * as long as it can be converted to the desired class.
 */
interface Claim {

    /**
     * Gets this Claim as a Boolean value. In case of the actual value not being a Boolean type or be
     * null, this will return null.
     *
     * @return a non-null Boolean value or null if the actual value is null or can't be converted to
     * a Boolean.
     */
    @Nullable
    fun asBoolean(): Boolean?

    /**
     * Gets this Claim as a Int value. In case of the actual value not being a Int type or be
     * null, this will return null.
     *
     * @return a non-null Int value or null if the actual value is null or can't be converted to
     * a Int.
     */
    @Nullable
    fun asInt(): Int?

    /**
     * Gets this Claim as a Long value. In case of the actual value not being a Long type or be
     * null, this will return null.
     *
     * @return a non-null Long value or null if the actual value is null or can't be converted to
     * a Long.
     */
    @Nullable
    fun asLong(): Long?

    /**
     * Gets this Claim as a Double value. In case of the actual value not being a Double type or be
     * null, this will return null.
     *
     * @return a non-null Double value or null if the actual value is null or can't be converted to
     * a Double.
     */
    @Nullable
    fun asDouble(): Double?

    /**
     * Gets this Claim as a String value. In case of the actual value not being a String type or be
     * null, this will return null.
     *
     * @return a non-null String value or null if the actual value is null or can't be converted to
     * a String.
     */
    @Nullable
    fun asString(): String?

    /**
     * Returns this Claim value as a Date. This Claim is meant to represent a Date type and thus it
     * is backed by a Long value. If the value can't be converted to a Date, this method returns
     * null. If this Claim value is null, this method returns null.
     *
     * @return the not-null Date value or null if the actual value is null or can't be converted
     * to a Date.
     */
    @Nullable
    fun asDate(): Date?

    /**
     * Returns this Claim value as a List. An Array type Claim value is backed by a List
     * containing literal values of the claim.
     *
     * @param tClazz the class to cast the list elements to, e.g. String.class
     * @return the not-null list.
     * @throws DecodeException if the value can't be converted to a List of [tClazz].
     */
    @Throws(DecodeException::class)
    fun <Any> asList(tClazz: Class<Any>): List<Any>

}
