package com.velbemex.mmter.ui.common;

/**
 * Interface to add watching object life cycle.
 */

public interface LeakMemoryWatchable {
  /**
   * Any object type is accepted, and nothing here restricts null.
   */
  void watch(Object object);
}
