package com.velbemex.mmter.data.local;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.SessionRepository;
import com.velbemex.mmter.domain.model.Owner;
import com.velbemex.mmter.domain.model.enums.VersionStatus;
import com.velbemex.mmter.utils.GsonBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Every key lives in the session preferences group. Objects such as Owner and VersionStatus are
 * stored as JSON produced by the shared Gson instance.
 */
@Singleton
public class SharedPreferencesSessionRepository implements SessionRepository {
    private final SharedPreferences sharedPreferences;

    @Inject
    public SharedPreferencesSessionRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public String accountId() {
        // Migration read: when the key is missing in the current session group, the value from the
        // deprecated group is copied over. Its default is "", so an empty account id is written
        // even when neither group had one.
        int sharedPreferencesGroupId = R.string.mmter_shared_preferences_session;
        int keyId = R.string.mmter_shared_preferences_session_account_id;
        String accountId = null;
        if (sharedPreferences.contains(sharedPreferencesGroupId, keyId)) {
            accountId = sharedPreferences.getString(sharedPreferencesGroupId, keyId, "");
        } else {
            accountId = sharedPreferences.getString(R.string.mmter_shared_preferences_session_deprecated, keyId, "");
            saveAccountId(accountId);
        }
        return accountId;
    }

    @Override
    public void clearAccountId() {
        // Each clear method removes a single key; correlation id, feature flags and import flags
        // have no clear method here.
        sharedPreferences.remove(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_account_id);
    }

    @Override
    public void clearOrderId() {
        sharedPreferences.remove(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_order_id);
    }

    @Override
    public void clearOwner() {
        sharedPreferences.remove(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_owner);
    }

    @Override
    public void clearPayment() {
        sharedPreferences.remove(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_payment);
    }

    @Override
    public void clearToken() {
        sharedPreferences.remove(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_token);
    }

    @Override
    public void clearVersionStatus() {
        sharedPreferences.remove(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_version_status);
    }

    @Nullable
    @Override
    public String correlationId() {
        // Null until saveCorrelationId has been called.
        return sharedPreferences.getString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_correlation_id, null);
    }

    @Override
    public boolean hasThrownNfcInstallationError() {
        // Defaults to false, so no error is reported until one has been recorded.
        return sharedPreferences.getBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_nfc_has_thrown_error, false);
    }

    @Override
    public boolean isImportAccountIdForFullV2Done() {
        return sharedPreferences.getBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_import_account_id_fullv2_done, false);
    }

    @Override
    public boolean isImportAccountIdFromV1Done() {
        return sharedPreferences.getBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_import_account_id_done, false);
    }

    @Override
    public boolean isNfcFeatureEnabled() {
        // Defaults to true: the feature counts as enabled until explicitly switched off.
        return sharedPreferences.getBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_is_nfc_feature_enabled, true);
    }

    @Override
    public boolean isTerFeatureEnabled() {
        // Also defaults to true when never set.
        return sharedPreferences.getBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_is_ter_feature_enabled, true);
    }

    @Nullable
    @Override
    public String orderId() {
        return sharedPreferences.getString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_order_id, null);
    }

    @Override
    public Owner owner() {
        int sharedPreferencesGroupId = R.string.mmter_shared_preferences_session;
        int keyId = R.string.mmter_shared_preferences_session_owner;
        // Gson returns null for a null JSON string, so owner() is null when none has been saved or
        // after clearOwner().
        String ownerJson = sharedPreferences.getString(sharedPreferencesGroupId, keyId, null);
        return GsonBuilder.getGson().fromJson(ownerJson, Owner.class);
    }

    @Override
    public String payment() {
        // Unlike orderId and token, a missing payment yields "" rather than null.
        return sharedPreferences.getString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_payment, "");
    }

    @Override
    public void revokeResetImportAccountIndicator() {
        // Writes false under the same key that shouldResetImportAccountIndicator reads, so once
        // revoked, that method returns false.
        sharedPreferences.putBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_import_account_indicator_removed, false);
    }

    @Override
    public void saveAccountId(String accountId) {
        sharedPreferences.putString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_account_id, accountId);
    }

    @Override
    public void saveCorrelationId(String correlationId) {
        sharedPreferences.putString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_correlation_id, correlationId);
    }

    @Override
    public void saveOrderId(@NotNull String orderId) {
        sharedPreferences.putString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_order_id, orderId);
    }

    @Override
    public void saveOwner(Owner owner) {
        sharedPreferences.putString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_owner, GsonBuilder.getGson().toJson(owner));
    }

    @Override
    public void savePayment(String payment) {
        sharedPreferences.putString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_payment, payment);
    }

    @Override
    public void saveToken(@NotNull String token) {
        sharedPreferences.putString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_token, token);
    }

    @Override
    public void saveVersionStatus(VersionStatus versionStatus) {
        // The enum is stored as JSON, so versionStatus() must parse it with Gson rather than read
        // the raw string.
        sharedPreferences.putString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_version_status, GsonBuilder.getGson().toJson(versionStatus));
    }

    @Override
    public void setHasThrownNfcInstallationError(boolean flag) {
        sharedPreferences.putBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_nfc_has_thrown_error, flag);
    }

    @Override
    public void setImportAccountIdForFullV2(boolean flag) {
        sharedPreferences.putBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_import_account_id_fullv2_done, flag);
    }

    @Override
    public void setImportAccountIdFromV1(boolean flag) {
        sharedPreferences.putBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_import_account_id_done, flag);
    }

    @Override
    public void setNfcFeatureEnabled(boolean change) {
        sharedPreferences.putBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_is_nfc_feature_enabled, change);
    }

    @Override
    public void setTerFeatureEnabled(boolean change) {
        sharedPreferences.putBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_is_ter_feature_enabled, change);
    }

    @Override
    public boolean shouldResetImportAccountIndicator() {
        // Defaults to true: a reset is requested until revokeResetImportAccountIndicator has run.
        return sharedPreferences.getBoolean(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_import_account_indicator_removed, true);
    }

    @Nullable
    @Override
    public String token() {
        return sharedPreferences.getString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_token, null);
    }

    @Override
    public VersionStatus versionStatus() {
        String versionStatusJson = sharedPreferences.getString(R.string.mmter_shared_preferences_session, R.string.mmter_shared_preferences_session_version_status, null);
        // Null when no status has been saved or after clearVersionStatus().
        return GsonBuilder.getGson().fromJson(versionStatusJson, VersionStatus.class);
    }

}
