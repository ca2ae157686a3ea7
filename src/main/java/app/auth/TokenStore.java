/*
 * A lazily created singleton that keeps the token in memory and mirrors it to the "WS_TOKEN"
 * preferences, so a stored token outlives the process; the constructor loads it.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import th.or.galrilix.bhr.MainApplication;

public class TokenStore {
	private static TokenStore instance;

	private String token;
	private String clientId;

	private TokenStore() {
		loadToken();
	}

	public static TokenStore getInstance() {
		if (instance == null) {
			instance = new TokenStore();
		}
		return instance;
	}

	private void loadToken() {
		SharedPreferences preferences = MainApplication.getInstance()
				.getSharedPreferences("WS_TOKEN", Context.MODE_PRIVATE);
		String savedToken = preferences.getString("token", null);
		if (savedToken == null) {
			return;
		}
		token = savedToken;
	}

	private void saveToken() {
		SharedPreferences.Editor preferenceEditor = MainApplication.getInstance()
				.getSharedPreferences("WS_TOKEN", Context.MODE_PRIVATE).edit();
		preferenceEditor.putString("token", token);
		// apply() writes in the background, while the field is already set, so getToken never
		// waits on disk.
		preferenceEditor.apply();
	}

	public void clearToken() {
		token = null;
		saveToken();
	}

	public String getClientId() {
		// A null or empty value falls back to the fixed ID, so this never returns null or empty.
		if (TextUtils.isEmpty(clientId)) {
			clientId = "YOUR_AGENT_ID";
		}
		return clientId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
		saveToken();
	}
}
