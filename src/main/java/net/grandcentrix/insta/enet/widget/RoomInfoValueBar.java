/*
 * Custom bar that shows up to four room readings (blinds, humidity, lights, temperature) as text
 * with a tinted icon on the left, and fades itself as an app bar collapses. init inflates the row
 * layout into this LinearLayout and binds the four TextViews. Each show method then goes through
 * setValues to fill and reveal one view, while hideRoomInfoValues hides all of them. Attaching to
 * a window looks up an AppBarLayout in the view tree and registers this bar as its offset
 * listener. Detaching unregisters it.
 */
package net.grandcentrix.insta.enet.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.util.EnetValueFormatter;
import net.grandcentrix.insta.enet.util.TintUtil;

public class RoomInfoValueBar extends LinearLayout implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Set only while attached and only if an app_bar_layout was found. It stays null otherwise,
     * and the bar then keeps its alpha.
     */
    private AppBarLayout mAppBarLayout;
    /**
     * Read once in init and used as the tint for every icon set later.
     */
    @ColorInt
    private int mDrawableTintColor;

    @BindView(R.id.room_info_blinds)
    TextView mInfoBlinds;
    @BindView(R.id.room_info_humidity)
    TextView mInfoHumidity;
    @BindView(R.id.room_info_lights)
    TextView mInfoLights;
    @BindView(R.id.room_info_temperature)
    TextView mInfoTemperature;

    public RoomInfoValueBar(final Context context) {
        this(context, null);
    }

    public RoomInfoValueBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomInfoValueBar(final Context context,
                            final AttributeSet attrs,
                            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void hideRoomInfoValues() {

        mInfoBlinds.setVisibility(View.GONE);
        mInfoHumidity.setVisibility(View.GONE);
        mInfoLights.setVisibility(View.GONE);
        mInfoTemperature.setVisibility(View.GONE);
    }

    /**
     * The app bar reports offsets from 0 (expanded) down to minus its total scroll range. With a
     * range of 200, an offset of -100 gives alpha 0.5, and -200 gives 0.
     */
    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {

        // fades the bar out as the app bar collapses
        setAlpha((float) verticalOffset / appBarLayout.getTotalScrollRange() + 1f);
    }

    /**
     * Both branches write to the same view, so calling this again swaps the text, icon and
     * description.
     */
    public void showRoomInfoBlindsDown(final boolean down) {

        if (down) {
            setValues(mInfoBlinds,
                    getContext().getString(R.string.room_info_blinds_down),
                    R.string.a11y_room_info_blinds_down,
                    R.drawable.ic_status_small_blinds_down);
        } else {
            setValues(mInfoBlinds,
                    getContext().getString(R.string.room_info_blinds_up),
                    R.string.a11y_room_info_blinds_up,
                    R.drawable.ic_status_small_blinds_up);
        }
    }

    public void showRoomInfoHumidity(final float humidity) {

        setValues(mInfoHumidity,
                EnetValueFormatter.getHumidity(humidity),
                R.string.a11y_info_actual_humidity,
                R.drawable.ic_status_info_humidity);
    }

    public void showRoomInfoLightsOn(final boolean on) {

        if (on) {
            setValues(mInfoLights,
                    getContext().getString(R.string.room_info_lights_on),
                    R.string.a11y_room_info_lights_on,
                    R.drawable.ic_status_small_light_on);
        } else {
            setValues(mInfoLights,
                    getContext().getString(R.string.room_info_lights_off),
                    R.string.a11y_room_info_lights_off,
                    R.drawable.ic_status_small_light_off);
        }
    }

    public void showRoomInfoTemperature(final float temperature) {

        setValues(mInfoTemperature,
                EnetValueFormatter.getTemperature(temperature, true),
                R.string.a11y_info_actual_temperature,
                R.drawable.ic_status_info_temperature);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The search starts from the root view, so the app bar can sit anywhere in the same
        // hierarchy, not only among this view's children.
        mAppBarLayout = ButterKnife.findById(getRootView(), R.id.app_bar_layout);
        if (mAppBarLayout != null) {
            mAppBarLayout.addOnOffsetChangedListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAppBarLayout != null) {
            // Unregistering stops callbacks to a detached view, and clearing the field drops the
            // reference until the next attach.
            mAppBarLayout.removeOnOffsetChangedListener(this);
            mAppBarLayout = null;
        }
        super.onDetachedFromWindow();
    }

    private Drawable getTintedDrawable(@DrawableRes final int drawableRes) {

        return TintUtil.getTintedDrawable(getContext(), drawableRes, mDrawableTintColor);
    }

    /**
     * Runs from every constructor, because the shorter constructors all chain to the
     * three-argument one.
     */
    private void init() {

        // Aligns the inflated children to the bottom of the bar.
        setGravity(Gravity.BOTTOM);
        mDrawableTintColor = ContextCompat.getColor(getContext(), R.color.room_info_icon_tint);

        LayoutInflater.from(getContext()).inflate(R.layout.view_room_info_bar, this, true);
        // Must come after the inflate: the bound fields are filled from the inflated children, and
        // binding fails if they are not there yet.
        ButterKnife.bind(this);
    }

    private void setValues(TextView view, String text,
                           @StringRes int contentDescription,
                           @DrawableRes int drawable) {

        view.setText(text);
        // Only the start-side icon is set. Passing null for the other three clears any drawables
        // that were set there earlier.
        view.setCompoundDrawablesWithIntrinsicBounds(getTintedDrawable(drawable),
                null,
                null,
                null);
        view.setContentDescription(getResources().getString(contentDescription));
        // Undoes a GONE set by hideRoomInfoValues, so any show call brings a single value back.
        view.setVisibility(View.VISIBLE);
    }
}
