/*
 * Screen for viewing and editing one device's parameters. The device uid and type travel in the
 * launch intent, onCreate hands them to the presenter and sets up the list, and onStart attaches
 * this view so the presenter can push parameters, titles, dialogs and the group switch state back
 * through the ParameterView methods. User actions are forwarded to the presenter, which decides
 * what follows, including when closeView finishes the activity. These actions are list taps, the
 * save item, the close icon, back, dialog answers and switch toggles. Edits made in the parameter
 * dialogs return through onParameterChanged, which refreshes the edited row and marks the
 * presenter dirty.
 */
package net.grandcentrix.insta.enet.parameter;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.BaseActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.di.DeviceParameterComponent;
import net.grandcentrix.insta.enet.di.DeviceParameterModule;
import net.grandcentrix.insta.enet.model.device.EnetDevice;
import net.grandcentrix.insta.enet.model.device.parameter.EnetDeviceParameter;
import net.grandcentrix.insta.enet.parameter.adapter.DeviceParameterAdapter;
import net.grandcentrix.insta.enet.parameter.dialog.EnumDeviceParameterDialogFragment;
import net.grandcentrix.insta.enet.parameter.dialog.NumericDeviceParameterDialogFragment;
import net.grandcentrix.insta.enet.parameter.dialog.OnDeviceParameterChangedListener;
import net.grandcentrix.insta.enet.parameter.localization.EnetCatalogLocalization;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.ListCardItemDivider;
import net.grandcentrix.insta.enet.widget.RecyclerViewItemClickListener;
import net.grandcentrix.insta.enet.widget.dialog.ProgressDialogFragment;
import net.grandcentrix.insta.enet.widget.dialog.QuestionDialogFragment;
import net.grandcentrix.libenet.DeviceType;

public class ParameterActivity extends BaseActivity implements ParameterView, QuestionDialogFragment.OnQuestionAnsweredListener, OnDeviceParameterChangedListener, RecyclerViewItemClickListener.OnItemClickListener {

    @VisibleForTesting
    public static final String EXTRA_DEVICE_UID = "device_uid";
    @VisibleForTesting
    public static final String EXTRA_DEVICE_TYPE = "device_type";

    @Inject
    protected ParameterPresenter mPresenter;
    @Inject
    protected DeviceParameterAdapter mAdapter;
    @Inject
    protected EnetCatalogLocalization mEnetCatalogLocalization;

    @BindView(android.R.id.list)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.group_switch)
    SwitchCompat mGroupSwitch;
    @BindView(R.id.parameter_title)
    protected View mParameterSectionTitle;

    private DeviceParameterComponent mDeviceParameterComponent;

    /**
     * Writes the uid and the device type under the extra keys that onCreate reads back, with the
     * type stored as a Serializable, so both ends must keep the same keys and types.
     */
    public static Intent createIntent(Context context, EnetDevice enetDevice) {
        Intent intent = new Intent(context, ParameterActivity.class);
        intent.putExtra(EXTRA_DEVICE_UID, enetDevice.getUid());
        intent.putExtra(EXTRA_DEVICE_TYPE, enetDevice.getDeviceType());
        return intent;
    }

    public static void startForDevice(Context context, EnetDevice enetDevice) {
        context.startActivity(createIntent(context, enetDevice));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String deviceUid = getIntent().getStringExtra(EXTRA_DEVICE_UID);
        // If the activity is started without these extras, both values are null and are passed on
        // to the presenter as they are.
        DeviceType deviceType = (DeviceType) getIntent().getSerializableExtra(EXTRA_DEVICE_TYPE);
        // The device is set here, before onStart attaches the view and starts the presenter, so
        // the presenter knows its device by the time it loads.
        mPresenter.setDeviceId(deviceUid, deviceType);

        final Drawable closeDrawable = TintUtil.getTintedDrawable(this, R.drawable.ic_close_black_24dp, Color.WHITE);
        final Toolbar toolbar = getToolbar();
        // Without a toolbar there is no close icon, but back still routes closing through the
        // presenter.
        if (toolbar != null) {
            toolbar.setNavigationIcon(closeDrawable);
            toolbar.setNavigationOnClickListener(v -> mPresenter.onCloseView());
        }

        // Nested scrolling is off, so the list does not take part in nested scroll handling
        // itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(null));
        ListCardItemDivider itemDecoration = new ListCardItemDivider(this,
                R.dimen.list_card_divider_offset_basic,
                R.dimen.list_card_divider_height,
                R.color.white_12pc);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(mAdapter);

        // Row taps reach onItemClick through this touch listener rather than through the adapter.
        final RecyclerViewItemClickListener clickListener = new RecyclerViewItemClickListener(this, this);
        mRecyclerView.addOnItemTouchListener(clickListener);

        // With no item animator, row changes appear without the list's default item animations.
        // The CHANGING transition enabled below animates size changes of the list and its siblings
        // in the parent container.
        mRecyclerView.setItemAnimator(null);

        LayoutTransition transition = new LayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);
        ((ViewGroup) mRecyclerView.getParent()).setLayoutTransition(transition);
    }

    @Override
    public void onStart() {
        super.onStart();

        mPresenter.attachView(this);
        mPresenter.onStart();

        // skip(1) drops the value that checkedChanges emits at subscription time, so only later
        // changes reach the presenter. These later changes include ones made through
        // showSwitchableWithinGroup, not just user toggles. Errors are printed rather than
        // rethrown.
        addViewSubscriptions(
                RxCompoundButton.checkedChanges(mGroupSwitch)
                        .skip(1)
                        .subscribe(mPresenter::onDeviceSwitchableWithinGroupChanged, Throwable::printStackTrace)
        );
    }

    @Override
    public void closeView() {
        this.finish();
    }

    @Override
    public void dismissLoadingDialog() {
        // Loading and saving use the same progress dialog, so this and dismissSavingDialog close
        // whichever one is showing, even after state has been saved.
        ProgressDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager());
    }

    @Override
    public void dismissSavingDialog() {
        ProgressDialogFragment.dismissAllowingStateLoss(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity by itself; the activity ends only when the presenter
        // calls closeView.
        mPresenter.onCloseView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_device_parameter, menu);
        return true;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped position indexes straight into the adapter's items, so rows and items must
        // stay in the same order with no extra rows.
        mPresenter.onListItemClick(mAdapter.getItems().get(position));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; only the save item is consumed here, and any other
        // item returns false.
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.action_save) {
            mPresenter.onSave();
            return true;
        }
        return false;
    }

    @Override
    public void onParameterChanged(EnetDeviceParameter bufferedEnetDeviceParameter) {
        // The row is found with indexOf on the adapter's list, so the changed parameter must equal
        // an item the adapter currently holds.
        mAdapter.notifyItemChanged(mAdapter.getItems().indexOf(bufferedEnetDeviceParameter));
        mPresenter.markAsDirty();
    }

    @Override
    public void onQuestionAnswered(@StringRes int resourceId, int which) {
        // Only the dialog's string resource is forwarded, which is how the presenter tells which
        // question was answered.
        mPresenter.onQuestionAnswered(resourceId);
    }

    @Override
    public void openEnumDeviceParameterDialog() {
        new EnumDeviceParameterDialogFragment().showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void openNumericDeviceParameterDialog() {
        new NumericDeviceParameterDialogFragment().showSingleInstance(getSupportFragmentManager());
    }

    /**
     * Returns null until handleInjection has created the component.
     */
    public DeviceParameterComponent parameterComponent() {
        return mDeviceParameterComponent;
    }

    @Override
    public void setToolbarTitle(String textBinding) {
        setTitle(textBinding);
    }

    @Override
    public void showLoadingDialog() {
        new ProgressDialogFragment.Builder(this)
                .setTitle(R.string.parameter_loading_dialog_title)
                .setMessage(R.string.parameter_loading_dialog_message)
                .setTheme(R.style.AppTheme_Dialog_Dark)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showParameters(List<EnetDeviceParameter> enetDeviceParameterList) {
        // Replaces the whole list and redraws every row rather than only changed ones.
        mAdapter.setItems(enetDeviceParameterList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSavingDialog() {
        new ProgressDialogFragment.Builder(this)
                .setTitle(R.string.parameter_saving_dialog_title)
                .setMessage(R.string.parameter_saving_dialog_message)
                .setTheme(R.style.AppTheme_Dialog_Dark)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showSwitchableWithinGroup(boolean checked) {
        mGroupSwitch.setChecked(checked);
    }

    @Override
    public void showWarningDialog() {
        new QuestionDialogFragment.Builder(this)
                .setListener(this)
                .setTitle(R.string.parameter_dialog_discard_changes_title)
                .setMessage(R.string.parameter_dialog_discard_changes_message)
                .setNegativeButton(R.string.parameter_dialog_discard_changes_negative_button)
                .setPositiveButton(R.string.parameter_dialog_discard_changes_positive_button)
                .setTheme(R.style.AppTheme_Dialog_Dark)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showParameterListTitle(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden title takes no space.
        mParameterSectionTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMarqueeEnableGroupControlHint() {
        // No listener is set, so answering this hint is not reported to onQuestionAnswered; it is
        // an acknowledgement only and is marked cancelable.
        new QuestionDialogFragment.Builder(this)
                .setTitle(R.string.parameter_dialog_enable_group_control_marquee_title)
                .setMessage(R.string.parameter_dialog_enable_group_control_marquee_message)
                .setPositiveButton(R.string.generic_ok)
                .setTheme(R.style.AppTheme_Dialog_Dark)
                .setCancelable(true)
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    protected void handleInjection() {
        // Creates a new subcomponent for each activity instance and fills the three injected
        // fields, so this must run before onCreate uses mPresenter or mAdapter.
        mDeviceParameterComponent = App.component().plus(new DeviceParameterModule());
        mDeviceParameterComponent.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_parameter;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
