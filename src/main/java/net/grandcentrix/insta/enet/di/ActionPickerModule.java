/*
 * Bindings for the action and operand picker flow. Holders, metadata and the two presenter-factory
 * implementations are marked @ActionPickerScope, so all screens injected from one
 * ActionPickerComponent share them. Presenters are unscoped: each request calls the scoped factory
 * again, passing in the shared holders, metadata and other collaborators. Which concrete presenter
 * comes back is decided by DeviceActionPresenterFactoryImpl or OperandPresenterFactoryImpl. Every
 * method is static, so Dagger never needs an instance of this module.
 */
package net.grandcentrix.insta.enet.di;

import dagger.Provides;

import java.text.NumberFormat;

import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.ConjunctionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.SceneHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.StatusActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.holder.TimerHolder;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionPresenter;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionPresenterFactory;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionPresenterFactoryImpl;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionView;
import net.grandcentrix.insta.enet.actionpicker.param.OperandPresenterFactory;
import net.grandcentrix.insta.enet.actionpicker.param.OperandPresenterFactoryImpl;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractCompareOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractListOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractListOperandView;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractSwitchableDeviceOperandPresenter;
import net.grandcentrix.libenet.ThirdPartySystemManager;

@dagger.Module
public class ActionPickerModule {

    /**
     * Scoped: the first request within a component creates the holder, and every later request in
     * that component gets the same one.
     */
    @Provides
    @ActionPickerScope
    static ActionHolder provideActionHolder() {
        return new ActionHolder();
    }

    @Provides
    @ActionPickerScope
    static ConjunctionHolder provideConjunctionHolder() {
        return new ConjunctionHolder();
    }

    @Provides
    @ActionPickerScope
    static DeviceActionMetadata provideDeviceActionMetadata() {
        return new DeviceActionMetadata();
    }

    /**
     * Unscoped, so every injection triggers a fresh createPresenter call. A new presenter still
     * receives the scoped DeviceActionMetadata and ActionHolder that earlier screens may have
     * written into.
     */
    @Provides
    static DeviceActionPresenter<DeviceActionView> provideDeviceParameterPresenter(
            DeviceActionPresenterFactory factory,
            DataManager dataManager,
            DeviceActionMetadata deviceParameterMetadata,
            ActionHolder actionHolder,
            ActionFactory actionFactory,
            ThirdPartySystemManager thirdPartySystemManager
    ) {
        return factory.createPresenter(
                dataManager,
                deviceParameterMetadata,
                actionHolder,
                actionFactory,
                thirdPartySystemManager
        );
    }

    /**
     * The switch, compare and list operand presenters all receive the same scoped OperandMetadata
     * and OperandHolder; they differ only in the factory method that builds them.
     */
    @Provides
    static AbstractSwitchableDeviceOperandPresenter provideSwitchOperandPresenter(
            OperandPresenterFactory factory,
            DataManager dataManager,
            OperandMetadata operandMetadata,
            OperandHolder operandHolder,
            OperandFactory operandFactory
    ) {
        return factory.createSwitchPresenter(dataManager, operandMetadata, operandHolder, operandFactory);
    }

    @Provides
    static AbstractCompareOperandPresenter provideCompareOperandPresenter(
            OperandPresenterFactory factory,
            DataManager dataManager,
            OperandMetadata operandMetadata,
            OperandHolder operandHolder,
            OperandFactory operandFactory,
            @DecimalNumberFormat NumberFormat decimalNumberFormat
    ) {
        return factory.createComparePresenter(
                dataManager,
                operandMetadata,
                operandHolder,
                operandFactory,
                decimalNumberFormat
        );
    }

    /**
     * Unscoped like the other presenters, so each request gets whatever createListPresenter
     * returns for the current shared holder and metadata.
     */
    @Provides
    static AbstractListOperandPresenter<AbstractListOperandView> provideListOperandPresenter(
            OperandPresenterFactory factory,
            DataManager dataManager,
            OperandMetadata operandMetadata,
            OperandHolder operandHolder,
            OperandFactory operandFactory
    ) {
        return factory.createListPresenter(dataManager, operandMetadata, operandHolder, operandFactory);
    }

    /**
     * Scoped separately from ActionHolder; since the two are distinct types, Dagger keeps one
     * instance of each per component.
     */
    @Provides
    @ActionPickerScope
    static EnetActionHolder provideEnetActionHolder() {
        return new EnetActionHolder();
    }

    @Provides
    @ActionPickerScope
    static OperandHolder provideOperandHolder() {
        return new OperandHolder();
    }

    @Provides
    @ActionPickerScope
    static OperandMetadata provideOperandMetadata() {
        return new OperandMetadata();
    }

    /**
     * Binds the interface to its implementation here, so replacing the Impl changes every device
     * action presenter this module supplies without touching the callers.
     */
    @Provides
    @ActionPickerScope
    static DeviceActionPresenterFactory provideActionPresenterFactory() {
        return new DeviceActionPresenterFactoryImpl();
    }

    /**
     * Scoped like its device-action counterpart, so all operand presenters in one component are
     * built by the same factory object.
     */
    @Provides
    @ActionPickerScope
    static OperandPresenterFactory provideOperandPresenterFactory() {
        return new OperandPresenterFactoryImpl();
    }

    @Provides
    @ActionPickerScope
    static SceneHolder provideSceneHolder() {
        return new SceneHolder();
    }

    @Provides
    @ActionPickerScope
    static StatusActionMetadata provideStatusActionMetadata() {
        return new StatusActionMetadata();
    }

    @Provides
    @ActionPickerScope
    static TimerHolder provideTimerHolder() {
        return new TimerHolder();
    }

}
