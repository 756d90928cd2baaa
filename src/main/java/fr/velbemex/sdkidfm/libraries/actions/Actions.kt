package fr.velbemex.sdkidfm.libraries.actions

import android.content.Context
import android.content.Intent

object Actions {
    /**
     * setPackage limits resolution to components of the host app's own package, so another
     * installed app declaring the same action string never receives these intents.
     */
    private fun createActionIntent(context: Context, action: String): Intent = Intent(action)
        .setPackage(context.packageName)

    fun openInitializationIntent(context: Context) =
        createActionIntent(context, "action.initialization.open")

    fun openConnectionIntent(context: Context, requestCode: Int) = createActionIntent(context, "action.connection.open")
        .apply {
            // Receivers must read the same literal "RequestCode" key; openMyInformationIntent
            // shares it.
            putExtra("RequestCode", requestCode)
        }

    fun openInstallIntent(context: Context) =
        createActionIntent(context, "action.install.open")

    fun openTopUpInstallIntent(context: Context) =
        createActionIntent(context, "action.topup.install.open")

    fun openCatalogIntent(context: Context) =
        createActionIntent(context, "action.catalog.open")

    fun openMyInformationIntent(context: Context, requestCode: Int) =
        createActionIntent(context, "action.information.open")
            .apply {
                putExtra("RequestCode", requestCode)
            }

    fun openSavIntent(context: Context) =
        createActionIntent(context, "action.sav.open")

    fun openSettingsIntent(context: Context) =
        createActionIntent(context, "action.settings.open")

    fun openDiscoveryReadingIntent(context: Context) =
        createActionIntent(context, "action.discovery.reading.open")

    fun openDiscoveryWritingIntent(context: Context, operationId: String? = null, isPendingOperation: Boolean) =
        createActionIntent(context, "action.discovery.writing.open")
            .apply {
                // The extra is only added when operationId is non-null, so receivers see it as
                // absent rather than null.
                operationId?.let { putExtra("operationId", operationId) }
                putExtra("isPendingOperation", isPendingOperation)
            }

    fun openContentPassIntent(context: Context) =
        createActionIntent(context, "action.content_pass.open")

    fun openTopupPendingOperationIntent(context: Context) =
        createActionIntent(context, "action.topup.pending.operation.open")
            .apply {
                // Assignment replaces any existing flags. FORWARD_RESULT hands this activity's
                // result back to the caller's own caller.
                flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            }

    /**
     * CLEAR_TOP with NEW_TASK reuses an existing instance of the target and finishes every
     * activity above it in that task.
     */
    fun openAnchorIntent(context: Context, exitSdk : Boolean = false) =
        createActionIntent(context, "action.anchor.open")
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            ).apply {
                putExtra("exitSdk", exitSdk)
            }

    fun openUserAccountIntent(context: Context, fromCatalog: Boolean) =
        createActionIntent(context, "action.user_account.open").apply {
            putExtra("fromCatalog", fromCatalog)
        }

    fun openTickets(context: Context): Intent {
        return createActionIntent(context, "idfm.action.app.tickets")
    }

    fun openProxyIntent(context: Context) =
        createActionIntent(context, "action.proxy.open")

    fun openMapsIntent(context: Context): Intent {
        return createActionIntent(context, "idfm.action.IDFM_MAPS")
    }
}
