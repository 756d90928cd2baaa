/*
 * Tests MaasOrdersRepository.cancelOrder against a local server through
 * RemoteMaasApiOrdersDataSource, with a LocalMaasOrderCardDataSource over the real
 * MaasOrderCardDao. A single 403 is queued, carrying an error code. The test checks the request
 * path and the JSON body built from a custom cancel reason. It also checks that the code in the
 * error body comes back as a MaasServiceReturnCode value instead of an exception. A second call
 * with a reason list shows the repository rejecting it before any network call.
 */
package com.quavinia.fusion.feature.purchase.maas.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.feature.ordermaas.dao.MaasOrderCardDao
import com.quavinia.fusion.feature.purchase.maas.data.datasource.LocalMaasOrderCardDataSource
import com.quavinia.fusion.feature.purchase.maas.data.datasource.RemoteMaasApiOrdersDataSource
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.helper.MaaSAccountHelper
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.apis.OrdersApi
import org.openapitools.client.models.MaasVTCCancelReason
import org.robolectric.RobolectricTestRunner

/** Cancelling a VTC order: the reason sent, the server's refusal as a code, a reason with no partner value. */
@RunWith(RobolectricTestRunner::class)
class MaasOrdersRepositoryTest {

    @Test
    fun cancelSendsTheReasonAndGivesTheServerRefusalAsACode() = runBlocking {
        val server = MockWebServer()
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        try {
            // The code field of this 403 body is what cancelOrder must hand back as
            // NON_CANCELLABLE_ORDER.
            server.enqueue(MockResponse().setResponseCode(403).setBody("""{"message":"too late","code":"NON_CANCELLABLE_ORDER"}"""))
            val app = ApplicationProvider.getApplicationContext<Context>()
            val repository = MaasOrdersRepository(
                RemoteMaasApiOrdersDataSource(app, MaaSAccountHelper(), OrdersApi(server.url("/").toString().trimEnd('/'))),
                LocalMaasOrderCardDataSource(MaasOrderCardDao(app))
            )

            // A custom reason carries a partner reason value and a free comment, and both must
            // appear in the body beside the VTC type.
            val code = repository.cancelOrder("order-7",
                VtcCancelReason.VtcCancelReasonCustom(0, 0, 0, MaasVTCCancelReason.OTHER_USER_REASON, "en retard"))

            val request = server.takeRequest()
            assertEquals("/orders/maas/order-7/cancel", request.path)
            val body = request.body.readUtf8()
            // Substring checks keep the assertions independent of the field order in the
            // serialized JSON.
            listOf("\"type\":\"VTC\"", "\"reason\":\"OTHER_USER_REASON\"", "\"comment\":\"en retard\"")
                .forEach { assertTrue(body, body.contains(it)) }
            assertEquals(MaasServiceReturnCode.NON_CANCELLABLE_ORDER, code)

            try {
                // A VtcCancelReasonList has no partner reason to send, so cancelOrder must throw
                // IllegalArgumentException.
                repository.cancelOrder("order-7", VtcCancelReason.VtcCancelReasonList(0, 0, emptyList()))
                fail("a reason list has no partner reason")
            } catch (expected: IllegalArgumentException) {
                // The request count still at 1 shows the refusal happens before any HTTP call.
                assertEquals(1, server.requestCount)
            }
        } finally {
            server.shutdown()
        }
    }
}
