/*
 * Creates presenters by taking one DataManager, operand manager and metadata from their providers
 * for each call to get. It then passes the new instance through a members injector before
 * returning it. A static create method builds the factory from the same four inputs.
 */
package net.grandcentrix.insta.enet.operandpicker.device;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetGlobalOperandManager;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;

public final class OperandDevicePresenter_Factory implements Factory<OperandDevicePresenter> {
  /**
   * Runs on every new presenter after construction, so any field injection in its superclasses
   * happens after the constructor has run.
   */
  private final MembersInjector<OperandDevicePresenter> operandDevicePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<EnetGlobalOperandManager> globalOperandManagerProvider;
  private final Provider<OperandMetadata> operandMetadataProvider;

  public OperandDevicePresenter_Factory(
      MembersInjector<OperandDevicePresenter> operandDevicePresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider,
      Provider<EnetGlobalOperandManager> globalOperandManagerProvider,
      Provider<OperandMetadata> operandMetadataProvider) {  
    this.operandDevicePresenterMembersInjector = operandDevicePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.globalOperandManagerProvider = globalOperandManagerProvider;
    this.operandMetadataProvider = operandMetadataProvider;
  }

  @Override
  public OperandDevicePresenter get() {  
    // Providers are read on each call to get, so each returned presenter is a new object. Whether
    // its dependencies are shared depends on the providers' scopes.
    return MembersInjectors.injectMembers(
        operandDevicePresenterMembersInjector,
        new OperandDevicePresenter(
            dataManagerProvider.get(), globalOperandManagerProvider.get(), operandMetadataProvider.get()));
  }

  /**
   * Gives the same result as the constructor. It lets callers depend on the Factory interface
   * instead of this class.
   */
  public static Factory<OperandDevicePresenter> create(
      MembersInjector<OperandDevicePresenter> operandDevicePresenterMembersInjector, 
      Provider<DataManager> dataManagerProvider,
      Provider<EnetGlobalOperandManager> globalOperandManagerProvider,
      Provider<OperandMetadata> operandMetadataProvider) {  
    return new OperandDevicePresenter_Factory(
        operandDevicePresenterMembersInjector, dataManagerProvider, globalOperandManagerProvider, operandMetadataProvider);
  }
}
