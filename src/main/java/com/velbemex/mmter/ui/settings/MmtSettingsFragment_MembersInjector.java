package com.velbemex.mmter.ui.settings;

import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingMpdEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.data.local.SettingsRepository;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects dependencies into an already-created MmtSettingsFragment by writing its fields, since
 * the fragment itself is instantiated by the framework rather than through a constructor that
 * could take them.
 */
public final class MmtSettingsFragment_MembersInjector implements MembersInjector<MmtSettingsFragment> {
  private final Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider;

  private final Provider<MpdGetSettingEtoilEnvUseCase> mpdGetEtoilEnvUseCaseProvider;

  private final Provider<NfcGetSettingLibBoxEnvUseCase> getLibBoxEnvUseCaseProvider;

  private final Provider<NfcGetSettingNfcAgentStoreEnvUseCase> getNfcAgentStoreEnvUseCaseProvider;

  private final Provider<MpdSaveSettingMpdEnvUseCase> mpdSaveSettingMpdEnvUseCaseProvider;

  private final Provider<MpdSaveSettingEtoilEnvUseCase> mpdSaveEtoilEnvUseCaseProvider;

  private final Provider<NfcSaveSettingLibBoxEnvUseCase> saveLibBoxEnvUseCaseProvider;

  private final Provider<NfcSaveSettingNfcAgentStoreEnvUseCase> saveNfcAgentStoreEnvUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CatalogManager> catalogManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers without checking them; a null provider only fails later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public MmtSettingsFragment_MembersInjector(
      Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider,
      Provider<MpdGetSettingEtoilEnvUseCase> mpdGetEtoilEnvUseCaseProvider,
      Provider<NfcGetSettingLibBoxEnvUseCase> getLibBoxEnvUseCaseProvider,
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> getNfcAgentStoreEnvUseCaseProvider,
      Provider<MpdSaveSettingMpdEnvUseCase> mpdSaveSettingMpdEnvUseCaseProvider,
      Provider<MpdSaveSettingEtoilEnvUseCase> mpdSaveEtoilEnvUseCaseProvider,
      Provider<NfcSaveSettingLibBoxEnvUseCase> saveLibBoxEnvUseCaseProvider,
      Provider<NfcSaveSettingNfcAgentStoreEnvUseCase> saveNfcAgentStoreEnvUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CatalogManager> catalogManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.mpdGetSettingMpdEnvUseCaseProvider = mpdGetSettingMpdEnvUseCaseProvider;
    this.mpdGetEtoilEnvUseCaseProvider = mpdGetEtoilEnvUseCaseProvider;
    this.getLibBoxEnvUseCaseProvider = getLibBoxEnvUseCaseProvider;
    this.getNfcAgentStoreEnvUseCaseProvider = getNfcAgentStoreEnvUseCaseProvider;
    this.mpdSaveSettingMpdEnvUseCaseProvider = mpdSaveSettingMpdEnvUseCaseProvider;
    this.mpdSaveEtoilEnvUseCaseProvider = mpdSaveEtoilEnvUseCaseProvider;
    this.saveLibBoxEnvUseCaseProvider = saveLibBoxEnvUseCaseProvider;
    this.saveNfcAgentStoreEnvUseCaseProvider = saveNfcAgentStoreEnvUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.catalogManagerProvider = catalogManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor. Every parameter has a
   * distinct type, so a swapped argument fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<MmtSettingsFragment> create(
      Provider<MpdGetSettingMpdEnvUseCase> mpdGetSettingMpdEnvUseCaseProvider,
      Provider<MpdGetSettingEtoilEnvUseCase> mpdGetEtoilEnvUseCaseProvider,
      Provider<NfcGetSettingLibBoxEnvUseCase> getLibBoxEnvUseCaseProvider,
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> getNfcAgentStoreEnvUseCaseProvider,
      Provider<MpdSaveSettingMpdEnvUseCase> mpdSaveSettingMpdEnvUseCaseProvider,
      Provider<MpdSaveSettingEtoilEnvUseCase> mpdSaveEtoilEnvUseCaseProvider,
      Provider<NfcSaveSettingLibBoxEnvUseCase> saveLibBoxEnvUseCaseProvider,
      Provider<NfcSaveSettingNfcAgentStoreEnvUseCase> saveNfcAgentStoreEnvUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CatalogManager> catalogManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MmtSettingsFragment_MembersInjector(mpdGetSettingMpdEnvUseCaseProvider, mpdGetEtoilEnvUseCaseProvider, getLibBoxEnvUseCaseProvider, getNfcAgentStoreEnvUseCaseProvider, mpdSaveSettingMpdEnvUseCaseProvider, mpdSaveEtoilEnvUseCaseProvider, saveLibBoxEnvUseCaseProvider, saveNfcAgentStoreEnvUseCaseProvider, settingsRepositoryProvider, catalogManagerProvider, sessionManagerProvider);
  }

  /**
   * Each static inject method writes straight to a field of the fragment from this package, so
   * those fields must stay non-private for this code to compile.
   */
  public static void injectCatalogManager(MmtSettingsFragment instance,
      CatalogManager catalogManager) {
    instance.catalogManager = catalogManager;
  }

  public static void injectGetLibBoxEnvUseCase(MmtSettingsFragment instance,
      NfcGetSettingLibBoxEnvUseCase getLibBoxEnvUseCase) {
    instance.getLibBoxEnvUseCase = getLibBoxEnvUseCase;
  }

  public static void injectGetNfcAgentStoreEnvUseCase(MmtSettingsFragment instance,
      NfcGetSettingNfcAgentStoreEnvUseCase getNfcAgentStoreEnvUseCase) {
    instance.getNfcAgentStoreEnvUseCase = getNfcAgentStoreEnvUseCase;
  }

  public static void injectMpdGetEtoilEnvUseCase(MmtSettingsFragment instance,
      MpdGetSettingEtoilEnvUseCase mpdGetEtoilEnvUseCase) {
    instance.mpdGetEtoilEnvUseCase = mpdGetEtoilEnvUseCase;
  }

  public static void injectMpdGetSettingMpdEnvUseCase(MmtSettingsFragment instance,
      MpdGetSettingMpdEnvUseCase mpdGetSettingMpdEnvUseCase) {
    instance.mpdGetSettingMpdEnvUseCase = mpdGetSettingMpdEnvUseCase;
  }

  public static void injectMpdSaveEtoilEnvUseCase(MmtSettingsFragment instance,
      MpdSaveSettingEtoilEnvUseCase mpdSaveEtoilEnvUseCase) {
    instance.mpdSaveEtoilEnvUseCase = mpdSaveEtoilEnvUseCase;
  }

  public static void injectMpdSaveSettingMpdEnvUseCase(MmtSettingsFragment instance,
      MpdSaveSettingMpdEnvUseCase mpdSaveSettingMpdEnvUseCase) {
    instance.mpdSaveSettingMpdEnvUseCase = mpdSaveSettingMpdEnvUseCase;
  }

  public static void injectSaveLibBoxEnvUseCase(MmtSettingsFragment instance,
      NfcSaveSettingLibBoxEnvUseCase saveLibBoxEnvUseCase) {
    instance.saveLibBoxEnvUseCase = saveLibBoxEnvUseCase;
  }

  public static void injectSaveNfcAgentStoreEnvUseCase(MmtSettingsFragment instance,
      NfcSaveSettingNfcAgentStoreEnvUseCase saveNfcAgentStoreEnvUseCase) {
    instance.saveNfcAgentStoreEnvUseCase = saveNfcAgentStoreEnvUseCase;
  }

  public static void injectSessionManager(MmtSettingsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSettingsRepository(MmtSettingsFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * Asks every provider again on each call, so injecting twice replaces all eleven fields. Whether
   * get() returns a new or a shared object depends on how each binding is scoped, not on this
   * class.
   */
  @Override
  public void injectMembers(MmtSettingsFragment instance) {
    // The assignments are independent of each other; the order only matters if a provider's get()
    // has side effects.
    injectMpdGetSettingMpdEnvUseCase(instance, mpdGetSettingMpdEnvUseCaseProvider.get());
    injectMpdGetEtoilEnvUseCase(instance, mpdGetEtoilEnvUseCaseProvider.get());
    injectGetLibBoxEnvUseCase(instance, getLibBoxEnvUseCaseProvider.get());
    injectGetNfcAgentStoreEnvUseCase(instance, getNfcAgentStoreEnvUseCaseProvider.get());
    injectMpdSaveSettingMpdEnvUseCase(instance, mpdSaveSettingMpdEnvUseCaseProvider.get());
    injectMpdSaveEtoilEnvUseCase(instance, mpdSaveEtoilEnvUseCaseProvider.get());
    injectSaveLibBoxEnvUseCase(instance, saveLibBoxEnvUseCaseProvider.get());
    injectSaveNfcAgentStoreEnvUseCase(instance, saveNfcAgentStoreEnvUseCaseProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectCatalogManager(instance, catalogManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
