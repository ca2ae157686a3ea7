/*
 * Static helpers for the app's screens, holding no state of their own. They build intents that
 * rebuild the activity back stack, open the dialer or compose an email, and make link and
 * underline spans. Regex and checksum validators cover IDs, passports, phones, passwords and
 * usernames, and a few methods format phone lists and comma lists. The only persisted data sit in
 * two SharedPreferences files: saveHn writes a raw HN string that getSavedHn later decodes with
 * the private extractHn.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import androidx.paging.PagedList;
import app.model2.VerifiedValue;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.ui.settings.profile.ProfileActivity;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivity;

public final class CommonUtils {

    /**
     * Starts LoginActivity through a one-intent TaskStackBuilder, which launches it as the root of
     * a new task so the previous back stack is cleared.
     */
    public static void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        TaskStackBuilder.create(context)
                .addNextIntent(intent)
                .startActivities();
    }

    /**
     * Rebuilds the task as MainActivity, then SettingActivity, with ProfileActivity on top, so
     * Back from the profile screen goes to settings and then to main; the order of the
     * addNextIntent calls sets the stack order.
     */
    public static void startHomeStack(Context context) {
        Intent home = new Intent(context, MainActivity.class);
        Intent setting = new Intent(context, SettingActivity.class);
        Intent profile = new Intent(context, ProfileActivity.class);
        TaskStackBuilder.create(context)
                .addNextIntent(home)
                .addNextIntent(setting)
                .addNextIntent(profile)
                .startActivities();
    }

    /**
     * ACTION_DIAL opens a dialer with the number filled in without placing the call; if no
     * activity can handle it, startActivity throws and a short toast is shown instead.
     */
    public static void dialPhone(Context context, String phoneNo) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNo));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, R.string.warn_no_dial, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scales by the system display density and truncates toward zero, e.g. 10 dp at density 2.75
     * gives 27.5, returned as 27.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    /**
     * Marks the first occurrence of text inside pref with an empty-target URLSpan and returns all
     * of pref; text must occur in pref, because indexOf returns -1 otherwise and setSpan rejects
     * that range.
     */
    public static SpannableStringBuilder linkify(final String pref, final String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(pref);
        spannableStringBuilder.setSpan(new URLSpan(""),
                pref.indexOf(text),
                pref.indexOf(text) + text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableStringBuilder;
    }

    /**
     * True only when the whole string is non-empty and made of characters from the Unicode Thai
     * block plus space, period, comma, hyphen, parentheses and the letter Z; the pattern is
     * compiled on every call.
     */
    public static boolean isThaiText(final String value) {
        return Pattern.compile("[\\p{InThai} .,\\-)(Z]+").matcher(value).matches();
    }


    /**
     * Decodes the stored value with extractHn; a missing entry yields an empty string rather than
     * null.
     */
    public static String getSavedHn(Context context) {
        String hn = context.getSharedPreferences(context.getString(R.string.prefs_hn), Context.MODE_PRIVATE)
                .getString("epayment-hn", null);
        return (hn == null) ? "" : extractHn(hn);
    }

    /**
     * Reads a different preferences file than the HN helpers and returns an empty string when no
     * UUID is stored.
     */
    public static String getEpaymentUuid(Context context) {
        String uuid = context.getSharedPreferences(context.getString(R.string.uuid_epayment), Context.MODE_PRIVATE)
                .getString("epayment-uuid", "");
        return uuid;
    }

    /**
     * Stores the string exactly as given under the key getSavedHn reads, and that reader runs it
     * through extractHn, so a value saved here comes back transformed; apply writes to disk
     * asynchronously.
     */
    public static void saveHn(Context context, String hn) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.prefs_hn), Context.MODE_PRIVATE).edit();
        editor.putString("epayment-hn", hn);
        editor.apply();
    }

    public static void sendEmail(final Context context,
                                 final String email,
                                 final String subject,
                                 final String text) {
        // A mailto: SENDTO intent limits the chooser to apps that handle mailto: links.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // A null address becomes an empty mailto: target, while EXTRA_EMAIL still receives an
        // array holding that null.
        if (email != null) {
            intent.setData(Uri.fromParts("mailto", email, null));
        } else {
            intent.setData(Uri.fromParts("mailto", "", null));
        }
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        // Subject and body are attached only when non-empty.
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_email)));
    }

    // 13 digits, the last one being the check digit of the first twelve
    public static boolean isValidCitizenId(final String id) {
        // The first twelve digits are weighted from 13 down to 2, e.g. 123456789012 gives
        // 13+24+33+40+45+48+49+48+45+0+3+4 = 352.
        if (Pattern.matches("^[0-9]{13}$", id)) {
            int sum = 0;
            for (int i = 0; i < id.length() - 1; i++) {
                sum += Integer.parseInt(String.valueOf(id.charAt(i))) * (id.length() - i);
            }
            // The check digit must equal (11 - sum mod 11) mod 10: 352 mod 11 is 0, 11 - 0 is 11,
            // and 11 mod 10 is 1, so 1234567890121 is accepted.
            return Integer.parseInt(String.valueOf(id.charAt(id.length() - 1))) == ((11 - sum % 11) % 10);
        }
        // Anything other than exactly thirteen ASCII digits fails without computing a sum.
        return false;
    }

    /**
     * Null or empty input is rejected before the platform EMAIL_ADDRESS pattern is tried.
     */
    public static boolean isValidEmail(final CharSequence target) {
        return !TextUtils.isEmpty(target)
                && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidPassport(final String text) {
        // Exactly two ASCII letters followed by exactly ten digits, e.g. AB0123456789; spaces or
        // any other length fail.
        return Pattern.matches("^[A-Za-z]{2}[0-9]{10}$", text);
    }

    public static boolean isValidPhone(final String text) {
        // Accepts ten digits grouped 3-3-4, with optional parentheses around the first group and
        // an optional space, dot or hyphen between groups. A leading + with one or two digits and
        // whitespace may come first, so (081) 234-5678 and +66 081.234.5678 both match.
        return Pattern.compile("^(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$").matcher(text).matches();
    }

    public static boolean isValidPassword(final String text) {
        // Allows 8 to 32 ASCII letters and digits only, and the two lookaheads demand at least one
        // letter and one digit: abcd1234 passes, abcdefgh fails.
        return Pattern.matches("^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z0-9]{8,32}$", text);
    }

    public static boolean isValidUsername(final String text) {
        // A 5 to 50 character alphanumeric name is refused when it also passes the ID checksum, so
        // 1234567890121 is rejected while 1234567890120 is accepted.
        return Pattern.matches("^[A-Za-z0-9]{5,50}$", text) && !isValidCitizenId(text);
    }

    public static void setHelperColor(final boolean isRegistered, EditText editText) {
        // Looks two levels up because the field is expected to sit inside an intermediate
        // container of the TextInputLayout; if the grandparent is anything else, nothing changes.
        ViewParent view = editText.getParent().getParent();
        if (view != null) {
            if (view instanceof TextInputLayout) {
                Resources resources = editText.getContext().getResources();
                // Registered fields get the accent color on their helper text, others the
                // secondary text color.
                if (isRegistered) {
                    ((TextInputLayout) view).setHelperTextColor(resources.getColorStateList(R.color.colorAccent));
                } else {
                    ((TextInputLayout) view).setHelperTextColor(resources.getColorStateList(R.color.textColorSecondary));
                }
            }
        }
    }

    public static String formatPhoneNumbers(final String value) {
        // Each comma-separated entry is handled on its own; empty entries, such as the gap in
        // a,,b, are skipped and add no separator.
        String[] phones = value.split(",");
        StringBuilder builder = new StringBuilder();
        for (String tel : phones) {
            if (!TextUtils.isEmpty(tel)) {
                // Hyphens and spaces are removed before the length check, so 02-123-4567 becomes
                // 021234567 with nine digits.
                String num = tel.replaceAll("-", "").replaceAll(" ", "");
                if (num.length() == 9) {
                    // Nine digits starting with 02 split 2-3-4 (021234567 gives 02 123 4567);
                    // other nine-digit numbers split 3-3-3 and ten-digit ones 3-3-4.
                    if (num.startsWith("02")) {
                        builder.append(String.format("%s %s %s", num.substring(0, 2), num.substring(2, 5), num.substring(5)));
                    } else {
                        builder.append(String.format("%s %s %s", num.substring(0, 3), num.substring(3, 6), num.substring(6)));
                    }
                } else if (num.length() == 10) {
                    builder.append(String.format("%s %s %s", num.substring(0, 3), num.substring(3, 6), num.substring(6)));
                } else {
                    // Entries of any other length are kept in their original form, hyphens and
                    // spaces included.
                    builder.append(tel);
                }
                builder.append(" , ");
            }
        }
        // Drop the trailing separator
        if (builder.length() >= 3) {
            builder.delete(builder.length() - 3, builder.length());
        }
        final String text = builder.toString();
        // Only an empty input gives "-"; input made only of commas leaves the builder empty and
        // returns an empty string. Example: 02-123-4567,0812345678 becomes 02 123 4567 , 081 234
        // 5678.
        return TextUtils.isEmpty(value) ? "-" : text;
    }

    public static String formatLines(final String value) {
        String delim = ",";
        String separator = "\n";
        // replaceAll reads delim as a regex, which for a comma is just that character, so a,b,c
        // becomes three lines; spaces after the commas are kept.
        return value.replaceAll(delim, separator);
    }

    public static int findSpinnerPosition(final Spinner spinner, final String item) {
        // The loop does not stop at a match, so the last matching position is returned, or -1 when
        // none match; items are compared with equals against the String.
        int pos = -1;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                pos = i;
            }
        }
        return pos;
    }

    /**
     * Loads pages of 5 items, starts the next load when 5 items from the edge, and enables
     * placeholders so rows not yet loaded appear as null entries.
     */
    public static PagedList.Config createDefaultConfig() {
        PagedList.Config opts = new PagedList.Config.Builder()
                .setPageSize(5)
                .setPrefetchDistance(5)
                .setEnablePlaceholders(true)
                .build();
        return opts;
    }

    public static SpannableStringBuilder underline(final String text) {
        // The span covers the whole string, from 0 to its length.
        SpannableStringBuilder pinText = new SpannableStringBuilder(text);
        pinText.setSpan(new UnderlineSpan(),
                0,
                text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return pinText;
    }

    // Keeps every other character of the part before '#', only when that part has an even length
    private static String extractHn(String masked) {
        String result = null;
        String[] extract = masked.split("#");
        // Only the part before the first '#' is used, or the whole string if there is no '#'; e.g.
        // a1b2c3#xyz keeps a1b2c3.
        String value = extract[0];
        char[] chars = value.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        // Length 6 is even, so indices 0, 2 and 4 give abc; an odd length such as 5 skips the loop
        // and returns an empty string.
        if (chars.length % 2 == 0) {
            for (int i = 0; i < chars.length; i += 2) {
                stringBuilder.append(chars[i]);
            }
        }
        result = stringBuilder.toString();
        return result;
    }

    public static String getValueOrEmpty(VerifiedValue data) {
        // A null wrapper yields an empty string; otherwise its value is returned as is.
        return (data == null) ? "" : data.getValue();
    }
}
