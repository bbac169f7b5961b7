/*
 * Provider whose get() builds a new WalletErrorConverter on every call. create() returns one
 * shared factory, which the nested holder creates the first time it is used.
 */
package fr.melvania.android.model;

import unnamed.TypedProvider;

public final class WalletErrorConverter_Factory implements TypedProvider {
  @Override
  public WalletErrorConverter get() {
    return newInstance();
  }

  public static WalletErrorConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletErrorConverter newInstance() {
    return new WalletErrorConverter();
  }

  public static final class InstanceHolder {
    private static final WalletErrorConverter_Factory INSTANCE = new WalletErrorConverter_Factory();

    private InstanceHolder() {
    }
  }
}
