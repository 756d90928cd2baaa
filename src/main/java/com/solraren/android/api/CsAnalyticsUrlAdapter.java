package com.solraren.android.api;

import androidx.annotation.NonNull;

/**
 * Implemented by a pager adapter whose pages are one screen: the title names that screen.
 */
public interface CsAnalyticsUrlAdapter {
  @NonNull
  String getCsTitle();
}
