package org.openapitools.client.apis

import org.openapitools.client.infrastructure.ApiClient
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.MultiValueMap
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.CreditCardRegistrationRequest
import org.openapitools.client.models.CreditCardRegistrationResponse
import org.openapitools.client.models.Customer
import org.openapitools.client.models.CustomerAndCards
import org.openapitools.client.models.SMSCodeRequest
import org.openapitools.client.models.UpdateCustomerRequest
import org.openapitools.client.models.UpdatePhoneRequest

class UsersApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("org.openapitools.client.baseUrl", "http://localhost")
        }
    }

    /**
     * An error status that the operation describes: [error] is the body read as that
     * status' model (NotFound, Error, ...), or its raw text when it is no such JSON.
     */
    class HttpResponseStatus(val statusCode: kotlin.Int, val error: kotlin.Any) : RuntimeException("HTTP $statusCode")

    /**
     * POST /users/maas
     * Creates the customer account.
     * @param xMondexoLbc
     * @param request
     * @return Customer
     * @throws HttpResponseStatus on 400, 409, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun createUser(xMondexoLbc: kotlin.String?, request: UpdateCustomerRequest) : Customer {
        val localVariableBody = request
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        xMondexoLbc?.apply { localVariableHeaders["X-Mondexo-Lbc"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/users/maas",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<Customer>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(400 to org.openapitools.client.models.Error::class.java, 409 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as Customer
    }

    /**
     * GET /users/maas
     * Reads the customer with its credit cards.
     * @param authorization
     * @param xMondexoIdToken
     * @param xMondexoLbc
     * @return CustomerAndCards, or null when the answer is empty (no MaaS customer)
     * @throws HttpResponseStatus on 403, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun getCustomerAndCards(authorization: kotlin.String?, xMondexoIdToken: kotlin.String?, xMondexoLbc: kotlin.String?) : CustomerAndCards? {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        xMondexoIdToken?.apply { localVariableHeaders["X-Mondexo-IdToken"] = this.toString() }
        xMondexoLbc?.apply { localVariableHeaders["X-Mondexo-Lbc"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/users/maas",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<CustomerAndCards>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(403 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus)
    }

    /**
     * PUT /users/maas/customer
     * Updates the customer.
     * @param authorization
     * @param xMondexoIdToken
     * @param xMondexoLbc
     * @param request
     * @return Customer
     * @throws HttpResponseStatus on 400, 403, 404, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun updateCustomer(authorization: kotlin.String?, xMondexoIdToken: kotlin.String?, xMondexoLbc: kotlin.String?, request: UpdateCustomerRequest) : Customer {
        val localVariableBody = request
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        xMondexoIdToken?.apply { localVariableHeaders["X-Mondexo-IdToken"] = this.toString() }
        xMondexoLbc?.apply { localVariableHeaders["X-Mondexo-Lbc"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/users/maas/customer",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<Customer>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(400 to org.openapitools.client.models.Error::class.java, 403 to org.openapitools.client.models.Error::class.java, 404 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as Customer
    }

    /**
     * POST /users/maas/cards
     * Registers a payment card.
     * @param authorization
     * @param xMondexoIdToken
     * @param xMondexoLbc
     * @param creditCardRegistrationRequest
     * @return CreditCardRegistrationResponse
     * @throws HttpResponseStatus on 404, 409, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun addCard(authorization: kotlin.String?, xMondexoIdToken: kotlin.String?, xMondexoLbc: kotlin.String?, creditCardRegistrationRequest: CreditCardRegistrationRequest) : CreditCardRegistrationResponse {
        val localVariableBody = creditCardRegistrationRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        xMondexoIdToken?.apply { localVariableHeaders["X-Mondexo-IdToken"] = this.toString() }
        xMondexoLbc?.apply { localVariableHeaders["X-Mondexo-Lbc"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/users/maas/cards",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<CreditCardRegistrationResponse>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(404 to org.openapitools.client.models.NotFound::class.java, 409 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as CreditCardRegistrationResponse
    }

    /**
     * DELETE /users/maas/cards/{cardId}
     * Deletes a payment card.
     * @param cardId
     * @param authorization
     * @param xMondexoIdToken
     * @param xMondexoLbc
     * @return nothing
     * @throws HttpResponseStatus on 404, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun deleteCard(cardId: kotlin.String, authorization: kotlin.String?, xMondexoIdToken: kotlin.String?, xMondexoLbc: kotlin.String?) : Unit {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        xMondexoIdToken?.apply { localVariableHeaders["X-Mondexo-IdToken"] = this.toString() }
        xMondexoLbc?.apply { localVariableHeaders["X-Mondexo-Lbc"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.DELETE,
            path = "/users/maas/cards/{cardId}".replace("{"+"cardId"+"}", encodeURIComponent(cardId)),
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<Unit>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(404 to org.openapitools.client.models.NotFound::class.java, 500 to org.openapitools.client.models.Error::class.java)
        data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus)
    }

    /**
     * PUT /users/maas/phone
     * Sets the phone number of the customer.
     * @param authorization
     * @param xMondexoIdToken
     * @param xMondexoLbc
     * @param request
     * @return Customer
     * @throws HttpResponseStatus on 400, 403, 404, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun setPhone(authorization: kotlin.String?, xMondexoIdToken: kotlin.String?, xMondexoLbc: kotlin.String?, request: UpdatePhoneRequest) : Customer {
        val localVariableBody = request
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        xMondexoIdToken?.apply { localVariableHeaders["X-Mondexo-IdToken"] = this.toString() }
        xMondexoLbc?.apply { localVariableHeaders["X-Mondexo-Lbc"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/users/maas/phone",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<Customer>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(400 to org.openapitools.client.models.Error::class.java, 403 to org.openapitools.client.models.Error::class.java, 404 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        return data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus) as Customer
    }

    /**
     * POST /users/maas/sendSmsActivationCode
     * Sends an activation code by SMS to the phone number of the customer.
     * @param authorization
     * @param xMondexoIdToken
     * @param xMondexoLbc
     * @return nothing
     * @throws HttpResponseStatus on 404, 409, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun sendSmsActivationCode(authorization: kotlin.String?, xMondexoIdToken: kotlin.String?, xMondexoLbc: kotlin.String?) : Unit {
        val localVariableBody = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        xMondexoIdToken?.apply { localVariableHeaders["X-Mondexo-IdToken"] = this.toString() }
        xMondexoLbc?.apply { localVariableHeaders["X-Mondexo-Lbc"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/users/maas/sendSmsActivationCode",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<Unit>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(404 to org.openapitools.client.models.Error::class.java, 409 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus)
    }

    /**
     * POST /users/maas/validateSMSActivationCode
     * Checks the activation code received by SMS.
     * @param authorization
     * @param xMondexoIdToken
     * @param xMondexoLbc
     * @param request
     * @return nothing
     * @throws HttpResponseStatus on 403, 404, 409, 500
     * @throws ClientException on any other 4xx, or when no answer comes
     * @throws ServerException on any other 5xx
     */
    @Throws(UnsupportedOperationException::class, ClientException::class, ServerException::class, HttpResponseStatus::class)
    fun validateSmsCode(authorization: kotlin.String?, xMondexoIdToken: kotlin.String?, xMondexoLbc: kotlin.String?, request: SMSCodeRequest) : Unit {
        val localVariableBody = request
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        authorization?.apply { localVariableHeaders["Authorization"] = this.toString() }
        xMondexoIdToken?.apply { localVariableHeaders["X-Mondexo-IdToken"] = this.toString() }
        xMondexoLbc?.apply { localVariableHeaders["X-Mondexo-Lbc"] = this.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/users/maas/validateSMSActivationCode",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarResponse = request<Unit>(
            localVariableConfig,
            localVariableBody
        )
        val localVarErrorTypes: Map<kotlin.Int, Class<*>> = mapOf(403 to org.openapitools.client.models.Error::class.java, 404 to org.openapitools.client.models.NotFound::class.java, 409 to org.openapitools.client.models.Error::class.java, 500 to org.openapitools.client.models.Error::class.java)
        data(localVarResponse, localVarErrorTypes, ::HttpResponseStatus)
    }
}
