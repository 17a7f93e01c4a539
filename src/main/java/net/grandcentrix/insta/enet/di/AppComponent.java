/*
 * Declares the application-wide Dagger graph, built from AppModule and LibEnetModule. Callers pass
 * an App, activity, fragment, dialog fragment, custom view or presenter to the matching inject
 * overload. Dagger then fills that object's @Inject fields from the graph, so the call must come
 * before the object reads any of those fields. The plus methods open child components that each
 * add one extra module and can still draw on every binding declared here. Dagger picks the
 * overload by the argument's static type, so a new injectable class needs its own overload here or
 * it only gets the fields of the type it is passed as.
 */
package net.grandcentrix.insta.enet.di;

import dagger.Component;

import javax.inject.Singleton;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.HomeActivity;
import net.grandcentrix.insta.enet.automation.AbstractAutomationCardView;
import net.grandcentrix.insta.enet.automation.AutomationOverviewFragment;
import net.grandcentrix.insta.enet.automation.ConjunctionModuleCardView;
import net.grandcentrix.insta.enet.automation.SceneAutomationCardView;
import net.grandcentrix.insta.enet.automation.TimerModuleCardView;
import net.grandcentrix.insta.enet.building.BuildingOverviewFragment;
import net.grandcentrix.insta.enet.building.HelpDialogFragment;
import net.grandcentrix.insta.enet.detail.blinds.BlindsDetailActivity;
import net.grandcentrix.insta.enet.detail.dimmer.DimmerDetailActivity;
import net.grandcentrix.insta.enet.detail.dimmer.ExtensionDimmerDetailActivity;
import net.grandcentrix.insta.enet.detail.heater.HeaterDetailActivity;
import net.grandcentrix.insta.enet.detail.light.ExtensionLightDetailActivity;
import net.grandcentrix.insta.enet.detail.light.LightDetailActivity;
import net.grandcentrix.insta.enet.detail.light.TactileLightDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.ExtensionSwitchDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.SwitchDetailActivity;
import net.grandcentrix.insta.enet.detail.switches.TactileSwitchDetailActivity;
import net.grandcentrix.insta.enet.fle.LoginActivity;
import net.grandcentrix.insta.enet.fle.ServerDiscoveryActivity;
import net.grandcentrix.insta.enet.home.AtHomeFragment;
import net.grandcentrix.insta.enet.home.FavoritesSettingsActivity;
import net.grandcentrix.insta.enet.home.SettingsDrawerFragment;
import net.grandcentrix.insta.enet.home.WebViewActivity;
import net.grandcentrix.insta.enet.home.favorites.FavoritesCardView;
import net.grandcentrix.insta.enet.home.scenes.ScenesFavoriteActivity;
import net.grandcentrix.insta.enet.home.scenes.ScenesModuleLayout;
import net.grandcentrix.insta.enet.home.settings.LicensesActivity;
import net.grandcentrix.insta.enet.mvp.InjectablePresenter;
import net.grandcentrix.insta.enet.notifications.NotificationsActivity;
import net.grandcentrix.insta.enet.privacy.PrivacyStatementActivity;
import net.grandcentrix.insta.enet.remote.RemoteLoginActivity;
import net.grandcentrix.insta.enet.remote.RemoteSettingsActivity;
import net.grandcentrix.insta.enet.room.ModuleOrderActivity;
import net.grandcentrix.insta.enet.room.RoomOverviewActivity;
import net.grandcentrix.insta.enet.systems.tado.TadoAccountActivity;
import net.grandcentrix.insta.enet.systems.tado.TadoLoginActivity;
import net.grandcentrix.insta.enet.systems.tado.TadoZoneAssignmentActivity;
import net.grandcentrix.insta.enet.widget.DeviceListCardView;
import net.grandcentrix.insta.enet.widget.dialog.DeferredTimePickerDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.TimeOffsetPickerDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.WeekdayPickerDialogFragment;

@Component(modules = {AppModule.class, LibEnetModule.class})
@Singleton
public interface AppComponent {

    // Module factories
    ActionPickerComponent plus(ActionPickerModule module);
    // Each plus call builds a new child component around the given module instance, so objects
    // scoped inside it are not shared between two separate calls.
    AccountComponent plus(AccountModule module);
    // Like the two factories above, the module argument must be created by the caller first, which
    // lets it carry per-use values into the child graph.
    DeviceParameterComponent plus(DeviceParameterModule module);

    // General objects injection
    void inject(App object);

    // Activities injection
    void inject(HomeActivity object);
    // Every activity listed needs an explicit overload because injection is resolved at compile
    // time per concrete class, not discovered at runtime.
    void inject(BlindsDetailActivity object);
    void inject(LightDetailActivity object);
    void inject(LoginActivity object);
    void inject(ScenesFavoriteActivity object);
    void inject(NotificationsActivity object);
    void inject(SwitchDetailActivity object);
    void inject(HeaterDetailActivity object);
    void inject(DimmerDetailActivity object);
    void inject(WebViewActivity object);
    void inject(FavoritesSettingsActivity object);
    void inject(RemoteLoginActivity object);
    void inject(RemoteSettingsActivity object);
    void inject(ModuleOrderActivity object);
    void inject(TactileLightDetailActivity object);
    void inject(TactileSwitchDetailActivity object);
    void inject(ServerDiscoveryActivity object);
    void inject(TadoAccountActivity object);
    void inject(TadoLoginActivity object);
    void inject(TadoZoneAssignmentActivity object);
    void inject(RoomOverviewActivity object);
    void inject(ExtensionDimmerDetailActivity object);
    void inject(ExtensionLightDetailActivity object);
    void inject(ExtensionSwitchDetailActivity object);
    void inject(LicensesActivity object);
    void inject(PrivacyStatementActivity object);

    // Dialog fragments injection
    void inject(HelpDialogFragment object);
    // Dialog fragments are injected the same way as activities; each overload fills only fields
    // visible from the named class and its superclasses.
    void inject(DeferredTimePickerDialogFragment object);
    void inject(TimeOffsetPickerDialogFragment object);
    void inject(WeekdayPickerDialogFragment object);

    // Fragments injection
    void inject(SettingsDrawerFragment object);
    // Fragment overloads follow the same rule, so a fragment subclass passed in as one of these
    // types gets only the listed type's fields.
    void inject(BuildingOverviewFragment object);
    void inject(AutomationOverviewFragment object);
    void inject(AtHomeFragment object);

    // Layout injections
    void inject(ConjunctionModuleCardView object);
    void inject(SceneAutomationCardView object);
    void inject(TimerModuleCardView object);
    void inject(FavoritesCardView object);
    void inject(ScenesModuleLayout object);
    // Passing a subclass through this overload fills only the fields declared in
    // AbstractAutomationCardView and its ancestors. That is why ConjunctionModuleCardView,
    // SceneAutomationCardView and TimerModuleCardView have overloads of their own above.
    void inject(AbstractAutomationCardView object);
    void inject(DeviceListCardView object);

    // presenters injection
    void inject(InjectablePresenter object);

}
