/*
 * Builds a new EnetWifiInfo on every get call, taking the Context from the given provider at that
 * moment; create is a static shortcut for the constructor.
 */
package net.grandcentrix.insta.enet.remote.connectivity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnetWifiInfo_Factory implements Factory<EnetWifiInfo> {
  private final Provider<Context> contextProvider;

  public EnetWifiInfo_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public EnetWifiInfo get() {  
    return new EnetWifiInfo(contextProvider.get());
  }

  public static Factory<EnetWifiInfo> create(Provider<Context> contextProvider) {  
      return new EnetWifiInfo_Factory(contextProvider);
  }
}
