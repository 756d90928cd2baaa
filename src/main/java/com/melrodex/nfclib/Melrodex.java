package com.melrodex.nfclib;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;

import com.melrodex.nfcagent.ActiveServiceEntity;
import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfcagent.Eligibility;
import com.melrodex.nfcagent.FormEntity;
import com.melrodex.nfcagent.INFCAgentCallback;
import com.melrodex.nfcagent.INFCAgentInterface;
import com.melrodex.nfcagent.IdentityCard;
import com.melrodex.nfcagent.SendApduResponse;
import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfcagent.model.SeType;
import com.melrodex.nfcagent.model.SecureElement;
import com.melrodex.nfclib.helper.PrefsHelper;
import com.melrodex.nfclib.listener.MelrodexListener;
import com.melrodex.nfclib.manager.AuthManager;
import com.melrodex.nfclib.manager.EligibilityManager;
import com.melrodex.nfclib.receiver.CardletOperation;
import com.melrodex.nfclib.receiver.CardletOperationListener;
import com.melrodex.nfclib.receiver.CardletOperationReceiver;
import com.melrodex.nfclib.response.AgentAuthenticationResponse;
import com.melrodex.nfclib.response.ApduResponse;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.MmiAuthenticationResponse;
import com.melrodex.nfclib.response.SendFormResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;
import com.melrodex.nfclib.utils.MainThreadExecutor;
import com.melrodex.nfclib.ws.CapabilityProfile;
import com.melrodex.nfclib.ws.MelrodexResponse;
import com.melrodex.nfclib.ws.MelrodexServiceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Class to access Melrodex services easily.
 */
@Deprecated
public class Melrodex {
    private static final String TAG = Melrodex.class.getSimpleName();

    /**
     * The melrodex nfc agent package name.
     */
    private static final String NFC_AGENT_PACKAGE_NAME = "com.melrodex.nfcagent";

    /**
     * Pending requests keyed by Callback.getId(). An entry is added before each remote call and
     * removed when the agent's terminal reply for that id arrives.
     */
    private LongSparseArray<Callback> callbacksArray = new LongSparseArray<>();
    /**
     * The agent calls back on this binder stub. Each method looks up the pending Callback by the
     * id it was registered with, posts the result through executor, then removes the entry, so a
     * second reply for the same id is ignored. The callback is captured before removal, so the
     * posted task still runs.
     */
    private INFCAgentCallback nfcAgentCallback = new INFCAgentCallback.Stub() {
        @Override
        public void onAuthenticateAgent(long id, final int response) throws RemoteException {
            final Callback callback = callbacksArray.get(id);
            if (callback != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // An unknown response code maps to null and is reported as INTERNAL_ERROR.
                        MmiAuthenticationResponse r = MmiAuthenticationResponse.fromCode(response);
                        if (r != null) {
                            callback.onSuccess(r);
                        } else {
                            callback.onFailure(MelrodexError.INTERNAL_ERROR);
                        }
                    }
                });

                callbacksArray.remove(id);
            }
        }

        @Override
        public void onCardIdentity(long id, final IdentityCard identityCard) throws RemoteException {
            final Callback callback = callbacksArray.get(id);
            if (callback != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (identityCard == null) {
                            callback.onFailure(MelrodexError.INTERNAL_ERROR);
                        } else {
                            // Authenticity is decided locally by AuthManager from the card the
                            // agent sent. A null card is reported as INTERNAL_ERROR instead.
                            final boolean authenticated = AuthManager.authenticateNfcAgent(identityCard);
                            callback.onSuccess(authenticated ? AgentAuthenticationResponse.AUTHENTICATED : AgentAuthenticationResponse.UNAUTHENTICATED);
                        }
                    }
                });

                callbacksArray.remove(id);
            }
        }

        @Override
        public void onDeclareActive(long id) throws RemoteException {
            final Callback callback = callbacksArray.get(id);
            if (callback != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // This reply has no payload, so onSuccess gets a plain Object.
                        callback.onSuccess(new Object());
                    }
                });
                callbacksArray.remove(id);
            }
        }

        @Override
        public void onSendForm(long id, final int errorCode) {
            final Callback callback = callbacksArray.get(id);
            if (callback != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Every code, error or not, reaches onSuccess wrapped in a
                        // SendFormResponse. onFailure is never called from here.
                        SendFormResponse r = SendFormResponse.fromCode(errorCode);
                        callback.onSuccess(r);
                    }
                });
                callbacksArray.remove(id);
            }
        }

        @Override
        public void onEligibility(long id, final Eligibility eligibility) throws RemoteException {
            final Callback callback = callbacksArray.get(id);
            if (callback != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        EligibilityCode eligibilityCode = EligibilityCode.fromCode(eligibility.getResult());
                        ServiceNfcInstanceStatus status = ServiceNfcInstanceStatus.fromCode(eligibility.getStatus());
                        EligibilityResponse eligibilityResponse = new EligibilityResponse(eligibilityCode, status);
                        callback.onSuccess(eligibilityResponse);
                    }
                });
                callbacksArray.remove(id);
            }
        }

        @Override
        public void onError(long id, final int errorCode) throws RemoteException {
            final Callback callback = callbacksArray.get(id);
            if (callback != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        MelrodexError error = MelrodexError.fromCode(errorCode);
                        callback.onFailure(error);
                    }
                });
                callbacksArray.remove(id);
            }
        }

        @Override
        public void onInstall(long id, final int errorOrStatus) throws RemoteException {
            final Callback callback = callbacksArray.get(id);
            if (callback != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The same int carries either a status or an error code. Any code that
                        // ServiceNfcInstanceStatus.fromCode does not recognise is treated as an
                        // error code.
                        ServiceNfcInstanceStatus status = ServiceNfcInstanceStatus.fromCode(errorOrStatus);
                        if (status != null) {
                            callback.onSuccess(status);
                        } else {
                            Log.e(TAG, "INSTALL FAILED WITH CODE " + errorOrStatus);
                            callback.onFailure(MelrodexError.fromCode(errorOrStatus));
                        }
                    }
                });
                callbacksArray.remove(id);
            }
        }

        @Override
        public void onProgress(long id, final int percent, final String message, final String seId, final String seType, final int eta) throws RemoteException {
            // Progress is an intermediate reply, so the entry stays in callbacksArray until a
            // terminal reply removes it.
            final Callback callback = callbacksArray.get(id);
            if (callback != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onProgress(percent, message, new SecureElement(SeType.fromName(seType), seId), eta);
                    }
                });
            }
        }

        @Override
        public void onServiceIntancesChanged(int serviceId) {
            // Listeners are looked up by the serviceId as received. The instance list is fetched
            // on the binder thread. All listeners then run on a new thread rather than through
            // executor, so they are not on the main thread.
            List<ServiceInstancesListener> serviceListeners = listeners.get(serviceId);
            if (serviceListeners != null && !serviceListeners.isEmpty()) {
                final List<NfcServiceInstance> instances = getInstancesForService(serviceId);
                final List<MelrodexServiceInstance> toDispatch = MelrodexServiceInstance.fromList(instances, Melrodex.this, false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (ServiceInstancesListener listener : serviceListeners) {
                            listener.onInstancesChanged(toDispatch);
                        }
                    }
                }).start();
            }
        }

        @Override
        public void onApdu(long callbackId, List<Apdu> responseApdus) throws RemoteException {
            final Callback callback = callbacksArray.get(callbackId);
            if (callback != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // A null list is INTERNAL_ERROR. Otherwise useApdu, set by the calling
                        // method, selects the type. The instance and SSE methods receive
                        // List<Apdu>, while the byte-array sendApdu receives List<byte[]> in the
                        // same order.
                        if (responseApdus == null) {
                            callback.onFailure(MelrodexError.INTERNAL_ERROR);
                        } else {
                            if (callback.useApdu) {
                                callback.onSuccess(responseApdus);
                            } else {
                                final List<byte[]> bytes = toBytes(responseApdus);
                                callback.onSuccess(bytes);
                            }
                        }
                    }
                });
                callbacksArray.remove(callbackId);
            }
        }
    };

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            nfcAgent = INFCAgentInterface.Stub.asInterface(service);
            // connected must be true before checkCardletOperationInProgress runs, because it calls
            // getServiceNfcInstanceStatus, which goes through checkNfcAgent(callback) and fails
            // with NFC_AGENT_NOT_BOUND while connected is false. nfcAgent must also be set before
            // the instances listener is registered and the seId is pushed.
            connected = true;
            registerInstancesListener();
            setSimInAgent();
            checkCardletOperationInProgress();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // binding is cleared so a later bind() issues a fresh bindService. Pending entries in
            // callbacksArray are kept.
            binding = false;
            nfcAgent = null;
            connected = false;
            if (melrodexListener != null) {
                melrodexListener.onMelrodexDisconnected();
            }
        }
    };

    private boolean debugMode = false;
    /**
     * The receiver to register/unregister if sim card change.
     */
    private SimStateChangeReceiver simStateChangeReceiver;
    /**
     * bind() tests binding, and every agent call tests connected through checkNfcAgent.
     */
    private boolean binding;
    private boolean connected;

    /**
     * The binder to interact with.
     */
    private INFCAgentInterface nfcAgent;

    /**
     * The application context.
     */
    private Context context;

    /**
     * The melrodex listener called on binding.
     */
    private MelrodexListener melrodexListener;

    /**
     * The shared preference helper.
     */
    private PrefsHelper prefsHelper;

    /**
     * The sim seId
     */
    private String seId;

    /**
     * Force to ignore sim card for testing.
     */
    protected boolean ignoreSim = false;

    /**
     * The executor where to run listener when not called from main thread.
     */
    private Executor executor = new MainThreadExecutor();

    /**
     * The service instances listeners.
     */
    Map<Integer, List<ServiceInstancesListener>> listeners = new HashMap<>();

    /**
     * The receiver receiving intents for cardlet operation progress.
     */
    private CardletOperationReceiver cardletOperationReceiver;

    /**
     * The preference key storing the service nfc id of a cardlet operation in progress.
     */
    public static final String CARDLET_OPERATION_IN_PROGRESS = "cardlet_operation_in_progress";

    /**
     * Creates a new instance of this class with the specified context.
     * The context can be any Activity, Service or Application context.
     *
     * @param c The context.
     */
    public Melrodex(@NonNull Context c) {
        entryLog();
        context = c;
        // Created here but registered only by bind(listener).
        simStateChangeReceiver = new SimStateChangeReceiver();
        prefsHelper = new PrefsHelper(context);

    }

    /**
     * The BroadcastReceiver that tracks SIM state changes.
     */
    private class SimStateChangeReceiver extends BroadcastReceiver {
        private static final String TAG = "Melrodex";
        private static final String EXTRA_SIM_STATE = "ss";

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();

            // The SIM state is read from the ss extra. Only LOADED, READY and ABSENT refresh the
            // seId, and other states are ignored.
            String simState = extras.getString(EXTRA_SIM_STATE);
            if (simState != null) {

                switch (simState) {
                    case "LOADED":
                    case "READY":
                    case "ABSENT":
                        Log.i(TAG, "SIM " + simState);
                        setSeId();
                        break;
                }
            }
        }
    };

    /**
     * Test if a sim card is present.
     *
     * @return <code>true</code> if a sim is inserted, <code>false</code> otherwise.
     */
    private boolean internalHasSE() {
        return true;
    }

    /**
     * Returns the Melrodex NFC AGent version.
     *
     * @return the Melrodex NFC AGent version as a string.
     */
    @Nullable
    public String getNfcAgentVersion() {
        entryLog();
        if (nfcAgent != null) {
            try {
                // null when unbound or when the call fails.
                return nfcAgent.getVersion();
            } catch (RemoteException e) {
                Log.e(TAG, "getNfcAgentVersion: ", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Test if the device has a compatible android version.
     *
     * @return <code>true</code> if the device has an android version > Jelly Bean, <code>false</code>
     * otherwise.
     */
    public boolean isAndroidVersionSufficient() {
        entryLog();
        // JELLY_BEAN is API 16, and that level and above passes.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Tests if a nfc available is present on the device.
     *
     * @return <code>true</code> if a nfc available, <code>false</code> otherwise.
     */
    public boolean isNfcAvailable() {
        entryLog();
        return EligibilityManager.isNfcAvailable(context);
    }

    /**
     * Test if the device has OpenMobileAPI.
     *
     * @return <code>true</code> if the device has OpenMobileAPI, <code>false</code> otherwise.
     */
    public boolean hasOpenMobileAPI() {
        entryLog();
        return EligibilityManager.hasOpenMobileAPI(context);
    }

    /**
     * Checks locally the eligibility to melrodex services of the device.
     *
     * @param callback the callback called on completion
     */
    public void checkLocalEligibility(@NonNull final Callback<EligibilityCode> callback) {
        entryLog();
        // The first failing check decides the error. Success reports ELIGIBLE without any network
        // call.
        if (!isNfcAvailable() || !hasOpenMobileAPI()) {
            callback.onFailure(MelrodexError.ELIGIBILITY_ERROR);
        } else if (!isAndroidVersionSufficient()) {
            callback.onFailure(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
        } else if (!hasIccCard()) {
            callback.onFailure(MelrodexError.NO_SE_FOUND);
        } else {
            callback.onSuccess(EligibilityCode.ELIGIBLE);
        }
    }

    /**
     * Binds the melrodex service.
     *
     * @param listener a {@link MelrodexListener listener} to listen for the bind states.
     * @return <code>true</code> value if binding is complete, <code>false</code> otherwise.
     */
    public boolean bind(MelrodexListener listener) {
        entryLog();
        melrodexListener = listener;
        registerSimChangeReceiver(context);
        return bind();
    }

    /**
     * Complete binding with a specific {@link Context} if needed.
     *
     * @return <code>false</code> only if the service binding failed, <code>true</code> otherwise.
     */
    private synchronized boolean bind() {
        boolean checks = preBindChecks();
        if (checks) {
            // binding keeps bindService from being called twice while a connection is pending or
            // live. It is reset on disconnect and in unbind.
            if (!binding) {
                // A package is set because service intents must be explicit from API 21. The
                // package is taken from the AIDL interface's Java package.
                Intent explicitIntent = new Intent(INFCAgentInterface.class.getName());
                explicitIntent.setPackage(INFCAgentInterface.class.getPackage().getName());
                // binding records only that bindService accepted the request. connected becomes
                // true later, in onServiceConnected.
                binding = context.bindService(explicitIntent, connection, Context.BIND_AUTO_CREATE);
                return binding;
            }
            return true;
        }
        return true;
    }

    /**
     * Unregisters the sim change receiver from the given context.
     *
     * @param context the context from which unbind the receiver.
     */
    private void unregisterSimChangeReceiver(Context context) {
        if (simStateChangeReceiver != null) {
            try {
                context.unregisterReceiver(simStateChangeReceiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Registers the sim change receiver from the given context.
     *
     * @param context the context from which register the receiver.
     */
    private void registerSimChangeReceiver(@NonNull Context context) {
        IntentFilter f = new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
        try {
            // Unregistering first keeps a second bind from registering the same receiver twice.
            // The exception thrown when it was not registered is ignored.
            context.unregisterReceiver(simStateChangeReceiver);
        } catch (Exception e) {
            // Do nothing
        }
        context.registerReceiver(simStateChangeReceiver, f);
    }

    private void setSimInAgent() {
        if (nfcAgent != null) {
            try {
                nfcAgent.setSeId(seId);
            } catch (RemoteException e) {
                Log.e(TAG, "onServiceConnected: Cannot set seId", e);
            }
        }
    }

    /**
     * Do all prerequisites checks before starting binding.
     *
     * @return {@code true} if all checks succeeded {@code false} otherwise.
     */
    private boolean preBindChecks() {
        // The checks run in this order and stop at the first failure. The error goes to
        // melrodexListener.onMelrodexError rather than being returned. setSeId comes last, so the
        // serial is read only on an eligible device with the agent installed. Before connection,
        // its push to the agent does nothing.
        if (!isNfcAvailable() || !hasOpenMobileAPI()) {
            onError(MelrodexError.ELIGIBILITY_ERROR);
            return false;
        }
        if (!isAndroidVersionSufficient()) {
            onError(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
            return false;
        }
        if (!internalHasSE()) {
            onError(MelrodexError.NO_SE_FOUND);
            return false;
        }
        if (!isNfcAgentInstalled()) {
            onError(MelrodexError.NFC_AGENT_NOT_INSTALLED);
            return false;
        }
        if (!setSeId()) {
            onError(MelrodexError.MISSING_PERMISSION);
            return false;
        }
        return true;
    }

    /**
     * Sets the SE identifier
     *
     * @return {@code true} if setSeId was successful, {@code false} if the permission is missing.
     */
    boolean setSeId() {
        // An empty string is a valid result and replaces any previous seId, so a removed card
        // clears the value held by the agent. Only null leaves seId untouched, and only null makes
        // this return false. The SIM state receiver calls this too, so the agent is updated on
        // later SIM changes.
        String simSerialNumber = getSimSerialNumber();
        if (simSerialNumber != null) {
            seId = simSerialNumber;
            setSimInAgent();
            Log.i(TAG, "setSeId ok " + (seId.isEmpty() ? "(cleared)" : ""));
        } else {
            Log.w(TAG, "setSeId ignored, missing permission");
        }
        return simSerialNumber != null;
    }

    /**
     * Unbinds th melrodex service.
     */
    public void unbind() {
        entryLog();
        unregisterSimChangeReceiver(context);
        // The connection is released whenever it is registered. Other state is reset only while
        // an agent is held. Pending callbacks are dropped, so late replies find no entry and are
        // ignored.
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                // The connection was not registered.
            }
            binding = false;
        }
        if (connection != null && nfcAgent != null) {
            nfcAgent = null;
            melrodexListener = null;
            binding = false;
            connected = false;
            callbacksArray.clear();
        }
        // The cardlet receiver is removed even if the agent was never bound. The next
        // registerCardletOperationReceiver call creates a new one.
        if (cardletOperationReceiver != null) {
            context.unregisterReceiver(cardletOperationReceiver);
            cardletOperationReceiver = null;
        }
    }

    /**
     * Returns if the binding was successful.
     *
     * @return {@code true} if the {@link Melrodex#bind() binding} was successful, {@code false} otherwise.
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Checks the eligibility to melrodex services of the device.
     *
     * @param callback      the callback called on completion
     * @param serviceNfc    the service id to check with
     * @param developerCode the developer code
     */
    public void checkEligibility(@NonNull final Callback<EligibilityResponse> callback, final int serviceNfc, @NonNull final String developerCode) {
        entryLog();
        // With the agent installed the agent decides. Otherwise the library asks the server
        // itself. Only the server path shortens the id to five digits.
        if (isNfcAgentInstalled()) {
            checkEligibilityViaNfcAgent(callback, serviceNfc, developerCode);
        } else {
            checkEligibilityViaNfcLibInternal(callback, serviceNfc, developerCode);
        }
    }

    /**
     * Checks if the sim in slot 2 is an ORANGE sim.
     *
     * @param telephonyManager the telephony manager to use to check the sim
     */
    private void checkSimSlot2(TelephonyManager telephonyManager) {
        // getSimState(int) takes a slot index and exists only from API 26, hence the SDK check.
        // Slot 2 is index 1. This method only logs and never changes any result.
        if (Build.VERSION.SDK_INT > 25 && telephonyManager.getSimState(1) == TelephonyManager.SIM_STATE_READY) {
            if (telephonyManager.getSimState(0) == TelephonyManager.SIM_STATE_READY) {
                Log.w(TAG, "DUAL SIM: the SIM present in SLOT 2 will be ignored!");
            } else if (isOrangeSimCard(telephonyManager.getSimOperator())) {
                Log.e(TAG, "AN ORANGE SIM IS PRESENT IN SIM SLOT 2, switch to SLOT1 to use it!");
            }
        }
    }

    /**
     * Returns if a secure element is present or not.
     *
     * @return {@code true} if a secure element is present, {@code false} otherwise.
     */
    public boolean hasIccCard() {
        entryLog();
        // Try to get the SE state from the NfcAgent
        if (isNfcAgentInstalled() && checkNfcAgent()) {
            try {
                // The agent's answer is read as follows: above 1 means present and below 0 means
                // absent. 0 and 1 fall through to internalHasSE. Each comparison is a separate
                // remote call.
                if (nfcAgent.hasIccCard() > 1) {
                    return true;
                } else if (nfcAgent.hasIccCard() < 0) {
                    return false;
                }
            } catch (RemoteException ignored) {
            }
        }
        // If not present or error, fallback to old behavior
        return internalHasSE();
    }

    /**
     * Returns if an Orange sim card is present and ready in the first slot.
     *
     * @return {@code true} if such a sim card is present, {@code false} otherwise.
     */
    protected boolean internalHasIccCard() {
        if (ignoreSim) return false;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean hasIccCard = true;
        if (Build.VERSION.SDK_INT > 25) {
            // From API 26 the card must also be READY in slot 0. Earlier versions only check that
            // some card is present.
            hasIccCard = telephonyManager.hasIccCard() && telephonyManager.getSimState(0) == TelephonyManager.SIM_STATE_READY;
            checkSimSlot2(telephonyManager);
        } else {
            hasIccCard = telephonyManager.hasIccCard();
        }
        if (hasIccCard) {
            // getSimOperator gives the operator code as a string. Only the codes listed in
            // isOrangeSimCard make the card count.
            String carrier = telephonyManager.getSimOperator();
            return isOrangeSimCard(carrier);
        }
        return false;
    }

    /**
     * Exact string match. An empty operator returns false, and a null carrier makes the string
     * switch throw.
     */
    private boolean isOrangeSimCard(String carrier) {
        switch (carrier) {
            case "20801":
            case "20891":
            case "20800":
            case "20829":
            case "20802":
                return true;
            default:
                return false;
        }
    }

    /**
     * Check eligibility against Melrodex public facing server.
     *
     * @param callback      the callback to call on completion: success or failure
     * @param serviceNfc    the service nfc id to check eligibility with
     * @param developerCode the developer code
     */
    public void checkEligibilityViaNfcLib(@NonNull final Callback<EligibilityResponse> callback, final int serviceNfc, @NonNull final String developerCode) {
        entryLog();
        checkEligibility(callback, serviceNfc, developerCode);
    }

    /**
     * Check eligibility against Melrodex public facing server.
     *
     * @param callback      the callback to call on completion: success or failure
     * @param serviceNfc    the service nfc id to check eligibility with
     * @param developerCode the developer code
     */
    protected void checkEligibilityViaNfcLibInternal(@NonNull final Callback<EligibilityResponse> callback, final int serviceNfc, @NonNull final String developerCode) {
        entryLog();
        if (!isNfcAvailable() || !hasOpenMobileAPI()) {
            callback.onFailure(MelrodexError.ELIGIBILITY_ERROR);
        } else if (!isAndroidVersionSufficient()) {
            callback.onFailure(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
        } else {
            final boolean hasIccCard = internalHasIccCard();
            // The seId is required only when an accepted card is present. Without one, the request
            // goes out with the current seId and a capability profile built for no card.
            if (hasIccCard && !setSeId()) {
                callback.onFailure(MelrodexError.MISSING_PERMISSION);
            } else {
                int shortServiceNfc = getServiceNfcId(serviceNfc);
                // Any id that does not reduce to at least five positive digits is rejected before
                // any network call. This covers the -1 returned for short input and all negative
                // results.
                if (shortServiceNfc < 10000) {
                    callback.onFailure(MelrodexError.PF_SERVICE_NFC_UNAVAILABLE);
                } else {
                    MelrodexServiceHolder.init(context);
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    CapabilityProfile capabilityProfile = new EligibilityManager().getCapabilityProfile(context, hasIccCard);
                    Call<MelrodexResponse<com.melrodex.nfclib.ws.EligibilityResponse>> call = MelrodexServiceHolder.getService().checkEligibility(developerCode, shortServiceNfc, androidId, seId, false, capabilityProfile);
                    call.enqueue(new retrofit2.Callback<MelrodexResponse<com.melrodex.nfclib.ws.EligibilityResponse>>() {
                        @Override
                        public void onResponse(Call<MelrodexResponse<com.melrodex.nfclib.ws.EligibilityResponse>> call, Response<MelrodexResponse<com.melrodex.nfclib.ws.EligibilityResponse>> response) {
                            if (response.isSuccessful()) {
                                ServiceNfcInstanceStatus status = response.body().getServiceNfcInstanceStatus();
                                // A non-positive top-level error code means the envelope holds a
                                // result. Not eligible with inner code 0 becomes OTHER_REASONS,
                                // and any other inner code is mapped by EligibilityCode.fromCode.
                                if (response.body().getErrorCode() <= 0) {
                                    if (response.body().getResponse().isEligibility()) {
                                        callback.onSuccess(new EligibilityResponse(EligibilityCode.ELIGIBLE, response.body().getServiceNfcInstanceStatus()));
                                    } else {
                                        EligibilityCode code = response.body().getResponse().getErrorCode() == 0 ? EligibilityCode.OTHER_REASONS : EligibilityCode.fromCode(response.body().getResponse().getErrorCode());
                                        callback.onSuccess(new EligibilityResponse(code, status));
                                    }
                                } else {
                                    callback.onFailure(MelrodexError.fromCode(response.body().getErrorCode()));
                                }
                            } else {
                                // A non-2xx HTTP reply is SERVER_ERROR. A transport failure
                                // arrives in onFailure as NETWORK_ERROR.
                                Log.e(TAG, "onResponse: " + response.code() + " " + response.message());
                                callback.onFailure(MelrodexError.SERVER_ERROR);
                            }
                        }

                        @Override
                        public void onFailure(Call<MelrodexResponse<com.melrodex.nfclib.ws.EligibilityResponse>> call, Throwable t) {
                            Log.e(TAG, "onFailure: ", t);
                            callback.onFailure(MelrodexError.NETWORK_ERROR);
                        }
                    });
                }
            }
        }
    }

    /**
     * Open the store on the melrodex agent page. If the melrodex agent is installed, it will open it.
     *
     * @param activity    a calling {@link Activity} context, may be null
     * @param requestCode the request code used when an activity is given
     */
    public void openStore(Activity activity, int requestCode) {
        entryLog();
        try {
            Intent intent = getMelrodexAgentInstallIntent();
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            String path = makeMelrodexStorePath();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + path));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Open the store on the melrodex agent page from the library context.
     */
    public void openStore() {
        openStore(null, 0);
    }

    /**
     * Builds the url for Melrodex nfc agent store page.
     *
     * @return the Melrodex nfc agent store page url as a string.
     */
    private String makeMelrodexStorePath() {
        // The referrer is encoded as a whole. For host package com.example.app the path is
        // details?id=com.melrodex.nfcagent&referrer=utm_source%3Dcom.example.app.
        String referrerString = "utm_source=" + context.getPackageName();
        return String.format("details?id=%s&referrer=%s", NFC_AGENT_PACKAGE_NAME, Uri.encode(referrerString));
    }

    /**
     * Builds the intent to open the melrodex agent store page.
     *
     * @return the intent to use
     */
    protected Intent getMelrodexAgentInstallIntent() {
        String path = makeMelrodexStorePath();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + path));
        // NEW_TASK is required when starting from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Starts the Melrodex NFC Agent main service in foreground.
     */
    private void startMelrodexService() {
        entryLog();
        Intent intent = new Intent("com.melrodex.nfcagent.MainService.START");
        intent.setPackage(NFC_AGENT_PACKAGE_NAME);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Checks whether the Melrodex NFC Agent is installed on the device.
     *
     * @return true if the MelrodexAgent is installed
     */
    public boolean isNfcAgentInstalled() {
        return isNfcAgentInstalled(0);
    }

    /**
     * Checks whether the Melrodex NFC Agent is installed on the device with at least the given version code.
     *
     * @param minVersionCode the minimal version code required
     * @return true if the MelrodexAgent with correct version is installed
     */
    protected boolean isNfcAgentInstalled(int minVersionCode) {
        PackageManager pm = context.getPackageManager();
        try {
            // minVersionCode 0 accepts any installed version. A missing agent also clears the
            // stored authentication data.
            PackageInfo packageInfo = pm.getPackageInfo(NFC_AGENT_PACKAGE_NAME, PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
            return PackageInfoCompat.getLongVersionCode(packageInfo) >= minVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AuthManager.clearAuthPrefs(context);
            Log.w(TAG, "Melrodex Nfc Agent not present!");
            return false;
        }
    }

    /**
     * Returns the version of the library as a string.
     *
     * @return the version of the library
     */
    public static String getLibVersion() {
        return "2.1.7";
    }

    /**
     * Called when an internal failure happened.
     *
     * @param error the error to report
     */
    private void onError(MelrodexError error) {
        if (melrodexListener != null) {
            melrodexListener.onMelrodexError(error);
        }
    }

    /**
     * Check whether the eligibility of the given service should be checked again.
     *
     * @param serviceNfcId the service nfc service id
     * @return {@code true} if the eligibility should be checked; {@code false} otherwise
     */
    public boolean shouldCheckEligibility(int serviceNfcId) {
        entryLog();
        serviceNfcId = getServiceNfcId(serviceNfcId);
        if (nfcAgent != null) {
            try {
                // A non-positive answer from the agent means eligibility must be checked again.
                // Without a bound agent, or on RemoteException, the answer is true.
                return nfcAgent.shouldCheckEligibility(serviceNfcId) <= 0;
            } catch (RemoteException e) {
                Log.e(TAG, "shouldCheckEligibility: ", e);
            }
        }
        return true;
    }

    /**
     * Checks the authentication related information associated with the given service id.
     *
     * @param serviceNfcId the service nfc service id
     * @return {@code true} if the service is authenticated; {@code false} otherwise
     */
    public boolean isAuthenticated(int serviceNfcId) {
        entryLog();
        if (nfcAgent != null) {
            try {
                // Unbound or failing calls report false.
                return nfcAgent.isAuthenticated(serviceNfcId);
            } catch (RemoteException e) {
                Log.e(TAG, "isAuthenticated: ", e);
            }
        }
        return false;
    }

    /**
     * Gets the service nfc id from the first 5 digits of the given id.
     *
     * @param serviceNfcIdOrService the service nfc id or the service id
     * @return the service nfc id, or -1 if it cannot be extracted
     */
    private int getServiceNfcId(int serviceNfcIdOrService) {
        // Keeps the first five characters of the decimal form. For example, 123456789 gives 12345
        // and 54321 stays 54321. 1234 has fewer than five characters, so substring throws and -1
        // is returned. For a negative value the sign counts as a character, so -123456 gives
        // -1234.
        try {
            String serviceNfcId = String.valueOf(serviceNfcIdOrService);
            String toKeep = serviceNfcId.substring(0, 5);
            serviceNfcIdOrService = Integer.parseInt(toKeep);
        } catch (Exception ignored) {
            return -1;
        }
        return serviceNfcIdOrService;
    }

    /**
     * Register a {@link CardletOperationReceiver receiver} for cardlet operation progress.
     */
    private void registerCardletOperationReceiver(CardletOperationListener cardletOperationListener) {
        if (cardletOperationListener != null) {
            if (cardletOperationReceiver == null) {
                // There is one receiver per Melrodex instance, and later calls only swap its
                // listener. It gets the seId current at creation; reassigning the field later does
                // not change the reference it was given. A null listener registers nothing.
                cardletOperationReceiver = new CardletOperationReceiver(context, cardletOperationListener, seId);
                IntentFilter filter = new IntentFilter("com.melrodex.nfcagent.ACTION_OPERATION_PROGRESS");
                filter.addAction("com.melrodex.nfcagent.ACTION_OPERATION_FAILED");
                context.registerReceiver(cardletOperationReceiver, filter);
            } else {
                cardletOperationReceiver.setCardletOperationListener(cardletOperationListener);
            }
        }
    }

    /**
     * Sets if the SDK should print useful logs.
     */
    public void setDebugMode(boolean debugMode) {
        // The flag is both persisted under melrodex_debug_mode and applied to this instance at once.
        new PrefsHelper(context).putBoolean("melrodex_debug_mode", debugMode);
        this.debugMode = debugMode;
    }

    /**
     * Returns if the binder is not null.
     */
    private boolean checkNfcAgent() {
        // Both conditions are tested. connected is true only between onServiceConnected and a
        // disconnect or unbind.
        return isConnected() && nfcAgent != null;
    }

    /**
     * Returns if the binder is not null.
     *
     */
    private boolean checkNfcAgent(@NonNull final Callback<?> callback) {
        // Reports NFC_AGENT_NOT_BOUND to the given callback. Callers must stop when this returns
        // false.
        if (!isConnected() || nfcAgent == null) {
            callback.onFailure(MelrodexError.NFC_AGENT_NOT_BOUND);
            return false;
        }
        return true;
    }

    /**
     * Returns if the binder is not null, reporting a failed cardlet operation otherwise.
     */
    private boolean checkNfcAgent(int serviceNfcId, CardletOperation operation) {
        // Reports the failure both to melrodexListener and, through a broadcast, to the cardlet
        // receiver.
        if (!isConnected() || nfcAgent == null) {
            MelrodexError error = MelrodexError.NFC_AGENT_NOT_BOUND;
            onError(error);
            // The broadcast uses ACTION_OPERATION_FAILED, one of the two actions the cardlet
            // receiver filters on. A local failure therefore reaches the CardletOperationListener
            // the same way an agent-side failure does. Nothing receives it if no cardlet receiver
            // was registered.
            context.sendBroadcast(buildFailedRequestIntent(serviceNfcId, operation, error.getCode()));
            return false;
        }
        return true;
    }

    /**
     * Returns the sim serial number.
     *
     * @return the sim serial number, an empty string if none is usable, or null if the permission is
     * missing or it could not be read.
     */
    private String getSimSerialNumber() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (internalHasIccCard()) {
            // From API 30 the serial is not read at all. An empty id is returned, which setSeId
            // accepts as a cleared seId rather than as a missing permission.
            if (Build.VERSION.SDK_INT > 29) {
                return "";
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            } else {
                try {
                    String iccId = null;
                    // SubscriptionManager exists from API 22. Only slot index 0 is consulted,
                    // matching the slot internalHasIccCard checks.
                    if (Build.VERSION.SDK_INT >= 22) {
                        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                        SubscriptionInfo subscriptionInfoIC_Card_OPL = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);

                        if (subscriptionInfoIC_Card_OPL != null) {
                            Log.i(TAG, "SIM slot index :" + subscriptionInfoIC_Card_OPL.getSimSlotIndex() + "" + "  " + subscriptionInfoIC_Card_OPL.getIccId());
                        }
                        // When slot 0 has no active subscription this dereference throws, and the
                        // method returns null through the catch below.
                        iccId = subscriptionInfoIC_Card_OPL.getIccId();
                    } else {
                        iccId = telephonyManager.getSimSerialNumber();
                    }
                    // A trailing F is dropped. Only a copy is uppercased for the test, so a
                    // lowercase f is removed as well. For example, 1234F becomes 1234. Any
                    // exception in this block, including a null value here, ends in the catch and
                    // returns null.
                    if (iccId.toUpperCase().endsWith("F")) {
                        iccId = iccId.substring(0, iccId.length() - 1);
                    }
                    return iccId;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        // No accepted card, or ignoreSim set, also yields an empty id, never null.
        return "";
    }

    /**
     * Logs the calling method when debug mode is on.
     */
    private void entryLog() {
        if (debugMode) {
            try {
                // Index 0 is entryLog itself, so index 1 is the method that called it.
                StackTraceElement[] stackTraceStruct = new Throwable().fillInStackTrace().getStackTrace();
                Log.e(TAG, stackTraceStruct[1].getClassName() + "." + stackTraceStruct[1].getMethodName());
            } catch (Exception ext) {
            }
        }
    }

    /**
     * Returns the instances of the given service known by the agent.
     *
     * @return the service instances, empty if none or on error.
     */
    public List<NfcServiceInstance> getInstancesForService(int serviceId) {
        entryLog();
        if (checkNfcAgent()) {
            try {
                // Unbound reports NFC_AGENT_NOT_BOUND to melrodexListener. Both that case and a
                // failed call return an empty list, never null.
                return nfcAgent.getInstancesForService(serviceId);
            } catch (Exception e) {
                Log.e(TAG, "getInstancesForService: ", e);
            }
        } else {
            onError(MelrodexError.NFC_AGENT_NOT_BOUND);
        }
        return new ArrayList<>(0);
    }

    /**
     * Returns the default instance to use for the given service id.
     *
     * @param serviceId an integer representing the service
     */
    public NfcServiceInstance getDefaultInstanceForService(int serviceId) {
        entryLog();
        if (checkNfcAgent()) {
            try {
                // null when unbound or when the call fails.
                return nfcAgent.getDefaultInstanceForService(serviceId);
            } catch (Exception e) {
                Log.e(TAG, "getDefaultInstanceForService: ", e);
            }
        } else {
            onError(MelrodexError.NFC_AGENT_NOT_BOUND);
        }
        return null;
    }

    /**
     * Sets the default instance to use for a specific service id in order to handle push transaction.
     *
     * @param serviceId an integer representing the service whose default instance needs to be set.
     * @param instance  the new instance
     * @return a MelrodexError code
     */
    public int setDefaultInstanceForService(int serviceId, NfcServiceInstance instance) {
        entryLog();
        int errorCode;
        if (checkNfcAgent()) {
            // The agent's code is returned as is. A RemoteException becomes the INTERNAL_ERROR
            // code, and any other exception becomes the TRANSMIT_ERROR code.
            try {
                errorCode = nfcAgent.setDefaultInstanceForService(serviceId, instance);
            } catch (RemoteException e) {
                Log.e(TAG, "setDefaultInstanceForService: ", e);
                errorCode = MelrodexError.INTERNAL_ERROR.getCode();
            } catch (Exception e) {
                errorCode = MelrodexError.TRANSMIT_ERROR.getCode();
            }
        } else {
            errorCode = MelrodexError.NFC_AGENT_NOT_BOUND.getCode();
        }
        return errorCode;
    }

    /**
     * Gets the status of a given service. The Status will indicate if the service is active,
     * in progress of active, inactive or if it is being deleted and result of the last
     * attempted cardlet operation.
     *
     * @param callback       the callback
     * @param serviceId      the service id
     * @param developerToken the developer token
     */
    public void getServiceNfcInstanceStatus(@NonNull final Callback<ServiceNfcInstanceStatus> callback, final int serviceId, @NonNull final String developerToken) {
        entryLog();
        if (checkNfcAgent(callback)) {
            // Runs only when bound. Otherwise checkNfcAgent has already reported
            // NFC_AGENT_NOT_BOUND to the callback.
            callback.setTag(serviceId);
            callbacksArray.put(callback.getId(), callback);
            try {
                nfcAgent.getServiceNfcInstanceStatus(nfcAgentCallback, callback.getId(), serviceId, developerToken);
            } catch (RemoteException e) {
                Log.e(TAG, "getServiceNfcInstanceStatus: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Add a listener to watch events on services instances.
     *
     * @param serviceId        the melrodex service id to watch
     * @param instancesChanged the listener to add
     */
    protected void addServiceInstancesListener(int serviceId, ServiceInstancesListener instancesChanged) {
        // get the tag's service id
        serviceId = getServiceNfcId(serviceId);

        // Listeners are keyed by the five-digit prefix, so ids sharing that prefix share one list.
        // The same listener is never added twice under a key.
        List<ServiceInstancesListener> existing = listeners.get(serviceId);
        if (existing == null || !existing.contains(instancesChanged)) {
            if (existing == null) {
                existing = new ArrayList<>();
            }
            existing.add(instancesChanged);
            listeners.put(serviceId, existing);
        }
    }

    /**
     * Remove a listener associated with a service id.
     *
     * @param serviceId        the melrodex service id to forget
     * @param instancesChanged the listener to remove
     */
    protected void removeServiceInstancesListener(int serviceId, ServiceInstancesListener instancesChanged) {
        // get the tag's service id
        serviceId = getServiceNfcId(serviceId);

        // The list stays in the map even when it becomes empty. onServiceIntancesChanged skips
        // empty lists.
        List<ServiceInstancesListener> existing = listeners.get(serviceId);
        if (existing != null && existing.contains(instancesChanged)) {
            existing.remove(instancesChanged);
            listeners.put(serviceId, existing);
        }
    }

    /**
     * Registers the agent callback for service instances changes of all services.
     */
    private void registerInstancesListener() {
        try {
            // Service id 0 subscribes to instance changes of all services. This needs nfcAgent,
            // which onServiceConnected sets just before calling here.
            nfcAgent.addServiceInstancesListener(nfcAgentCallback, 0);
        } catch (RemoteException e) {
            Log.e(TAG, "onServiceConnected: failed to register serviceInstancesChanged callback", e);
        }
    }

    /**
     * Convert a list of {@link Apdu} to a list of byte arrays.
     *
     * @param apdus a list of {@link Apdu} to convert
     * @return a list of byte arrays
     */
    @NonNull
    private List<byte[]> toBytes(List<Apdu> apdus) {
        final List<byte[]> bytes = new ArrayList<>();
        int size = apdus.size();
        for (int i = 0 ; i < size ; i++) {
            byte[] byteArray = apdus.get(i).getByteArray();
            bytes.add(byteArray);
        }
        return bytes;
    }

    /**
     * Convert a list of byte arrays to a list of {@link Apdu}.
     * Returns an empty list if {@code bytes} is null.
     *
     * @param bytes a list of byte arrays to convert
     * @return a list of {@link Apdu}
     */
    @NonNull
    private List<Apdu> toApdu(List<byte[]> bytes) {
        // A null input gives an empty list, and order is kept.
        List<Apdu> apdus = new ArrayList<>();
        if (bytes != null) {
            int size = bytes.size();
            for (int i = 0 ; i < size ; i++) {
                final byte[] bytesArray = bytes.get(i);
                Apdu apdu = new Apdu(bytesArray);
                apdus.add(apdu);
            }
        }
        return apdus;
    }

    /**
     * Send APDUs to a service instance.
     *
     * @param callback the callback
     * @param instance the {@link NfcServiceInstance service} instance which has to transmit the APDUs
     * @param apdu     the command APDUs.
     * @param async    the boolean indicating if the APDUs have to be transmitted synchronously.
     */
    protected void sendApdu(@NonNull final Callback<?> callback, @NonNull final NfcServiceInstance instance,@Nullable final List<Apdu> apdu, final boolean async) {
        entryLog();
        callback.useApdu = true;
        doSendApduAsync(callback, instance, 0, null, null, apdu, async);
    }

    private void doSendApduAsync(@NonNull final Callback<?> callback, NfcServiceInstance instance, int serviceId, String aid, byte[] header, @Nullable final List<Apdu> apdu, boolean async) {
        // The SE check runs first, so NO_SE_FOUND wins over NFC_AGENT_NOT_BOUND.
        if (!hasIccCard()) {
            callback.onFailure(MelrodexError.NO_SE_FOUND);
        } else {
            if (checkNfcAgent(callback)) {
                // Registered before the remote call so a reply arriving before the call returns
                // still finds the callback. If the call throws, onFailure is called directly.
                callbacksArray.put(callback.getId(), callback);
                try {
                    // A null instance selects the service id and AID route, where header is
                    // wrapped as the command APDU. With an instance, serviceId, aid and header are
                    // unused.
                    if (instance == null) {
                        nfcAgent.sendApduAsync(nfcAgentCallback, callback.getId(), serviceId, aid, new Apdu(header), apdu, async);
                    } else {
                        nfcAgent.sendApduToInstance(nfcAgentCallback, callback.getId(), instance, apdu, async);
                    }
                } catch (RemoteException e) {
                    Log.e(TAG, "sendApdu: ", e);
                    callback.onFailure(MelrodexError.INTERNAL_ERROR);
                }
            }
        }
    }

    /**
     * Send APDUs to a service instance.
     *
     * @param callback the callback
     * @param serviceId the service'id
     * @param dfName the DF name identifying the service
     * @param apdu      the command APDUs.
     * @param apdus     the extra command APDUs.
     * @param async     the boolean indicating if the APDUs have to be transmitted synchronously.
     */
    public void sendApdu(@NonNull final Callback<List<byte[]>> callback, final int serviceId, @NonNull final String dfName, @NonNull final byte[] apdu, @Nullable final List<byte[]> apdus, final boolean async) {
        entryLog();
        callback.useApdu = false;
        doSendApduAsync(callback, null, serviceId, dfName, apdu, toApdu(apdus), async);
    }

    /**
     * Send APDUs to a service instance, synchronously.
     *
     * @param serviceId    the the Service NFC ID of the instance
     * @param dfName the DF name of the instance to transmit apdu
     * @param apdu      the command APDUs.
     * @param apdus     the extra command APDUs.
     * @param async     the boolean indicating if the APDUs have to be transmitted synchronously.
     * @return the ApduResponse returned by the execution of the command APDUs.
     */
    public ApduResponse sendApdu(int serviceId, @NonNull String dfName, @NonNull byte[] apdu, @Nullable List<byte[]> apdus, boolean async) {
        entryLog();
        ApduResponse apduResponse;
        if (!hasIccCard()) {
            apduResponse = new ApduResponse(MelrodexError.NO_SE_FOUND);
            onError(MelrodexError.NO_SE_FOUND);
        } else {
            if (checkNfcAgent()) {
                List<Apdu> toSend = toApdu(apdus);
                try {
                    SendApduResponse response = nfcAgent.sendApdu(serviceId, dfName, new Apdu(apdu), toSend, async);
                    // A non-zero agent error takes precedence and any response APDUs are ignored.
                    // RemoteException maps to INTERNAL_ERROR. Any other exception, including one
                    // during conversion, maps to TRANSMIT_ERROR.
                    if (response.getError() != 0) {
                        apduResponse = new ApduResponse(MelrodexError.fromCode(response.getError()));
                    } else {
                        List<Apdu> responseApdus = response.getApdus();
                        List<byte[]> bytes = toBytes(responseApdus);
                        apduResponse = new ApduResponse(bytes);
                    }
                } catch (RemoteException e) {
                    Log.e(TAG, "sendApdu: ", e);
                    apduResponse = new ApduResponse(MelrodexError.INTERNAL_ERROR);
                } catch (Exception e) {
                    apduResponse = new ApduResponse(MelrodexError.TRANSMIT_ERROR);
                }
            } else {
                apduResponse = new ApduResponse(MelrodexError.NFC_AGENT_NOT_BOUND);
            }
        }
        return apduResponse;
    }

    /**
     * Send APDUs to allow a web page to transmit APDUs.
     *
     * @param instance the {@link NfcServiceInstance service instance} whose associated service instance is required
     *                 to initiate the distant directly connected SE communication.
     */
    protected void sseRefreshToken(@NonNull final Callback<List<Apdu>> callback, NfcServiceInstance instance) {
        entryLog();
        if (checkNfcAgent(callback)) {
            callback.useApdu = true;
            callbacksArray.put(callback.getId(), callback);
            try {
                nfcAgent.sseRefreshToken(nfcAgentCallback, callback.getId(), instance);
            } catch (RemoteException e) {
                Log.e(TAG, "sseRefreshToken: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Sends an SSE Reload APDU to a service associated with the provided service id.
     *
     * @param callback the callback
     * @param instance the service instance whose associated service instance is required
     *                 to initiate the distant directly connected SE communication.
     * @param jsonNfc
     * @param jsonMelrodex
     * @param signatureWithCertificate
     */
    protected void sseReloadSignedData(@NonNull final Callback<List<Apdu>> callback, NfcServiceInstance instance, String jsonNfc,String jsonMelrodex,String signatureWithCertificate) {
        entryLog();
        if (checkNfcAgent(callback)) {
            callback.useApdu = true;
            callbacksArray.put(callback.getId(), callback);
            try {
                nfcAgent.sseReloadSignedData(nfcAgentCallback, callback.getId(), instance, jsonNfc,signatureWithCertificate,jsonMelrodex);
            } catch (RemoteException e) {
                Log.e(TAG, "sseReloadSignedData: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Sends an SSE Reload APDU to the service.
     *
     * @param serviceId the service to which the apdus must be transmitted.
     * @param apdus     the extra command APDUs.
     * @deprecated
     */
    @Deprecated
    public int sseReload(int serviceId, List<Apdu> apdus) {
        entryLog();
        // The arguments are ignored, and this always returns the INTERNAL_ERROR code.
        return MelrodexError.INTERNAL_ERROR.getCode();
    }

    

    /**
     * Asks agent to delete the given service instance.
     *
     * @param callback the given callback to fire the result.
     * @param instance the instance that is to be deleted
     */
    protected void deleteInstance(@NonNull final Callback<ServiceNfcInstanceStatus> callback, @NonNull final NfcServiceInstance instance) {
        entryLog();
        if (checkNfcAgent(callback)) {
            // get the tag's service id
            final int serviceId = instance.service.id;
            callback.setTag(serviceId);
            callbacksArray.put(callback.getId(), callback);
            try {
                nfcAgent.delete(nfcAgentCallback, callback.getId(), serviceId, instance);
            } catch (RemoteException e) {
                Log.e(TAG, "delete: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Asks the Melrodex NFC Agent to upgrade the package of the given {@link NfcServiceInstance instance}.
     *
     * @param callback the given callback to fire the result.
     * @param instance the instance that needs to be upgraded
     */
    protected void upgradePackage(@NonNull final Callback<ServiceNfcInstanceStatus> callback, @NonNull final NfcServiceInstance instance) {
        entryLog();
        if (checkNfcAgent(callback)) {
            // get the tag's service id
            final int serviceId = instance.service.id;
            callback.setTag(serviceId);
            callbacksArray.put(callback.getId(), callback);
            try {
                nfcAgent.upgradePackage(nfcAgentCallback, callback.getId(), serviceId, instance);
            } catch (RemoteException e) {
                Log.e(TAG, "upgradePackage: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Install one instance the service associated with the given name.
     *
     * @param callback the given callback to fire the result.
     * @param serviceId  the serviceName to use to install.
     * @param formData form data to send with request
     */
    protected void install(@NonNull final Callback<ServiceNfcInstanceStatus> callback, int serviceId, FormEntity formData) {
        entryLog();
        if (checkNfcAgent(callback)) {
            callback.setTag(serviceId);
            callbacksArray.put(callback.getId(), callback);
            try {
                // A null form is replaced by an empty FormEntity, so the agent always receives a
                // non-null form. requestUpgrade and requestInstall do the same.
                nfcAgent.install(nfcAgentCallback, callback.getId(), serviceId, formData == null ? new FormEntity(new HashMap<String, String>()) : formData);
            } catch (RemoteException e) {
                Log.e(TAG, "install: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Declare an active service to the Melrodex NFC Agent.
     *
     * @param callback the given callback to fire the result.
     * @param serviceId  the service id
     * @param aid the instance AID
     * @param data the data to declare the instance
     */
    public void declareActiveService(@NonNull Callback callback, int serviceId, @NonNull String aid, ActiveServiceEntity data) {
        entryLog();
        if (!hasIccCard()) {
            onError(MelrodexError.NO_SE_FOUND);
        } else {
            if (checkNfcAgent(callback)) {
                callbacksArray.put(callback.getId(), callback);
                try {
                    nfcAgent.declareActiveService(nfcAgentCallback, callback.getId(), serviceId, aid, data);
                } catch (RemoteException e) {
                    Log.e(TAG, "declareActiveService: ", e);
                    callback.onFailure(MelrodexError.INTERNAL_ERROR);
                }
            }
        }
    }

    /**
     * Gets the HCE instance expiration timestamp.
     *
     * @param instance the HCE service instance
     * @return the expiration timestamp
     */
    protected long getExpirationTimestampForHceInstance(@NonNull HceServiceInstance instance) {
        // With no agent, or on RemoteException, the fixed fallback below is returned instead of
        // throwing.
        if (nfcAgent != null) {
            try {
                return nfcAgent.getHceInstanceExpirationTimestamp(instance);
            } catch (RemoteException e) {
                Log.e(TAG, "getExpirationTimestampForHceInstance: ", e);
            }
        }
        return 1262304000000L; // 01/01/2010 GMT
    }

    public void requestUpgrade(int serviceNfcId, @NonNull String developerCode, FormEntity formEntity, CardletOperationListener cardletOperationListener) {
        entryLog();
        // Registered before the bound check so the failure broadcast sent by checkNfcAgent(int,
        // CardletOperation) already has a receiver to reach the listener.
        registerCardletOperationReceiver(cardletOperationListener);
        if (checkNfcAgent(serviceNfcId, CardletOperation.UPGRADE)) {
            try {
                nfcAgent.requestUpgrade(serviceNfcId, developerCode, formEntity == null ? new FormEntity(new HashMap<String, String>()) : formEntity);
                // Stored only after the agent accepted the request without a RemoteException.
                // checkCardletOperationInProgress reads it on the next connection. A failed
                // request leaves any earlier value in place.
                prefsHelper.putInt(CARDLET_OPERATION_IN_PROGRESS, serviceNfcId);
            } catch (RemoteException e) {
                Log.e(TAG, "requestUpgrade: ", e);
                context.sendBroadcast(buildFailedRequestIntent(serviceNfcId, CardletOperation.UPGRADE, MelrodexError.INTERNAL_ERROR.getCode()));
            }
        }
    }

    public void requestInstall(int serviceNfcId, @NonNull String developerCode, @NonNull byte[] install, FormEntity formEntity, CardletOperationListener cardletOperationListener) {
        entryLog();
        if (!hasIccCard()) {
            onError(MelrodexError.NO_SE_FOUND);
        } else {
            registerCardletOperationReceiver(cardletOperationListener);
            if (checkNfcAgent(serviceNfcId, CardletOperation.INSTALL)) {
                try {
                    nfcAgent.requestInstall(serviceNfcId, developerCode, new Apdu(install), formEntity == null ? new FormEntity(new HashMap<String, String>()) : formEntity);
                    prefsHelper.putInt(CARDLET_OPERATION_IN_PROGRESS, serviceNfcId);
                } catch (RemoteException e) {
                    Log.e(TAG, "requestInstall: ", e);
                    context.sendBroadcast(buildFailedRequestIntent(serviceNfcId, CardletOperation.INSTALL, MelrodexError.INTERNAL_ERROR.getCode()));
                }
            }
        }
    }

    public void requestDelete(int serviceNfcId, @NonNull String developerCode, CardletOperationListener cardletOperationListener) {
        entryLog();
        if (!hasIccCard()) {
            onError(MelrodexError.NO_SE_FOUND);
        } else {
            registerCardletOperationReceiver(cardletOperationListener);
            if (checkNfcAgent(serviceNfcId, CardletOperation.DELETE)) {
                try {
                    nfcAgent.requestDelete(serviceNfcId, developerCode);
                    prefsHelper.putInt(CARDLET_OPERATION_IN_PROGRESS, serviceNfcId);
                } catch (RemoteException e) {
                    Log.e(TAG, "requestDelete: ", e);
                    context.sendBroadcast(buildFailedRequestIntent(serviceNfcId, CardletOperation.DELETE, MelrodexError.INTERNAL_ERROR.getCode()));
                }
            }
        }
    }

    public void setCardletOperationListener(CardletOperationListener cardletOperationListener) {
        entryLog();
        registerCardletOperationReceiver(cardletOperationListener);
    }

    /**
     * The extras carry the error code, the service nfc id and the operation as its enum name. The
     * intent names no package or component.
     */
    private Intent buildFailedRequestIntent(int serviceNfcId, CardletOperation operation, int errorCode) {
        Intent intent = new Intent("com.melrodex.nfcagent.ACTION_OPERATION_FAILED");
        intent.putExtra("com.melrodex.nfcagent.EXTRA_ERROR", errorCode);
        intent.putExtra("com.melrodex.nfcagent.EXTRA_SERVICE_NFC_ID", serviceNfcId);
        intent.putExtra("com.melrodex.nfcagent.EXTRA_CARDLET_OPERATION", operation.name());
        return intent;
    }

    @Deprecated
    public void sendForm(@NonNull final Callback callback, int serviceNfcId, @NonNull String developerCode, @NonNull FormEntity formEntity) {
        entryLog();
        if (checkNfcAgent(callback)) {
            callbacksArray.put(callback.getId(), callback);
            try {
                nfcAgent.sendForm(nfcAgentCallback, callback.getId(), serviceNfcId, developerCode, formEntity);
            } catch (RemoteException e) {
                Log.e(TAG, "sendForm: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Runs once per connection and is the only place onMelrodexConnected is fired. The stored id is
     * -1 when no cardlet operation was requested or the last one has finished. Otherwise the agent
     * is asked for that id's status, with the host package name passed as the developer token. A
     * failed status query reports true, so the operation is treated as still pending.
     */
    private void checkCardletOperationInProgress() {
        int serviceNfcId = prefsHelper.getInt(CARDLET_OPERATION_IN_PROGRESS, -1);
        if (serviceNfcId != -1) {
            getServiceNfcInstanceStatus(new Callback<ServiceNfcInstanceStatus>() {
                @Override
                protected void onFailure(MelrodexError error) {
                    if (melrodexListener != null) {
                        melrodexListener.onMelrodexConnected(true);
                    }
                }

                @Override
                protected void onSuccess(ServiceNfcInstanceStatus data) {
                    handleStatusResponse(data);
                }
            }, serviceNfcId, context.getPackageName());
        } else {
            if (melrodexListener != null) {
                melrodexListener.onMelrodexConnected(false);
            }
        }
    }

    /**
     * The five listed statuses mean the operation is still running. The stored id is kept so the
     * next connection checks it again. Any other status ends tracking by writing -1 back, and the
     * listener is told nothing is pending.
     */
    private void handleStatusResponse(ServiceNfcInstanceStatus status) {
        switch (status) {
            case DEPLOYEMENT_IN_PROGRESS:
            case DELETING:
            case RETRY_INSTALL:
            case DELETING_FOR_UPGRADE:
            case RETRY_DELETE:
                if (melrodexListener != null) {
                    melrodexListener.onMelrodexConnected(true);
                }
                break;
            default:
                prefsHelper.putInt(CARDLET_OPERATION_IN_PROGRESS, -1);
                if (melrodexListener != null) {
                    melrodexListener.onMelrodexConnected(false);
                }
        }
    }

    /**
     * Retrieves services' metadata associates with the given {@code headers}
     *
     * @param headers the headers to filter the services with
     * @return a string containing the services info as a json structure
     */
    public String getServicesInfos(@NonNull String headers) {
        entryLog();
        // null when unbound or when the call fails.
        if (nfcAgent != null) {
            try {
                return nfcAgent.getServicesInfos(headers);
            } catch (RemoteException e) {
                Log.e(TAG, "getServicesInfos: ", e);
            }
        }
        return null;
    }

    /**
     * Asks the Melrodex NFC Agent to authenticate for the given service.
     *
     * @param callback       the callback
     * @param serviceId      the service id
     * @param developerToken the developer code
     */
    public void authenticate(@NonNull final Callback<MmiAuthenticationResponse> callback, final int serviceId, @NonNull final String developerToken) {
        entryLog();
        if (checkNfcAgent(callback)) {
            callback.setTag(serviceId);
            callbacksArray.put(callback.getId(), callback);
            try {
                nfcAgent.authenticateAgent(nfcAgentCallback, callback.getId(), serviceId, developerToken);
            } catch (RemoteException e) {
                Log.e(TAG, "authenticate: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Checks the identity card of the NFC Agent to tell whether the agent is authentic.
     *
     * @param callback the callback
     */
    public void authenticateNfcAgent(@NonNull final Callback<AgentAuthenticationResponse> callback) {
        entryLog();
        if (checkNfcAgent(callback)) {
            callbacksArray.put(callback.getId(), callback);
            try {
                nfcAgent.getIdentityCard(nfcAgentCallback, callback.getId());
            } catch (RemoteException e) {
                Log.e(TAG, "getNfcAgentSignature: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    //region eligibility using NFC Agent

    /**
     * Check eligibility against NFC agent.
     *
     * @param callback the callback to call on completion: success or failure
     * @param serviceId the Service NFC ID to check eligibility with
     * @param developerCode the developer token
     */
    private void checkEligibilityViaNfcAgent(@NonNull final Callback<EligibilityResponse> callback, final int serviceId, @NonNull final String developerCode) {
        entryLog();
        if (!isNfcAvailable() || !hasOpenMobileAPI()) {
            callback.onFailure(MelrodexError.ELIGIBILITY_ERROR);
        } else if (!isAndroidVersionSufficient()) {
            callback.onFailure(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
        } else {
            final boolean hasIccCard = internalHasIccCard();
            if (hasIccCard && !setSeId()) {
                callback.onFailure(MelrodexError.MISSING_PERMISSION);
            } else {
                if (checkNfcAgent(callback)) {
                    callback.setTag(serviceId);
                    callbacksArray.put(callback.getId(), callback);
                    try {
                        nfcAgent.checkEligibility(nfcAgentCallback, callback.getId(), serviceId, developerCode);
                    } catch (RemoteException exception) {
                        Log.e(TAG, "checkEligibility: ", exception);
                        callback.onFailure(MelrodexError.INTERNAL_ERROR);
                    }
                }
            }
        }
    }

    /**
     * Requests the Melrodex NFC Agent version.
     *
     * @param callback the callback to call on completion: success or failure
     * @param serviceId the Service NFC ID of the request
     */
    private void requestNFCAgentVersion(@NonNull final Callback<EligibilityResponse> callback, final int serviceId ) {
        if (checkNfcAgent(callback)) {
            callback.setTag(serviceId);
            callbacksArray.put(callback.getId(), callback);
            try {
                nfcAgent.requestAgentNFCVersion(nfcAgentCallback, callback.getId(), serviceId);
            } catch (RemoteException e) {
                Log.e(TAG, "requestNFCAgentVersion: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Asks the Melrodex NFC Agent whether the given service is blacklisted.
     *
     * @param callback the callback to call on completion: success or failure
     * @param serviceId the Service NFC ID to check
     */
    public void requestBlacklist(@NonNull final Callback<EligibilityResponse> callback, final int serviceId ) {
        entryLog();
        if (checkNfcAgent(callback)) {
            callback.setTag(serviceId);
            callbacksArray.put(callback.getId(), callback);
            try {
                nfcAgent.isBlacklisted(nfcAgentCallback, callback.getId(), serviceId);
            } catch (RemoteException e) {
                Log.e(TAG, "requestNFCAgentVersion: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }
    // endregion

    }
