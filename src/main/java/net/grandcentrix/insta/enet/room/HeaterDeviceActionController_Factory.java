/*
 * Creates a new HeaterDeviceActionController on each get call and passes it the
 * ThirdPartySystemManager the provider returns at that moment. Each controller wraps that manager
 * in its own EnetThirdPartySystemManager. Instances from separate calls share no long-press state.
 */
package net.grandcentrix.insta.enet.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.grandcentrix.libenet.ThirdPartySystemManager;

public final class HeaterDeviceActionController_Factory implements Factory<HeaterDeviceActionController> {
  private final Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider;

  public HeaterDeviceActionController_Factory(
      Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider) {
    this.thirdPartySystemManagerProvider = thirdPartySystemManagerProvider;
  }

  @Override
  public HeaterDeviceActionController get() {
    return new HeaterDeviceActionController(thirdPartySystemManagerProvider.get());
  }

  public static Factory<HeaterDeviceActionController> create(
      Provider<ThirdPartySystemManager> thirdPartySystemManagerProvider) {
    return new HeaterDeviceActionController_Factory(thirdPartySystemManagerProvider);
  }
}
