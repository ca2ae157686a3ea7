/*
 * Runs the name step of the forget_password flow: it reads a PersonalInfoRequest from its
 * arguments, binds the presenter to the form layout, and wires a prefix spinner, a toolbar and a
 * middle-name toggle. When the presenter accepts the form it calls showNextStep, which copies the
 * names into the request and stacks ForgetLaserCodeFragment on top. The fragment must be built
 * with newInstance so onCreate finds the request. presenter must be set before onCreate, which
 * calls setView on it.
 */
package app.fullname;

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
import app.databinding.BaseFormBinding;
import app.lasercode.ForgetLaserCodeFragment;
import app.model.PersonalInfoRequest;
import app.util.CommonUtils;
import th.or.galrilix.bhr.R;

public class FullNameFragment extends BaseFragment<BaseFormBinding, FullNamePresenter> implements FullNameView {

    public static final String TAG = FullNameFragment.class.getSimpleName();
    /**
     * Must be assigned before onCreate, which registers this fragment as its view; createViewModel
     * hands the same instance to the base class.
     */
    FullNamePresenter presenter;

    private BaseFormBinding binding;
    /**
     * Holds the chosen prefix text, including one typed into the dialog; the spinner is reselected
     * from it after the dialog closes.
     */
    private String prefix;
    /**
     * Whether the middle-name input is shown; starts false and is flipped at the end of each
     * toggle.
     */
    private boolean middleNameVisible;

    /**
     * Request passed in through newInstance; the entered names are written into it before the next
     * step.
     */
    private PersonalInfoRequest changeData;

    public FullNameFragment() {
    }

    private void setupPrefixSpinner() {

        // Copied into an ArrayList because Arrays.asList is fixed-size and items are later removed
        // and appended. The adapter is built on this same list, so changes to it reach the spinner
        // after notifyDataSetChanged.
        final List<String> prefixes = new ArrayList<>(Arrays.asList(getBaseActivity().getResources().getStringArray(R.array.prefix_array)));
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getBaseActivity(), R.layout.item_spinner, prefixes);
        adapter.setDropDownViewResource(R.layout.item_spinner);

        binding.spinner.setAdapter(adapter);

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position 5 opens a dialog for typing a prefix; every other position stores the
                // selected item's text directly.
                if (position == 5) {
                    final AlertDialog.Builder dialog = new AlertDialog.Builder(getBaseActivity());

                    final View dialogView = View.inflate(getBaseActivity(), R.layout.dialog_add_prefix, null);
                    dialog.setCancelable(true);
                    dialog.setView(dialogView);

                    final EditText txtPrefix = (EditText) dialogView.findViewById(R.id.txt_prefix);

                    dialog.setPositiveButton(getText(R.string.ok), (dialogInterface, which) -> {

                        final String prefixValue = txtPrefix.getText().toString().trim();

                        // Blank or whitespace-only input leaves prefix and the list unchanged.
                        if (!TextUtils.isEmpty(prefixValue)) {

                            prefix = prefixValue;

                            // With more than six items, the one at index 6 is removed before
                            // appending, e.g. seven items become six and then seven again.
                            if (adapter.getCount() > 6) {
                                adapter.remove(adapter.getItem(6));
                            }
                            prefixes.add(prefix);
                            adapter.notifyDataSetChanged();
                        }

                        // Reselects the item matching prefix, found by
                        // CommonUtils.findSpinnerPosition, whether or not new text was accepted.
                        binding.spinner.setSelection(CommonUtils.findSpinnerPosition(binding.spinner, prefix));
                        dialogInterface.dismiss();

                    });
                    // Cancelling or tapping outside also ends here, so the spinner returns to the
                    // stored prefix without changing it.
                    dialog.setOnDismissListener(dialog1 -> {

                        binding.spinner.setSelection(CommonUtils.findSpinnerPosition(binding.spinner, prefix));
                    });
                    dialog.show();
                } else {
                    prefix = binding.spinner.getSelectedItem().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbar.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Fills the step-title format string with 2 and 5.
            getBaseActivity().getSupportActionBar().setTitle(String.format(getString(R.string.title_forget_step_n_of_n), 2, 5));
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
    }

    private void onBackClicked(View v) {
        // Pops the back stack, returning to the screen whose transaction added this one.
        getFragmentManager().popBackStack();
    }

    private void onMiddleNameToggleClicked(View v) {
        Drawable addDrawable;
        // Hiding clears the middle-name text first, so a hidden field keeps no leftover value.
        if (middleNameVisible) {

            // Each press logs the same analytics event, with press_middle_name set to the state
            // being switched to.
            final Bundle b = new Bundle();
            b.putString("press_middle_name", "off");
            getAnalytics().logEvent("forget_password", b);

            binding.secondInput.getText().clear();
            binding.secondLayout.setVisibility(View.GONE);
            addDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.ic_add);
            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, addDrawable, null);
        } else {
            final Bundle b = new Bundle();
            b.putString("press_middle_name", "on");
            getAnalytics().logEvent("forget_password", b);

            binding.secondLayout.setVisibility(View.VISIBLE);
            addDrawable = getBaseActivity().getResources().getDrawable(R.mipmap.ic_remove);
            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, addDrawable, null);
        }
        middleNameVisible = !middleNameVisible;
    }

    public static FullNameFragment newInstance(PersonalInfoRequest personalInfoRequest) {
        FullNameFragment fragment = new FullNameFragment();
        Bundle args = new Bundle();
        // Stored under the key that onCreate reads back.
        args.putParcelable("KEY_CHANGE_VIA_LASER_CODE", personalInfoRequest);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupListeners() {
        binding.statusText.setOnClickListener(v -> onMiddleNameToggleClicked(v));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_lasercode_step2;
    }

    // binding variable id of the view model
    @Override
    public int getVariableId() {
        return 61;
    }

    @Override
    public FullNamePresenter createViewModel() {
        return presenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the view before any submit can call showNextStep.
        presenter.setView(this);
        if (getArguments() != null) {
            // Read once here; stays null if the fragment has no arguments.
            changeData = getArguments().getParcelable("KEY_CHANGE_VIA_LASER_CODE");
        }

    }

    @Override
    public void showNextStep() {
        hideKeyboard();
        // copyNameInto fills the same request object and returns it.
        changeData = presenter.copyNameInto(changeData);
        // add rather than replace keeps this fragment under the next one, and the back-stack entry
        // lets back return here.
        getBaseActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, ForgetLaserCodeFragment.newInstance(changeData), ForgetLaserCodeFragment.TAG).addToBackStack(null).commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        getAnalytics().setCurrentScreen(getBaseActivity(), "ForgetViaLaserFullName", null);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding is set before the setup calls below, since each one reads it.
        binding = getBinding();
        binding.setViewModel(presenter);

        setupToolbar();
        setupPrefixSpinner();
        setupListeners();
    }
}
