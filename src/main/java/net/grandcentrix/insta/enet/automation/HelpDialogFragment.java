/*
 * Shows a dismissible help dialog with a title, subtitle, message and icon, all carried in the
 * fragment's arguments bundle. Both static show overloads build the same bundle through
 * createArgumentsBundle and pass it to showFragment. They differ only in whether the message is
 * stored as a string resource id or as a literal String. ButterKnife binds the widgets in
 * onCreateView, and onViewCreated then reads the bundle back into them. The single button
 * dismisses the dialog.
 */
package net.grandcentrix.insta.enet.automation;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.grandcentrix.insta.enet.R;

public class HelpDialogFragment extends DialogFragment {

    /**
     * Bundle keys. ARG_MESSAGE holds an int resource id or a String, depending on which show
     * overload built the bundle.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_SUBTITLE = "subtitle";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_ICON = "icon";

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.subtitle)
    TextView mSubtitle;
    @BindView(R.id.message)
    TextView mMessage;
    @BindView(R.id.icon)
    ImageView mIcon;

    public static void show(@NonNull final FragmentManager manager, @StringRes int title,
        @StringRes int subtitle, @StringRes int message, @DrawableRes final int icon) {
        // The message is added here and not in the shared helper, because its value type differs
        // between the two overloads.
        final Bundle bundle = createArgumentsBundle(title, subtitle, icon);
        bundle.putInt(ARG_MESSAGE, message);

        showFragment(manager, bundle);
    }

    public static void show(@NonNull final FragmentManager manager, @StringRes int title,
        @StringRes int subtitle, String message, @DrawableRes final int icon) {
        final Bundle bundle = createArgumentsBundle(title, subtitle, icon);
        bundle.putString(ARG_MESSAGE, message);

        showFragment(manager, bundle);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // STYLE_NO_TITLE removes the window's own title bar, so only the title TextView in the
        // layout shows a heading.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.HelpDialog);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_automation_help, container, false);
        // Binding has to happen here, before onViewCreated writes into the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle arguments = getArguments();
        // With the int overload, the key holds an Integer, so Bundle.getString returns null; that
        // null selects the resource-id branch below.
        final String message = arguments.getString(ARG_MESSAGE);

        mTitle.setText(arguments.getInt(ARG_TITLE));
        mSubtitle.setText(arguments.getInt(ARG_SUBTITLE));

        if (message != null) {
            mMessage.setText(message);
        } else {
            // The int message is read only when no String message was stored.
            mMessage.setText(arguments.getInt(ARG_MESSAGE));
        }

        mIcon.setImageResource(arguments.getInt(ARG_ICON));
    }

    @OnClick(R.id.button)
    void onButtonClick() {
        dismiss();
    }

    private static Bundle createArgumentsBundle(@StringRes final int title,
        @StringRes final int subtitle, @DrawableRes final int icon) {
        final Bundle bundle = new Bundle();
        bundle.putInt(ARG_TITLE, title);
        bundle.putInt(ARG_SUBTITLE, subtitle);
        bundle.putInt(ARG_ICON, icon);
        return bundle;
    }

    private static void showFragment(@NonNull final FragmentManager manager,
        final Bundle bundle) {
        final HelpDialogFragment dialog = new HelpDialogFragment();
        dialog.setArguments(bundle);

        // A null tag means the shown dialog cannot be found again through findFragmentByTag.
        dialog.show(manager, null);
    }
}
