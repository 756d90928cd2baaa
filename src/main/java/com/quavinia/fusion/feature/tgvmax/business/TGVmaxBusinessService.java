package com.quavinia.fusion.feature.tgvmax.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.HappyCardInformation;
import com.quavinia.fusion.api.model.HappyCardInformationMessage;
import com.quavinia.fusion.api.model.HappyCardStatus;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.UserDataMessage;
import com.quavinia.fusion.common.util.CookiesUtils;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.feature.demat.service.DownloadTGVmaxPhotoService;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;
import com.quavinia.fusion.feature.tgvmax.sharedpreference.TGVmaxPhotoPrefs;
import com.quavinia.fusion.feature.tgvmax.sharedpreference.TGVmaxPrefs;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import timber.log.Timber;

/**
 * Keeps the TGVmax card state in TGVmaxPrefs and TGVmaxPhotoPrefs. Both are created lazily from
 * the application instance.
 */
@ExcludeFromProguard
public class TGVmaxBusinessService {

    private TGVmaxPhotoPrefs mTgvMaxPhotoPrefs;
    private TGVmaxPrefs mTgvMaxPrefs;

    public void discardExpirationMessage() {
        getTGVmaxPrefs().setExpirationMessageDiscarded(true);
    }

    /**
     * Wipes every key in the TGVmax prefs, including the connected and discarded flags, as well as
     * the photo data and the session cookies.
     */
    public void disconnectTGVmaxCard() {
        getTGVmaxPrefs().clearTGVmaxData();
        getPhotoPrefs().clearPhotoData();
        CookiesUtils.clearSessionCookies();
    }

    /**
     * Returns {accessToken, refreshToken}, or null if the URL is null or either token is missing.
     * Example: "cb#access_token=a&refresh_token=b" gives {"a", "b"}.
     */
    public String[] extractTokensFromURL(String url) {
        // Logs only whether a URL was received, not its content.
        Timber.i("Callback URL received : %s", url != null);
        if (url != null) {
            String decodedUrl;
            try {
                decodedUrl = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Timber.wtf(e, "Decoding failed in UTF-8 for url : %s", url);
                return null;
            }
            // Tokens are carried in the URL fragment, as "&"-separated key=value pairs
            String[] urlSplitted = decodedUrl.split("#");
            String[] params = null;
            // Exactly one '#' is required. With none, or with more than one, no tokens are
            // extracted.
            if(urlSplitted.length == 2) {
                params = urlSplitted[1].split("&");
            }

            String accessToken = null;
            String refreshToken = null;
            if(params != null && params.length > 0) {
                for(String param : params) {
                    String[] split = param.split("=");
                    // A pair whose value contains '=' splits into more than two parts and is
                    // skipped.
                    if(split.length == 2) {
                        if(split[0].equals("access_token")) {
                            accessToken = split[1];
                        } else if(split[0].equals("refresh_token")) {
                            refreshToken = split[1];
                        }
                    }

                    // Returns as soon as both tokens are known, so later duplicates are ignored.
                    // Before that point, a later duplicate overwrites an earlier one.
                    if(accessToken != null && refreshToken != null) {
                        return new String[] {accessToken, refreshToken};
                    }
                }
            }
            Timber.i("Parameter accessToken found = %s", accessToken != null);
            Timber.i("Parameter refreshToken found = %s", refreshToken != null);

        }
        return null;
    }

    @VisibleForTesting
    TGVmaxPhotoPrefs getPhotoPrefs() {
        if (mTgvMaxPhotoPrefs == null) {
            mTgvMaxPhotoPrefs = new TGVmaxPhotoPrefs(MainApplication.getInstance());
        }

        return mTgvMaxPhotoPrefs;
    }

    @Nullable
    public HappyCardInformation getTGVmaxInformation() {
        HappyCardInformation tgvMaxInformation = getTGVmaxPrefs().getTGVmaxInformation();
        return tgvMaxInformation;
    }

    @Nullable
    @VisibleForTesting
    HappyCardInformation getTGVmaxInformationsFromMessage(@NonNull final IncomingMessage message) {
        // Only these two message types carry card information. Any other type yields null, which
        // updateTGVmaxInformation ignores.
        if (message instanceof UserDataMessage) {
            return ((UserDataMessage) message).payload.happyCardInformation;
        } else if (message instanceof HappyCardInformationMessage) {
            return ((HappyCardInformationMessage) message).payload.happyCardInformation;
        } else {
            return null;
        }
    }

    public String getTGVmaxPhoto() {
        return getPhotoPrefs().toString();
    }

    @VisibleForTesting
    TGVmaxPrefs getTGVmaxPrefs() {
        if (mTgvMaxPrefs == null) {
            mTgvMaxPrefs = new TGVmaxPrefs(MainApplication.getInstance());
        }
        return mTgvMaxPrefs;
    }

    /**
     * True only when the stored information reports an expired session and the user has not
     * dismissed the expiration message.
     */
    public boolean isCardExpired() {
        final TGVmaxPrefs prefs = getTGVmaxPrefs();
        final HappyCardInformation info = prefs.getTGVmaxInformation();
        if (info != null && info.sessionExpired) {
            return !prefs.isExpirationMessageDiscarded();
        } else {
            return false;
        }
    }

    /**
     * Three states: null when no information or status is stored, true for any status other than
     * OK, and false for OK.
     */
    @Nullable
    public Boolean isCardStatusInvalid() {
        HappyCardInformation tgVmaxInformation = getTGVmaxPrefs().getTGVmaxInformation();
        if(tgVmaxInformation != null && tgVmaxInformation.status != null) {
            return tgVmaxInformation.status != HappyCardStatus.OK;
        }
        return null;
    }

    public boolean isTGVmaxConnected() {
        return getTGVmaxPrefs().isTGVmaxConnected();
    }

    void notifyUserTGVmaxSessionExpired(final Context context, @NonNull final IncomingMessage message) {
        new NotificationsHistoryBusinessService().addNotifications(context, message);
    }

    @VisibleForTesting
    void requestPhotoDownload() {
        DownloadTGVmaxPhotoService.startActionDownload(MainApplication.getInstance());
    }

    /**
     * A null argument is ignored. The discarded flag is reset so that a later expiration is
     * reported again.
     */
    public void setTGVmaxConnected(HappyCardInformation tgvMaxInfo) {
        if (tgvMaxInfo != null) {
            final TGVmaxPrefs prefs = getTGVmaxPrefs();
            prefs.setTGVmaxInformation(tgvMaxInfo);
            prefs.setTGVmaxConnected(true);
            prefs.setExpirationMessageDiscarded(false);

            // Runs after the information is saved and the card is marked connected.
            requestPhotoDownload();
        }
    }


    /**
     * Messages are ignored unless a card is connected.
     */
    public void updateTGVmaxInformation(Context context, @NonNull final IncomingMessage message) {
        final HappyCardInformation tgvMaxInfo = getTGVmaxInformationsFromMessage(message);

        if (tgvMaxInfo != null && getTGVmaxPrefs().isTGVmaxConnected()) {
            if (tgvMaxInfo.sessionExpired) {
                // The notification is recorded before disconnectTGVmaxCard clears the stored
                // state.
                notifyUserTGVmaxSessionExpired(context, message);
                disconnectTGVmaxCard();
            } else {
                getTGVmaxPrefs().setTGVmaxInformation(tgvMaxInfo);
            }
        }
    }

}
