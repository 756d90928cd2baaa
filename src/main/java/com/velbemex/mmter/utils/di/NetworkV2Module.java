package com.velbemex.mmter.utils.di;

import android.app.Application;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase;
import com.velbemex.mmter.data.remote.ApiServiceFactory;
import com.velbemex.mmter.data.remote.MPDCatalogOffersSearchClient;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiEndPoint;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.data.remote.v2.MpdV2BestFaresClient;
import com.velbemex.mmter.data.remote.v2.MpdV2FinalizationClient;
import com.velbemex.mmter.data.remote.v2.MpdV2ItineraryClient;
import com.velbemex.mmter.data.remote.v2.MpdV2OffersClient;
import com.velbemex.mmter.data.remote.v2.MpdV2OrderRepository;
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;
import com.velbemex.mmter.data.remote.v2.account.MpdV2AccountClient;
import com.velbemex.mmter.data.v2.commercialcard.MPDSearchCommercialsCardClientV2;
import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.CatalogOffersSearchClient;
import com.velbemex.mmter.domain.ItineraryClient;
import com.velbemex.mmter.domain.OffersClient;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.AccountClientV2;
import com.velbemex.mmter.domain.v2.BestFaresClientV2;
import com.velbemex.mmter.domain.v2.FinalizationClientV2;
import com.velbemex.mmter.domain.v2.SearchCommercialCardsClientV2;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class NetworkV2Module {

  public NetworkV2Module() {
  }

  @Provides
  @Singleton
  public MpdV2ApiEndPoint provideMpdApiEndPoint(MpdGetSettingMpdEnvUseCase mpdGetSettingMpdEnvUseCase, MpdGetSettingEtoilEnvUseCase mpdGetSettingEtoilEnvUseCase) {
    // Both environment use cases run once, the first time the endpoint is requested, and later
    // setting changes are not seen. Argument order matters here: the MPD environment comes first
    // and the Etoil one second.
    return MpdV2ApiEndPoint.get(mpdGetSettingMpdEnvUseCase.execute(), mpdGetSettingEtoilEnvUseCase.execute());
  }

  @Provides
  @Singleton
  public MpdV2ApiService provideMpdV2APIService(final Application application, final MpdV2ApiEndPoint mpdApiEndPoint, SessionManager sessionManager, AppHostSettingsRepository appHostSettingsRepository) {
    return ApiServiceFactory.createMpdV2APIService(application, mpdApiEndPoint, sessionManager, appHostSettingsRepository);
  }

  @Provides
  @Singleton
  public AccountClientV2 provideMpdV2AccountClient(final MpdV2ApiService mpdApiService) {
    return new MpdV2AccountClient(mpdApiService);
  }

  @Provides
  @Singleton
  @Named("mpdV2")
  public BestFaresClientV2 provideMpdV2BestFaresClient(final MpdV2ApiService mpdApiService) {
    return new MpdV2BestFaresClient(mpdApiService);
  }

  @Provides
  @Singleton
  public FinalizationClientV2 provideMpdV2FinalizationClient(final MpdV2ApiService mpdApiService) {
    return new MpdV2FinalizationClient(mpdApiService);
  }

  @Provides
  @Singleton
  @Named("mpdV2")
  public ItineraryClient provideMpdV2ItineraryClient(final MpdV2ApiService mpdApiService, final BasketManager basketManager) {
    // This is the only client in this module that also depends on BasketManager.
    return new MpdV2ItineraryClient(mpdApiService, basketManager);
  }

  @Provides
  @Singleton
  @Named("mpdV2")
  public OffersClient provideMpdV2OffersClient(final MpdV2ApiService mpdApiService) {
    return new MpdV2OffersClient(mpdApiService);
  }

  @Provides
  @Singleton
  public OrderRepositoryV2 provideMpdV2OrderRepository(final MpdV2ApiService mpdApiService) {
    return new MpdV2OrderRepository(mpdApiService);
  }

  @Provides
  @Singleton
  public CatalogOffersSearchClient providesCatalogFormClient(MpdV2ApiService mpdApiService) {
    return new MPDCatalogOffersSearchClient(mpdApiService);
  }


  @Provides
  @Singleton
  public SearchCommercialCardsClientV2 providesMPDSearchCommercialsCardClient(MpdV2ApiService mpdApiService) {
    return new MPDSearchCommercialsCardClientV2(mpdApiService);
  }
}
