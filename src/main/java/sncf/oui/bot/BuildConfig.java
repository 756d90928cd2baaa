/**
 * Automatically generated file. DO NOT MODIFY
 */
package sncf.oui.bot;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "sncf.oui.bot";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release. The bot server; a run sets the system property
  // sncf.oui.bot.serverUrl (or assigns this field) to point it at its own server.
  public static String serverUrl = System.getProperty("sncf.oui.bot.serverUrl", "http://127.0.0.1:8734/");
  // The bot server asked whether booking orchestration is on (sncf.oui.bot.orchestrationUrl).
  public static String orchestrationUrl = System.getProperty("sncf.oui.bot.orchestrationUrl", "http://127.0.0.1:8734/");
}
