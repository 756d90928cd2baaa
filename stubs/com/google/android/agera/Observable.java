// Stand-in for Agera (com.google.android.agera:agera, not served): the reactive-repository types the code uses, written from its calls.
package com.google.android.agera;

/** Something updatables can listen to. */
public interface Observable {
  void addUpdatable(Updatable updatable);

  void removeUpdatable(Updatable updatable);
}
