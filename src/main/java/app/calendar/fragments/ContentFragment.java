/*
 * Shows one stored content page by reading the "pos" argument and loading two preference strings
 * keyed by that position. The "val" string gives the sticky title and header image address as
 * comma-separated fields. The "content" string is rendered as HTML in the WebView and is also
 * passed to the share button's listener.
 */
package app.calendar.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.CalendarUtils;

import com.brinoria.homam_services.activity.TaggedClickListener;

import com.brinoria.homam_services.activity.LongClickListener;

import app.prefs.PrefsHelper;

import qualetec.lanvomex.horoscope.calendar.R;

public class ContentFragment extends Fragment {

    public static final int DEFAULT_ARG = 0;

    public PrefsHelper helper = new PrefsHelper();

    public ContentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.st_lay3, container, false);

        ImageView img = rootView.findViewById(R.id.backdrop);
        WebView webView = rootView.findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        // getArguments() must not be null, and getInt yields 0 when "pos" is absent; with pos 3
        // the keys read are "val3" and "content3".
        int pee = getArguments().getInt("pos");
        // At least two comma-separated fields are needed because va[0] and va[1] are both read;
        // split drops trailing empty fields, so "Title," yields only one element.
        String[] va = helper.getString(getActivity(), "val" + pee).split("\\,");
        String con = helper.getString(getActivity(), "content" + pee);
        LinearLayout lay = rootView.findViewById(R.id.sticky_lay);
        TextView stickyText = rootView.findViewById(R.id.sticky);
        stickyText.setText("" + va[0]);
        stickyText.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        lay.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));

        // The content is wrapped in a full HTML page with three line breaks above and below it,
        // then loaded with an empty base URL.
        String pity = "<!DOCTYPE html> <html> <body><br><br><br>"+ con+"<br><br><br></body></html>";
        webView.loadDataWithBaseURL("", pity, "text/html", "utf-8", null);

        webView.setOnLongClickListener(new LongClickListener(1));

        FragmentActivity activity = getActivity();
        // Memory and disk caching are both off, so va[1] is fetched again each time the view is
        // built; one drawable serves as both placeholder and error image.
        com.bumptech.glide.Glide.with(activity)
                .load("" + va[1]).placeholder(R.drawable.ic_refreshing)
                .error(R.drawable.ic_refreshing).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(img);


        FloatingActionButton fab = rootView.findViewById(R.id.fab_share);
        fab.setOnClickListener(new TaggedClickListener(this,con));


        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
