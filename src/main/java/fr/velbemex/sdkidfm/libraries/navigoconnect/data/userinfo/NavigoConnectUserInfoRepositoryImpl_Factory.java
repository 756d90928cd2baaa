package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoStatusMapper;

import javax.inject.Provider;

/**
 * Builds a NavigoConnectUserInfoRepositoryImpl from four providers. The factory keeps no instance,
 * so every get() call creates a new repository.
 */
public final class NavigoConnectUserInfoRepositoryImpl_Factory implements Factory<NavigoConnectUserInfoRepositoryImpl> {
  private final Provider<NavigoConnectDataSource> dataSourceProvider;

  private final Provider<UserInfoMapper> userInfoMapperProvider;

  private final Provider<UserInfoStatusMapper> userInfoStatusMapperProvider;

  private final Provider<UserPhotoRepository> userPhotoRepositoryProvider;

  public NavigoConnectUserInfoRepositoryImpl_Factory(
      Provider<NavigoConnectDataSource> dataSourceProvider,
      Provider<UserInfoMapper> userInfoMapperProvider,
      Provider<UserInfoStatusMapper> userInfoStatusMapperProvider,
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.userInfoStatusMapperProvider = userInfoStatusMapperProvider;
    this.userPhotoRepositoryProvider = userPhotoRepositoryProvider;
  }

  @Override
  public NavigoConnectUserInfoRepositoryImpl get() {
    // Each provider is asked once per call, in constructor order. Repositories share a dependency
    // only if the provider behind it is scoped.
    return newInstance(dataSourceProvider.get(), userInfoMapperProvider.get(), userInfoStatusMapperProvider.get(), userPhotoRepositoryProvider.get());
  }

  public static NavigoConnectUserInfoRepositoryImpl_Factory create(
      Provider<NavigoConnectDataSource> dataSourceProvider,
      Provider<UserInfoMapper> userInfoMapperProvider,
      Provider<UserInfoStatusMapper> userInfoStatusMapperProvider,
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    return new NavigoConnectUserInfoRepositoryImpl_Factory(dataSourceProvider, userInfoMapperProvider, userInfoStatusMapperProvider, userPhotoRepositoryProvider);
  }

  /**
   * Builds the repository directly and skips the providers. The argument order must match the
   * repository constructor exactly.
   */
  public static NavigoConnectUserInfoRepositoryImpl newInstance(
      NavigoConnectDataSource dataSource, UserInfoMapper userInfoMapper,
      UserInfoStatusMapper userInfoStatusMapper, UserPhotoRepository userPhotoRepository) {
    return new NavigoConnectUserInfoRepositoryImpl(dataSource, userInfoMapper, userInfoStatusMapper, userPhotoRepository);
  }
}
