package fr.velbemex.sdkidfm.libraries.tracking.data;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingActionMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingCategoryMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingEventMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingLabelMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingScreenNameMapper;
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener;

import javax.inject.Provider;

/**
 * Builds a FirebaseTrackingDataSourceImpl from seven providers. Nothing is resolved until get()
 * runs, so holding this factory creates none of the dependencies.
 */
public final class FirebaseTrackingDataSourceImpl_Factory implements Factory<FirebaseTrackingDataSourceImpl> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<TrackingEventMapper> eventMapperProvider;

  private final Provider<TrackingActionMapper> actionMapperProvider;

  private final Provider<TrackingLabelMapper> labelMapperProvider;

  private final Provider<TrackingCategoryMapper> categoryMapperProvider;

  private final Provider<TrackingScreenNameMapper> screenNameMapperProvider;

  private final Provider<IdfmTrackingListener> listenerProvider;

  public FirebaseTrackingDataSourceImpl_Factory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<TrackingEventMapper> eventMapperProvider,
      Provider<TrackingActionMapper> actionMapperProvider,
      Provider<TrackingLabelMapper> labelMapperProvider,
      Provider<TrackingCategoryMapper> categoryMapperProvider,
      Provider<TrackingScreenNameMapper> screenNameMapperProvider,
      Provider<IdfmTrackingListener> listenerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.labelMapperProvider = labelMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.screenNameMapperProvider = screenNameMapperProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public FirebaseTrackingDataSourceImpl get() {
    // The arguments follow newInstance's parameter order. All the types differ, so a swap fails to
    // compile rather than mixing them up.
    return newInstance(analyticsProvider.get(), eventMapperProvider.get(), actionMapperProvider.get(), labelMapperProvider.get(), categoryMapperProvider.get(), screenNameMapperProvider.get(), listenerProvider.get());
  }

  /**
   * Static equivalent of the constructor, used when wiring the graph.
   */
  public static FirebaseTrackingDataSourceImpl_Factory create(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<TrackingEventMapper> eventMapperProvider,
      Provider<TrackingActionMapper> actionMapperProvider,
      Provider<TrackingLabelMapper> labelMapperProvider,
      Provider<TrackingCategoryMapper> categoryMapperProvider,
      Provider<TrackingScreenNameMapper> screenNameMapperProvider,
      Provider<IdfmTrackingListener> listenerProvider) {
    return new FirebaseTrackingDataSourceImpl_Factory(analyticsProvider, eventMapperProvider, actionMapperProvider, labelMapperProvider, categoryMapperProvider, screenNameMapperProvider, listenerProvider);
  }

  /**
   * Builds straight from ready instances and skips the providers, for example with hand-made
   * mappers.
   */
  public static FirebaseTrackingDataSourceImpl newInstance(FirebaseAnalytics analytics,
      TrackingEventMapper eventMapper, TrackingActionMapper actionMapper,
      TrackingLabelMapper labelMapper, TrackingCategoryMapper categoryMapper,
      TrackingScreenNameMapper screenNameMapper, IdfmTrackingListener listener) {
    return new FirebaseTrackingDataSourceImpl(analytics, eventMapper, actionMapper, labelMapper, categoryMapper, screenNameMapper, listener);
  }
}
