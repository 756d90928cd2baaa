package com.quavinia.fusion;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quavinia.fusion.di.hilt.module.ActivityProvidesModule_ProvideAnalyticsTrackerFactory;
import com.quavinia.fusion.di.hilt.module.ActivityProvidesModule_ProvideLineApiFactory;
import com.quavinia.fusion.di.hilt.module.ActivityProvidesModule_ProvideSurveyApiFactory;
import com.quavinia.fusion.di.hilt.module.LocalDataModule;
import com.quavinia.fusion.di.hilt.module.LocalDataModule_ProvideEdenredPreferencesFactory;
import com.quavinia.fusion.feature.debugpanel.dao.EnvBackendDao;
import com.quavinia.fusion.feature.edenred.EdenredPopupIsShownUsecase;
import com.quavinia.fusion.feature.edenred.EdenredPreferences;
import com.quavinia.fusion.feature.edenred.ShouldShowEdenredPopupUsecase;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.domain.details.ItineraryFavoriteTransportModeFilterUseCase;
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryFromItineraryDetailUseCase;
import com.quavinia.fusion.feature.itinerary.repository.details.FusionItineraryFavoriteTransportModeFilterRepository;
import com.quavinia.fusion.feature.itinerary.repository.details.FusionSaveItineraryRepository;
import com.quavinia.fusion.feature.itinerary.ui.ItineraryDetailsActivity;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterBottomSheetFragment;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterBottomSheetFragment_MembersInjector;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory_Factory;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryBottomSheetAnalyticsTracker;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryBottomSheetFragment;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryBottomSheetFragment_MembersInjector;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryFromItineraryDetailViewModel_AssistedFactory;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryFromItineraryDetailViewModel_AssistedFactory_Factory;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchDetailsActivity;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchDetailsActivity_MembersInjector;
import com.quavinia.fusion.feature.itinerary.ui.result.ItineraryTrainSearchActivity;
import com.quavinia.fusion.feature.satisfactionsurvey.data.SatisfactionSurveyPreferences;
import com.quavinia.fusion.feature.satisfactionsurvey.data.SatisfactionSurveyRepositoryImpl;
import com.quavinia.fusion.feature.satisfactionsurvey.data.remote.SatisfactionSurveyDataSource;
import com.quavinia.fusion.feature.trafficinfo.domain.LineRepository;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoRegionalRepository;
import com.quavinia.fusion.feature.trafficinfo.ui.TrafficInfoActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.TrafficInfoRegionalFragment;
import com.quavinia.fusion.feature.trafficinfo.usecase.TrafficInfoRegionalUseCase;
import com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel_AssistedFactory;
import com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel_AssistedFactory_Factory;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.openapitools.client.apis.LineApi;

/**
 * The raw Provider casts in assistedFactoryMap and the (T) casts in SwitchingProvider.get() would
 * otherwise produce warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainApplication_HiltComponents_ApplicationC extends MainApplication_HiltComponents.ApplicationC {
  private final ApplicationContextModule applicationContextModule;

  private final LocalDataModule localDataModule;

  // Only Builder.build() creates this component, after it has checked or defaulted both modules.
  private DaggerMainApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam,
      LocalDataModule localDataModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.localDataModule = localDataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Nothing is cached here. Each call produces its own EdenredPreferences, so the two Edenred use
  // cases do not share an instance.
  private EdenredPreferences edenredPreferences() {
    return LocalDataModule_ProvideEdenredPreferencesFactory.provideEdenredPreferences(localDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // No members of MainApplication are set by this component.
  @Override
  public void injectMainApplication(MainApplication mainApplication) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private LocalDataModule localDataModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected immediately rather than being reported later as missing.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder localDataModule(LocalDataModule localDataModule) {
      this.localDataModule = Preconditions.checkNotNull(localDataModule);
      return this;
    }

    public MainApplication_HiltComponents.ApplicationC build() {
      // The application context module has no default, so build() throws unless
      // applicationContextModule() was called. LocalDataModule is created here when it was not
      // supplied.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (localDataModule == null) {
        this.localDataModule = new LocalDataModule();
      }
      return new DaggerMainApplication_HiltComponents_ApplicationC(applicationContextModule, localDataModule);
    }
  }

  private final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    public ServiceCBuilder setService(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      setService(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // build() throws if service() was never called, even though ServiceCImpl keeps nothing from
      // the service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      // There is no input to check, so every call returns a fresh retained component.
      return new ActivityRetainedCImpl();
    }
  }

  private final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }

  private final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    private final class ActivityCBuilder implements ActivityComponentBuilder {
      private Activity activity;

      public ActivityCBuilder setActivity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        setActivity(activity);
        return this;
      }

      @Override
      public MainApplication_HiltComponents.ActivityC build() {
        // Every built ActivityC keeps its own LineApi and its own lazily created providers.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * This is an inner class of the retained component, which is itself inner to the application
     * component. It therefore reads applicationContextModule and localDataModule directly, without
     * copies.
     */
    private final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
      /**
       * These fields are filled lazily without a lock. Two threads can each store their own
       * SwitchingProvider, and either result works because a SwitchingProvider holds only its id.
       */
      private volatile Provider<ItineraryFavoriteTransportModeFilterUseCase> itineraryFilterUseCaseProvider;

      private volatile Provider<ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory> itineraryFilterFactoryProvider;

      private volatile Provider<SaveItineraryFromItineraryDetailUseCase> saveItineraryUseCaseProvider;

      private volatile Provider<SaveItineraryFromItineraryDetailViewModel_AssistedFactory> saveItineraryFactoryProvider;

      private volatile Provider<TrafficInfoRegionalUseCase> trafficInfoUseCaseProvider;

      private volatile Provider<TrafficInfoRegionalViewModel_AssistedFactory> trafficInfoFactoryProvider;

      /**
       * Holds a MemoizedSentinel until the first lineApi() call, and the LineApi after that. It is
       * volatile so a thread outside the lock sees a fully built LineApi.
       */
      private volatile Object lineApi = new MemoizedSentinel();

      private final Activity activity;

      /**
       * The activity is kept only to build the activity ViewModel factory.
       */
      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;
      }

      private TrafficInfoRegionalUseCase trafficInfoRegionalUseCase() {
        // A new use case, LineRepository and TrafficInfoRegionalRepository are built on every
        // call. Only the LineApi underneath is reused.
        return new TrafficInfoRegionalUseCase(lineRepository(), new TrafficInfoRegionalRepository());
      }

      private Provider<TrafficInfoRegionalUseCase> trafficInfoUseCaseProvider() {
        Provider<TrafficInfoRegionalUseCase> local = trafficInfoUseCaseProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          trafficInfoUseCaseProvider = local;
        }
        return local;
      }

      private TrafficInfoRegionalViewModel_AssistedFactory trafficInfoRegionalViewModel_AssistedFactory() {
        return TrafficInfoRegionalViewModel_AssistedFactory_Factory.newInstance(trafficInfoUseCaseProvider());
      }

      private Provider<TrafficInfoRegionalViewModel_AssistedFactory> trafficInfoFactoryProvider() {
        Provider<TrafficInfoRegionalViewModel_AssistedFactory> local = trafficInfoFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          trafficInfoFactoryProvider = local;
        }
        return local;
      }

      /**
       * Both Edenred use cases are set on every injection, each with its own preferences instance.
       * The instance is returned only for chaining.
       */
      private ItinerarySearchDetailsActivity injectItinerarySearchDetailsActivity2(
          ItinerarySearchDetailsActivity instance) {
        ItinerarySearchDetailsActivity_MembersInjector.injectShouldShowEdenredPopupUsecase(instance, shouldShowEdenredPopupUsecase());
        ItinerarySearchDetailsActivity_MembersInjector.injectEdenredPopupIsShownUsecase(instance, edenredPopupIsShownUsecase());
        return instance;
      }

      private EdenredPopupIsShownUsecase edenredPopupIsShownUsecase() {
        return new EdenredPopupIsShownUsecase(edenredPreferences());
      }

      private EnvBackendDao envBackendDao() {
        return new EnvBackendDao(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      private FusionSaveItineraryRepository fusionSaveItineraryRepository() {
        // Both business services and the EnvBackendDao are built anew for every repository.
        return new FusionSaveItineraryRepository(new ItineraryBusinessService(), new FavoriteBusinessService(), envBackendDao());
      }

      private ItineraryFavoriteTransportModeFilterUseCase itineraryFavoriteTransportModeFilterUseCase() {
        return new ItineraryFavoriteTransportModeFilterUseCase(new FusionItineraryFavoriteTransportModeFilterRepository());
      }

      private Provider<ItineraryFavoriteTransportModeFilterUseCase> itineraryFilterUseCaseProvider() {
        Provider<ItineraryFavoriteTransportModeFilterUseCase> local = itineraryFilterUseCaseProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          itineraryFilterUseCaseProvider = local;
        }
        return local;
      }

      private ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory itineraryFavoriteTransportModeFilterViewModel_AssistedFactory() {
        // This factory receives providers rather than use cases, so each use case is built only
        // when get() is called, and it is built anew on every call. saveItineraryUseCaseProvider()
        // returns the same provider object that the save-itinerary factory uses.
        return ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory_Factory.newInstance(itineraryFilterUseCaseProvider(), saveItineraryUseCaseProvider());
      }

      private Provider<ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory> itineraryFilterFactoryProvider() {
        Provider<ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory> local = itineraryFilterFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          itineraryFilterFactoryProvider = local;
        }
        return local;
      }

      // Created once per activity component, guarded by double-checked locking.
      private LineApi lineApi() {
        Object local = lineApi;
        if (local instanceof MemoizedSentinel) {
          // The lock is the sentinel object itself, and the field is read again inside the lock. A
          // thread that waited on the lock then sees the value stored by the first thread instead
          // of building a second LineApi.
          synchronized (local) {
            local = lineApi;
            if (local instanceof MemoizedSentinel) {
              local = ActivityProvidesModule_ProvideLineApiFactory.provideLineApi();
              // reentrantCheck throws if providing the LineApi recursively stored a different
              // value in this field. Otherwise it returns the new value, so the sentinel is
              // replaced exactly once.
              lineApi = DoubleCheck.reentrantCheck(lineApi, local);
            }
          }
        }
        return (LineApi) local;
      }

      private LineRepository lineRepository() {
        // A new LineRepository is built on every call, but they all share the single LineApi of
        // this activity component.
        return new LineRepository(lineApi());
      }

      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> assistedFactoryMap(
          ) {
        // Keys are fully qualified ViewModel class names, so moving or renaming one of these
        // ViewModels means changing its key here. The capacity of 3 matches the three entries. The
        // raw Provider casts are needed because a Provider of a concrete factory is not a Provider
        // of ViewModelAssistedFactory<? extends ViewModel> under Java generics.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(3).put("com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel", ((Provider) itineraryFilterFactoryProvider())).put("com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryFromItineraryDetailViewModel", ((Provider) saveItineraryFactoryProvider())).put("com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel", ((Provider) trafficInfoFactoryProvider())).build();
      }

      private ViewModelProvider.Factory activityViewModelFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), assistedFactoryMap());
      }

      /**
       * The survey API, data source, preferences and repository are all rebuilt on each call, so
       * every SaveItineraryFromItineraryDetailUseCase gets its own copies.
       */
      private SatisfactionSurveyDataSource satisfactionSurveyDataSource() {
        return new SatisfactionSurveyDataSource(ActivityProvidesModule_ProvideSurveyApiFactory.provideSurveyApi());
      }

      private SatisfactionSurveyPreferences satisfactionSurveyPreferences() {
        return new SatisfactionSurveyPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      private SatisfactionSurveyRepositoryImpl satisfactionSurveyRepositoryImpl() {
        return new SatisfactionSurveyRepositoryImpl(satisfactionSurveyDataSource(), satisfactionSurveyPreferences());
      }

      private SaveItineraryFromItineraryDetailUseCase saveItineraryFromItineraryDetailUseCase() {
        return new SaveItineraryFromItineraryDetailUseCase(fusionSaveItineraryRepository(), satisfactionSurveyRepositoryImpl());
      }

      private Provider<SaveItineraryFromItineraryDetailUseCase> saveItineraryUseCaseProvider() {
        Provider<SaveItineraryFromItineraryDetailUseCase> local = saveItineraryUseCaseProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          saveItineraryUseCaseProvider = local;
        }
        return local;
      }

      private SaveItineraryFromItineraryDetailViewModel_AssistedFactory saveItineraryFromItineraryDetailViewModel_AssistedFactory() {
        return SaveItineraryFromItineraryDetailViewModel_AssistedFactory_Factory.newInstance(saveItineraryUseCaseProvider());
      }

      private Provider<SaveItineraryFromItineraryDetailViewModel_AssistedFactory> saveItineraryFactoryProvider() {
        Provider<SaveItineraryFromItineraryDetailViewModel_AssistedFactory> local = saveItineraryFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          saveItineraryFactoryProvider = local;
        }
        return local;
      }

      private ShouldShowEdenredPopupUsecase shouldShowEdenredPopupUsecase() {
        return new ShouldShowEdenredPopupUsecase(edenredPreferences());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // Each call builds a new factory and a new map. The providers inside the map come from the
        // cached fields.
        return Collections.singleton(activityViewModelFactory());
      }

      @Override
      public void injectItinerarySearchDetailsActivity(
          ItinerarySearchDetailsActivity activity) {
        injectItinerarySearchDetailsActivity2(activity);
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * No members are set for this activity. Its ViewModels come only from the activity ViewModel
       * factory.
       */
      @Override
      public void injectItineraryDetailsActivity(ItineraryDetailsActivity activity) {
      }

      @Override
      public void injectItineraryTrainSearchActivity(ItineraryTrainSearchActivity activity) {
      }

      @Override
      public void injectTrafficInfoActivity(TrafficInfoActivity activity) {
      }

      // Builds a new instance of the binding selected by id on each call.
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        public T get() {
          // Each id must match the number passed to new SwitchingProvider in the accessor for the
          // same binding. For example, 2 is used by saveItineraryUseCaseProvider(). If the two
          // disagree, get() returns the wrong type and the cast fails at the caller, or an unknown
          // id throws AssertionError.
          switch (id) {
            case 0: // com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel_AssistedFactory
            return (T) itineraryFavoriteTransportModeFilterViewModel_AssistedFactory();

            case 1: // com.quavinia.fusion.feature.itinerary.domain.details.ItineraryFavoriteTransportModeFilterUseCase
            return (T) itineraryFavoriteTransportModeFilterUseCase();

            case 2: // com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryFromItineraryDetailUseCase
            return (T) saveItineraryFromItineraryDetailUseCase();

            case 3: // com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryFromItineraryDetailViewModel_AssistedFactory
            return (T) saveItineraryFromItineraryDetailViewModel_AssistedFactory();

            case 4: // com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel_AssistedFactory
            return (T) trafficInfoRegionalViewModel_AssistedFactory();

            case 5: // com.quavinia.fusion.feature.trafficinfo.usecase.TrafficInfoRegionalUseCase
            return (T) trafficInfoRegionalUseCase();

            default: throw new AssertionError(id);
          }
        }
      }

      private final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {
        }
      }

      private final class ViewCBuilder implements ViewComponentBuilder {
        private View view;

        public ViewCBuilder setView(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public ViewComponentBuilder view(View view) {
          setView(view);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.ViewC build() {
          // build() throws if view() was never called.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      private final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        /**
         * The fragment is kept only to build the fragment ViewModel factory.
         */
        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        private ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker itineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker(
            ) {
          // A new tracker, and a new analytics tracker inside it, is built for each fragment
          // injection.
          return new ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker(ActivityProvidesModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private ViewModelProvider.Factory fragmentViewModelFactory() {
          // This passes the activity component's assisted factory map, so fragments and their
          // activity reuse the same provider fields.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), assistedFactoryMap());
        }

        private SaveItineraryBottomSheetAnalyticsTracker saveItineraryBottomSheetAnalyticsTracker() {
          return new SaveItineraryBottomSheetAnalyticsTracker(ActivityProvidesModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private ItineraryFavoriteTransportModeFilterBottomSheetFragment injectItineraryFavoriteTransportModeFilterBottomSheetFragment2(
            ItineraryFavoriteTransportModeFilterBottomSheetFragment instance) {
          // The instance is returned only for chaining. The public inject method ignores it.
          ItineraryFavoriteTransportModeFilterBottomSheetFragment_MembersInjector.injectAnalyticsTracker(instance, itineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker());
          return instance;
        }

        private SaveItineraryBottomSheetFragment injectSaveItineraryBottomSheetFragment2(
            SaveItineraryBottomSheetFragment instance) {
          SaveItineraryBottomSheetFragment_MembersInjector.injectAnalyticsTracker(instance, saveItineraryBottomSheetAnalyticsTracker());
          return instance;
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.singleton(fragmentViewModelFactory());
        }

        @Override
        public void injectItineraryFavoriteTransportModeFilterBottomSheetFragment(
            ItineraryFavoriteTransportModeFilterBottomSheetFragment fragment) {
          injectItineraryFavoriteTransportModeFilterBottomSheetFragment2(fragment);
        }

        @Override
        public void injectSaveItineraryBottomSheetFragment(SaveItineraryBottomSheetFragment fragment) {
          injectSaveItineraryBottomSheetFragment2(fragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * No members are set for this fragment.
         */
        @Override
        public void injectTrafficInfoRegionalFragment(TrafficInfoRegionalFragment fragment) {
        }

        private final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {
          }
        }

        private final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
          private View view;

          public ViewWithFragmentCBuilder setView(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public ViewWithFragmentComponentBuilder view(View view) {
            setView(view);
            return this;
          }

          @Override
          public MainApplication_HiltComponents.ViewWithFragmentC build() {
            // build() throws if view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }
      }

      private final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;

        public FragmentCBuilder setFragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          setFragment(fragment);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.FragmentC build() {
          // build() throws if fragment() was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }
    }
  }
}
