/*
 * Sends one HTTP call per API operation and turns its answer into a value or an exception:
 * request() builds the URL, headers and Moshi JSON body from a RequestConfig, runs the call
 * synchronously on the shared OkHttp client and wraps the outcome as an ApiInfrastructureResponse
 * subclass, which data() then unwraps or throws from, guided by the operation's status-to-model
 * map.
 */
package org.openapitools.client.infrastructure

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Each instance holds only baseUrl, and every subclass sends through the one companion client, so
 * interceptors set on builder apply to all of them.
 */
open class ApiClient(val baseUrl: String) {
    companion object {
        const val ContentType = "Content-Type"
        const val Accept = "Accept"
        const val JsonMediaType = "application/json"

        /**
         * MainApplication adds its interceptors and cookie jar here at start-up, before the first
         * request builds [client].
         */
        @JvmStatic
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()

        /** The one client every API shares, built from [builder] on the first request. */
        @JvmStatic
        val client: OkHttpClient by lazy {
            // This runs once, so changes made to builder after the first request are not seen.
            builder.build()
        }
    }

    /**
     * The adapter follows the runtime class of content, so the body is always Moshi JSON;
     * mediaType only labels it.
     */
    protected fun requestBody(content: Any, mediaType: String = JsonMediaType): RequestBody =
        Serializer.moshi.adapter(content.javaClass).toJson(content).toRequestBody(mediaType.toMediaTypeOrNull())

    @OptIn(ExperimentalStdlibApi::class)
    protected inline fun <reified T : Any?> responseBody(body: ResponseBody?): T? {
        if (body == null) {
            return null
        }
        val bodyContent = body.string()
        // Both an empty body and a Unit result give null, e.g. an empty 200 answer to
        // getCustomerAndCards yields null data.
        if (bodyContent.isEmpty() || typeOf<T>().classifier == Unit::class) {
            return null
        }
        // javaType keeps type arguments, e.g. List<Customer>, and a body that does not fit T makes
        // Moshi throw out of request() unwrapped.
        return Serializer.moshi.adapter<T>(typeOf<T>().javaType).fromJson(bodyContent)
    }

    protected inline fun <reified T : Any?> request(requestConfig: RequestConfig, body: Any? = null): ApiInfrastructureResponse<T?> {
        // Only http and https URLs parse, so a baseUrl such as localhost:8080 without a scheme
        // fails here.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(requestConfig.path.trimStart('/'))
            .apply {
                // Each value becomes its own parameter, e.g. ids with 1 and 2 gives ?ids=1&ids=2.
                requestConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        val headers = requestConfig.headers
        // Accept is written into the config's own map, so the caller's map holds it afterwards
        // too.
        if (headers[Accept].isNullOrEmpty()) {
            headers[Accept] = JsonMediaType
        }
        val contentType = headers[ContentType] ?: JsonMediaType

        // OkHttp requires a body for POST, PUT and PATCH, so a null body becomes zero bytes for
        // POST and a serialized empty string for PUT and PATCH; DELETE then sends none, and GET
        // ignores body.
        val request = when (requestConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete(body?.let { requestBody(it, contentType) })
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(requestBody(body ?: "", contentType))
            RequestMethod.PUT -> Request.Builder().url(url).put(requestBody(body ?: "", contentType))
            RequestMethod.POST -> Request.Builder().url(url).post(
                if (body == null) ByteArray(0).toRequestBody(contentType.toMediaTypeOrNull()) else requestBody(body, contentType)
            )
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }.apply {
            headers.forEach { header -> addHeader(header.key, header.value) }
        }.build()

        // No answer at all (no network, unreachable host, timeout) is a client-side failure.
        val response = try {
            client.newCall(request).execute()
        } catch (e: IOException) {
            throw ClientException(e.toString()).apply { initCause(e) }
        }

        // This closes the response when the when-expression returns, so every body read must
        // happen inside this block.
        response.use {
            val responseHeaders = response.headers.toMultimap()
            return when {
                response.isRedirect -> Redirection(
                    response.code,
                    responseHeaders
                )
                response.code in 100..199 -> Informational(
                    response.message,
                    response.code,
                    responseHeaders
                )
                response.isSuccessful -> Success(
                    responseBody<T>(response.body),
                    response.code,
                    responseHeaders
                )
                // The body stays raw text; data() parses it only when the operation lists this
                // status.
                response.code in 400..499 -> ClientError(
                    response.message,
                    response.body?.string(),
                    response.code,
                    responseHeaders
                )
                else -> ServerError(
                    response.message,
                    response.body?.string(),
                    response.code,
                    responseHeaders
                )
            }
        }
    }

    /**
     * The data of a 2xx answer. An error status that the operation describes in [errorTypes]
     * gives [httpResponseStatus] with the body read as that status' model (its raw text when it
     * is no such JSON); any other 4xx gives ClientException and any other 5xx ServerException.
     */
    protected fun <T> data(
        localVarResponse: ApiInfrastructureResponse<T?>,
        errorTypes: Map<Int, Class<*>>,
        httpResponseStatus: (Int, Any) -> RuntimeException
    ): T? {
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<T?>).data
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<T?>
                // A listed status wins over the generic exception, e.g. 404 on addCard gives
                // HttpResponseStatus holding a NotFound model, while 401 there gives
                // ClientException.
                errorTypes[localVarError.statusCode]?.let {
                    throw httpResponseStatus(localVarError.statusCode, errorBody(localVarError.body as String?, it))
                }
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<T?>
                errorTypes[localVarError.statusCode]?.let {
                    // The same lookup applies to 5xx, e.g. 500 on createUser maps to the Error
                    // model and 503 to ServerException.
                    throw httpResponseStatus(localVarError.statusCode, errorBody(localVarError.body as String?, it))
                }
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * This never throws on a bad body: malformed JSON or JSON of the wrong shape returns the raw
     * text, e.g. a plain-text Not Found page comes back as that string.
     */
    private fun errorBody(text: String?, errorType: Class<*>): Any {
        val error = try {
            text?.let { Serializer.moshi.adapter(errorType).fromJson(it) }
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }
        return error ?: text.orEmpty()
    }

    /** A path parameter, percent-encoded as one path segment. */
    protected fun encodeURIComponent(uriComponent: String): String =
        java.net.URLEncoder.encode(uriComponent, "UTF-8").replace("+", "%20")
}
