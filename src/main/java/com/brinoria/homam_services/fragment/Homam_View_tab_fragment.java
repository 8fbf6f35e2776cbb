/*
 * Fragment that renders an HTML fragment from its "tabdesc" argument in a WebView. It wraps the
 * markup with a viewport head and trailing line breaks, and turns off long-press. It enables
 * JavaScript and sets the WebView's dark rendering to follow the app's dark-mode state before
 * loading the page.
 */
package com.brinoria.homam_services.fragment;

import app.web.ForceDarkHelper;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;

public final class Homam_View_tab_fragment extends Fragment {
	private String viewdesc = "";
	private final String mimeType = "text/html";
	private final String encoding = "UTF-8";
	public WebView webview;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		@NonNull
		View view = inflater.inflate(R.layout.homam_fragment_view_tab_fragment, container, false);
		webview = view.findViewById(R.id.webview);
		Bundle arguments1 = requireArguments();
		// A missing "tabdesc" key becomes the literal text "null", which is then rendered as page
		// content.
		viewdesc = String.valueOf(arguments1.getString("tabdesc"));
		// Returning true consumes every long press, so the WebView's own long-press handling does
		// not run.
		webview.setOnLongClickListener(view1 -> true);
		webview.setLongClickable(false);
		// The viewport meta tag goes in front of the content and eleven <br> tags go after it,
		// adding blank space below the last line.
		viewdesc = "<head><meta name='viewport' content='target-densityDpi=device-dpi'/></head>".concat(viewdesc.concat("<br><br><br><br><br><br><br><br><br><br><br>"));

		android.webkit.WebSettings settings = webview.getSettings();
		settings.setJavaScriptEnabled(true);
		// Match the WebView's dark rendering to the app's dark mode
		if (Homam_Utils.INSTANCE.isDarkModeOn(requireActivity())) {
			// On API 29 and above the algorithmic-darkening call is tried first. If it throws, the
			// trace is printed and setForceDark is used instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				try {
					ForceDarkHelper.setAlgorithmicDarkeningAllowed(settings, true);
				} catch (Exception e) {
					e.printStackTrace();
					ForceDarkHelper.setForceDark(settings, android.webkit.WebSettings.FORCE_DARK_ON);
				}
			} else {
				ForceDarkHelper.setForceDark(settings, android.webkit.WebSettings.FORCE_DARK_ON);
			}
		} else {
			// This branch mirrors the dark one but switches darkening off, so a WebView reused
			// across theme changes is reset each time.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				try {
					ForceDarkHelper.setAlgorithmicDarkeningAllowed(settings, false);
				} catch (Exception e) {
					e.printStackTrace();
					ForceDarkHelper.setForceDark(settings, android.webkit.WebSettings.FORCE_DARK_OFF);
				}
			} else {
				ForceDarkHelper.setForceDark(settings, android.webkit.WebSettings.FORCE_DARK_OFF);
			}
		}

		// The base URL is empty and the history URL is the literal string "null". The mimeType and
		// encoding fields supply "text/html" and "UTF-8".
		webview.loadDataWithBaseURL("", viewdesc, mimeType, encoding, "null");
		return view;
	}

	public final WebView getWebview() {
		return webview;
	}

	public final String getEncoding() {
		return encoding;
	}

	public final String getMimeType() {
		return mimeType;
	}

	public final String getViewdesc() {
		return viewdesc;
	}

	public final void setViewdesc(String viewdesc) {
		this.viewdesc = viewdesc;
	}

	public final void setWebview(WebView webview) {
		this.webview = webview;
	}
}
