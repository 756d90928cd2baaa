package com.quavinia.fusion.feature.itinerary.ui.result;

import com.quavinia.fusion.feature.edenred.EdenredPopupIsShownUsecase;
import com.quavinia.fusion.feature.edenred.ShouldShowEdenredPopupUsecase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ItinerarySearchDetailsActivity_MembersInjector implements MembersInjector<ItinerarySearchDetailsActivity> {
  private final Provider<ShouldShowEdenredPopupUsecase> shouldShowEdenredPopupUsecaseProvider;

  private final Provider<EdenredPopupIsShownUsecase> edenredPopupIsShownUsecaseProvider;

  public ItinerarySearchDetailsActivity_MembersInjector(
      Provider<ShouldShowEdenredPopupUsecase> shouldShowEdenredPopupUsecaseProvider,
      Provider<EdenredPopupIsShownUsecase> edenredPopupIsShownUsecaseProvider) {
    this.shouldShowEdenredPopupUsecaseProvider = shouldShowEdenredPopupUsecaseProvider;
    this.edenredPopupIsShownUsecaseProvider = edenredPopupIsShownUsecaseProvider;
  }

  public static MembersInjector<ItinerarySearchDetailsActivity> create(
      Provider<ShouldShowEdenredPopupUsecase> shouldShowEdenredPopupUsecaseProvider,
      Provider<EdenredPopupIsShownUsecase> edenredPopupIsShownUsecaseProvider) {
    return new ItinerarySearchDetailsActivity_MembersInjector(shouldShowEdenredPopupUsecaseProvider, edenredPopupIsShownUsecaseProvider);
  }

  @Override
  public void injectMembers(ItinerarySearchDetailsActivity instance) {
    // Each provider is asked for its instance when injection runs, not when this injector is
    // built.
    injectShouldShowEdenredPopupUsecase(instance, shouldShowEdenredPopupUsecaseProvider.get());
    injectEdenredPopupIsShownUsecase(instance, edenredPopupIsShownUsecaseProvider.get());
  }

  /**
   * The signature names the exact field. Renaming the field in the activity must be reflected
   * here.
   */
  @InjectedFieldSignature("com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchDetailsActivity.shouldShowEdenredPopupUsecase")
  public static void injectShouldShowEdenredPopupUsecase(
      ItinerarySearchDetailsActivity instance, ShouldShowEdenredPopupUsecase shouldShowEdenredPopupUsecase) {
    // The assignment is direct, so the fields in the activity cannot be private.
    instance.shouldShowEdenredPopupUsecase = shouldShowEdenredPopupUsecase;
  }

  @InjectedFieldSignature("com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchDetailsActivity.edenredPopupIsShownUsecase")
  public static void injectEdenredPopupIsShownUsecase(
      ItinerarySearchDetailsActivity instance, EdenredPopupIsShownUsecase edenredPopupIsShownUsecase) {
    instance.edenredPopupIsShownUsecase = edenredPopupIsShownUsecase;
  }
}
