/*
 * Serves the SIS HTTP API for the tests from a MockWebServer on a local port. Each answer is
 * chosen from the path after /sis/ and, for some paths, from the request's JSON body. The server
 * starts as soon as an instance is built. Callers point the SDK at baseUrl, and event uploads are
 * kept in events for tests to read.
 */
package com.cysafen.sdk.ugap

import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The SIS backend on 127.0.0.1 for the tests, answering from each request: a login token for the
 * registration id sent, offers and refundable items for the card sent, an operation script that
 * writes a new contract (tariff 0x4321) into record 2 of file 09, and event uploads.
 */
class SisStandIn : Dispatcher() {
    /**
     * Started in the initializer, so each instance listens on its own new port until it is shut
     * down.
     */
    val server = MockWebServer().apply { dispatcher = this@SisStandIn; start() }
    /**
     * Raw bodies of event uploads, in arrival order. They are added on the server's thread and
     * polled by tests.
     */
    val events = mutableListOf<String>()
    val baseUrl: String get() = server.url("/sis/").toString()

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun b64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

    /**
     * Reads, and so consumes, the request body. A branch calls this or reads the body itself,
     * never both.
     */
    private fun cardId(request: RecordedRequest): String =
        JsonParser.parseString(request.body.readUtf8()).asJsonObject.get("cardId").asString

    override fun dispatch(request: RecordedRequest): MockResponse {
        // Strips the prefix so each branch can match "login", "aom/data" and so on whatever port
        // the server took.
        val path = request.path!!.substringAfter("/sis/")
        return when {
            path == "login" -> {
                val id = JsonParser.parseString(request.body.readUtf8()).asJsonObject.get("registrationId").asString
                val now = System.currentTimeMillis() / 1000
                val payload = """{"sub":"$id","iat":$now,"exp":${now + 3600}}"""
                // The token has three dot-separated parts, and its middle part is this payload in
                // URL-safe Base64 with no padding or line breaks. exp is 3600 s after iat, so the
                // token is unexpired when handed out.
                val token = "e30." + Base64.encodeToString(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".c2ln"
                json("""{"token":"$token"}""")
            }
            path == "aom/data" -> json("""{"version":{"id":"7","comment":"aom 7"},"contractData":{"products":[{"productId":"1234",
                "description":{"fr":{"title":"Forfait semaine"}}}],"contractValidityZones":[{"id":"1F","zoneLabel":"Zones 1-5"}]}}""")
            // Echoes the last path segment. With card id 0000000012345678 the test expects
            // op-305419896, which is 0x12345678 written in decimal.
            path.startsWith("operations/pending/") -> json("""{"operationId":"op-${path.substringAfterLast('/')}","pendingOperationTypeList":["LOAD"]}""")
            path.startsWith("offers/") -> json("""{"products":[{"titleOffer":"Offre ${cardId(request)}","productId":4660,"unitPrice":3000}]}""")
            path.startsWith("products/refundable/") ->
                json("""{"refundableItems":[{"title":"Remboursement ${cardId(request)}","amount":3000,"id":1}]}""")
            // Leaves the body unread, so a test can still read it from takeRequest.
            path.endsWith("/start") -> json("""{"apduServerCommand":[{"id":1,"value":"${b64(byteArrayOf(0, 0x8A.toByte(), 0, 0x39, 0x01, 0x10))}"}]}""")
            path.endsWith("/deliver") -> {
                // The data after the five header bytes is CardImage's 29-byte contract. The fourth
                // byte, 9 shl 3 or 4, computes to 72 or 4 = 76.
                val write = byteArrayOf(0, 0xDC.toByte(), 2, (9 shl 3 or 4).toByte(), 29) + CardImage.contract(0x4321, 10100, 10130)
                json("""{"apduServerCommand":[{"id":2,"value":"${b64(write)}"},{"id":3,"value":"${b64(byteArrayOf(0, 0x8E.toByte(), 0, 0, 0))}"}]}""")
            }
            path.endsWith("/validate") -> {
                val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                // Every client response must end in 90 00. A single other status word, such as one
                // from a write that a read-only card refuses, turns the answer into a 400 with
                // CARD_REFUSED. An empty list passes, because all() is true on it.
                val allOk = body.getAsJsonArray("apduClientResponses").all {
                    Base64.decode((it as JsonObject).get("value").asString, Base64.NO_WRAP).takeLast(2) == listOf(0x90.toByte(), 0.toByte())
                }
                if (allOk) json("""{"operationDescriptors":[]}""") else MockResponse().setResponseCode(400)
                    .setHeader("Content-Type", "application/json").setBody("""{"error":"CARD_REFUSED"}""")
            }
            path.startsWith("event/sdk") -> {
                events.add(request.body.readUtf8())
                json("{}")
            }
            else -> MockResponse().setResponseCode(404)
        }
    }
}
