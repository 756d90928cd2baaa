package com.melrodex.nfclib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodex.nfcagent.ActiveServiceEntity;
import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfcagent.model.SecureElement;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.ArrayList;
import java.util.List;

public class MelrodexServiceInstance extends NfcServiceInstance {

    private static final String TAG = MelrodexServiceInstance.class.getSimpleName();

    private boolean blacklisted;

    /**
     * Returns an empty list for null or empty input. Each entry becomes an HceServiceInstance when
     * its SE is SSE, otherwise a plain MelrodexServiceInstance. All entries share the same melrodex
     * and blacklist flag.
     */
    protected static List<MelrodexServiceInstance> fromList(List<NfcServiceInstance> cardRequestList, Melrodex melrodex, boolean isBlacklisted) {
        List<MelrodexServiceInstance> result = new ArrayList<>();
        if (cardRequestList != null && !cardRequestList.isEmpty()) {
            for (NfcServiceInstance card : cardRequestList) {
                if (card.isHce()) {
                    result.add(new HceServiceInstance(card, melrodex, isBlacklisted));
                } else {
                    result.add(new MelrodexServiceInstance(card, melrodex, isBlacklisted));
                }
            }
        }
        return result;
    }

    /**
     * Makes the same HCE-or-plain choice for a single instance. cardRequest must be non-null.
     */
    protected static MelrodexServiceInstance fromNfcServiceInstance(NfcServiceInstance cardRequest, Melrodex melrodex, boolean isBlacklisted) {
        if (cardRequest.isHce())
            return new HceServiceInstance(cardRequest, melrodex, isBlacklisted);
        else
            return new MelrodexServiceInstance(cardRequest, melrodex, isBlacklisted);
    }

    protected Melrodex melrodex;


    protected MelrodexServiceInstance(NfcServiceInstance cardRequest, Melrodex melrodex, boolean isBlacklisted) {
        // Copy constructor: service and se are shared with cardRequest, not duplicated.
        super(cardRequest);
        this.blacklisted = isBlacklisted;
        this.melrodex = melrodex;
    }

    public boolean isBlacklisted() {
        return this.blacklisted;
    }


    /**
     * Set the instance as default.
     */
    public boolean setAsDefault()  {
        // Returns true only when setDefaultInstanceForService returns -1; any other result gives
        // false.
        return melrodex.setDefaultInstanceForService(this.service.id, this) == -1;
    }

    /**
     * Gets the NfcServiceInstance status
     *
     * @param cb a callback to the ServiceNfcInstanceStatus value
     */
    public void getStatus(@NonNull final Callback<ServiceNfcInstanceStatus> cb) {
        melrodex.getServiceNfcInstanceStatus(cb, this.service.id, "");
    }

    /**
     * Deletes service instance.
     *
     * @param cb a callback with the service instance status.
     */
    public void delete(@NonNull final Callback cb) {
        // Wraps cb so that deletion counts as success only on a confirmed terminal status.
        Callback<ServiceNfcInstanceStatus> cback = new Callback<ServiceNfcInstanceStatus>() {
            @Override
            protected void onSuccess(ServiceNfcInstanceStatus status) {
                // Only TERMINATED means deleted, and success is reported with null. Any other
                // status is reported as SERVICE_NFC_INSTANCE_STATUS_INCORRECT.
                if (status == ServiceNfcInstanceStatus.TERMINATED) {
                    cb.onSuccess(null);
                } else {
                    cb.onFailure(MelrodexError.SERVICE_NFC_INSTANCE_STATUS_INCORRECT);
                }
            }
            @Override
            protected void onFailure(MelrodexError error) {
                cb.onFailure(error);
            }

            @Override
            protected void onProgress(int code, String message, SecureElement se, int progress) {
                // Progress events pass through to cb unchanged, including a null se.
                cb.onProgress(code, message, se, progress);
            }
        };
        melrodex.deleteInstance(cback, this);
    }

    /**
     * Upgrade service instance.
     *
     * @param cb the callback
     */
    public void upgrade(@NonNull final Callback cb) {
        melrodex.upgradePackage(cb, this);
    }

    /**
     * Declare the service as active.
     *
     * @param callback the callback
     * @param activeServiceType the entity describing the active service
     */
    public void declareActive(@NonNull Callback callback, ActiveServiceEntity activeServiceType) {
          melrodex.declareActiveService(callback, this.service.id, "", activeServiceType);
    }

    /**
     * Sends APDUs to this service instance.
     *
     * @param cb the callback receiving the response APDUs
     * @param apduList the APDUs to send, may be null
     * @param allApdu flag passed through to the APDU exchange
     */
    public void sendApdu(@NonNull final Callback<List<Apdu>> cb, @Nullable List<Apdu> apduList, boolean allApdu) {
       // apduList and allApdu are forwarded as given, with this instance as the target.
       melrodex.sendApdu(cb, this, apduList, allApdu);
    }

}
