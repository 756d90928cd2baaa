package fr.velbemex.sdkidfm

import android.app.Activity
import android.app.Application
import androidx.annotation.DrawableRes
import dagger.android.AndroidInjector
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContracts
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object NfcIdfm {

    /**
     * Configure the SDK before launching the [NfcIdfm.start] use case.
     * @param application the application
     * @return instance of the SDK IDFM configuration that can be used to configure the SDK
     */
    @JvmStatic
    fun configure(application: Application): SdkIdfmConfigurations {
        return NfcIdfmCore.configure(application)
    }

    /**
     * Apply new configurations during the App's life cycle.
     */
    @JvmStatic
    fun applyNewConfigurations(
        application: Application,
        sdkConfigurations: SdkIdfmConfigurations
    ): Boolean {
        return NfcIdfmCore.applyNewConfigurations(application, sdkConfigurations)
    }

    /**
     * The id points to a drawable packaged with this SDK.
     */
    @JvmStatic
    @DrawableRes
    fun getIdfmLogoResId(): Int {
        return NfcIdfmCore.getIdfmLogoResId()
    }

    /**
     * Initialize the SDK.
     * @param application the application
     * @return AndroidInjector instance linked to the initialized component
     */
    @JvmStatic
    fun initialize(
        application: Application,
        idfmTrackingListener: IdfmTrackingListener? = null
    ): AndroidInjector<Any> {
        // Each call builds a new component, so a second call returns an injector unrelated to the
        // first.
        return NfcIdfmCore.initialize(application, idfmTrackingListener)
    }

    /**
     * Inspects the provided instance and determine if it is injectable.
     * Inspection is done by checking the package of the target instance's class.
     *
     * @param instance object to inspect
     * @return true if the instance should be injected before it is used.
     */
    @JvmStatic
    fun isInjectable(instance: Any): Boolean {
        // True only when the instance's package name starts with this SDK's package name. A class
        // with no package gives false.
        return NfcIdfmCore.isInjectable(instance)
    }

    /**
     * Starts the SDK flow.
     *
     * The use case can be called with or without predefined configurations. If null, the stored
     * configurations are used.
     */
    @JvmStatic
    @JvmOverloads
    fun start(activity: Activity, sdkIdfmConfigurations: SdkIdfmConfigurations? = null) {
        // The flow always forces savOnly off. A passed-in configuration object is changed and then
        // persisted.
        return NfcIdfmCore.start(activity, sdkIdfmConfigurations)
    }

    /**
     * Starts the SDK flow with the SAV-only feature enabled.
     *
     * The use case can be called with or without predefined configurations. If null, the stored
     * configurations are used.
     */
    @JvmStatic
    @JvmOverloads
    fun startSav(activity: Activity, sdkIdfmConfigurations: SdkIdfmConfigurations? = null) {
        // Same as start, but forces savOnly on.
        return NfcIdfmCore.startSav(activity, sdkIdfmConfigurations)
    }

    /**
     * Reads the contracts; throws when none are returned.
     */
    suspend fun getMaterializedContracts(application: Application): MaterializedContracts {
        // A null result from the contracts entry point becomes UnknownSdkIdfmException, so callers
        // never receive null.
        return NfcIdfmCore.getMaterializedContracts(application)
    }
}
