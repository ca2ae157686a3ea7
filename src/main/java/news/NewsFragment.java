package news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.IconButtonBinding;
import iconbutton.IconButtonViewModel;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.rewardconsent.RewardConsentActivity;

/**
 * Page shown in place of a tab whose content needs the patient's consent. It tells the user that
 * consent comes first, and its button opens the "why consent" explainer.
 */
public class NewsFragment extends Fragment implements IconButtonViewModel {

    /**
     * The tag of the fragment this page stands in for; empty when it stands in for none.
     */
    private static final String KEY_TAG = "KEY_TAG";

    public static NewsFragment newInstance(String tag) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TAG, tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IconButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unconsent, container, false);
        binding.setImage(this);
        return binding.getRoot();
    }

    @Override
    public void onButtonClick() {
        startActivity(new Intent(getActivity(), RewardConsentActivity.class));
    }
}
