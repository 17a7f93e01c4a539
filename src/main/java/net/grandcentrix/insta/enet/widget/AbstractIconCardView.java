/*
 * Extends the list card with a row of up to three control icons (blinds, light, heater), each
 * opening its own anchored popup menu of fixed actions. setIcons decides which icons and whether
 * the control row are shown, and when any are shown it hides and disables the inherited menu
 * button; setLocation fills in their accessibility text. The three popups are built in field
 * initializers. These run after the superclass constructor has inflated the layout and bound the
 * icon views, so their anchors exist. setOnMenuItemClickListener, dismissMenu and setEnabled apply
 * to the inherited menu and all three controls alike.
 */
package net.grandcentrix.insta.enet.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.StringRes;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.model.EnetLocation;
import net.grandcentrix.insta.enet.widget.adapter.ListCardDelegationAdapter;

public abstract class AbstractIconCardView<I, A extends ListCardDelegationAdapter<List<I>>> extends AbstractListCardView<I, A> {

    @BindView(R.id.control_blinds)
    ImageView mControlBlinds;
    @BindView(R.id.control_heater)
    ImageView mControlHeater;
    @BindView(R.id.control_layout)
    LinearLayout mControlLayout;
    @BindView(R.id.control_light)
    ImageView mControlLight;
    /**
     * Each popup is created once per card and reused; each item's id is its string resource id
     * (see initializePopupMenu).
     */
    private final PopupMenu mPopupMenuBlinds = initializePopupMenu(mControlBlinds,
            R.string.location_action_blinds_up, R.string.location_action_blinds_down);
    private final PopupMenu mPopupMenuLight = initializePopupMenu(mControlLight,
            R.string.location_action_lights_on, R.string.location_action_lights_off);
    private final PopupMenu mPopupMenuHeater = initializePopupMenu(mControlHeater,
            R.string.location_action_heater_manual, R.string.location_action_heater_off, R.string.location_action_heater_automatic);

    public AbstractIconCardView(final Context context) {
        this(context, null);
    }

    public AbstractIconCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractIconCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Example: a list holding only LIGHT shows the control row and the light icon, hides blinds
     * and heater, and hides the menu button. An empty list hides the row but leaves the menu
     * button as it was. Duplicates have no extra effect, since only contains is checked.
     */
    public void setIcons(final List<AbstractIconCardView.IconType> iconTypeList) {
        final boolean hasBlinds = iconTypeList.contains(IconType.BLINDS);
        final boolean hasLight = iconTypeList.contains(IconType.LIGHT);
        final boolean hasHeater = iconTypeList.contains(IconType.HEATER);

        if (!hasBlinds && !hasLight && !hasHeater) {
            mControlLayout.setVisibility(GONE);
        } else {
            // Hide default menu button when controls are visible
            mMenuButton.setVisibility(GONE);

            mControlLayout.setVisibility(VISIBLE);
            // Disabling the button also gives it the greyscale layer paint.
            setMenuButtonEnabled(false);
        }

        // Click listeners are set only for visible controls; a hidden control keeps any listener
        // set by an earlier call.
        setVisibilityForControl(mControlBlinds, hasBlinds, view -> showBlindsMenu());
        setVisibilityForControl(mControlLight, hasLight, view -> showLightMenu());
        setVisibilityForControl(mControlHeater, hasHeater, view -> showHeaterMenu());
    }

    public void setLocation(final EnetLocation enetLocation) {
        setContentDescription(mControlLight, enetLocation.getName(), R.string.a11y_room_info_light_content);
        setContentDescription(mControlBlinds, enetLocation.getName(), R.string.a11y_room_info_blinds_content);
        setContentDescription(mControlHeater, enetLocation.getName(), R.string.a11y_room_info_heater_content);
    }

    /**
     * The string resource is used as a format pattern with the location name as its argument,
     * formatted in the default locale.
     */
    private void setContentDescription(final View view, final String title, final @StringRes int contentRes) {
        view.setContentDescription(String.format(Locale.getDefault(), view.getContext().getString(contentRes), title));
    }

    private void setVisibilityForControl(final View view, final boolean isVisible,
            final OnClickListener onClickListener) {
        if (isVisible) {
            view.setVisibility(VISIBLE);
            view.setOnClickListener(onClickListener);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * Dismisses the inherited overflow menu, if one was created, as well as all three control
     * popups.
     */
    @Override
    public void dismissMenu() {
        super.dismissMenu();
        for (final PopupMenu menu : Arrays.asList(mPopupMenuBlinds, mPopupMenuLight, mPopupMenuHeater)) {
            menu.dismiss();
        }
    }

    /**
     * The listener is set directly on the three control popups, so its return value reaches them.
     * The superclass wraps it, always returns true, and attaches it only if its menu was created
     * before this call.
     */
    @Override
    public void setOnMenuItemClickListener(final PopupMenu.OnMenuItemClickListener listener) {
        super.setOnMenuItemClickListener(listener);
        mPopupMenuBlinds.setOnMenuItemClickListener(listener);
        mPopupMenuLight.setOnMenuItemClickListener(listener);
        mPopupMenuHeater.setOnMenuItemClickListener(listener);
    }

    /**
     * Each string resource id serves as both item id and title, so a click listener can tell
     * actions apart by comparing getItemId() with the R.string constants. Items keep the order
     * given.
     */
    protected PopupMenu initializePopupMenu(final View anchor, final @StringRes Integer... items) {

        final PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor, Gravity.END);
        for (int item : items) {
            popupMenu.getMenu().add(Menu.NONE, item, Menu.NONE, item);
        }
        return popupMenu;
    }

    private void showBlindsMenu() {
        mPopupMenuBlinds.show();
    }

    private void showLightMenu() {
        mPopupMenuLight.show();
    }

    private void showHeaterMenu() {
        mPopupMenuHeater.show();
    }

    /**
     * Disabled controls are drawn on a hardware layer with the shared greyscale paint; passing
     * null when enabled restores normal colours.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);

        mControlBlinds.setEnabled(enabled);
        mControlLight.setEnabled(enabled);
        mControlHeater.setEnabled(enabled);

        Paint layerPaint = enabled ? null : getDesaturatedLayerPaint();
        mControlBlinds.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);
        mControlLight.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);
        mControlHeater.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);
    }

    /**
     * Supplies the icon-row layout that the superclass constructor inflates.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.view_list_card_icon;
    }

    public enum IconType {
        BLINDS,
        LIGHT,
        HEATER
    }
}
