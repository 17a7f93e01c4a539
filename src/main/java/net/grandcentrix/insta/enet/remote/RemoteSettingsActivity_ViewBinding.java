/*
 * Connects RemoteSettingsActivity to its layout. The constructor looks up five views by id into
 * the activity's fields and wires the menu button to openPopupMenu, and unbind clears all of them
 * again. The base class binding runs first in the constructor and last in unbind.
 */
package net.grandcentrix.insta.enet.remote;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.grandcentrix.insta.enet.BaseActivity_ViewBinding;
import net.grandcentrix.insta.enet.R;

public class RemoteSettingsActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private RemoteSettingsActivity target;

    private View menuButtonView;

    @UiThread
    public RemoteSettingsActivity_ViewBinding(RemoteSettingsActivity target)
    {
        // Without an explicit root view, the views are searched in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemoteSettingsActivity_ViewBinding(final RemoteSettingsActivity target, View source)
    {
        super(target, source);

        this.target = target;

        // Each required lookup fails if the id is missing or the view has another type; the quoted
        // text names the field in that error.
        target.mAccountName = Utils.findRequiredViewAsType(source, R.id.remote_account_name,
                "field 'mAccountName'", TextView.class);
        target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.remote_account_info,
                "field 'mInfoTextView'", TextView.class);
        target.mMenuAnchor = Utils.findRequiredView(source, R.id.menu_anchor, "field 'mMenuAnchor'");
        target.mRemoteAccessTrialPeriodInfoTextView = Utils.findRequiredViewAsType(source,
                R.id.remote_access_trialperiod_info, "field 'mRemoteAccessTrialPeriodInfoTextView'",
                TextView.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.active_switch, "field 'mSwitch'",
                SwitchCompat.class);
        View view;
        view = Utils.findRequiredView(source, R.id.menu_button, "method 'openPopupMenu'");

        // Kept so unbind can remove the click listener later.
        menuButtonView = view;
        // DebouncingOnClickListener ignores a click that follows an accepted one too closely, so a
        // quick double tap calls openPopupMenu only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.openPopupMenu();
            }
        });
    }

    @Override
    public void unbind()
    {
        RemoteSettingsActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAccountName = null;
        target.mInfoTextView = null;
        target.mMenuAnchor = null;
        target.mRemoteAccessTrialPeriodInfoTextView = null;
        target.mSwitch = null;

        // Removing the listener drops the button's reference to the activity through the anonymous
        // listener.
        menuButtonView.setOnClickListener(null);
        menuButtonView = null;

        super.unbind();
    }
}
