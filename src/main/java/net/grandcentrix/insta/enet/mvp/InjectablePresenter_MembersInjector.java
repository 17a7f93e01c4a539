/*
 * Assigns InjectablePresenter's mDataManager from a DataManager provider. injectMembers rejects a
 * null target with a descriptive NullPointerException, and the static injectMDataManager sets the
 * same field without that check.
 */
package net.grandcentrix.insta.enet.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;

public final class InjectablePresenter_MembersInjector implements MembersInjector<InjectablePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public InjectablePresenter_MembersInjector(Provider<DataManager> mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<InjectablePresenter> create(Provider<DataManager> mDataManagerProvider) {  
      return new InjectablePresenter_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(InjectablePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether presenters share one DataManager depends on
    // the provider's scope.
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMDataManager(InjectablePresenter instance, Provider<DataManager> mDataManagerProvider) {  
    instance.mDataManager = mDataManagerProvider.get();
  }
}
