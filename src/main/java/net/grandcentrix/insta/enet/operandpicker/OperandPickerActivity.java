/*
 * Hosts the operand picker screen and shows whichever flow the presenter chooses. The static
 * helpers build a start intent tagged with the conjunction object type. On a first creation, the
 * activity hands that type to the presenter. The activity attaches itself as the view in onStart
 * and detaches in onStop, so presenter callbacks reach it only while it is started. Each callback
 * sets the progress maximum and adds one fragment to the container: the edit flows use one step,
 * and the room-based picker uses two.
 */
package net.grandcentrix.insta.enet.operandpicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.AbstractPickerActivity;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandCompareFragment;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandListFragment;
import net.grandcentrix.insta.enet.operandpicker.operand.OperandSwitchableDeviceFragment;
import net.grandcentrix.insta.enet.operandpicker.room.OperandRoomFragment;
import net.grandcentrix.libenet.AutomationObjectType;

public class OperandPickerActivity extends AbstractPickerActivity implements OperandPickerView {

    @Inject
    OperandPickerPresenter mPresenter;

    /**
     * The entity uid may be null. It is passed through unchanged together with CONJUNCTION, the
     * only type the presenter accepts.
     */
    public static Intent createIntent(Context context, @Nullable String entityUid) {
        return AbstractPickerActivity.createIntent(context, AutomationObjectType.CONJUNCTION,
                entityUid, OperandPickerActivity.class);
    }

    public static void startActivity(final Context context, @Nullable String entityUid) {
        context.startActivity(createIntent(context, entityUid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type is set only on a first creation. The presenter's onStart finishes the picker
        // unless this type is CONJUNCTION, so it must be set before onStart runs.
        if (savedInstanceState == null) {
            // fresh start
            mPresenter.setAutomationObjectType(getAutomationObjectType());
        }
    }

    @Override
    protected void handleInjection() {
        App.pickerComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the presenter's onStart, because that method immediately
        // calls back into the view.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        // The view is detached before the presenter's own onStop, which reverses the
        // attach-then-start order used in onStart.
        mPresenter.detachView();
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void editSwitchOperand() {
        setMaxProgress(1);
        startFragment(new OperandSwitchableDeviceFragment());
    }

    @Override
    public void editCompareOperand() {
        setMaxProgress(1);
        startFragment(new OperandCompareFragment());
    }

    @Override
    public void editListOperand() {
        setMaxProgress(1);
        startFragment(new OperandListFragment());
    }

    @Override
    public void finishOperandPicker() {
        finish();
    }

    @Override
    public void launchPickerMode() {
        setMaxProgress(2);
        startFragment(new OperandRoomFragment());
    }

    /**
     * The transaction adds rather than replaces, so each call stacks another fragment in
     * R.id.fragment_container. The commit is applied asynchronously by the fragment manager.
     */
    private void startFragment(final Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
    }
}
