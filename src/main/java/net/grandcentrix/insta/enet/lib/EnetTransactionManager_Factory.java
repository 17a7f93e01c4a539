/*
 * Supplies EnetTransactionManager instances for dependency injection. Each get() takes a fresh
 * value from each of the three providers and passes them to the constructor. Those values are the
 * connection manager, the LibEnet instance and the third-party system manager. No members injector
 * is involved, and create only wraps the providers in a new factory.
 */
package net.grandcentrix.insta.enet.lib;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager;
import net.grandcentrix.libenet.LibEnet;

public final class EnetTransactionManager_Factory implements Factory<EnetTransactionManager> {
  private final Provider<EnetConnectionManager> enetConnectionManagerProvider;

  private final Provider<LibEnet> mLibEnetProvider;

  private final Provider<EnetThirdPartySystemManager> mEnetThirdPartySystemManagerProvider;

  public EnetTransactionManager_Factory(
      Provider<EnetConnectionManager> enetConnectionManagerProvider,
      Provider<LibEnet> mLibEnetProvider,
      Provider<EnetThirdPartySystemManager> mEnetThirdPartySystemManagerProvider) {
    this.enetConnectionManagerProvider = enetConnectionManagerProvider;
    this.mLibEnetProvider = mLibEnetProvider;
    this.mEnetThirdPartySystemManagerProvider = mEnetThirdPartySystemManagerProvider;
  }

  @Override
  public EnetTransactionManager get() {
    // Argument order must match the constructor's parameter order. Each call builds a new
    // transaction manager, because this factory caches nothing.
    return new EnetTransactionManager(
        enetConnectionManagerProvider.get(),
        mLibEnetProvider.get(),
        mEnetThirdPartySystemManagerProvider.get());
  }

  public static Factory<EnetTransactionManager> create(
      Provider<EnetConnectionManager> enetConnectionManagerProvider,
      Provider<LibEnet> mLibEnetProvider,
      Provider<EnetThirdPartySystemManager> mEnetThirdPartySystemManagerProvider) {
    return new EnetTransactionManager_Factory(enetConnectionManagerProvider, mLibEnetProvider, mEnetThirdPartySystemManagerProvider);
  }
}
