package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

/**
 * Sets only the exceptionHandler field on an existing WebViewActivity; nothing is constructed
 * here.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public WebViewActivity_MembersInjector(Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new WebViewActivity_MembersInjector(exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  /**
   * Writes the field directly, so WebViewActivity must keep it non-private and reachable from this
   * package.
   */
  public static void injectExceptionHandler(WebViewActivity instance, ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
