package com.melrodex.nfclib;

import androidx.annotation.NonNull;

import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfclib.response.MelrodexError;
import com.melrodex.nfclib.utils.Convert;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HceServiceInstance extends MelrodexServiceInstance {
    private static final String TAG = HceServiceInstance.class.getSimpleName();

    private Date expirationDate;

    public Date getExpirationDate() {
        return expirationDate;
    }

    public boolean hasExpired() {
        // True only once the current time is strictly after the expiration date. The constructor
        // always sets that date, so it is never null.
        return (Calendar.getInstance().getTime().after(getExpirationDate()));
    }

    protected HceServiceInstance(NfcServiceInstance cardRequest, Melrodex melrodex, boolean isBlacklisted) {
        super(cardRequest, melrodex, isBlacklisted);
        // The initial expiry comes from melrodex. refreshToken may later replace it with a value
        // taken from a returned CSN.
        expirationDate = new Date(melrodex.getExpirationTimestampForHceInstance(this));
    }

    private void setExpirationDateFromCsn(byte[] csn) {
        long timestamp = Convert.getExpirationTimestampFromCSN(csn);
        expirationDate = new Date(timestamp);
    }

    /**
     * Refresh token of given {@link HceServiceInstance}.
     *
     * @param callback the callback
     */
    public void refreshToken(@NonNull final Callback<Date> callback) {
        Callback<List<Apdu>> acallback = new Callback<List<Apdu>>() {
            @Override
            protected void onSuccess(List<Apdu> o) {
                // Fallback of one day from now, used when the response is null or doesn't hold
                // exactly one APDU. This fallback is passed to the callback but is not stored in
                // expirationDate.
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, 1);
                Date newDate = c.getTime();
                if (o != null &&  o.size() == 1) {
                    byte[] csn = o.get(0).getByteArray();
                    // The single APDU's bytes are treated as the CSN, and the stored expiry is
                    // updated from them before being reported.
                    setExpirationDateFromCsn(csn);
                    newDate = expirationDate;
                }
                callback.onSuccess(newDate);
            }

            @Override
            protected void onFailure(MelrodexError error) {
                callback.onFailure(error);
            }
        };
        melrodex.sseRefreshToken(acallback, HceServiceInstance.this);
    }

    /**
     * Reloads the signed data of this instance.
     *
     * @param callback the callback
     */
    public void reloadData(@NonNull final Callback<Boolean> callback, String keyDiv, String chainingKey, String encData) {
        Callback<List<Apdu>> acallback = new Callback<List<Apdu>>() {
            @Override
            protected void onSuccess(List<Apdu> o) {
                // The returned APDUs are ignored; any success is reported as true.
                callback.onSuccess(new Boolean(true));
            }

            @Override
            protected void onFailure(MelrodexError error) {
                callback.onFailure(error);
            }
        };
        melrodex.sseReloadSignedData(acallback, HceServiceInstance.this, keyDiv, chainingKey, encData);
    }
}
