/*
 * Hosts step one of five in the recovery flow. The injected presenter is attached as the view in
 * onCreate and bound to the layout in onViewCreated, after which its handlers call back into
 * navigateToNextStep or navigateToForgetPassword. The next step receives a PersonalInfoRequest
 * holding the presenter's citizen id plus the transaction id read from the arguments.
 */
package app.forgetpassword;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.databinding.EditFormBinding3;
import app.fullname.FullNameFragment;
import app.model.PersonalInfoRequest;
import th.or.galrilix.bhr.R;

/**
 * First screen of the recovery flow. It takes the citizen id and hands it to FullNameFragment,
 * along with the transaction id from the arguments.
 */
public class ForgetStepOneFragment extends BaseFragment<EditFormBinding3, ForgetStepOnePresenter> implements ForgetStepOneView {

  public static final String TAG = ForgetStepOneFragment.class.getSimpleName();

  @Inject
  ForgetStepOnePresenter presenter;
  private EditFormBinding3 binding;
  private String transactionId;
  /**
   * The title reads as step 1 of 5 through the format string, and is skipped when the activity has
   * no action bar.
   */
  private void setupToolbar() {
    getBaseActivity().setSupportActionBar(binding.toolbar.toolbar);
    if (getBaseActivity().getSupportActionBar() != null)
      getBaseActivity().getSupportActionBar().setTitle(String.format(getString(R.string.title_forget_step_n_of_n), 1, 5));
    binding.toolbar.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(view));

  }

  /**
   * The back arrow pops the top back-stack entry, returning to the screen that added this one.
   */
  private void onNavigationClicked(View view) {
    getFragmentManager().popBackStack();
  }


  /**
   * The transaction id travels in the arguments bundle, and onCreate reads it back under the same
   * key.
   */
  public static ForgetStepOneFragment newInstance(String transactionId) {
    ForgetStepOneFragment fragment = new ForgetStepOneFragment();
    Bundle args = new Bundle();
    args.putString("KEY_TRANSACTION_ID", transactionId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public ForgetStepOnePresenter createViewModel() {
    return presenter;
  }

  @Override
  public void dismissKeyboard() {
    hideKeyboard();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter calls getView() on focus loss and on clicks, so the view is attached before
    // the layout can trigger either.
    presenter.setView(this);
    // Without arguments, transactionId stays null and the next request carries null.
    if (getArguments() != null)
      transactionId = getArguments().getString("KEY_TRANSACTION_ID");
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_forget_lasercode_step1;
  }



  @Override
  public int getVariableId() {
    return 61;
  }

  @Override
  public void navigateToForgetPassword() {
    showGoToLoginDialog("forget_password");
  }

  @Override
  public void navigateToNextStep() {
    dismissKeyboard();
    PersonalInfoRequest request = presenter.createRequest();
    // The presenter only fills the citizen id, so the transaction id is stamped on here.
    request.setTransactionId(transactionId);
    // FullNameFragment is added over this screen and put on the back stack, so pressing back
    // removes it and shows this step again.
    getBaseActivity().getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.container, FullNameFragment.newInstance(request), FullNameFragment.TAG)
        .addToBackStack(null)
        .commit();
  }

  @Override
  public void onResume() {
    super.onResume();
    getAnalytics().setCurrentScreen(getBaseActivity(), "ForgetViaLaserCitizenId", null);

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = getBinding();
    binding.setViewModel(presenter);
    setupToolbar();
  }
}
