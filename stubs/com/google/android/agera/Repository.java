// Stand-in for Agera (com.google.android.agera:agera, not served): the reactive-repository types the code uses, written from its calls.
package com.google.android.agera;

/** An observable that holds a value. */
public interface Repository<T> extends Observable, Supplier<T> {
}
