// Stand-in for Agera (com.google.android.agera:agera, not served): the reactive-repository types the code uses, written from its calls.
package com.google.android.agera;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the updatables and tells each of them of a change. */
abstract class BaseObservable implements Observable {
  private final List<Updatable> updatables = new CopyOnWriteArrayList<>();

  @Override
  public void addUpdatable(Updatable updatable) {
    if (updatables.contains(updatable)) {
      throw new IllegalStateException("Updatable already added");
    }
    updatables.add(updatable);
  }

  @Override
  public void removeUpdatable(Updatable updatable) {
    if (!updatables.remove(updatable)) {
      throw new IllegalStateException("Updatable not added");
    }
  }

  final void dispatchUpdate() {
    for (Updatable updatable : updatables) {
      updatable.update();
    }
  }
}
