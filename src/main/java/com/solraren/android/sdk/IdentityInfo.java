package com.solraren.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

/**
 * Hides config and its sources.
 */
public class IdentityInfo {
  @NonNull
  public final String value;

  @VisibleForTesting
  public IdentityInfo(@NonNull String value, boolean internal) {

    this.value = value;
  }

  @NonNull
  public static IdentityInfo empty() {
    //Internal type does not matter for empty source
    return new IdentityInfo("", false);
  }

  @NonNull
  public static IdentityInfo fromConfig(@NonNull ConfigBuilder.ConfigSource config) {
    // Only the source's value is kept; getValue is the sole accessor.
    return new IdentityInfo(config.getValue(), config.isInternal());
  }

  @NonNull
  public String getValue() {
    return value;
  }

}
