/*
 * Shows the ways a chosen account's password can be reset and opens the screen for the one tapped.
 * onCreate reads the newInstance arguments and registers the fragment as the view model's view.
 * onViewCreated then sets up the toolbar and list and starts loadChannels, whose result returns
 * through showChannels, showMessage or showError. showChannels builds a RecipientAdapter with this
 * fragment as its click listener, so a tap lands in onItemClick.
 */
package recipient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.databinding.LoginViaBinding;
import app.model.ContactType;
import listener.ApmCardListener;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.forgetpassword.lasercode.ForgetViaLaserCodeActivity;
import th.or.galrilix.bhr.ui.authen.forgetpassword.mobile.ForgetViaMobileActivity;

/**
 * Forget password step shown for the chosen account: reset step 2 answers how its password can be
 * reset, and the tapped way opens its screen with the TransactionId of the search.
 */
public class RecipientFragment extends BaseFragment<LoginViaBinding, RecipientViewModel>
    implements RecipientView, ApmCardListener<ContactType> {

    public static final String TAG = RecipientFragment.class.getSimpleName();
    /**
     * The same key is reused as the intent extra name in onItemClick.
     */
    private static final String KEY_TRANSACTION_ID = "KEY_TRANSACTION_ID";
    private static final String KEY_USER_TOKEN = "KEY_USER_TOKEN";

    @Inject
    RecipientViewModel viewModel;
    private LoginViaBinding binding;
    private String transactionId;
    private String userToken;

    /**
     * The transaction id is the TransactionId of the search, the user token the chosen account's Token.
     */
    public static RecipientFragment newInstance(String transactionId, String userToken) {
        RecipientFragment fragment = new RecipientFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TRANSACTION_ID, transactionId);
        args.putString(KEY_USER_TOKEN, userToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecipientViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be set here, before onViewCreated calls loadChannels, because the response
        // handlers call getView().
        viewModel.setView(this);
        // Without arguments both fields stay null, and loadChannels sends them as they are.
        if (getArguments() != null) {
            transactionId = getArguments().getString(KEY_TRANSACTION_ID);
            userToken = getArguments().getString(KEY_USER_TOKEN);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        setupToolbar();
        binding.listView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // The "back to login" text closes the forget password screens.
        binding.emptyText.setOnClickListener(v -> getBaseActivity().finish());
        // The request runs on every view creation, so a view rebuilt from the back stack reloads
        // the channels.
        viewModel.loadChannels(transactionId, userToken);
    }

    @Override
    public void showChannels(List<String> canChangeVia) {
        // Only the ways this app has screens for are offered.
        List<ContactType> channels = new ArrayList<>();
        // Values that fromValue maps to neither type are dropped, and the rest keep the order the
        // server sent. An empty result gives an empty list with no message.
        for (String via : canChangeVia) {
            ContactType type = ContactType.fromValue(via);
            if (type == ContactType.MOBILE || type == ContactType.LASER_CODE) {
                channels.add(type);
            }
        }
        binding.listView.setAdapter(new RecipientAdapter(channels, this));
    }

    @Override
    public void onItemClick(ContactType item, int position) {
        // Every type other than MOBILE opens the laser code screen, and only LASER_CODE can reach
        // that branch after the filter in showChannels. Only the transaction id is passed on, not
        // the user token.
        Class<?> screen = item == ContactType.MOBILE ? ForgetViaMobileActivity.class : ForgetViaLaserCodeActivity.class;
        startActivity(new Intent(getBaseActivity(), screen).putExtra(KEY_TRANSACTION_ID, transactionId));
    }

    @Override
    public void showError(Throwable error) {
        // Network errors use the activity's ANError message. Any other error shows its own
        // getMessage(), which can be null.
        if (error instanceof ANError) {
            getBaseActivity().showInfoDialog(getBaseActivity().getErrorMessage((ANError) error));
        } else {
            getBaseActivity().showInfoDialog(error.getMessage());
        }
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showInfoDialog(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is reported on every resume, not only when the screen is first shown.
        getAnalytics().setCurrentScreen(getBaseActivity(), "ForgetStep3", null);
    }

    @Override
    public int getVariableId() {
        // binding id of the view model variable
        return 49;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_step3;
    }

    /**
     * The up arrow is shown only when a support action bar exists, but the navigation click
     * finishes the activity either way.
     */
    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.toolbarInclude.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(R.string.title_forget_password);
        }
        binding.toolbarInclude.toolbar.setNavigationOnClickListener(v -> getBaseActivity().finish());
    }
}
