package com.melrodex.nfclib;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.melrodex.nfcagent.FormEntity;
import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfcagent.model.SecureElement;
import com.melrodex.nfclib.listener.MelrodexListener;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.MmiAuthenticationResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.HashMap;
import java.util.List;

/**
 * Class which provides easy access to Melrodex API.
 * <p>
 * This class allows you to handle an installation of the NFC service.
 * A specific melrodex <code>serviceId</code> must be provided upon creating a <code>MelrodexServiceManager</code>.
 */
public class MelrodexServiceManager {

    /**
     * Minimum agent versionCode that isAgentAvailable() accepts. Install and retrieveInstances
     * stop before binding when the agent is older.
     */
    private static final int MIN_COMPATIBLE_AGENT_VERSIONCODE = 102;

    private Melrodex mMelrodex;
    private boolean mBlacklisted = false;
    private Context mContext;
    private int mServiceId;


    /**
     * Create a new MelrodexServiceManager with specific serviceId.
     * <p>
     * The Melrodex agent is not bound by this constructor.
     *
     * @param context   {@link Context}
     * @param serviceId Id of your Melrodex PF service
     * @param testMode  enables the debug mode of the underlying Melrodex instance
     */
    public MelrodexServiceManager(Context context, int serviceId, boolean testMode) {
        // No binding happens here. Binding is deferred until install or retrieveInstances.
        mContext = context;
        mMelrodex = new Melrodex(context);
        mMelrodex.setDebugMode(testMode);
        mServiceId = serviceId;
    }

    /**
     * Add a listener for the instances of this service.
     */
    public void addInstancesListener(ServiceInstancesListener listener) {
        mMelrodex.addServiceInstancesListener(mServiceId, listener);
    }

    /**
     * Unbind from the Melrodex agent.
     */
    public void close() {
        mMelrodex.unbind();
    }

    /**
     * Call this method to get the exact cause of unavailability of NFC agent.
     * <p>
     * It may be:
     * <ul>
     * <li>{@link MelrodexError#NFC_AGENT_NOT_INSTALLED}
     * <li>{@link MelrodexError#NFC_AGENT_BAD_VERSION}
     *
     * @return the cause of unavailability
     */
    public MelrodexError getAgentUnavailableCause() {
        // Only meaningful after isAgentAvailable() returned false. An installed agent is always
        // reported as a bad version, whatever its version.
        if (!mMelrodex.isNfcAgentInstalled())
            return MelrodexError.NFC_AGENT_NOT_INSTALLED;
        return MelrodexError.NFC_AGENT_BAD_VERSION;
    }

    /**
     * Just return the Intent which can be used to launch MelrodexAgent install from store
     *
     * @return an Intent you can launch
     */
    public Intent getMelrodexAgentInstallIntent() {
        return mMelrodex.getMelrodexAgentInstallIntent();
    }

    /**
     * Call this method to install a service instance.
     * It checks NFC and agent availability, binds to the melrodex agent and installs the service instance.
     *
     * @param callback A {@link Callback} for this installation
     */
    public void install(@NonNull final Callback<MelrodexServiceInstance> callback) {
        install(callback, null);
    }

    /**
     * Call this method to install a service instance.
     * It checks NFC and agent availability, binds to the melrodex agent and installs the service instance.
     *
     * @param callback    A {@link Callback} for this installation
     * @param communityId Optional form data passed to the installation
     */
    public void install(@NonNull final Callback<MelrodexServiceInstance> callback, @Nullable final FormEntity communityId) {

        // Checks run in a fixed order, NFC first and then agent version, so the caller gets the
        // first unmet condition.
        if (!isNfcEnabled()) {
            callback.onFailure(MelrodexError.NFC_NOT_ENABLED);
            return;
        }
        if (!isAgentAvailable()) {
            callback.onFailure(getAgentUnavailableCause());
            return;
        }
        // Progress action 3 is reported before binding and 7 after it. Both use the
        // eligibility-check message.
        callback.onProgress(3, mContext.getString(R.string.install_progress_checkelig), null, 0);

        this.bindAgentAndExecute(callback, new Runnable() {
            @Override
            public void run() {
                callback.onProgress(7, mContext.getString(R.string.install_progress_checkelig), null, 0);
                mMelrodex.install(new Callback<ServiceNfcInstanceStatus>() {
                    @Override
                    protected void onProgress(int action, String message, SecureElement target, int percent) {
                        callback.onProgress(action, message, target, percent);
                    }

                    @Override
                    protected void onFailure(MelrodexError e) {
                        callback.onFailure(e);
                    }

                    @Override
                    protected void onSuccess(ServiceNfcInstanceStatus serviceNfcInstanceStatus) {
                        // Only ACTIVE counts as success here. MULTIPLE_ACTIVE_INSTANCES and every
                        // other status fail, although retrieveInstances accepts both.
                        if (serviceNfcInstanceStatus == ServiceNfcInstanceStatus.ACTIVE) {
                            NfcServiceInstance serviceInstance = mMelrodex.getDefaultInstanceForService(mServiceId);
                            // The blacklist flag is whatever the last retrieveInstances left, and
                            // false if it never ran.
                            callback.onSuccess(MelrodexServiceInstance.fromNfcServiceInstance(serviceInstance, mMelrodex, mBlacklisted));
                        } else {
                            /* We don't expect to get here*/
                            callback.onFailure(MelrodexError.SERVICE_NFC_INSTANCE_STATUS_INCORRECT);
                        }
                    }
                }, mServiceId, communityId);
            }
        });

    }

    /**
     * Open the store to install the Melrodex agent and wait for its installation.
     * Once installed, a notification is displayed (Android Q and above) or the pending intent is sent.
     *
     * @param intentActivity      intent for starting a notification
     * @param notificationContent the content of the notification.
     */
    public void installMelrodexAgentThenNotify(PendingIntent intentActivity, String notificationContent) {
        String applicationName = mContext.getPackageManager().getApplicationLabel(mContext.getApplicationInfo()).toString();
        // The channel id comes from the app label, so a label "MyApp" gives "com.melrodex.MyApp".
        // Changing the label creates a new channel.
        String channelIdConstant = "com.melrodex." + applicationName;

        // Notification channels exist only from Android O. Below that, NotificationCompat ignores
        // the channel id.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelIdConstant,
                    applicationName,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(mContext.getString(R.string.notifchanneldescr));
            NotificationManagerCompat.from(mContext).createNotificationChannel(channel);
        }

        if (notificationContent == null || notificationContent.isEmpty())
            notificationContent = mContext.getString(R.string.notifProceedAfterAgentInstalled);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, channelIdConstant)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setContentTitle(applicationName)
                .setContentText(notificationContent)
                .setContentIntent(intentActivity)
                .setTimeoutAfter(20000)
                .setAutoCancel(true);

        handler.notif = builder.build();
        handler.context = mContext;
        handler.pendingIntent = intentActivity;
        handler.melrodex = mMelrodex;

        // The first check runs before the store opens, so an agent that is already installed
        // triggers the notification at once.
        handler.removeMessages(INSTALLATION_LOOP);
        handler.count = 0;
        handler.handleInstallationLoopMessage();
        mMelrodex.openStore();
    }

    /**
     * Check if the agent is available.
     *
     * @return true if the agent is installed with a compatible version
     */
    public boolean isAgentAvailable() {
        return mMelrodex.isNfcAgentInstalled(MIN_COMPATIBLE_AGENT_VERSIONCODE);
    }

    /**
     * Check if the user is blacklisted. Result is defined after the last {@link #retrieveInstances(ServiceManagerCallback)} operation
     *
     * @return true if the blacklisted flag has been set
     */
    public boolean isBlacklisted() {
        return mBlacklisted;
    }

    /**
     * Check if NFC is activated.
     *
     * @return true if NFC is activated
     */
    public boolean isNfcEnabled() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(mContext);
        // Devices without NFC hardware return a null adapter, which counts as disabled.
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Open Android connectivity settings.
     */
    public void openConnectivitySettings() {
        Intent intent = new Intent();
        // NEW_TASK is required because mContext may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        /* Prefer WiFi first: Part 1 */
        boolean flagWifi = false;

        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = cm.getAllNetworks();
        for (Network network : networks) {
            NetworkInfo networkInfo = cm.getNetworkInfo(network);
            /* Prefer WiFi first: Part 2 */
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                flagWifi |= networkInfo.isConnected();
            // The mobile branch ANDs with false, so mobile connections never change the flag.
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                flagWifi |= false && networkInfo.isConnected();
        }
        /* It is best to check on the WIFI first: Part 3*/
        if (!flagWifi)
            intent.setAction(Settings.ACTION_WIFI_SETTINGS);
        else {
            intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
        }

        mContext.startActivity(intent);

    }

    /**
     * Open Android NFC settings.
     */
    public void openNfcSettings() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // ACTION_NFC_SETTINGS exists only from API 16. Older versions fall back to the wireless
        // settings.
        if (Build.VERSION.SDK_INT >= 16) {
            intent.setAction(Settings.ACTION_NFC_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
        }
        mContext.startActivity(intent);
    }

    /**
     * Remove an instance listener
     *
     * @param listener a listener
     */
    public void removeInstancesListener(ServiceInstancesListener listener) {
        mMelrodex.removeServiceInstancesListener(mServiceId, listener);
    }

    /**
     * Call this method to restore NFC service instance from cloud cardPSN.
     *
     * @param callback A {@link Callback} for this installation
     * @param cardPSN  cardPSN of your nfc service instance
     */
    public void restore(@NonNull final Callback<MelrodexServiceInstance> callback, String cardPSN) {
        HashMap<String, String> communityId = new HashMap<>();
        // The card PSN travels under the "CARD-ID" key through the normal install path.
        communityId.put("CARD-ID", cardPSN);
        install(callback, new FormEntity(communityId));
    }

    /**
     * Return the list of available Service instances.
     *
     * @param callback A {@link ServiceManagerCallback}
     */
    public void retrieveInstances(@NonNull final ServiceManagerCallback callback) {
        this.syncServiceAndExecuteIfActive(callback, new Runnable() {
            @Override
            public void run() {
                List<NfcServiceInstance> serviceInstanceList = mMelrodex.getInstancesForService(mServiceId);
                callback.onSuccess(MelrodexServiceInstance.fromList(serviceInstanceList, mMelrodex, mBlacklisted));
            }
        });
    }

    /**
     * Set whether the SIM card should be ignored.
     *
     * @param ignoreSim true to ignore the SIM card
     */
    public void setIgnoreSimCard(boolean ignoreSim) {
        mMelrodex.ignoreSim = ignoreSim;
    }

    /**
     * Check if SIM Card is available and READ_PHONE_STATE permission need to be present.
     *
     * @param context {@link Context}
     * @return true if SIM card is present and permission is not granted
     */
    public boolean shouldRequestReadPhoneStatePermission(Context context) {
        // A granted permission answers false without querying the SIM.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            return false;
        return mMelrodex.internalHasIccCard();
    }

    private static final int INSTALLATION_LOOP = 0;
    private static final int INSTALLATION_LOOP_PERIOD = 1000;
    private static final int MAX_INSTALLATION_LOOP_RETRY = 300;

    private static class AgentInstalledHandler extends Handler {

        private int count;
        public Melrodex melrodex;
        public Context context;
        public Notification notif;
        public PendingIntent pendingIntent;

        AgentInstalledHandler() {
            super();
            count = 0;
        }

        public void handleInstallationLoopMessage() {
            if (melrodex.isNfcAgentInstalled(MIN_COMPATIBLE_AGENT_VERSIONCODE)) {
                try {
                    // From Android Q the app posts a notification for the user to tap, because
                    // starting an activity from the background is restricted there. Older versions
                    // send the PendingIntent straight away.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The fixed id 42 means a later notification replaces an earlier one.
                        NotificationManagerCompat.from(context).notify(42, notif);
                    } else {
                        pendingIntent.send();
                    }
                    // Releases the context held by the static handler, but only after a successful
                    // delivery. If the intent was cancelled, the context is kept.
                    context = null;
                } catch (PendingIntent.CanceledException e) {
                    Log.e("MelrodexNfcAgentInstaller", "Failed launching pendingIntent: " + e.getLocalizedMessage());
                }
            } else {
                // Polls once per second. The post-increment allows 300 rescheduled checks after
                // the first, so about five minutes in all. The counter is reset by each call to
                // installMelrodexAgentThenNotify, so every call gets its own retries.
                if (count++ < MAX_INSTALLATION_LOOP_RETRY)
                    sendEmptyMessageDelayed(INSTALLATION_LOOP, INSTALLATION_LOOP_PERIOD);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == INSTALLATION_LOOP)
                handleInstallationLoopMessage();
        }
    }
    /**
     * One static handler is shared by every manager, so each call to installMelrodexAgentThenNotify
     * overwrites its fields and only the latest notification and intent are delivered. It is built
     * with the no-argument Handler constructor, so it posts to the Looper of the thread that first
     * loads this class, and that thread must have a Looper.
     */
    private static AgentInstalledHandler handler = new AgentInstalledHandler();

    private void checkIfCompatible(@NonNull final Callback<EligibilityResponse> callback) {
        mMelrodex.checkEligibilityViaNfcLibInternal(callback, mServiceId, mContext.getPackageName());
    }

    private void bindAgentAndExecute(@NonNull final Callback<?> callback, final Runnable action) {
        if (mMelrodex.isConnected()) {
            //already connected: only set the secure element id before running the action
            if (!mMelrodex.setSeId()) {
                callback.onFailure(MelrodexError.MISSING_PERMISSION);
            } else {
                action.run();
            }
        } else {
            if (!mMelrodex.bind(new MelrodexListener() {
                @Override
                public void onMelrodexConnected(boolean isReconnection) {
                    // Authentication is requested only when this serviceId is not already
                    // authenticated. Any status other than MMI_AUTHORIZED fails with
                    // MMI_UNAUTHORIZED.
                    if (mMelrodex.isAuthenticated(mServiceId)) {
                        action.run();
                    } else {
                        mMelrodex.authenticate(new Callback<MmiAuthenticationResponse>() {
                            @Override
                            protected void onFailure(MelrodexError e) {
                                if (callback != null) {
                                    callback.onFailure(e);
                                }
                            }

                            @Override
                            protected void onSuccess(MmiAuthenticationResponse authStatus) {
                                if (authStatus == MmiAuthenticationResponse.MMI_AUTHORIZED) {
                                    action.run();
                                } else {
                                    if (callback != null) {
                                        callback.onFailure(MelrodexError.MMI_UNAUTHORIZED);
                                    }
                                }
                            }
                        }, mServiceId, null);
                    }
                }

                @Override
                public void onMelrodexError(MelrodexError error) {
                    callback.onFailure(error);
                }

                @Override
                public void onMelrodexDisconnected() {

                }
            })) {
                // bind returning false is reported right away as NFC_AGENT_NOT_BOUND.
                callback.onFailure(MelrodexError.NFC_AGENT_NOT_BOUND);
            }
        }
    }

    private void syncServiceAndExecuteIfActive(@NonNull final Callback<?> callback, final Runnable action) {

        if (!isNfcEnabled()) {
            callback.onFailure(MelrodexError.NFC_NOT_ENABLED);
            return;
        }

        // Even with no usable agent, eligibility is still queried so the caller gets the most
        // specific cause. This branch always ends in onFailure and never runs the action.
        if (!isAgentAvailable()) {
            checkIfCompatible(new Callback<EligibilityResponse>() {
                @Override
                protected void onFailure(MelrodexError e) {
                    callback.onFailure(e);
                }

                @Override
                protected void onSuccess(EligibilityResponse eligibilityResponse) {
                    EligibilityCode eligibilityCode = eligibilityResponse.getEligibilityCode();
                    MelrodexError errorCode;

                    // An eligible device cannot explain the failure, so the agent's unavailability
                    // is reported instead.
                    if (!(eligibilityCode == EligibilityCode.ELIGIBLE || eligibilityCode == EligibilityCode.MULTIPLE_AVAILABLE_SE)) {
                        errorCode = mapEligibilityCodeToMelrodexError(eligibilityCode);
                    } else {
                        errorCode = getAgentUnavailableCause();
                    }
                    callback.onFailure(errorCode);
                }

                private MelrodexError mapEligibilityCodeToMelrodexError(EligibilityCode code) {
                    MelrodexError errorCode;
                    switch (code) {
                        case DEACTIVATED_SERVICE: {
                            errorCode = MelrodexError.PF_SERVICE_NFC_DEACTIVATED;
                            break;
                        }
                        default: {
                            errorCode = MelrodexError.fromCode(code.getCode());
                            // Eligibility codes that have no MelrodexError counterpart collapse to
                            // ELIGIBILITY_ERROR.
                            if (errorCode == MelrodexError.UNKNOWN_ERROR) errorCode = MelrodexError.ELIGIBILITY_ERROR;
                        }
                    }
                    return errorCode;
                }
            });
            return;
        }

        this.bindAgentAndExecute(callback, new Runnable() {
            @Override
            public void run() {
                mMelrodex.requestBlacklist(new Callback<EligibilityResponse>() {
                    @Override
                    protected void onFailure(MelrodexError e) {
                        // A failed blacklist request does not stop the flow. The user is treated
                        // as not blacklisted.
                        mBlacklisted = false;
                        execActionIfActive();
                    }

                    private void execActionIfActive() {
                        // When no eligibility check is needed, the service is taken as active
                        // without querying the instance status.
                        boolean serviceActive = !mMelrodex.shouldCheckEligibility(mServiceId);

                        if (serviceActive) {
                            action.run();
                        } else {
                            //check ServiceInstanceStatus
                            mMelrodex.getServiceNfcInstanceStatus(new Callback<ServiceNfcInstanceStatus>() {
                                @Override
                                protected void onFailure(MelrodexError e) {
                                    callback.onFailure(e);
                                }

                                @Override
                                protected void onSuccess(ServiceNfcInstanceStatus serviceNfcInstanceStatus) {
                                    // Both a single active instance and several active instances
                                    // let the action run.
                                    if (serviceNfcInstanceStatus == ServiceNfcInstanceStatus.ACTIVE || serviceNfcInstanceStatus == ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES) {
                                        action.run();
                                    } else {
                                        callback.onFailure(MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE);
                                    }
                                }

                            }, mServiceId, "");
                        }
                    }

                    @Override
                    protected void onSuccess(EligibilityResponse eligibilityResponse) {
                        // Only BLACK_LISTED sets the flag. Any other code clears a previous true.
                        mBlacklisted = (eligibilityResponse.getEligibilityCode() == EligibilityCode.BLACK_LISTED);
                        execActionIfActive();
                    }
                }, mServiceId);
            }
        });
    }
}
