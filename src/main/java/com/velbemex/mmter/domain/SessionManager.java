package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.Owner;
import com.velbemex.mmter.domain.model.enums.UpdateStatus;
import com.velbemex.mmter.domain.model.enums.VersionStatus;
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.utils.Strings;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Single point of access to per-session state: correlation id, basket token and order id, payment,
 * owner, feature flags and update-prompt status.
 */
@Singleton
public class SessionManager {

    /**
     * Correlation ids are this prefix plus a random UUID string, e.g. "MMT-" + 36 characters = 40
     * characters.
     */
    private static final String CORRELATION_PREFIX = "MMT-";
    /**
     * Minimum whole calendar days between two update prompts. Package-private so same-package code
     * can read it.
     */
    static final int DAYS_BEFORE_NOTIFICATION = 7;

    private final SessionRepository mSessionRepository;
    private final CustomDimensionRepository mCustomDimensionRepository;
    private final OwnerRepository mOwnerRepository;
    private final TravelerRepositoryV2 mTravelerRepository;

    @Inject
    public SessionManager(final SessionRepository sessionRepository,
                          final CustomDimensionRepository customDimensionRepository,
                          final OwnerRepository ownerRepository,
                          final TravelerRepositoryV2 travelerRepository) {
        mSessionRepository = sessionRepository;
        mCustomDimensionRepository = customDimensionRepository;
        mOwnerRepository = ownerRepository;
        mTravelerRepository = travelerRepository;
    }

    private void clearOwner() {
        mSessionRepository.clearOwner();
    }

    public String accountId() {
        return mSessionRepository.accountId();
    }

    void clearAccountId() {
        mSessionRepository.clearAccountId();
    }

    public void clearPayment() {
        mSessionRepository.clearPayment();
    }

    public String correlationId() {
        return mSessionRepository.correlationId();
    }

    public String departureRegion() {
        return mCustomDimensionRepository.findDepartureRegion();
    }

    /**
     * Lookup order: session owner, then the main traveler's e-mail, then the persisted owner. The
     * first source that has a value wins.
     */
    public Owner getOwner() {
        Owner owner = mSessionRepository.owner();
        if (owner != null) {
            return owner;
        }
        // Fall back to the main traveler's e-mail, then to the persisted owner
        TravelerEntity mainTraveler = mTravelerRepository.findMainTraveler();

        // A traveler whose e-mail is null or empty is skipped, so no Owner is built without an
        // address.
        if (mainTraveler != null && Strings.isNotEmpty(mainTraveler.getEmail())) {
            return new Owner(mainTraveler.getEmail());
        }
        return mOwnerRepository.find();
    }

    public boolean hasThrownNfcInstallationError() {
        return mSessionRepository.hasThrownNfcInstallationError();
    }

    /**
     * Starting a basket drops only the token and the order id. Correlation id, payment and owner
     * stay as they are.
     */
    public void initNewBasket() {
        mSessionRepository.clearToken();
        mSessionRepository.clearOrderId();
    }

    public void initNewCorrelationId() {
        final String newCorrelationId = CORRELATION_PREFIX + UUID.randomUUID().toString();
        mSessionRepository.saveCorrelationId(newCorrelationId);
    }

    /**
     * The owner is cleared only from the session store. The copy in mOwnerRepository survives, so
     * getOwner can still fall back to it afterwards.
     */
    public void initNewSession() {
        initNewCorrelationId();
        initNewBasket();
        mCustomDimensionRepository.clear();
        clearOwner();
    }

    public boolean isNfcFeatureEnabled() { return mSessionRepository.isNfcFeatureEnabled(); }

    public boolean isTerFeatureEnabled() { return mSessionRepository.isTerFeatureEnabled(); }

    public String orderId() {
        return mSessionRepository.orderId();
    }

    public String payment() {
        return mSessionRepository.payment();
    }

    public void putToken(final String customerUID) {
        mSessionRepository.saveToken(customerUID);
    }

    public void saveDepartureRegion(final String departureRegion) {
        mCustomDimensionRepository.saveDepartureRegion(departureRegion);
    }

    public void saveOrderId(final String orderId) {
        mSessionRepository.saveOrderId(orderId);
    }

    /**
     * Written to both stores, so the owner outlives initNewSession through the persisted copy.
     */
    public void saveOwner(final Owner owner) {
        mSessionRepository.saveOwner(owner);
        mOwnerRepository.save(owner);
    }

    public void savePayment(final String nonce) {
        mSessionRepository.savePayment(nonce);
    }

    /**
     * "Up to date" is stored as no status at all. shouldPushUpdateNotify then returns false.
     */
    public void saveVersionStatusAsUpToDate() {
        mSessionRepository.clearVersionStatus();
    }

    public void setHasThrownNfcInstallationError(final boolean hasThrownNfcInstallationError) {
        mSessionRepository.setHasThrownNfcInstallationError(hasThrownNfcInstallationError);
    }

    public void setNfcFeatureStatus(final boolean status) {
        mSessionRepository.setNfcFeatureEnabled(status);
    }

    public void setTerFeatureStatus(final boolean status) {
        mSessionRepository.setTerFeatureEnabled(status);
    }

    public boolean shouldPushUpdateNotify() {
        final VersionStatus status = mSessionRepository.versionStatus();
        // Only RECOMMENDED prompts. Days are counted between calendar dates, not hours: notified
        // on the 1st at 23:59, it prompts again any time from the 8th.
        return status != null && status.getUpdateStatus() == UpdateStatus.RECOMMENDED
            && (status.getLastUserNotificationTime() == null
            || Days.daysBetween(status.getLastUserNotificationTime().toLocalDate(), LocalDate.now()).getDays()
                >= DAYS_BEFORE_NOTIFICATION);
    }

    public String token() {
        return mSessionRepository.token();
    }

    /**
     * Keeps the stored update status and only stamps the current time.
     */
    public void updateVersionNotificationTime() {
        final VersionStatus versionStatus = mSessionRepository.versionStatus().toBuilder()
            .lastUserNotificationTime(DateTime.now())
            .build();
        mSessionRepository.saveVersionStatus(versionStatus);
    }

    /**
     * An existing status keeps its last notification time, so marking it recommended again does
     * not restart the 7-day wait.
     */
    public void updateVersionStatusAsRecommended() {
        final VersionStatus versionStatus = mSessionRepository.versionStatus();
        if (versionStatus == null) {
            mSessionRepository.saveVersionStatus(VersionStatus.builder().updateStatus(UpdateStatus.RECOMMENDED).build());
        } else {
            mSessionRepository.saveVersionStatus(versionStatus.toBuilder().updateStatus(UpdateStatus.RECOMMENDED).build());
        }
    }

}
