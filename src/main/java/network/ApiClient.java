package network;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The app's blocking HTTP calls to its servers: each posts its fields and returns the response
 * text, or "" when the server cannot be reached. Call them off the main thread.
 */
public final class ApiClient {
  private static final int TIMEOUT_MS = 30000;

  public ApiClient() {
  }

  /** Posts the fields of every map in the list as one urlencoded form. */
  public static String post(String url, List<? extends Map<String, ?>> fields) {
    StringBuilder form = new StringBuilder();
    for (Map<String, ?> map : fields) {
      appendForm(form, map);
    }
    return send(url, form.toString(), "application/x-www-form-urlencoded");
  }

  public static String post(String url, Map<String, ?> fields) {
    StringBuilder form = new StringBuilder();
    appendForm(form, fields);
    return send(url, form.toString(), "application/x-www-form-urlencoded");
  }

  public static String postJson(String url, JSONObject json) {
    return send(url, json.toString(), "application/json");
  }

  public static String post(String url, JSONObject json) {
    return postJson(url, json);
  }

  public static String postData(String url, List<? extends Map<String, ?>> fields) {
    return post(url, fields);
  }

  public static String postData(String url, Map<String, ?> fields) {
    return post(url, fields);
  }

  public static String postRequest(String url, List<? extends Map<String, ?>> fields) {
    return post(url, fields);
  }

  public static String postRequest(String url, Map<String, ?> fields) {
    return post(url, fields);
  }

  public static String request(String url, List<? extends Map<String, ?>> fields) {
    return post(url, fields);
  }

  public static String request(String url, Map<String, ?> fields) {
    return post(url, fields);
  }

  public static String fetch(String url, List<? extends Map<String, ?>> fields) {
    return post(url, fields);
  }

  public static String fetch(String url, Map<String, ?> fields) {
    return post(url, fields);
  }

  public static String postForm(String url, List<? extends Map<String, ?>> fields) {
    return post(url, fields);
  }

  public static String postForm(String url, Map<String, ?> fields) {
    return post(url, fields);
  }

  /** Saves what url serves into file; a failure is printed and leaves what was written. */
  public static void downloadToFile(File file, String url) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setConnectTimeout(TIMEOUT_MS);
      connection.setReadTimeout(TIMEOUT_MS);
      try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
          out.write(buffer, 0, n);
        }
      } finally {
        connection.disconnect();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private static void appendForm(StringBuilder form, Map<String, ?> fields) {
    for (Map.Entry<String, ?> entry : fields.entrySet()) {
      if (form.length() > 0) {
        form.append('&');
      }
      form.append(encode(entry.getKey())).append('=').append(encode(String.valueOf(entry.getValue())));
    }
  }

  private static String encode(String text) {
    try {
      return URLEncoder.encode(text, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String send(String url, String body, String contentType) {
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setConnectTimeout(TIMEOUT_MS);
      connection.setReadTimeout(TIMEOUT_MS);
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", contentType);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
      InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
      if (in == null) {
        return "";
      }
      try (InputStream stream = in) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) > 0) {
          text.write(buffer, 0, n);
        }
        return text.toString("UTF-8");
      }
    } catch (IOException e) {
      e.printStackTrace();
      return "";
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
