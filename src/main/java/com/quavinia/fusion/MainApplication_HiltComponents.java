package com.quavinia.fusion;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.quavinia.fusion.di.hilt.module.ActivityBindingModule;
import com.quavinia.fusion.di.hilt.module.ActivityProvidesModule;
import com.quavinia.fusion.di.hilt.module.LocalDataModule;
import com.quavinia.fusion.di.hilt.module.ViewModelProvidesModule;
import com.quavinia.fusion.feature.itinerary.ui.ItineraryDetailsActivity_GeneratedInjector;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterBottomSheetFragment_GeneratedInjector;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterViewModel_HiltModules;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryBottomSheetFragment_GeneratedInjector;
import com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryFromItineraryDetailViewModel_HiltModules;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchDetailsActivity_GeneratedInjector;
import com.quavinia.fusion.feature.itinerary.ui.result.ItineraryTrainSearchActivity_GeneratedInjector;
import com.quavinia.fusion.feature.trafficinfo.ui.TrafficInfoActivity_GeneratedInjector;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.TrafficInfoRegionalFragment_GeneratedInjector;
import com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Component hierarchy. SingletonC is the root, with ActivityRetainedC and ServiceC as children.
 * ActivityC and ViewModelC sit under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. A child sees every binding of its ancestors.
 */
public final class MainApplication_HiltComponents {
  /**
   * Not instantiable; only the nested types are used.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Children of SingletonC, so services reach application bindings but nothing scoped to an
   * activity.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each ViewModel's BindsModule must be listed here and its KeyModule in ActivityRetainedC. If
   * either is missing, that ViewModel cannot be created through the Hilt factory.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          ActivityBindingModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ItineraryFavoriteTransportModeFilterViewModel_HiltModules.BindsModule.class,
          SaveItineraryFromItineraryDetailViewModel_HiltModules.BindsModule.class,
          TrafficInfoRegionalViewModel_HiltModules.BindsModule.class,
          ViewModelProvidesModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Only activities whose injector interface appears in this implements list can be
   * field-injected. A new injected activity must be added here.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          ActivityProvidesModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ItineraryDetailsActivity_GeneratedInjector,
      ItinerarySearchDetailsActivity_GeneratedInjector,
      ItineraryTrainSearchActivity_GeneratedInjector, TrafficInfoActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
    // The factory uses this builder to open a fresh ViewModelC for each ViewModel it creates.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // This set is filled from the KeyModule entries installed in ActivityRetainedC. ViewModel
    // names not in it fall back to the default factory.
    @HiltViewModelMap.KeySet
    @Override
    public abstract Set<String> getViewModelKeys();
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Lives across configuration changes of one activity, so ActivityRetainedScoped bindings survive
   * rotation.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ItineraryFavoriteTransportModeFilterViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SaveItineraryFromItineraryDetailViewModel_HiltModules.KeyModule.class,
          TrafficInfoRegionalViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Fragments get their injector methods here; a fragment absent from the implements list cannot
   * be injected.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements 
      ItineraryFavoriteTransportModeFilterBottomSheetFragment_GeneratedInjector,
      SaveItineraryBottomSheetFragment_GeneratedInjector,
      TrafficInfoRegionalFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View scoped like ViewC, but parented by FragmentC, so these views can also reach
   * fragment-level bindings.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root component. Bindings from LocalDataModule and ApplicationContextModule are visible
   * everywhere below.
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          LocalDataModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each builder module lets its parent create the named subcomponent; dropping one removes that
   * level. DisableInstallInCheck permits these modules without an InstallIn annotation.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
