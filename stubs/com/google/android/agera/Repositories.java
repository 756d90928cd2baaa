// Stand-in for Agera (com.google.android.agera:agera, not served): the reactive-repository types the code uses, written from its calls.
package com.google.android.agera;

public final class Repositories {
  private Repositories() {
  }

  public static <T> MutableRepository<T> mutableRepository(T initialValue) {
    return new SimpleRepository<>(initialValue);
  }

  private static final class SimpleRepository<T> extends BaseObservable implements MutableRepository<T> {
    private T value;

    SimpleRepository(T value) {
      this.value = value;
    }

    @Override
    public synchronized T get() {
      return value;
    }

    @Override
    public void accept(T newValue) {
      synchronized (this) {
        if (value == null ? newValue == null : value.equals(newValue)) {
          return;
        }
        value = newValue;
      }
      dispatchUpdate();
    }
  }
}
