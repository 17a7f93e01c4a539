/*
 * Shows a help dialog that explains the building overview status icons, with a switch that turns
 * those icons on or off. After injection in onCreate, the layout is inflated and bound, and each
 * status image is tinted with one shared colour. On every start the presenter is attached and
 * asked for the stored setting, which it sets on the switch through setSettingsSwitch. When the
 * user toggles the switch, the new value goes back to the presenter to be stored. The presenter is
 * detached when the view is destroyed.
 */
package net.grandcentrix.insta.enet.building;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.util.TintUtil;

public class HelpDialogFragment extends DialogFragment implements HelpDialogView {

    @BindView(R.id.status_blinds_description) TextView mBlindsDescription;

    @BindView(R.id.status_blinds_image) ImageView mBlindsImage;

    @BindView(R.id.status_heater_automatic_description) TextView mHeaterAutomaticDescription;

    @BindView(R.id.status_heater_automatic_image) ImageView mHeaterAutomaticImage;

    @BindView(R.id.status_heater_frost_description) TextView mHeaterFrostDescription;

    @BindView(R.id.status_heater_frost_image) ImageView mHeaterFrostImage;

    @BindView(R.id.status_heater_manual_description) TextView mHeaterManualDescription;

    @BindView(R.id.status_heater_manual_image) ImageView mHeaterManualImage;

    @BindView(R.id.status_heater_mixed_description) TextView mHeaterMixedDescription;

    @BindView(R.id.status_heater_mixed_image) ImageView mHeaterMixedImage;

    @BindView(R.id.status_heater_temperature_description)
    TextView mHeaterTemperatureDescription;

    @BindView(R.id.status_light_description) TextView mLightDescription;

    @BindView(R.id.status_light_image) ImageView mLightImage;

    @Inject
    HelpDialogPresenter mPresenter;

    @BindView(R.id.settings_switch) SwitchCompat mSwitch;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onStart, which uses mPresenter.
        App.component().inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_building_overview, container, false);
        // Binding fills every @BindView field from the inflated layout, so the tint calls below
        // may only run after it.
        ButterKnife.bind(this, view);

        // Each image's layout drawable is replaced by the result of TintUtil.tintDrawable; all six
        // images use the same colour resource.
        mBlindsImage.setImageDrawable(TintUtil.tintDrawable(
                getContext(),
                mBlindsImage.getDrawable(),
                R.color.black_26pc));

        mLightImage.setImageDrawable(TintUtil.tintDrawable(
                getContext(),
                mLightImage.getDrawable(),
                R.color.black_26pc));

        mHeaterManualImage.setImageDrawable(TintUtil.tintDrawable(
                getContext(),
                mHeaterManualImage.getDrawable(),
                R.color.black_26pc));

        mHeaterAutomaticImage.setImageDrawable(TintUtil.tintDrawable(
                getContext(),
                mHeaterAutomaticImage.getDrawable(),
                R.color.black_26pc));

        mHeaterFrostImage.setImageDrawable(TintUtil.tintDrawable(
                getContext(),
                mHeaterFrostImage.getDrawable(),
                R.color.black_26pc));

        mHeaterMixedImage.setImageDrawable(TintUtil.tintDrawable(
                getContext(),
                mHeaterMixedImage.getDrawable(),
                R.color.black_26pc));

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // CompoundButton fires this listener on any change of checked state, including setChecked
        // from setSettingsSwitch, so restoring a stored value that differs from the current state
        // also writes it back through the presenter.
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setContentDescriptionOnSwitch(isChecked);
            mPresenter.setStatusIconsVisibility(isChecked);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void setSettingsSwitch(final boolean isChecked) {
        mSwitch.setChecked(isChecked);
        setContentDescriptionOnSwitch(isChecked);
    }

    /**
     * The accessibility description is the on or off action string, chosen from the checked state.
     */
    private void setContentDescriptionOnSwitch(final boolean isChecked) {
        if (isChecked) {
            mSwitch.setContentDescription(getString(R.string.generic_action_on));
        } else {
            mSwitch.setContentDescription(getString(R.string.generic_action_off));
        }
    }
}
