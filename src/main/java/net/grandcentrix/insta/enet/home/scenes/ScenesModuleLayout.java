/*
 * Shows the favourite scenes as bubbles on the home screen, or an empty card when there are none,
 * and forwards user actions to ScenesModulePresenter. The presenter is injected in the constructor
 * and the child views are bound in onFinishInflate, so both are ready once inflation finishes.
 * Between onStart and onDetach the presenter drives this view: it supplies the scene list, the
 * current scene name and whether editing is allowed, and asks for the execute prompt or the
 * editing screen. Bubble taps and displays, both edit icons and scene execution all go back to the
 * presenter.
 */
package net.grandcentrix.insta.enet.home.scenes;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.widget.SceneBubbleView;
import net.grandcentrix.libenet.AutomationObject;

public class ScenesModuleLayout extends FrameLayout implements ScenesModuleView {

    @BindView(R.id.current_scene_name)
    TextView mCurrentSceneName;
    /**
     * Optional; while it is null, execute prompts are dropped.
     */
    private OnSceneSelectedListener mListener;
    @Inject
    ScenesModulePresenter mPresenter;
    @BindView(R.id.scene_bubbles)
    SceneBubbleView mSceneBubbleView;
    @BindView(R.id.scenes_edit_icon)
    View mScenesEditIcon;
    @BindView(R.id.scenes_empty_card)
    ScenesCardView mScenesEmptyCard;
    @BindView(R.id.scenes_title)
    TextView mScenesTitleView;

    public ScenesModuleLayout(Context context) {
        this(context, null);
    }

    public ScenesModuleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScenesModuleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fills mPresenter during construction, before the inflated child views exist.
        App.component().inject(this);
    }

    @Override
    public void onStart() {
        // Attaching first lets the presenter call back into this view as soon as it starts.
        mPresenter.attachView(this);
        mPresenter.onStart();
    }

    @Override
    public void onDetach() {
        mPresenter.detachView();
        mPresenter.onStop();
    }

    @Override
    public void allowEditingFavoriteScenes(boolean editable) {
        // Both edit entry points, the title icon and the empty card's menu icon, follow the same
        // flag.
        mScenesEditIcon.setVisibility(editable ? VISIBLE : GONE);
        mScenesEmptyCard.setEditIconVisible(editable);
    }

    public void handleExecuteScene(final AutomationObject scene) {
        mPresenter.handleExecuteScene(scene);
    }

    @Override
    public void setCurrentSceneName(String sceneName) {
        mCurrentSceneName.setText(sceneName);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Forwarded because enabling a FrameLayout does not change its children, so the bubbles
        // would otherwise keep taking input.
        mSceneBubbleView.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    public void setOnSceneSelectedListener(@Nullable final OnSceneSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void showExecuteScenePrompt(final AutomationObject scene) {
        if (mListener != null) {
            mListener.onSceneSelected(scene);
        }
    }

    @Override
    public void showFavoriteScenes(final List<AutomationObject> scenes) {
        // With an empty list the bubble listener and items keep their previous values; only
        // visibility changes, so the old bubbles are merely hidden.
        final boolean hasScenes = !scenes.isEmpty();
        if (hasScenes) {
            // The listener captures this call's list, so a bubble position indexes it directly,
            // e.g. position 1 refers to scenes.get(1).
            mSceneBubbleView.setOnSceneUpdateListener(new SceneBubbleView.OnSceneUpdateListener() {
                @Override
                public void onSceneDisplayed(int position) {
                    mPresenter.onSceneDisplayed(scenes.get(position));
                }

                @Override
                public void onSceneSelected(int position) {
                    mPresenter.onSceneSelected(scenes.get(position));
                }
            });
            mSceneBubbleView.setSceneItems(scenes);
        }
        // Exactly one side is visible: either the empty card, or the title, bubbles and current
        // scene name together.
        mScenesEmptyCard.setVisibility(hasScenes ? View.GONE : VISIBLE);
        mScenesTitleView.setVisibility(hasScenes ? View.VISIBLE : View.GONE);
        mSceneBubbleView.setVisibility(hasScenes ? View.VISIBLE : View.GONE);
        mCurrentSceneName.setVisibility(hasScenes ? VISIBLE : GONE);
    }

    @Override
    public void startEditingFavoriteScenes() {
        ScenesFavoriteActivity.startActivity(getContext());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the next line, which reads mScenesEmptyCard.
        ButterKnife.bind(this);
        // add the listener of the menu icon to the view here
        mScenesEmptyCard.setMenuIconListener(view -> handleEditIconClick());
    }

    /**
     * Also reached from the empty card's menu icon, so both icons lead to the same presenter call.
     */
    @OnClick(R.id.scenes_edit_icon)
    void handleEditIconClick() {
        mPresenter.onEditFavoritesRequested();
    }

    public interface OnSceneSelectedListener {
        /**
         * A scene was selected.
         *
         * @param scene the selected scene
         */
        void onSceneSelected(AutomationObject scene);
    }
}
