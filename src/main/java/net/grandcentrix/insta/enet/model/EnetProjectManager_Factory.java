/*
 * Dagger factory for EnetProjectManager that builds a new instance from a ProjectManager provider
 * and a DataManager provider on every get(). create wraps the two providers, and
 * newEnetProjectManager calls the package-private constructor directly.
 */
package net.grandcentrix.insta.enet.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.grandcentrix.libenet.ProjectManager;

public final class EnetProjectManager_Factory implements Factory<EnetProjectManager> {
  private final Provider<ProjectManager> projectManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public EnetProjectManager_Factory(
      Provider<ProjectManager> projectManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.projectManagerProvider = projectManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EnetProjectManager get() {
    // Both providers are asked on each call, so every new manager gets whatever dependency
    // instances they supply at that moment.
    return new EnetProjectManager(projectManagerProvider.get(), dataManagerProvider.get());
  }

  public static Factory<EnetProjectManager> create(
      Provider<ProjectManager> projectManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new EnetProjectManager_Factory(projectManagerProvider, dataManagerProvider);
  }

  /** Proxies {@link EnetProjectManager#EnetProjectManager} */
  public static EnetProjectManager newEnetProjectManager(
      ProjectManager projectManager, DataManager dataManager) {
    return new EnetProjectManager(projectManager, dataManager);
  }
}
