/*
 * Shares the switch layout and its four views among switch detail screens, leaving the presenter
 * type P to subclasses; BaseSwitchDetailActivity_ViewBinding fills these fields by id from that
 * layout.
 */
package net.grandcentrix.insta.enet.detail.switches;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.detail.DeviceDetailActivity;
import net.grandcentrix.insta.enet.mvp.AbstractPresenter;
import net.grandcentrix.insta.enet.widget.CircularSeekBar;

/*
 * Base for switch detail activities using the switch layout and its bound views.
 */
public abstract class BaseSwitchDetailActivity<P extends AbstractPresenter> extends DeviceDetailActivity<P> {
    /**
     * Drawn as 1 for on and 0 for off by SwitchDetailActivity, which reads the value back to
     * decide which way a tap toggles.
     */
    @BindView(R.id.switch_indicator)
    protected CircularSeekBar mStatusIndicator;
    @BindView(R.id.switch_button)
    protected Button mSwitchButton;
    @BindView(R.id.switch_icon)
    protected ImageView mSwitchIcon;
    @BindView(R.id.switch_status)
    protected TextView mSwitchStatus;

    @Override
    protected int getLayoutResId() {
        // This layout must contain all four ids bound above, because the binding requires each of
        // them.
        return R.layout.activity_device_detail_switch;
    }
}
