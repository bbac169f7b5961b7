/*
 * Provider whose get() builds a new error converter on every call. create() returns one shared
 * factory, which the nested holder creates the first time it is used.
 */
package fr.melvania.android.model;

import unnamed.TypedProvider;

public final class ThalesErrorConverter_Factory implements TypedProvider {
  @Override
  public ThalesErrorConverter get() {
    return newInstance();
  }

  public static ThalesErrorConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThalesErrorConverter newInstance() {
    return new ThalesErrorConverter();
  }

  public static final class InstanceHolder {
    private static final ThalesErrorConverter_Factory INSTANCE = new ThalesErrorConverter_Factory();

    private InstanceHolder() {
    }
  }
}
