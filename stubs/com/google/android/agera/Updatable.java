// Stand-in for Agera (com.google.android.agera:agera, not served): the reactive-repository types the code uses, written from its calls.
package com.google.android.agera;

/** Told that an observable it listens to has changed. */
public interface Updatable {
  void update();
}
