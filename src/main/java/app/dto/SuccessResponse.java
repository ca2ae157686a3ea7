/*
 * Wraps a single value of type T found under the JSON key success.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse<T> {
    @SerializedName("success")
    private T success;

    public T getSuccess() {
        return success;
    }
}
