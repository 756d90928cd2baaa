package com.quavinia.fusion.feature.connect.ui.activity

import android.os.Bundle
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.helpers.AccountAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.connect.personalinfo.ui.PersonalInfoActivity
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository
import com.quavinia.fusion.feature.connect.sharedpreference.ConnectPrefs
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import com.quavinia.fusion.feature.connect.viewmodel.ConnectViewModel
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity

/**
 * Has no layout. On creation it logs out and routes the user on.
 */
class LogoutConnectUriReceiverActivity : AbstractBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On success, tracks the logout, opens the dashboard burger menu, then clears the
        // correlation ID under the LOGOUT key.
        ViewModelFactory.obtainViewModel(ConnectViewModel::class.java, this)
            .logoutWadl(this, onSuccess = {
                AccountAnalyticsTracker.trackActionAccount(Action.EVENT_ACTION_DECONNEXION)
                startActivity(DashBoardActivity.navigateToBurgerMenu(this))
                ConnectUseCase(WsConnectRepository(), LocalConnectRepository()).clearConnectCorrelationID(this, ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey.LOGOUT)
                finish()
            }, onError = {
                if(it) {
                    // The error flag picks the target: true goes to the dashboard burger menu,
                    // false to the personal info screen.
                    startActivity(DashBoardActivity.navigateToBurgerMenu(this))
                }else {
                    startActivity(PersonalInfoActivity.navigate(this, logoutError = true))
                }
                finish()
            })
    }
}
