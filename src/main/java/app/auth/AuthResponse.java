/*
 * Gson fills result from the JSON "Result" field, else leaves it null.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {
	@SerializedName("Result")
	private String result;

	public String getResult() {
		return result;
	}
}
