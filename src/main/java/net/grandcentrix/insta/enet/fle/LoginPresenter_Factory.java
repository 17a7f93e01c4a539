/*
 * Holds one provider per LoginPresenter constructor argument, plus a MembersInjector. Each
 * provider is asked for its value at get() time rather than when the factory is built. create is
 * the static entry point and takes the same four arguments.
 */
package net.grandcentrix.insta.enet.fle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.remote.connectivity.EnetWifiInfo;

/**
 * Builds a new LoginPresenter on every get() call, running member injection after construction.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Applied to each new presenter after its constructor has run.
   */
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EnetConnectionManager> connectionManagerProvider;

  private final Provider<EnetWifiInfo> wifiInfoProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<EnetConnectionManager> connectionManagerProvider,
      Provider<EnetWifiInfo> wifiInfoProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.wifiInfoProvider = wifiInfoProvider;
  }

  @Override
  public LoginPresenter get() {
    // Member injection runs after the constructor, so anything injected that way is not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(
            dataManagerProvider.get(), connectionManagerProvider.get(), wifiInfoProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<EnetConnectionManager> connectionManagerProvider,
      Provider<EnetWifiInfo> wifiInfoProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, dataManagerProvider, connectionManagerProvider, wifiInfoProvider);
  }
}
