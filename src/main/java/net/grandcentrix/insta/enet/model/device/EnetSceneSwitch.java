package net.grandcentrix.insta.enet.model.device;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

import net.grandcentrix.libenet.DeviceType;
import net.grandcentrix.libenet.SceneSwitch;

/**
 * Scene switch wrapper with no properties of its own. Its change stream and updates cover only the
 * lock and execution-status subjects from EnetDevice.
 */
public class EnetSceneSwitch extends EnetDevice<SceneSwitch> {

    public EnetSceneSwitch(SceneSwitch sceneSwitch) {
        super(sceneSwitch, DeviceType.SCENE_SWITCH);
    }

    @Override
    protected void createPropertySubjects() {
    }

    @Override
    protected List<BehaviorSubject<?>> getPropertySubjects() {
        // Empty, so the ArrayList copy in EnetDevice holds just the two base subjects.
        return Collections.emptyList();
    }
}
