package about;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.MenuButtonsBinding;
import app.detail.DetailItem;
import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.settings.about.AboutUsActivity;
import th.or.galrilix.bhr.ui.settings.contactUs.ContactUsActivity;
import th.or.galrilix.bhr.ui.webview.util.WebviewActivity;

/**
 * The about-us menu of the settings screen (fragment_about_settings): background, contact us,
 * privacy notice and terms, in that order. The two documents open in WebviewActivity, whose toolbar
 * recognises exactly these two titles.
 */
public class AboutUsFragment extends Fragment implements DetailItem {

    public static final String TAG = AboutUsFragment.class.getSimpleName();

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MenuButtonsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_settings, container, false);
        binding.setDetail(this);
        return binding.getRoot();
    }

    private void openDocument(String title, String url) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        intent.putExtra("TYPE_FILE", "web");
        startActivity(intent);
    }

    @Override
    public void onFirstButtonClick() {
        startActivity(new Intent(getActivity(), AboutUsActivity.class));
    }

    @Override
    public void onSecondButtonClick() {
        startActivity(new Intent(getActivity(), ContactUsActivity.class));
    }

    @Override
    public void onThirdButtonClick() {
        // Only the terms address appears elsewhere in the app (RegisterPrepareFragment); the privacy
        // notice is taken to sit beside it.
        openDocument("ประกาศความเป็นส่วนตัว", "https://connect.apps.go.th/legal/privacy");
    }

    @Override
    public void onFourthButtonClick() {
        openDocument("ข้อกำหนดและเงื่อนไข", "https://connect.apps.go.th/legal/terms");
    }
}
