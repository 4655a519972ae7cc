/*
 * Wraps any Throwable from a Retrofit or RxJava call and turns it into text and codes for the app.
 * An IOException is treated as lost connectivity. A retrofit2 HttpException is mined for its
 * status code and its JSON error body. Anything else gets the generic message. Only
 * getAppErrorMessage reads the response body, through getJsonStringFromResponse; the other checks
 * look at the exception alone.
 */
package com.jalvarel.android.network;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Custom class for Error handling from Network calls
 * Currently depend on the JsonObject response
 */

public class NetworkError extends Throwable {
    private static final String DEFAULT_ERROR_MESSAGE = "Something went wrong! Please try again.";
    private static final String NETWORK_ERROR_MESSAGE = "No Internet Connection!";

    //Keys of the error fields in the server's JSON error body
    private static final String ERROR_MESSAGE_HEADER = "errorMsg";
    private static final String ERROR_MESSAGE_HEADER2 = "message";
    private static final String ERROR_CODE_HEADER = "error";

    private final Throwable error;

    /**
     * Passing the cause to super also makes getCause return the same wrapped error.
     */
    public NetworkError(Throwable error) {
        super(error);
        this.error = error;
    }

    @Override
    public String getMessage() {
        return error.getMessage();
    }

    public boolean isAuthFailure() {
        // True only for an HTTP 403; other status codes and non-HTTP errors give false.
        return error instanceof HttpException && ((HttpException) error).code() == 403;
    }

    public boolean isResponseNull() {
        return (error instanceof HttpException && ((HttpException) error).response() == null);
    }

    public String getAppErrorMessage() {
        if (error instanceof IOException) {
            return NETWORK_ERROR_MESSAGE;
        } else if (!(error instanceof HttpException)) {
            return DEFAULT_ERROR_MESSAGE;
        }

        // A retrofit2 HttpException may carry no Response, so that case gets the default message
        // instead of a parse.
        Response<?> response = ((HttpException) error).response();
        if (response == null) {
            return DEFAULT_ERROR_MESSAGE;
        }
        JSONObject jsonObject = getJsonStringFromResponse(response);
        // Example: {"errorMsg":"Taken"} yields Taken, {"errorMsg":"","message":"Expired"} yields
        // Expired, and {} yields the default message.
        if (jsonObject != null) {
            // Prefers errorMsg and falls back to message; if both are missing the default message
            // is given.
            return jsonObject.optString(jsonObject.optString(ERROR_MESSAGE_HEADER).isEmpty() ? ERROR_MESSAGE_HEADER2 : ERROR_MESSAGE_HEADER, DEFAULT_ERROR_MESSAGE);
        }
        return DEFAULT_ERROR_MESSAGE;

    }

    /**
     * IO failures and every other non-HTTP error both report 408 (HTTP_CLIENT_TIMEOUT), so callers
     * can't tell the two apart by code; HTTP errors report their real status.
     */
    public int getAppErrorCode() {
        if (error instanceof IOException) {
            return HttpURLConnection.HTTP_CLIENT_TIMEOUT;
        } else if (!(error instanceof HttpException)) {
            return HttpURLConnection.HTTP_CLIENT_TIMEOUT;
        }

        return ((HttpException) error).code();

    }

    /**
     * Parses the error body of the response as JSON, or returns null if that fails
     */
    private JSONObject getJsonStringFromResponse(final Response<?> response) {
        try {
            // errorBody() may be null, and both string() and the JSONObject constructor can throw;
            // each of these failures lands in the catch and yields null.
            String jsonString = response.errorBody().string();
            return new JSONObject(jsonString);
        } catch (Exception e) {
            return null;
        }
    }

    public Throwable getError() throws NullPointerException {
        return error;
    }


    @Override
    public boolean equals(final Object o) {
        // Two wrappers are equal when their wrapped errors are equal, and hashCode hashes the same
        // error, so equals and hashCode stay consistent.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final NetworkError that = (NetworkError) o;
        return error != null ? error.equals(that.error) : that.error == null;
    }

    @Override
    public int hashCode() {
        return error != null ? error.hashCode() : 0;
    }

}
