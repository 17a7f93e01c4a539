/*
 * Runs a multi-step picker screen: a fragment container, a progress bar and two description texts,
 * driven by an injected presenter and by the step fragments it hosts. The intent extras carry an
 * automation object type and name, and onStart hands them to the presenter after attaching this
 * view. A ProgressMonitor keeps the stage count, and each value it returns from a push or pop is
 * copied onto the progress bar. push does two things: it advances progress, then replaces the
 * current fragment and records the change on the back stack, which lets back navigation undo it.
 * Subclasses build their launch intents through createIntent with their own class.
 */
package net.grandcentrix.insta.enet.actionpicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import net.grandcentrix.insta.enet.BaseActivity;
import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.AutomationObjectType;

public abstract class AbstractPickerActivity extends BaseActivity implements AbstractPickerView {

    /**
     * Key for the Serializable type extra that getAutomationObjectType reads back; it is public so
     * tests can build matching intents.
     */
    @VisibleForTesting
    public static final String EXTRA_SOURCE_TYPE = "source_type";

    @VisibleForTesting
    public static final String EXTRA_SOURCE_NAME = "source_name";

    @BindView(R.id.picker_context_description)
    TextView mContextDescription;

    @BindView(R.id.picker_progressbar)
    ProgressBar mPickerProgressbar;

    @BindView(R.id.picker_stage_description)
    TextView mStageDescription;

    @SuppressWarnings({"CanBeFinal", "WeakerAccess"})
    @Inject
    BasePickerPresenter mPresenter;

    /**
     * Holds the stage and internal-step counters that the bar mirrors; its range comes from
     * setMaxProgress.
     */
    private final ProgressMonitor mProgressMonitor = new ProgressMonitor();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSupportActionBar can return null when the theme has no action bar, so the close icon
        // is set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the presenter's onStart and before the object name is handed
        // over, so the presenter can call back into this view while handling them.
        mPresenter.attachView(this);
        mPresenter.onStart();
        mPresenter.setAutomationObjectName(
                getAutomationObjectType(),
                getAutomationObjectName()
        );
    }

    @Override
    protected void onStop() {
        // Detaching first means the presenter's onStop runs with no view attached.
        mPresenter.detachView();
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void decrementInternalStageProgress() {
        mProgressMonitor.decrement();
    }

    @Override
    public void incrementInternalStageProgress() {
        mProgressMonitor.increment();
    }

    @Override
    public void decrementStageProgress() {
        // The value returned by popStage is what the bar shows, which keeps the bar and the
        // monitor in step.
        mPickerProgressbar.setProgress(mProgressMonitor.popStage());
    }

    @Override
    public void incrementStageProgress() {
        mPickerProgressbar.setProgress(mProgressMonitor.pushStage());
    }

    @Override
    public void showMaxProgress() {
        // Reads the maximum without pushing or popping, so a later showCurrentProgress can bring
        // back the earlier value.
        mPickerProgressbar.setProgress(mProgressMonitor.getMaxProgress());
    }

    @Override
    public void showCurrentProgress() {
        mPickerProgressbar.setProgress(mProgressMonitor.getProgress());
    }

    @Override
    public void onBackPressed() {
        // The system pops the fragment back stack first, or finishes when it is empty. Then one
        // stage is popped from the monitor, and the resulting progress is both shown and passed to
        // the presenter.
        super.onBackPressed();
        final int progress = mProgressMonitor.popStage();
        mPickerProgressbar.setProgress(progress);
        mPresenter.handleBackPressed(progress);
    }

    @Override
    public void push(final Class<? extends Fragment> fragmentClazz, final boolean isStage) {
        // isStage picks which counter moves: a stage also moves the visible bar, while an internal
        // step changes only the monitor.
        if (isStage) {
            incrementStageProgress();
        } else {
            incrementInternalStageProgress();
        }
        try {
            // Class.newInstance needs an accessible no-arg constructor; if construction fails, the
            // stack trace is printed and no fragment is shown.
            final Fragment fragment = fragmentClazz.newInstance();
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The first two animations play when pushing and the last two play when this entry is
            // popped.
            transaction.setCustomAnimations(R.anim.fragment_push_enter,
                    R.anim.fragment_push_exit,
                    R.anim.fragment_pop_enter,
                    R.anim.fragment_pop_exit);
            transaction.replace(R.id.fragment_container, fragment);
            // Adding the replace to the back stack under the fragment's simple class name is what
            // lets onBackPressed reverse it.
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            transaction.commit();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContextDescription(final String description) {
        mContextDescription.setText(description);
    }

    @Override
    public void setMaxProgress(final int max) {
        // The same maximum goes to the bar and the monitor, so the values the monitor returns fit
        // the bar's range.
        mPickerProgressbar.setMax(max);
        mProgressMonitor.setMaxProgress(max);
    }

    @Override
    public void setStageDescription(final String description) {
        mStageDescription.setText(description);
    }

    @Override
    public void setStageTitle(final String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_picker;
    }

    protected AutomationObjectType getAutomationObjectType() {
        // Returns null when the intent has no type extra.
        return (AutomationObjectType) getIntent().getSerializableExtra(EXTRA_SOURCE_TYPE);
    }

    private String getAutomationObjectName() {
        return getIntent().getStringExtra(EXTRA_SOURCE_NAME);
    }

    /**
     * Shared intent builder for subclasses, which pass their own activity class; name may be null
     * and is stored as given.
     */
    protected static Intent createIntent(
            final Context context,
            final AutomationObjectType type,
            final @Nullable String name,
            final Class<? extends AbstractPickerActivity> clazz) {
        final Intent intent = new Intent(context, clazz);
        intent.putExtra(EXTRA_SOURCE_TYPE, type);
        intent.putExtra(EXTRA_SOURCE_NAME, name);
        return intent;
    }

}
