/*
 * Shows contact details and reacts to the ContactView callbacks from its presenter. showDialer and
 * showEmailComposer only log a contact_us analytics event keyed by the kind of press. close logs
 * the map press and then opens a map search. onCreate registers the activity as the presenter's
 * view and sets the presenter as the binding's view model, so the presenter must be injected
 * first.
 */
package th.or.galrilix.bhr.ui.settings.contactUs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import app.contact.ContactPresenter;
import app.contact.ContactView;

import app.databinding.AbstractLinearBinding;

import th.or.galrilix.bhr.R;

public class ContactUsActivity extends BaseActivity<AbstractLinearBinding, ContactPresenter>
        implements ContactView {

    ContactPresenter presenter;

    AbstractLinearBinding binding;

    @Override
    public ContactPresenter createViewModel() {
        return presenter;
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.contact_us_title);
        }
        toolbar.setNavigationOnClickListener((v -> onBackClicked(v)));
    }

    @Override
    public void showDialer() {
        Bundle bundle = new Bundle();
        // The event carries just a key naming the press; its value is an empty string.
        bundle.putString("press_phone","");
        getAnalytics().logEvent("contact_us", bundle);
    }

    @Override
    public void showEmailComposer() {
        Bundle bundle = new Bundle();
        bundle.putString("press_email","");
        getAnalytics().logEvent("contact_us", bundle);
    }

    @Override
    public void close() {
        Bundle bundle = new Bundle();
        bundle.putString("press_map","");
        getAnalytics().logEvent("contact_us", bundle);

        // Opens the location in Google Maps when it is installed
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=Example Medical Center");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting the intent to the maps package means no other map app is offered.
        mapIntent.setPackage("com.google.android.apps.maps");
        // When nothing resolves, for example because the maps app is not installed, no activity
        // starts and no message is shown.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getBinding();
        presenter.setView(this);
        binding.setViewModel(presenter);
        setupToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics records this screen as ContactUs on each resume.
        getAnalytics().setCurrentScreen(this, "ContactUs",null);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }
}
