// Stand-in for Agera (com.google.android.agera:agera, not served): the reactive-repository types the code uses, written from its calls.
package com.google.android.agera;

import java.util.ArrayDeque;
import java.util.Queue;

public final class Reservoirs {
  private Reservoirs() {
  }

  public static <T> Reservoir<T> reservoir() {
    return new QueueReservoir<>(new ArrayDeque<T>());
  }

  private static final class QueueReservoir<T> extends BaseObservable implements Reservoir<T> {
    private final Queue<T> queue;

    QueueReservoir(Queue<T> queue) {
      this.queue = queue;
    }

    @Override
    public void accept(T value) {
      boolean wasEmpty;
      synchronized (queue) {
        wasEmpty = queue.isEmpty();
        queue.add(value);
      }
      // Updatables are called at once on the calling thread. Agera instead posts the update to the
      // looper of the thread that added them.
      if (wasEmpty) {
        dispatchUpdate();
      }
    }

    @Override
    public Result<T> get() {
      T next;
      boolean more;
      synchronized (queue) {
        next = queue.poll();
        more = !queue.isEmpty();
      }
      if (more) {
        dispatchUpdate();
      }
      return Result.absentIfNull(next);
    }
  }
}
