package com.quavinia.fusion.feature.fid.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.order.OrdersBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A loyalty card added with its number and password: the server's card is kept and the card screen replaces the form. */
@RunWith(RobolectricTestRunner::class)
class FidActivityTest {

    @get:Rule
    val backend = OrdersBackend()

    @Test
    fun numberAndPasswordConnectTheCard() {
        backend.answer("POST /fid/register", """{"fidCard":{"fidNumber":"29090123456789","firstName":"Ana","lastName":"Lis","cardType":"GV"}}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(FidActivity::class.java, FidActivity.navigate(context)).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_placeholder) is AddFidFragment)

        activity.onFidValidated("29090123456789", "secret")

        val body = backend.take("/fid/register").body.readUtf8()
        assertTrue(body, body.contains("29090123456789") && body.contains("secret"))
        val deadline = System.currentTimeMillis() + 60000
        while (activity.supportFragmentManager.findFragmentById(R.id.fragment_placeholder) !is ConsultFidFragment
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_placeholder) is ConsultFidFragment)
        assertEquals("29090123456789", FidService.getInstance().userFidInformation?.fidNumber)
    }
}
