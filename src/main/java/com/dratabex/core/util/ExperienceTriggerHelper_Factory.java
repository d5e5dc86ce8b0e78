/*
 * Creates ExperienceTriggerHelper objects, which take no constructor arguments. The factory holds
 * no state, so create() always returns one shared factory.
 */
package com.dratabex.core.util;

import dagger.internal.Factory;

public final class ExperienceTriggerHelper_Factory implements Factory<ExperienceTriggerHelper> {
  @Override
  public ExperienceTriggerHelper get() {
    return newInstance();
  }

  public static ExperienceTriggerHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperienceTriggerHelper newInstance() {
    return new ExperienceTriggerHelper();
  }

  /**
   * The holder class is initialized on the first access in create(), so the shared factory is
   * built once and only when first needed.
   */
  private static final class InstanceHolder {
    private static final ExperienceTriggerHelper_Factory INSTANCE = new ExperienceTriggerHelper_Factory();
  }
}
