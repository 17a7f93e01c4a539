/*
 * Builds AstroModePresenter instances for Dagger. Each get pulls a DataManager, a TimerHolder and
 * an EnetAstroCalendar from their providers, constructs a new presenter with them and then runs
 * the members injector on it. create is a static shorthand for the constructor with the same four
 * arguments.
 */
package net.grandcentrix.insta.enet.automation.astromode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.TimerHolder;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetAstroCalendar;

public final class AstroModePresenter_Factory implements Factory<AstroModePresenter> {
  /**
   * Applied after construction to fill whatever members of the presenter are injected outside its
   * constructor.
   */
  private final MembersInjector<AstroModePresenter> astroModePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<TimerHolder> timerHolderProvider;
  private final Provider<EnetAstroCalendar> enetAstroCalendarProvider;

  public AstroModePresenter_Factory(
      MembersInjector<AstroModePresenter> astroModePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<TimerHolder> timerHolderProvider,
      Provider<EnetAstroCalendar> enetAstroCalendarProvider) {
    this.astroModePresenterMembersInjector = astroModePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.timerHolderProvider = timerHolderProvider;
    this.enetAstroCalendarProvider = enetAstroCalendarProvider;
  }

  @Override
  public AstroModePresenter get() {
    // The providers are asked on every call, so each get returns a new presenter; whether the
    // dependencies are shared depends on the providers.
    return MembersInjectors.injectMembers(
        astroModePresenterMembersInjector,
        new AstroModePresenter(
            dataManagerProvider.get(), timerHolderProvider.get(), enetAstroCalendarProvider.get()));
  }

  public static Factory<AstroModePresenter> create(
      MembersInjector<AstroModePresenter> astroModePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<TimerHolder> timerHolderProvider,
      Provider<EnetAstroCalendar> enetAstroCalendarProvider) {
    return new AstroModePresenter_Factory(
        astroModePresenterMembersInjector,
        dataManagerProvider,
        timerHolderProvider,
        enetAstroCalendarProvider);
  }
}
