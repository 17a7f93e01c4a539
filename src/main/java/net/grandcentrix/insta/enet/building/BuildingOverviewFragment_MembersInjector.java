/*
 * Supplies the presenter to a BuildingOverviewFragment. injectMembers rejects a null fragment with
 * a NullPointerException, then hands the fragment and the presenter provider to
 * AbstractPresenterFragment_MembersInjector.injectMPresenter, which handles the field in the base
 * class. create is a static shortcut for the constructor.
 */
package net.grandcentrix.insta.enet.building;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.mvp.AbstractPresenterFragment_MembersInjector;

public final class BuildingOverviewFragment_MembersInjector
    implements MembersInjector<BuildingOverviewFragment> {
  private final Provider<BuildingOverviewPresenter> mPresenterProvider;

  public BuildingOverviewFragment_MembersInjector(
      Provider<BuildingOverviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildingOverviewFragment> create(
      Provider<BuildingOverviewPresenter> mPresenterProvider) {
    return new BuildingOverviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildingOverviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
