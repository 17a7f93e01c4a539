/*
 * Dagger subcomponent, scoped with @ActionPickerScope, with twenty inject methods. They cover the
 * action picker activity and fragments, the astro mode, conjunction, scene and timer activities,
 * and the operand picker activity and fragments. Because all of them can be injected from one
 * component instance, the scoped holders and metadata in ActionPickerModule are the same objects
 * for every screen injected from that instance. State written into a scoped holder by one screen
 * is therefore visible to the others.
 */
package net.grandcentrix.insta.enet.di;

import dagger.Subcomponent;

import net.grandcentrix.insta.enet.actionpicker.ActionPickerActivity;
import net.grandcentrix.insta.enet.actionpicker.action.SelectActionFragment;
import net.grandcentrix.insta.enet.actionpicker.conjunction.SelectConjunctionFragment;
import net.grandcentrix.insta.enet.actionpicker.device.SelectDeviceFragment;
import net.grandcentrix.insta.enet.actionpicker.location.SelectLocationForDeviceFragment;
import net.grandcentrix.insta.enet.actionpicker.location.SelectRoomSettingsFragment;
import net.grandcentrix.insta.enet.actionpicker.param.DeviceActionFragment;
import net.grandcentrix.insta.enet.actionpicker.scene.SelectSceneFragment;
import net.grandcentrix.insta.enet.actionpicker.timer.SelectTimerFragment;
import net.grandcentrix.insta.enet.actionpicker.timer.ToggleStatusFragment;
import net.grandcentrix.insta.enet.automation.astromode.AstroModeActivity;
import net.grandcentrix.insta.enet.automation.conjunction.ConjunctionActivity;
import net.grandcentrix.insta.enet.automation.scene.SceneActivity;
import net.grandcentrix.insta.enet.automation.timer.TimerActivity;
import net.grandcentrix.insta.enet.operandpicker.OperandPickerActivity;
import net.grandcentrix.insta.enet.operandpicker.device.OperandDeviceFragment;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandCompareFragment;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandListFragment;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandSwitchableDeviceFragment;
import net.grandcentrix.insta.enet.operandpicker.room.OperandRoomFragment;

@ActionPickerScope
@Subcomponent(modules = ActionPickerModule.class)
public interface ActionPickerComponent {

    /**
     * Methods are matched by argument type, not parameter name, so this one serves
     * ActionPickerActivity despite its parameter name.
     */
    void inject(ActionPickerActivity selectActionActivity);

    void inject(SelectActionFragment actionFragment);

    void inject(SelectConjunctionFragment selectConjunctionFragment);

    void inject(SelectDeviceFragment selectDeviceFragment);

    void inject(SelectLocationForDeviceFragment selectLocationForDeviceFragment);

    void inject(SelectRoomSettingsFragment selectRoomSettingsFragment);

    void inject(DeviceActionFragment deviceParameterFragment);

    void inject(SelectSceneFragment selectSceneFragment);

    void inject(SelectTimerFragment selectTimerFragment);

    void inject(ToggleStatusFragment toggleStatusFragment);

    /**
     * The automation activities share this component with the pickers, so they receive the same
     * scoped holders the pickers fill.
     */
    void inject(AstroModeActivity astroModeActivity);

    void inject(ConjunctionActivity conjunctionActivity);

    void inject(SceneActivity sceneActivity);

    void inject(TimerActivity timerActivity);

    /**
     * Operand picking is also in this scope, which is why OperandHolder and OperandMetadata are
     * scoped in ActionPickerModule.
     */
    void inject(OperandPickerActivity operandPickerActivity);

    void inject(OperandDeviceFragment operandDeviceFragment);

    void inject(OperandCompareFragment operandCompareFragment);

    void inject(OperandListFragment operandListFragment);

    void inject(OperandSwitchableDeviceFragment operandSwitchableDeviceFragment);

    void inject(OperandRoomFragment operandRoomFragment);

}
