/*
 * Supplies FirebaseAppHelper objects to a Dagger graph: get() pulls a FirebaseLoggingTree from its
 * provider and passes it, with the stored AppModule, to the static getFirebaseAppHelper, which
 * delegates to the module and rejects a null result.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.util.FirebaseAppHelper;
import net.grandcentrix.insta.enet.util.firebase.FirebaseLoggingTree;

public final class AppModule_GetFirebaseAppHelperFactory implements Factory<FirebaseAppHelper> {
  private final AppModule module;

  private final Provider<FirebaseLoggingTree> loggingTreeProvider;

  public AppModule_GetFirebaseAppHelperFactory(AppModule module,
      Provider<FirebaseLoggingTree> loggingTreeProvider) {
    this.module = module;
    this.loggingTreeProvider = loggingTreeProvider;
  }

  @Override
  public FirebaseAppHelper get() {
    // The tree is fetched on each call, not in the constructor, so the provider alone decides
    // whether several helpers share one tree.
    return getFirebaseAppHelper(module, loggingTreeProvider.get());
  }

  public static AppModule_GetFirebaseAppHelperFactory create(AppModule module,
      Provider<FirebaseLoggingTree> loggingTreeProvider) {
    return new AppModule_GetFirebaseAppHelperFactory(module, loggingTreeProvider);
  }

  public static FirebaseAppHelper getFirebaseAppHelper(AppModule instance,
      FirebaseLoggingTree loggingTree) {
    return Preconditions.checkNotNull(instance.getFirebaseAppHelper(loggingTree), "Cannot return null from a non-@Nullable @Provides method");
  }
}
