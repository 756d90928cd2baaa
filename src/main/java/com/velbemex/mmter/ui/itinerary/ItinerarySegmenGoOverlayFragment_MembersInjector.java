package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.domain.SegmenGoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the single repository field of the overlay fragment. The provider is asked again on each
 * injectMembers call.
 */
public final class ItinerarySegmenGoOverlayFragment_MembersInjector implements MembersInjector<ItinerarySegmenGoOverlayFragment> {
  private final Provider<SegmenGoRepository> segmenGoRepositoryProvider;

  public ItinerarySegmenGoOverlayFragment_MembersInjector(
      Provider<SegmenGoRepository> segmenGoRepositoryProvider) {
    this.segmenGoRepositoryProvider = segmenGoRepositoryProvider;
  }

  public static MembersInjector<ItinerarySegmenGoOverlayFragment> create(
      Provider<SegmenGoRepository> segmenGoRepositoryProvider) {
    return new ItinerarySegmenGoOverlayFragment_MembersInjector(segmenGoRepositoryProvider);
  }

  @Override
  public void injectMembers(ItinerarySegmenGoOverlayFragment instance) {
    injectSegmenGoRepository(instance, segmenGoRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so segmenGoRepository must not be private, and the fragment must
   * stay in this package. There is no null check.
   */
  public static void injectSegmenGoRepository(ItinerarySegmenGoOverlayFragment instance,
      SegmenGoRepository segmenGoRepository) {
    instance.segmenGoRepository = segmenGoRepository;
  }
}
