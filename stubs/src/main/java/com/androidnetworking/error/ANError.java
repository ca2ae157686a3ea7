/*
 * Stand-in for Fast Android Networking's com.androidnetworking.error.ANError (the library is not
 * served here). It has only the members the app calls: the HTTP code (0 when no response came),
 * the detail ("connectionError", "responseFromServerError", "parseError"), the error body and the
 * OkHttp response. app.network.ApiRequest fills them in the way the library does.
 */
package com.androidnetworking.error;

import com.google.gson.Gson;

import okhttp3.Response;

public class ANError extends Exception {

    private String errorBody;

    private int errorCode = 0;

    private String errorDetail;

    /**
     * Left out of the error's JSON form (BaseActivity logs the error as JSON).
     */
    private transient Response response;

    public ANError(Response response) {
        this.response = response;
    }

    public ANError(Throwable throwable) {
        super(throwable);
    }

    public Response getResponse() {
        return response;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    /**
     * Reads the error body as the given class; null when there is no body or it does not parse.
     */
    public <T> T getErrorAsObject(Class<T> objectClass) {
        try {
            return new Gson().fromJson(errorBody, objectClass);
        } catch (Exception e) {
            return null;
        }
    }
}
