/*
 * Checks the profile screen of a logged-in patient and its photo upload. A generated 800 x 600 PNG
 * is handed back as the gallery picker's result. The crop frame is cancelled once and then
 * confirmed. The test polls the store until the profile carries an image URL on the test gateway,
 * then downloads that image and checks its size. Native graphics mode gives Android real bitmap
 * decoding and scaling. A second test checks that a patient without consent is told consent is
 * required on tapping the edit label.
 */
package th.or.galrilix.bhr.ui.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static th.or.galrilix.bhr.testing.Accounts.call;
import static th.or.galrilix.bhr.testing.Accounts.nextStarted;
import static th.or.galrilix.bhr.testing.Accounts.tap;
import static th.or.galrilix.bhr.testing.Accounts.texts;
import static th.or.galrilix.bhr.testing.Accounts.waitFor;
import static th.or.galrilix.bhr.testing.Accounts.waitForTexts;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.testing.Accounts;

/** The profile screen, opened from the settings menu. Real image codecs, for the photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @Rule
    public Accounts accounts = new Accounts();

    @Test
    public void theProfileShowsThePatientAndAPickedPhotoIsCroppedAndUploaded() throws Exception {
        Accounts.Session session = accounts.logIn("6500123");
        ProfileActivity profile = accounts.openProfile(session);
        View screen = profile.getWindow().getDecorView();
        waitForTexts(screen, session.username, "6500123", "นาย สมชาย ใจดี", "นาง สมหญิง ใจดี (2)");

        // A photo of 800 x 600 from the gallery: the avatar's edit sheet, the picker, then the crop frame's confirm.
        File photo = new File(profile.getCacheDir(), "photo.png");
        // ImageIO writes the file because the test runs on the JVM; an unpainted image is enough,
        // since only its size is checked later.
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The permissions are granted on the application before the avatar is tapped, so any check
        // of them during the flow passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertFalse(texts(screen).contains(profile.getString(R.string.edit_profile_image))); // shown without consent only
        // The edit sheet opens from the view bound as rotateLeftButton, which must be shown for
        // performClick to stand in for a user's tap.
        View avatar = profile.getBinding().rotateLeftButton;
        assertTrue(avatar.isShown());
        avatar.performClick();
        // waitFor polls until its supplier gives a non-null value, so this returns as soon as a
        // dialog exists.
        Dialog sheet = waitFor("the edit sheet", ShadowDialog::getLatestDialog);
        tap(sheet.getWindow().getDecorView(), profile.getString(R.string.select_from_gallery));
        Intent picker = nextStarted(profile);
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // receiveResult delivers the picker's result as if the gallery had returned the file's
        // URI.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop frame's cancel closes it; picked again, its confirm crops and uploads.
        tap(screen, profile.getString(R.string.cancel));
        assertFalse(profile.getBinding().cropLayout.isShown());
        // The same result is delivered again because cancel closed the crop frame; this time the
        // frame's confirm is tapped.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        tap(screen, profile.getString(R.string.confirm));

        // The upload finishes asynchronously, so the store is polled until it returns a URL.
        String url = waitFor("the uploaded photo", () -> {
            try {
                return call(session.store.observeStatus()).getProfileImageUrl();
            } catch (RuntimeException rewritten) {
                return null; // the profile is written back as delete + insert; a read in between finds no row
            }
        });
        assertTrue(url, url.startsWith(accounts.gateway().url() + "/pictures/"));
        try (InputStream in = new URL(url).openStream()) {
            BufferedImage uploaded = ImageIO.read(in);
            // Worked example: 800 x 600 cropped square gives 600 x 600, which is over 512 and so
            // scaled down to 512 x 512.
            assertEquals("cropped square, at most 512", 512, uploaded.getWidth());
            assertEquals(512, uploaded.getHeight());
        }
    }

    @Test
    public void withoutConsentTheEditLabelAnswersThatConsentIsRequired() throws Exception {
        ProfileActivity profile = accounts.openProfile(accounts.logIn("6500789"));
        tap(profile.getWindow().getDecorView(), profile.getString(R.string.edit_profile_image));
        // Patient 6500789 is the one without consent here; the edit label is shown only to such a
        // patient, as checked in the test above.
        Accounts.waitForDialog(profile.getString(R.string.required_consent_title));
    }
}
