/*
 * Scene editing screen: an automation activity that adds a favorite switch, a scene icon and an
 * icon picker dialog. The presenter is injected when the base class asks for it through
 * getPresenter. While the activity is started, it streams switch changes to the presenter. The
 * presenter calls back through showFavoriteStatus and showSceneIcon, and icon choices from the
 * dialog return through onSceneIconSelected.
 */
package net.grandcentrix.insta.enet.automation.scene;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.AutomationActivity;
import net.grandcentrix.insta.enet.automation.AutomationPresenter;
import net.grandcentrix.insta.enet.model.EnetSceneIcon;
import net.grandcentrix.insta.enet.util.TintUtil;
import net.grandcentrix.insta.enet.widget.dialog.SceneIconPickerDialogFragment;

public class SceneActivity extends AutomationActivity
        implements SceneView, SceneIconPickerDialogFragment.OnSceneIconSelectedListener {

    @Inject
    ScenePresenter mPresenter;

    @BindView(R.id.favorite_switch)
    SwitchCompat mFavoriteSwitch;

    @BindView(R.id.scene_icon)
    ImageView mSceneIcon;

    /**
     * Carries no automation_uid extra, unlike createIntentForScene.
     */
    public static Intent createIntentForNewScene(Context context) {
        return new Intent(context, SceneActivity.class);
    }

    public static Intent createIntentForScene(Context context, String sceneUid) {
        final Intent intent = new Intent(context, SceneActivity.class);
        intent.putExtra("automation_uid", sceneUid);
        return intent;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // checkedChanges emits the switch's current state on subscribe and every change after
        // that. The filter drops values while the presenter has no view attached. setChecked in
        // showFavoriteStatus also passes through this stream when it changes the state, so the
        // presenter can receive its own value back. Errors are only printed.
        addViewSubscriptions(
                RxCompoundButton.checkedChanges(mFavoriteSwitch)
                        .filter(isChecked -> mPresenter.hasView())
                        .subscribe(mPresenter::onFavoriteChange, Throwable::printStackTrace)
        );
    }
    
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scene;
    }

    @Override
    protected AutomationPresenter getPresenter() {
        // Fields are injected on every call, so mPresenter is null until this method has run at
        // least once, and each call may replace it.
        App.pickerComponent().inject(this);
        return mPresenter;
    }

    @Override
    public void onSceneIconSelected(EnetSceneIcon icon) {
        mPresenter.onIconTypeSet(icon);
    }

    @OnClick(R.id.property_scene_icon)
    public void openSceneIconPicker() {
        new SceneIconPickerDialogFragment()
                .showSingleInstance(getSupportFragmentManager());
    }

    @Override
    public void showFavoriteStatus(boolean isFavorite) {
        mFavoriteSwitch.setChecked(isFavorite);
    }

    @Override
    public void showSceneIcon(@DrawableRes int iconDrawableId, String contentDescription) {
        // The drawable is tinted with black_54pc before display; the content description is set
        // alongside it for accessibility.
        final Drawable drawable = TintUtil.getTintedDrawableResource(
                this, iconDrawableId, R.color.black_54pc
        );
        mSceneIcon.setImageDrawable(drawable);
        mSceneIcon.setContentDescription(contentDescription);
    }
}
