/*
 * Shows and edits one conjunction automation: an active switch, type and deferred-time rows, an
 * operand list and a deferred-action list. User input goes to the injected ConjunctionPresenter,
 * which calls back through the ConjunctionView methods here to fill the adapters and rows. Adding
 * or editing an item starts a picker activity with a request code, and onActivityResult maps that
 * code and the result to a presenter handler. Row menu buttons reach onItemClick and open popup
 * menus whose choices go to the presenter. Injection happens inside getPresenter, so both injected
 * fields are null until that call.
 */
package net.grandcentrix.insta.enet.automation.conjunction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ActionPickerActivity;
import net.grandcentrix.insta.enet.automation.AutomationActivity;
import net.grandcentrix.insta.enet.automation.AutomationPresenter;
import net.grandcentrix.insta.enet.automation.AutomationRequestCode;
import net.grandcentrix.insta.enet.model.DataManager;
import net.grandcentrix.insta.enet.model.action.EnetAction;
import net.grandcentrix.insta.enet.operandpicker.OperandPickerActivity;
import net.grandcentrix.insta.enet.widget.EmptyRecyclerView;
import net.grandcentrix.insta.enet.widget.ListCardItemDivider;
import net.grandcentrix.insta.enet.widget.RecyclerViewItemClickListener;
import net.grandcentrix.insta.enet.widget.adapter.action.AutomationActionAdapterDelegate;
import net.grandcentrix.insta.enet.widget.adapter.action.AutomationDeferredActionAdapter;
import net.grandcentrix.insta.enet.widget.adapter.operand.AutomationOperandAdapter;
import net.grandcentrix.insta.enet.widget.dialog.DeferredTimePickerDialogFragment;
import net.grandcentrix.libenet.AutomationObjectType;
import net.grandcentrix.libenet.DeviceOperandType;

import timber.log.Timber;

/**
 * Activity for conjunction view.
 */
public class ConjunctionActivity extends AutomationActivity implements ConjunctionView,
                                                                       DeferredTimePickerDialogFragment.OnDeferredTimeSelectedListener {

    /**
     * Item ids for the popup menu entries. The menu click listeners switch on them, so the edit
     * and delete ids must differ within one menu.
     */
    private static final int DEFERRED_ACTION_MENU_ITEM_DELETE_ID = 734;
    private static final int DEFERRED_ACTION_MENU_ITEM_EDIT_ID = 705;
    private static final int OPERAND_MENU_ITEM_DELETE_ID = 201;
    private static final int OPERAND_MENU_ITEM_EDIT_ID = 810;

    @BindView(R.id.active_switch)
    SwitchCompat mActiveSwitch;

    /**
     * Created in onCreate. The popup handlers index into its list by row position to find the
     * chosen deferred action.
     */
    private AutomationDeferredActionAdapter mAutomationDeferredActionsAdapter;

    /**
     * The popup handlers index into its list by row position, and showEditOptionForSelectedOperand
     * reads the same list to decide whether an edit entry is offered.
     */
    private AutomationOperandAdapter mAutomationOperandAdapter;

    /**
     * Set only by the injection in getPresenter, and needed when onCreate builds the
     * deferred-action adapter.
     */
    @Inject
    DataManager mDataManager;

    @BindView(R.id.list_deferred_action)
    EmptyRecyclerView mDeferredActionsList;

    @BindView(R.id.empty_deferred_actions)
    View mDeferredActionsListEmptyView;

    @BindView(R.id.deferred_actions_title)
    TextView mDeferredActionsTitle;

    @BindView(R.id.conjunction_property_deferred_time)
    ViewGroup mDeferredTimeProperty;

    @BindView(R.id.list_operand)
    EmptyRecyclerView mOperandList;

    @BindView(R.id.empty_operand)
    View mOperandListEmptyView;

    @Inject
    ConjunctionPresenter mPresenter;

    @BindView(R.id.conjunction_property_type)
    ViewGroup mTypeProperty;

    /**
     * The uid goes into the "automation_uid" extra. createIntentForNewConjunction passes null, so
     * no existing conjunction is named.
     */
    public static Intent createIntentForConjunction(Context context, String conjunctionUid) {
        Intent intent = new Intent(context, ConjunctionActivity.class);

        intent.putExtra("automation_uid", conjunctionUid);

        return intent;
    }

    public static Intent createIntentForNewConjunction(Context context) {
        return createIntentForConjunction(context, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The switch subscription added next forwards changes only while mPresenter.hasView() is
        // true. Because setActive calls setChecked, a value set by the presenter also comes back
        // through onSetActive.
        super.onCreate(savedInstanceState);

        // Forward changes of the active switch to the presenter.
        addSubscriptions(
                RxCompoundButton.checkedChanges(mActiveSwitch)
                                .filter(checked -> mPresenter.hasView())
                                .subscribe(mPresenter::onSetActive, Throwable::printStackTrace)
        );


        // With no item animators, the notifyItemRemoved and notifyDataSetChanged calls below
        // update rows without animation.
        mOperandList.setItemAnimator(null);
        mDeferredActionsList.setItemAnimator(null);

        mOperandList.setLayoutManager(new LinearLayoutManager(this));
        mDeferredActionsList.setLayoutManager(new LinearLayoutManager(this));

        // Nested scrolling is turned off, so neither RecyclerView takes part in nested scroll
        // dispatch with a scrolling parent.
        mOperandList.setNestedScrollingEnabled(false);
        mDeferredActionsList.setNestedScrollingEnabled(false);

        mOperandList.addItemDecoration(new ListCardItemDivider(this,
                                                               R.dimen.list_card_divider_offset_basic,
                                                               R.dimen.list_card_divider_height,
                                                               R.color.list_card_divider));

        mDeferredActionsList.addItemDecoration(new ListCardItemDivider(this,
                                                                       R.dimen.list_card_divider_offset_basic,
                                                                       R.dimen.list_card_divider_height,
                                                                       R.color.list_card_divider));

        mOperandList.setEmptyView(mOperandListEmptyView);
        mDeferredActionsList.setEmptyView(mDeferredActionsListEmptyView);

        mAutomationOperandAdapter = new AutomationOperandAdapter();

        mOperandList.setAdapter(mAutomationOperandAdapter);
        // The activity is the click callback for both lists, and onItemClick tells clicks apart by
        // the clicked view's id, not by which list it came from.
        mOperandList.addOnItemTouchListener(new RecyclerViewItemClickListener(this, this));

        // Unlike the operand adapter, this one needs mDataManager, so injection must already have
        // run when onCreate gets here.
        mAutomationDeferredActionsAdapter = new AutomationDeferredActionAdapter(mDataManager);

        mDeferredActionsList.setAdapter(mAutomationDeferredActionsAdapter);
        mDeferredActionsList.addOnItemTouchListener(new RecyclerViewItemClickListener(this, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each of the four request codes used by the picker methods leads to its own success
        // handler. Any result other than RESULT_OK counts as a cancel, and add and edit share one
        // cancel handler per picker. Other request codes are left to super.
        if (requestCode == AutomationRequestCode.ADD_OPERAND.requestCode) {
            if (resultCode == RESULT_OK) {
                Timber.d("Returned successfully from operand picker.");
                mPresenter.handleOperandAdded();
            } else {
                Timber.d("Operand picker was cancelled.");
                mPresenter.handleOperandPickerCanceled();
            }
        } else if (requestCode == AutomationRequestCode.EDIT_OPERAND.requestCode) {
            if (resultCode == RESULT_OK) {
                Timber.d("Returned successfully from operand picker.");
                mPresenter.handleOperandEdited();
            } else {
                Timber.d("Operand picker was cancelled.");
                mPresenter.handleOperandPickerCanceled();
            }
        } else if (requestCode == AutomationRequestCode.ADD_DEFERRED_ACTION.requestCode) {
            if (resultCode == RESULT_OK) {
                Timber.d("Returned successfully from deferred action picker.");
                mPresenter.handleDeferredActionAdded();
            } else {
                Timber.d("Deferred action picker was cancelled.");
                mPresenter.handleActionPickerCanceled();
            }
        } else if (requestCode == AutomationRequestCode.EDIT_DEFERRED_ACTION.requestCode) {
            if (resultCode == RESULT_OK) {
                Timber.d("Returned successfully from deferred action picker.");
                mPresenter.handleDeferredActionEdited();
            } else {
                Timber.d("Deferred action picker was cancelled.");
                mPresenter.handleActionPickerCanceled();
            }
        }
    }

    /**
     * Called by DeferredTimePickerDialogFragment. The milliseconds are passed to the presenter
     * unchanged.
     */
    @Override
    public void onDeferredTimeSelected(int deferredTimeMS) {
        mPresenter.onDeferredTimeSet(deferredTimeMS);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Regular action rows are handled by AutomationActivity. Deferred-action rows always offer
        // edit, and operand rows offer edit only for energy and brightness sensors. Clicks on any
        // other view id are ignored.
        switch (view.getId()) {
            case R.id.action_item_menu_button:
                // The tags are enum constants, so == compares identity. A tag that matches neither
                // constant does nothing.
                if (view.getTag() == AutomationActionAdapterDelegate.MenuTag.ACTION_MENU) {
                    super.onItemClick(view, position);
                } else if (view.getTag() == AutomationActionAdapterDelegate.MenuTag.DEFERRED_ACTION_MENU) {
                    openPopupMenuForSelectedDeferredAction(view, position, true);
                }
                break;

            case R.id.operand_item_menu_button:
                openPopupMenuForSelectedOperand(view,
                                                position,
                                                showEditOptionForSelectedOperand(position));
                break;

            default:
                break;
        }
    }

    /**
     * editExisting only chooses the request code, which sends onActivityResult to the add or the
     * edit handler. actionUid may be null and is passed on, together with the CONJUNCTION
     * automation type.
     */
    @Override
    public void openDeferredActionPicker(@Nullable String actionUid, boolean editExisting) {
        int requestCode;
        if (editExisting) {
            requestCode = AutomationRequestCode.EDIT_DEFERRED_ACTION.requestCode;
        } else {
            requestCode = AutomationRequestCode.ADD_DEFERRED_ACTION.requestCode;
        }

        Intent intent = ActionPickerActivity.createIntent(this,
                                                          AutomationObjectType.CONJUNCTION,
                                                          actionUid);

        startActivityForResult(intent, requestCode);
    }

    @Override
    public void openEditDeferredTime(int deferredTimeMS) {
        DeferredTimePickerDialogFragment dialog = new DeferredTimePickerDialogFragment();
        dialog.showSingleInstance(getSupportFragmentManager(), deferredTimeMS);
    }

    /**
     * Works like openDeferredActionPicker but uses the operand request codes and passes no
     * automation type.
     */
    @Override
    public void openOperandPicker(@Nullable String operandUid, boolean editExisting) {
        int requestCode;
        if (editExisting) {
            requestCode = AutomationRequestCode.EDIT_OPERAND.requestCode;
        } else {
            requestCode = AutomationRequestCode.ADD_OPERAND.requestCode;
        }

        Intent intent = OperandPickerActivity.createIntent(this, operandUid);

        startActivityForResult(intent, requestCode);
    }

    /**
     * The new list, already without the removed item, is set before notifyItemRemoved so the
     * adapter count matches. For example, removing index 1 of three actions passes a two-item list
     * and 1.
     */
    @Override
    public void removeDeferredActions(List<EnetAction> items, int removedItemPosition) {
        mAutomationDeferredActionsAdapter.setItems(items);
        mAutomationDeferredActionsAdapter.notifyItemRemoved(removedItemPosition);
    }

    /**
     * Follows the same order as removeDeferredActions: the shortened list is set first, then the
     * removed row is notified.
     */
    @Override
    public void removeOperands(List<AutomationOperandAdapter.EnetOperandWithIconId> items, int removedItemPosition) {
        mAutomationOperandAdapter.setItems(items);
        mAutomationOperandAdapter.notifyItemRemoved(removedItemPosition);
    }

    @Override
    public void setActive(boolean active) {
        // setChecked also fires the checkedChanges subscription set up in onCreate.
        mActiveSwitch.setChecked(active);
    }

    @Override
    public void showConjunctionType(@StringRes int titleResId, String typeTitle) {
        setItemText(mTypeProperty, titleResId, typeTitle);
    }

    @Override
    public void showDeferredActions(List<EnetAction> actions) {
        // The whole list is replaced and every row is rebound. Removals use the narrower notify in
        // removeDeferredActions instead.
        mAutomationDeferredActionsAdapter.setItems(actions);
        mAutomationDeferredActionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeferredActionsTitle(String deferredActionsTitle) {
        mDeferredActionsTitle.setText(deferredActionsTitle);
    }

    @Override
    public void showDeferredTime(@StringRes int titleResId, String deferredTime) {
        setItemText(mDeferredTimeProperty, titleResId, deferredTime);
    }

    @Override
    public void showOperands(List<AutomationOperandAdapter.EnetOperandWithIconId> operands) {
        mAutomationOperandAdapter.setItems(operands);
        mAutomationOperandAdapter.notifyDataSetChanged();
    }

    /**
     * Injection runs here rather than in onCreate, and it runs again on every call. mPresenter and
     * mDataManager are set only after this method has been called.
     */
    @Override
    protected AutomationPresenter getPresenter() {
        App.pickerComponent().inject(this);
        return mPresenter;
    }

    /**
     * These overrides give AutomationActivity the conjunction-specific strings and layout.
     */
    @Override
    protected int getPopupEditActionMenuItemTitle() {
        return R.string.conjunction_property_action_edit_action;
    }

    @Override
    protected int getPopupRemoveActionMenuItemTitle() {
        return R.string.conjunction_property_action_remove_action;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_conjunction;
    }

    @OnClick(R.id.conjunction_property_deferred_time)
    void onClickDeferredTime() {
        mPresenter.startDeferredTimeEditing();
    }

    @OnClick(R.id.conjunction_property_type)
    void onClickType() {
        mPresenter.onConjunctionTypeToggled();
    }

    /**
     * Handler invoked when the "Add deferred action" button is clicked.
     */
    @OnClick(R.id.deferred_action_footer_button)
    void onOpenDeferredActionPicker() {
        mPresenter.onOpenDeferredActionPicker();
    }

    /**
     * Handler invoked when the "Add operand" button is clicked.
     */
    @OnClick(R.id.operand_footer_button)
    void onOpenOperandPicker() {
        mPresenter.onOpenOperandPicker();
    }

    /**
     * Builds a new menu on each click, anchored at the row's menu_anchor view and aligned to the
     * end edge. When editOption is true, edit is listed above delete. The chosen entry fetches the
     * item at position from the adapter's list as it is when the entry is picked. Delete also
     * passes position so removeDeferredActions can notify that row.
     */
    private void openPopupMenuForSelectedDeferredAction(View view,
                                                        int position,
                                                        boolean editOption) {
        View anchor = view.findViewById(R.id.menu_anchor);

        int horizontalGravityEnd = Gravity.END;

        PopupMenu popupMenu = new PopupMenu(this, anchor, horizontalGravityEnd);

        Menu menu = popupMenu.getMenu();
        if (editOption) {
            menu.add(Menu.NONE,
                     DEFERRED_ACTION_MENU_ITEM_EDIT_ID,
                     Menu.NONE,
                     R.string.conjunction_property_deferred_action_edit_deferred_action);
        }

        menu.add(Menu.NONE,
                 DEFERRED_ACTION_MENU_ITEM_DELETE_ID,
                 Menu.NONE,
                 R.string.conjunction_property_deferred_action_remove_deferred_action);

        // Returns true to mark the click as handled, including unknown ids.
        popupMenu.setOnMenuItemClickListener(menuItem -> {

            switch (menuItem.getItemId()) {
                case DEFERRED_ACTION_MENU_ITEM_EDIT_ID:
                    mPresenter.handleDeferredActionEdit(mAutomationDeferredActionsAdapter.getItems()
                                                                                         .get(
                                                                                                 position));
                    break;
                case DEFERRED_ACTION_MENU_ITEM_DELETE_ID:
                    mPresenter.handleDeferredActionRemoved(
                            mAutomationDeferredActionsAdapter.getItems().get(position),
                            position);
                    break;
                default:
                    break;
            }

            return true;
        });

        popupMenu.show();
    }

    /**
     * Same structure as the deferred-action menu, with operand ids, strings and presenter
     * handlers.
     */
    private void openPopupMenuForSelectedOperand(View view, int position, boolean editOption) {
        View anchor = view.findViewById(R.id.menu_anchor);

        int horizontalGravityEnd = Gravity.END;
        PopupMenu popupMenu = new PopupMenu(this, anchor, horizontalGravityEnd);

        Menu menu = popupMenu.getMenu();
        if (editOption) {
            menu.add(Menu.NONE,
                     OPERAND_MENU_ITEM_EDIT_ID,
                     Menu.NONE,
                     R.string.conjunction_property_operand_edit_operand);
        }

        menu.add(Menu.NONE,
                 OPERAND_MENU_ITEM_DELETE_ID,
                 Menu.NONE,
                 R.string.conjunction_property_operand_remove_operand);

        popupMenu.setOnMenuItemClickListener(menuItem -> {

            switch (menuItem.getItemId()) {
                case OPERAND_MENU_ITEM_EDIT_ID:
                    mPresenter.handleOperandEdit(mAutomationOperandAdapter.getItems().get(position));
                    break;
                case OPERAND_MENU_ITEM_DELETE_ID:
                    mPresenter.handleOperandRemoved(mAutomationOperandAdapter.getItems()
                                                                             .get(position),
                                                    position);
                    break;
                default:
                    break;
            }

            return true;
        });

        popupMenu.show();
    }

    /**
     * Offers edit only for ENERGY_SENSOR and BRIGHTNESS_SENSOR operands. Any other device operand
     * type gets a delete-only menu.
     */
    private boolean showEditOptionForSelectedOperand(int position) {
        AutomationOperandAdapter.EnetOperandWithIconId operandWithIconId = mAutomationOperandAdapter
                .getItems()
                .get(position);
        DeviceOperandType deviceOperandType = operandWithIconId.getEnetOperand().getDeviceOperandType();
        return deviceOperandType == DeviceOperandType.ENERGY_SENSOR ||
               deviceOperandType == DeviceOperandType.BRIGHTNESS_SENSOR;
    }
}
