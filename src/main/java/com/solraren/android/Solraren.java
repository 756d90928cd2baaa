package com.solraren.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.agera.MutableRepository;
import com.google.android.agera.Repositories;
import com.google.android.agera.Reservoir;
import com.google.android.agera.Reservoirs;
import com.google.android.agera.Result;

/**
 * Analytics entry point. Tracking starts opted out; the user's choice is stored, read back by
 * init, and held in a repository, and the screens sent while opted in wait in the event stream
 * for the uploader.
 */
public final class Solraren {
  static final String PREFERENCES = "solraren";
  static final String KEY_OPT_IN = "opt_in";

  private static final MutableRepository<Boolean> optedIn = Repositories.mutableRepository(false);
  private static final Reservoir<String> eventStream = Reservoirs.reservoir();

  private Solraren() {
  }

  /** Reads back the choice that optIn or optOut stored, for a new process. */
  public static void init(@NonNull Context context) {
    optedIn.accept(context.getApplicationContext()
        .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_OPT_IN, false));
  }

  public static void optIn(@NonNull Context context) {
    store(context, true);
  }

  /** Stops tracking and drops the screens not yet taken. */
  public static void optOut(@NonNull Context context) {
    store(context, false);
    while (eventStream.get().isPresent()) {
      // drained
    }
  }

  /** Sends a screen view; dropped while opted out. */
  public static void send(@NonNull String screenName) {
    if (optedIn.get()) {
      eventStream.accept(screenName);
    }
  }

  /** Screens sent while opted in, oldest first; each get() takes one ({@link Result#absent()} when none). */
  @NonNull
  public static Reservoir<String> getEventStream() {
    return eventStream;
  }

  private static void store(Context context, boolean value) {
    SharedPreferences preferences = context.getApplicationContext()
        .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    preferences.edit().putBoolean(KEY_OPT_IN, value).apply();
    optedIn.accept(value);
  }
}
