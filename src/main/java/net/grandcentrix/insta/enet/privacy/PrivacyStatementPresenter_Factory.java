/*
 * Builds PrivacyStatementPresenter instances. Each one is constructed with a DataManager and a
 * PrivacyStatementManager from their providers, then the members injector runs over the new
 * object. Constructor arguments are therefore in place before any field or method injection the
 * injector performs.
 */
package net.grandcentrix.insta.enet.privacy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;

public final class PrivacyStatementPresenter_Factory implements Factory<PrivacyStatementPresenter> {
  private final MembersInjector<PrivacyStatementPresenter> privacyStatementPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PrivacyStatementManager> statementManagerProvider;

  public PrivacyStatementPresenter_Factory(
      MembersInjector<PrivacyStatementPresenter> privacyStatementPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<PrivacyStatementManager> statementManagerProvider) {
    this.privacyStatementPresenterMembersInjector = privacyStatementPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.statementManagerProvider = statementManagerProvider;
  }

  @Override
  public PrivacyStatementPresenter get() {
    // injectMembers applies the injector to the new presenter and returns that same object, so get
    // never hands out a presenter that has not been injected.
    return MembersInjectors.injectMembers(
        privacyStatementPresenterMembersInjector,
        new PrivacyStatementPresenter(dataManagerProvider.get(), statementManagerProvider.get()));
  }

  public static Factory<PrivacyStatementPresenter> create(
      MembersInjector<PrivacyStatementPresenter> privacyStatementPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<PrivacyStatementManager> statementManagerProvider) {
    return new PrivacyStatementPresenter_Factory(
        privacyStatementPresenterMembersInjector, dataManagerProvider, statementManagerProvider);
  }
}
