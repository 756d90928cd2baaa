package com.quavinia.fusion.feature.fid.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.DematInfo;
import com.quavinia.fusion.api.model.EnrollmentStatus;
import com.quavinia.fusion.api.model.LoyaltyCardStatusCode;
import com.quavinia.fusion.api.model.Permission;
import com.quavinia.fusion.api.model.PhotoStatus;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.connect.model.ConnectUser;
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository;
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository;
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase;
import com.quavinia.fusion.feature.demat.service.DownloadDematPhotoService;
import com.quavinia.fusion.feature.demat.service.UpdatePermissionsService;
import com.quavinia.fusion.feature.fid.sharedpreference.ConnectFidPrefs;
import com.quavinia.fusion.feature.fid.sharedpreference.FidPrefs;
import com.quavinia.fusion.feature.user.sharedpreference.UserPhotoPrefs;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Process-wide facade over loyalty-card preferences. The prefs objects are created lazily on first
 * use.
 */
public class FidService {

    @Nullable
    private FidPrefs fidPrefs;
    @Nullable
    private UserPhotoPrefs userPhotoPrefs;
    private SoftReference<UserFidInformation> cachedFidInformation = null;

    private FidService() {
    }

    private FidPrefs getFidPrefs() {
        if (fidPrefs == null) {
            fidPrefs = new FidPrefs(MainApplication.getInstance());
        }

        return fidPrefs;
    }

    private UserPhotoPrefs getUserPhotoPrefs() {
        if (userPhotoPrefs == null) {
            userPhotoPrefs = new UserPhotoPrefs(MainApplication.getInstance());
        }

        return userPhotoPrefs;
    }

    private static FidService instance;
    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized FidService getInstance() {
        if (instance == null) {
            instance = new FidService();
        }
        return instance;
    }

    public void acknowledgeCurrentFidStatus(final Context context) {
        ConnectUseCase connectUseCase = new ConnectUseCase(new WsConnectRepository(), new LocalConnectRepository());
        ConnectUser userCompatBlocking = connectUseCase.getUserCompatBlocking(context);
        LoyaltyCardStatusCode currentFidStatus = userCompatBlocking != null && userCompatBlocking.getConnectUserFidData() != null ? userCompatBlocking.getConnectUserFidData().statusCodeEnum() : null;
        new ConnectFidPrefs(context).acknowledgeFidStatus(currentFidStatus);
    }

    @VisibleForTesting
    void updatePermissions() {
        UpdatePermissionsService.startActionUpdatePermissions(MainApplication.getInstance());
    }

    public boolean connectedToOldAccount() {
        return getUserFidInformation() != null;
    }

    @VisibleForTesting
    void downloadDematPhoto() {
        DownloadDematPhotoService.startActionDownload(MainApplication.getInstance());
    }

    public void discardDashboardDematInfo() {
        getFidPrefs().discardDashboardDematInfo();
    }

    public void discardFidImportInvite() {
        getFidPrefs().discardFidInvite();
    }

    public void disconnectUserFid() {
        // Passing true also resets the acknowledged status to null.
        this.setUserFidInformation(null, true);
        // Drops the soft cache so the next read goes back to preferences.
        this.cachedFidInformation = null;
        this.setDematInfo(null);
        this.setPermissions(null);
        getUserPhotoPrefs().clearPhotoData();
        getFidPrefs().discardDashboardDematInfo();
    }

    public void eTicketDisclaimerWasSeen() {
        getFidPrefs().eTicketDisclaimerWasSeen();
    }

    public int getCardsCount() {
        DematInfo dematInfo = getDematInfo();
        // Always at least 1. No demat cards gives 1, and two gives 3.
        int result = (CollectionUtils.isEmpty(dematInfo.dematCards) ? 0 : dematInfo.dematCards.size()) + 1;

        return result;
    }

    @NonNull
    public DematInfo getDematInfo() {
        DematInfo dematInfo = getFidPrefs().getDematInfo();
        if (dematInfo != null) return dematInfo;

        // Default used when nothing is stored. Enrollment is UNKNOWN, there are no cards, and
        // partialDataWarning is set.
        dematInfo = new DematInfo();
        dematInfo.dematCards = Collections.emptyList();
        dematInfo.enrollmentStatus = EnrollmentStatus.UNKNOWN;
        dematInfo.photo = null;
        dematInfo.partialDataWarning = true;

        return dematInfo;
    }

    public List<Permission> getPermissions() {
        List<Permission> permissions = getFidPrefs().getPermissions();
        // Returns a fresh mutable list when nothing is stored, never null.
        return permissions == null ? new ArrayList<Permission>() : permissions;
    }

    @Nullable
    public UserFidInformation getUserFidInformation() {
        UserFidInformation userFidInformation = this.cachedFidInformation != null ? this.cachedFidInformation.get() : null;

        // A null stored value is also wrapped, so every later call reads preferences again until a
        // card is saved.
        if (userFidInformation == null) {
            userFidInformation = getFidPrefs().getUserFidInformation();
            this.cachedFidInformation = new SoftReference<>(userFidInformation);
        }

        return userFidInformation;
    }

    public void invalidDematDisclaimerWasSeen() {
        getUserPhotoPrefs().invalidPhotoDisclaimerWasSeen();
    }

    @Nullable
    public Boolean isCardExpired() {
        UserFidInformation userFidInformation = getUserFidInformation();
        // Returns null, not false, when there is no card or no expiration date, so unknown stays
        // distinct from not expired.
        return userFidInformation != null && userFidInformation.cardExpiration != null ?  userFidInformation.cardExpiration.isBeforeNow() : null;
    }

    public boolean isMainUserFid(final Context context, final String fidNumber) {
        final ConnectUseCase connectUseCase = new ConnectUseCase(new WsConnectRepository(), new LocalConnectRepository());
        final ConnectUser userCompatBlocking = connectUseCase.getUserCompatBlocking(context);
        return (userCompatBlocking != null
                && userCompatBlocking.getConnectUserFidData() != null
                && TextUtils.equals(userCompatBlocking.getConnectUserFidData().getCardNumber(), fidNumber));
    }

    public void paperDisclaimerWasSeen() {
        getFidPrefs().paperDisclaimerWasSeen();
    }

    public void setDematInfo(@Nullable final DematInfo dematInfo) {
        // Must be read before the save below, because the checks compare the old enrollment status
        // with the new one.
        DematInfo previousDematInfo = this.getDematInfo();
        getFidPrefs().saveDematInfo(dematInfo);

        // Downloads the photo if none is stored for this status date. If one is stored, downloads
        // again only on the change to ENROLLED. A DELETED photo never triggers a download.
        if (dematInfo != null && dematInfo.photo != null && dematInfo.photo.status != PhotoStatus.DELETED) {
            if (this.getUserPhotoPrefs().hasPhoto(dematInfo.photo.photoStatusDate)) {
                if (previousDematInfo.enrollmentStatus != EnrollmentStatus.ENROLLED && dematInfo.enrollmentStatus == EnrollmentStatus.ENROLLED) {
                    downloadDematPhoto();
                }
            } else {
                downloadDematPhoto();
            }
        }

        // A null dematInfo clears storage but never triggers a permissions update. With nothing
        // stored before, the previous status is UNKNOWN.
        if (dematInfo != null && !previousDematInfo.enrollmentStatus.equals(dematInfo.enrollmentStatus)) {
            updatePermissions();
        }
    }

    public void setExpirationPopupDismissed(boolean dismissed) {
        this.getFidPrefs().setExpirationPopupDismissed(dismissed);
    }

    public void setPermissions(List<Permission> permissions) {
        getFidPrefs().setPermissions(permissions);
    }

    public void setUserFidInformation(@Nullable final UserFidInformation userFidInformation, boolean autoAcknowledge) {
        getFidPrefs().setUserFidInformation(userFidInformation);
        this.cachedFidInformation = null;

        if (autoAcknowledge) {
            // The card type is stored as the acknowledged status, so the new-status banner
            // compares against it.
            getFidPrefs().acknowledgeFidStatus(userFidInformation == null ? null : userFidInformation.cardType);
        }
    }

    public boolean shouldShowDashboardDematInfo() {
        // Démat if user is enrolled and banner is not discarded
        return getDematInfo().enrollmentStatus == EnrollmentStatus.ENROLLED
                && !getFidPrefs().isDashboardDematInfoFlagDiscarded();
    }

    public boolean shouldShowDashboardFidInvite() {
        return getUserFidInformation() == null
                && getFidPrefs().hasManualOrderWithFidPassenger()
                && !getFidPrefs().isDashboardFidInviteDiscarded();
    }

    public boolean shouldShowDashboardNewFidStatus(Context context) {
        final LoyaltyCardStatusCode lastCardStatus = new ConnectFidPrefs(context).getLastKnownCardType();
        // Without an acknowledged status there is nothing to compare, and the user lookup is
        // skipped.
        if (lastCardStatus == null) {
            return false;
        }
        final ConnectUseCase connectUseCase = new ConnectUseCase(new WsConnectRepository(), new LocalConnectRepository());
        final ConnectUser userCompatBlocking = connectUseCase.getUserCompatBlocking(context);
        if (userCompatBlocking == null || userCompatBlocking.getConnectUserFidData() == null) {
            return false;
        }
        final LoyaltyCardStatusCode currentCardStatus = userCompatBlocking.getConnectUserFidData().statusCodeEnum();
        // A user without a status code while one was acknowledged also counts as a change.
        return currentCardStatus != lastCardStatus;
    }

    public boolean shouldShowETicketDisclaimer() {
        return getFidPrefs().shouldShowETicketDisclaimer();
    }

    public boolean shouldShowExpirationPopup() {
        UserFidInformation userFidInformation = getUserFidInformation();

        // Shown only while the session is expired and the popup has not been dismissed. There is
        // no popup without card info.
        return userFidInformation != null && userFidInformation.sessionExpired && !this.getFidPrefs().isExpirationPopupDismissed();
    }

    public boolean shouldShowInvalidPhotoDisclaimer() {
        return getUserPhotoPrefs().shouldShowInvalidPhotoDisclaimer();
    }

    public boolean shouldShowPaperTicketDisclaimer() {
        return getFidPrefs().shouldShowPaperTicketDisclaimer();
    }

}
