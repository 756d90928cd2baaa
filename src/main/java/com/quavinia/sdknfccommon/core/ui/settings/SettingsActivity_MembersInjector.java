package com.quavinia.sdknfccommon.core.ui.settings;

import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingMpdEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAgentStoreEnvUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the eleven injectable fields of a SettingsActivity that already exists: getters and savers
 * for the LibBox, NFC agent store, MPD and Etoil environment settings, then the correlation id use
 * case, the MPD session manager and the account id repository.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<NfcGetSettingLibBoxEnvUseCase> nfcGetSettingLibBoxEnvUseCaseProvider;

  private final Provider<NfcGetSettingNfcAgentStoreEnvUseCase> nfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private final Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider;

  private final Provider<MpdGetSettingEtoilEnvUseCase> mpdGetSettingEtoilEnvUseCaseProvider;

  private final Provider<NfcSaveSettingLibBoxEnvUseCase> nfcSaveSettingLibBoxEnvUseCaseProvider;

  private final Provider<NfcSaveSettingNfcAgentStoreEnvUseCase> nfcSaveSettingNfcAgentStoreEnvUseCaseProvider;

  private final Provider<MpdSaveSettingMpdEnvUseCase> mpdSaveSettingMpdEnvUseCaseProvider;

  private final Provider<MpdSaveSettingEtoilEnvUseCase> mpdSaveSettingEtoilEnvUseCaseProvider;

  private final Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider;

  private final Provider<MpdSessionManager> mpdSessionManagerProvider;

  private final Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider;

  /**
   * All eleven parameter types differ, so swapping two arguments fails to compile instead of
   * wiring a use case into the wrong field.
   */
  public SettingsActivity_MembersInjector(
      Provider<NfcGetSettingLibBoxEnvUseCase> nfcGetSettingLibBoxEnvUseCaseProvider,
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> nfcGetSettingNfcAgentStoreEnvUseCaseProvider,
      Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider,
      Provider<MpdGetSettingEtoilEnvUseCase> mpdGetSettingEtoilEnvUseCaseProvider,
      Provider<NfcSaveSettingLibBoxEnvUseCase> nfcSaveSettingLibBoxEnvUseCaseProvider,
      Provider<NfcSaveSettingNfcAgentStoreEnvUseCase> nfcSaveSettingNfcAgentStoreEnvUseCaseProvider,
      Provider<MpdSaveSettingMpdEnvUseCase> mpdSaveSettingMpdEnvUseCaseProvider,
      Provider<MpdSaveSettingEtoilEnvUseCase> mpdSaveSettingEtoilEnvUseCaseProvider,
      Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider,
      Provider<MpdSessionManager> mpdSessionManagerProvider,
      Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider) {
    // Providers are only stored here; none is called until injectMembers runs.
    this.nfcGetSettingLibBoxEnvUseCaseProvider = nfcGetSettingLibBoxEnvUseCaseProvider;
    this.nfcGetSettingNfcAgentStoreEnvUseCaseProvider = nfcGetSettingNfcAgentStoreEnvUseCaseProvider;
    this.mpdGetSettingMpdEnvUseCaseProvider = mpdGetSettingMpdEnvUseCaseProvider;
    this.mpdGetSettingEtoilEnvUseCaseProvider = mpdGetSettingEtoilEnvUseCaseProvider;
    this.nfcSaveSettingLibBoxEnvUseCaseProvider = nfcSaveSettingLibBoxEnvUseCaseProvider;
    this.nfcSaveSettingNfcAgentStoreEnvUseCaseProvider = nfcSaveSettingNfcAgentStoreEnvUseCaseProvider;
    this.mpdSaveSettingMpdEnvUseCaseProvider = mpdSaveSettingMpdEnvUseCaseProvider;
    this.mpdSaveSettingEtoilEnvUseCaseProvider = mpdSaveSettingEtoilEnvUseCaseProvider;
    this.nfcGetCorrelationIdUseCaseProvider = nfcGetCorrelationIdUseCaseProvider;
    this.mpdSessionManagerProvider = mpdSessionManagerProvider;
    this.mpdAccountIdRepositoryProvider = mpdAccountIdRepositoryProvider;
  }

  /**
   * Same argument order as the constructor; callers see only the MembersInjector interface.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<NfcGetSettingLibBoxEnvUseCase> nfcGetSettingLibBoxEnvUseCaseProvider,
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> nfcGetSettingNfcAgentStoreEnvUseCaseProvider,
      Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider,
      Provider<MpdGetSettingEtoilEnvUseCase> mpdGetSettingEtoilEnvUseCaseProvider,
      Provider<NfcSaveSettingLibBoxEnvUseCase> nfcSaveSettingLibBoxEnvUseCaseProvider,
      Provider<NfcSaveSettingNfcAgentStoreEnvUseCase> nfcSaveSettingNfcAgentStoreEnvUseCaseProvider,
      Provider<MpdSaveSettingMpdEnvUseCase> mpdSaveSettingMpdEnvUseCaseProvider,
      Provider<MpdSaveSettingEtoilEnvUseCase> mpdSaveSettingEtoilEnvUseCaseProvider,
      Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider,
      Provider<MpdSessionManager> mpdSessionManagerProvider,
      Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider) {
    return new SettingsActivity_MembersInjector(nfcGetSettingLibBoxEnvUseCaseProvider, nfcGetSettingNfcAgentStoreEnvUseCaseProvider, mpdGetSettingMpdEnvUseCaseProvider, mpdGetSettingEtoilEnvUseCaseProvider, nfcSaveSettingLibBoxEnvUseCaseProvider, nfcSaveSettingNfcAgentStoreEnvUseCaseProvider, mpdSaveSettingMpdEnvUseCaseProvider, mpdSaveSettingEtoilEnvUseCaseProvider, nfcGetCorrelationIdUseCaseProvider, mpdSessionManagerProvider, mpdAccountIdRepositoryProvider);
  }

  /**
   * Each of the eleven providers is asked exactly once per call, in the order below. No step reads
   * a field set by another, so the order matters only on failure: if a provider throws, earlier
   * fields stay set and later ones keep their old values. Calling this again overwrites every
   * field with fresh provider results.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    injectNfcGetSettingLibBoxEnvUseCase(instance, nfcGetSettingLibBoxEnvUseCaseProvider.get());
    injectNfcGetSettingNfcAgentStoreEnvUseCase(instance, nfcGetSettingNfcAgentStoreEnvUseCaseProvider.get());
    injectMpdGetSettingMpdEnvUseCase(instance, mpdGetSettingMpdEnvUseCaseProvider.get());
    injectMpdGetSettingEtoilEnvUseCase(instance, mpdGetSettingEtoilEnvUseCaseProvider.get());
    // Savers are set only after all four getters, so a failing getter provider leaves every saver
    // field untouched.
    injectNfcSaveSettingLibBoxEnvUseCase(instance, nfcSaveSettingLibBoxEnvUseCaseProvider.get());
    injectNfcSaveSettingNfcAgentStoreEnvUseCase(instance, nfcSaveSettingNfcAgentStoreEnvUseCaseProvider.get());
    injectMpdSaveSettingMpdEnvUseCase(instance, mpdSaveSettingMpdEnvUseCaseProvider.get());
    injectMpdSaveSettingEtoilEnvUseCase(instance, mpdSaveSettingEtoilEnvUseCaseProvider.get());
    injectNfcGetCorrelationIdUseCase(instance, nfcGetCorrelationIdUseCaseProvider.get());
    injectMpdSessionManager(instance, mpdSessionManagerProvider.get());
    injectMpdAccountIdRepository(instance, mpdAccountIdRepositoryProvider.get());
  }

  /**
   * The static setters write one field each and can be called without any provider. They assign
   * directly, with no null check, so every target field in SettingsActivity must stay visible to
   * this package.
   */
  public static void injectNfcGetSettingLibBoxEnvUseCase(SettingsActivity instance,
      NfcGetSettingLibBoxEnvUseCase nfcGetSettingLibBoxEnvUseCase) {
    // A null from the provider is stored as is; nothing here rejects it.
    instance.nfcGetSettingLibBoxEnvUseCase = nfcGetSettingLibBoxEnvUseCase;
  }

  public static void injectNfcGetSettingNfcAgentStoreEnvUseCase(SettingsActivity instance,
      NfcGetSettingNfcAgentStoreEnvUseCase nfcGetSettingNfcAgentStoreEnvUseCase) {
    instance.nfcGetSettingNfcAgentStoreEnvUseCase = nfcGetSettingNfcAgentStoreEnvUseCase;
  }

  public static void injectMpdGetSettingMpdEnvUseCase(SettingsActivity instance,
      MpdGetSettingMpdEnvUseCase mpdGetSettingMpdEnvUseCase) {
    instance.mpdGetSettingMpdEnvUseCase = mpdGetSettingMpdEnvUseCase;
  }

  public static void injectMpdGetSettingEtoilEnvUseCase(SettingsActivity instance,
      MpdGetSettingEtoilEnvUseCase mpdGetSettingEtoilEnvUseCase) {
    instance.mpdGetSettingEtoilEnvUseCase = mpdGetSettingEtoilEnvUseCase;
  }

  public static void injectNfcSaveSettingLibBoxEnvUseCase(SettingsActivity instance,
      NfcSaveSettingLibBoxEnvUseCase nfcSaveSettingLibBoxEnvUseCase) {
    instance.nfcSaveSettingLibBoxEnvUseCase = nfcSaveSettingLibBoxEnvUseCase;
  }

  public static void injectNfcSaveSettingNfcAgentStoreEnvUseCase(SettingsActivity instance,
      NfcSaveSettingNfcAgentStoreEnvUseCase nfcSaveSettingNfcAgentStoreEnvUseCase) {
    instance.nfcSaveSettingNfcAgentStoreEnvUseCase = nfcSaveSettingNfcAgentStoreEnvUseCase;
  }

  public static void injectMpdSaveSettingMpdEnvUseCase(SettingsActivity instance,
      MpdSaveSettingMpdEnvUseCase mpdSaveSettingMpdEnvUseCase) {
    instance.mpdSaveSettingMpdEnvUseCase = mpdSaveSettingMpdEnvUseCase;
  }

  public static void injectMpdSaveSettingEtoilEnvUseCase(SettingsActivity instance,
      MpdSaveSettingEtoilEnvUseCase mpdSaveSettingEtoilEnvUseCase) {
    instance.mpdSaveSettingEtoilEnvUseCase = mpdSaveSettingEtoilEnvUseCase;
  }

  /**
   * The setters below follow the same rule: a direct write, null accepted, no provider involved.
   */
  public static void injectNfcGetCorrelationIdUseCase(SettingsActivity instance,
      NfcGetCorrelationIdUseCase nfcGetCorrelationIdUseCase) {
    instance.nfcGetCorrelationIdUseCase = nfcGetCorrelationIdUseCase;
  }

  public static void injectMpdSessionManager(SettingsActivity instance,
      MpdSessionManager mpdSessionManager) {
    instance.mpdSessionManager = mpdSessionManager;
  }

  public static void injectMpdAccountIdRepository(SettingsActivity instance,
      MpdAccountIdRepository mpdAccountIdRepository) {
    instance.mpdAccountIdRepository = mpdAccountIdRepository;
  }
}
