package com.quavinia.fusion;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.quavinia.fusion.di.hilt.module.ActivityProvidesModule_ProvideAnalyticsTrackerFactory;
import com.quavinia.fusion.di.hilt.module.LocalDataModule;
import com.quavinia.fusion.di.hilt.module.LocalDataModule_ProvideEdenredPreferencesFactory;
import com.quavinia.fusion.di.hilt.module.ViewModelProvidesModule_ProvideLineApiFactory;
import com.quavinia.fusion.di.hilt.module.ViewModelProvidesModule_ProvideSurveyApiFactory;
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
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryBottomSheetAnalyticsTracker;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryBottomSheetFragment;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryBottomSheetFragment_MembersInjector;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryFromItineraryDetailViewModel;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryFromItineraryDetailViewModel_HiltModules_KeyModule_ProvideFactory;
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
import com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel;
import com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.openapitools.client.apis.LineApi;

/**
 * Root of the component tree. Activity-retained and service components hang off it. Activity
 * components come from the retained one, fragment and view components from an activity, and
 * view-with-fragment components from a fragment. ViewModel components come from the retained
 * component through the activity.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final LocalDataModule localDataModule;

  // Kept so child builders can be handed the root component without passing this around
  // explicitly.
  private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent = this;

  private DaggerMainApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      LocalDataModule localDataModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.localDataModule = localDataModuleParam;
  }

  // Use this builder to create the root. applicationContextModule must be set before build().
  public static Builder builder() {
    return new Builder();
  }

  private EdenredPreferences edenredPreferences() {
    // Not held in a field. Each call goes back to the module with the application context, so the
    // two Edenred use cases below each trigger their own call.
    return LocalDataModule_ProvideEdenredPreferencesFactory.provideEdenredPreferences(localDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // MainApplication has no injected members, so there is nothing to do here.
  @Override
  public void injectMainApplication(MainApplication mainApplication) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonComponent);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonComponent);
  }

  // Holds only the root. Each build() call creates a new, separate retained component.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private ActivityRetainedCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonComponent);
    }
  }

  // Produces an activity component bound to one activity and to the retained component that
  // created this builder.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with NullPointerException. If this setter is never
      // called, build() fails through checkBuilderRequirement.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonComponent, activityRetainedCImpl, activity);
    }
  }

  // Child components built here inherit the activity's retained component, so fragment-level code
  // reaches the same retained scope as its activity.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonComponent, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonComponent, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Needs the enclosing fragment component as well as its ancestors. This is why it can only be
  // reached from FragmentCImpl.
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // ViewModel components hang off the retained component, not the activity, so they survive
  // activity recreation along with it.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A SavedStateHandle is required. Both a null argument and a missing call make the ViewModel
      // component impossible to build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonComponent, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Services are parented directly by the root and have no activity or retained scope.
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private Service service;

    private ServiceCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonComponent, service);
    }
  }

  // No bindings are exposed at this level. It only records its ancestors.
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the host activity's factory, so a fragment sees the same ViewModel key set
      // and retained component as its activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
    @Override
    public void injectItineraryFavoriteTransportModeFilterBottomSheetFragment(
        ItineraryFavoriteTransportModeFilterBottomSheetFragment itineraryFavoriteTransportModeFilterBottomSheetFragment) {
      injectItineraryFavoriteTransportModeFilterBottomSheetFragment2(itineraryFavoriteTransportModeFilterBottomSheetFragment);
    }

    @Override
    public void injectSaveItineraryBottomSheetFragment(
        SaveItineraryBottomSheetFragment saveItineraryBottomSheetFragment) {
      injectSaveItineraryBottomSheetFragment2(saveItineraryBottomSheetFragment);
    }

    /**
     * TrafficInfoRegionalFragment has no members injected here. Its dependencies come through its
     * ViewModel.
     */
    @Override
    public void injectTrafficInfoRegionalFragment(TrafficInfoRegionalFragment trafficInfoRegionalFragment) {
    }

    @CanIgnoreReturnValue
    private ItineraryFavoriteTransportModeFilterBottomSheetFragment injectItineraryFavoriteTransportModeFilterBottomSheetFragment2(
        ItineraryFavoriteTransportModeFilterBottomSheetFragment instance) {
      // A new tracker is created on each injection. Re-injecting the same fragment replaces its
      // tracker with a new one.
      ItineraryFavoriteTransportModeFilterBottomSheetFragment_MembersInjector.injectAnalyticsTracker(instance, createItineraryFilterAnalyticsTracker());
      return instance;
    }

    @CanIgnoreReturnValue
    private SaveItineraryBottomSheetFragment injectSaveItineraryBottomSheetFragment2(
        SaveItineraryBottomSheetFragment instance) {
      SaveItineraryBottomSheetFragment_MembersInjector.injectAnalyticsTracker(instance, createSaveItineraryAnalyticsTracker());
      return instance;
    }

    private ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker createItineraryFilterAnalyticsTracker(
        ) {
      // The tracker comes from a static module method and the application context, so it does not
      // depend on the fragment or its activity.
      return new ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker(ActivityProvidesModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
    }

    private SaveItineraryBottomSheetAnalyticsTracker createSaveItineraryAnalyticsTracker() {
      return new SaveItineraryBottomSheetAnalyticsTracker(ActivityProvidesModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
    }
  }

  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * No members are injected into this activity.
     */
    @Override
    public void injectItineraryDetailsActivity(ItineraryDetailsActivity itineraryDetailsActivity) {
    }

    @Override
    public void injectItinerarySearchDetailsActivity(
        ItinerarySearchDetailsActivity itinerarySearchDetailsActivity) {
      injectItinerarySearchDetailsActivity2(itinerarySearchDetailsActivity);
    }

    @Override
    public void injectTrafficInfoActivity(TrafficInfoActivity trafficInfoActivity) {
    }

    @Override
    public void injectItineraryTrainSearchActivity(
        ItineraryTrainSearchActivity itineraryTrainSearchActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory with a new ViewModelCBuilder tied to this activity's
      // retained component, so ViewModels made through it live in that retained scope.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonComponent, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The capacity of 3 matches the three keys. Adding a Hilt ViewModel means adding its key
      // here, its map entry in getHiltViewModelMap, and a new SwitchingProvider id and case.
      return SetBuilder.<String>newSetBuilder(3).add(ItineraryFavoriteTransportModeFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SaveItineraryFromItineraryDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrafficInfoRegionalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonComponent, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonComponent, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonComponent, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    private ItinerarySearchDetailsActivity injectItinerarySearchDetailsActivity2(
        ItinerarySearchDetailsActivity instance) {
      // The two Edenred use cases are injected in this order. Each gets its own preferences lookup
      // from the root component.
      ItinerarySearchDetailsActivity_MembersInjector.injectShouldShowEdenredPopupUsecase(instance, createShouldShowEdenredPopupUsecase());
      ItinerarySearchDetailsActivity_MembersInjector.injectEdenredPopupIsShownUsecase(instance, createEdenredPopupIsShownUsecase());
      return instance;
    }

    private ShouldShowEdenredPopupUsecase createShouldShowEdenredPopupUsecase() {
      return new ShouldShowEdenredPopupUsecase(singletonComponent.edenredPreferences());
    }

    private EdenredPopupIsShownUsecase createEdenredPopupIsShownUsecase() {
      return new EdenredPopupIsShownUsecase(singletonComponent.edenredPreferences());
    }
  }

  // Holds the ViewModel providers for one SavedStateHandle. Each ViewModel request through the
  // factory builds one of these components.
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ItineraryFavoriteTransportModeFilterViewModel> itineraryFavoriteTransportModeFilterViewModelProvider;

    private Provider<SaveItineraryFromItineraryDetailViewModel> saveItineraryFromItineraryDetailViewModelProvider;

    private Provider<LineApi> lineApiProvider;

    private Provider<TrafficInfoRegionalViewModel> trafficInfoRegionalViewModelProvider;

    private ViewModelCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The providers must be in place before any ViewModel is requested. This component is handed
      // out only after the constructor returns.
      initialize(savedStateHandleParam);

    }

    private EnvBackendDao createEnvBackendDao() {
      // Built from the application context, so it does not hold on to an activity.
      return new EnvBackendDao(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
    }

    private FusionSaveItineraryRepository createSaveItineraryRepository() {
      // Both business services and the DAO are created fresh on every call, so each repository has
      // its own instances.
      return new FusionSaveItineraryRepository(new ItineraryBusinessService(), new FavoriteBusinessService(), createEnvBackendDao());
    }

    private SatisfactionSurveyDataSource createSatisfactionSurveyDataSource() {
      return new SatisfactionSurveyDataSource(ViewModelProvidesModule_ProvideSurveyApiFactory.provideSurveyApi());
    }

    private SatisfactionSurveyPreferences createSatisfactionSurveyPreferences() {
      // Uses the application context, not an activity context, so the preferences object can
      // outlive any one screen.
      return new SatisfactionSurveyPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
    }

    private SatisfactionSurveyRepositoryImpl createSatisfactionSurveyRepositoryImpl() {
      return new SatisfactionSurveyRepositoryImpl(createSatisfactionSurveyDataSource(), createSatisfactionSurveyPreferences());
    }

    private SaveItineraryFromItineraryDetailUseCase createSaveItineraryFromItineraryDetailUseCase(
        ) {
      // Both repositories are built fresh on every call, down to their business services and DAO.
      return new SaveItineraryFromItineraryDetailUseCase(createSaveItineraryRepository(), createSatisfactionSurveyRepositoryImpl());
    }

    private ItineraryFavoriteTransportModeFilterUseCase createItineraryFavoriteTransportModeFilterUseCase(
        ) {
      return new ItineraryFavoriteTransportModeFilterUseCase(new FusionItineraryFavoriteTransportModeFilterRepository());
    }

    private LineRepository createLineRepository() {
      // Reads the shared, cached LineApi, so every LineRepository from this component talks
      // through the same client.
      return new LineRepository(lineApiProvider.get());
    }

    private TrafficInfoRegionalUseCase createTrafficInfoRegionalUseCase() {
      // A new TrafficInfoRegionalRepository is built on every call. Only the LineApi inside is
      // shared.
      return new TrafficInfoRegionalUseCase(createLineRepository(), new TrafficInfoRegionalRepository());
    }

    private SaveItineraryFromItineraryDetailViewModel createSaveItineraryFromItineraryDetailViewModel(
        ) {
      return new SaveItineraryFromItineraryDetailViewModel(createSaveItineraryFromItineraryDetailUseCase());
    }

    private TrafficInfoRegionalViewModel createTrafficInfoRegionalViewModel() {
      return new TrafficInfoRegionalViewModel(createTrafficInfoRegionalUseCase());
    }

    private ItineraryFavoriteTransportModeFilterViewModel createItineraryFavoriteTransportModeFilterViewModel(
        ) {
      // This use case instance is built here for this ViewModel alone. It is not shared with the
      // SaveItineraryFromItineraryDetailViewModel, because neither binding is scoped.
      return new ItineraryFavoriteTransportModeFilterViewModel(createItineraryFavoriteTransportModeFilterUseCase(), createSaveItineraryFromItineraryDetailUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.itineraryFavoriteTransportModeFilterViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 0);
      this.saveItineraryFromItineraryDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 1);
      // Wrapping in DoubleCheck caches the first LineApi, so every LineRepository built by this
      // ViewModel component shares one instance. The three ViewModel providers are left unwrapped,
      // so each of their get() calls builds a new ViewModel. Assignment order here does not
      // matter, since no provider is read until after initialize returns.
      this.lineApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 3));
      this.trafficInfoRegionalViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 2);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must be exactly the ones returned by
      // getViewModelKeys, or the ViewModel factory cannot pair a requested class with its
      // provider. The raw Provider cast is needed because Java generics are invariant: a Provider
      // of a concrete ViewModel type is not a Provider<ViewModel>. The capacity of 3 matches the
      // three entries.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(3).put("com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel", ((Provider) itineraryFavoriteTransportModeFilterViewModelProvider)).put("com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryFromItineraryDetailViewModel", ((Provider) saveItineraryFromItineraryDetailViewModelProvider)).put("com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel", ((Provider) trafficInfoRegionalViewModelProvider)).build();
    }

    /**
     * One class serves every binding of this component, chosen by id, so no separate provider
     * class is needed per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id given at construction picks the binding and must match the ids assigned in
        // initialize. Ids 0 to 2 are the ViewModels and 3 is LineApi, which is why the LineApi
        // field uses 3 even though it is assigned third. An id with no case throws AssertionError
        // carrying that id.
        switch (id) {
          case 0: // com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel 
          return (T) viewModelCImpl.createItineraryFavoriteTransportModeFilterViewModel();

          case 1: // com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryFromItineraryDetailViewModel 
          return (T) viewModelCImpl.createSaveItineraryFromItineraryDetailViewModel();

          case 2: // com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel 
          return (T) viewModelCImpl.createTrafficInfoRegionalViewModel();

          case 3: // org.openapitools.client.apis.LineApi 
          return (T) ViewModelProvidesModule_ProvideLineApiFactory.provideLineApi();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonComponent) {
      this.singletonComponent = singletonComponent;

      // Sets up the lifecycle provider before the component can hand out activity builders or its
      // lifecycle.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes this provider return one ActivityRetainedLifecycle for the life of this
      // retained component, however many times getActivityRetainedLifecycle is called.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonComponent, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same dispatch scheme as the ViewModel providers. Only id 0, the retained lifecycle, is
     * defined here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonComponent;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonComponent,
        Service serviceParam) {
      this.singletonComponent = singletonComponent;


    }
  }

  // Not reusable state. Each build() returns a new root holding whichever modules were set.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private LocalDataModule localDataModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Passing null throws NullPointerException at once, not later at build time.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder localDataModule(LocalDataModule localDataModule) {
      this.localDataModule = Preconditions.checkNotNull(localDataModule);
      return this;
    }

    public MainApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // LocalDataModule is optional and falls back to a default instance. ApplicationContextModule
      // has no default, so build throws IllegalStateException when it was never set.
      if (localDataModule == null) {
        this.localDataModule = new LocalDataModule();
      }
      return new DaggerMainApplication_HiltComponents_SingletonC(applicationContextModule, localDataModule);
    }
  }
}
