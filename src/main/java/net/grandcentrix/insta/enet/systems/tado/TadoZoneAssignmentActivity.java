/*
 * Shows a list of locations to which the tado zone named in an intent extra can be assigned, and
 * returns the chosen location to the caller. At the end of onCreate the presenter receives the
 * previously assigned location uid from the intent. It then pushes location lists through
 * showLocations and the done-button state through showDoneButton, while taps on clickable rows go
 * to onLocationSelected. Back and the close icon are both routed to the presenter's onCloseView
 * instead of finishing directly. The screen ends either with RESULT_OK and the location uid, or
 * with RESULT_ERROR_LOCK.
 */
package net.grandcentrix.insta.enet.systems.tado;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.actionpicker.ListItem;
import net.grandcentrix.insta.enet.actionpicker.LocationListItem;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.RecyclerViewItemClickListener;
import net.grandcentrix.insta.enet.widget.adapter.action.PickerListAdapter;

public final class TadoZoneAssignmentActivity
        extends AbstractPresenterActivity<TadoZoneAssignmentPresenter> implements
        TadoZoneAssignmentView {

    /**
     * Custom result code set by finishWithLockError. 100 differs from Activity.RESULT_OK (-1) and
     * RESULT_CANCELED (0), so callers can tell it apart.
     */
    public static final int RESULT_ERROR_LOCK = 100;

    static final String EXTRA_ASSIGNED_LOCATION_UID = "extra_assigned_location_uid";

    static final String EXTRA_VIRTUAL_DEVICE_NAME = "extra_virtual_device_name";

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.zone_name)
    TextView mZoneName;

    /**
     * showLocations replaces its items, and the click handler reads them back by adapter position.
     */
    private PickerListAdapter mAdapter = new PickerListAdapter();

    /**
     * Read by onPrepareOptionsMenu; it stays false until the presenter calls showDoneButton(true).
     */
    private boolean mShowDoneButton;

    /**
     * oldAssignedLocationUID may be null; the extra is then stored as null and
     * getExtraAssignedLocationUid returns null.
     */
    public static Intent createIntent(Context context, String virtualDeviceName,
            @Nullable String oldAssignedLocationUID) {
        final Intent intent = new Intent(context, TadoZoneAssignmentActivity.class);
        intent.putExtra(EXTRA_VIRTUAL_DEVICE_NAME, virtualDeviceName);
        intent.putExtra(EXTRA_ASSIGNED_LOCATION_UID, oldAssignedLocationUID);
        return intent;
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tado_zone_assignment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.tado_account_assign_zone_title);

        mZoneName.setText(getExtraVirtualDeviceName());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new ZoneAssignementItemDivider(this,
                R.dimen.list_card_divider_offset_zone_assignment_title,
                R.dimen.list_card_divider_offset_zone_assignment_location,
                R.dimen.list_card_divider_height, R.color.list_card_divider));
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(
                new RecyclerViewItemClickListener(this, (view, position) -> {
                    // The click position indexes the adapter's current item list, and
                    // non-clickable items are ignored. The cast requires every clickable item to
                    // be a LocationListItem.
                    final ListItem item = mAdapter.getItems().get(position);
                    if (item.isClickable()) {
                        mPresenter.onLocationSelected(
                                (LocationListItem) item);
                        // Redraws every row after the presenter has handled the selection.
                        mAdapter.notifyDataSetChanged();
                    }
                }));

        final Drawable drawable = TintUtil.getTintedDrawable(this, R.drawable.ic_close_black_24dp,
                Color.WHITE);
        Toolbar toolbar = getToolbar();

        // When there is no toolbar, no close icon is set and only back reaches onCloseView.
        if (toolbar != null) {
            toolbar.setNavigationIcon(drawable);
            toolbar.setNavigationOnClickListener(v -> mPresenter.onCloseView());
        }

        // Called last, after the adapter and listeners exist, so anything the presenter pushes in
        // response can be shown.
        mPresenter.setAssignedLocationUid(getExtraAssignedLocationUid());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_tado_zone_assignment, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem doneItem = menu.findItem(R.id.action_done);
        // Visibility follows mShowDoneButton; showDoneButton calls invalidateOptionsMenu so this
        // method runs again.
        doneItem.setVisible(mShowDoneButton);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            mPresenter.onDone();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDoneButton(boolean visible) {
        mShowDoneButton = visible;
        invalidateOptionsMenu();
    }

    @Override
    public void showLocations(List<ListItem> items) {
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishWithResultOk(String locationUid) {
        final Intent resultIntent = new Intent();
        // The result key is a literal rather than one of the EXTRA_ constants, so callers must
        // read "extra_result_assign_location".
        resultIntent.putExtra("extra_result_assign_location", locationUid);
        setResult(Activity.RESULT_OK, resultIntent);

        finish();
    }

    @Override
    public void finishWithLockError() {
        setResult(RESULT_ERROR_LOCK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the activity only closes when the presenter calls one of the
        // finish methods.
        mPresenter.onCloseView();
    }

    private String getExtraVirtualDeviceName() {
        return getIntent().getStringExtra(EXTRA_VIRTUAL_DEVICE_NAME);
    }

    @Nullable
    private String getExtraAssignedLocationUid() {
        return getIntent().getStringExtra(EXTRA_ASSIGNED_LOCATION_UID);
    }
}
