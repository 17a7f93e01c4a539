/*
 * Creates OperandPickerPresenter instances. Each get() reads the data manager, holder and metadata
 * from their providers, builds the presenter through its injectable constructor, and then runs the
 * members injector on the new instance before returning it.
 */
package net.grandcentrix.insta.enet.operandpicker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;

public final class OperandPickerPresenter_Factory implements Factory<OperandPickerPresenter> {
  /**
   * Runs after construction on every presenter this factory builds.
   */
  private final MembersInjector<OperandPickerPresenter> operandPickerPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OperandHolder> operandHolderProvider;

  private final Provider<OperandMetadata> operandMetadataProvider;

  public OperandPickerPresenter_Factory(
      MembersInjector<OperandPickerPresenter> operandPickerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<OperandHolder> operandHolderProvider,
      Provider<OperandMetadata> operandMetadataProvider) {
    this.operandPickerPresenterMembersInjector = operandPickerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.operandHolderProvider = operandHolderProvider;
    this.operandMetadataProvider = operandMetadataProvider;
  }

  @Override
  public OperandPickerPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, after the injector
    // has filled its fields.
    return MembersInjectors.injectMembers(
        operandPickerPresenterMembersInjector,
        new OperandPickerPresenter(
            dataManagerProvider.get(), operandHolderProvider.get(), operandMetadataProvider.get()));
  }

  /**
   * This is a static factory with the same argument order as the constructor, which it simply
   * wraps.
   */
  public static Factory<OperandPickerPresenter> create(
      MembersInjector<OperandPickerPresenter> operandPickerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<OperandHolder> operandHolderProvider,
      Provider<OperandMetadata> operandMetadataProvider) {
    return new OperandPickerPresenter_Factory(
        operandPickerPresenterMembersInjector,
        dataManagerProvider,
        operandHolderProvider,
        operandMetadataProvider);
  }
}
