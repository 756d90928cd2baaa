package com.quavinia.fusion.feature.trafficinfo.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = TrafficInfoRegionalViewModel.class
)
public interface TrafficInfoRegionalViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quavinia.fusion.feature.trafficinfo.viewmodels.TrafficInfoRegionalViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TrafficInfoRegionalViewModel_AssistedFactory factory);
}
