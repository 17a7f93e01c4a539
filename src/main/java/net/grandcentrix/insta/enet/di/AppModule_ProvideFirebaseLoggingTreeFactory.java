/*
 * Supplies the FirebaseLoggingTree binding from AppModule; it needs no other dependency, so get()
 * only forwards the stored module to the static provideFirebaseLoggingTree.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.grandcentrix.insta.enet.util.firebase.FirebaseLoggingTree;

public final class AppModule_ProvideFirebaseLoggingTreeFactory implements Factory<FirebaseLoggingTree> {
  private final AppModule module;

  public AppModule_ProvideFirebaseLoggingTreeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseLoggingTree get() {
    return provideFirebaseLoggingTree(module);
  }

  public static AppModule_ProvideFirebaseLoggingTreeFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseLoggingTreeFactory(module);
  }

  public static FirebaseLoggingTree provideFirebaseLoggingTree(AppModule instance) {
    // Each call asks the module again, and a null result throws NullPointerException with the
    // message below because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFirebaseLoggingTree(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
