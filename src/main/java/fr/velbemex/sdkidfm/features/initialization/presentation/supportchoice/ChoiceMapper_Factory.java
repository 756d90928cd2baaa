package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice;

import dagger.internal.Factory;

public final class ChoiceMapper_Factory implements Factory<ChoiceMapper> {
  /**
   * The factory has no state, so this one shared instance serves every caller.
   */
  private static final ChoiceMapper_Factory INSTANCE = new ChoiceMapper_Factory();

  public static ChoiceMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Every call returns a new mapper, and nothing is cached here.
   */
  public static ChoiceMapper newInstance() {
    return new ChoiceMapper();
  }

  @Override
  public ChoiceMapper get() {
    return newInstance();
  }
}
