/*
 * Dagger factory that builds VersionUtil from a BuildType provider.
 */
package net.grandcentrix.insta.enet.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.di.BuildType;

public final class VersionUtil_Factory implements Factory<VersionUtil> {

    private final Provider<BuildType> buildTypeProvider;

  public VersionUtil_Factory(Provider<BuildType> buildTypeProvider) {
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public VersionUtil get() {
    // Creates a new instance on every call and asks the provider again each time.
    return new VersionUtil(buildTypeProvider.get());
  }

  public static Factory<VersionUtil> create(Provider<BuildType> buildTypeProvider) {
    return new VersionUtil_Factory(buildTypeProvider);
  }

  /**
   * Builds an instance directly from a BuildType, without a provider.
   */
  public static VersionUtil newVersionUtil(BuildType buildType) {
    return new VersionUtil(buildType);
  }

}
