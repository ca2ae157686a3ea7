/*
 * Screen for checking a person's name. It shows a prefix spinner that can take one custom entry
 * through a dialog, first and last name fields, and a middle name field that can be shown or
 * hidden. The fragment receives a PersonRecord in its arguments and passes it to the presenter,
 * which owns the form model. When the presenter calls navigateNext, the form is copied back into
 * the record and the laser-code step is pushed onto the back stack. Call order matters: the
 * presenter is injected, then onCreate gives it the view, then onViewCreated binds the model and
 * only after that wires the widgets.
 */
package ui.verify;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.BaseFragment;
import app.databinding.AbstractSpinnerFormBinding;
import app.model2.PersonRecord;
import app.util.CommonUtils;
import app.verify.VerifyLaserCodeFragment;

import th.or.galrilix.bhr.R;

public class VerifyFullNameFragment extends BaseFragment<AbstractSpinnerFormBinding, VerifyPresenter> implements VerifyView {

    public static final String TAG = VerifyFullNameFragment.class.getSimpleName();

    /**
     * Set by VerifyFragmentMembersInjector before onCreate, which dereferences it straight away.
     */
    VerifyPresenter presenter;

    private PersonRecord registerBody;

    /**
     * Last prefix that was chosen or entered; it stays null until the first selection. The
     * dialog's handlers use it to put the spinner back.
     */
    private String prefix;

    /**
     * True while the middle name section is visible; it starts false.
     */
    private boolean expanded;

    private AbstractSpinnerFormBinding binding;

    public static VerifyFullNameFragment newInstance(PersonRecord registerBody) {
        VerifyFullNameFragment fragment = new VerifyFullNameFragment();
        Bundle b = new Bundle();
        b.putParcelable("KEY_REGISTER_BODY", registerBody);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_step2;
    }

    @Override
    public VerifyPresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        if (getArguments() != null) {
            // The record stays null when there are no arguments; bindModel accepts null and then
            // starts with an empty form.
            registerBody = getArguments().getParcelable("KEY_REGISTER_BODY");
        }
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbarInclude.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.verify));
        }
        binding.toolbarInclude.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View v) {
        getFragmentManager().popBackStack();
    }

    private void setupPrefixSpinner() {
        // Copied into an ArrayList because the array adapter uses this list as its storage and a
        // custom prefix is appended later, which a fixed-size list from Arrays.asList would
        // reject.
        List<String> prefixList = new ArrayList<>(Arrays.asList(getBaseActivity().getResources().getStringArray(R.array.prefix_array)));

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.item_spinner, prefixList);
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner);
        binding.spinner.setAdapter(spinnerAdapter);

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting position 5 opens a dialog to enter a custom prefix instead of taking
                // that entry's text as the prefix.
                if (position == 5) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
                    View dialogView = View.inflate(getBaseActivity(), R.layout.dialog_add_prefix, null);
                    builder.setCancelable(true);
                    builder.setView(dialogView);

                    EditText txtPrefix = dialogView.findViewById(R.id.txt_prefix);

                    builder.setPositiveButton(getText(R.string.ok), (dialog, which) -> addPrefix(txtPrefix, spinnerAdapter, prefixList, dialog, which));

                    builder.setOnDismissListener(this::restorePrefixSelection);
                    builder.show();
                } else {
                    prefix = binding.spinner.getSelectedItem().toString();
                }
                // This runs in both branches, so while the dialog is open the presenter still
                // holds the previous prefix, or null on a first selection.
                presenter.updateName(prefix);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }

            private void addPrefix(EditText txtPrefix, ArrayAdapter<String> spinnerAdapter, List<String> prefixList, DialogInterface dialog, int which) {
                String newPrefix = txtPrefix.getText().toString().trim();
                if (!TextUtils.isEmpty(newPrefix)) {
                    prefix = newPrefix;
                    // At most one custom entry is kept, at index 6. Index 6 exists only when the
                    // count is above 6, so only then is it dropped. For example, a second custom
                    // prefix removes the first and then appends, and the count stays at 7.
                    if (spinnerAdapter.getCount() > 6) {
                        spinnerAdapter.remove(spinnerAdapter.getItem(6));
                    }
                    prefixList.add(prefix);
                    // The list is changed directly rather than through the adapter, so the adapter
                    // has to be told to refresh.
                    spinnerAdapter.notifyDataSetChanged();
                }
                // An empty input leaves the prefix unchanged, so the spinner goes back to the
                // previous choice rather than staying on the dialog entry.
                binding.spinner.setSelection(CommonUtils.findSpinnerPosition(binding.spinner, prefix));
                dialog.dismiss();
            }

            private void restorePrefixSelection(DialogInterface dialog) {
                // Runs on every dismissal, including cancel, so the spinner never stays on the
                // entry that opens the dialog.
                binding.spinner.setSelection(CommonUtils.findSpinnerPosition(binding.spinner, prefix));
            }
        });
    }

    private void setupToggleClick() {
        binding.titleView.setOnClickListener(this::onToggleMiddleName);
    }

    private void onToggleMiddleName(View btnCloseMiddleName) {
        if (expanded) {
            Bundle bundle = new Bundle();
            bundle.putString("press_middle_name", "off");
            getAnalytics().logEvent("verify_citizen", bundle);
            // Collapsing also clears the middle name text, so a hidden field never carries a value
            // into the record.
            binding.thirdText.getText().clear();
            binding.secondLayout.setVisibility(View.GONE);
            Drawable drawable = getBaseActivity().getResources().getDrawable(R.mipmap.ic_add);
            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("press_middle_name", "on");
            getAnalytics().logEvent("verify_citizen", bundle);
            binding.secondLayout.setVisibility(View.VISIBLE);
            Drawable drawable = getBaseActivity().getResources().getDrawable(R.mipmap.ic_remove);
            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        // The flag is flipped only after the branch runs, because the branch reads the old state
        // to decide which way to toggle.
        expanded = !expanded;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The setup methods below read this field, so it must be assigned before any of them runs.
        binding = getBinding();
        binding.setViewModel(presenter);
        // The model must exist before the spinner is wired, because selecting a prefix calls
        // updateName on it.
        presenter.bindModel(registerBody);

        setupToolbar();
        setupPrefixSpinner();
        setupToggleClick();
    }

    @Override
    public void navigateNext() {
        hideKeyboard();
        // The fragment is added rather than replaced and the transaction goes on the back stack,
        // so Back returns to this screen with its state intact.
        registerBody = presenter.fillRegisterBody(registerBody);
        getBaseActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, VerifyLaserCodeFragment.newInstance(registerBody), VerifyLaserCodeFragment.TAG).addToBackStack(null).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "VerifyFullName", null);
    }
}
