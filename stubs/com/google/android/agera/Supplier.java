// Stand-in for Agera (com.google.android.agera:agera, not served): the reactive-repository types the code uses, written from its calls.
package com.google.android.agera;

public interface Supplier<T> {
  T get();
}
