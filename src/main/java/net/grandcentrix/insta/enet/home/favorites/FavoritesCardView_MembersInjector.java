/*
 * Dagger members injector that sets the injected fields of FavoritesCardView from providers.
 * injectMembers first fills the device factory field inherited from DeviceListCardView through
 * that class's injector, then sets the favorites adapter and the presenter. The static inject
 * methods each set a single field.
 */
package net.grandcentrix.insta.enet.home.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.widget.DeviceListCardView_MembersInjector;
import net.grandcentrix.insta.enet.widget.adapter.device.FavoritesMixedDeviceAdapter;

public final class FavoritesCardView_MembersInjector
    implements MembersInjector<FavoritesCardView> {
  private final Provider<DeviceFactory> mDeviceFactoryProvider;

  private final Provider<FavoritesMixedDeviceAdapter> mFavoritesAdapterProvider;

  private final Provider<FavoritesModulePresenter> mFavoritesModulePresenterProvider;

  public FavoritesCardView_MembersInjector(
      Provider<DeviceFactory> mDeviceFactoryProvider,
      Provider<FavoritesMixedDeviceAdapter> mFavoritesAdapterProvider,
      Provider<FavoritesModulePresenter> mFavoritesModulePresenterProvider) {
    this.mDeviceFactoryProvider = mDeviceFactoryProvider;
    this.mFavoritesAdapterProvider = mFavoritesAdapterProvider;
    this.mFavoritesModulePresenterProvider = mFavoritesModulePresenterProvider;
  }

  @Override
  public void injectMembers(FavoritesCardView instance) {
    // A null target fails fast with a NullPointerException instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before the subclass's own fields, so both levels of the hierarchy
    // are filled in one call.
    DeviceListCardView_MembersInjector.injectMDeviceFactory(instance, mDeviceFactoryProvider);
    // Each get() asks the provider anew, so whether the card gets a shared or a fresh adapter and
    // presenter depends on how those bindings are scoped.
    instance.mFavoritesAdapter = mFavoritesAdapterProvider.get();
    instance.mFavoritesModulePresenter = mFavoritesModulePresenterProvider.get();
  }

  public static MembersInjector<FavoritesCardView> create(
      Provider<DeviceFactory> mDeviceFactoryProvider,
      Provider<FavoritesMixedDeviceAdapter> mFavoritesAdapterProvider,
      Provider<FavoritesModulePresenter> mFavoritesModulePresenterProvider) {
    return new FavoritesCardView_MembersInjector(
        mDeviceFactoryProvider, mFavoritesAdapterProvider, mFavoritesModulePresenterProvider);
  }

  public static void injectMFavoritesAdapter(
      FavoritesCardView instance, Provider<FavoritesMixedDeviceAdapter> mFavoritesAdapterProvider) {
    instance.mFavoritesAdapter = mFavoritesAdapterProvider.get();
  }

  public static void injectMFavoritesModulePresenter(
      FavoritesCardView instance,
      Provider<FavoritesModulePresenter> mFavoritesModulePresenterProvider) {
    instance.mFavoritesModulePresenter = mFavoritesModulePresenterProvider.get();
  }
}
