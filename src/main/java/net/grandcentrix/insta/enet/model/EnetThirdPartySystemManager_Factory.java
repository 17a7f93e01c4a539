/*
 * Dagger factory that builds an EnetThirdPartySystemManager from a Provider of the library
 * ThirdPartySystemManager.
 */
package net.grandcentrix.insta.enet.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.grandcentrix.libenet.ThirdPartySystemManager;

public final class EnetThirdPartySystemManager_Factory implements Factory<EnetThirdPartySystemManager> {
  private final Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider;

  public EnetThirdPartySystemManager_Factory(
      Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider) {
    this.thirdPartySystemManagerProvider = thirdPartySystemManagerProvider;
  }

  @Override
  public EnetThirdPartySystemManager get() {
    // Nothing is cached here, so each get() creates a new instance from whatever the provider
    // returns at that moment.
    return new EnetThirdPartySystemManager(thirdPartySystemManagerProvider.get());
  }

  public static Factory<EnetThirdPartySystemManager> create(
      Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider) {
    return new EnetThirdPartySystemManager_Factory(thirdPartySystemManagerProvider);
  }
}
