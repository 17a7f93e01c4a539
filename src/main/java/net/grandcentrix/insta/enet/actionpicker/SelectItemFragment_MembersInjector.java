package net.grandcentrix.insta.enet.actionpicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.item.ListItem;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterFragment_MembersInjector;

public final class SelectItemFragment_MembersInjector<
        P extends AbstractPickerListPresenter<?, ? super I> & SelectItemFragment.OnSelectItemListener<? super I>,
        I extends ListItem>
    implements MembersInjector<SelectItemFragment<P, I>> {
  private final Provider<P> mPresenterProvider;

  public SelectItemFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends AbstractPickerListPresenter<?, ? super I> & SelectItemFragment.OnSelectItemListener<? super I>, I extends ListItem> MembersInjector<SelectItemFragment<P, I>> create(
      Provider<P> mPresenterProvider) {
    return new SelectItemFragment_MembersInjector<P, I>(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectItemFragment<P, I> instance) {
    // A null target fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
