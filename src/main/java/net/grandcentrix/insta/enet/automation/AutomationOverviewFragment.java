/*
 * Shows the automation screen, with cards for scenes, timers and conjunctions and a button to
 * create one of each. Dependencies are injected in onCreate and views are bound in onViewCreated.
 * Both presenters attach in onStart and detach in onStop, so their callbacks reach this view only
 * between those two calls. A create button first runs the precondition presenter's check for its
 * object type, and only if that passes does the overview presenter ask this fragment to open the
 * matching editor. Menu icon taps on the cards go to the presenter's help handlers, which call
 * back into showHelpDialog.
 */
package net.grandcentrix.insta.enet.automation;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.App;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.insta.enet.automation.conjunction.ConjunctionActivity;
import net.grandcentrix.insta.enet.automation.scene.SceneActivity;
import net.grandcentrix.insta.enet.automation.timer.TimerActivity;
import net.grandcentrix.libenet.AutomationObjectType;

public class AutomationOverviewFragment extends Fragment implements AutomationOverviewView {

    @BindView(R.id.conjunction_module)
    ConjunctionModuleCardView mConjunctionModule;

    @Inject
    AutomationPreconditionPresenter mPreconditionPresenter;

    @Inject
    AutomationOverviewPresenter mPresenter;

    @BindView(R.id.scenes_module)
    SceneAutomationCardView mScenesModule;

    @BindView(R.id.timer_module)
    TimerModuleCardView mTimerModule;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, because onStart uses both presenter fields.
        App.component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_automation_overview, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding fills the card fields and wires the create buttons, and the listener setup below
        // needs those card fields to be non-null.
        ButterKnife.bind(this, view);

        // The three cards share one listener, which picks the help topic by comparing the clicked
        // view by identity. A view that is none of the three cards does nothing.
        final View.OnClickListener onMenuIconClickListener = v -> {
            if (v == mScenesModule) {
                mPresenter.onShowSceneHelp();
            } else if (v == mTimerModule) {
                mPresenter.onShowTimerHelp();
            } else if (v == mConjunctionModule) {
                mPresenter.onShowConjunctionHelp();
            }
        };
        mScenesModule.setMenuIconListener(onMenuIconClickListener);
        mTimerModule.setMenuIconListener(onMenuIconClickListener);
        mConjunctionModule.setMenuIconListener(onMenuIconClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();

        mPresenter.attachView(this);
        mPresenter.onStart();

        // A fresh AutomationPreconditionViewImpl wrapping this fragment is attached on every
        // start.
        mPreconditionPresenter.attachView(new AutomationPreconditionViewImpl(this));
        mPreconditionPresenter.onStart();

        mScenesModule.onStart();
        mTimerModule.onStart();
        mConjunctionModule.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
        mPresenter.detachView();
        mPreconditionPresenter.detachView();

        // onStop calls onDetach on each card, pairing with the onStart calls made in onStart.
        mScenesModule.onDetach();
        mTimerModule.onDetach();
        mConjunctionModule.onDetach();
    }

    @Override
    public void enableEmptyViewForConjunctionsModule(final String text) {
        mConjunctionModule.enableEmptyView(text);
    }

    @Override
    public void showHelpDialog(@StringRes final int title, @StringRes final int llTitle, final String text, @DrawableRes final int icon) {
        // This overload takes the help text as a ready-made String, which the conjunction help
        // needs because its text is formatted with a count. The next overload takes a resource id.
        HelpDialogFragment.show(getChildFragmentManager(), title, llTitle, text, icon);
    }

    @Override
    public void showHelpDialog(@StringRes final int title, @StringRes final int llTitle, @StringRes final int text, @DrawableRes final int icon) {
        HelpDialogFragment.show(getChildFragmentManager(), title, llTitle, text, icon);
    }

    @Override
    public void startNewConjunctionActivity() {
        startActivity(ConjunctionActivity.createIntentForNewConjunction(getContext()));
    }

    @Override
    public void startNewSceneActivity() {
        startActivity(SceneActivity.createIntentForNewScene(getContext()));
    }

    @Override
    public void startNewTimerActivity() {
        startActivity(TimerActivity.createIntentForNewTimer(getContext()));
    }

    @OnClick(R.id.fab_new_conjunction)
    void handleCreateConjunction() {
        // Passing Create means a MAX_COUNT_REACHED result shows an error instead of opening the
        // editor. The lambda runs only when the check passes.
        mPreconditionPresenter.onCheckPrecondition(AutomationObjectType.CONJUNCTION, AutomationPreconditionPresenter.PreconditionAction.Create, () -> {
            mPresenter.onNewConjunction();
        });
    }

    @OnClick(R.id.fab_new_scene)
    void handleCreateScene() {
        mPreconditionPresenter.onCheckPrecondition(AutomationObjectType.SCENE, AutomationPreconditionPresenter.PreconditionAction.Create, () -> {
            mPresenter.onNewScene();
        });
    }

    @OnClick(R.id.fab_new_timer)
    void handleCreateTimer() {
        mPreconditionPresenter.onCheckPrecondition(AutomationObjectType.TIMER, AutomationPreconditionPresenter.PreconditionAction.Create, () -> {
            mPresenter.onNewTimer();
        });
    }

    @Override
    public void enableCardViews(final boolean enabled) {
        // The flag comes from the presenter's connection observable, and it toggles all three
        // cards together.
        mScenesModule.setEnabled(enabled);
        mTimerModule.setEnabled(enabled);
        mConjunctionModule.setEnabled(enabled);
    }
}
