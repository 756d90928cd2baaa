// Stand-in for Agera (com.google.android.agera:agera, not served): the reactive-repository types the code uses, written from its calls.
package com.google.android.agera;

/** A queue: accept adds a value, get takes the oldest one out (absent when empty). */
public interface Reservoir<T> extends Receiver<T>, Repository<Result<T>> {
}
