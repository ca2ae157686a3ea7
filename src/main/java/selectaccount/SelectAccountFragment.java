package selectaccount;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseFragment;
import app.databinding.ListLoadingBinding;
import app.model.FoundUser;
import inject.account.AccountViewModel;
import listener.ApmCardListener;
import recipient.RecipientFragment;
import th.or.galrilix.bhr.R;

/**
 * Forget password step shown when the search found several accounts. It lists them and opens the
 * choice of how to reset for the tapped one, as ForgetPasswordFragment does for a single account.
 */
public class SelectAccountFragment extends BaseFragment<ListLoadingBinding, AccountViewModel>
    implements ApmCardListener<FoundUser> {

    public static final String TAG = SelectAccountFragment.class.getSimpleName();
    private static final String KEY_USERS = "KEY_USERS";
    private static final String KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";

    @Inject
    AccountViewModel viewModel;
    private ListLoadingBinding binding;
    private List<FoundUser> users;
    private String accessToken;

    /**
     * The access token is the TransactionId of the search; it goes on to the reset steps.
     */
    public static SelectAccountFragment newInstance(List<FoundUser> users, String accessToken) {
        SelectAccountFragment fragment = new SelectAccountFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_USERS, new ArrayList<>(users));
        args.putString(KEY_ACCESS_TOKEN, accessToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AccountViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            users = getArguments().getParcelableArrayList(KEY_USERS);
            accessToken = getArguments().getString(KEY_ACCESS_TOKEN);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        setupToolbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        binding.recyclerView.setAdapter(new SelectAccountAdapter(users, this));
        // The "back to login" text closes the forget password screens.
        binding.titleText.setOnClickListener(v -> getBaseActivity().finish());
    }

    @Override
    public void onItemClick(FoundUser item, int position) {
        getBaseActivity().getSupportFragmentManager().beginTransaction()
            .replace(R.id.container, RecipientFragment.newInstance(accessToken, item.getToken()), RecipientFragment.TAG)
            .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalytics().setCurrentScreen(getBaseActivity(), "ForgetStep2", null);
    }

    @Override
    public int getVariableId() {
        // binding id of the view model variable
        return 48;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_step2;
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(binding.progressState.toolbar);
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getBaseActivity().getSupportActionBar().setTitle(R.string.title_forget_password);
        }
        binding.progressState.toolbar.setNavigationOnClickListener(v -> getBaseActivity().finish());
    }
}
