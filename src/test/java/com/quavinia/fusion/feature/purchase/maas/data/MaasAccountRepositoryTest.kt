/*
 * Checks that MaasAccountRepository, built over RemoteCustomerAndCardsDataSource and a generated
 * UsersApi pointed at a local MockWebServer, turns the server's customer-and-cards answer into an
 * account status. Two responses are queued in order: a valid customer with no cards, then an empty
 * 204. Each request that reaches the server takes the next one. The first repository is called
 * twice to show that its second call needs no new request. A fresh repository then reads the 204
 * and reports no account.
 */
package com.quavinia.fusion.feature.purchase.maas.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.feature.purchase.maas.data.datasource.RemoteCustomerAndCardsDataSource
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse.AccountStatus
import com.quavinia.fusion.feature.purchase.maas.helper.MaaSAccountHelper
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.apis.UsersApi
import org.robolectric.RobolectricTestRunner

/** The MaaS account read from the server: its status names the first missing step, an empty answer means no account. */
@RunWith(RobolectricTestRunner::class)
class MaasAccountRepositoryTest {

    @Test
    fun customerAndCardsGiveTheAccountStatus() = runBlocking {
        val server = MockWebServer()
        // Binding to loopback on port 0 lets the system pick a free port, and server.url then
        // carries that port into the API base URL.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        try {
            server.enqueue(MockResponse().setBody("""{"creditCards":[],"customer":{"email":"a@b.fr","firstName":"Ana","lastName":"Lis",
                "phoneNumber":"+33600000000","id":"c-1","status":"VALID"}}"""))
            server.enqueue(MockResponse().setResponseCode(204))
            val app = ApplicationProvider.getApplicationContext<Context>()
            val helper = MaaSAccountHelper()
            // trimEnd drops the trailing slash of server.url, so the client's paths, checked below
            // as /users/maas, join the base with a single slash.
            val repository = MaasAccountRepository(app, helper,
                RemoteCustomerAndCardsDataSource(app, helper, UsersApi(server.url("/").toString().trimEnd('/'))))

            val account = repository.getAccount(false)

            val request = server.takeRequest()
            assertEquals("GET /users/maas", "${request.method} ${request.path}")
            assertEquals("GUEST", request.getHeader("X-Mondexo-Lbc"))
            // An empty creditCards list next to a VALID customer yields NO_CARD, the step still
            // missing.
            assertEquals(AccountStatus.NO_CARD, account.accountStatus)
            assertEquals("c-1", account.customerAndCards?.customer?.id)
            // The answer is kept for the same account state.
            assertEquals(AccountStatus.NO_CARD, repository.getAccount(false).accountStatus)
            // Only one request reached the server across both getAccount calls, so the second call
            // reused the first answer.
            assertEquals(1, server.requestCount)

            // An empty answer: no MaaS customer yet.
            val none = MaasAccountRepository(app, helper,
                RemoteCustomerAndCardsDataSource(app, helper, UsersApi(server.url("/").toString().trimEnd('/')))).getAccount(false)
            // The new repository has no kept answer, so it asks again and gets the queued 204.
            assertEquals(AccountStatus.NO_MAAS_ACCOUNT, none.accountStatus)
            assertEquals(2, server.requestCount)
        } finally {
            server.shutdown()
        }
    }
}
