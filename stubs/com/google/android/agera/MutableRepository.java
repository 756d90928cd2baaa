// Stand-in for Agera (com.google.android.agera:agera, not served): the reactive-repository types the code uses, written from its calls.
package com.google.android.agera;

/** A repository whose value is set with accept; observers are told when it changes. */
public interface MutableRepository<T> extends Repository<T>, Receiver<T> {
}
