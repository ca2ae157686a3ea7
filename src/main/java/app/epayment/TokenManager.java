/*
 * Caches the e-payment token and an hn value in a lazily created singleton, each backed by its own
 * SharedPreferences file. The constructor loads both. setToken and clear write the token back,
 * while hn is only read from storage and passed through parseHn.
 */
package app.epayment;

import android.content.Context;
import android.content.SharedPreferences;

import th.or.galrilix.bhr.MainApplication;
import th.or.galrilix.bhr.R;

public class TokenManager {

    private static TokenManager instance;

    private String token;
    private String hn;

    public TokenManager() {
        loadHn();
        loadToken();
    }

    // Keeps every second character of the part before the first '#', if that part has even length
    private String parseHn(String hash) {
        // Example: "a1b2#x" gives the part "a1b2" of even length 4, so indexes 0 and 2 give "ab".
        // An odd-length part such as "abc" gives the empty string.
        String[] part = hash.split("#");
        char[] chars = part[0].toCharArray();
        StringBuilder builder = new StringBuilder();
        if (chars.length % 2 == 0) {
            for (int i = 0; i < chars.length; i += 2) {
                builder.append(chars[i]);
            }
        }

        return builder.toString();
    }

    public static TokenManager getInstance() {
        if (instance == null) {
            instance = new TokenManager();
        }

        return instance;
    }

    private void loadToken() {
        String prefToken =
                MainApplication.getInstance()
                        .getSharedPreferences(MainApplication.getInstance().getString(R.string.prefs_token_epay),
                                Context.MODE_PRIVATE)
                        .getString("epayment-token", null);

        // A missing value leaves any token already held unchanged.
        if (prefToken == null) {
            return;
        }
        this.token = prefToken;
    }

    private void saveToken() {
        SharedPreferences.Editor editor =
                MainApplication.getInstance()
                        .getSharedPreferences(MainApplication.getInstance().getString(R.string.prefs_token_epay),
                                Context.MODE_PRIVATE)
                        .edit();
        editor.putString("epayment-token", token);
        // apply writes to disk in the background.
        editor.apply();
    }

    public void clear() {
        this.hn = null;
        this.token = null;
        saveToken();
        // hn is reloaded at once from its own preferences file, which clear leaves unchanged, so
        // only the token stays cleared.
        loadHn();
    }

    public String getHn() {
        return hn;
    }

    public void loadHn() {
        String preHn =
                MainApplication.getInstance()
                        .getSharedPreferences(MainApplication.getInstance().getString(R.string.prefs_hn),
                                Context.MODE_PRIVATE)
                        .getString("epayment-hn", null);

        if (preHn == null) {
            return;
        }

        this.hn = parseHn(preHn);
    }


    public void setToken(String token) {
        this.token = token;
        saveToken();
    }
}
