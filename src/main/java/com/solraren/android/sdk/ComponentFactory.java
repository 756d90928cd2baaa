package com.solraren.android.sdk;

import androidx.annotation.NonNull;

/**
 * Only createRecorder uses the injected helpers. Every create method returns a new object on each
 * call.
 */
public class ComponentFactory {

  @NonNull
  public final ViewTreeHelper viewTreeHelper;

  @NonNull
  public final EventFilter eventFilter;

  public ComponentFactory(
          @NonNull final ViewTreeHelper viewTreeHelper,
          @NonNull final EventFilter eventFilter) {
    this.viewTreeHelper = viewTreeHelper;
    this.eventFilter = eventFilter;
  }

  @NonNull
  public TouchTracker createTracker() {
    return new TouchTracker();
  }

  @NonNull
  public ScreenRecorder2 createRecorder() {
    return new ScreenRecorder2(viewTreeHelper, eventFilter);
  }

  @NonNull
  public ScrollTracker createSender() {
    return new ScrollTracker();
  }

  @NonNull
  public ViewPagerFinder createNotifier() {
    return new ViewPagerFinder();
  }

}
