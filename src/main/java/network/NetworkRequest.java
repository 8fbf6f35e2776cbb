/*
 * Sends POST requests through Volley and turns replies into typed results or a CustomVolleyError
 * for the caller's listeners. Volley calls getHeaders, getBodyContentType and getBody to build the
 * request. The reply passes through parseNetworkResponse, which unzips gzip bodies and converts
 * the text according to responseClass, and deliverResponse or deliverError then hands the outcome
 * to the stored listeners. Exceptions in listener callbacks and parsing are caught and, when
 * DependencyProvider supplies an event logger, reported to it instead of thrown.
 */
package network;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import callbacks.FailureListener;
import callbacks.SuccessListener;

import app.payment.helper.PaymentHelper;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.common.model.CustomVolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequest extends Request {
    public final String url;
    public Map<String, String> headers;
    public final Map<String, String> params;
    public final Response.ErrorListener errorListener;
    public final Response.Listener listener;
    public Class responseClass;
    public final String body;
    public Request.Priority priority;

    /**
     * Leaves responseClass null and keeps Volley's default retry policy, so a reply that parses
     * without error reaches the Gson branch of parseNetworkResponse.
     */
    public NetworkRequest(String url, HashMap<String, String> headers, HashMap<String, String> params, SuccessListener listener, FailureListener errorListener) {
        super(Method.POST, url, errorListener);
        this.headers = headers;
        this.body = null;
        this.params = params;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public NetworkRequest(String url, Map<String, String> headers, HashMap<String, String> params, String body, Response.Listener listener, Response.ErrorListener errorListener, Class responseClass) {
        super(Method.POST, url, errorListener);
        this.headers = headers;
        this.body = body;
        this.params = params;
        this.url = url;
        this.listener = listener;
        this.responseClass = responseClass;
        this.errorListener = errorListener;
        // In Volley's argument order: initial timeout 0 ms, one retry, backoff multiplier 1.0.
        setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
    }

    @Override
    public void deliverResponse(Object response) {
        // Exceptions from the success listener stop here, so a failing callback does not propagate
        // out of Volley's delivery.
        try {
            if (this.listener != null) listener.onResponse(response);
        } catch (Exception e) {
            if (DependencyProvider.getEventLogger() != null)
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "deliverResponse", e);
            e.printStackTrace();
        }
    }

    /**
     * Reports every pair of requests as equal in ordering.
     */
    @Override
    public int compareTo(Object rhs) {
        return 0;
    }

    @Override
    public String getBodyContentType() {
        try {
            // The content type depends only on whether params is non-null: any params map, even an
            // empty one, gives the form type, otherwise JSON; the return below covers an
            // AuthFailureError from getParams.
            return getParams() != null ? "application/x-www-form-urlencoded" : "application/json; charset=utf-8";
        } catch (AuthFailureError e) {
            if (DependencyProvider.getEventLogger() != null)
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "getBodyContentType", e);
            e.printStackTrace();
        }
        return "application/json; charset=utf-8";
    }


    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // A preset body is sent as UTF-8 bytes; without one, Volley's default encodes
            // getParams() as a URL-encoded form and returns null when params is null or empty.
            return body == null ? super.getBody() : body.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            if (DependencyProvider.getEventLogger() != null)
                DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "getBody", e);
            return super.getBody();
        }

    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        try {
            String responseString = "";
            // Only the exact value "gzip" selects decompression; any other or missing encoding is
            // read as plain text.
            String jsonString = response.headers.get("Content-Encoding");
            // Null data leaves responseString empty for the conversion below.
            if (response.data != null) {
                if (jsonString != null && jsonString.equals("gzip")) {
                    InputStreamReader inStrReader = null;
                    try {
                        // If building the gzip stream throws, inStrReader stays null and is still
                        // passed to readAllText.
                        GZIPInputStream instStr = new GZIPInputStream(new ByteArrayInputStream(response.data));
                        inStrReader = new InputStreamReader(instStr);
                    } catch (Exception e) {
                        if (DependencyProvider.getEventLogger() != null)
                            DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.base", "convertReader", e);
                        e.printStackTrace();
                    }
                    responseString = PaymentHelper.readAllText(inStrReader);
                } else {
                    // Decodes with the platform default charset.
                    responseString = new String(response.data);
                }
            }
            // responseClass picks the result: String returns the text as is, JSONObject parses it,
            // and any other class goes to Gson.
            if (responseClass == String.class) {
                return Response.success(responseString,
                        HttpHeaderParser.parseCacheHeaders(response));
            }
            if (responseClass == JSONObject.class) {
                try {
                    return Response.success(new JSONObject(responseString),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON becomes a CustomVolleyError carrying the URL and the parser
                    // message instead of a success.
                    CustomVolleyError error = new CustomVolleyError(response, url, e.getLocalizedMessage());
                    return Response.error(error);
                }
            }
            Object tmp = new Gson().fromJson(responseString, responseClass);
            return Response.success(tmp,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            e.toString();
            CustomVolleyError error = new CustomVolleyError(response, url, e.getLocalizedMessage());
            return Response.error(error);
        }

    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        // Errors pass through unchanged; all reshaping happens in deliverError.
        return volleyError;
    }


    @Override
    public void deliverError(VolleyError error) {
        CustomVolleyError customVolleyError = null;
        // Timeouts get their own path only when DependencyProvider's helper reports the
        // create-order flag: the caller receives an error with message NETWORK_ERROR, a timeout
        // event naming the URL is logged, and the handling below is skipped.
        if (error instanceof TimeoutError) {
            if (DependencyProvider.getPaytmHelper().isToCreateOrderPaytmSdk()) {
                try {
                    customVolleyError = new CustomVolleyError(error.networkResponse, this.url, "");
                    customVolleyError.setErrorMsg("NETWORK_ERROR");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("PgApi", url);
                    if (DependencyProvider.getEventLogger() != null)
                        DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "API_Timeout", map);
                    if (errorListener != null) errorListener.onErrorResponse(customVolleyError);
                    return;
                } catch (Exception e) {
                    if (DependencyProvider.getEventLogger() != null)
                        DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "deliverError", e);
                    e.printStackTrace();
                }
            }
        }
        NetworkResponse response = error.networkResponse;
        String errorMsg = "";
        // Without a response body errorMsg stays empty and no status code is checked.
        if (response != null && response.data != null) {
            try {
                errorMsg = new String(response.data);
                int statusCode = response.statusCode;
                try {
                    // For these codes the error carries the code as its identifier plus the body
                    // text and URL; when a callback listener is registered and
                    // isTopInstrumentActivity returns an activity, that activity is finished and
                    // onSessionExpire is called instead of errorListener, otherwise the prepared
                    // error falls through to errorListener.
                    if (statusCode == 753 || statusCode == 401 || statusCode == 410 || statusCode == 480 || statusCode == 403) {
                        customVolleyError = new CustomVolleyError(String.valueOf(statusCode));
                        try {
                            customVolleyError.setErrorMsg(errorMsg);
                        } catch (Exception e) {
                        }
                        try {
                            customVolleyError.setUrl(this.url);
                            if (DependencyProvider.getCallbackListener() != null) {
                                android.app.Activity currentActivity = DependencyProvider.getUtilitiesHelper().isTopInstrumentActivity();
                                if (currentActivity != null) {
                                    currentActivity.finish();
                                    DependencyProvider.getCallbackListener().onSessionExpire(customVolleyError);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {

                }
            } catch (Exception e) {

            }
        }
        // Every other case, including a timeout with the flag off, builds an error from the raw
        // network response, the URL and the body text, which is empty when there is no body.
        if (customVolleyError == null)
            customVolleyError = new CustomVolleyError(error.networkResponse, this.url, errorMsg);
        if (errorListener != null) {
            try {
                // Listener exceptions are logged and swallowed, as in deliverResponse.
                errorListener.onErrorResponse(customVolleyError);
            } catch (Exception e) {
                if (DependencyProvider.getEventLogger() != null)
                    DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "deliverError", e);
                if (e != null) e.printStackTrace();
            }
        }
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return params == null ? null : params;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Adds Accept-Encoding: gzip on each call; when a map was given to the constructor, that
        // same map is written to, so the caller's map changes too.
        if (headers == null) headers = new HashMap<>();
        headers.put("Accept-Encoding", "gzip");
        return headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    @Override
    public Request.Priority getPriority() {
        // An unset priority falls back to NORMAL.
        return priority != null ? priority : Request.Priority.NORMAL;
    }
}
