/*
 * Runs the PIN screen: creating and confirming a new PIN, checking the stored PIN to unlock, and
 * replacing the PIN after the current one is verified. The PIN and its lock state are kept in one
 * private preferences file. onCreate reads the state to choose the starting pinMode, and
 * refreshScreen draws the titles for that mode. Each finished entry from the pin pad reaches
 * pinLockListener, which checks or stores the PIN, moves pinMode on, and then either redraws the
 * screen or opens the next activity. Back and toolbar navigation step from confirming back to
 * creating, and the forgot-PIN dialog result is passed to the injected view model's submitPin.
 */
package th.or.galrilix.bhr.ui.pin.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.epayment.TokenManager;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;

import app.databinding.PinLockBindingBase;

import app.ui.list.ListItemListener;

import com.androidnetworking.error.ANError;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.util.CommonUtils;

import dialog.DialogButtons;

import pin.PinAction;
import pin.PinState;
import pin.PinView;
import pin.PinViewModel;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.register.complete.RegisterCompleteActivity;
import th.or.galrilix.bhr.ui.splash.SplashActivity;

/**
 * Serves as the PinView for the injected PinViewModel. pinMode is the step of the flow in
 * progress, while pinState is the lock state last read from preferences.
 */
public class PinCodeActivity extends BaseActivity<PinLockBindingBase, PinViewModel> implements PinView {
    /**
     * Set from outside by PinCodePresenterInjector. onCreate calls setView on it at once, so it
     * must be injected before onCreate runs.
     */
    PinViewModel presenter;
    PinLockBindingBase binding;
    private PinState pinState;
    private PinAction pinMode;
    /**
     * Holds the entry from the CREATE_PIN step until the CONFIRM_PIN step compares the second
     * entry against it. It is never persisted.
     */
    private String firstPin;
    /**
     * Read from the intent extras in onCreate. After a successful confirmation it sends the user
     * to RegisterCompleteActivity instead of the splash screen.
     */
    private boolean isFromRegister;
    /**
     * Also read in onCreate. It makes the flow start in CHANGE_PIN, and it changes the back
     * behaviour, titles and analytics screen names.
     */
    private boolean isFromChangePin;
    private String EXTRA_IS_GRANTED = "IsGranted";
    private String PROPERTY_TRANSLATION_X = "translationX";
    private String DIALOG_FORGET_PIN_TAG = "DIALOG_FORGET_PIN";

    /**
     * The default is CREATE_PIN, which onCreate may replace with AUTHEN_PIN or CHANGE_PIN.
     */
    public PinCodeActivity () {
        pinMode = PinAction.CREATE_PIN;
    }

    /**
     * Hashes the entry twice, the same way savePin stores it, and compares the strings. With no
     * stored PIN the lookup falls back to an empty string, which a hex digest string does not
     * equal, so the result is false.
     */
    private boolean checkPin (String pin){
        String prefsKey = "PIN";
        SharedPreferences pinSP = getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE);
        String pinHashSP = pinSP.getString(prefsKey,"");

        String pinHashInput = hashPin(hashPin(pin));
        return  pinHashInput.equals(pinHashSP);
    }

    /**
     * Clears the whole preferences file, which removes both the PIN and PINSTATE entries, so a
     * later getPinState falls back to PIN_IDLE.
     */
    private void clearPinState(){
        SharedPreferences pinSP = getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE);
        pinSP.edit().clear().apply();
    }

    /**
     * States are stored as the Base64 of the enum name. A missing entry defaults to the encoded
     * PIN_IDLE. A stored value that does not decode to an enum name makes valueOf throw
     * IllegalArgumentException.
     */
    private PinState getPinState (){
        String prefsKey = "PINSTATE";
        String defaultStateEncode = encodeBase64(PinState.PIN_IDLE.name());

        SharedPreferences pinSP = getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE);
        String pinState = pinSP.getString(prefsKey,defaultStateEncode);
        // Flag 0 is Base64.DEFAULT, the same flag that encodeBase64 uses when writing.
        return PinState.valueOf(new String(Base64.decode(pinState, 0)));
    }

    /**
     * Sizes the pad buttons from the screen shape. For example, 1080x2160 gives a ratio of 2.0, so
     * the divisor is 270 and the scale is 4.0, which makes a button 72 * 4.0 = 288 px.
     */
    private void setupPinPad() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int minPixel = dm.widthPixels;
        float indicatorSize = 270;

        // Taller screens get a smaller divisor and therefore larger buttons. A ratio of 1.8 picks
        // 300, and 1.6 picks 310.
        double ratio = (float) dm.heightPixels / minPixel;
        if(ratio >= 1.9){
            indicatorSize = 270;
        }else if(ratio > 1.7){
            indicatorSize = 300;
        }else{
            indicatorSize = 310;
        }

        float scale = dm.widthPixels /indicatorSize; // convert dip to pixel
        int pixelButtonRec = Math.round(72 * scale);

        // The indicator dots must be attached so they track the digits typed. Each completed PIN
        // is then delivered to pinLockListener.
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots);
        binding.pinLockView.setPinLockListener(pinLockListener);
        binding.pinLockView.setButtonSize(pixelButtonRec);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_pin);
        }

        // Routes the up arrow to onToolbarNavigationClick rather than the default up navigation,
        // so the confirm step can fall back to creating.
        toolbar.setNavigationOnClickListener(view -> onToolbarNavigationClick(view));
    }

    /**
     * Clears any partly typed entry and re-reads the stored state. PIN_LOCKED shows the login
     * labels whatever pinMode is; otherwise the labels follow pinMode. AUTHEN_SUCCESS matches no
     * case, so the labels stay as they were.
     */
    private void refreshScreen() {
        binding.pinLockView.resetPinLockView();
        pinState = getPinState();

        switch (pinState) {
            case PIN_LOCKED:
                getSupportActionBar().setTitle(R.string.title_login);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                binding.titleView.setText(R.string.authen_pin);
                binding.textView.setVisibility(View.VISIBLE);
                break;
            default:
                Log.d("PINSTATE", "NOW :"+ getPinState());
                switch (pinMode) {
                    case CHANGE_PIN:
                        getSupportActionBar().setTitle(R.string.change_pin);
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        binding.titleView.setText(R.string.change_pin_confirm_title);
                        binding.textView.setVisibility(View.GONE);
                        break;
                    case CREATE_PIN:
                        if (isFromChangePin) {
                            getAnalytics().setCurrentScreen(this,"ChangePinNew", null);
                            getSupportActionBar().setTitle(R.string.title_new_pin);
                        } else {
                            getSupportActionBar().setTitle(R.string.title_pin);
                        }
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        binding.titleView.setText(R.string.create_pin);
                        binding.textView.setVisibility(View.GONE);
                        break;
                    case CONFIRM_PIN:
                        if (isFromChangePin) {
                            getAnalytics().setCurrentScreen(this,"ChangePinRe", null);
                            getSupportActionBar().setTitle(R.string.title_confirm_new_pin);
                        } else {
                            getAnalytics().setCurrentScreen(this,"LoginSetPinRe", null);
                            getSupportActionBar().setTitle(R.string.title_confirm_pin);
                        }
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        binding.titleView.setText(R.string.confirm_pin);
                        binding.textView.setVisibility(View.GONE);
                        break;
                    case AUTHEN_PIN :
                        getSupportActionBar().setTitle(R.string.title_login);
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        binding.titleView.setText(R.string.authen_pin);
                        binding.textView.setVisibility(View.VISIBLE);//show forgot pin
                        break;
                }

        }
    }

    /**
     * From the confirm step it goes back to creating a PIN instead of leaving; from any other step
     * it closes the activity.
     */
    private void onToolbarNavigationClick(final View view) {
        if(pinMode == PinAction.CONFIRM_PIN){
            // In the change flow the old PIN stays stored and the state returns to PIN_GRANTED. In
            // first-time setup the whole file is cleared, so the state reverts to PIN_IDLE.
            if (isFromChangePin) {
                savePinState(PinState.PIN_GRANTED);
            } else {
                clearPinState();
            }
            this.pinMode = PinAction.CREATE_PIN;
            refreshScreen();
        } else {
            finish();
        }

    }

    /**
     * Stores hashPin applied twice, which is the exact form checkPin compares against. The two
     * methods must change together, or stored PINs will no longer match.
     */
    private void savePin(String pin){
        String prefsKey = "PIN";

        SharedPreferences pinSP = getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE);
        pinSP.edit().putString(prefsKey, this.hashPin(this.hashPin(pin))).apply();
    }

    private void savePinState (PinState pinState){
        String prefsKey = "PINSTATE";
        SharedPreferences pinSP = getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE);
        pinSP.edit().putString(prefsKey, encodeBase64(pinState.name())).apply();
    }

    /**
     * Shows a proceed/cancel warning. Its tag lets onDialogResult recognise the proceed button and
     * start the forgot-PIN request.
     */
    @Override
    public void onForgotPin() {
        String title = getString(R.string.title_warning);
        String msg = getString(R.string.forgot_pin_detail);

        int keyPos = R.string.proceed;
        int keyNeg = R.string.cancel;
        BaseDialogFragment dialog =
                BaseDialogFragment.newInstance(0, title, msg, null, keyPos, keyNeg);
        dialog.show(getSupportFragmentManager(), DIALOG_FORGET_PIN_TAG);
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            showInfoDialog(getErrorMessage(anError));
        } else {
            showInfoDialog(throwable.getMessage());
        }
    }

    @Override
    public void onSuccess() {
        SharedPreferences sp;
        sp = getSharedPreferences(getString(R.string.prefs_name), MODE_PRIVATE);
        sp.edit().clear().apply();
        sp = getSharedPreferences(getString(R.string.prefs_hn), MODE_PRIVATE);
        sp.edit().clear().apply();
        sp = getSharedPreferences(getString(R.string.prefs_token_epay), Context.MODE_PRIVATE);
        sp.edit().clear().apply();
        sp = getSharedPreferences(getString(R.string.flag_epayment), Context.MODE_PRIVATE);
        sp.edit().clear().apply();
        TokenManager.getInstance().clear();
        CommonUtils.startLoginActivity(this);
    }

    /**
     * Computes the MD5 of the string's platform-default bytes as lowercase hex without zero
     * padding. For example, byte 0x0A gives "a" and 0xAB gives "ab", so the result can be shorter
     * than 32 characters. Stored hashes depend on this exact form. If MD5 is unavailable, it
     * returns the Base64 of the input instead.
     */
    public String hashPin (String pin){
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(pin.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i=0; i<messageDigest.length; i++)
                hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {}
        return encodeBase64(pin);
    }

    /**
     * DEFAULT output ends with a line break, and that break becomes part of the stored PINSTATE
     * string.
     */
    public String encodeBase64 (String code) {
        return Base64.encodeToString(code.getBytes(), Base64.DEFAULT);
    }

    /**
     * Used by the delayed change-PIN success path. It sends the same granted extra as the unlock
     * path.
     */
    private void dismissAndOpenSplash(BaseDialogFragment dialog){
        dialog.dismiss();
        Intent intent = new Intent(PinCodeActivity.this, SplashActivity.class);
        intent.putExtra(EXTRA_IS_GRANTED, true);
        startActivity(intent);
    }

    /**
     * The pad hands each completed PIN to onItemClick as a string. The other two callbacks do
     * nothing.
     */
    private ListItemListener pinLockListener = new ListItemListener() {
        @Override
        public void onItemClick(String item) {
            if(pinMode == PinAction.AUTHEN_PIN){
                // A match records PIN_GRANTED before opening the splash screen with the granted
                // extra.
                if(checkPin(item)){
                    savePinState(PinState.PIN_GRANTED);
                    Intent intent = new Intent(PinCodeActivity.this, SplashActivity.class);
                    intent.putExtra(EXTRA_IS_GRANTED, true);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }else{
                    binding.pinLockView.resetPinLockView();
                    // The translationX keyframes, in pixels, swing the layout left and right with
                    // shrinking amplitude and settle at 0 over 1000 ms.
                    ObjectAnimator
                            .ofFloat(binding.layout, PROPERTY_TRANSLATION_X,  0, 25, -25, 25, -25,15, -15, 6, -6, 0)
                            .setDuration(1000)
                            .start();
                }
            }else{
                Log.d("PINSTATE", "NOW :"+ getPinState());
                switch (pinMode){
                    case CONFIRM_PIN:
                        // On a match, pinMode becomes AUTHEN_SUCCESS, which no branch here
                        // handles, so further entries are ignored while the next screen opens.
                        if(firstPin.equals(item)){
                            savePin(item);
                            pinMode = PinAction.AUTHEN_SUCCESS;
                            savePinState(PinState.PIN_GRANTED);

                            if (isFromRegister) {
                                Intent intent = new Intent(PinCodeActivity.this, RegisterCompleteActivity.class);
                                startActivity(intent);
                            } else if (isFromChangePin) {
                                String title = getString((R.string.change_pin_success));
                                BaseDialogFragment dialog = BaseDialogFragment.newInstance(R.mipmap.ic_check, null, null, title, 0, 0);
                                dialog.show(getSupportFragmentManager(), "DIALOG_FORGOT_PIN_SUCCESS");
                                // Handler() binds to the calling thread's looper, here the UI
                                // thread. The success dialog therefore stays up for about a second
                                // before it is dismissed and the splash screen starts.
                                new Handler().postDelayed(() -> {
                                    dismissAndOpenSplash(dialog);
                                },1000);
                            } else {
                                Intent intent = new Intent(PinCodeActivity.this, SplashActivity.class);
                                intent.putExtra(EXTRA_IS_GRANTED, true);
                                startActivity(intent);
                            }
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }else{
                            // firstPin is kept and pinMode stays CONFIRM_PIN, so only the
                            // confirmation has to be retyped.
                            ObjectAnimator
                                    .ofFloat(binding.layout, PROPERTY_TRANSLATION_X,  0, 25, -25, 25, -25,15, -15, 6, -6, 0)
                                    .setDuration(1000)
                                    .start();
                            refreshScreen();
                        }
                        break;
                    case CREATE_PIN:
                        // The first entry is only remembered; nothing is saved until the
                        // confirmation matches it.
                        firstPin = item;
                        pinMode = PinAction.CONFIRM_PIN;
                        refreshScreen();
                        break;
                    case CHANGE_PIN:
                        // The current PIN must match before the flow moves on to creating a new
                        // one. A wrong entry keeps the flow in CHANGE_PIN.
                        if(checkPin(item)){
                            pinMode = PinAction.CREATE_PIN;
                            refreshScreen();
                        }else{
                            ObjectAnimator
                                    .ofFloat(binding.layout, PROPERTY_TRANSLATION_X,  0, 25, -25, 25, -25,15, -15, 6, -6, 0)
                                    .setDuration(1000)
                                    .start();
                            refreshScreen();
                        }
                        break;
                }
            }
        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onItemUpdated(final int i, final String s) {}
    };

    @Override
    public void onBackPressed() {
        if(pinMode == PinAction.CONFIRM_PIN){
            if (isFromChangePin) {
                savePinState(PinState.PIN_GRANTED);
            } else {
                clearPinState();
            }
            this.pinMode = PinAction.CREATE_PIN;
            refreshScreen();
        } else {
            if (isTaskRoot()) {
                BaseDialogFragment.newInstance(0, getString(R.string.app_name), getString(R.string.confirm_exit_app), null, R.string.ok, R.string.cancel).show(getSupportFragmentManager(), "DIALOG_CONFIRM_EXIT_APP");
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        presenter.setView(this);
        binding.setModel(presenter);
        pinState = getPinState();
        setupToolbar();
        setupPinPad();

        // A stored PIN, whether locked or granted, means unlocking. PIN_IDLE keeps CREATE_PIN and
        // shows the introduction dialog.
        if(pinState == PinState.PIN_LOCKED || pinState == PinState.PIN_GRANTED){
            pinMode = PinAction.AUTHEN_PIN;
        }

        if (pinState == PinState.PIN_IDLE) {
            String title = getString(R.string.pin_info_title);
            String msg = getString(R.string.pin_description);
            int btn = R.string.start_set_pin;
            int logo = R.mipmap.ic_pincode_security;
            BaseDialogFragment.newInstance(logo, title, msg, null, btn, 0).show(getSupportFragmentManager(), "");
        }
        this.isFromRegister = getIntent().getBooleanExtra("isFromRegister",false);
        this.isFromChangePin = getIntent().getBooleanExtra("isFromChangePin",false);
        // This check runs after the state check, so the change-PIN extra wins over AUTHEN_PIN.
        if (this.isFromChangePin) pinMode = PinAction.CHANGE_PIN;
        refreshScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(pinState == PinState.PIN_LOCKED || pinState == PinState.PIN_GRANTED || pinMode == PinAction.AUTHEN_PIN){
            if (isFromChangePin) {
                getAnalytics().setCurrentScreen(this,"ChangePinCurrent", null);
            } else {
                getAnalytics().setCurrentScreen(this,"LoginPin", null);
            }
        }else if (pinState == PinState.PIN_IDLE){
            getAnalytics().setCurrentScreen(this,"LoginSetPin", null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pincode;
    }

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 61;
    }

    @Override
    public PinViewModel createViewModel() {
        return presenter;
    }

    @Override
    public boolean onDialogResult(String tag, int button, Bundle args) {
        DialogButtons.DialogButton positive = DialogButtons.DialogButton.BUTTON_POSITIVE;
        if (button == positive.getValue() && DIALOG_FORGET_PIN_TAG.equals(tag)) {
            //Submit Forget Pin
            Bundle params = new Bundle();
            params.putString("press_forget_pin", "");
            getAnalytics().logEvent("login", params);
            // The view model's reply comes back through onSuccess or onError.
            presenter.submitPin();
            return true;
        } else if (button == positive.getValue() && "DIALOG_CONFIRM_EXIT_APP".equals(tag)) {
            // Closes this activity and the activities below it in the task that share its
            // affinity.
            finishAffinity();

            return  true;
        }
        return false;
    }
}
