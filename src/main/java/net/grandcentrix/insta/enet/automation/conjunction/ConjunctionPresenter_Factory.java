/*
 * Builds ConjunctionPresenter instances for Dagger. Each get() pulls one value from each of eight
 * providers and passes them to the presenter constructor. It then runs the members injector on the
 * new instance before returning it. The providers are stored at construction and never replaced,
 * so whether get() hands out shared or fresh dependencies depends on what each Provider returns.
 * create is a static shorthand for the constructor, taking the same arguments in the same order.
 */
package net.grandcentrix.insta.enet.automation.conjunction;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.ConjunctionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;
import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.libenet.AutomationManager;

public final class ConjunctionPresenter_Factory implements Factory<ConjunctionPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods of the presenter.
   */
  private final MembersInjector<ConjunctionPresenter> conjunctionPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ConjunctionHolder> conjunctionHolderProvider;

  private final Provider<AutomationFactory> automationFactoryProvider;

  private final Provider<ActionHolder> actionHolderProvider;

  private final Provider<EnetActionHolder> enetActionHolderProvider;

  private final Provider<OperandHolder> operandHolderProvider;

  private final Provider<OperandFactory> operandFactoryProvider;

  private final Provider<AutomationManager> automationManagerProvider;

  /**
   * Arguments are stored as given; a null provider shows up only when get() calls it.
   */
  public ConjunctionPresenter_Factory(
      MembersInjector<ConjunctionPresenter> conjunctionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ConjunctionHolder> conjunctionHolderProvider,
      Provider<AutomationFactory> automationFactoryProvider,
      Provider<ActionHolder> actionHolderProvider,
      Provider<EnetActionHolder> enetActionHolderProvider,
      Provider<OperandHolder> operandHolderProvider,
      Provider<OperandFactory> operandFactoryProvider,
      Provider<AutomationManager> automationManagerProvider) {
    this.conjunctionPresenterMembersInjector = conjunctionPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.conjunctionHolderProvider = conjunctionHolderProvider;
    this.automationFactoryProvider = automationFactoryProvider;
    this.actionHolderProvider = actionHolderProvider;
    this.enetActionHolderProvider = enetActionHolderProvider;
    this.operandHolderProvider = operandHolderProvider;
    this.operandFactoryProvider = operandFactoryProvider;
    this.automationManagerProvider = automationManagerProvider;
  }

  @Override
  public ConjunctionPresenter get() {
    // Constructor injection happens first and member injection second. injectMembers returns the
    // same instance it was given. Each provider is queried once per call, so repeated get() calls
    // build a new presenter every time.
    return MembersInjectors.injectMembers(
        conjunctionPresenterMembersInjector,
        new ConjunctionPresenter(
            dataManagerProvider.get(),
            conjunctionHolderProvider.get(),
            automationFactoryProvider.get(),
            actionHolderProvider.get(),
            enetActionHolderProvider.get(),
            operandHolderProvider.get(),
            operandFactoryProvider.get(),
            automationManagerProvider.get()));
  }

  /**
   * Static entry point for code that needs a Factory; it adds nothing beyond the constructor.
   */
  public static Factory<ConjunctionPresenter> create(
      MembersInjector<ConjunctionPresenter> conjunctionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<ConjunctionHolder> conjunctionHolderProvider,
      Provider<AutomationFactory> automationFactoryProvider,
      Provider<ActionHolder> actionHolderProvider,
      Provider<EnetActionHolder> enetActionHolderProvider,
      Provider<OperandHolder> operandHolderProvider,
      Provider<OperandFactory> operandFactoryProvider,
      Provider<AutomationManager> automationManagerProvider) {
    return new ConjunctionPresenter_Factory(
        conjunctionPresenterMembersInjector,
        dataManagerProvider,
        conjunctionHolderProvider,
        automationFactoryProvider,
        actionHolderProvider,
        enetActionHolderProvider,
        operandHolderProvider,
        operandFactoryProvider,
        automationManagerProvider);
  }
}
