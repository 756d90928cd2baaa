/*
 * Exercises PhoneNumberValidationViewModel, created through ViewModelFactory, against the
 * OrdersBackend rule. Sending the SMS code gets a 204 and must give SendSMSCodeSuccess. Checking a
 * code first meets a 403 with an error code, which must surface as Error carrying
 * INVALID_ACTIVATION_CODE. A fresh 204 answer for the same path must then give
 * ValidationCodeSuccess. settled waits out the Loading state between these steps.
 */
package com.quavinia.fusion.feature.purchase.maas.ui.phonenumber

import android.os.Looper
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The phone step of a MaaS account: the SMS code is asked for, then checked; a wrong code is reported as such. */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberValidationViewModelTest {

    @get:Rule
    val backend = OrdersBackend()

    /**
     * The do-while runs one sleep-and-idle pass before looking at the state. It repeats while the
     * state is Loading, for up to 60 seconds, then returns whatever state is current.
     */
    private fun settled(viewModel: PhoneNumberValidationViewModel): PhoneNumberValidationViewModel.ViewState {
        val deadline = System.currentTimeMillis() + 60000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (viewModel.viewState.value is PhoneNumberValidationViewModel.ViewState.Loading && System.currentTimeMillis() < deadline)
        return viewModel.viewState.value!!
    }

    @Test
    fun smsCodeIsSentThenChecked() {
        backend.answer("POST /users/maas/sendSmsActivationCode", MockResponse().setResponseCode(204))
        backend.answer("POST /users/maas/validateSMSActivationCode", MockResponse().setResponseCode(403)
            .setBody("""{"message":"wrong code","code":"INVALID_ACTIVATION_CODE"}"""))
        val viewModel = ViewModelFactory.instance!!.create(PhoneNumberValidationViewModel::class.java)

        viewModel.sendSMSActivationCode()
        assertEquals(PhoneNumberValidationViewModel.ViewState.SendSMSCodeSuccess, settled(viewModel))
        backend.take("/users/maas/sendSmsActivationCode")

        viewModel.validateSMSActivationCode("123456")
        val refused = settled(viewModel)
        // The typed code must appear in the request body sent to the server.
        assertTrue(backend.take("/users/maas/validateSMSActivationCode").body.readUtf8().contains("123456"))
        assertEquals(PhoneNumberValidationViewModel.ViewState.Error(MaasServiceReturnCode.INVALID_ACTIVATION_CODE), refused)

        // Replacing the answer for the same path lets the second attempt succeed, with no new view
        // model.
        backend.answer("POST /users/maas/validateSMSActivationCode", MockResponse().setResponseCode(204))
        viewModel.validateSMSActivationCode("654321")
        assertEquals(PhoneNumberValidationViewModel.ViewState.ValidationCodeSuccess, settled(viewModel))
    }
}
