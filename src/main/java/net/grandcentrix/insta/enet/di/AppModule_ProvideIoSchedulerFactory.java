/*
 * Supplies the I/O Scheduler binding by calling AppModule.provideIoScheduler, which takes no
 * inputs, on each get(). A null result becomes a NullPointerException, whereas the static proxy
 * returns whatever the module gives.
 */
package net.grandcentrix.insta.enet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideIoSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override 
  public Scheduler get() {
    return Preconditions.checkNotNull(
        module.provideIoScheduler(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new AppModule_ProvideIoSchedulerFactory(module);
  }

  public static Scheduler proxyProvideIoScheduler(AppModule instance) {
    return instance.provideIoScheduler();
  }
}
