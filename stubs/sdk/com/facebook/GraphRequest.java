/*
 * Stand-in for the Facebook SDK, a sign-in service that is not served here: only the members the
 * app calls. Its sign-in screen is FacebookActivity, opened for a result that carries the account.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The /me request, answered from the signed-in account: email, first_name and last_name.
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Makes no network call and ignores the parameters, always answering email, first_name and
     * last_name; the SDK queries the Graph API for the requested fields.
     */
    public void executeAsync() {
        JSONObject me = new JSONObject();
        try {
            me.put("email", accessToken.email);
            me.put("first_name", accessToken.firstName);
            me.put("last_name", accessToken.lastName);
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse()));
    }
}
