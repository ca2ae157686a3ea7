/*
 * Collects the name step of registration: a title prefix spinner, first and last name, and an
 * optional middle name that is toggled into view. The injected presenter is bound as the layout's
 * view model. When its validateAndContinue passes, it calls navigateToNextStep. That method copies
 * the form into the PersonRecord from the arguments and pushes LaserCodeFragment onto the back
 * stack. The chosen prefix is kept in the prefix field and sent to the presenter on each spinner
 * selection, including a custom value typed into a dialog.
 */
package register.name;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseFragment;
import app.databinding.AbstractEditFormBinding;
import app.model2.PersonRecord;
import app.util.CommonUtils;
import lasercode.LaserCodeFragment;
import th.or.galrilix.bhr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegisterNameFragment extends BaseFragment<AbstractEditFormBinding, RegisterPresenter> implements RegisterView {

    public static final String TAG = RegisterNameFragment.class.getSimpleName();
    private static final String KEY_REGISTER_BODY = "KEY_REGISTER_BODY";

    /**
     * Package-private for RegisterPresenterInjector; it must be assigned before onCreate calls
     * setView.
     */
    RegisterPresenter presenter;
    private AbstractEditFormBinding binding;
    /**
     * PersonRecord passed in through the arguments and filled by the presenter before moving on.
     */
    private PersonRecord registerBody;
    /**
     * Starts false, so the first tap on the title shows the middle-name row.
     */
    private boolean middleNameShown;
    /**
     * Last chosen prefix; it stays unchanged when the custom dialog is confirmed blank or
     * cancelled.
     */
    private String prefix;

    private void setupPrefixSpinner() {
        // Copied into an ArrayList because the adapter is backed by this list and a custom entry
        // is later appended; the fixed-size list from Arrays.asList would reject the add.
        List<String> prefixes = new ArrayList<>(Arrays.asList(
                getBaseActivity().getResources().getStringArray(R.array.prefix_array)));

        ArrayAdapter<String> prefixAdapter = new ArrayAdapter<>(getBaseActivity(),
                R.layout.item_spinner, prefixes);
        prefixAdapter.setDropDownViewResource(R.layout.item_spinner);
        binding.spinner.setAdapter(prefixAdapter);

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 5 opens a dialog for entering a custom prefix
                if (i == 5) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getBaseActivity());
                    View dialogView = View.inflate(getBaseActivity(), R.layout.dialog_add_prefix, null);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setView(dialogView);
                    final EditText prefixText = dialogView.findViewById(R.id.txt_prefix);
                    alertBuilder.setPositiveButton(getText(R.string.ok), (dialog, which) -> {
                        String prefixNew = prefixText.getText().toString().trim();
                        if (!TextUtils.isEmpty(prefixNew)) {
                            prefix = prefixNew;
                            // Whatever sits at position 6 is removed before appending, so with a
                            // six-item prefix array successive custom prefixes replace each other
                            // in that slot instead of piling up.
                            if (prefixAdapter.getCount() > 6) {
                                prefixAdapter.remove(prefixAdapter.getItem(6));
                            }
                            // Appends to the backing list directly, so notifyDataSetChanged is
                            // needed for the spinner to show the new entry.
                            prefixes.add(prefix);
                            prefixAdapter.notifyDataSetChanged();
                        }
                        // Reselects the current prefix even when the input was blank, moving the
                        // spinner off the dialog entry. The new position fires this listener
                        // again, and that pass takes the else branch.
                        binding.spinner.setSelection(CommonUtils.findSpinnerPosition(binding.spinner, prefix));
                        dialog.dismiss();
                    });
                    // Also runs on cancel, since the dialog is cancelable, so the spinner does not
                    // stay on position 5.
                    alertBuilder.setOnDismissListener(dialog -> {
                        binding.spinner.setSelection(CommonUtils.findSpinnerPosition(binding.spinner, prefix));
                    });
                    alertBuilder.show();

                } else {
                    prefix = binding.spinner.getSelectedItem().toString();
                }
                // show returns before the user answers, so on the dialog path this sends the
                // previous prefix; the new value arrives with the reselection.
                presenter.setPrefix(prefix);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbarInclude.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.title_register));
        }
        binding.toolbarInclude.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    private void onNavigationClick(View v) {
        getFragmentManager().popBackStack();
    }

    private void onMiddleNameToggle(View view) {
        if (middleNameShown) {
            // Logs the toggle to analytics as press_middle_name off or on under the register
            // event.
            Bundle params = new Bundle();
            params.putString("press_middle_name", "off");
            getAnalytics().logEvent("register", params);

            // The text in thirdText is cleared before secondLayout is hidden, so the collapsed row
            // keeps no leftover input.
            binding.thirdText.getText().clear();
            binding.secondLayout.setVisibility(View.GONE);
            Drawable addDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.ic_add);
            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, addDrawable, null);
        } else {
            Bundle params = new Bundle();
            params.putString("press_middle_name", "on");
            getAnalytics().logEvent("register", params);

            binding.secondLayout.setVisibility(View.VISIBLE);
            Drawable removeDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.ic_remove);
            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, removeDrawable, null);
        }
        // Flipped last, so each branch above acts on the state from before this tap.
        middleNameShown = !middleNameShown;
    }

    public static RegisterNameFragment newInstance(PersonRecord req) {
        RegisterNameFragment fragment = new RegisterNameFragment();
        // Stored under KEY_REGISTER_BODY and read back in onCreate.
        Bundle args = new Bundle();
        args.putParcelable(KEY_REGISTER_BODY, req);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupMiddleNameToggle() {
        binding.titleView.setOnClickListener(v -> onMiddleNameToggle(v));
    }

    @Override
    public RegisterPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);

        if (getArguments() != null) {
            registerBody = getArguments().getParcelable(KEY_REGISTER_BODY);
        }
    }

    @Override
    public void navigateToNextStep() {
        hideKeyboard();
        // Requires registerBody from the arguments; the returned record is what the next screen
        // receives.
        registerBody = presenter.fillRegisterBody(registerBody);

        // Added with a back-stack entry, so Back pops LaserCodeFragment and returns to this form.
        getBaseActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, LaserCodeFragment.newInstance(registerBody), LaserCodeFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "RegisterFullName", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be set before the toolbar, spinner and toggle setup, which all use it.
        binding = getBinding();
        binding.setViewModel(presenter);

        setupToolbar();
        setupPrefixSpinner();
        setupMiddleNameToggle();
    }

    @Override
    public int getVariableId() {
        return 42;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_step2;
    }
}
