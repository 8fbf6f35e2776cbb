/*
 * Shows one horoscope section for the user's saved sign in a WebView and lets the user share it.
 * onCreateView maps the tab title to an action keyword and starts RasiFetchThread with that
 * keyword and the stored sign. RasiResultHandler receives the reply, fills detail_text and loads
 * the WebView. The share button strips the HTML from detail_text, lists the apps that accept
 * plain-text sends in a dialog, and launches the tapped app with the text plus a header. rasiTitle
 * and detail_text belong to each instance, so every tab keeps its own title and detail.
 */
package app.calendar.fragments;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.CalendarUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PrefsHelper;

public class HoroscopeFirstTabFragment extends Fragment {

	public PrefsHelper config;
	public LinearLayout progress_lay;
	/**
	 * detail_text starts empty, so sharing before any fetch has filled it sends only the header
	 * around empty text.
	 */
	public String rasiTitle, detail_text = "";

	/**
	 * Rebuilt on every tap of the share button; the adapter and the item click handler both read
	 * positions from it.
	 */
	public List<ResolveInfo> shareActivities;
	public FloatingActionButton fab_share;
	public WebView webView;
	public Bundle args;

	
	@Override
	public final View onCreateView(final LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.rasi_view1, container,
				false);
		// The arguments must hold a "title" entry. Without one, rasiTitle is null and the
		// comparisons below throw.
		args = getArguments();

		rasiTitle = args.getString("title");
		config = new PrefsHelper();

		progress_lay = (LinearLayout) rootView.findViewById(R.id.progress_lay);
		TextView progtext = (TextView) rootView.findViewById(R.id.progress_text);
		webView = (WebView) rootView.findViewById(R.id.webView1);
		ProgressBar pb = (ProgressBar) rootView.findViewById(R.id.progressBar2);
		pb.getIndeterminateDrawable().setColorFilter(CalendarUtils.getThemeColor(getActivity()),
				PorterDuff.Mode.SRC_IN);
		progtext.setTextColor(CalendarUtils.getThemeColor(getActivity()));

		// Scripts run in the page, and LongClickBlocker swallows long presses so the default
		// long-press handling never starts.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setOnLongClickListener(new LongClickBlocker());

		String pass = "";

		// Both the daily title and the "कल" title map to "daily"; the result handler tells them
		// apart later by reading entry 1 instead of entry 0 for "कल". A title not listed here
		// leaves pass empty.
		if (rasiTitle.equals("दैनिक") || rasiTitle.equals("कल"))
			pass = "daily";
		else if (rasiTitle.equals("मासिक राशिफल"))
			pass = "monthly";
		else if (rasiTitle.equals("वार्षिक राशिफल"))
			pass = "yearly";
		else if (rasiTitle.equals("साप्ताहिक राशिफल"))
			pass = "weekly";
		else if (rasiTitle.equals("गुरु गोचर"))
			pass = "guru";
		else if (rasiTitle.equals("शनि गोचर"))
			pass = "sani";
		else if (rasiTitle.equals("राहु केतु गोचर"))
			pass = "rahukethu";

		FragmentActivity activity = getActivity();
		// onCreateView runs on the UI thread, so this is the main looper and messages arrive
		// there. The handler still posts its view work through the activity.
		RasiResultHandler handler = new RasiResultHandler(this, Looper.myLooper(),
				activity);
		// RasiFetchThread reads this array by position: index 0 is the action keyword and index 1
		// is the sign stored under "rasii".
		new RasiFetchThread(new String[] { pass,
				config.getPref(getActivity(), "rasii") }, handler).start();

		fab_share = (FloatingActionButton) rootView.findViewById(R.id.fab_share);
		fab_share.setBackgroundTintList(ColorStateList.valueOf(CalendarUtils.getThemeColor(getActivity())));
		// The result handler calls h() again when no detail is shown and n(null, true) when it
		// shows one.
		fab_share.hide();
		fab_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String fes_title = "";
					if (detail_text != null) {
						// Going through Html.fromHtml and toString drops the markup, so the shared
						// text is the plain wording of the detail.
						Spanned html_from_hindi = Html.fromHtml("" + detail_text);
						fes_title = html_from_hindi.toString();
					}
				final Dialog dialog = new Dialog(getActivity(),
						android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
				dialog.setContentView(R.layout.share_dialog);

				ListView share_list = (ListView) dialog.findViewById(R.id.share_list);

				List<ResolveInfo> queryIntentActivities = new ArrayList<>();
					// The sample text only serves the query; activities are matched on the SEND
					// action and the text/plain type.
					Intent sendIntent = new Intent(Intent.ACTION_SEND, null);
					sendIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
					sendIntent.setType("text/plain");
					queryIntentActivities = getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);

					// Removing offline map application from share option
					for (int i = 0; i < queryIntentActivities.size(); i++) {
						if (queryIntentActivities.get(i).activityInfo.packageName.equals("com.google.android.apps.maps"))
							queryIntentActivities.remove(i);
					}
				shareActivities = queryIntentActivities;

				if (shareActivities != null) {
					share_list.setAdapter(new ShareAppAdapter());
					// The header joins the sign name stored under "rasii2", a fixed phrase and the
					// plain detail. It is fixed once, when the dialog opens.
					final String header = config.getPref(getActivity(), "rasii2") + " राशि का " + fes_title;

					share_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

							// ShareAppAdapter renders this same list, so the row shown and the app
							// launched are always the same entry.
							ResolveInfo resolveInfo = shareActivities.get(i);
							// The split matches ShareTargetClickListener: the named package gets a
							// VIEW of a URI carrying the message, and the others get an explicit
							// SEND. The subject comes from the "fess_title" preference, not from
							// this fragment.
							if (resolveInfo.activityInfo.packageName.equals("com.whatsapp")) {
								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_SEND);
								intent.setType("text/*");

								intent.putExtra(Intent.EXTRA_SUBJECT, config.getPref(getActivity(), "fess_title"));
								String s="सितारा पंचांग के जरिये शेयर किया गया है। एप को डाउनलोड करने के लिए ";
								String s1="हिंदी में सबसे शानदार कैलेंडर हमरे सितारा पंचांग  एप को डाउनलोड करने के लिए नीचे दिए गए लिंक को क्लीक करे।";
								String num=s+"https://links.example/app-share\n\n"+header+" \n"+s1+" \n"+"https://links.example/app-share";
								// The message goes into the URI unencoded, including its newlines.
								Uri uri = Uri.parse("whatsapp://send?text=" + num);
								intent.setAction(Intent.ACTION_VIEW);
								intent.setData(uri);
								intent.setPackage("com.whatsapp");
								startActivity(intent);
							} else {
								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_SEND);
								intent.putExtra(Intent.EXTRA_SUBJECT, config.getPref(getActivity(), "fess_title"));
								String s="सितारा पंचांग के जरिये शेयर किया गया है। एप को डाउनलोड करने के लिए  ";
								String s1="हिंदी में सबसे शानदार कैलेंडर हमरे सितारा पंचांग  एप को डाउनलोड करने के लिए नीचे दिए गए लिंक को क्लीक करे। \n ";
								intent.putExtra(Intent.EXTRA_TEXT, s+"https://links.example/app-share"+"\n\n"+header+" \n"+s1+"https://links.example/app-share");
								intent.setComponent(new ComponentName(
										resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
								intent.setType("text/*");
								startActivity(intent);
							}
							// The dialog closes after either launch; a throwing startActivity
							// leaves it open.
							dialog.dismiss();
						}
					});
				}

				// The dialog is shown even when no app matched and the list is empty.
				dialog.show();
			}
		});
		return rootView;
	}

	/**
	 * Returning true marks every long press as consumed, so the view's own long-press handling
	 * never runs.
	 */
	public static final class LongClickBlocker implements View.OnLongClickListener {

		@Override
		public final boolean onLongClick(View v) {
			return true;
		}
	}

	/**
	 * Adds nothing beyond the superclass call.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Reads shareActivities on every call, so that list must be set before the adapter is
	 * attached. The PackageManager field is taken when the adapter is built, which needs the
	 * fragment attached to an activity.
	 */
	public final class ShareAppAdapter extends BaseAdapter {
		public PackageManager packageManager = getActivity().getPackageManager();

		@Override
		public final int getCount() {
			return shareActivities.size();
		}

		@Override
		public final Object getItem(int position) {
			return shareActivities.get(position);
		}

		@Override
		public final long getItemId(int position) {
			// Every row reports id 0, so callers must go by position.
			return 0;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			final ShareViewHolder holder;
			// Rows are recycled. A row is inflated once with its views cached in a ShareViewHolder
			// tag, and later passes reuse the tag and only rebind the data.
			if (convertView == null) {
				holder = new ShareViewHolder();
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_share_app, parent, false);
				holder.logo = (ImageView) convertView.findViewById(R.id.iv_logo);
				holder.appName = (TextView) convertView.findViewById(R.id.tv_app_name);
				holder.packageName = (TextView) convertView.findViewById(R.id.tv_app_package_name);
				convertView.setTag(holder);
			} else {
				holder = (ShareViewHolder) convertView.getTag();
			}

			ResolveInfo resolveInfo = shareActivities.get(position);
			// Icon and label are loaded through the package manager on each bind, on the UI
			// thread.
			holder.logo.setImageDrawable(resolveInfo.loadIcon(packageManager));
			holder.appName.setText(resolveInfo.loadLabel(packageManager));
			holder.packageName.setText(resolveInfo.activityInfo.packageName);
			return convertView;
		}
	}

	public static final class ShareViewHolder {
		public ImageView logo;
		public TextView appName, packageName;
	}



}
