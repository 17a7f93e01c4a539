/*
 * Builds TimerPresenter instances for Dagger. Each get() call pulls one value from every provider,
 * passes the values to the presenter constructor in its parameter order, then runs the members
 * injector on the new instance before returning it. The static create method only bundles the
 * providers into a factory, so nothing is resolved until get() is called.
 */
package net.grandcentrix.insta.enet.automation.timer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.TimerHolder;
import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.libenet.AutomationManager;

public final class TimerPresenter_Factory implements Factory<TimerPresenter> {
  /**
   * Applied after construction to fill any injected fields and methods of the new presenter.
   */
  private final MembersInjector<TimerPresenter> timerPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<TimerHolder> timerHolderProvider;
  private final Provider<AutomationFactory> automationFactoryProvider;
  private final Provider<ActionHolder> actionHolderProvider;
  private final Provider<EnetActionHolder> enetActionHolderProvider;
  private final Provider<AutomationManager> automationManagerProvider;
  private final Provider<DeviceActionMetadata> deviceActionMetadataProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public TimerPresenter_Factory(
      MembersInjector<TimerPresenter> timerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<TimerHolder> timerHolderProvider,
      Provider<AutomationFactory> automationFactoryProvider,
      Provider<ActionHolder> actionHolderProvider,
      Provider<EnetActionHolder> enetActionHolderProvider,
      Provider<AutomationManager> automationManagerProvider,
      Provider<DeviceActionMetadata> deviceActionMetadataProvider) {
    this.timerPresenterMembersInjector = timerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.timerHolderProvider = timerHolderProvider;
    this.automationFactoryProvider = automationFactoryProvider;
    this.actionHolderProvider = actionHolderProvider;
    this.enetActionHolderProvider = enetActionHolderProvider;
    this.automationManagerProvider = automationManagerProvider;
    this.deviceActionMetadataProvider = deviceActionMetadataProvider;
  }

  @Override
  public TimerPresenter get() {
    // Nothing is cached, so every call creates a fresh presenter with fresh provider values. The
    // argument order must match the TimerPresenter constructor's parameter order.
    return MembersInjectors.injectMembers(
        timerPresenterMembersInjector,
        new TimerPresenter(
            dataManagerProvider.get(),
            timerHolderProvider.get(),
            automationFactoryProvider.get(),
            actionHolderProvider.get(),
            enetActionHolderProvider.get(),
            automationManagerProvider.get(),
            deviceActionMetadataProvider.get()));
  }

  /**
   * Same as calling the constructor, but returned as the Factory interface.
   */
  public static Factory<TimerPresenter> create(
      MembersInjector<TimerPresenter> timerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<TimerHolder> timerHolderProvider,
      Provider<AutomationFactory> automationFactoryProvider,
      Provider<ActionHolder> actionHolderProvider,
      Provider<EnetActionHolder> enetActionHolderProvider,
      Provider<AutomationManager> automationManagerProvider,
      Provider<DeviceActionMetadata> deviceActionMetadataProvider) {
    return new TimerPresenter_Factory(
        timerPresenterMembersInjector,
        dataManagerProvider,
        timerHolderProvider,
        automationFactoryProvider,
        actionHolderProvider,
        enetActionHolderProvider,
        automationManagerProvider,
        deviceActionMetadataProvider);
  }
}
