/*
 * Screen for the server's messages. The presenter pushes a complete list through setNotifications,
 * and the activity replaces the adapter's items and redraws the list. Lifecycle wiring comes from
 * the presenter base class, injection from handleInjection, and the layout from getLayoutResId.
 */
package net.grandcentrix.insta.enet.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.mvp.AbstractPresenterActivity;
import net.grandcentrix.insta.enet.widget.adapter.NotificationsAdapter;

/**
 * Lists the messages of the server, e.g. devices whose battery is running low.
 */
public class NotificationsActivity extends AbstractPresenterActivity<NotificationsPresenter>
        implements NotificationsView {

    @BindView(android.R.id.list)
    RecyclerView mRecyclerView;

    private NotificationsAdapter mAdapter;

    public static void startActivity(final Context context) {
        context.startActivity(new Intent(context, NotificationsActivity.class));
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // super.onCreate must already have bound the views, since mRecyclerView is dereferenced
        // next.
        super.onCreate(savedInstanceState);
        // The adapter is created before the presenter starts in onStart, so setNotifications finds
        // it in place.
        mAdapter = new NotificationsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void handleInjection() {
        App.component().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notifications;
    }

    @Override
    protected boolean shouldShowConnectionError() {
        return true;
    }

    @Override
    public void setNotifications(final List<Notification> notifications) {
        mAdapter.setItems(notifications);
        // notifyDataSetChanged redraws every row, since the whole list is replaced on each update.
        mAdapter.notifyDataSetChanged();
    }
}
