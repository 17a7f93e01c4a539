/*
 * A Dagger factory that hands out a new AndroidVersionUtil on each get, while create always
 * returns the same shared factory instance.
 */
package net.grandcentrix.insta.enet.util;

import dagger.internal.Factory;

public final class AndroidVersionUtil_Factory implements Factory<AndroidVersionUtil> {
  /**
   * The factory has no state, so one static instance serves every caller of create.
   */
  private static final AndroidVersionUtil_Factory INSTANCE = new AndroidVersionUtil_Factory();

  @Override
  public AndroidVersionUtil get() {
    return new AndroidVersionUtil();
  }

  public static Factory<AndroidVersionUtil> create() {
    return INSTANCE;
  }
}
