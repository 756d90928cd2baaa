package com.quavinia.sdknfccommon.installation.di;

import dagger.internal.Factory;

public final class DummyInjectableField_Factory implements Factory<DummyInjectableField> {
  /**
   * The factory holds no state, so one shared instance serves every create() call.
   */
  private static final DummyInjectableField_Factory INSTANCE = new DummyInjectableField_Factory();

  @Override
  public DummyInjectableField get() {
    return newInstance();
  }

  public static DummyInjectableField_Factory create() {
    return INSTANCE;
  }

  /**
   * Every call returns a new DummyInjectableField.
   */
  public static DummyInjectableField newInstance() {
    return new DummyInjectableField();
  }
}
