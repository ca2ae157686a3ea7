/*
 * Shows the user's profile and relatives and lets the user replace the avatar with a camera photo
 * or gallery image, which is cropped and uploaded. onCreate links the view to the injected
 * presenter, observes its profile LiveData and builds the toolbar, relatives list and phone sheet.
 * The presenter then drives the screen through VerifyMobileView callbacks such as goNext,
 * showError and onDataCleared. A chosen image goes from onActivityResult into the crop view as a
 * thumbnail, is cropped when titleText is tapped, and goes to presenter.submitCode as Base64 PNG.
 * previewShown and the visibility of topLayout and cropLayout form shared overlay state that back
 * presses and several handlers reset.
 */
package th.or.galrilix.bhr.ui.settings.profile;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;
import listener.ApmCardListener;
import dialog.DialogButtons;
import androidx.core.content.ContextCompat;
import crop.CropResultListener;
import crop.ImageLoadListener;
import app.databinding.AbstractCropImageBinding;
import app.epayment.TokenManager;
import com.bumptech.glide.Glide;
import app.data.model.Patient;
import app.data.model.ProfileWithRelatives;
import com.bumptech.glide.request.RequestOptions;
import app.auth.model.UploadRequest;
import app.util.CommonUtils;
import app.verifymobile.RelativeAdapter;
import app.verifymobile.VerifyMobilePresenter;
import app.verifymobile.VerifyMobileView;
import app.zoom.DeactivateNavigator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import th.or.galrilix.bhr.R;

public class ProfileActivity extends BaseActivity<AbstractCropImageBinding, VerifyMobilePresenter> implements VerifyMobileView, ApmCardListener<Patient> {

    /**
     * Set by ProfilePresenterBinder.setProfile; it must be non-null before onCreate, which calls
     * setView and loadUserDetails on it at once.
     */
    VerifyMobilePresenter presenter;

    AbstractCropImageBinding binding;

    /**
     * Permission request codes, matched in onRequestPermissionsResult; they are kept apart from
     * the activity-result codes 1000 and 1001.
     */
    private final int REQUEST_CAMERA_PERMISSION = 1002;
    private final int REQUEST_STORAGE_PERMISSION = 1003;
    private final String CAMERA_PERMISSION = android.Manifest.permission.CAMERA;
    private final String READ_STORAGE_PERMISSION = android.Manifest.permission.READ_EXTERNAL_STORAGE;
    private final String WRITE_STORAGE_PERMISSION = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Built once in setupPhoneSheet and reused for every relative tap, so onItemClick must reset
     * its views each time.
     */
    private BottomSheetDialog phoneSheet;
    /**
     * File the camera app writes into; it is saved in onSaveInstanceState and restored in onCreate
     * so onActivityResult still knows the path if the activity was recreated meanwhile.
     */
    private File photoFile;
    /**
     * Comma-separated numbers of the last tapped relative; the copy and call handlers split this
     * string again.
     */
    private String phoneNumbers;
    private TextView firstPhoneText;
    private TextView secondPhoneText;
    /**
     * True while the avatar preview or the crop layout is open; onBackPressed closes those
     * overlays instead of leaving the screen.
     */
    private boolean previewShown;
    /**
     * Only assigned in goNext, so the edit sheet handlers rely on goNext having run first.
     */
    private BottomSheetDialog editSheet;
    private RelativeAdapter adapter;
    /**
     * Last profile image URL from bindProfile; while it is null, showAvatarPreview shows no image.
     */
    private String imageUrl;
    private final int REQUEST_IMAGE_CAPTURE = 1000;
    private final int REQUEST_PICK_IMAGE = 1001;

    /**
     * Runs for each profile the presenter posts: draws the circular avatar with a fallback icon,
     * binds the profile to the layout and replaces the relatives in the adapter.
     */
    private void bindProfile(ProfileWithRelatives profile) {
        imageUrl = profile.getProfile().getProfileImageUrl();

        Glide.with(this).load(imageUrl)
                .apply(new RequestOptions().centerCrop()
                        .circleCrop()
                        .error(R.mipmap.ic_avatar))
                .into(binding.rotateLeftButton);

        binding.setCropViewModel(profile.getProfile());

        adapter.setItems(profile.getRelatives());

        // The label reads edit when the phone is verified or no ignored number is stored, and
        // verify otherwise.
        if(profile.getProfile().isPhoneVerified() || TextUtils.isEmpty(profile.getProfile().getIgnorePhoneNumber())) {
            binding.labelTwo.setText(CommonUtils.underline(getString(R.string.edit_mobile)));
        } else {
            binding.labelTwo.setText(CommonUtils.underline(getString(R.string.verify_mobile)));
        }
    }

    private void setupPhoneSheet() {
        phoneSheet = new BottomSheetDialog(this);
        // Inflated against bottomLayout without attaching, so layout parameters resolve while the
        // view belongs only to the sheet.
        View sheetView = getLayoutInflater().inflate(R.layout.relative_bottomsheet, binding.bottomLayout, false);
        phoneSheet.setContentView(sheetView);

        firstPhoneText = sheetView.findViewById(R.id.phone);
        secondPhoneText = sheetView.findViewById(R.id.phone1);
        sheetView.findViewById(R.id.copy).setOnClickListener(this::copyPhoneNumber);
        sheetView.findViewById(R.id.cancel).setOnClickListener(this::dismissPhoneSheet);
        firstPhoneText.setOnClickListener(this::callFirstNumber);
        secondPhoneText.setOnClickListener(this::callSecondNumber);
    }

    /**
     * Each rationale check returns false when no explanation is due, so the snackbar appears when
     * any of the three returns false and offers the app settings screen for 5000 ms.
     */
    private void showPermissionSnackbar() {
        boolean cameraPermissionGranted = ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA_PERMISSION);
        boolean readStoragePermissionGranted = ActivityCompat.shouldShowRequestPermissionRationale(this, READ_STORAGE_PERMISSION);
        boolean writeStoragePermissionGranted = ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_STORAGE_PERMISSION);

        if(!cameraPermissionGranted || !readStoragePermissionGranted || !writeStoragePermissionGranted) {
            Snackbar.make(binding.getRoot(), getString(R.string.req_camera_permissions), 5000)
                    .setActionTextColor(ContextCompat.getColor(this, R.color.mYellow))
                    .setAction(getString(R.string.set_permissions), this::openAppSettings)
                    .show();
        }
    }

    /**
     * Shows the uncropped image in topLayout; closeButton is rebound here, which replaces the
     * handler that goNext installed.
     */
    private void showAvatarPreview() {
        if(imageUrl != null) {
            previewShown = true;
            binding.topLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageUrl)
                    .apply(new RequestOptions()
                            .error(R.mipmap.ic_avatar))
                    .into(binding.rotateRightButton);
        }

        binding.closeButton.setOnClickListener(this::hideImagePreview);
    }

    /**
     * Bound to the activity lifecycle, so updates arrive only while the screen is at least started
     * and stop after it is destroyed.
     */
    private void observeProfile(MutableLiveData<ProfileWithRelatives> data) {
        data.observe(this, this::bindProfile);
    }

    /**
     * Returns true only when every permission is already granted; otherwise it starts the system
     * request and returns false, and onRequestPermissionsResult calls the action again.
     */
    @TargetApi(23)
    private boolean checkAndRequestPermissions(String[] permissions, int code) {
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, code);
            return false;
        }

        return true;
    }

    /**
     * Names the file PNG_ plus a fourteen-digit timestamp and an underscore, to which
     * createTempFile adds a unique part and the .png suffix, inside the app's external Pictures
     * directory.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "PNG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(imageFileName, /* prefix */
                ".png", /* suffix */
                storageDir /* directory */
        );
    }

    /**
     * The gallery path asks for the same three permissions as the camera path, including camera.
     */
    private void pickImageFromGallery() {
        // Check for the camera and storage permissions
        if (checkAndRequestPermissions(permissions, REQUEST_STORAGE_PERMISSION)) {
            // The picked image's URI comes back in the result intent under REQUEST_PICK_IMAGE.
            Intent PickIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            PickIntent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(PickIntent, REQUEST_PICK_IMAGE);
        }
    }

    private void takePhotoWithCamera() {
        // Check for the camera and storage permissions
        if (checkAndRequestPermissions(permissions, REQUEST_CAMERA_PERMISSION)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // With no app able to take a picture, the tap does nothing.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // A local variable, copied to the field only once a URI exists, so a failed file
                // creation keeps the earlier field value.
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    showError(ex);
                }
                if (photoFile != null) {
                    // The authority string has to match a FileProvider declared for the app, or
                    // getUriForFile throws.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "th.or.galrilix.bhr.provider",
                            photoFile);

                    this.photoFile = photoFile;
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            photoURI);
                    // The camera writes the full image to the given URI, so onActivityResult reads
                    // the file rather than the result intent.
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                }
            }
        }
    }

    /**
     * Order matters: onRequestPermissionsResult checks grantResults 0 to 2 in exactly this order.
     */
    private String[] permissions = new String[]{
            CAMERA_PERMISSION,
            READ_STORAGE_PERMISSION,
            WRITE_STORAGE_PERMISSION
    };

    /**
     * Below API 23, or with a null context or array, this returns true, since runtime grants exist
     * only from that level.
     */
    @TargetApi(23)
    private boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        setupPhoneSheet();

        // The activity is passed as listener, so row taps come back to onItemClick.
        adapter = new RelativeAdapter(presenter, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Tapping subtitleText closes the crop layout without cropping.
        binding.subtitleText.setOnClickListener(this::hideProfileImage);

        DeactivateNavigator touchListener = new DeactivateNavigator(this);

        binding.rotateRightButton.setOnTouchListener(touchListener);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.profile);
        }
        toolbar.setNavigationOnClickListener(this::onNavigateBackClicked);
    }

    /**
     * Stops the spinner at once instead of waiting for checkVerified to finish.
     */
    private void onRefresh() {
        binding.refreshLayout.setRefreshing(false);
        presenter.checkVerified();
    }

    private void hideProfileImage(View view) {
        previewShown = false;
        binding.cropLayout.setVisibility(View.GONE);
    }

    private void onNavigateBackClicked(View view) {
        finish();
    }

    /**
     * Crops to at most 512 by 512 and delivers the bitmap to bitmapCallback; the view argument is
     * unused.
     */
    private void showCapturedImage(Uri imageUri, View view) {
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.cropImage.crop(imageUri)
                .maxWidth(512)
                .maxHeight(512)
                .execute(bitmapCallback);
    }

    /**
     * Same crop as showCapturedImage, bound to the gallery URI.
     */
    private void showPickedImage(Uri imageUri, View view) {
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.cropImage.crop(imageUri)
                .maxWidth(512)
                .maxHeight(512)
                .execute(bitmapCallback);
    }

    /**
     * On success it hides both overlays and shows the cropped bitmap as the avatar before the
     * upload result is known.
     */
    private final CropResultListener bitmapCallback = new CropResultListener() {
        @Override
        public void onCropped(Bitmap bitmap) {
            binding.frameLayout.setVisibility(View.GONE);
            binding.cropLayout.setVisibility(View.GONE);

            Glide.with(ProfileActivity.this)
                    .load(bitmap)
                    .apply(new RequestOptions().centerCrop()
                            .circleCrop()
                            .placeholder(R.mipmap.ic_avatar))
                    .into(binding.rotateLeftButton);

            UploadRequest request = new UploadRequest();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // PNG is lossless, so Bitmap.compress ignores the quality value 75.
            bitmap.compress(Bitmap.CompressFormat.PNG, 75, os);
            // Flag 0 is Base64.DEFAULT, which adds line breaks to the encoded text.
            request.setContent(Base64.encodeToString(os.toByteArray(), 0));
            request.setContentType("image/png");
            // Size is the raw PNG byte count, not the encoded length; 3000 PNG bytes become 4000
            // Base64 characters plus line breaks, but size stays 3000.
            request.setSize(os.size());

            presenter.submitCode(request);
        }

        @Override
        public void onError(Throwable error) {
            binding.frameLayout.setVisibility(View.GONE);
            binding.cropLayout.setVisibility(View.GONE);
            // Clears previewShown because the crop overlay just closed.
            previewShown = false;
            showError(error);
        }
    };

    /**
     * Fills the reused phone sheet from the tapped relative. Only the first two comma-separated
     * entries are used, and an entry is offered only if it has 9 or 10 characters once spaces are
     * removed. An empty number string shows no sheet at all.
     */
    @Override
    public void onItemClick(Patient item, int position) {
        phoneNumbers = item.getFormattedPhoneNumber();

        if(!TextUtils.isEmpty(phoneNumbers)) {

            // Resets visibility left over from the previous relative, since the sheet is shared.
            firstPhoneText.setVisibility(View.VISIBLE);
            secondPhoneText.setVisibility(View.GONE);

            String[] numbers = phoneNumbers.split(",");

            if(numbers.length > 1) {
                String firstNumber = numbers[0].replace(" ", "");

                // For example, "081 234 5678" becomes 10 characters after spaces are removed and
                // is shown with its spaces as call text, while a 7-character entry hides the first
                // row.
                if (firstNumber.length() == 10 || firstNumber.length() == 9) {
                    firstPhoneText.setText(String.format("%s %s", getString(R.string.call), numbers[0]));
                } else {
                    firstPhoneText.setVisibility(View.GONE);
                }

                String secondNumber = numbers[1].replace(" ", "");

                if (secondNumber.length() == 10 || secondNumber.length() == 9) {
                    secondPhoneText.setText(String.format("%s %s", getString(R.string.call), numbers[1]));
                    secondPhoneText.setVisibility(View.VISIBLE);
                }
            } else {
                // Single number: the length test uses the stripped text, but the label shows the
                // original with spaces.
                String number = phoneNumbers.replace( " ", "");

                if (!(number.length() == 10 || number.length() == 9)) {
                    firstPhoneText.setVisibility(View.GONE);
                } else {
                    firstPhoneText.setText(String.format("%s %s", getString(R.string.call), phoneNumbers));
                }
            }

            // The sheet opens even when every number row is hidden.
            phoneSheet.show();
        }
    }

    @Override
    public void showUnverified() {
        binding.labelFour.setVisibility(View.VISIBLE);
    }

    /**
     * This dialog has an empty tag, so onDialogResult matches neither tag and returns false for
     * it.
     */
    @Override
    public void closeScreen() {
        BaseDialogFragment.newInstance(
                0,
                "",
                getString(R.string.required_consent_title) + " " + getString(R.string.required_consent),
                null,
                R.string.ok,
                0
        ).show(getSupportFragmentManager(), "");
    }

    /**
     * ANError gets its text from getErrorMessage; other throwables show getMessage, which can be
     * null.
     */
    @Override
    public void showError(Throwable e) {
        if(e instanceof ANError) {
            showInfoDialog(getErrorMessage(((ANError) e)));
        } else {
            showInfoDialog(e.getMessage());
        }

    }

    @Override
    public void showMessage(String messageRes) {
        showInfoDialog(messageRes);
    }

    @Override
    public void navigateTo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * Gives the base class the injected presenter instead of building a new one.
     */
    @Override
    public VerifyMobilePresenter createViewModel() {
        return presenter;
    }

    /**
     * Only logs an analytics event; the bundle holds the key with an empty value.
     */
    @Override
    public void showPhoneSaved() {

        Bundle b = new Bundle();
        b.putString("change_profile_image", "");

        getAnalytics().logEvent("setting", b);
    }

    /**
     * Clears four preference files and the token singleton before opening login, so no stored
     * session remains.
     */
    @Override
    public void onDataCleared() {
        getSharedPreferences(getString(R.string.prefs_name), Context.MODE_PRIVATE)
                .edit().clear().apply();

        getSharedPreferences(getString(R.string.prefs_hn), Context.MODE_PRIVATE)
                .edit().clear().apply();

        getSharedPreferences(getString(R.string.prefs_token_epay), Context.MODE_PRIVATE)
                .edit().clear().apply();

        getSharedPreferences(getString(R.string.flag_epayment), Context.MODE_PRIVATE)
                .edit().clear().apply();

        TokenManager.getInstance().clear();
        CommonUtils.startLoginActivity(this);
    }

    private void hideImagePreview(View view) {
        previewShown = false;
        binding.topLayout.setVisibility(View.GONE);
    }

    /**
     * Copies the whole string with spaces removed, so two numbers stay joined by a comma.
     */
    private void copyPhoneNumber(View view) {
        phoneSheet.dismiss();
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("phonenumber", phoneNumbers.replace(" ", "")));
        DialogFragment successDialog = BaseDialogFragment.newInstance(R.mipmap.ic_check, "", "",
                getString(R.string.copy_success), 0, 0);
        successDialog.show(getSupportFragmentManager(), "COPY_SUCCESS");
        // Close the confirmation automatically after one second
        new Handler().postDelayed(() -> {
            if (successDialog.isAdded()) {
                successDialog.dismissAllowingStateLoss();
            }
        }, 1000L);
    }

    private void dismissPhoneSheet(View view) {
        phoneSheet.dismiss();
    }

    private void callFirstNumber(View view) {
        phoneSheet.dismiss();
        // Dials the first comma-separated entry with spaces removed.
        CommonUtils.dialPhone(this, phoneNumbers.split(",")[0].replace(" ", ""));
    }

    private void callSecondNumber(View view) {
        phoneSheet.dismiss();
        // Needs a second comma-separated entry in phoneNumbers.
        CommonUtils.dialPhone(this, phoneNumbers.split(",")[1].replace(" ", ""));
    }

    private void openAppSettings(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the details page of the app package named here.
        intent.setData(Uri.fromParts("package", "th.or.galrilix.bhr", null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onOpenCameraClicked(View view) {
        editSheet.dismiss();
        takePhotoWithCamera();
    }

    private void dismissEditSheet(View view) {
        editSheet.dismiss();
    }

    /**
     * Bound to closeButton by goNext; it hides the preview the same way hideImagePreview does.
     */
    private void onEditAvatarClicked(View view) {
        previewShown = false;
        binding.topLayout.setVisibility(View.GONE);
    }

    private void openProfileView(View view) {
        editSheet.dismiss();
        showAvatarPreview();
    }

    private void onSelectFromGalleryClicked(View view) {
        editSheet.dismiss();
        pickImageFromGallery();
    }

    /**
     * Builds a new edit sheet on each call and repoints closeButton at onEditAvatarClicked.
     */
    @Override
    public void goNext() {

        editSheet = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.edit_profile_bottomsheet, binding.bottomLayout, false);
        editSheet.setContentView(sheetView);
        sheetView.findViewById(R.id.view_profile).setOnClickListener(this::openProfileView);
        sheetView.findViewById(R.id.select_profile).setOnClickListener(this::onSelectFromGalleryClicked);
        sheetView.findViewById(R.id.open_camera).setOnClickListener(this::onOpenCameraClicked);
        sheetView.findViewById(R.id.cancel).setOnClickListener(this::dismissEditSheet);
        editSheet.show();

        binding.closeButton.setOnClickListener(this::onEditAvatarClicked);
    }

    /**
     * Tagged so that a positive answer reloads data in onDialogResult.
     */
    @Override
    public void showLoadError() {
        BaseDialogFragment.newInstance(
                0,
                getString(R.string.title_warning),
                getString(R.string.user_not_found),
                null,
                R.string.logout,
                0
        ).show(getSupportFragmentManager(), userNotFoundDialogTag);
    }

    @Override
    public void showLoginRequired() {
        DialogFragment alertDialog = BaseDialogFragment.newInstance(0, getString(R.string.title_warning),
                getString(R.string.openid_token_expired_detail), null, R.string.ok, 0);
        alertDialog.show(getSupportFragmentManager(), goToLoginDialogTag);
    }

    /**
     * Dialog tags compared in onDialogResult.
     */
    private String goToLoginDialogTag = "DIALOG_GO_TO_LOGIN";
    private String userNotFoundDialogTag = "DIALOG_USER_NOT_FOUND";

    /**
     * A positive answer on either tagged dialog reloads through loadMobileData and returns true to
     * mark it handled; any other result returns false.
     */
    @Override
    public boolean onDialogResult(String tag, int code, Bundle parameters) {
        if (code == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue() &&
                goToLoginDialogTag.equals(tag)) {
            presenter.loadMobileData();
            return true;
        } else if (code == DialogButtons.DialogButton.BUTTON_POSITIVE.getValue() &&
                userNotFoundDialogTag.equals(tag)) {
            presenter.loadMobileData();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {

                // A file URI of the restored or current photoFile, passed only to this activity's
                // own crop view.
                Uri imageUri = Uri.fromFile(photoFile);

                binding.cropImage.load(imageUri)
                        .useThumbnail(true)
                        .execute(imageLoadListener);

                // The crop is deferred until titleText is tapped; the listener captures this URI.
                binding.titleText.setOnClickListener((v) -> showCapturedImage(imageUri, v));

            } else if (requestCode == REQUEST_PICK_IMAGE) {
                // requireNonNull throws if the picker returned no intent.
                Uri selectedImage = Objects.requireNonNull(data).getData();

                binding.cropImage.load(selectedImage)
                        .useThumbnail(true)
                        .execute(imageLoadListener);

                binding.titleText.setOnClickListener((v) -> showPickedImage(selectedImage, v));
            }
        }

    }

    private final ImageLoadListener imageLoadListener = new ImageLoadListener() {
        @Override
        public void onLoaded() {
            // Marks the overlay open so back press closes the crop layout.
            previewShown = true;
            binding.cropLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(Throwable e) {
            showError(e);
        }
    };

    /**
     * Order: photoFile is restored, the view is attached before the first load, and observation
     * and views are set up after.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null) {
            photoFile = new File(savedInstanceState.getString("photo_file"));
        }
        binding = getBinding();
        presenter.setView(this);
        presenter.loadUserDetails(true);
        binding.setCropModel(presenter);
        // Observers are called only once the activity is started, so the adapter from setupViews
        // exists before bindProfile runs.
        observeProfile(presenter.getUserLiveData());
        setupToolbar();
        setupViews();
    }

    @Override
    public void onBackPressed() {

        // Closes both overlays at once, whichever is open.
        if (previewShown) {
            previewShown = false;
            binding.topLayout.setVisibility(View.GONE);
            binding.cropLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // A cancelled request can deliver an empty results array, in which case nothing
            // happens.
            if (grantResults.length < 3) {
                return;
            }
            if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                showPermissionSnackbar();
            } else {
                // When all three are granted, the action runs again; the check now passes and the
                // camera opens.
                takePhotoWithCamera();
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length < 3) {
                return;
            }
            if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                showPermissionSnackbar();
            } else {
                pickImageFromGallery();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that onCreate reads back.
        if (photoFile != null) {
            outState.putString("photo_file", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the screen name to analytics on every resume.
        getAnalytics().setCurrentScreen(this, "Profile", null);
    }
}
