/*
 * Blinds with slats: adds a slats position subject to the base's three and extends each step of
 * creating, refreshing and listing subjects to cover it.
 */
package net.grandcentrix.insta.enet.model.device;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.insta.enet.util.RxUtil;
import net.grandcentrix.libenet.Blinds;

public class EnetBlinds extends AbstractEnetBlinds {

    protected BehaviorSubject<Integer> mSlatsPosition;

    public EnetBlinds(Blinds device) {
        super(device);
    }

    public int getSlatsPosition() {
        return updateAndGetValue(mSlatsPosition);
    }

    public void setSlatsPosition(int percentage) {
        executeAndUpdate(() -> mWrappedDevice.changeSlatsValue(percentage));
    }

    public Observable<Integer> getSlatsPositionObservable() {
        return RxUtil.asDistinctObservable(mSlatsPosition);
    }

    @Override
    public void updateProperties() {
        super.updateProperties();
        mSlatsPosition.onNext(mWrappedDevice.getSlatsValue());
    }

    @Override
    protected void createPropertySubjects() {
        // Calls super as @CallSuper requires, so the base subjects are created along with the
        // slats one.
        super.createPropertySubjects();
        mSlatsPosition = BehaviorSubject.create();
    }

    @Override
    protected List<BehaviorSubject<?>> getPropertySubjects() {
        // The base returns a fixed-size Arrays.asList list, so it is copied into an ArrayList
        // first; adding to it directly would throw UnsupportedOperationException.
        final List<BehaviorSubject<?>> mList = new ArrayList<>(super.getPropertySubjects());
        mList.add(mSlatsPosition);
        return mList;
    }
}
