/*
 * Builds the app's whole dependency graph and uses it to fill fields of screens, views and
 * presenters. The Builder gathers three module objects, and the constructor then wires every
 * Provider and MembersInjector in two passes. Providers wrapped in DoubleCheck build their object
 * once and reuse it, so LibEnet, the DataManager and the connection managers are shared app-wide.
 * Bare factories build a new object, such as a presenter, on every request. The three plus methods
 * open child graphs that reuse the parent's providers and add their own per-instance holders.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.App_MembersInjector;
import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.HomeActivity_MembersInjector;
import net.grandcentrix.insta.enet.HomePresenter;
import net.grandcentrix.insta.enet.HomePresenter_Factory;
import net.grandcentrix.insta.enet.account.create.CreateAccountActivity;
import net.grandcentrix.insta.enet.account.create.CreateAccountActivity_MembersInjector;
import net.grandcentrix.insta.enet.account.create.CreateAccountPresenter_Factory;
import net.grandcentrix.insta.enet.account.edit.EditAccountActivity;
import net.grandcentrix.insta.enet.account.edit.EditAccountActivity_MembersInjector;
import net.grandcentrix.insta.enet.account.edit.EditAccountPresenter_Factory;
import net.grandcentrix.insta.enet.account.edit.EditCurrentAccountActivity;
import net.grandcentrix.insta.enet.account.edit.EditCurrentAccountActivity_MembersInjector;
import net.grandcentrix.insta.enet.account.edit.EditCurrentAccountPresenter;
import net.grandcentrix.insta.enet.account.edit.EditCurrentAccountPresenter_Factory;
import net.grandcentrix.insta.enet.account.list.AccountListActivity;
import net.grandcentrix.insta.enet.account.list.AccountListActivity_MembersInjector;
import net.grandcentrix.insta.enet.account.list.AccountListPresenter_Factory;
import net.grandcentrix.insta.enet.account.password.ChangePasswordActivity;
import net.grandcentrix.insta.enet.account.password.ChangePasswordActivity_MembersInjector;
import net.grandcentrix.insta.enet.account.password.ChangePasswordPresenter_Factory;
import net.grandcentrix.insta.enet.account.password.ResetPasswordActivity;
import net.grandcentrix.insta.enet.account.password.ResetPasswordActivity_MembersInjector;
import net.grandcentrix.insta.enet.account.password.ResetPasswordPresenter_Factory;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerActivity;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerActivity_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerPresenter_Factory;
import net.grandcentrix.insta.enet.actionpicker.BasePickerPresenter;
import net.grandcentrix.insta.enet.actionpicker.BasePickerPresenter_Factory;
import net.grandcentrix.insta.enet.actionpicker.action.SelectActionFragment;
import net.grandcentrix.insta.enet.actionpicker.action.SelectActionFragment_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.action.SelectActionPresenter;
import net.grandcentrix.insta.enet.actionpicker.action.SelectActionPresenter_Factory;
import net.grandcentrix.insta.enet.actionpicker.conjunction.SelectConjunctionFragment;
import net.grandcentrix.insta.enet.actionpicker.conjunction.SelectConjunctionFragment_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.conjunction.SelectConjunctionPresenter;
import net.grandcentrix.insta.enet.actionpicker.conjunction.SelectConjunctionPresenter_Factory;
import net.grandcentrix.insta.enet.actionpicker.device.SelectDeviceFragment;
import net.grandcentrix.insta.enet.actionpicker.device.SelectDeviceFragment_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.device.SelectDevicePresenter;
import net.grandcentrix.insta.enet.actionpicker.device.SelectDevicePresenter_Factory;
import net.grandcentrix.insta.enet.actionpicker.holder.ActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.ConjunctionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.DeviceActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.holder.EnetActionHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.SceneHolder;
import net.grandcentrix.insta.enet.actionpicker.holder.StatusActionMetadata;
import net.grandcentrix.insta.enet.actionpicker.holder.TimerHolder;
import net.grandcentrix.insta.enet.actionpicker.location.SelectLocationForDeviceFragment;
import net.grandcentrix.insta.enet.actionpicker.location.SelectLocationForDeviceFragment_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.location.SelectLocationForDevicePresenter;
import net.grandcentrix.insta.enet.actionpicker.location.SelectLocationForDevicePresenter_Factory;
import net.grandcentrix.insta.enet.actionpicker.location.SelectRoomSettingsFragment;
import net.grandcentrix.insta.enet.actionpicker.location.SelectRoomSettingsFragment_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.location.SelectRoomSettingsPresenter;
import net.grandcentrix.insta.enet.actionpicker.location.SelectRoomSettingsPresenter_Factory;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionFragment;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionFragment_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionPresenter;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionPresenterFactory;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionView;
import net.grandcentrix.insta.enet.actionpicker.param.OperandPresenterFactory;
import net.grandcentrix.insta.enet.actionpicker.scene.SelectSceneFragment;
import net.grandcentrix.insta.enet.actionpicker.scene.SelectSceneFragment_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.scene.SelectScenePresenter;
import net.grandcentrix.insta.enet.actionpicker.scene.SelectScenePresenter_Factory;
import net.grandcentrix.insta.enet.actionpicker.timer.SelectTimerFragment;
import net.grandcentrix.insta.enet.actionpicker.timer.SelectTimerFragment_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.timer.SelectTimerPresenter;
import net.grandcentrix.insta.enet.actionpicker.timer.SelectTimerPresenter_Factory;
import net.grandcentrix.insta.enet.actionpicker.timer.ToggleStatusFragment;
import net.grandcentrix.insta.enet.actionpicker.timer.ToggleStatusFragment_MembersInjector;
import net.grandcentrix.insta.enet.actionpicker.timer.ToggleStatusPresenter;
import net.grandcentrix.insta.enet.actionpicker.timer.ToggleStatusPresenter_Factory;
import net.grandcentrix.insta.enet.automation.AbstractAutomationCardView;
import net.grandcentrix.insta.enet.automation.AbstractAutomationCardView_MembersInjector;
import net.grandcentrix.insta.enet.automation.AutomationOverviewFragment;
import net.grandcentrix.insta.enet.automation.AutomationOverviewFragment_MembersInjector;
import net.grandcentrix.insta.enet.automation.AutomationOverviewPresenter;
import net.grandcentrix.insta.enet.automation.AutomationOverviewPresenter_Factory;
import net.grandcentrix.insta.enet.automation.AutomationPreconditionPresenter;
import net.grandcentrix.insta.enet.automation.AutomationPreconditionPresenter_Factory;
import net.grandcentrix.insta.enet.automation.ConjunctionModuleCardView;
import net.grandcentrix.insta.enet.automation.ConjunctionModuleCardView_MembersInjector;
import net.grandcentrix.insta.enet.automation.ConjunctionModulePresenter_Factory;
import net.grandcentrix.insta.enet.automation.SceneAutomationCardView;
import net.grandcentrix.insta.enet.automation.SceneAutomationCardView_MembersInjector;
import net.grandcentrix.insta.enet.automation.SceneAutomationPresenter;
import net.grandcentrix.insta.enet.automation.SceneAutomationPresenter_Factory;
import net.grandcentrix.insta.enet.automation.TimerModuleCardView;
import net.grandcentrix.insta.enet.automation.TimerModuleCardView_MembersInjector;
import net.grandcentrix.insta.enet.automation.TimerModulePresenter;
import net.grandcentrix.insta.enet.automation.TimerModulePresenter_Factory;
import net.grandcentrix.insta.enet.automation.astromode.AstroModeActivity;
import net.grandcentrix.insta.enet.automation.astromode.AstroModeActivity_MembersInjector;
import net.grandcentrix.insta.enet.automation.astromode.AstroModePresenter;
import net.grandcentrix.insta.enet.automation.astromode.AstroModePresenter_Factory;
import net.grandcentrix.insta.enet.automation.astromode.TimeModeSpinnerAdapter;
import net.grandcentrix.insta.enet.automation.astromode.TimeModeSpinnerAdapter_Factory;
import net.grandcentrix.insta.enet.automation.conjunction.ConjunctionActivity;
import net.grandcentrix.insta.enet.automation.conjunction.ConjunctionActivity_MembersInjector;
import net.grandcentrix.insta.enet.automation.conjunction.ConjunctionPresenter;
import net.grandcentrix.insta.enet.automation.conjunction.ConjunctionPresenter_Factory;
import net.grandcentrix.insta.enet.automation.scene.SceneActivity;
import net.grandcentrix.insta.enet.automation.scene.SceneActivity_MembersInjector;
import net.grandcentrix.insta.enet.automation.scene.ScenePresenter_Factory;
import net.grandcentrix.insta.enet.automation.timer.TimerActivity;
import net.grandcentrix.insta.enet.automation.timer.TimerActivity_MembersInjector;
import net.grandcentrix.insta.enet.automation.timer.TimerPresenter_Factory;
import net.grandcentrix.insta.enet.building.BuildingOverviewFragment;
import net.grandcentrix.insta.enet.building.BuildingOverviewFragment_MembersInjector;
import net.grandcentrix.insta.enet.building.BuildingOverviewPresenter;
import net.grandcentrix.insta.enet.building.BuildingOverviewPresenter_Factory;
import net.grandcentrix.insta.enet.building.HelpDialogFragment;
import net.grandcentrix.insta.enet.building.HelpDialogFragment_MembersInjector;
import net.grandcentrix.insta.enet.building.HelpDialogPresenter;
import net.grandcentrix.insta.enet.building.HelpDialogPresenter_Factory;
import net.grandcentrix.insta.enet.detail.blinds.BlindsDetailActivity;
import net.grandcentrix.insta.enet.detail.blinds.BlindsDetailActivity_MembersInjector;
import net.grandcentrix.insta.enet.detail.blinds.BlindsDetailPresenter;
import net.grandcentrix.insta.enet.detail.blinds.BlindsDetailPresenter_Factory;
import net.grandcentrix.insta.enet.detail.dimmer.DimmerDetailActivity;
import net.grandcentrix.insta.enet.detail.dimmer.DimmerDetailActivity_MembersInjector;
import net.grandcentrix.insta.enet.detail.dimmer.DimmerDetailPresenter;
import net.grandcentrix.insta.enet.detail.dimmer.DimmerDetailPresenter_Factory;
import net.grandcentrix.insta.enet.detail.dimmer.ExtensionDimmerDetailActivity;
import net.grandcentrix.insta.enet.detail.dimmer.ExtensionDimmerDetailActivity_MembersInjector;
import net.grandcentrix.insta.enet.detail.dimmer.ExtensionDimmerDetailPresenter;
import net.grandcentrix.insta.enet.detail.dimmer.ExtensionDimmerDetailPresenter_Factory;
import net.grandcentrix.insta.enet.detail.heater.HeaterDetailActivity;
import net.grandcentrix.insta.enet.detail.heater.HeaterDetailActivity_MembersInjector;
import net.grandcentrix.insta.enet.detail.heater.HeaterDetailPresenter;
import net.grandcentrix.insta.enet.detail.heater.HeaterDetailPresenter_Factory;
import net.grandcentrix.insta.enet.detail.light.ExtensionLightDetailActivity;
import net.grandcentrix.insta.enet.detail.light.ExtensionLightDetailActivity_MembersInjector;
import net.grandcentrix.insta.enet.detail.light.ExtensionLightDetailPresenter;
import net.grandcentrix.insta.enet.detail.light.ExtensionLightDetailPresenter_Factory;
import net.grandcentrix.insta.enet.detail.light.ExtensionSwitchDetailActivity_MembersInjector;
import net.grandcentrix.insta.enet.detail.light.LightDetailActivity;
import net.grandcentrix.insta.enet.detail.light.LightDetailActivity_MembersInjector;
import net.grandcentrix.insta.enet.detail.light.LightDetailPresenter;
import net.grandcentrix.insta.enet.detail.light.LightDetailPresenter_Factory;
import net.grandcentrix.insta.enet.detail.light.TactileLightDetailActivity;
import net.grandcentrix.insta.enet.detail.light.TactileLightDetailActivity_MembersInjector;
import net.grandcentrix.insta.enet.detail.light.TactileLightDetailPresenter;
import net.grandcentrix.insta.enet.detail.light.TactileLightDetailPresenter_Factory;
import net.grandcentrix.insta.enet.detail.switches.ExtensionSwitchDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.ExtensionSwitchDetailPresenter;
import net.grandcentrix.insta.enet.detail.switches.ExtensionSwitchDetailPresenter_Factory;
import net.grandcentrix.insta.enet.detail.switches.SwitchDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.SwitchDetailActivity_MembersInjector;
import net.grandcentrix.insta.enet.detail.switches.SwitchDetailPresenter;
import net.grandcentrix.insta.enet.detail.switches.SwitchDetailPresenter_Factory;
import net.grandcentrix.insta.enet.detail.switches.TactileSwitchDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.TactileSwitchDetailActivity_MembersInjector;
import net.grandcentrix.insta.enet.detail.switches.TactileSwitchDetailPresenter;
import net.grandcentrix.insta.enet.detail.switches.TactileSwitchDetailPresenter_Factory;
import net.grandcentrix.insta.enet.fle.LoginActivity;
import net.grandcentrix.insta.enet.fle.LoginActivity_MembersInjector;
import net.grandcentrix.insta.enet.fle.LoginPresenter;
import net.grandcentrix.insta.enet.fle.LoginPresenter_Factory;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryActivity;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryActivity_MembersInjector;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryPresenter;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryPresenter_Factory;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryService;
import net.grandcentrix.insta.enet.fle.ServerSpinnerAdapter_Factory;
import net.grandcentrix.insta.enet.home.AtHomeFragment;
import net.grandcentrix.insta.enet.home.AtHomeFragment_MembersInjector;
import net.grandcentrix.insta.enet.home.AtHomePresenter;
import net.grandcentrix.insta.enet.home.AtHomePresenter_Factory;
import net.grandcentrix.insta.enet.home.FavoritesSettingsActivity;
import net.grandcentrix.insta.enet.home.FavoritesSettingsActivity_MembersInjector;
import net.grandcentrix.insta.enet.home.FavoritesSettingsPresenter;
import net.grandcentrix.insta.enet.home.FavoritesSettingsPresenter_Factory;
import net.grandcentrix.insta.enet.home.SettingsDrawerFragment;
import net.grandcentrix.insta.enet.home.SettingsDrawerFragment_MembersInjector;
import net.grandcentrix.insta.enet.home.SettingsDrawerPresenter;
import net.grandcentrix.insta.enet.home.SettingsDrawerPresenter_Factory;
import net.grandcentrix.insta.enet.home.WebViewActivity;
import net.grandcentrix.insta.enet.home.WebViewActivity_MembersInjector;
import net.grandcentrix.insta.enet.home.WebViewPresenter;
import net.grandcentrix.insta.enet.home.WebViewPresenter_Factory;
import net.grandcentrix.insta.enet.home.favorites.FavoritesCardView;
import net.grandcentrix.insta.enet.home.favorites.FavoritesCardView_MembersInjector;
import net.grandcentrix.insta.enet.home.favorites.FavoritesModulePresenter_Factory;
import net.grandcentrix.insta.enet.home.scenes.ScenesFavoriteActivity;
import net.grandcentrix.insta.enet.home.scenes.ScenesFavoriteActivity_MembersInjector;
import net.grandcentrix.insta.enet.home.scenes.ScenesFavoritePresenter;
import net.grandcentrix.insta.enet.home.scenes.ScenesFavoritePresenter_Factory;
import net.grandcentrix.insta.enet.home.scenes.ScenesModuleLayout;
import net.grandcentrix.insta.enet.home.scenes.ScenesModuleLayout_MembersInjector;
import net.grandcentrix.insta.enet.home.scenes.ScenesModulePresenter;
import net.grandcentrix.insta.enet.home.scenes.ScenesModulePresenter_Factory;
import net.grandcentrix.insta.enet.home.settings.LicensesActivity;
import net.grandcentrix.insta.enet.home.settings.LicensesActivity_MembersInjector;
import net.grandcentrix.insta.enet.home.settings.LicensesPresenter;
import net.grandcentrix.insta.enet.home.settings.LicensesPresenter_Factory;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager;
import net.grandcentrix.insta.enet.lib.EnetConnectionManager_Factory;
import net.grandcentrix.insta.enet.lib.EnetTransactionManager;
import net.grandcentrix.insta.enet.lib.EnetTransactionManager_Factory;
import net.grandcentrix.insta.enet.lib.ErrorListener;
import net.grandcentrix.insta.enet.lib.ErrorListener_Factory;
import net.grandcentrix.insta.enet.lib.EventListener;
import net.grandcentrix.insta.enet.lib.EventListener_Factory;
import net.grandcentrix.insta.enet.lib.LibEnetAccountUtil;
import net.grandcentrix.insta.enet.lifecycle.callback.DebugActivityLifecycleCallback;
import net.grandcentrix.insta.enet.lifecycle.callback.VersionMismatchLifecycleCallback;
import net.grandcentrix.insta.enet.lifecycle.observer.ConnectivityMonitorLifecycleObserver;
import net.grandcentrix.insta.enet.lifecycle.observer.DataSetChangedLifecycleObserver;
import net.grandcentrix.insta.enet.lifecycle.observer.DozeLifecycleObserver;
import net.grandcentrix.insta.enet.lifecycle.observer.PrivacyStatementLifecycleObserver;
import net.grandcentrix.insta.enet.lifecycle.observer.PrivacyStatementLifecycleObserver_Factory;
import net.grandcentrix.insta.enet.model.AutomationFactory;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.DeviceFactory;
import net.grandcentrix.insta.enet.model.EnetAstroCalendar;
import net.grandcentrix.insta.enet.model.EnetGlobalOperandManager;
import net.grandcentrix.insta.enet.model.EnetGlobalOperandManager_Factory;
import net.grandcentrix.insta.enet.model.EnetProjectManager;
import net.grandcentrix.insta.enet.model.EnetProjectManager_Factory;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager;
import net.grandcentrix.insta.enet.model.EnetThirdPartySystemManager_Factory;
import net.grandcentrix.insta.enet.model.action.ActionFactory;
import net.grandcentrix.insta.enet.model.device.parameter.DeviceParameterFactory;
import net.grandcentrix.insta.enet.model.operand.OperandFactory;
import net.grandcentrix.insta.enet.mvp.InjectablePresenter;
import net.grandcentrix.insta.enet.mvp.InjectablePresenter_MembersInjector;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver;
import net.grandcentrix.insta.enet.net.ConnectionEventObserver_Factory;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver;
import net.grandcentrix.insta.enet.net.DatabaseUpdateObserver_Factory;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver;
import net.grandcentrix.insta.enet.net.ProjectUidChangedObserver_Factory;
import net.grandcentrix.insta.enet.net.TrustedServerCertificateProvider;
import net.grandcentrix.insta.enet.notifications.NotificationsActivity;
import net.grandcentrix.insta.enet.notifications.NotificationsActivity_MembersInjector;
import net.grandcentrix.insta.enet.notifications.NotificationsPresenter;
import net.grandcentrix.insta.enet.notifications.NotificationsPresenter_Factory;
import net.grandcentrix.insta.enet.operandpicker.OperandPickerActivity;
import net.grandcentrix.insta.enet.operandpicker.OperandPickerActivity_MembersInjector;
import net.grandcentrix.insta.enet.operandpicker.OperandPickerPresenter;
import net.grandcentrix.insta.enet.operandpicker.OperandPickerPresenter_Factory;
import net.grandcentrix.insta.enet.operandpicker.device.OperandDeviceFragment;
import net.grandcentrix.insta.enet.operandpicker.device.OperandDeviceFragment_MembersInjector;
import net.grandcentrix.insta.enet.operandpicker.device.OperandDevicePresenter_Factory;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandHolder;
import net.grandcentrix.insta.enet.operandpicker.holder.OperandMetadata;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractCompareOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractListOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractListOperandView;
import net.grandcentrix.insta.enet.operandpicker.operand.AbstractSwitchableDeviceOperandPresenter;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandCompareFragment;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandCompareFragment_MembersInjector;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandListFragment;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandListFragment_MembersInjector;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandSwitchableDeviceFragment;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandSwitchableDeviceFragment_MembersInjector;
import net.grandcentrix.insta.enet.operandpicker.room.OperandRoomFragment;
import net.grandcentrix.insta.enet.operandpicker.room.OperandRoomFragment_MembersInjector;
import net.grandcentrix.insta.enet.operandpicker.room.OperandRoomPresenter;
import net.grandcentrix.insta.enet.operandpicker.room.OperandRoomPresenter_Factory;
import net.grandcentrix.insta.enet.parameter.DeviceParameterHolder;
import net.grandcentrix.insta.enet.parameter.ParameterActivity;
import net.grandcentrix.insta.enet.parameter.ParameterActivity_MembersInjector;
import net.grandcentrix.insta.enet.parameter.ParameterPresenter;
import net.grandcentrix.insta.enet.parameter.ParameterPresenter_Factory;
import net.grandcentrix.insta.enet.parameter.adapter.DeviceParameterAdapter;
import net.grandcentrix.insta.enet.parameter.adapter.DoubleDeviceParameterAdapterDelegate;
import net.grandcentrix.insta.enet.parameter.adapter.IntegerDeviceParameterAdapterDelegate;
import net.grandcentrix.insta.enet.parameter.dialog.EnumDeviceParameterDialogFragment;
import net.grandcentrix.insta.enet.parameter.dialog.EnumDeviceParameterDialogFragment_MembersInjector;
import net.grandcentrix.insta.enet.parameter.dialog.EnumDeviceParameterDialogPresenter;
import net.grandcentrix.insta.enet.parameter.dialog.EnumDeviceParameterDialogPresenter_Factory;
import net.grandcentrix.insta.enet.parameter.dialog.NumericDeviceParameterDialogFragment;
import net.grandcentrix.insta.enet.parameter.dialog.NumericDeviceParameterDialogFragment_MembersInjector;
import net.grandcentrix.insta.enet.parameter.dialog.NumericDeviceParameterDialogPresenter;
import net.grandcentrix.insta.enet.parameter.dialog.NumericDeviceParameterDialogPresenter_Factory;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;
import net.grandcentrix.insta.enet.preferences.BuildingOverviewPreferences;
import net.grandcentrix.insta.enet.preferences.BuildingOverviewPreferences_Factory;
import net.grandcentrix.insta.enet.preferences.ModuleOrderPreferences;
import net.grandcentrix.insta.enet.preferences.ModuleOrderPreferences_Factory;
import net.grandcentrix.insta.enet.preferences.PreferencesStore;
import net.grandcentrix.insta.enet.privacy.PrivacyStatementActivity;
import net.grandcentrix.insta.enet.privacy.PrivacyStatementActivity_MembersInjector;
import net.grandcentrix.insta.enet.privacy.PrivacyStatementManager;
import net.grandcentrix.insta.enet.privacy.PrivacyStatementManager_Factory;
import net.grandcentrix.insta.enet.privacy.PrivacyStatementPresenter_Factory;
import net.grandcentrix.insta.enet.remote.RemoteLoginActivity;
import net.grandcentrix.insta.enet.remote.RemoteLoginActivity_MembersInjector;
import net.grandcentrix.insta.enet.remote.RemoteLoginPresenter_Factory;
import net.grandcentrix.insta.enet.remote.RemoteSettingsActivity;
import net.grandcentrix.insta.enet.remote.RemoteSettingsActivity_MembersInjector;
import net.grandcentrix.insta.enet.remote.RemoteSettingsPresenter;
import net.grandcentrix.insta.enet.remote.RemoteSettingsPresenter_Factory;
import net.grandcentrix.insta.enet.remote.connectivity.ConnectivityChangeBroadcastReceiver;
import net.grandcentrix.insta.enet.remote.connectivity.ConnectivityChangeBroadcastReceiver_Factory;
import net.grandcentrix.insta.enet.remote.connectivity.EnetWifiInfo;
import net.grandcentrix.insta.enet.remote.connectivity.EnetWifiInfo_Factory;
import net.grandcentrix.insta.enet.room.HeaterDeviceActionController;
import net.grandcentrix.insta.enet.room.HeaterDeviceActionController_Factory;
import net.grandcentrix.insta.enet.room.ModuleOrderActivity;
import net.grandcentrix.insta.enet.room.ModuleOrderActivity_MembersInjector;
import net.grandcentrix.insta.enet.room.ModuleOrderPresenter;
import net.grandcentrix.insta.enet.room.ModuleOrderPresenter_Factory;
import net.grandcentrix.insta.enet.room.RoomOverviewActivity;
import net.grandcentrix.insta.enet.room.RoomOverviewActivity_MembersInjector;
import net.grandcentrix.insta.enet.room.RoomOverviewPresenter;
import net.grandcentrix.insta.enet.room.RoomOverviewPresenter_Factory;
import net.grandcentrix.insta.enet.systems.tado.TadoAccountActivity;
import net.grandcentrix.insta.enet.systems.tado.TadoAccountActivity_MembersInjector;
import net.grandcentrix.insta.enet.systems.tado.TadoAccountPresenter;
import net.grandcentrix.insta.enet.systems.tado.TadoAccountPresenter_Factory;
import net.grandcentrix.insta.enet.systems.tado.TadoLoginActivity;
import net.grandcentrix.insta.enet.systems.tado.TadoLoginActivity_MembersInjector;
import net.grandcentrix.insta.enet.systems.tado.TadoLoginPresenter_Factory;
import net.grandcentrix.insta.enet.systems.tado.TadoZoneAssignmentActivity;
import net.grandcentrix.insta.enet.systems.tado.TadoZoneAssignmentActivity_MembersInjector;
import net.grandcentrix.insta.enet.systems.tado.TadoZoneAssignmentPresenter_Factory;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil;
import net.grandcentrix.insta.enet.util.AndroidVersionUtil_Factory;
import net.grandcentrix.insta.enet.util.HockeyAppHelper;
import net.grandcentrix.insta.enet.util.OverlayTerminationFormatter;
import net.grandcentrix.insta.enet.util.OverlayTerminationFormatter_Factory;
import net.grandcentrix.insta.enet.util.VersionUtil;
import net.grandcentrix.insta.enet.util.VersionUtil_Factory;
import net.grandcentrix.insta.enet.util.hockey.HockeyLoggingTree;
import net.grandcentrix.insta.enet.widget.DeviceListCardView;
import net.grandcentrix.insta.enet.widget.DeviceListCardView_MembersInjector;
import net.grandcentrix.insta.enet.widget.adapter.device.FavoritesMixedDeviceAdapter;
import net.grandcentrix.insta.enet.widget.adapter.device.FavoritesMixedDeviceAdapter_Factory;
import net.grandcentrix.insta.enet.widget.dialog.DeferredTimePickerDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.DeferredTimePickerDialogFragment_MembersInjector;
import net.grandcentrix.insta.enet.widget.dialog.DeferredTimePickerPresenter_Factory;
import net.grandcentrix.insta.enet.widget.dialog.TimeOffsetPickerDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.TimeOffsetPickerDialogFragment_MembersInjector;
import net.grandcentrix.insta.enet.widget.dialog.TimeOffsetPickerPresenter_Factory;
import net.grandcentrix.insta.enet.widget.dialog.WeekdayPickerDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.WeekdayPickerDialogFragment_MembersInjector;
import net.grandcentrix.insta.enet.widget.dialog.WeekdayPickerPresenter_Factory;
import net.grandcentrix.libenet.AccountListFacade;
import net.grandcentrix.libenet.AutomationManager;
import net.grandcentrix.libenet.ClientInfo;
import net.grandcentrix.libenet.ConnectionManager;
import net.grandcentrix.libenet.CreateAccountFacade;
import net.grandcentrix.libenet.EditCurrentAccountFacade;
import net.grandcentrix.libenet.ErrorListenerClient;
import net.grandcentrix.libenet.EventListenerClient;
import net.grandcentrix.libenet.FavoriteManager;
import net.grandcentrix.libenet.LibEnet;
import net.grandcentrix.libenet.LocationManager;
import net.grandcentrix.libenet.LoggingClient;
import net.grandcentrix.libenet.MessageManager;
import net.grandcentrix.libenet.ProjectManager;
import net.grandcentrix.libenet.RemoteAccountManager;
import net.grandcentrix.libenet.RpcClient;
import net.grandcentrix.libenet.SecureStorageClient;
import net.grandcentrix.libenet.StandardScene;
import net.grandcentrix.libenet.ThirdPartySystemManager;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by keeping one Provider or MembersInjector field per binding. Every
 * field is assigned while the constructor runs and is not reassigned afterwards, so the shape of
 * the graph is fixed once build() returns. The inject methods only read these fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so one AndroidVersionUtil serves the App and the activity injectors,
   * including those in the child graphs.
   */
  private Provider<AndroidVersionUtil> androidVersionUtilProvider;

  /**
   * Root of the platform-dependent bindings. The database directory, certificate provider, cookie
   * jar, secure storage, both preference stores, scene list, discovery service, Wi-Fi info and
   * spinner adapters all read the Context through this provider.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Directory string computed from the Context and passed to the LibEnet service when that service
   * is first built.
   */
  private Provider<String> getDatabaseDirectoryProvider;

  /**
   * Only the trust-manager binding reads this certificate provider, so it sits at the start of the
   * HTTP chain.
   */
  private Provider<TrustedServerCertificateProvider> provideTrustedServerCertificateProvider;

  /**
   * One X509TrustManager object reaches both the socket factory and the OkHttpClient, so the
   * client and its socket factory are built around the same instance.
   */
  private Provider<X509TrustManager> provideTrustManagerProvider;

  private Provider<SSLSocketFactory> provideSocketFactoryProvider;

  /**
   * The same CookieJar object is handed to the OkHttpClient and to the RPC client, so both hold
   * one cookie store.
   */
  private Provider<CookieJar> provideCookieJarProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * RPC client for LibEnet, built over the shared OkHttpClient.
   */
  private Provider<RpcClient> provideLibEnetRpcClientProvider;

  private Provider<SecureStorageClient> provideSecureStorageClientProvider;

  /**
   * One EventListener is shared by the LibEnet event client, the DataManager, the database-update
   * and data-set observers and many presenters, so they all refer to the same listener object.
   */
  private Provider<EventListener> eventListenerProvider;

  private Provider<EventListenerClient> provideEventListenerClientProvider;

  private Provider<LoggingClient> provideLoggingClientProvider;

  /**
   * Discovery service needed both by the ErrorListener and by the server-discovery presenter.
   */
  private Provider<ServerDiscoveryService> provideServerDiscoveryServiceProvider;

  /**
   * A single ErrorListener reaches its LibEnet client, the version-mismatch callback and the
   * connection-event and project-uid observers.
   */
  private Provider<ErrorListener> errorListenerProvider;

  private Provider<ErrorListenerClient> provideErrorListenerClientProvider;

  /**
   * Scene list built from the Context and passed into LibEnet construction.
   */
  private Provider<ArrayList<StandardScene>> provideStandardScenesProvider;

  private Provider<ClientInfo> provideClientInfoProvider;

  /**
   * Central LibEnet object built once from eight inputs. The connection, location, automation,
   * favorite, message, remote-account, project and third-party managers, the server time zone and
   * several lifecycle observers are all taken from this one instance.
   */
  private Provider<LibEnet> provideLibEnetServiceProvider;

  private Provider<ConnectionManager> provideConnectionManagerProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<AutomationManager> provideAutomationManagerProvider;

  private Provider<DeviceFactory> provideDeviceFactoryProvider;

  /**
   * DataManager built from location, automation, the shared EventListener and device creation; it
   * is passed to the presenters, the connection and project wrappers, the operand factory and the
   * observers.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * General preference store. A second, separate PreferencesStore binding serves only the
   * privacy-statement manager, so the two never share an object.
   */
  private Provider<PreferencesStore> providePreferencesStoreProvider;

  /**
   * App-level connection manager joining LibEnet's ConnectionManager, the DataManager and
   * preferences; the same instance reaches the observers, the transaction manager and the activity
   * injectors.
   */
  private Provider<EnetConnectionManager> enetConnectionManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new receiver. In this class only the
   * connectivity-monitor callback asks for one, and that callback is itself cached.
   */
  private Provider<ConnectivityChangeBroadcastReceiver>
      connectivityChangeBroadcastReceiverProvider;

  private Provider<ConnectivityMonitorLifecycleObserver>
      provideConnectivityMonitorLifecycleCallbackProvider;

  private Provider<DataSetChangedLifecycleObserver>
      provideDataSetChangedLifecycleCallbackProvider;

  private Provider<DebugActivityLifecycleCallback>
      provideDebugActivityLifecycleCallbackProvider;

  private Provider<DozeLifecycleObserver> provideDozeLifecycleCallbackProvider;

  private Provider<VersionMismatchLifecycleCallback>
      provideServerVersionMismatchLifecycleCallbackProvider;

  private Provider<HockeyLoggingTree> provideHockeyLoggingTreeProvider;

  private Provider<HockeyAppHelper> getHockeyAppHelperProvider;

  private Provider<ThirdPartySystemManager> provideThirdPartySystemManagerProvider;

  private Provider<EnetThirdPartySystemManager> enetThirdPartySystemManagerProvider;

  private Provider<EnetTransactionManager> enetTransactionManagerProvider;

  /**
   * Fills the App's fields; inject(App) runs it.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * Cached observer. This one, the database-update observer and the project-uid observer are the
   * three shared objects handed to each activity injector.
   */
  private Provider<ConnectionEventObserver> connectionEventObserverProvider;

  private Provider<DatabaseUpdateObserver> databaseUpdateObserverProvider;

  private Provider<ProjectUidChangedObserver> projectUidChangedObserverProvider;

  /**
   * Unscoped presenter provider, so each HomeActivity injection receives a new HomePresenter.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<FavoriteManager> provideFavoriteManagerProvider;

  private Provider<ScenesFavoritePresenter> scenesFavoritePresenterProvider;

  private MembersInjector<ScenesFavoriteActivity> scenesFavoriteActivityMembersInjector;

  private Provider<MessageManager> provideMessageManagerProvider;

  private Provider<NotificationsPresenter> notificationsPresenterProvider;

  private MembersInjector<NotificationsActivity> notificationsActivityMembersInjector;

  /**
   * Build type read only by VersionUtil.
   */
  private Provider<BuildType> provideBuildTypeProvider;

  private Provider<VersionUtil> versionUtilProvider;

  private Provider<RemoteAccountManager> provideRemoteAccountManagerProvider;

  private Provider<SettingsDrawerPresenter> settingsDrawerPresenterProvider;

  private MembersInjector<SettingsDrawerFragment> settingsDrawerFragmentMembersInjector;

  private Provider<WebViewPresenter> webViewPresenterProvider;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private Provider<BuildingOverviewPreferences> buildingOverviewPreferencesProvider;

  private Provider<BuildingOverviewPresenter> buildingOverviewPresenterProvider;

  private MembersInjector<BuildingOverviewFragment> buildingOverviewFragmentMembersInjector;

  private Provider<ModuleOrderPreferences> moduleOrderPreferencesProvider;

  private Provider<HeaterDeviceActionController> heaterDeviceActionControllerProvider;

  private Provider<RoomOverviewPresenter> roomOverviewPresenterProvider;

  private MembersInjector<RoomOverviewActivity> roomOverviewActivityMembersInjector;

  private Provider<ModuleOrderPresenter> moduleOrderPresenterProvider;

  private MembersInjector<ModuleOrderActivity> moduleOrderActivityMembersInjector;

  private MembersInjector<DeviceListCardView> deviceListCardViewMembersInjector;

  private Provider<DimmerDetailPresenter> dimmerDetailPresenterProvider;

  private MembersInjector<DimmerDetailActivity> dimmerDetailActivityMembersInjector;

  private Provider<BlindsDetailPresenter> blindsDetailPresenterProvider;

  private MembersInjector<BlindsDetailActivity> blindsDetailActivityMembersInjector;

  private Provider<LightDetailPresenter> lightDetailPresenterProvider;

  private MembersInjector<LightDetailActivity> lightDetailActivityMembersInjector;

  private Provider<AtHomePresenter> atHomePresenterProvider;

  private Provider<AutomationPreconditionPresenter> automationPreconditionPresenterProvider;

  private MembersInjector<AtHomeFragment> atHomeFragmentMembersInjector;

  private Provider<FavoritesMixedDeviceAdapter> favoritesMixedDeviceAdapterProvider;

  /**
   * Declared without a type argument, like the other bare Provider fields; passing these along is
   * what the unchecked suppression on the initialize methods covers.
   */
  private Provider favoritesModulePresenterProvider;

  private MembersInjector<FavoritesCardView> favoritesCardViewMembersInjector;

  private Provider<FavoritesSettingsPresenter> favoritesSettingsPresenterProvider;

  private MembersInjector<FavoritesSettingsActivity> favoritesSettingsActivityMembersInjector;

  private Provider<HelpDialogPresenter> helpDialogPresenterProvider;

  private MembersInjector<HelpDialogFragment> helpDialogFragmentMembersInjector;

  private Provider<AutomationOverviewPresenter> automationOverviewPresenterProvider;

  private MembersInjector<AutomationOverviewFragment> automationOverviewFragmentMembersInjector;

  private Provider<TimerModulePresenter> timerModulePresenterProvider;

  private MembersInjector<TimerModuleCardView> timerModuleCardViewMembersInjector;

  private Provider<AutomationFactory> provideAutomationFactoryProvider;

  private Provider<SceneAutomationPresenter> sceneAutomationPresenterProvider;

  private MembersInjector<SceneAutomationCardView> sceneAutomationCardViewMembersInjector;

  /**
   * Scheduler handed only to the server-discovery presenter; the component does not cache it.
   */
  private Provider<Scheduler> provideIoSchedulerProvider;

  private Provider<ServerDiscoveryPresenter> serverDiscoveryPresenterProvider;

  private MembersInjector<ServerDiscoveryActivity> serverDiscoveryActivityMembersInjector;

  private Provider<EnetWifiInfo> enetWifiInfoProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * DebugBuildType binding read only by the login activity injector.
   */
  private Provider<DebugBuildType> provideDebugBuildTypeProvider;

  private Provider serverSpinnerAdapterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider conjunctionModulePresenterProvider;

  private MembersInjector<ConjunctionModuleCardView> conjunctionModuleCardViewMembersInjector;

  private Provider weekdayPickerPresenterProvider;

  private MembersInjector<WeekdayPickerDialogFragment> weekdayPickerDialogFragmentMembersInjector;

  private Provider deferredTimePickerPresenterProvider;

  private MembersInjector<DeferredTimePickerDialogFragment>
      deferredTimePickerDialogFragmentMembersInjector;

  private Provider<SwitchDetailPresenter> switchDetailPresenterProvider;

  private MembersInjector<SwitchDetailActivity> switchDetailActivityMembersInjector;

  private Provider<TactileSwitchDetailPresenter> tactileSwitchDetailPresenterProvider;

  private MembersInjector<TactileSwitchDetailActivity> tactileSwitchDetailActivityMembersInjector;

  private Provider<ScenesModulePresenter> scenesModulePresenterProvider;

  private MembersInjector<ScenesModuleLayout> scenesModuleLayoutMembersInjector;

  private Provider remoteLoginPresenterProvider;

  private MembersInjector<RemoteLoginActivity> remoteLoginActivityMembersInjector;

  private Provider<RemoteSettingsPresenter> remoteSettingsPresenterProvider;

  private MembersInjector<RemoteSettingsActivity> remoteSettingsActivityMembersInjector;

  private MembersInjector<AbstractAutomationCardView> abstractAutomationCardViewMembersInjector;

  private Provider<TactileLightDetailPresenter> tactileLightDetailPresenterProvider;

  private MembersInjector<TactileLightDetailActivity> tactileLightDetailActivityMembersInjector;

  private Provider<ProjectManager> provideProjectManagerProvider;

  private Provider<EnetProjectManager> enetProjectManagerProvider;

  private Provider tadoLoginPresenterProvider;

  private MembersInjector<TadoLoginActivity> tadoLoginActivityMembersInjector;

  private Provider<TadoAccountPresenter> tadoAccountPresenterProvider;

  private MembersInjector<TadoAccountActivity> tadoAccountActivityMembersInjector;

  /**
   * Not cached, so every request asks the module again, using the shared LibEnet instance.
   */
  private Provider<TimeZone> provideServerTimezoneProvider;

  /**
   * Not cached; each OverlayTerminationFormatter that is built runs the module method again for
   * its DateFormat.
   */
  private Provider<DateFormat> provideShortTimeFormatProvider;

  private Provider<OverlayTerminationFormatter> overlayTerminationFormatterProvider;

  private Provider<HeaterDetailPresenter> heaterDetailPresenterProvider;

  private MembersInjector<HeaterDetailActivity> heaterDetailActivityMembersInjector;

  private Provider tadoZoneAssignmentPresenterProvider;

  private MembersInjector<TadoZoneAssignmentActivity> tadoZoneAssignmentActivityMembersInjector;

  /**
   * Injector that sets only the DataManager on an InjectablePresenter.
   */
  private MembersInjector<InjectablePresenter> injectablePresenterMembersInjector;

  private Provider timeOffsetPickerPresenterProvider;

  private MembersInjector<TimeOffsetPickerDialogFragment>
      timeOffsetPickerDialogFragmentMembersInjector;

  private Provider<ActionFactory> providesActionFactoryProvider;

  private Provider<OperandFactory> provideOperandFactoryProvider;

  private Provider<EnetAstroCalendar> provideEnetAstroCalendarProvider;

  /**
   * Decimal NumberFormat used by the compare-operand presenter in the action-picker child graph.
   */
  private Provider<NumberFormat> provideDecimalNumberFormatProvider;

  private Provider<EnetCatalogLocalization> provideEnetCatalogLocalizationProvider;

  private Provider<DecimalFormatSymbols> provideDecimalFormatSymbolsProvider;

  private Provider<ExtensionDimmerDetailPresenter> extensionDimmerDetailPresenterProvider;

  private MembersInjector<ExtensionDimmerDetailActivity> extensionDimmerDetailActivityMembersInjector;

  private Provider<ExtensionLightDetailPresenter> extensionLightDetailPresenterProvider;

  private MembersInjector<ExtensionLightDetailActivity> extensionLightDetailActivityMembersInjector;

  private Provider<ExtensionSwitchDetailPresenter> extensionSwitchDetailPresenterProvider;

  private MembersInjector<ExtensionSwitchDetailActivity> extensionSwitchDetailActivityMembersInjector;

  private Provider<LicensesPresenter> licensesPresenterProvider;

  private MembersInjector<LicensesActivity> licensesActivityMembersInjector;

  /**
   * Privacy-statement store, kept apart from the general preference store above.
   */
  private Provider<PreferencesStore> providePrivacyStatementPreferencesStoreProvider;

  private Provider<PrivacyStatementManager> privacyStatementManagerProvider;

  private Provider privacyStatementPresenterProvider;

  private MembersInjector<PrivacyStatementActivity> privacyStatementActivityMembersInjector;

  /**
   * Observer built from a privacy-statement manager; only HomeActivity receives it.
   */
  private Provider<PrivacyStatementLifecycleObserver> privacyStatementLifecycleObserverProvider;

  /**
   * Runs both wiring passes. initialize2 reads fields set by initialize, such as the DataManager
   * and the shared observers, so the two calls must stay in this order.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point; the caller must set an AppModule before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass. Each create call receives the provider fields as they stand at that moment,
   * so a field must be assigned above the first statement that passes it. Passing it earlier would
   * hand the factory null. The suppression covers bare Provider fields and untyped noOp injectors.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck runs the wrapped factory on the first get() only and returns that cached object
    // afterwards, with locking for concurrent callers. Every binding that must be shared uses this
    // wrapping.
    this.androidVersionUtilProvider =
        DoubleCheck.provider(AndroidVersionUtil_Factory.create());

    // Reads builder.appModule, which build() guarantees is set.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    // First binding that depends on another; it needs the Context provider assigned just above.
    this.getDatabaseDirectoryProvider =
        DoubleCheck.provider(
            LibEnetModule_GetDatabaseDirectoryFactory.create(
                builder.libEnetModule, provideApplicationContextProvider));

    // Certificate provider, then trust manager, then socket factory: each step consumes the
    // previous one, so these assignments must keep this order.
    this.provideTrustedServerCertificateProvider =
        DoubleCheck.provider(
            HttpModule_ProvideTrustedServerCertificateProviderFactory.create(
                builder.httpModule, provideApplicationContextProvider));

    // Cached, so the socket factory and the HTTP client below receive the same trust manager.
    this.provideTrustManagerProvider =
        DoubleCheck.provider(
            HttpModule_ProvideTrustManagerFactory.create(
                builder.httpModule, provideTrustedServerCertificateProvider));

    // Built from the trust manager assigned above and later passed to the HTTP client.
    this.provideSocketFactoryProvider =
        DoubleCheck.provider(
            HttpModule_ProvideSocketFactoryFactory.create(
                builder.httpModule, provideTrustManagerProvider));

    // Created once and reused by the HTTP client and the RPC client below.
    this.provideCookieJarProvider =
        DoubleCheck.provider(
            HttpModule_ProvideCookieJarFactory.create(
                builder.httpModule, provideApplicationContextProvider));

    // Needs the socket factory, the trust manager and the cookie jar, all assigned above.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideHttpClientFactory.create(
                builder.httpModule,
                provideSocketFactoryProvider,
                provideTrustManagerProvider,
                provideCookieJarProvider));

    // Built on the shared OkHttpClient and given the same cookie jar again.
    this.provideLibEnetRpcClientProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideLibEnetRpcClientFactory.create(
                builder.libEnetModule, provideHttpClientProvider, provideCookieJarProvider));

    // Storage for LibEnet, backed by the application Context.
    this.provideSecureStorageClientProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideSecureStorageClientFactory.create(
                builder.libEnetModule, provideApplicationContextProvider));

    // MembersInjectors.noOp() injects nothing, so the EventListener gets only its constructor
    // arguments. Being cached, this single listener serves the event client, DataManager,
    // observers and presenters.
    this.eventListenerProvider = DoubleCheck.provider(EventListener_Factory.create(MembersInjectors.noOp()));

    // Event client for LibEnet, made from the shared EventListener.
    this.provideEventListenerClientProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideEventListenerClientFactory.create(
                builder.libEnetModule, eventListenerProvider));

    // Logging client needing nothing but the module.
    this.provideLoggingClientProvider =
        DoubleCheck.provider(LibEnetModule_ProvideLoggingClientFactory.create(builder.libEnetModule));

    // Must be assigned before the ErrorListener, which takes it as a constructor argument.
    this.provideServerDiscoveryServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideServerDiscoveryServiceFactory.create(
                builder.appModule, provideApplicationContextProvider));

    // The ErrorListener takes the discovery service; its single instance also reaches the
    // version-mismatch callback and two observers.
    this.errorListenerProvider =
        DoubleCheck.provider(
            ErrorListener_Factory.create(MembersInjectors.noOp(), provideServerDiscoveryServiceProvider));

    // Error client for LibEnet, built from the ErrorListener just above.
    this.provideErrorListenerClientProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideErrorListenerClientFactory.create(
                builder.libEnetModule, errorListenerProvider));

    // Scene list built from the Context; one of LibEnet's inputs.
    this.provideStandardScenesProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideStandardScenesFactory.create(
                builder.libEnetModule, provideApplicationContextProvider));

    // Client information taken from the module alone.
    this.provideClientInfoProvider =
        DoubleCheck.provider(LibEnetModule_ProvideClientInfoFactory.create(builder.libEnetModule));

    // LibEnet needs all eight providers above. Moving this statement before any of them would pass
    // a null provider. Because it is cached, every manager derived below comes from one LibEnet
    // object.
    this.provideLibEnetServiceProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideLibEnetServiceFactory.create(
                builder.libEnetModule,
                getDatabaseDirectoryProvider,
                provideLibEnetRpcClientProvider,
                provideSecureStorageClientProvider,
                provideEventListenerClientProvider,
                provideLoggingClientProvider,
                provideErrorListenerClientProvider,
                provideStandardScenesProvider,
                provideClientInfoProvider));

    // ConnectionManager drawn from the shared LibEnet instance; detail, home, at-home and
    // remote-settings presenters read it directly.
    this.provideConnectionManagerProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideConnectionManagerFactory.create(
                builder.libEnetModule, provideLibEnetServiceProvider));

    // Needs both the Context and LibEnet.
    this.provideLocationManagerProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideLocationManagerFactory.create(
                builder.libEnetModule,
                provideApplicationContextProvider,
                provideLibEnetServiceProvider));

    // AutomationManager from LibEnet. It also feeds the automation factory, the action factory and
    // several presenters in the action-picker child graph.
    this.provideAutomationManagerProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideAutomationManagerFactory.create(
                builder.libEnetModule, provideLibEnetServiceProvider));

    // Factory with no dependencies, shared by the DataManager, the device-list and favorites card
    // views and the favorites adapter.
    this.provideDeviceFactoryProvider =
        DoubleCheck.provider(LibEnetModule_ProvideDeviceFactoryFactory.create(builder.libEnetModule));

    // Combines location, automation, the shared EventListener and device creation; it must be set
    // before the presenters and wrappers that take it.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule,
                provideLocationManagerProvider,
                provideAutomationManagerProvider,
                eventListenerProvider,
                provideDeviceFactoryProvider));

    // General store shared by the connection manager and the building-overview and module-order
    // preference wrappers.
    this.providePreferencesStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesStoreFactory.create(
                builder.appModule, provideApplicationContextProvider));

    // Cached; needs LibEnet's ConnectionManager, the DataManager and the general preferences, all
    // set above.
    this.enetConnectionManagerProvider =
        DoubleCheck.provider(
            EnetConnectionManager_Factory.create(
                provideConnectionManagerProvider,
                provideDataManagerProvider,
                providePreferencesStoreProvider));

    // Bare factory with a noOp injector: each get() builds a receiver that gets no field
    // injection.
    this.connectivityChangeBroadcastReceiverProvider =
        ConnectivityChangeBroadcastReceiver_Factory.create(
            MembersInjectors.noOp(),
            provideApplicationContextProvider,
            provideLibEnetServiceProvider,
            enetConnectionManagerProvider);

    // Cached monitor whose factory takes the unscoped receiver provider above.
    this.provideConnectivityMonitorLifecycleCallbackProvider =
        DoubleCheck.provider(
            AppModule_ProvideConnectivityMonitorLifecycleCallbackFactory.create(
                builder.appModule, connectivityChangeBroadcastReceiverProvider));

    // Observer built from the EventListener and LibEnet.
    this.provideDataSetChangedLifecycleCallbackProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataSetChangedLifecycleCallbackFactory.create(
                builder.appModule, eventListenerProvider, provideLibEnetServiceProvider));

    // Callback built from the module alone.
    this.provideDebugActivityLifecycleCallbackProvider =
        DoubleCheck.provider(
            AppModule_ProvideDebugActivityLifecycleCallbackFactory.create(builder.appModule));

    // Observer over the LibEnet instance.
    this.provideDozeLifecycleCallbackProvider =
        DoubleCheck.provider(
            AppModule_ProvideDozeLifecycleCallbackFactory.create(
                builder.appModule, provideLibEnetServiceProvider));

    // Callback combining the ErrorListener and the connection manager.
    this.provideServerVersionMismatchLifecycleCallbackProvider =
        DoubleCheck.provider(
            AppModule_ProvideServerVersionMismatchLifecycleCallbackFactory.create(
                builder.appModule, errorListenerProvider, enetConnectionManagerProvider));

    // Logging tree built from Context; the helper below consumes it, so it comes first.
    this.provideHockeyLoggingTreeProvider =
        DoubleCheck.provider(
            AppModule_ProvideHockeyLoggingTreeFactory.create(
                builder.appModule, provideApplicationContextProvider));

    // Helper combining Context and the logging tree; only the App and HomeActivity receive it.
    this.getHockeyAppHelperProvider =
        DoubleCheck.provider(
            AppModule_GetHockeyAppHelperFactory.create(
                builder.appModule, provideApplicationContextProvider, provideHockeyLoggingTreeProvider));

    // Cached manager, passed both directly to presenters and through the wrapper below.
    this.provideThirdPartySystemManagerProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideThirdPartySystemManagerFactory.create(
                builder.libEnetModule, provideLibEnetServiceProvider));

    // Unscoped wrapper: each request makes a new EnetThirdPartySystemManager, yet all of them
    // receive the one cached ThirdPartySystemManager.
    this.enetThirdPartySystemManagerProvider =
        EnetThirdPartySystemManager_Factory.create(provideThirdPartySystemManagerProvider);

    // Cached; built from the connection manager, LibEnet and the third-party wrapper. The App and
    // several presenters in this class receive the same transaction manager.
    this.enetTransactionManagerProvider =
        DoubleCheck.provider(
            EnetTransactionManager_Factory.create(
                enetConnectionManagerProvider,
                provideLibEnetServiceProvider,
                enetThirdPartySystemManagerProvider));

    // The App receives eight objects: version util, five lifecycle callbacks and observers, the
    // logging helper and the transaction manager; all eight providers are assigned above.
    this.appMembersInjector =
        App_MembersInjector.create(
            androidVersionUtilProvider,
            provideConnectivityMonitorLifecycleCallbackProvider,
            provideDataSetChangedLifecycleCallbackProvider,
            provideDebugActivityLifecycleCallbackProvider,
            provideDozeLifecycleCallbackProvider,
            provideServerVersionMismatchLifecycleCallbackProvider,
            getHockeyAppHelperProvider,
            enetTransactionManagerProvider);

    // Cached and built from the ErrorListener and the connection manager; it is shared by the
    // activity injectors and many presenters.
    this.connectionEventObserverProvider =
        DoubleCheck.provider(
            ConnectionEventObserver_Factory.create(
                errorListenerProvider, enetConnectionManagerProvider));

    // Cached observer over the EventListener and the DataManager.
    this.databaseUpdateObserverProvider =
        DoubleCheck.provider(
            DatabaseUpdateObserver_Factory.create(eventListenerProvider, provideDataManagerProvider));

    // Needs the Context, the ErrorListener and the connection manager.
    this.projectUidChangedObserverProvider =
        DoubleCheck.provider(
            ProjectUidChangedObserver_Factory.create(
                provideApplicationContextProvider, errorListenerProvider, enetConnectionManagerProvider));

    // Store for the privacy statement, separate from the general store set earlier.
    this.providePrivacyStatementPreferencesStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvidePrivacyStatementPreferencesStoreFactory.create(
                builder.appModule, provideApplicationContextProvider));

    // Unscoped: each request builds a new privacy-statement manager, all over the one cached
    // store.
    this.privacyStatementManagerProvider =
        PrivacyStatementManager_Factory.create(providePrivacyStatementPreferencesStoreProvider);

    // Unscoped observer; only HomeActivity receives it.
    this.privacyStatementLifecycleObserverProvider =
        PrivacyStatementLifecycleObserver_Factory.create(privacyStatementManagerProvider);

    // Presenters follow one pattern: a noOp members injector plus constructor providers, with no
    // caching, so each activity injection gets its own presenter.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter>noOp(),
            provideDataManagerProvider,
            provideConnectionManagerProvider);

    // HomeActivity takes the five shared providers like other activities, plus the logging helper,
    // LibEnet, its presenter and the privacy observer.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            getHockeyAppHelperProvider,
            provideLibEnetServiceProvider,
            homePresenterProvider,
            privacyStatementLifecycleObserverProvider);

    // Cached; read by the scene, detail, favorites and scenes-module presenters.
    this.provideFavoriteManagerProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideFavoriteManagerFactory.create(
                builder.libEnetModule, provideLibEnetServiceProvider));

    // Built from the DataManager and the FavoriteManager.
    this.scenesFavoritePresenterProvider =
        ScenesFavoritePresenter_Factory.create(
            MembersInjectors.<ScenesFavoritePresenter>noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider);

    // This activity receives the FavoriteManager directly as well as through its presenter.
    this.scenesFavoriteActivityMembersInjector =
        ScenesFavoriteActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            provideFavoriteManagerProvider,
            scenesFavoritePresenterProvider);

    // Cached; read by the notifications and at-home presenters.
    this.provideMessageManagerProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideMessageManagerFactory.create(
                builder.libEnetModule, provideLibEnetServiceProvider));

    // Presenter combining the DataManager, messages and the EventListener.
    this.notificationsPresenterProvider =
        NotificationsPresenter_Factory.create(
            MembersInjectors.<NotificationsPresenter>noOp(),
            provideDataManagerProvider,
            provideMessageManagerProvider,
            eventListenerProvider);

    // Five shared providers followed by the notifications presenter.
    this.notificationsActivityMembersInjector =
        NotificationsActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            notificationsPresenterProvider);

    // Cached and used only by VersionUtil.
    this.provideBuildTypeProvider =
        DoubleCheck.provider(AppModule_ProvideBuildTypeFactory.create(builder.appModule));

    // Cached; the settings drawer, server discovery and login injectors read it.
    this.versionUtilProvider =
        DoubleCheck.provider(VersionUtil_Factory.create(provideBuildTypeProvider));

    // Cached; used by the settings drawer, remote login and remote settings presenters.
    this.provideRemoteAccountManagerProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideRemoteAccountManagerFactory.create(
                builder.libEnetModule, provideLibEnetServiceProvider));

    // The settings drawer presenter takes six providers, including the connection-event observer
    // and the third-party wrapper; a new presenter per injection.
    this.settingsDrawerPresenterProvider =
        SettingsDrawerPresenter_Factory.create(
            MembersInjectors.<SettingsDrawerPresenter>noOp(),
            provideDataManagerProvider,
            enetConnectionManagerProvider,
            provideRemoteAccountManagerProvider,
            eventListenerProvider,
            connectionEventObserverProvider,
            enetThirdPartySystemManagerProvider);

    // This fragment gets VersionUtil and its presenter, and none of the shared activity observers.
    this.settingsDrawerFragmentMembersInjector =
        SettingsDrawerFragment_MembersInjector.create(
            versionUtilProvider, settingsDrawerPresenterProvider);

    // Presenter needing only the DataManager.
    this.webViewPresenterProvider =
        WebViewPresenter_Factory.create(
            MembersInjectors.<WebViewPresenter>noOp(), provideDataManagerProvider);

    // Five shared providers followed by the web-view presenter.
    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            webViewPresenterProvider);

    // Unscoped wrapper over the general store, so the building-overview and help-dialog presenters
    // each get their own wrapper around the same store.
    this.buildingOverviewPreferencesProvider =
        BuildingOverviewPreferences_Factory.create(providePreferencesStoreProvider);

    // Reads the building-overview preferences, connection events, the EventListener and the
    // ThirdPartySystemManager.
    this.buildingOverviewPresenterProvider =
        BuildingOverviewPresenter_Factory.create(
            MembersInjectors.<BuildingOverviewPresenter>noOp(),
            provideDataManagerProvider,
            buildingOverviewPreferencesProvider,
            connectionEventObserverProvider,
            eventListenerProvider,
            provideThirdPartySystemManagerProvider);

    // The fragment gets only its presenter.
    this.buildingOverviewFragmentMembersInjector =
        BuildingOverviewFragment_MembersInjector.create(buildingOverviewPresenterProvider);

    // Unscoped wrapper over the general store; the room-overview and module-order presenters each
    // get their own.
    this.moduleOrderPreferencesProvider =
        ModuleOrderPreferences_Factory.create(providePreferencesStoreProvider);

    // Unscoped controller over the ThirdPartySystemManager, consumed by the room-overview and
    // favorites-module presenters.
    this.heaterDeviceActionControllerProvider =
        HeaterDeviceActionController_Factory.create(provideThirdPartySystemManagerProvider);

    // Combines module order, connection events, third-party systems and the heater controller.
    this.roomOverviewPresenterProvider =
        RoomOverviewPresenter_Factory.create(
            MembersInjectors.<RoomOverviewPresenter>noOp(),
            provideDataManagerProvider,
            moduleOrderPreferencesProvider,
            connectionEventObserverProvider,
            provideThirdPartySystemManagerProvider,
            heaterDeviceActionControllerProvider);

    // Five shared providers followed by the room-overview presenter.
    this.roomOverviewActivityMembersInjector =
        RoomOverviewActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            roomOverviewPresenterProvider);

    // Shares the module-order preference type with the room-overview presenter.
    this.moduleOrderPresenterProvider =
        ModuleOrderPresenter_Factory.create(
            MembersInjectors.<ModuleOrderPresenter>noOp(),
            provideDataManagerProvider,
            moduleOrderPreferencesProvider);

    this.moduleOrderActivityMembersInjector =
        ModuleOrderActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            moduleOrderPresenterProvider);

    // This card view needs only the DeviceFactory.
    this.deviceListCardViewMembersInjector =
        DeviceListCardView_MembersInjector.create(provideDeviceFactoryProvider);

    // The dimmer, blinds, light, switch, tactile and extension detail presenters all take the same
    // four providers: DataManager, FavoriteManager, ConnectionManager and the connection-event
    // observer.
    this.dimmerDetailPresenterProvider =
        DimmerDetailPresenter_Factory.create(
            MembersInjectors.<DimmerDetailPresenter>noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            provideConnectionManagerProvider,
            connectionEventObserverProvider);

    // Detail activities take the five shared providers first and their own presenter last.
    this.dimmerDetailActivityMembersInjector =
        DimmerDetailActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            dimmerDetailPresenterProvider);

    this.blindsDetailPresenterProvider =
        BlindsDetailPresenter_Factory.create(
            MembersInjectors.<BlindsDetailPresenter>noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            provideConnectionManagerProvider,
            connectionEventObserverProvider);

    this.blindsDetailActivityMembersInjector =
        BlindsDetailActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            blindsDetailPresenterProvider);

    this.lightDetailPresenterProvider =
        LightDetailPresenter_Factory.create(
            MembersInjectors.<LightDetailPresenter>noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            provideConnectionManagerProvider,
            connectionEventObserverProvider);

    this.lightDetailActivityMembersInjector =
        LightDetailActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            lightDetailPresenterProvider);

    // Combines connection state, connection events, the EventListener and messages.
    this.atHomePresenterProvider =
        AtHomePresenter_Factory.create(
            MembersInjectors.<AtHomePresenter>noOp(),
            provideDataManagerProvider,
            provideConnectionManagerProvider,
            connectionEventObserverProvider,
            eventListenerProvider,
            provideMessageManagerProvider);

    // Unscoped. The at-home and automation overview fragments and the timer, scene, conjunction
    // and abstract card views each receive a new precondition presenter per injection.
    this.automationPreconditionPresenterProvider =
        AutomationPreconditionPresenter_Factory.create(
            MembersInjectors.<AutomationPreconditionPresenter>noOp(),
            provideDataManagerProvider,
            provideAutomationManagerProvider);

    // The fragment gets two presenters, one of them the precondition presenter.
    this.atHomeFragmentMembersInjector =
        AtHomeFragment_MembersInjector.create(
            atHomePresenterProvider, automationPreconditionPresenterProvider);

    // Unscoped adapter built from the DataManager and the DeviceFactory.
    this.favoritesMixedDeviceAdapterProvider =
        FavoritesMixedDeviceAdapter_Factory.create(
            MembersInjectors.<FavoritesMixedDeviceAdapter>noOp(),
            provideDataManagerProvider,
            provideDeviceFactoryProvider);

    // Bare-typed presenter provider that reuses the heater controller binding.
    this.favoritesModulePresenterProvider =
        FavoritesModulePresenter_Factory.create(
            MembersInjectors.noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            connectionEventObserverProvider,
            heaterDeviceActionControllerProvider);

    // The card view gets the device factory, a new adapter and a new presenter.
    this.favoritesCardViewMembersInjector =
        FavoritesCardView_MembersInjector.create(
            provideDeviceFactoryProvider,
            favoritesMixedDeviceAdapterProvider,
            favoritesModulePresenterProvider);

    // Built from the FavoriteManager and the DataManager.
    this.favoritesSettingsPresenterProvider =
        FavoritesSettingsPresenter_Factory.create(
            MembersInjectors.<FavoritesSettingsPresenter>noOp(),
            provideFavoriteManagerProvider,
            provideDataManagerProvider);

    this.favoritesSettingsActivityMembersInjector =
        FavoritesSettingsActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            favoritesSettingsPresenterProvider);

    // Reads the same preference type as the building-overview presenter, each through its own
    // wrapper.
    this.helpDialogPresenterProvider =
        HelpDialogPresenter_Factory.create(
            MembersInjectors.<HelpDialogPresenter>noOp(),
            provideDataManagerProvider,
            buildingOverviewPreferencesProvider);

    this.helpDialogFragmentMembersInjector =
        HelpDialogFragment_MembersInjector.create(helpDialogPresenterProvider);

    // Built from the DataManager, the AutomationManager and connection events.
    this.automationOverviewPresenterProvider =
        AutomationOverviewPresenter_Factory.create(
            MembersInjectors.<AutomationOverviewPresenter>noOp(),
            provideDataManagerProvider,
            provideAutomationManagerProvider,
            connectionEventObserverProvider);

    // Gets the precondition presenter and the overview presenter.
    this.automationOverviewFragmentMembersInjector =
        AutomationOverviewFragment_MembersInjector.create(
            automationPreconditionPresenterProvider, automationOverviewPresenterProvider);

    // Depends on the DataManager and the EventListener only.
    this.timerModulePresenterProvider =
        TimerModulePresenter_Factory.create(
            MembersInjectors.<TimerModulePresenter>noOp(),
            provideDataManagerProvider,
            eventListenerProvider);

    this.timerModuleCardViewMembersInjector =
        TimerModuleCardView_MembersInjector.create(
            automationPreconditionPresenterProvider, timerModulePresenterProvider);

    // Cached and built from the AutomationManager; used by the scene-automation and scenes-module
    // presenters and by child-graph presenters.
    this.provideAutomationFactoryProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideAutomationFactoryFactory.create(
                builder.libEnetModule, provideAutomationManagerProvider));

    // Combines the DataManager, the automation factory and the EventListener.
    this.sceneAutomationPresenterProvider =
        SceneAutomationPresenter_Factory.create(
            MembersInjectors.<SceneAutomationPresenter>noOp(),
            provideDataManagerProvider,
            provideAutomationFactoryProvider,
            eventListenerProvider);

    this.sceneAutomationCardViewMembersInjector =
        SceneAutomationCardView_MembersInjector.create(
            automationPreconditionPresenterProvider, sceneAutomationPresenterProvider);

    // Not cached; each request runs the module method again.
    this.provideIoSchedulerProvider =
        AppModule_ProvideIoSchedulerFactory.create(builder.appModule);

    // Receives the discovery service and the scheduler besides the DataManager and the connection
    // manager.
    this.serverDiscoveryPresenterProvider =
        ServerDiscoveryPresenter_Factory.create(
            MembersInjectors.<ServerDiscoveryPresenter>noOp(),
            provideDataManagerProvider,
            enetConnectionManagerProvider,
            provideServerDiscoveryServiceProvider,
            provideIoSchedulerProvider);

    // Five shared providers, the discovery presenter and VersionUtil.
    this.serverDiscoveryActivityMembersInjector =
        ServerDiscoveryActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            serverDiscoveryPresenterProvider,
            versionUtilProvider);

    // Unscoped and built from Context; only the login presenter uses it.
    this.enetWifiInfoProvider =
        EnetWifiInfo_Factory.create(provideApplicationContextProvider);

    // Combines the DataManager, the connection manager and Wi-Fi info.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            provideDataManagerProvider,
            enetConnectionManagerProvider,
            enetWifiInfoProvider);

    // Cached debug build type, read only by the login injector.
    this.provideDebugBuildTypeProvider =
        DoubleCheck.provider(AppModule_ProvideDebugBuildTypeFactory.create(builder.appModule));

    // Unscoped, so each login injection gets a new spinner adapter that has no field injection.
    this.serverSpinnerAdapterProvider =
        ServerSpinnerAdapter_Factory.create(
            MembersInjectors.noOp(), provideApplicationContextProvider);

    // The login activity takes nine providers: the five shared ones, its presenter, the debug
    // build type, the spinner adapter and VersionUtil.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            loginPresenterProvider,
            provideDebugBuildTypeProvider,
            serverSpinnerAdapterProvider,
            versionUtilProvider);

    // Presenter built from the DataManager and the EventListener.
    this.conjunctionModulePresenterProvider =
        ConjunctionModulePresenter_Factory.create(
            MembersInjectors.noOp(), provideDataManagerProvider, eventListenerProvider);

    // Gets the precondition presenter and the conjunction presenter.
    this.conjunctionModuleCardViewMembersInjector =
        ConjunctionModuleCardView_MembersInjector.create(
            automationPreconditionPresenterProvider, conjunctionModulePresenterProvider);

    // Last binding of the first pass; initialize2 starts by reading it.
    this.weekdayPickerPresenterProvider =
        WeekdayPickerPresenter_Factory.create(
            MembersInjectors.noOp(), provideDataManagerProvider);
  }

  /**
   * Second wiring pass. It relies on the core providers and on weekdayPickerPresenterProvider, all
   * set in initialize, and its own statements follow the same assign-before-use order.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Uses the weekday presenter provider assigned at the end of the first pass.
    this.weekdayPickerDialogFragmentMembersInjector =
        WeekdayPickerDialogFragment_MembersInjector.create(weekdayPickerPresenterProvider);

    // Presenter needing only the DataManager.
    this.deferredTimePickerPresenterProvider =
        DeferredTimePickerPresenter_Factory.create(
            MembersInjectors.noOp(), provideDataManagerProvider);

    // The dialog fragment gets only its presenter.
    this.deferredTimePickerDialogFragmentMembersInjector =
        DeferredTimePickerDialogFragment_MembersInjector.create(deferredTimePickerPresenterProvider);

    // Same four providers as the other detail presenters.
    this.switchDetailPresenterProvider =
        SwitchDetailPresenter_Factory.create(
            MembersInjectors.<SwitchDetailPresenter>noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            provideConnectionManagerProvider,
            connectionEventObserverProvider);

    // Five shared providers followed by the switch presenter.
    this.switchDetailActivityMembersInjector =
        SwitchDetailActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            switchDetailPresenterProvider);

    // Same four providers as the other detail presenters.
    this.tactileSwitchDetailPresenterProvider =
        TactileSwitchDetailPresenter_Factory.create(
            MembersInjectors.<TactileSwitchDetailPresenter>noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            provideConnectionManagerProvider,
            connectionEventObserverProvider);

    this.tactileSwitchDetailActivityMembersInjector =
        TactileSwitchDetailActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            tactileSwitchDetailPresenterProvider);

    // Combines the DataManager, the FavoriteManager and the automation factory.
    this.scenesModulePresenterProvider =
        ScenesModulePresenter_Factory.create(
            MembersInjectors.<ScenesModulePresenter>noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            provideAutomationFactoryProvider);

    // The layout gets only its presenter.
    this.scenesModuleLayoutMembersInjector =
        ScenesModuleLayout_MembersInjector.create(scenesModulePresenterProvider);

    // Bare-typed presenter built from the DataManager and the remote-account manager.
    this.remoteLoginPresenterProvider =
        RemoteLoginPresenter_Factory.create(
            MembersInjectors.noOp(), provideDataManagerProvider, provideRemoteAccountManagerProvider);

    this.remoteLoginActivityMembersInjector =
        RemoteLoginActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            remoteLoginPresenterProvider);

    // Adds the ConnectionManager to the remote-account manager and the DataManager.
    this.remoteSettingsPresenterProvider =
        RemoteSettingsPresenter_Factory.create(
            MembersInjectors.<RemoteSettingsPresenter>noOp(),
            provideDataManagerProvider,
            provideRemoteAccountManagerProvider,
            provideConnectionManagerProvider);

    // Five shared providers followed by the remote-settings presenter.
    this.remoteSettingsActivityMembersInjector =
        RemoteSettingsActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            remoteSettingsPresenterProvider);

    // The abstract card view gets only the precondition presenter.
    this.abstractAutomationCardViewMembersInjector =
        AbstractAutomationCardView_MembersInjector.create(automationPreconditionPresenterProvider);

    // Same four providers as the other detail presenters.
    this.tactileLightDetailPresenterProvider =
        TactileLightDetailPresenter_Factory.create(
            MembersInjectors.<TactileLightDetailPresenter>noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            provideConnectionManagerProvider,
            connectionEventObserverProvider);

    this.tactileLightDetailActivityMembersInjector =
        TactileLightDetailActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            tactileLightDetailPresenterProvider);

    // Cached and taken from LibEnet; used by the project wrapper and by one account presenter.
    this.provideProjectManagerProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideProjectManagerFactory.create(
                builder.libEnetModule, provideLibEnetServiceProvider));

    // Unscoped wrapper over the ProjectManager and the DataManager.
    this.enetProjectManagerProvider =
        EnetProjectManager_Factory.create(provideProjectManagerProvider, provideDataManagerProvider);

    // Needs the third-party and project wrappers, the EventListener and the transaction manager in
    // addition to the DataManager.
    this.tadoLoginPresenterProvider =
        TadoLoginPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideDataManagerProvider,
            enetThirdPartySystemManagerProvider,
            enetProjectManagerProvider,
            eventListenerProvider,
            enetTransactionManagerProvider);

    this.tadoLoginActivityMembersInjector =
        TadoLoginActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            tadoLoginPresenterProvider);

    // Uses the plain ProjectManager and ThirdPartySystemManager rather than their wrappers, along
    // with the database-update observer and the transaction manager.
    this.tadoAccountPresenterProvider =
        TadoAccountPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideProjectManagerProvider,
            provideDataManagerProvider,
            provideThirdPartySystemManagerProvider,
            eventListenerProvider,
            databaseUpdateObserverProvider,
            enetTransactionManagerProvider);

    this.tadoAccountActivityMembersInjector =
        TadoAccountActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            tadoAccountPresenterProvider);

    // Nothing caches this, so every get() asks LibEnet for the zone again.
    this.provideServerTimezoneProvider =
        LibEnetModule_ProvideServerTimezoneFactory.create(
            builder.libEnetModule, provideLibEnetServiceProvider);

    // Short time format, not cached.
    this.provideShortTimeFormatProvider =
        AppModule_ProvideShortTimeFormatFactory.create(builder.appModule);

    // Unscoped, so each heater presenter gets a fresh formatter, along with a fresh time-zone
    // lookup and DateFormat.
    this.overlayTerminationFormatterProvider =
        OverlayTerminationFormatter_Factory.create(
            provideApplicationContextProvider,
            provideServerTimezoneProvider,
            provideShortTimeFormatProvider);

    // Adds the formatter and the ThirdPartySystemManager to the four providers shared by the
    // detail presenters.
    this.heaterDetailPresenterProvider =
        HeaterDetailPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            provideConnectionManagerProvider,
            connectionEventObserverProvider,
            overlayTerminationFormatterProvider,
            provideThirdPartySystemManagerProvider);

    // Five shared providers followed by the heater presenter.
    this.heaterDetailActivityMembersInjector =
        HeaterDetailActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            heaterDetailPresenterProvider);

    // Presenter built from the DataManager and the transaction manager.
    this.tadoZoneAssignmentPresenterProvider =
        TadoZoneAssignmentPresenter_Factory.create(
            MembersInjectors.noOp(), provideDataManagerProvider, enetTransactionManagerProvider);

    this.tadoZoneAssignmentActivityMembersInjector =
        TadoZoneAssignmentActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            projectUidChangedObserverProvider,
            enetConnectionManagerProvider,
            androidVersionUtilProvider,
            tadoZoneAssignmentPresenterProvider);

    // Injector setting only the DataManager.
    this.injectablePresenterMembersInjector =
        InjectablePresenter_MembersInjector.create(provideDataManagerProvider);

    // Presenter needing only the DataManager.
    this.timeOffsetPickerPresenterProvider =
        TimeOffsetPickerPresenter_Factory.create(
            MembersInjectors.noOp(), provideDataManagerProvider);

    this.timeOffsetPickerDialogFragmentMembersInjector =
        TimeOffsetPickerDialogFragment_MembersInjector.create(timeOffsetPickerPresenterProvider);

    // Cached and built over the AutomationManager; only the action-picker child graph reads it.
    this.providesActionFactoryProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvidesActionFactoryFactory.create(
                builder.libEnetModule, provideAutomationManagerProvider));

    // Cached and built from the DataManager; only child-graph presenters use it.
    this.provideOperandFactoryProvider =
        DoubleCheck.provider(
            LibEnetModule_ProvideOperandFactoryFactory.create(
                builder.libEnetModule, provideDataManagerProvider));

    // Not cached; read by the astro-mode presenter.
    this.provideEnetAstroCalendarProvider =
        LibEnetModule_ProvideEnetAstroCalendarFactory.create(builder.libEnetModule);

    // Not cached; the compare-operand presenter reads it.
    this.provideDecimalNumberFormatProvider =
        AppModule_ProvideDecimalNumberFormatFactory.create(builder.appModule);

    // Unscoped localization built from Context; the device-parameter child graph reads it for its
    // adapters, dialogs and parameter activity.
    this.provideEnetCatalogLocalizationProvider =
        LibEnetModule_ProvideEnetCatalogLocalizationFactory.create(
            builder.libEnetModule, provideApplicationContextProvider);

    // Not cached; only the numeric parameter dialog presenter consumes it.
    this.provideDecimalFormatSymbolsProvider =
        AppModule_ProvideDecimalFormatSymbolsFactory.create(builder.appModule);

    // Same four providers as the other detail presenters.
    this.extensionDimmerDetailPresenterProvider =
        ExtensionDimmerDetailPresenter_Factory.create(
            MembersInjectors.<ExtensionDimmerDetailPresenter>noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            provideConnectionManagerProvider,
            connectionEventObserverProvider);

    // Five shared providers followed by the extension dimmer presenter.
    this.extensionDimmerDetailActivityMembersInjector =
        ExtensionDimmerDetailActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            enetConnectionManagerProvider,
            projectUidChangedObserverProvider,
            androidVersionUtilProvider,
            extensionDimmerDetailPresenterProvider);

    // Same four providers as the other detail presenters.
    this.extensionLightDetailPresenterProvider =
        ExtensionLightDetailPresenter_Factory.create(
            MembersInjectors.<ExtensionLightDetailPresenter>noOp(),
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            provideConnectionManagerProvider,
            connectionEventObserverProvider);

    this.extensionLightDetailActivityMembersInjector =
        ExtensionLightDetailActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            enetConnectionManagerProvider,
            projectUidChangedObserverProvider,
            androidVersionUtilProvider,
            extensionLightDetailPresenterProvider);

    // Unlike the other presenters, this factory receives no members injector, only the four shared
    // detail providers.
    this.extensionSwitchDetailPresenterProvider =
        ExtensionSwitchDetailPresenter_Factory.create(
            provideDataManagerProvider,
            provideFavoriteManagerProvider,
            provideConnectionManagerProvider,
            connectionEventObserverProvider);

    this.extensionSwitchDetailActivityMembersInjector =
        ExtensionSwitchDetailActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            enetConnectionManagerProvider,
            projectUidChangedObserverProvider,
            androidVersionUtilProvider,
            extensionSwitchDetailPresenterProvider);

    // Presenter needing only the DataManager.
    this.licensesPresenterProvider =
        LicensesPresenter_Factory.create(
            MembersInjectors.<LicensesPresenter>noOp(), provideDataManagerProvider);

    this.licensesActivityMembersInjector =
        LicensesActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            enetConnectionManagerProvider,
            projectUidChangedObserverProvider,
            androidVersionUtilProvider,
            licensesPresenterProvider);

    // Built from the DataManager and the privacy-statement manager provider.
    this.privacyStatementPresenterProvider =
        PrivacyStatementPresenter_Factory.create(
            MembersInjectors.noOp(), provideDataManagerProvider, privacyStatementManagerProvider);

    // Five shared providers followed by the privacy-statement presenter.
    this.privacyStatementActivityMembersInjector =
        PrivacyStatementActivity_MembersInjector.create(
            connectionEventObserverProvider,
            databaseUpdateObserverProvider,
            enetConnectionManagerProvider,
            projectUidChangedObserverProvider,
            androidVersionUtilProvider,
            privacyStatementPresenterProvider);
  }

  /**
   * Each inject method runs the matching members injector, which pulls from its providers at call
   * time. Unscoped presenters are therefore new on each call, while cached bindings repeat the
   * same objects.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(HomeActivity activity) {
    // A second call for the same activity builds a second HomePresenter, since its provider is
    // unscoped.
    homeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScenesFavoriteActivity activity) {
    scenesFavoriteActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NotificationsActivity activity) {
    notificationsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingsDrawerFragment fragment) {
    settingsDrawerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WebViewActivity activity) {
    webViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BuildingOverviewFragment fragment) {
    buildingOverviewFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RoomOverviewActivity activity) {
    roomOverviewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModuleOrderActivity activity) {
    moduleOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DeviceListCardView view) {
    // Only the cached DeviceFactory is set here.
    deviceListCardViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(DimmerDetailActivity activity) {
    dimmerDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BlindsDetailActivity activity) {
    blindsDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LightDetailActivity activity) {
    lightDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AtHomeFragment fragment) {
    atHomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FavoritesCardView view) {
    // Each call yields a new adapter and presenter but the same DeviceFactory.
    favoritesCardViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(FavoritesSettingsActivity activity) {
    favoritesSettingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HelpDialogFragment fragment) {
    helpDialogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutomationOverviewFragment fragment) {
    automationOverviewFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TimerModuleCardView view) {
    timerModuleCardViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(SceneAutomationCardView view) {
    sceneAutomationCardViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ServerDiscoveryActivity activity) {
    serverDiscoveryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Pulls a fresh spinner adapter and presenter on every call.
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConjunctionModuleCardView view) {
    conjunctionModuleCardViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(WeekdayPickerDialogFragment fragment) {
    weekdayPickerDialogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DeferredTimePickerDialogFragment fragment) {
    deferredTimePickerDialogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SwitchDetailActivity activity) {
    switchDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TactileSwitchDetailActivity activity) {
    tactileSwitchDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScenesModuleLayout module) {
    scenesModuleLayoutMembersInjector.injectMembers(module);
  }

  @Override
  public void inject(RemoteLoginActivity activity) {
    remoteLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RemoteSettingsActivity activity) {
    remoteSettingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AbstractAutomationCardView view) {
    // Sets a freshly built precondition presenter.
    abstractAutomationCardViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TactileLightDetailActivity activity) {
    tactileLightDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TadoLoginActivity activity) {
    tadoLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TadoAccountActivity activity) {
    tadoAccountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HeaterDetailActivity activity) {
    heaterDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TadoZoneAssignmentActivity activity) {
    tadoZoneAssignmentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InjectablePresenter injectablePresenter) {
    // Sets the cached DataManager on the given presenter.
    injectablePresenterMembersInjector.injectMembers(injectablePresenter);
  }

  @Override
  public void inject(ExtensionDimmerDetailActivity activity) {
    extensionDimmerDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExtensionLightDetailActivity activity) {
    extensionLightDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExtensionSwitchDetailActivity activity) {
    extensionSwitchDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LicensesActivity activity) {
    licensesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PrivacyStatementActivity activity) {
    privacyStatementActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TimeOffsetPickerDialogFragment fragment) {
    // Last top-level inject method; it sets a new offset-picker presenter on each call.
    timeOffsetPickerDialogFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each call builds a new child graph, so its cached holders and metadata start fresh, while the
   * parent's shared objects stay the same.
   */
  @Override
  public ActionPickerComponent plus(ActionPickerModule actionPickerModule) {
    return new ActionPickerComponentImpl(actionPickerModule);
  }

  /**
   * New child graph per call; its locale, formats and parameter holder are cached within that
   * instance only.
   */
  @Override
  public DeviceParameterComponent plus(DeviceParameterModule deviceParameterModule) {
    return new DeviceParameterComponentImpl(deviceParameterModule);
  }

  /**
   * New child graph per call; its account facades are cached within that instance only.
   */
  @Override
  public AccountComponent plus(AccountModule accountModule) {
    return new AccountComponentImpl(accountModule);
  }

  /**
   * Inner, non-static class, so its factories read the parent's provider fields directly. Its own
   * DoubleCheck bindings live as long as this instance.
   */
  private final class ActionPickerComponentImpl implements ActionPickerComponent {
    /**
     * Timer holder cached per child graph and shared by the timer and astro-mode presenters built
     * from it.
     */
    private Provider<TimerHolder> provideTimerHolderProvider;

    /**
     * Cached per child graph. The timer, room-settings, scene-selection, device-parameter,
     * toggle-status, conjunction, scene, base-picker and action-picker presenters built from one
     * instance all see this same holder.
     */
    private Provider<ActionHolder> provideActionHolderProvider;

    /**
     * Shared within one child graph by the timer, conjunction, scene and action-picker presenters.
     */
    private Provider<EnetActionHolder> provideEnetActionHolderProvider;

    /**
     * Shared within one child graph by the timer, action, location, device, room-settings,
     * device-parameter, scene and action-picker presenters.
     */
    private Provider<DeviceActionMetadata> provideDeviceActionMetadataProvider;

    private Provider timerPresenterProvider;

    private MembersInjector<TimerActivity> timerActivityMembersInjector;

    private Provider<SelectActionPresenter> selectActionPresenterProvider;

    private MembersInjector<SelectActionFragment> selectActionFragmentMembersInjector;

    private Provider<SelectLocationForDevicePresenter> selectLocationForDevicePresenterProvider;

    private MembersInjector<SelectLocationForDeviceFragment>
        selectLocationForDeviceFragmentMembersInjector;

    private Provider<SelectDevicePresenter> selectDevicePresenterProvider;

    private MembersInjector<SelectDeviceFragment> selectDeviceFragmentMembersInjector;

    private Provider<SelectRoomSettingsPresenter> selectRoomSettingsPresenterProvider;

    private MembersInjector<SelectRoomSettingsFragment> selectRoomSettingsFragmentMembersInjector;

    private Provider<SelectScenePresenter> selectScenePresenterProvider;

    private MembersInjector<SelectSceneFragment> selectSceneFragmentMembersInjector;

    /**
     * Shared within one child graph by the timer-selection, toggle-status, conjunction-selection
     * and action-picker presenters.
     */
    private Provider<StatusActionMetadata> provideStatusActionMetadataProvider;

    private Provider<SelectTimerPresenter> selectTimerPresenterProvider;

    private MembersInjector<SelectTimerFragment> selectTimerFragmentMembersInjector;

    private Provider<DeviceActionPresenterFactory> provideActionPresenterFactoryProvider;

    private Provider<DeviceActionPresenter<DeviceActionView>>
        provideDeviceParameterPresenterProvider;

    private MembersInjector<DeviceActionFragment> deviceActionFragmentMembersInjector;

    private Provider<ToggleStatusPresenter> toggleStatusPresenterProvider;

    private MembersInjector<ToggleStatusFragment> toggleStatusFragmentMembersInjector;

    private Provider<SelectConjunctionPresenter> selectConjunctionPresenterProvider;

    private MembersInjector<SelectConjunctionFragment> selectConjunctionFragmentMembersInjector;

    private Provider<ConjunctionHolder> provideConjunctionHolderProvider;

    /**
     * Shared within one child graph by the conjunction, operand-picker and the switch, compare and
     * list operand presenters.
     */
    private Provider<OperandHolder> provideOperandHolderProvider;

    private Provider conjunctionPresenterProvider;

    private MembersInjector<ConjunctionActivity> conjunctionActivityMembersInjector;

    private Provider<SceneHolder> provideSceneHolderProvider;

    private Provider scenePresenterProvider;

    private MembersInjector<SceneActivity> sceneActivityMembersInjector;

    private Provider<BasePickerPresenter> basePickerPresenterProvider;

    private Provider actionPickerPresenterProvider;

    private MembersInjector<ActionPickerActivity> actionPickerActivityMembersInjector;

    /**
     * Shared within one child graph by the operand picker, room, device and operand-detail
     * presenters.
     */
    private Provider<OperandMetadata> provideOperandMetadataProvider;

    private Provider<OperandPickerPresenter> operandPickerPresenterProvider;

    private MembersInjector<OperandPickerActivity> operandPickerActivityMembersInjector;

    private Provider<EnetGlobalOperandManager> enetGlobalOperandManagerProvider;

    private Provider<OperandRoomPresenter> operandRoomPresenterProvider;

    private MembersInjector<OperandRoomFragment> operandRoomFragmentMembersInjector;

    private Provider operandDevicePresenterProvider;

    private MembersInjector<OperandDeviceFragment> operandDeviceFragmentMembersInjector;

    private Provider<AstroModePresenter> astroModePresenterProvider;

    private Provider<TimeModeSpinnerAdapter> timeModeSpinnerAdapterProvider;

    private MembersInjector<AstroModeActivity> astroModeActivityMembersInjector;

    private Provider<OperandPresenterFactory> provideOperandPresenterFactoryProvider;

    private Provider<AbstractSwitchableDeviceOperandPresenter>
        provideSwitchOperandPresenterProvider;

    private MembersInjector<OperandSwitchableDeviceFragment>
        operandSwitchableDeviceFragmentMembersInjector;

    private Provider<AbstractCompareOperandPresenter> provideCompareOperandPresenterProvider;

    private MembersInjector<OperandCompareFragment> operandCompareFragmentMembersInjector;

    private Provider<AbstractListOperandPresenter<AbstractListOperandView>>
        provideListOperandPresenterProvider;

    private MembersInjector<OperandListFragment> operandListFragmentMembersInjector;

    /**
     * A null module fails with the NullPointerException from checkNotNull before any wiring
     * happens.
     */
    private ActionPickerComponentImpl(ActionPickerModule actionPickerModule) {
      Preconditions.checkNotNull(actionPickerModule);
      initialize(actionPickerModule);
    }

    /**
     * Same assign-before-use rule as the parent's passes; parent fields such as the DataManager
     * are already set when this runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActionPickerModule actionPickerModule) {

      // Holder factories need no module instance; DoubleCheck makes each holder a single object
      // within this child graph.
      this.provideTimerHolderProvider =
          DoubleCheck.provider(ActionPickerModule_ProvideTimerHolderFactory.create());

      this.provideActionHolderProvider =
          DoubleCheck.provider(ActionPickerModule_ProvideActionHolderFactory.create());

      this.provideEnetActionHolderProvider =
          DoubleCheck.provider(ActionPickerModule_ProvideEnetActionHolderFactory.create());

      this.provideDeviceActionMetadataProvider =
          DoubleCheck.provider(ActionPickerModule_ProvideDeviceActionMetadataFactory.create());

      // Mixes this graph's holders and metadata with the parent's DataManager, automation factory
      // and AutomationManager.
      this.timerPresenterProvider =
          TimerPresenter_Factory.create(
              MembersInjectors.noOp(),
              provideDataManagerProvider,
              provideTimerHolderProvider,
              provideAutomationFactoryProvider,
              provideActionHolderProvider,
              provideEnetActionHolderProvider,
              provideAutomationManagerProvider,
              provideDeviceActionMetadataProvider);

      // The timer activity also gets the DataManager directly, besides its presenter.
      this.timerActivityMembersInjector =
          TimerActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              provideDataManagerProvider,
              timerPresenterProvider);

      // Action, location and device selection presenters each read the shared device-action
      // metadata.
      this.selectActionPresenterProvider =
          SelectActionPresenter_Factory.create(
              MembersInjectors.<SelectActionPresenter>noOp(),
              provideDataManagerProvider,
              provideDeviceActionMetadataProvider);

      this.selectActionFragmentMembersInjector =
          SelectActionFragment_MembersInjector.create(selectActionPresenterProvider);

      this.selectLocationForDevicePresenterProvider =
          SelectLocationForDevicePresenter_Factory.create(
              MembersInjectors.<SelectLocationForDevicePresenter>noOp(),
              provideDataManagerProvider,
              provideDeviceActionMetadataProvider);

      this.selectLocationForDeviceFragmentMembersInjector =
          SelectLocationForDeviceFragment_MembersInjector.create(
              selectLocationForDevicePresenterProvider);

      this.selectDevicePresenterProvider =
          SelectDevicePresenter_Factory.create(
              MembersInjectors.<SelectDevicePresenter>noOp(),
              provideDataManagerProvider,
              provideDeviceActionMetadataProvider);

      this.selectDeviceFragmentMembersInjector =
          SelectDeviceFragment_MembersInjector.create(selectDevicePresenterProvider);

      // Writes through the shared action holder, using the parent's action factory.
      this.selectRoomSettingsPresenterProvider =
          SelectRoomSettingsPresenter_Factory.create(
              MembersInjectors.<SelectRoomSettingsPresenter>noOp(),
              provideDataManagerProvider,
              providesActionFactoryProvider,
              provideActionHolderProvider,
              provideDeviceActionMetadataProvider);

      this.selectRoomSettingsFragmentMembersInjector =
          SelectRoomSettingsFragment_MembersInjector.create(selectRoomSettingsPresenterProvider);

      // Uses the same action holder as the room-settings presenter.
      this.selectScenePresenterProvider =
          SelectScenePresenter_Factory.create(
              MembersInjectors.<SelectScenePresenter>noOp(),
              provideDataManagerProvider,
              provideActionHolderProvider,
              providesActionFactoryProvider);

      this.selectSceneFragmentMembersInjector =
          SelectSceneFragment_MembersInjector.create(selectScenePresenterProvider);

      // Cached status metadata, assigned before its first consumer below.
      this.provideStatusActionMetadataProvider =
          DoubleCheck.provider(ActionPickerModule_ProvideStatusActionMetadataFactory.create());

      this.selectTimerPresenterProvider =
          SelectTimerPresenter_Factory.create(
              MembersInjectors.<SelectTimerPresenter>noOp(),
              provideDataManagerProvider,
              provideStatusActionMetadataProvider);

      this.selectTimerFragmentMembersInjector =
          SelectTimerFragment_MembersInjector.create(selectTimerPresenterProvider);

      // Cached presenter factory that the device-parameter binding below draws on.
      this.provideActionPresenterFactoryProvider =
          DoubleCheck.provider(ActionPickerModule_ProvideActionPresenterFactoryFactory.create());

      // Not cached: the module method runs on every DeviceActionFragment injection, and it also
      // receives the parent's ThirdPartySystemManager.
      this.provideDeviceParameterPresenterProvider =
          ActionPickerModule_ProvideDeviceParameterPresenterFactory.create(
              provideActionPresenterFactoryProvider,
              provideDataManagerProvider,
              provideDeviceActionMetadataProvider,
              provideActionHolderProvider,
              providesActionFactoryProvider,
              provideThirdPartySystemManagerProvider);

      this.deviceActionFragmentMembersInjector =
          DeviceActionFragment_MembersInjector.create(provideDeviceParameterPresenterProvider);

      // Reads the status metadata and writes through the shared action holder.
      this.toggleStatusPresenterProvider =
          ToggleStatusPresenter_Factory.create(
              MembersInjectors.<ToggleStatusPresenter>noOp(),
              provideDataManagerProvider,
              providesActionFactoryProvider,
              provideStatusActionMetadataProvider,
              provideActionHolderProvider);

      this.toggleStatusFragmentMembersInjector =
          ToggleStatusFragment_MembersInjector.create(toggleStatusPresenterProvider);

      this.selectConjunctionPresenterProvider =
          SelectConjunctionPresenter_Factory.create(
              MembersInjectors.<SelectConjunctionPresenter>noOp(),
              provideDataManagerProvider,
              provideStatusActionMetadataProvider);

      this.selectConjunctionFragmentMembersInjector =
          SelectConjunctionFragment_MembersInjector.create(selectConjunctionPresenterProvider);

      // Conjunction and operand holders are assigned before the conjunction presenter, which takes
      // both.
      this.provideConjunctionHolderProvider =
          DoubleCheck.provider(ActionPickerModule_ProvideConjunctionHolderFactory.create());

      this.provideOperandHolderProvider =
          DoubleCheck.provider(ActionPickerModule_ProvideOperandHolderFactory.create());

      // Takes nine providers, combining this graph's holders with the parent's automation and
      // operand factories and AutomationManager.
      this.conjunctionPresenterProvider =
          ConjunctionPresenter_Factory.create(
              MembersInjectors.noOp(),
              provideDataManagerProvider,
              provideConjunctionHolderProvider,
              provideAutomationFactoryProvider,
              provideActionHolderProvider,
              provideEnetActionHolderProvider,
              provideOperandHolderProvider,
              provideOperandFactoryProvider,
              provideAutomationManagerProvider);

      // The conjunction activity also gets the DataManager directly.
      this.conjunctionActivityMembersInjector =
          ConjunctionActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              provideDataManagerProvider,
              conjunctionPresenterProvider);

      // Scene holder cached per child graph; only the scene presenter reads it.
      this.provideSceneHolderProvider =
          DoubleCheck.provider(ActionPickerModule_ProvideSceneHolderFactory.create());

      // Adds the parent's FavoriteManager to the shared holders and metadata.
      this.scenePresenterProvider =
          ScenePresenter_Factory.create(
              MembersInjectors.noOp(),
              provideDataManagerProvider,
              provideSceneHolderProvider,
              provideActionHolderProvider,
              provideEnetActionHolderProvider,
              provideAutomationFactoryProvider,
              provideFavoriteManagerProvider,
              provideAutomationManagerProvider,
              provideDeviceActionMetadataProvider);

      this.sceneActivityMembersInjector =
          SceneActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              provideDataManagerProvider,
              scenePresenterProvider);

      // Unscoped; the action-picker and operand-picker activities each get their own base
      // presenter.
      this.basePickerPresenterProvider =
          BasePickerPresenter_Factory.create(
              MembersInjectors.<BasePickerPresenter>noOp(),
              provideDataManagerProvider,
              provideActionHolderProvider);

      // Reads both metadata holders together with the two action holders.
      this.actionPickerPresenterProvider =
          ActionPickerPresenter_Factory.create(
              MembersInjectors.noOp(),
              provideDataManagerProvider,
              provideEnetActionHolderProvider,
              provideActionHolderProvider,
              provideDeviceActionMetadataProvider,
              provideStatusActionMetadataProvider);

      this.actionPickerActivityMembersInjector =
          ActionPickerActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              basePickerPresenterProvider,
              actionPickerPresenterProvider);

      // Assigned before the operand presenters that read it.
      this.provideOperandMetadataProvider =
          DoubleCheck.provider(ActionPickerModule_ProvideOperandMetadataFactory.create());

      // Combines the operand holder and operand metadata.
      this.operandPickerPresenterProvider =
          OperandPickerPresenter_Factory.create(
              MembersInjectors.noOp(),
              provideDataManagerProvider,
              provideOperandHolderProvider,
              provideOperandMetadataProvider);

      this.operandPickerActivityMembersInjector =
          OperandPickerActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              basePickerPresenterProvider,
              operandPickerPresenterProvider);

      // Unscoped and built from Context and the third-party wrapper; the room and device operand
      // presenters each get one.
      this.enetGlobalOperandManagerProvider =
          EnetGlobalOperandManager_Factory.create(
              provideApplicationContextProvider, enetThirdPartySystemManagerProvider);

      this.operandRoomPresenterProvider =
          OperandRoomPresenter_Factory.create(
              MembersInjectors.<OperandRoomPresenter>noOp(),
              provideDataManagerProvider,
              provideOperandMetadataProvider,
              enetGlobalOperandManagerProvider);

      this.operandRoomFragmentMembersInjector =
          OperandRoomFragment_MembersInjector.create(operandRoomPresenterProvider);

      this.operandDevicePresenterProvider =
          OperandDevicePresenter_Factory.create(
              MembersInjectors.noOp(),
              provideDataManagerProvider,
              enetGlobalOperandManagerProvider,
              provideOperandMetadataProvider);

      this.operandDeviceFragmentMembersInjector =
          OperandDeviceFragment_MembersInjector.create(operandDevicePresenterProvider);

      // Uses the timer holder shared with the timer presenter, plus the astro calendar.
      this.astroModePresenterProvider =
          AstroModePresenter_Factory.create(
              MembersInjectors.<AstroModePresenter>noOp(),
              provideDataManagerProvider,
              provideTimerHolderProvider,
              provideEnetAstroCalendarProvider);

      // Unscoped spinner adapter built from Context.
      this.timeModeSpinnerAdapterProvider =
          TimeModeSpinnerAdapter_Factory.create(
              MembersInjectors.<TimeModeSpinnerAdapter>noOp(), provideApplicationContextProvider);

      this.astroModeActivityMembersInjector =
          AstroModeActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              astroModePresenterProvider,
              timeModeSpinnerAdapterProvider);

      // Cached factory used by the three operand presenter bindings below.
      this.provideOperandPresenterFactoryProvider =
          DoubleCheck.provider(ActionPickerModule_ProvideOperandPresenterFactoryFactory.create());

      // Not cached: each switchable-device fragment injection runs the module method again.
      this.provideSwitchOperandPresenterProvider =
          ActionPickerModule_ProvideSwitchOperandPresenterFactory.create(
              provideOperandPresenterFactoryProvider,
              provideDataManagerProvider,
              provideOperandMetadataProvider,
              provideOperandHolderProvider,
              provideOperandFactoryProvider);

      this.operandSwitchableDeviceFragmentMembersInjector =
          OperandSwitchableDeviceFragment_MembersInjector.create(
              provideSwitchOperandPresenterProvider);

      // Also takes the decimal NumberFormat from the parent graph.
      this.provideCompareOperandPresenterProvider =
          ActionPickerModule_ProvideCompareOperandPresenterFactory.create(
              provideOperandPresenterFactoryProvider,
              provideDataManagerProvider,
              provideOperandMetadataProvider,
              provideOperandHolderProvider,
              provideOperandFactoryProvider,
              provideDecimalNumberFormatProvider);

      this.operandCompareFragmentMembersInjector =
          OperandCompareFragment_MembersInjector.create(provideCompareOperandPresenterProvider);

      // Not cached; same inputs as the switch binding.
      this.provideListOperandPresenterProvider =
          ActionPickerModule_ProvideListOperandPresenterFactory.create(
              provideOperandPresenterFactoryProvider,
              provideDataManagerProvider,
              provideOperandMetadataProvider,
              provideOperandHolderProvider,
              provideOperandFactoryProvider);

      this.operandListFragmentMembersInjector =
          OperandListFragment_MembersInjector.create(provideListOperandPresenterProvider);
    }

    @Override
    public void inject(TimerActivity activity) {
      // A new timer presenter on each call, over this graph's shared holders.
      timerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SelectActionFragment fragment) {
      selectActionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SelectLocationForDeviceFragment fragment) {
      selectLocationForDeviceFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SelectDeviceFragment fragment) {
      selectDeviceFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SelectRoomSettingsFragment fragment) {
      selectRoomSettingsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SelectSceneFragment fragment) {
      selectSceneFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SelectTimerFragment fragment) {
      selectTimerFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DeviceActionFragment fragment) {
      deviceActionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ToggleStatusFragment fragment) {
      toggleStatusFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SelectConjunctionFragment fragment) {
      selectConjunctionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ConjunctionActivity activity) {
      // A new conjunction presenter on each call, over this graph's holders.
      conjunctionActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SceneActivity activity) {
      sceneActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActionPickerActivity activity) {
      actionPickerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OperandPickerActivity activity) {
      operandPickerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OperandRoomFragment fragment) {
      operandRoomFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(OperandDeviceFragment fragment) {
      operandDeviceFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AstroModeActivity activity) {
      astroModeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OperandSwitchableDeviceFragment fragment) {
      operandSwitchableDeviceFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(OperandCompareFragment fragment) {
      operandCompareFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(OperandListFragment fragment) {
      // Last inject method of this child graph.
      operandListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Inner class sharing the parent's providers; its cached locale, formats and parameter holder
   * live as long as this instance.
   */
  private final class DeviceParameterComponentImpl implements DeviceParameterComponent {
    /**
     * Cached per child graph; both user number formats are derived from it.
     */
    private Provider<Locale> provideUserLocaleProvider;

    private Provider<NumberFormat> provideUserIntegerNumberFormatProvider;

    private Provider<IntegerDeviceParameterAdapterDelegate>
        provideIntegerDeviceParameterAdapterDelegateProvider;

    private Provider<NumberFormat> provideUserDecimalNumberFormatProvider;

    private Provider<DoubleDeviceParameterAdapterDelegate>
        provideDoubleDeviceParameterAdapterProvider;

    private Provider<DeviceParameterAdapter> provideDeviceParameterAdapterProvider;

    private Provider<DeviceParameterFactory> getDeviceParameterFactoryProvider;

    private Provider<DeviceParameterHolder> provideParameterHolderProvider;

    private Provider<ParameterPresenter> parameterPresenterProvider;

    private MembersInjector<ParameterActivity> parameterActivityMembersInjector;

    private Provider<NumberFormat> provideMachineNumberFormatProvider;

    private Provider<NumericDeviceParameterDialogPresenter>
        numericDeviceParameterDialogPresenterProvider;

    private MembersInjector<NumericDeviceParameterDialogFragment>
        numericDeviceParameterDialogFragmentMembersInjector;

    private Provider<EnumDeviceParameterDialogPresenter> enumDeviceParameterDialogPresenterProvider;

    private MembersInjector<EnumDeviceParameterDialogFragment>
        enumDeviceParameterDialogFragmentMembersInjector;

    /**
     * A null module fails in checkNotNull before any wiring.
     */
    private DeviceParameterComponentImpl(DeviceParameterModule deviceParameterModule) {
      Preconditions.checkNotNull(deviceParameterModule);
      initialize(deviceParameterModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceParameterModule deviceParameterModule) {

      // Locale taken from the module and cached for this graph.
      this.provideUserLocaleProvider =
          DoubleCheck.provider(DeviceParameterModule_ProvideUserLocaleFactory.create(deviceParameterModule));

      // Cached, so the integer delegate and the numeric dialog presenter in one child graph share
      // the same NumberFormat object.
      this.provideUserIntegerNumberFormatProvider =
          DoubleCheck.provider(
              DeviceParameterModule_ProvideUserIntegerNumberFormatFactory.create(
                  deviceParameterModule, provideUserLocaleProvider));

      // Unscoped delegate: a new one per adapter request.
      this.provideIntegerDeviceParameterAdapterDelegateProvider =
          DeviceParameterModule_ProvideIntegerDeviceParameterAdapterDelegateFactory.create(
              deviceParameterModule,
              provideEnetCatalogLocalizationProvider,
              provideUserIntegerNumberFormatProvider);

      // Cached decimal format built from the same locale.
      this.provideUserDecimalNumberFormatProvider =
          DoubleCheck.provider(
              DeviceParameterModule_ProvideUserDecimalNumberFormatFactory.create(
                  deviceParameterModule, provideUserLocaleProvider));

      this.provideDoubleDeviceParameterAdapterProvider =
          DeviceParameterModule_ProvideDoubleDeviceParameterAdapterFactory.create(
              deviceParameterModule,
              provideEnetCatalogLocalizationProvider,
              provideUserDecimalNumberFormatProvider);

      // Unscoped adapter combining localization with both delegates.
      this.provideDeviceParameterAdapterProvider =
          DeviceParameterModule_ProvideDeviceParameterAdapterFactory.create(
              deviceParameterModule,
              provideEnetCatalogLocalizationProvider,
              provideIntegerDeviceParameterAdapterDelegateProvider,
              provideDoubleDeviceParameterAdapterProvider);

      // Cached parameter factory from the module.
      this.getDeviceParameterFactoryProvider =
          DoubleCheck.provider(
              DeviceParameterModule_GetDeviceParameterFactoryFactory.create(deviceParameterModule));

      // Cached per child graph; the parameter, numeric dialog and enum dialog presenters built
      // from one instance share it.
      this.provideParameterHolderProvider =
          DoubleCheck.provider(
              DeviceParameterModule_ProvideParameterHolderFactory.create(deviceParameterModule));

      // Combines the DataManager, the parameter factory and the shared holder.
      this.parameterPresenterProvider =
          ParameterPresenter_Factory.create(
              MembersInjectors.<ParameterPresenter>noOp(),
              provideDataManagerProvider,
              getDeviceParameterFactoryProvider,
              provideParameterHolderProvider);

      // Adds the adapter and localization to the five shared activity providers.
      this.parameterActivityMembersInjector =
          ParameterActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              provideDeviceParameterAdapterProvider,
              provideEnetCatalogLocalizationProvider,
              parameterPresenterProvider);

      // Cached format that, unlike the user formats, takes no locale provider.
      this.provideMachineNumberFormatProvider =
          DoubleCheck.provider(
              DeviceParameterModule_ProvideMachineNumberFormatFactory.create(deviceParameterModule));

      // Receives three NumberFormats, two of them in the user locale plus the machine format, and
      // the parent's decimal symbols.
      this.numericDeviceParameterDialogPresenterProvider =
          NumericDeviceParameterDialogPresenter_Factory.create(
              MembersInjectors.<NumericDeviceParameterDialogPresenter>noOp(),
              provideDataManagerProvider,
              provideParameterHolderProvider,
              provideEnetCatalogLocalizationProvider,
              provideUserIntegerNumberFormatProvider,
              provideUserDecimalNumberFormatProvider,
              provideMachineNumberFormatProvider,
              provideDecimalFormatSymbolsProvider);

      this.numericDeviceParameterDialogFragmentMembersInjector =
          NumericDeviceParameterDialogFragment_MembersInjector.create(
              numericDeviceParameterDialogPresenterProvider);

      // Reads the shared holder and localization only.
      this.enumDeviceParameterDialogPresenterProvider =
          EnumDeviceParameterDialogPresenter_Factory.create(
              MembersInjectors.<EnumDeviceParameterDialogPresenter>noOp(),
              provideDataManagerProvider,
              provideParameterHolderProvider,
              provideEnetCatalogLocalizationProvider);

      this.enumDeviceParameterDialogFragmentMembersInjector =
          EnumDeviceParameterDialogFragment_MembersInjector.create(
              enumDeviceParameterDialogPresenterProvider);
    }

    @Override
    public void inject(ParameterActivity activity) {
      // Builds a new presenter and adapter on each call.
      parameterActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NumericDeviceParameterDialogFragment fragment) {
      numericDeviceParameterDialogFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(EnumDeviceParameterDialogFragment fragment) {
      enumDeviceParameterDialogFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Inner class sharing the parent's providers; its account facades are cached per instance.
   */
  private final class AccountComponentImpl implements AccountComponent {
    private Provider<AccountListFacade> provideAccountListFacadeProvider;

    private Provider accountListPresenterProvider;

    private MembersInjector<AccountListActivity> accountListActivityMembersInjector;

    private Provider<CreateAccountFacade> provideCreateAccountFacadeProvider;

    private Provider<LibEnetAccountUtil> provideLibEnetAccountUtilProvider;

    private Provider createAccountPresenterProvider;

    private MembersInjector<CreateAccountActivity> createAccountActivityMembersInjector;

    private Provider editAccountPresenterProvider;

    private MembersInjector<EditAccountActivity> editAccountActivityMembersInjector;

    private Provider<EditCurrentAccountFacade> provideEditCurrentAccountFacadeProvider;

    private Provider changePasswordPresenterProvider;

    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

    private Provider resetPasswordPresenterProvider;

    private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;

    private Provider<EditCurrentAccountPresenter> editCurrentAccountPresenterProvider;

    private MembersInjector<EditCurrentAccountActivity> editCurrentAccountActivityMembersInjector;

    /**
     * A null module fails in checkNotNull before any wiring.
     */
    private AccountComponentImpl(AccountModule accountModule) {
      Preconditions.checkNotNull(accountModule);
      initialize(accountModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountModule accountModule) {

      // Cached per child graph; the list, edit and reset-password presenters share it.
      this.provideAccountListFacadeProvider =
          DoubleCheck.provider(AccountModule_ProvideAccountListFacadeFactory.create(accountModule));

      // Bare-typed presenter over the account-list facade.
      this.accountListPresenterProvider =
          AccountListPresenter_Factory.create(
              MembersInjectors.noOp(),
              provideDataManagerProvider,
              provideAccountListFacadeProvider);

      this.accountListActivityMembersInjector =
          AccountListActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              accountListPresenterProvider);

      // Cached facade read only by the create-account presenter.
      this.provideCreateAccountFacadeProvider =
          DoubleCheck.provider(AccountModule_ProvideCreateAccountFacadeFactory.create(accountModule));

      // Unscoped util; the create, change-password and reset-password presenters each get their
      // own.
      this.provideLibEnetAccountUtilProvider =
          AccountModule_ProvideLibEnetAccountUtilFactory.create(accountModule);

      this.createAccountPresenterProvider =
          CreateAccountPresenter_Factory.create(
              MembersInjectors.noOp(),
              provideDataManagerProvider,
              provideCreateAccountFacadeProvider,
              provideLibEnetAccountUtilProvider);

      this.createAccountActivityMembersInjector =
          CreateAccountActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              createAccountPresenterProvider);

      // Reuses the list facade rather than a separate edit facade.
      this.editAccountPresenterProvider =
          EditAccountPresenter_Factory.create(
              MembersInjectors.noOp(),
              provideDataManagerProvider,
              provideAccountListFacadeProvider);

      this.editAccountActivityMembersInjector =
          EditAccountActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              editAccountPresenterProvider);

      // Cached; the change-password and edit-current-account presenters share it.
      this.provideEditCurrentAccountFacadeProvider =
          DoubleCheck.provider(
              AccountModule_ProvideEditCurrentAccountFacadeFactory.create(accountModule));

      this.changePasswordPresenterProvider =
          ChangePasswordPresenter_Factory.create(
              MembersInjectors.noOp(),
              provideDataManagerProvider,
              provideEditCurrentAccountFacadeProvider,
              provideLibEnetAccountUtilProvider);

      this.changePasswordActivityMembersInjector =
          ChangePasswordActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              changePasswordPresenterProvider);

      // Combines the list facade and the account util.
      this.resetPasswordPresenterProvider =
          ResetPasswordPresenter_Factory.create(
              MembersInjectors.noOp(),
              provideDataManagerProvider,
              provideAccountListFacadeProvider,
              provideLibEnetAccountUtilProvider);

      this.resetPasswordActivityMembersInjector =
          ResetPasswordActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              resetPasswordPresenterProvider);

      // Built from the DataManager and the edit facade.
      this.editCurrentAccountPresenterProvider =
          EditCurrentAccountPresenter_Factory.create(
              MembersInjectors.<EditCurrentAccountPresenter>noOp(),
              provideDataManagerProvider,
              provideEditCurrentAccountFacadeProvider);

      this.editCurrentAccountActivityMembersInjector =
          EditCurrentAccountActivity_MembersInjector.create(
              connectionEventObserverProvider,
              databaseUpdateObserverProvider,
              projectUidChangedObserverProvider,
              enetConnectionManagerProvider,
              androidVersionUtilProvider,
              editCurrentAccountPresenterProvider);
    }

    @Override
    public void inject(AccountListActivity activity) {
      accountListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreateAccountActivity activity) {
      createAccountActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EditAccountActivity activity) {
      editAccountActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      changePasswordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      resetPasswordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EditCurrentAccountActivity activity) {
      // Last inject method; it sets a new edit presenter on each call.
      editCurrentAccountActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the three modules before construction; only AppModule has no default.
   */
  public static final class Builder {
    private AppModule appModule;

    private LibEnetModule libEnetModule;

    private HttpModule httpModule;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Example: builder().appModule(m).build() fills in new LibEnetModule and HttpModule instances,
     * while builder().build() alone throws IllegalStateException.
     */
    public AppComponent build() {
      if (appModule == null) {
        // The message is AppModule's canonical class name followed by " must be set".
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are created only when the caller supplied none; a module set earlier is kept.
      if (libEnetModule == null) {
        this.libEnetModule = new LibEnetModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      // Hands the builder itself to the constructor, which reads its three module fields during
      // wiring.
      return new DaggerAppComponent(this);
    }

    /**
     * Null is refused by checkNotNull with a NullPointerException; calling twice keeps the last
     * module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; without it build() creates a default LibEnetModule.
     */
    public Builder libEnetModule(LibEnetModule libEnetModule) {
      this.libEnetModule = Preconditions.checkNotNull(libEnetModule);
      return this;
    }

    /**
     * Optional; without it build() creates a default HttpModule.
     */
    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
