/*
 * Collects a laser code typed across three text fields and passes the request carrying it on to a
 * date-of-birth screen. The injector sets the presenter before onCreate. onCreate then attaches
 * this fragment as the presenter's view and reads the request from the arguments. onViewCreated
 * takes the binding and wires the toolbar, a card-flip animation and the field listeners. Watchers
 * and key listeners move focus forward when a field fills and back when one empties. When the
 * presenter accepts the code it calls goToNextStep, which writes the code into the request and
 * stacks the next fragment on top.
 */
package app.lasercode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import app.base.BaseFragment;
import app.databinding.RegisterFormBinding;
import app.model.PersonalInfoRequest;

import forgetlasercode.dateofbirth.ForgetLaserCodeDateOfBirthFragment;

import th.or.galrilix.bhr.R;

/**
 * Step 3 of 5 of the laser code flow: entry of the three laser code parts.
 */
public class ForgetLaserCodeFragment extends BaseFragment<RegisterFormBinding, ForgetLaserCodePresenter> implements
        ForgetLaserCodeView {

    public static final String TAG = ForgetLaserCodeFragment.class.getSimpleName();
    /**
     * Null until onViewCreated; the watchers, key listeners and flip animation all read it, so
     * none of them may run earlier.
     */
    private RegisterFormBinding binding;

    /**
     * Package-private so ForgetLaserCodeFragmentInjector can assign it; onCreate and
     * createViewModel use it without a null check.
     */
    ForgetLaserCodePresenter presenter;

    /**
     * Read from the arguments in onCreate, then replaced with the presenter's updated copy in
     * goToNextStep.
     */
    private PersonalInfoRequest changeRequest;

    /**
     * One watcher per field, and focusedView is the field it watches. Its id picks the rules: the
     * first field gets keyboard switching and forward focus, the second forward and backward
     * focus, the third only backward focus.
     */
    private class LaserCodeTextWatcher implements TextWatcher {

        private View focusedView;
        /**
         * Limits of 3 and 7 drive truncation and focus moves; the third field has no limit here.
         */
        private int firstFieldLength = 3;
        private int secondFieldLength = 7;


        private LaserCodeTextWatcher(View view) {
            this.focusedView = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Sees the text before the edit is applied. An et_lasercode2 already over 7
            // characters moves focus to Q.
            String current = ((EditText) focusedView).getText().toString();

            switch (focusedView.getId()) {
                case R.id.et_lasercode1:
                    if (current.length() > firstFieldLength) {
                        binding.secondInput.requestFocus();
                    }
                    break;
                case R.id.et_lasercode2:
                    if (current.length() > secondFieldLength) {
                        binding.thirdInput.requestFocus();
                    }
                    break;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trims an over-long field back to its limit. Pasting "ABC12" into the first field
            // leaves "ABC", and that setText fires this watcher again with three characters, so
            // afterTextChanged moves focus to the second field.
            String current = ((EditText) focusedView).getText().toString();

            switch (focusedView.getId()) {
                case R.id.et_lasercode1:
                    if (current.length() > firstFieldLength) {
                        binding.firstInput.setText(s.subSequence(0, firstFieldLength));
                    }
                    break;
                case R.id.et_lasercode2:
                    if (current.length() > secondFieldLength) {
                        binding.secondInput.setText(s.subSequence(0, secondFieldLength));
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String current = s.toString();

            switch (focusedView.getId()) {
                case R.id.et_lasercode1:
                    // After one character the keyboard becomes text and after two it becomes
                    // numeric. Typing "A" then "1" leaves a numeric keyboard for the third
                    // character, while lengths 0 and 3 keep the current type.
                    if (current.length() == 2) {
                        binding.firstInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (current.length() == 1) {
                        binding.firstInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    }

                    if (current.length() == firstFieldLength) {
                        binding.secondInput.requestFocus();
                    }

                    break;

                case R.id.et_lasercode2:
                    if (current.length() == secondFieldLength) {
                        binding.thirdInput.requestFocus();
                    } else if (current.length() == 0) {
                        binding.firstInput.setSelection(binding.firstInput.getText().toString().length());
                        binding.firstInput.requestFocus();
                    }
                    break;

                case R.id.et_lasercode3:
                    if (current.length() == 0) {
                        binding.secondInput.setSelection(binding.secondInput.getText().toString().length());
                        binding.secondInput.requestFocus();
                    }
                    break;
            }
        }
    }

    /**
     * Shrinks the card horizontally to zero over 300 ms, swaps in the back-side image while it is
     * invisible, then grows it back over 300 ms. The first half starts after a 500 ms delay, so
     * the flip ends about 1.1 s after the call.
     */
    private void startCardFlip() {
        // Creating the keyframes
        final ObjectAnimator klf1 = ObjectAnimator.ofFloat(binding.imageView, "scaleX", 1, 0);
        final ObjectAnimator klf2 = ObjectAnimator.ofFloat(binding.imageView, "scaleX", 0, 1);

        // Setting different interpolators for both keyframes

        klf1.setInterpolator(new DecelerateInterpolator());

        klf2.setInterpolator(new AccelerateDecelerateInterpolator());


        klf1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.imageView.setImageResource(R.mipmap.id_card_back);
                klf2.setDuration(300);
                klf2.start();
            }
        });

        // new Handler() binds to the calling thread's looper; this runs from onViewCreated on the
        // main thread, where animators must start.
        new Handler().postDelayed(() -> startAnimator(klf1), 500);
    }

    private static void startAnimator(ObjectAnimator animator) {
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Attached to the second field. Delete on an already empty field changes no text, so
     * afterTextChanged never sees it; this moves focus to the first field with the cursor at its
     * end. Returning false still lets the field handle the key.
     */
    private boolean onFirstFieldKey(View v, int keyCode, KeyEvent event) {
        EditText view = (EditText) v;
        String value = view.getText().toString();

        if (keyCode == KeyEvent.KEYCODE_DEL && value.length() == 0) {
            binding.firstInput.setSelection(binding.firstInput.getText().toString().length());
            binding.firstInput.requestFocus();
        }
        return false;
    }

    private boolean onSecondFieldKey(View v, int keyCode, KeyEvent event) {
        EditText view = (EditText) v;
        String value = view.getText().toString();

        if (keyCode == KeyEvent.KEYCODE_DEL && value.length() == 0) {
            binding.secondInput.setSelection(binding.secondInput.getText().toString().length());
            binding.secondInput.requestFocus();
        }
        return false;

    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbar.toolbar);
        // The title and back arrow are set only when getSupportActionBar() is non-null. The format arguments 3 and
        // 5 fill the step-of-total title.
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(String.format(getString(R.string.title_forget_step_n_of_n), 3, 5));
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
    }

    private void onNavigationClick(View v) {
        getFragmentManager().popBackStack();
    }

    /**
     * The second and third fields get key listeners for backward moves, which the first field
     * needs none of.
     */
    private void setupInputs() {
        startCardFlip();

        binding.firstInput.addTextChangedListener(new LaserCodeTextWatcher(binding.firstInput));
        binding.secondInput.addTextChangedListener(new LaserCodeTextWatcher(binding.secondInput));
        binding.thirdInput.addTextChangedListener(new LaserCodeTextWatcher(binding.thirdInput));

        binding.secondInput.setOnKeyListener((v, keyCode, event) -> onFirstFieldKey(v, keyCode, event));
        binding.thirdInput.setOnKeyListener((v, keyCode, event) -> onSecondFieldKey(v, keyCode, event));
    }

    /**
     * The key must match the one onCreate reads; as arguments, the Parcelable request survives
     * recreation of the fragment.
     */
    public static ForgetLaserCodeFragment newInstance(PersonalInfoRequest changeRequest) {

        Bundle args = new Bundle();
        args.putParcelable("KEY_CHANGE_VIA_LASER_CODE", changeRequest);

        ForgetLaserCodeFragment fragment = new ForgetLaserCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ForgetLaserCodePresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls such as goToNextStep reach this fragment only after this; a presenter that was
        // never injected throws here.
        presenter.setView(this);
        if (getArguments() != null) {
            // Without arguments changeRequest stays null and goToNextStep would hand null to
            // applyLaserCode, so build this fragment through newInstance.
            changeRequest = getArguments().getParcelable("KEY_CHANGE_VIA_LASER_CODE");
        }
    }

    /**
     * The request is updated before the transaction so the next fragment receives the code. add
     * with addToBackStack keeps this fragment underneath, so back returns here.
     */
    @Override
    public void goToNextStep() {
        hideKeyboard();

        changeRequest = presenter.applyLaserCode(changeRequest);

        getBaseActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container,
                        ForgetLaserCodeDateOfBirthFragment.newInstance(changeRequest),
                        ForgetLaserCodeDateOfBirthFragment.TAG).addToBackStack(null).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "ForgetViaLaserLaserCode", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assigned before setupToolbar and setupInputs, which both dereference it; setViewModel
        // exposes the presenter to the layout.
        binding = getBinding();
        binding.setViewModel(presenter);
        setupToolbar();
        setupInputs();
    }

    // binding variable id of the presenter
    @Override
    public int getVariableId() {
        return 61;
    }

    @Override
    public int getLayoutId() { return R.layout.fragment_forget_lasercode_step3;}

}
