package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

public final class SupportChoiceViewModel_Factory implements Factory<SupportChoiceViewModel> {
  private final Provider<ChoiceMapper> choiceMapperProvider;

  private final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  /**
   * Both dependencies stay unresolved until get(), so building this factory never touches the
   * mapper or the repository.
   */
  public SupportChoiceViewModel_Factory(Provider<ChoiceMapper> choiceMapperProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    this.choiceMapperProvider = choiceMapperProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
  }

  public static SupportChoiceViewModel_Factory create(
      Provider<ChoiceMapper> choiceMapperProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    return new SupportChoiceViewModel_Factory(choiceMapperProvider, nfcSelectedFeatureRepositoryProvider);
  }

  /**
   * Argument order matches the view model constructor: mapper first, then repository.
   */
  public static SupportChoiceViewModel newInstance(ChoiceMapper choiceMapper,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository) {
    return new SupportChoiceViewModel(choiceMapper, nfcSelectedFeatureRepository);
  }

  @Override
  public SupportChoiceViewModel get() {
    // Each call builds a new view model and asks both providers again. The mapper provider may
    // hand out a fresh mapper every time.
    return newInstance(choiceMapperProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
  }
}
