/*
 * Checks and creates signed tokens. verify splits a JWT into three dot-separated parts and
 * confirms each part decodes and that the header and payload parse as JSON. It then checks the
 * signature with the Europe RSA key and, on any failure other than expiry, with the North America
 * key. generateHmacSha256Signature turns a JSON object's fields into string claims with an
 * issued-at date and signs them with HS256 using the companion constant, which verifyHmacSha256
 * uses to check such tags. Keys are read from raw resources through the given Context the first
 * time they are used.
 */
package fr.torrolix.ticket.signedticket.helper

import android.content.Context
import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import fr.torrolix.ticket.signedticket.R
import fr.torrolix.ticket.utils.Base64Decoder
import fr.torrolix.ticket.utils.Cryptography
import fr.torrolix.ticket.utils.IOReader
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.WeakKeyException
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class JWTValidator(private val context: Context) {
    /**
     * Parsed on first access inside verify's try block, so a read or parse failure there counts as
     * a failed Europe check and falls through to the North America key.
     */
    private val rsaPublicKeyEurope by lazy {
        Cryptography.parseStringRSAPublicKey(
            IOReader.readRawText(context, R.raw.td__public_key_europe)
        )
    }
    private val rsaPublicKeyNorthAmerica by lazy {
        Cryptography.parseStringRSAPublicKey(
            IOReader.readRawText(context, R.raw.td__public_key_north_america)
        )
    }
    private val rsaPrivateKey by lazy {
        Cryptography.parseStringRSAPrivateKey(
            IOReader.readRawText(context, R.raw.td__sample_private_key_pkcs8)
        )
    }

    @Throws(JSONException::class)
    fun generateHmacSha256Signature(validationTagData: JsonElement): String{
        val json = JSONObject(Gson().toJson(validationTagData))
        val temp: MutableIterator<*> = json.keys()
        val claims: MutableMap<String, Any> = ArrayMap()
        while (temp.hasNext()) {
            val key: String?
            key = temp.next() as String
            // getString turns every value into text, so a number 5 becomes the claim "5" and a
            // nested object becomes its JSON string.
            claims[key] = json.getString(key)
        }

        return Jwts.builder().addClaims(claims)
            .setIssuedAt(Date())
            .signWith(SignatureAlgorithm.HS256, HMAC_SHA_256.toByteArray())
            .compact()
    }

    fun verify(jwt: String): JwtResult{
        // bad format check
        val jwtPieces = jwt.split(".")
        // For example, "a.b" splits into two pieces and is rejected here; this and the decode
        // failure below are the only paths that set error.
        if (jwtPieces.size != 3) return JwtResult(false, error = Throwable("bad format JWT!!"))

        var claims: JsonElement
        try {
            // Payload parsing
            Base64Decoder.decodeUrlSafe(jwtPieces[1]).toString(Charsets.UTF_8).let { claims = JsonParser.parseString(it) }
            // Header parsing
            Base64Decoder.decodeUrlSafe(jwtPieces[0]).toString(Charsets.UTF_8).let { JsonParser.parseString(it) }
            // Signature
            Base64Decoder.decodeUrlSafe(jwtPieces[2])
        }catch (e: Exception){
            Timber.e(e)
            return JwtResult(error = e)
        }

        var signatureValid: Boolean
        var jwtExpire: Boolean? = null

        try {
            Jwts.parser().setSigningKey(rsaPublicKeyEurope).parse(jwt)
            signatureValid = true
            jwtExpire = false
        } catch (e: ExpiredJwtException){
            signatureValid = true
            jwtExpire = true
            Timber.w(e)
        } catch (e: Exception){
            signatureValid = false

            // try to parse the other region certificates
            Timber.v(e)
            try {
                Jwts.parser().setSigningKey(rsaPublicKeyNorthAmerica).parse(jwt)
                signatureValid = true
                jwtExpire = false
            }catch (e: ExpiredJwtException){
                signatureValid = true
                jwtExpire = true
                Timber.w(e)
            }catch (e: Exception){
                Timber.v(e)
                // Neither key accepted the token, so every field keeps its default: signature
                // invalid, expiry null, no payload and no error.
                return JwtResult()
            }
        }

        // The payload comes from the manual decode above, not from the parser.
        return JwtResult(signatureValid, jwtExpire, claims)
    }

    fun verifyHmacSha256(tag: String): HmacResult{
        // bad format check
        val jwtPieces = tag.split(".")
        if (jwtPieces.size != 3) return HmacResult()

        // Payload parsing
        val claims = try {
            // A malformed payload ends the check before any signature work is done.
            Base64Decoder.decodeUrlSafe(jwtPieces[1]).toString(Charsets.UTF_8).let { JsonParser.parseString(it) }
        } catch (e: Exception) {
            Timber.e(e)
            return HmacResult()
        }
        var hmacResult: HmacResult

        try {
            Jwts.parser()
                .setSigningKey(HMAC_SHA_256)
                .parseClaimsJws(tag)
            hmacResult = HmacResult(true, claims)
        }
        catch (e: WeakKeyException){
            Timber.v(e)
            hmacResult = HmacResult(true, claims)
        }
        catch (e: Exception){
            Timber.e(e)
            hmacResult = HmacResult()
        }

        return hmacResult
    }

    /**
     * isJwtExpired stays null unless one of the keys accepted the signature.
     */
    data class JwtResult(
        val isSignatureValid: Boolean = false,
        val isJwtExpired: Boolean? = null,
        val payload: JsonElement? = null,
        val error: Throwable? = null
    )

    data class HmacResult(
        val isSignatureValid: Boolean = false,
        val payload: JsonElement? = null
    )

    companion object {
        const val HMAC_SHA_256 = "HMAC_SECRET_PLACEHOLDER"
    }
}
