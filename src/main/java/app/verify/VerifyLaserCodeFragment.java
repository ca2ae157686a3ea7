/*
 * Screen where the user types a laser code split across three inputs, with an animated card icon
 * and automatic focus movement between the inputs. onCreate reads the record passed to newInstance
 * and attaches this view to the presenter. Once the layout is bound, the toolbar and listeners are
 * set up. When the presenter accepts the code, showNextStep writes it into the record and stacks
 * the date-of-birth screen; showRetryStep clears the code and stacks the retry screen.
 */
package app.verify;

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

import javax.inject.Inject;

import app.base.BaseFragment;
import app.databinding.EditFormBinding2;
import app.model2.PersonRecord;
import app.verify.birthdate.VerifyDateOfBirthFragment;
import app.verify.retry.RetryStepFragment;

import th.or.galrilix.bhr.R;

public class VerifyLaserCodeFragment extends BaseFragment<EditFormBinding2, VerifyPresenter> implements VerifyView {

    public static final String TAG = VerifyLaserCodeFragment.class.getSimpleName() ;

    @Inject VerifyPresenter presenter ;
    /**
     * Record carried between the verification screens; it is filled from the arguments in onCreate
     * and handed on to the next fragment.
     */
    private PersonRecord registerBody ;
    private EditFormBinding2 binding ;



    /**
     * Flips the card icon. After a 500 ms delay its horizontal scale shrinks from 1 to 0 over 300
     * ms, and when that ends the image is swapped to the card back. It then grows from 0 to 1 over
     * another 300 ms, so the swap happens while the icon has no width.
     */
    private void startAnimations() {
        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(binding.iconView, "scaleX", 1f, 0f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(binding.iconView, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.iconView.setImageResource(R.mipmap.id_card_back);
                oa2.setDuration(300L);
                oa2.start();
            }
        });

        new Handler().postDelayed(() -> startAnimator(oa1), 500);
    }

    private void setupListeners() {
        startAnimations();
        // Each watcher is bound to its own input, because its callbacks switch on that view's id
        // to pick the length rule.
        binding.firstInput.addTextChangedListener(new LaserCodeTextWatcher(binding.firstInput));
        binding.secondInput.addTextChangedListener(new LaserCodeTextWatcher(binding.secondInput));
        binding.thirdInput.addTextChangedListener(new LaserCodeTextWatcher(binding.thirdInput));
        // Backspace in an already empty field changes no text, so no watcher fires; these key
        // listeners handle that case by stepping focus back.
        binding.secondInput.setOnKeyListener((v, keyCode, event) -> onKeyFromSecondField(v,keyCode,event));
        binding.thirdInput.setOnKeyListener((v, keyCode, event) -> onKeyFromThirdField(v,keyCode,event));
    }


   private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbar.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.verify));
        }
        binding.toolbar.toolbar.setNavigationOnClickListener((view) -> onBackClicked(view));
    }

    private static void startAnimator(ObjectAnimator animator) {
        animator.setDuration(300L);
        animator.start();
    }

    /**
     * Caps the first input at 3 characters and the second at 7, moves focus forward when a field
     * fills and back when it empties. The third input has no cap here.
     */
    private class LaserCodeTextWatcher implements TextWatcher {


        private View view  ;

        private int firstLength = 3 ;
        private int secondLength = 7 ;

        private LaserCodeTextWatcher(View view) {
            this.view = view ;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Reads the text before the edit. The second field, like the first, moves on only when
            // it is already over its limit.
            String text = ((EditText)view).getText().toString();
            switch (view.getId()) {
                case R.id.et_lasercode1:
                    if (text.length() > firstLength) {
                        binding.secondInput.requestFocus();
                    }
                    break;
                case R.id.et_lasercode2:
                    if (text.length() > secondLength) {
                        binding.thirdInput.requestFocus();
                    }
                    break;
                case R.id.et_lasercode3:
                    break;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = ((EditText)view).getText().toString();
            // Truncates an over-long field to its cap. For example, pasting AB12 into the first
            // input gives AB1. The setText call runs the watcher again, now at exactly 3
            // characters, so nothing is cut a second time, and afterTextChanged moves focus on.
            switch (view.getId()) {
                case R.id.et_lasercode1:
                    if (text.length() > firstLength) {
                        binding.firstInput.setText(s.subSequence(0,firstLength));
                    }
                    break;

                case R.id.et_lasercode2:
                    if (text.length() > secondLength) {
                        binding.secondInput.setText(s.subSequence(0,secondLength));
                    }
                    break;

                case R.id.et_lasercode3:
                    break;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            switch (view.getId()) {
                // Switches the first input's keyboard: it is text after one character and numeric
                // after two, and at three characters focus jumps to the second input.
                case R.id.et_lasercode1:
                    if (text.length() == 2) {
                        binding.firstInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (text.length() == 1) {
                        binding.firstInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (text.length() == firstLength) {
                        binding.secondInput.requestFocus();
                    }
                    break;
                case R.id.et_lasercode2:
                    if (text.length() == secondLength) {
                        binding.thirdInput.requestFocus();
                    } else if (text.length() == 0) {
                        binding.firstInput.setSelection(binding.firstInput.getText().toString().length());
                        binding.firstInput.requestFocus();
                    }
                    break;

                case R.id.et_lasercode3:
                    if (text.length() == 0) {
                        binding.secondInput.setSelection(binding.secondInput.getText().toString().length());
                        binding.secondInput.requestFocus();
                    }
                    break;
            }
        }
    }

    /**
     * Moves focus to the end of the first input when backspace is pressed on an empty second
     * input. Returning false leaves the key to the EditText's own handling.
     */
    private boolean onKeyFromSecondField(View v, int keyCode, KeyEvent event) {
        EditText editText = (EditText) v;
        if(keyCode == KeyEvent.KEYCODE_DEL) {
            if(editText.getText().toString().length()==0) {
                binding.firstInput.setSelection(binding.firstInput.getText().toString().length());
                binding.firstInput.requestFocus();
            }
        }
        return false;
    }

    /**
     * Same rule one step later: backspace on an empty third input returns to the end of the
     * second.
     */
    private boolean onKeyFromThirdField(View v, int keyCode, KeyEvent event) {
        EditText editText = (EditText) v;
        if(keyCode == KeyEvent.KEYCODE_DEL) {
            if(editText.getText().toString().length()==0) {
                binding.secondInput.setSelection(binding.secondInput.getText().toString().length());
                binding.secondInput.requestFocus();
            }
        }
        return false;
    }


    private void onBackClicked(View view){
        getFragmentManager().popBackStack();
    }

    /**
     * Passes the record through the fragment arguments under KEY_REGISTER_BODY, which onCreate
     * reads back.
     */
    public static VerifyLaserCodeFragment newInstance(PersonRecord registerBody) {
        VerifyLaserCodeFragment fragment = new VerifyLaserCodeFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_REGISTER_BODY" , registerBody);
        fragment.setArguments(args);
        return fragment ;
    }


    @Override
    public VerifyPresenter createViewModel() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_step3;
    }

    @Override
    public int getVariableId() {
        // data binding variable id
        return 62;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's submit and retry handlers call back into this view, so it is attached as
        // soon as the fragment is created.
        presenter.setView(this);

        if (getArguments() != null) {
            registerBody = (PersonRecord) getArguments().getParcelable("KEY_REGISTER_BODY");
        }
    }

    @Override
    public void showNextStep() {
        hideKeyboard();
        // The joined code is written into the record before the record goes to the next screen. An
        // incomplete code would be stored as null, but submit calls showNextStep only once the
        // form validates.
        registerBody = presenter.applyLaserCode(registerBody);
        getBaseActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, VerifyDateOfBirthFragment.newInstance(registerBody) , VerifyDateOfBirthFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity() , "VerifyLaserCode" , null);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // binding must be assigned before setupToolbar and setupListeners run, since both read it.
        binding = getBinding() ;
        binding.setViewModel(presenter);
        setupToolbar();
        setupListeners();
    }

    @Override
    public void showRetryStep() {
        hideKeyboard();
        // Empties the code on the record before handing the record to the retry screen.
        registerBody.setLaserCode("");
        getBaseActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, RetryStepFragment.newInstance(registerBody) , RetryStepFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

}
