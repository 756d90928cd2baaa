package com.solraren.android.sdk;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base for screen trackers. Each screen callback builds a name resolver and a log message, then
 * routes both through trackScreen.
 */
public abstract class AbstractScreenTracker implements ScreenObserver {
  @NonNull public final EventSink sender;
  @NonNull public final CsLogger logger;

  @NonNull public final ViewRecorder screenHelper;

  /**
   * Set by setPending and cleared at the end of every trackScreen call, so it affects only the
   * next screen event.
   */
  public boolean transitionPending = false;

  public AbstractScreenTracker(
          @NonNull final EventSink sender,
          @NonNull Logger2 logger2,
          @NonNull CsLogger logger,
          @NonNull final ViewRecorder screenHelper) {
    this.sender = sender;
    this.logger = logger;
    this.screenHelper = screenHelper;
  }

  public void setPending() {
    transitionPending = true;
  }

  public abstract void handleScreen(@NonNull Activity activity, int screenId,
                                    String screenName);

  public final void logMissingWindow(@NonNull Activity activity) {
    logger.d("[OnScreenChanged]: Was called for activity: [%s]  but the activity did not have a Window", activity
            .getClass()
            .getSimpleName());
  }

  @Override
  public void onActivityScreenChanged(@NonNull Activity activity, long timestamp) {
    // An activity change has no custom name, so the alias passed on is empty.
    trackScreen(
            activity,
            new DelayedActivityScreenEvent(transitionPending, screenHelper.getLastScreenName(), new ActivityEvent(activity, sender))
            , new ActivityScreenEvent(activity), timestamp, "");
  }

  @Override
  public void onCustomScreenChanged(@NonNull Activity activity, @Nullable String screenName, long timestamp) {
    trackScreen(
            activity,
            new DelayedActivityScreenEvent(transitionPending, screenHelper.getLastScreenName(), new
                    NamedScreenEvent(activity, screenName, sender)),
            new ActivityScreenEvent(activity), timestamp, screenName);

  }

  @Override
  public void onFragmentScreenChanged(@NonNull Activity activity, @NonNull Fragment fragment, long timestamp) {
    trackScreen(activity,
            new DelayedActivityScreenEvent(this.transitionPending, screenHelper
                    .getLastScreenName(), new FragmentScreenEvent(activity, fragment, sender)),
            new ActivityScreenEvent(activity, fragment), timestamp, "");
  }

  public void trackHiddenScreen(@NonNull Activity activity, @NonNull String screenName, long timestamp) {
    // Uses DelayedScreenEvent, while the other entry points use DelayedActivityScreenEvent.
    trackScreen(
            activity,
            new DelayedScreenEvent(transitionPending, screenHelper.getLastScreenName(), new
                    NamedScreenEvent(activity, screenName, sender)),
            new ActivityScreenEvent(activity, screenName), timestamp, screenName);
  }

  @Override
  public void onNamedScreenChanged(@NonNull Activity activity, @NonNull String screenName, long timestamp) {
    trackScreen(
            activity,
            new DelayedActivityScreenEvent(this.transitionPending, screenHelper
                    .getLastScreenName(), new NamedScreenEvent(activity, screenName, sender)),
            new ActivityScreenEvent(activity, screenName), timestamp, screenName);
  }

  /**
   * Send screen event.
   *
   * @param activity    Reference to activity.
   * @param screenName  Resolves the screen name from the content view.
   * @param eventLogger Logger, describing event.
   * @param timestamp   When the screen has changed.
   * @param alias       Name passed on to the screen handler.
   */
  public final void trackScreen(@NonNull Activity activity,
                                @NonNull ScreenNameResolver<String, ViewGroup> screenName,
                                @NonNull LogMessageProvider<String> eventLogger,
                                long timestamp,
                                String alias) {
    Window window = activity.getWindow();

    if (window != null) {
      // The content root is cast to FrameLayout; any other view type throws ClassCastException
      // here.
      FrameLayout screen = (FrameLayout) window.findViewById(android.R.id.content);
      String nameStr = screenName.resolve(screen);
      // A null name skips the name update, the handler and the log. The pending flag is still
      // reset below.
      if (nameStr != null) {
        // Stored before handleScreen, so the handler already sees the new name.
        screenHelper.setLastScreenName(nameStr);
        // The timestamp is converted to a TimeWindow index, which handleScreen receives as the
        // screen id.
        int index = TimeWindow.toIndex(timestamp);
        handleScreen(activity, index, alias);
        logger.log(eventLogger.getMessage());
      }
    } else {
      logMissingWindow(activity);
    }
    // Reset on every path, including a missing window or an unresolved name, so a pending
    // transition never carries past one attempt.
    transitionPending = false;
  }
}
