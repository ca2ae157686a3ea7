/*
 * Collects a three-part laser code during registration, carrying a PersonRecord received through
 * its arguments and handing it, with the code attached, to the birth-date step. The layout binds
 * LaserCodePresenter, whose next and back handlers call back into navigateToNextStep and
 * navigateToPreviousStep here. Three text watchers cap the first two fields, move focus on when a
 * field fills and move it back when one empties, while key listeners on the second and third
 * fields do the same for backspace. onCreate must run first to register this fragment with the
 * presenter; onViewCreated then wires the toolbar, the watchers and the card-flip animation.
 */
package lasercode;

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
import app.databinding.FormBinding2;
import app.model2.PersonRecord;
import app.register.birthdate.BirthDateFragment;

import register.RegisterStep3Fragment;

import th.or.galrilix.bhr.R;

public class LaserCodeFragment extends BaseFragment<FormBinding2, LaserCodePresenter> implements LaserCodeView {

    public static final String TAG = LaserCodeFragment.class.getSimpleName();
    /**
     * Supplied by injection before onCreate, which calls setView on it at once; createViewModel
     * returns this same instance.
     */
    @Inject
    LaserCodePresenter presenter;


    private FormBinding2 binding;

    /**
     * Record passed between registration steps; null if the fragment was created without
     * arguments. Both navigation methods write its laser code before passing it on.
     */
    private PersonRecord registerBody;

    /**
     * Flips the icon: after a 500 ms delay it shrinks horizontally to zero over 300 ms, swaps its
     * image for the card back when that ends, then grows back to full width over another 300 ms.
     * oa2 is final so the end listener can start it.
     */
    private void setupScaleAnimation() {
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(binding.iconView, "scaleX", 1f, 0f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(binding.iconView, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.iconView.setImageResource(R.mipmap.id_card_back);
                oa2.setDuration(300);
                oa2.start();
            }
        });
        // new Handler() takes the looper of the calling thread, which here is the main thread
        // running onViewCreated.
        new Handler().postDelayed(()->{
            startAnimator(oa1);
        },500);
    }

    /**
     * Also starts the flip animation, so it plays each time the view is created.
     */
    private void setupTextWatchers() {
        setupScaleAnimation();
        binding.firstInput.addTextChangedListener(new LaserCodeTextWatcher(binding.firstInput));
        binding.secondInput.addTextChangedListener(new LaserCodeTextWatcher(binding.secondInput));
        binding.thirdInput.addTextChangedListener(new LaserCodeTextWatcher(binding.thirdInput));
        // Backspace on an empty second or third field moves focus to the field before it.
        binding.secondInput.setOnKeyListener((view, keycode, event) -> handleBackspaceToFirst(view, keycode, event));
        binding.thirdInput.setOnKeyListener((view, keycode, event) -> handleBackspaceToSecond(view, keycode, event));
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbar.toolbar);
        // getSupportActionBar can be null, so the up arrow and title are set only when it exists;
        // the navigation listener is attached either way.
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(getString(R.string.title_register));
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private static void startAnimator(ObjectAnimator animator) {
        animator.setDuration(300);
        animator.start();
    }

    /**
     * On DEL in an empty field, puts the cursor at the end of the first field and focuses it.
     * Returning false leaves the key event unconsumed, so the normal delete handling still runs.
     * handleBackspaceToSecond applies the same rule toward the second field.
     */
    private boolean handleBackspaceToFirst(View currentView, int keyCode, KeyEvent event) {
        EditText thisView = (EditText) currentView;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (thisView.getText().toString().length() == 0) {
                binding.firstInput.setSelection(binding.firstInput.getText().toString().length());
                binding.firstInput.requestFocus();
            }

        }
        return false;
    }

    private boolean handleBackspaceToSecond(View currentView, int keyCode, KeyEvent event) {
        EditText thisView = (EditText) currentView;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (thisView.getText().toString().length() == 0) {
                binding.secondInput.setSelection(binding.secondInput.getText().toString().length());
                binding.secondInput.requestFocus();
            }

        }
        return false;
    }

    /**
     * Toolbar up arrow pops the top back-stack entry directly rather than going through the
     * presenter's onBackClicked.
     */
    private void onNavigationClick(View v) {
            getFragmentManager().popBackStack();
    }


    /**
     * Stores the record as a Parcelable under KEY_REGISTER_BODY, the key onCreate reads back.
     */
    public static LaserCodeFragment newInstance(PersonRecord registerBody) {
        LaserCodeFragment fragment = new LaserCodeFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_REGISTER_BODY", registerBody);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LaserCodePresenter createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the view before any presenter callback can fire from the
        // bound layout.
        presenter.setView(this);
        if (getArguments() != null) {
            registerBody = getArguments().getParcelable("KEY_REGISTER_BODY");
        }
    }

    @Override
    public void navigateToNextStep() {
        hideKeyboard();
        // Called by the presenter only after validation succeeds, so the record receives the
        // joined code; the birth-date fragment is added over this one with a back-stack entry, so
        // back returns here.
        registerBody = presenter.attachLaserCode(registerBody);
        getBaseActivity().getSupportFragmentManager()
                .beginTransaction().add(R.id.container,
                BirthDateFragment.newInstance(registerBody),
                BirthDateFragment.TAG).addToBackStack(null).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "SelriRio", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be assigned before setupToolbar and setupTextWatchers, both of which
        // dereference it.
        binding = getBinding();
        binding.setViewModel(presenter);
        setupToolbar();
        setupTextWatchers();
    }

    @Override
    public void navigateToPreviousStep() {
        hideKeyboard();
        // Clears the code on the shared record before it goes to the step-3 fragment, which is
        // added on top with its own back-stack entry.
        registerBody.setLaserCode("");
        getBaseActivity().getSupportFragmentManager()
                .beginTransaction().add(R.id.container, RegisterStep3Fragment.newInstance(registerBody)
                , RegisterStep3Fragment.TAG).addToBackStack(null).commit();
    }

    @Override
    public int getVariableId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_step3;
    }

    /**
     * One instance per field; view records which field it watches, and the switch on its id picks
     * the rule. firstLength and secondLength cap the first two fields at 3 and 7 characters; the
     * third field has no cap here.
     */
    private class LaserCodeTextWatcher implements TextWatcher {
        private int firstLength = 3;
        private int secondLength = 7;
        private View view;

        private LaserCodeTextWatcher(View view) {
            this.view = view;
        }

        /**
         * A field already over its cap before the change passes focus on to the next one.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            EditText editText = (EditText) view;
            String text = editText.getText().toString();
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
                default:
                    break;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            EditText editText = (EditText) view;
            String text = editText.getText().toString();
            // Truncates an over-long field to its cap. For example a fourth character in the first
            // field gives length 4, so the text is reset to the first 3 characters of s; that
            // setText fires the watcher again with length 3, which moves focus on in
            // afterTextChanged.
            switch (view.getId()) {
                case R.id.et_lasercode1:
                    if (text.length() > firstLength) {
                        binding.firstInput.setText(s.subSequence(0, firstLength));
                    }
                    break;
                case R.id.et_lasercode2:
                    if (text.length() > secondLength) {
                        binding.secondInput.setText(s.subSequence(0, secondLength));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            switch (view.getId()) {
                case R.id.et_lasercode1:
                    // At length 1 the field gets a text keyboard and at length 2 a numeric one;
                    // other lengths keep whichever type was set last.
                    if (text.length() == 2) {
                        binding.firstInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (text.length() == 1) {
                        binding.firstInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    }

                    // Reaching exactly the cap moves focus to the next field.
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
                default:
                    break;
            }

        }
    }
}
