/*
 * Creates OperandRoomPresenter instances for injection. get reads each of the three providers,
 * passes the values to the constructor in the order data manager, operand metadata, global operand
 * manager, and then runs the members injector over the new presenter before returning it. No
 * instance is cached here, so every get call builds a new presenter and asks each provider again.
 * create is a static shorthand that takes the same four arguments as the constructor.
 */
package net.grandcentrix.insta.enet.operandpicker.room;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.EnetGlobalOperandManager;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;

public final class OperandRoomPresenter_Factory implements Factory<OperandRoomPresenter> {
  private final MembersInjector<OperandRoomPresenter> operandRoomPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OperandMetadata> operandMetadataProvider;

  private final Provider<EnetGlobalOperandManager> globalOperandManagerProvider;

  public OperandRoomPresenter_Factory(
      MembersInjector<OperandRoomPresenter> operandRoomPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<OperandMetadata> operandMetadataProvider,
      Provider<EnetGlobalOperandManager> globalOperandManagerProvider) {  
    this.operandRoomPresenterMembersInjector = operandRoomPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.operandMetadataProvider = operandMetadataProvider;
    this.globalOperandManagerProvider = globalOperandManagerProvider;
  }

  @Override
  public OperandRoomPresenter get() {  
    // Member injection runs only after construction, so the constructor cannot rely on any
    // field-injected value being set yet.
    return MembersInjectors.injectMembers(operandRoomPresenterMembersInjector, new OperandRoomPresenter(dataManagerProvider.get(), operandMetadataProvider.get(), globalOperandManagerProvider.get()));
  }

  public static Factory<OperandRoomPresenter> create(
      MembersInjector<OperandRoomPresenter> operandRoomPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<OperandMetadata> operandMetadataProvider,
      Provider<EnetGlobalOperandManager> globalOperandManagerProvider) {  
    return new OperandRoomPresenter_Factory(operandRoomPresenterMembersInjector, dataManagerProvider, operandMetadataProvider, globalOperandManagerProvider);
  }
}
