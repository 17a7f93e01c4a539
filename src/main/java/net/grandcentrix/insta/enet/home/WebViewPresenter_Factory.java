/*
 * Dagger factory that creates a WebViewPresenter on each get() call: it takes a DataManager from
 * its provider, hands it to the presenter's constructor, and then passes the new object through
 * the members injector before returning it.
 */
package net.grandcentrix.insta.enet.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final MembersInjector<WebViewPresenter> webViewPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WebViewPresenter_Factory(
      MembersInjector<WebViewPresenter> webViewPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.webViewPresenterMembersInjector = webViewPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WebViewPresenter get() {
    // Constructor injection runs first and field injection second, so no injected field is set yet
    // while the constructor executes.
    return MembersInjectors.injectMembers(
        webViewPresenterMembersInjector, new WebViewPresenter(dataManagerProvider.get()));
  }

  public static Factory<WebViewPresenter> create(
      MembersInjector<WebViewPresenter> webViewPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WebViewPresenter_Factory(webViewPresenterMembersInjector, dataManagerProvider);
  }
}
