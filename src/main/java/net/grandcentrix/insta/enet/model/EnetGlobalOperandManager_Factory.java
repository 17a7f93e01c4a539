/*
 * Dagger factory for EnetGlobalOperandManager. It holds one Provider per constructor argument and,
 * on each get(), pulls a Context and an EnetThirdPartySystemManager from them and builds a new
 * manager, so sharing a single instance has to happen outside this class. create wraps the two
 * providers, and newEnetGlobalOperandManager calls the package-private constructor directly.
 */
package net.grandcentrix.insta.enet.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnetGlobalOperandManager_Factory implements Factory<EnetGlobalOperandManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EnetThirdPartySystemManager> thirdPartySystemManagerProvider;

  public EnetGlobalOperandManager_Factory(
      Provider<Context> contextProvider,
      Provider<EnetThirdPartySystemManager> thirdPartySystemManagerProvider) {
    this.contextProvider = contextProvider;
    this.thirdPartySystemManagerProvider = thirdPartySystemManagerProvider;
  }

  @Override
  public EnetGlobalOperandManager get() {
    // Both providers are asked on every call, so each new manager receives whatever instances
    // those providers hand out at that moment.
    return new EnetGlobalOperandManager(contextProvider.get(), thirdPartySystemManagerProvider.get());
  }

  public static Factory<EnetGlobalOperandManager> create(
      Provider<Context> contextProvider,
      Provider<EnetThirdPartySystemManager> thirdPartySystemManagerProvider) {
    return new EnetGlobalOperandManager_Factory(contextProvider, thirdPartySystemManagerProvider);
  }

  /** Proxies {@link EnetGlobalOperandManager#EnetGlobalOperandManager} */
  public static EnetGlobalOperandManager newEnetGlobalOperandManager(
      Context context, EnetThirdPartySystemManager thirdPartySystemManager) {
    return new EnetGlobalOperandManager(context, thirdPartySystemManager);
  }
}
