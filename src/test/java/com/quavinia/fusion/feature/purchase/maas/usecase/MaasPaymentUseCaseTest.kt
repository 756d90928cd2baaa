/*
 * Builds MaasPaymentUseCase from real repositories and data sources over generated UsersApi and
 * OrdersApi clients that share one local MockWebServer. Two responses are queued in call order: an
 * order created with a 3-D Secure request, then a 410 with an error code. payTorrolixOrder must
 * post the card, network and products, and return the order together with PAYMENT_3DS_REQUESTED.
 * payQuotationOrder must send the proposal id and return no order with PROPOSAL_EXPIRED.
 */
package com.quavinia.fusion.feature.purchase.maas.usecase

import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.feature.ordermaas.dao.MaasOrderCardDao
import com.quavinia.fusion.feature.purchase.maas.data.MaasAccountRepository
import com.quavinia.fusion.feature.purchase.maas.data.MaasOrdersRepository
import com.quavinia.fusion.feature.purchase.maas.data.datasource.LocalMaasOrderCardDataSource
import com.quavinia.fusion.feature.purchase.maas.data.datasource.RemoteCustomerAndCardsDataSource
import com.quavinia.fusion.feature.purchase.maas.data.datasource.RemoteMaasApiOrdersDataSource
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.helper.MaaSAccountHelper
import android.content.Context
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.apis.OrdersApi
import org.openapitools.client.apis.UsersApi
import org.openapitools.client.models.OrderProductRequestMaas
import org.robolectric.RobolectricTestRunner

/** The payment step of a MaaS purchase, wired as ViewModelFactory wires it, against a local server. */
@RunWith(RobolectricTestRunner::class)
class MaasPaymentUseCaseTest {

    @Test
    fun productsArePostedAsAnOrderAndTheServerCodesReachTheCaller() = runBlocking {
        val server = MockWebServer()
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        try {
            // The payment3dSecure status in a successful answer is how an order can come back with
            // a code for the caller.
            server.enqueue(MockResponse().setBody(
                """{"id":"order-1","status":"CREATED","payment3dSecure":{"status":"PAYMENT_3DS_REQUESTED","challengeUrl":"http://127.0.0.1/3ds"}}"""))
            server.enqueue(MockResponse().setResponseCode(410).setBody("""{"message":"expired","code":"PROPOSAL_EXPIRED"}"""))
            val app = ApplicationProvider.getApplicationContext<Context>()
            val helper = MaaSAccountHelper()
            // Both clients share this base URL, so their requests are served from one queue in the
            // order they are made.
            val baseUrl = server.url("/").toString().trimEnd('/')
            val useCase = MaasPaymentUseCase(
                MaasAccountRepository(app, helper, RemoteCustomerAndCardsDataSource(app, helper, UsersApi(baseUrl))),
                MaasOrdersRepository(
                    RemoteMaasApiOrdersDataSource(app, helper, OrdersApi(baseUrl)),
                    LocalMaasOrderCardDataSource(MaasOrderCardDao(app))
                )
            )

            val paid = useCase.payTorrolixOrder("card-1", listOf(OrderProductRequestMaas(id = "product-1", quantity = 2)), "network-1")

            // The first recorded request being this POST shows that payTorrolixOrder calls no user
            // endpoint before ordering.
            val request = server.takeRequest()
            assertEquals("POST", request.method)
            assertEquals("/orders/maas", request.path)
            assertEquals("GUEST", request.getHeader("maas_mode"))
            val body = request.body.readUtf8()
            listOf("\"cardId\":\"card-1\"", "\"networkId\":\"network-1\"", "\"id\":\"product-1\"", "\"quantity\":2", "http://maas.3ds")
                .forEach { assertTrue(body, body.contains(it)) }
            assertEquals("order-1", paid.maasResponse?.id)
            // The 3-D Secure status is reported in error beside a non-null response, so a caller
            // has to read both fields.
            assertEquals(MaasServiceReturnCode.PAYMENT_3DS_REQUESTED, paid.error)

            val expired = useCase.payQuotationOrder("search-1", "proposal-1", "card-1")
            assertTrue(server.takeRequest().body.readUtf8().contains("\"purchaseId\":\"proposal-1\""))
            // A 410 leaves maasResponse null, and the code from its body becomes the
            // MaasServiceReturnCode value.
            assertEquals(null, expired.maasResponse)
            assertEquals(MaasServiceReturnCode.PROPOSAL_EXPIRED, expired.error)
        } finally {
            server.shutdown()
        }
    }
}
