package com.velbemex.mmter.ui.common.utils

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity

import java.io.Serializable

object ImplicitIntents {
    private const val ACTION_BACK_FROM_TER_SUFFIX = ".action.BACK_FROM_TER"
    private const val ACTION_FINALIZED_ORDER_SUFFIX = ".action.ORDER_FINALIZED"
    private const val ACTION_HOME_SUFFIX = ".action.HOME"
    private const val ACTION_NFC_TICKETS_SUFFIX = ".action.NFC_TICKETS"
    private const val ACTION_SERVICE_CLIENT_SUFFIX = ".action.PASS_CUSTOMER_SERVICE"
    private const val ACTION_TER_FAQ_SUFFIX = ".action.TER_FAQ"
    private const val ACTION_TICKETS_SUFFIX = ".action.TICKETS"

    @JvmStatic
    fun backFromTerAction(context: Context) = getFullAction(context, ACTION_BACK_FROM_TER_SUFFIX)

    @JvmStatic
    fun broadcastOrder(context: Context, output: ImplicitIntents.Output?) {
        val bundle = Bundle()
        // The key is the fully qualified name of Output, the same key Output.from reads back.
        bundle.putSerializable(ImplicitIntents.Output::class.java.name, output)

        val intent = Intent(ImplicitIntents.finalizedOrderEvent(context))
        intent.putExtras(bundle)

        // This is a local broadcast, so only receivers registered in this process get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    @JvmStatic
    fun faqAction(context: Context) = getFullAction(context, ACTION_TER_FAQ_SUFFIX)

    @JvmStatic
    fun finalizedOrderEvent(context: Context) = getFullAction(context, ACTION_FINALIZED_ORDER_SUFFIX)

    /**
     * Actions are prefixed with the host app's package name, e.g. "com.example.app" +
     * ".action.HOME" gives "com.example.app.action.HOME".
     */
    private fun getFullAction(context: Context, actionSuffix: String) = context.applicationInfo.packageName + actionSuffix

    @JvmStatic
    fun goBackToHostApplication(context: Context) {
        val intent = Intent(ImplicitIntents.backFromTerAction(context))
        // Assigning flags replaces any earlier ones. CLEAR_TOP drops the activities above the
        // target if it is already in the task.
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP
        ImplicitIntents.safeStartActivity(context, intent)
    }

    @JvmStatic
    fun goToHostApplicationHome(context: Context) {
        val intent = Intent(ImplicitIntents.homeAction(context))
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP
        ImplicitIntents.safeStartActivity(context, intent)
    }

    @JvmStatic
    fun goToServiceClient(context: Context) {
        val intent = Intent(ImplicitIntents.goToServiceClientAction(context))
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP
        ImplicitIntents.safeStartActivity(context, intent)
    }

    @JvmStatic
    fun goToServiceClientAction(context: Context) = getFullAction(context, ACTION_SERVICE_CLIENT_SUFFIX)

    @JvmStatic
    fun goToTerFAQ(context: Context) {
        val intent = Intent(ImplicitIntents.faqAction(context))
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP
        ImplicitIntents.safeStartActivity(context, intent)
    }

    @JvmStatic
    fun goToTickets(context: Context, finalizedOrder: MaterializedOrderEntity, accountId: String?, globalStatus: OrderGlobalStatus) {
        val order = finalizedOrder.order
        // Only an order that is present and has NFC selects the NFC action; otherwise the plain
        // tickets action is used.
        val action = if (order?.hasNfc() == true) {
            nfcTicketsAction(context)
        } else {
            ticketsAction(context)
        }

        // With a null order no activity is started.
        order?.let {
            val intent = Intent(action)
            intent.putExtra(ImplicitIntents.Output::class.java.name, it.toOutput(accountId, globalStatus))
            intent.flags = FLAG_ACTIVITY_CLEAR_TOP
            ImplicitIntents.safeStartActivity(context, intent)
        }
    }

    @JvmStatic
    fun homeAction(context: Context) = getFullAction(context, ACTION_HOME_SUFFIX)

    // An intent is safe when at least one activity can handle it
    private fun isSafeIntent(context: Context, intent: Intent): Boolean {
        return !context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()
    }

    @JvmStatic
    fun nfcTicketsAction(context: Context) = getFullAction(context, ACTION_NFC_TICKETS_SUFFIX)

    /**
     * If no activity matches, the call does nothing instead of throwing ActivityNotFoundException.
     */
    private fun safeStartActivity(context: Context, intent: Intent) {
        if (ImplicitIntents.isSafeIntent(context, intent)) {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun ticketsAction(context: Context) = getFullAction(context, ACTION_TICKETS_SUFFIX)

    /**
     * Serializable so it can travel as an intent extra; every nested Travel must be Serializable
     * too.
     */
    data class Output(
        val orderId: String?,
        val reference: String?,
        val referenceName: String?,
        val accountId: String?,
        val statutGlobal: OrderGlobalStatus?,
        val hasNfc: Boolean,
        val travels: List<Travel>?
    ) : Serializable {
        data class Travel(
            val region: String?,
            val price: Double?
        ) : Serializable {
            companion object {
                fun from(intent: Intent): Output = intent.getSerializableExtra(Output::class.java.name) as Output
            }
        }

        companion object {
            @JvmStatic fun from(intent: Intent): Output =
                    intent.getSerializableExtra(Output::class.java.name) as Output
        }
    }
}
