/*
 * Configurable confirm dialog. The factories store texts, resource ids and an optional username in
 * the arguments, and also copy those arguments into a nested params bundle that each result
 * carries back. onCreate or onActivityCreated restores the fields from the arguments or from saved
 * state, and onViewCreated binds the views, shows only the parts that were set and wires the
 * buttons. The positive button dispatches -1 and dismisses; any other dismissal, including the one
 * onPause forces, dispatches CANCELED to the target fragment, its parents, then the activity.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import th.or.galrilix.bhr.R;

import dialog.DialogButtons;

import androidx.core.content.ContextCompat;

public class BaseDialogFragment<T extends BaseDialogFragment<T>> extends DialogFragment {

    /**
     * Keys for both the arguments and the saved state; onSaveInstanceState, restoreArguments and
     * onActivityCreated must all use the same ones.
     */
    private static final String KEY_MESSAGE = "key_message";
    private static final String KEY_MESSAGE_CENTER = "key_message_center";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_TITLE_CENTER = "key_titile_center";
    private static final String KEY_POSITIVE = "key_positive";
    private static final String KEY_NEGATIVE = "key_negative";
    private static final String KEY_IMAGE = "key_image";
    /**
     * Holds the nested bundle that dispatchResult merges into every result it sends.
     */
    private static final String KEY_PARAMS = "baseDialog.bundle";
    private static final String KEY_USERNAME = "key_username";
    /**
     * Its value must stay equal to the literal that BaseActivity.onDialogResult reads from the
     * result bundle.
     */
    private static final String KEY_ACTIVITY_NAME = "key_activity_name";

    /**
     * An int resource of 0, or a null or empty string, means "not set": the matching view gets no
     * text and keeps the visibility the layout gives it.
     */
    private int imageRes;
    private String message;
    private String title;
    private String titleCenter;
    private String messageCenter;
    private int positiveTextRes;
    private int negativeTextRes;
    private String activityName;
    /**
     * When non-empty, the positive button stays disabled until the typed text equals it exactly,
     * case included.
     */
    private String username;
    /** Set by the positive button, so the dismiss that follows sends no second result. */
    private boolean positiveSent;

    private AppCompatImageView logoView;
    private AppCompatTextView titleView;
    private AppCompatTextView titleCenterView;
    private AppCompatTextView messageView;
    private AppCompatTextView messageCenterView;
    private AppCompatTextView positiveButton;
    private AppCompatTextView negativeButton;

    private AppCompatEditText usernameView;

    /**
     * Must run before setupViews, which uses these view fields. Parts are only ever made visible
     * here, never hidden, so unset parts keep the layout's visibility. A username also disables
     * and greys the positive button until onUsernameChanged enables it.
     */
    private void bindViews(View rootView) {
        logoView = rootView.findViewById(R.id.iv_logo);
        titleView = rootView.findViewById(R.id.title);
        titleCenterView = rootView.findViewById(R.id.title_center);
        messageView = rootView.findViewById(R.id.message);
        messageCenterView = rootView.findViewById(R.id.message_center);
        positiveButton = rootView.findViewById(R.id.btn_positive);
        negativeButton = rootView.findViewById(R.id.btn_negative);
        usernameView = rootView.findViewById(R.id.username_field);

        if (positiveTextRes != 0) {
            positiveButton.setVisibility(View.VISIBLE);
        }
        if (negativeTextRes != 0) {
            negativeButton.setVisibility(View.VISIBLE);
        }
        if (imageRes != 0) {
            logoView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(titleCenter)) {
            titleCenterView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(messageCenter)) {
            messageCenterView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(username)) {
            usernameView.setVisibility(View.VISIBLE);
            positiveButton.setEnabled(false);
            positiveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteTrans));
            positiveButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.mGrey));
        }
    }

    /**
     * Called on every edit by the watcher set up in setupViews. String.equals decides, so typing
     * "ann" against "Ann" keeps the button disabled; a match swaps in the enabled drawable and
     * accent text colour, and any later edit that breaks the match disables it again.
     */
    private void onUsernameChanged(String input) {
        if (username.equals(input)) {
            positiveButton.setEnabled(true);
            positiveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_grey_rect));
            positiveButton.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            positiveButton.setEnabled(false);
            positiveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_background_grey));
            positiveButton.setTextColor(getResources().getColor(R.color.whiteTrans));
        }
    }

    /**
     * Only dismisses; onDismiss then sends the CANCELED result.
     */
    private void onNegativeClick(View v) {
        dismiss();
    }

    /**
     * positiveSent is set before dismiss so onDismiss skips its CANCELED dispatch and receivers
     * get one result. The params bundle is passed as the return bundle.
     */
    private void onPositiveClick(View v) {
        positiveSent = true;
        dispatchResult(-1, getArguments().getBundle(KEY_PARAMS));
        dismiss();
    }

    /**
     * setArguments must come before withArguments, which reads getArguments(). Because the
     * arguments bundle itself is passed, a copy of it is stored under KEY_PARAMS, so results carry
     * the title, message and other keys back; the exit dialog in BaseActivity, for instance, gets
     * key_title set to the app name.
     */
    public static BaseDialogFragment newInstance(
                                                 int imageRes,
                                                 String title,
                                                 String message,
                                                 String messageCenter,
                                                 int positiveStringRes,
                                                 int negativeStringRes) {
        BaseDialogFragment dialogFragment = new BaseDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_MESSAGE, message);
        arguments.putString(KEY_MESSAGE_CENTER, messageCenter);
        arguments.putInt(KEY_POSITIVE, positiveStringRes);
        arguments.putInt(KEY_NEGATIVE, negativeStringRes);
        arguments.putInt(KEY_IMAGE, imageRes);
        dialogFragment.setArguments(arguments);
        dialogFragment.withArguments(arguments);
        dialogFragment.setStyle(STYLE_NO_TITLE, 0);
        return dialogFragment;
    }

    /**
     * Like newInstance, plus key_activity_name, which reaches the receiver through the params
     * copy.
     */
    public static BaseDialogFragment newInstanceWithActivity(
            int imageRes,
            String title,
            String message,
            String messageCenter,
            int positiveStringRes,
            int negativeStringRes,
            String activityName) {
        BaseDialogFragment dialogFragment = new BaseDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_ACTIVITY_NAME, activityName);
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_MESSAGE, message);
        arguments.putString(KEY_MESSAGE_CENTER, messageCenter);
        arguments.putInt(KEY_POSITIVE, positiveStringRes);
        arguments.putInt(KEY_NEGATIVE, negativeStringRes);
        arguments.putInt(KEY_IMAGE, imageRes);
        dialogFragment.setArguments(arguments);
        dialogFragment.withArguments(arguments);
        dialogFragment.setStyle(STYLE_NO_TITLE, 0);
        return dialogFragment;
    }

    /**
     * Adds a centred title, which is shown only when non-empty.
     */
    public static BaseDialogFragment newInstanceWithCenterTitle(
            int imageRes,
            String title,
            String titleCenter,
            String message,
            String messageCenter,
            int positiveStringRes,
            int negativeStringRes) {
        BaseDialogFragment dialogFragment = new BaseDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_TITLE_CENTER, titleCenter);
        arguments.putString(KEY_MESSAGE, message);
        arguments.putString(KEY_MESSAGE_CENTER, messageCenter);
        arguments.putInt(KEY_POSITIVE, positiveStringRes);
        arguments.putInt(KEY_NEGATIVE, negativeStringRes);
        arguments.putInt(KEY_IMAGE, imageRes);
        dialogFragment.setArguments(arguments);
        dialogFragment.withArguments(arguments);
        dialogFragment.setStyle(STYLE_NO_TITLE, 0);
        return dialogFragment;
    }

    /**
     * Adds a username that must be typed exactly before the positive button is enabled.
     */
    public static BaseDialogFragment newInstanceWithUsername(
            int imageRes,
            String title,
            String titleCenter,
            String message,
            String messageCenter,
            int positiveStringRes,
            int negativeStringRes,
            String username) {
        BaseDialogFragment dialogFragment = new BaseDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_TITLE_CENTER, titleCenter);
        arguments.putString(KEY_MESSAGE, message);
        arguments.putString(KEY_MESSAGE_CENTER, messageCenter);
        arguments.putInt(KEY_POSITIVE, positiveStringRes);
        arguments.putInt(KEY_NEGATIVE, negativeStringRes);
        arguments.putInt(KEY_IMAGE, imageRes);
        arguments.putString(KEY_USERNAME, username);
        dialogFragment.setArguments(arguments);
        dialogFragment.withArguments(arguments);
        dialogFragment.setStyle(STYLE_NO_TITLE, 0);
        return dialogFragment;
    }

    /**
     * Absent strings come back null and absent ints 0, and the views treat both as unset.
     */
    private void restoreArguments(Bundle bundle) {
        message = bundle.getString(KEY_MESSAGE);
        messageCenter = bundle.getString(KEY_MESSAGE_CENTER);
        positiveTextRes = bundle.getInt(KEY_POSITIVE);
        negativeTextRes = bundle.getInt(KEY_NEGATIVE);
        title = bundle.getString(KEY_TITLE);
        titleCenter = bundle.getString(KEY_TITLE_CENTER);
        imageRes = bundle.getInt(KEY_IMAGE);
        activityName = bundle.getString(KEY_ACTIVITY_NAME);
        username = bundle.getString(KEY_USERNAME);
    }

    /**
     * message goes through Html.fromHtml, so markup in it is rendered; the other texts are set as
     * plain strings. The username hint is fixed text followed by the username in parentheses.
     */
    private void setupViews() {
        if (imageRes != 0) {
            logoView.setImageResource(imageRes);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(titleCenter)) {
            titleCenterView.setText(titleCenter);
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(Html.fromHtml(message));
        }
        if (!TextUtils.isEmpty(messageCenter)) {
            messageCenterView.setText(messageCenter);
        }
        if (positiveTextRes != 0) {
            positiveButton.setText(positiveTextRes);
        }
        if (negativeTextRes != 0) {
            negativeButton.setText(negativeTextRes);
        }
        if (!TextUtils.isEmpty(username)) {
            usernameView.setHint("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e01\u0e23\u0e2d\u0e01\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e1c\u0e39\u0e49\u0e43\u0e0a\u0e49 ("
                    + username + ")");
            usernameView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String input = s.toString();
                    onUsernameChanged(input);
                }
            });
        }

        // Listeners are attached even to buttons that stay hidden.
        negativeButton.setOnClickListener(this::onNegativeClick);
        positiveButton.setOnClickListener(this::onPositiveClick);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // If the FragmentManager refuses the transaction with IllegalStateException, the dialog is
        // simply not shown and the caller is not told.
        try {
            super.show(fragmentManager, tag);
        } catch (IllegalStateException ignore) {
        }
    }

    /**
     * Offers the result to getTargetFragment() and then to each getParentFragment() up the chain, stopping at the first handler
     * that returns true. If none does, getActivity() gets it when it is a DialogButtons. Nothing is sent
     * when getTag() is null; that value is what receivers see as the tag.
     */
    protected boolean dispatchResult(int buttonType, Bundle returnParams) {
        // A null return bundle is replaced by an empty one so the merge below has somewhere to
        // write.
        if (returnParams == null) {
            returnParams = new Bundle();
        }
        if (getArguments().getBundle(KEY_PARAMS) != null) {
            returnParams.putAll(getArguments().getBundle(KEY_PARAMS));
        }
        boolean handle = false;
        if (getTag() != null) {
            Fragment origin = getTargetFragment();
            // A receiver that returns false passes the result on to its parent; the loop ends at
            // the first true.
            while (!handle && origin != null) {
                if (origin instanceof DialogButtons) {
                    handle = ((DialogButtons) origin).onDialogResult(getTag(), buttonType, returnParams);
                }
                origin = origin.getParentFragment();
            }
            if (!handle && getActivity() instanceof DialogButtons) {
                handle = ((DialogButtons) getActivity()).onDialogResult(getTag(), buttonType, returnParams);
            }
        }
        return handle;
    }

    /**
     * Stores params under KEY_PARAMS in the arguments, so setArguments must already have run. When
     * params is the arguments bundle itself, a copy is stored rather than nesting the bundle
     * inside itself. Returns this typed as T for chaining.
     */
    public T withArguments(Bundle params) {
        getArguments().putBundle(KEY_PARAMS, params == getArguments() ? new Bundle(params) : params);
        return (T) this;
    }

    /**
     * Same restoration as onCreate: the arguments on first creation, the saved bundle otherwise.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null) {
            restoreArguments(getArguments());
        } else {
            this.message = savedInstanceState.getString(KEY_MESSAGE);
            messageCenter = savedInstanceState.getString(KEY_MESSAGE_CENTER);
            this.positiveTextRes = savedInstanceState.getInt(KEY_POSITIVE);
            this.negativeTextRes = savedInstanceState.getInt(KEY_NEGATIVE);
            this.title = savedInstanceState.getString(KEY_TITLE);
            titleCenter = savedInstanceState.getString(KEY_TITLE_CENTER);
            this.imageRes = savedInstanceState.getInt(KEY_IMAGE);
            activityName = savedInstanceState.getString(KEY_ACTIVITY_NAME);
            username = savedInstanceState.getString(KEY_USERNAME);
        }
    }

    /**
     * Registers target with request code Activity.RESULT_OK and shows through target.getFragmentManager().
     * IllegalStateException is swallowed, as in show.
     */
    public void showWithTarget(Fragment target, String tag) {
        // The target becomes the first receiver that dispatchResult tries.
        setTargetFragment(target, Activity.RESULT_OK);
        try {
            super.show(target.getFragmentManager(), tag);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields must be restored here, before onCreateView and onViewCreated read them.
        if (savedInstanceState == null) {
            restoreArguments(getArguments());
        } else {
            restoreArguments(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_dialog, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on every pause means the dialog never outlives the screen leaving the
        // foreground; unless the positive button was already used, this dismissal reports
        // CANCELED.
        dismiss();
    }

    /**
     * Reports CANCELED without params of its own, unless the positive button already sent its
     * result; dispatchResult still merges the params bundle.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!positiveSent) {
            dispatchResult(DialogButtons.DialogButton.CANCELED.getValue(), null);
        }
    }

    /**
     * Writes exactly the keys that onActivityCreated and onCreate read back, so a new field needs adding in all three
     * places.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TITLE, title);
        outState.putString(KEY_TITLE_CENTER, titleCenter);
        outState.putString(KEY_MESSAGE, message);
        outState.putString(KEY_MESSAGE_CENTER, messageCenter);
        outState.putInt(KEY_POSITIVE, positiveTextRes);
        outState.putInt(KEY_NEGATIVE, negativeTextRes);
        outState.putInt(KEY_IMAGE, imageRes);
        outState.putString(KEY_ACTIVITY_NAME, activityName);
        outState.putString(KEY_USERNAME, username);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog; otherwise the window
        // spans the full width and wraps its content height.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupViews();

        // Touches outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        // Back, home and menu key events are consumed, both down and up, so only the buttons or
        // onPause close the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (isDismissKey(dialog, keyCode, event)) {
                return true;
            } else {
                return false;
            }
        });
    }

    private static boolean isDismissKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME
                || keyCode == KeyEvent.KEYCODE_MENU;
    }
}
