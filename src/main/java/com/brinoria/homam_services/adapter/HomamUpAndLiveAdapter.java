/*
 * Shows each LiveHomam entry of a list as a card inflated from homam_account_list, filling its
 * text fields and hiding the status, retry-payment and edit views. A card shows its video link,
 * underlined, only when the entry has a non-empty video URL. bindCompleteTransactionClick and
 * bindVideoUrlClick act on a row's position, and the public static openCompleteTransaction and
 * openVideoUrl expose them. Both check the network first and show a short toast when it is down;
 * the first writes four values to shared preferences and opens Homam_View_Completetrans, the
 * second opens the URL with a VIEW intent.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.TextHelpers;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homam_View_Completetrans;
import com.brinoria.homam_services.model.Homam_Getlive_homam;

import java.util.ArrayList;

import app.clicklisteners.ProductPdfClickListener;
import app.clicklisteners.SamplePdfClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class HomamUpAndLiveAdapter extends RecyclerView.Adapter<HomamUpAndLiveAdapter.ViewHolder> {
    /**
     * Used for network checks, toasts, preference writes and startActivity; onCreateViewHolder
     * inflates from the parent's context instead.
     */
    private Context context;
    /**
     * Held by reference as passed in, not copied; getItemCount is its size, and changes to it
     * reach the screen only after the adapter is notified.
     */
    private ArrayList<Homam_Getlive_homam.LiveHomam> livehomamlist;
    /**
     * Created in the constructor and replaceable through setPrefs; receives the keys written
     * before the transaction screen opens.
     */
    private Homam_SharedPreference prefs;

    /**
     * Looks up the thirteen views of one card once, so each bind reuses them without searching the
     * view tree again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private CardView editimg;
        private TextView eventdate;
        private CardView failure;
        private TextView failuretext;
        private CardView fullview;
        private TextView language;
        private TextView mobilenumber;
        private TextView name;
        private CardView retrypaymentbutton;
        private TextView servicename;
        private LinearLayout stauslay;
        private LinearLayout urllay;
        private TextView videourl;

        public ViewHolder(View view) {
            super(view);
            // Each lookup must find its id in the inflated layout; a missing id makes the check
            // after it throw at once, with the lookup text as message.
            Intrinsics.checkNotNullParameter(view, "view");
            View vFind = this.itemView.findViewById(R.id.names);

            Intrinsics.checkNotNullExpressionValue(vFind, "itemView.findViewById(R.id.names)");

            // Each cast fixes the widget type the layout must use for that id; a different widget
            // type throws ClassCastException here.
            this.name = (TextView) vFind;

            View vFind2 = this.itemView.findViewById(R.id.servicename);

            Intrinsics.checkNotNullExpressionValue(vFind2, "itemView.findViewById(R.id.servicename)");
            this.servicename = (TextView) vFind2;
            
            View vFind3 = this.itemView.findViewById(R.id.eventdate);

            Intrinsics.checkNotNullExpressionValue(vFind3, "itemView.findViewById(R.id.eventdate)");

            this.eventdate = (TextView) vFind3;
            View vFind4 = this.itemView.findViewById(R.id.language);

            Intrinsics.checkNotNullExpressionValue(vFind4, "itemView.findViewById(R.id.language)");

            this.language = (TextView) vFind4;

            View vFind5 = this.itemView.findViewById(R.id.mobilenumber);

            Intrinsics.checkNotNullExpressionValue(vFind5, "itemView.findViewById(R.id.mobilenumber)");

            this.mobilenumber = (TextView) vFind5;

            View vFind6 = this.itemView.findViewById(R.id.retrypaymentbutton);

            Intrinsics.checkNotNullExpressionValue(vFind6, "itemView.findViewById(R.id.retrypaymentbutton)");

            this.retrypaymentbutton = (CardView) vFind6;
            View vFind7 = this.itemView.findViewById(R.id.editimg);

            Intrinsics.checkNotNullExpressionValue(vFind7, "itemView.findViewById(R.id.editimg)");

            this.editimg = (CardView) vFind7;
            View vFind8 = this.itemView.findViewById(R.id.failuretext);

            Intrinsics.checkNotNullExpressionValue(vFind8, "itemView.findViewById(R.id.failuretext)");

            this.failuretext = (TextView) vFind8;
            View vFind9 = this.itemView.findViewById(R.id.failure);

            Intrinsics.checkNotNullExpressionValue(vFind9, "itemView.findViewById(R.id.failure)");

            this.failure = (CardView) vFind9;
            View vFind10 = this.itemView.findViewById(R.id.stauslay);

            Intrinsics.checkNotNullExpressionValue(vFind10, "itemView.findViewById(R.id.stauslay)");

            this.stauslay = (LinearLayout) vFind10;
            
            View vFind11 = this.itemView.findViewById(R.id.fullview);

            Intrinsics.checkNotNullExpressionValue(vFind11, "itemView.findViewById(R.id.fullview)");

            this.fullview = (CardView) vFind11;
            
            View vFind12 = this.itemView.findViewById(R.id.urllay);

            Intrinsics.checkNotNullExpressionValue(vFind12, "itemView.findViewById(R.id.urllay)");

            this.urllay = (LinearLayout) vFind12;

            View vFind13 = this.itemView.findViewById(R.id.videourl);

            Intrinsics.checkNotNullExpressionValue(vFind13, "itemView.findViewById(R.id.videourl)");

            this.videourl = (TextView) vFind13;
        }

        /**
         * onBindViewHolder reads the card's views through these getters.
         */
        public final CardView getEditimg() {
            return this.editimg;
        }

        public final TextView getEventdate() {
            return this.eventdate;
        }

        public final CardView getFailure() {
            return this.failure;
        }

        public final TextView getFailuretext() {
            return this.failuretext;
        }

        public final CardView getFullview() {
            return this.fullview;
        }

        public final TextView getLanguage() {
            return this.language;
        }

        public final TextView getMobilenumber() {
            return this.mobilenumber;
        }

        public final TextView getName() {
            return this.name;
        }

        public final CardView getRetrypaymentbutton() {
            return this.retrypaymentbutton;
        }

        public final TextView getServicename() {
            return this.servicename;
        }

        public final LinearLayout getStauslay() {
            return this.stauslay;
        }

        public final LinearLayout getUrllay() {
            return this.urllay;
        }

        public final TextView getVideourl() {
            return this.videourl;
        }

        /**
         * Each setter rejects null, so every field stays non-null once the constructor has run.
         */
        public final void setEditimg(CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            this.editimg = cardView;
        }

        public final void setEventdate(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.eventdate = textView;
        }

        public final void setFailure(CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            this.failure = cardView;
        }

        public final void setFailuretext(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.failuretext = textView;
        }

        public final void setFullview(CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            this.fullview = cardView;
        }

        public final void setLanguage(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.language = textView;
        }

        public final void setMobilenumber(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.mobilenumber = textView;
        }

        public final void setName(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.name = textView;
        }

        public final void setRetrypaymentbutton(CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            this.retrypaymentbutton = cardView;
        }

        public final void setServicename(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.servicename = textView;
        }

        public final void setStauslay(LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
            this.stauslay = linearLayout;
        }

        public final void setUrllay(LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
            this.urllay = linearLayout;
        }

        public final void setVideourl(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.videourl = textView;
        }
    }

    /**
     * Opens the complete-transaction screen for the row at position. The intent carries
     * activity_from set to complete_trans and the entry's invoice PDF; the post id, getWaMobile
     * number, user id and service id go to shared preferences under postid, mobilenumber, usersid
     * and service, all written before startActivity runs.
     */
    private static final void bindCompleteTransactionClick(HomamUpAndLiveAdapter homamUpAndLiveAdapter, int position, View view) {
        // Throws at once when given a null adapter.
        Intrinsics.checkNotNullParameter(homamUpAndLiveAdapter, "this$0");
        if (Homam_Utils.INSTANCE.isNetworkAvailable(homamUpAndLiveAdapter.context)) {
            Intent intent = new Intent(homamUpAndLiveAdapter.context, (Class<?>) Homam_View_Completetrans.class);
            intent.putExtra("activity_from", "complete_trans");
            // get throws IndexOutOfBoundsException if the list has shrunk below position since
            // binding, and checkNotNull rejects a null entry; each step below reads the list again
            // at the same index.
            Homam_Getlive_homam.LiveHomam liveHomam = (Homam_Getlive_homam.LiveHomam) homamUpAndLiveAdapter.livehomamlist.get(position);
            Intrinsics.checkNotNull(liveHomam);
            intent.putExtra("invoicepdf", liveHomam.getInvoicePdf());
            // The four keys are written one by one in this order; a later click overwrites them
            // with that row's values.
            Homam_SharedPreference homam_SharedPreference = homamUpAndLiveAdapter.prefs;
            Context context = homamUpAndLiveAdapter.context;
            Homam_Getlive_homam.LiveHomam liveHomam2 = (Homam_Getlive_homam.LiveHomam) homamUpAndLiveAdapter.livehomamlist.get(position);
            Intrinsics.checkNotNull(liveHomam2);
            homam_SharedPreference.putString(context, "postid", liveHomam2.getPostId());
            Homam_SharedPreference homam_SharedPreference2 = homamUpAndLiveAdapter.prefs;
            Context context2 = homamUpAndLiveAdapter.context;
            Homam_Getlive_homam.LiveHomam liveHomam3 = (Homam_Getlive_homam.LiveHomam) homamUpAndLiveAdapter.livehomamlist.get(position);
            Intrinsics.checkNotNull(liveHomam3);
            homam_SharedPreference2.putString(context2, "mobilenumber", liveHomam3.getWaMobile());
            Homam_SharedPreference homam_SharedPreference3 = homamUpAndLiveAdapter.prefs;
            Context context3 = homamUpAndLiveAdapter.context;
            Homam_Getlive_homam.LiveHomam liveHomam4 = (Homam_Getlive_homam.LiveHomam) homamUpAndLiveAdapter.livehomamlist.get(position);
            Intrinsics.checkNotNull(liveHomam4);
            homam_SharedPreference3.putString(context3, "usersid", liveHomam4.getUserId());
            Homam_SharedPreference homam_SharedPreference4 = homamUpAndLiveAdapter.prefs;
            Context context4 = homamUpAndLiveAdapter.context;
            Homam_Getlive_homam.LiveHomam liveHomam5 = (Homam_Getlive_homam.LiveHomam) homamUpAndLiveAdapter.livehomamlist.get(position);
            Intrinsics.checkNotNull(liveHomam5);
            homam_SharedPreference4.putString(context4, "service", liveHomam5.getServiceId());
            // Runs only after all four preference writes, so this order of steps must be kept.
            homamUpAndLiveAdapter.context.startActivity(intent);
            return;
        }
        // Reached only when isNetworkAvailable returns false; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(homamUpAndLiveAdapter.context, "Check your internet connection", 0).show();
    }

    /**
     * Opens the row's video URL with an ACTION_VIEW intent, leaving the choice of app to the
     * system; offline it shows the same short toast instead. If no installed app handles the URI,
     * startActivity throws ActivityNotFoundException, which is not caught here.
     */
    private static final void bindVideoUrlClick(HomamUpAndLiveAdapter homamUpAndLiveAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(homamUpAndLiveAdapter, "this$0");

        if (Homam_Utils.INSTANCE.isNetworkAvailable(homamUpAndLiveAdapter.context)) {
            homamUpAndLiveAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homamUpAndLiveAdapter.livehomamlist.get(position).getVideoUrl())));
        } else {
            Toast.makeText(homamUpAndLiveAdapter.context, "Check your internet connection", 0).show();
        }
    }

    /**
     * Stores context and list as given; both must be non-null or the constructor throws at once.
     * prefs starts as a fresh Homam_SharedPreference.
     */
    public HomamUpAndLiveAdapter(Context context, ArrayList<Homam_Getlive_homam.LiveHomam> livehomamlist) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(livehomamlist, "livehomamlist");
        this.context = context;
        this.livehomamlist = livehomamlist;
        this.prefs = new Homam_SharedPreference();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView servicename = holder.getServicename();
        Homam_Getlive_homam.LiveHomam liveHomam = this.livehomamlist.get(position);
        Intrinsics.checkNotNull(liveHomam);
        servicename.setText(liveHomam.getLangTitle());
        TextView name = holder.getName();
        Homam_Getlive_homam.LiveHomam liveHomam2 = this.livehomamlist.get(position);
        Intrinsics.checkNotNull(liveHomam2);
        name.setText(liveHomam2.getName());

        Homam_Getlive_homam.LiveHomam liveHomamG = this.livehomamlist.get(position);
        Intrinsics.checkNotNull(liveHomamG);
        // The string built here only goes to standard output.
        String strH = TextHelpers.concat("service tilename : ", liveHomamG.getLangTitle());
        System.out.println((Object) strH);
        TextView eventdate = holder.getEventdate();
        
        Homam_Getlive_homam.LiveHomam liveHomamE = this.livehomamlist.get(position);

        Intrinsics.checkNotNull(liveHomamE);
        // The event-date field shows getEndDate.
        eventdate.setText(liveHomamE.getEndDate());
        TextView language = holder.getLanguage();
        Homam_Getlive_homam.LiveHomam liveHomamL = this.livehomamlist.get(position);
        Intrinsics.checkNotNull(liveHomamL);
        language.setText(liveHomamL.getLanguageName());
        TextView mobilenumber = holder.getMobilenumber();
        Homam_Getlive_homam.LiveHomam liveHomamWa = this.livehomamlist.get(position);
        Intrinsics.checkNotNull(liveHomamWa);
        mobilenumber.setText(liveHomamWa.getWaMobile());
        // 8 is View.GONE and 0 is View.VISIBLE: for every row the status, retry-payment and edit
        // views are removed from layout and fullview is shown.
        holder.getStauslay().setVisibility(8);
        
        holder.getRetrypaymentbutton().setVisibility(8);
        
        holder.getEditimg().setVisibility(8);
        
        holder.getFullview().setVisibility(0);

        String strUrlValue = this.livehomamlist.get(position).getVideoUrl();

        // A null or empty URL hides the link row.
        if (strUrlValue != null && !Intrinsics.areEqual(strUrlValue, "")) {
            holder.getUrllay().setVisibility(0);

            String url = this.livehomamlist.get(position).getVideoUrl();

            // The URL is read again and underlined across its full length, from index 0 to
            // content.length().
            SpannableString content = new SpannableString(url);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            holder.getVideourl().setText(content);
        } else {
            holder.getUrllay().setVisibility(8);
        }

        // Both listeners get this adapter and the position at bind time; if rows move without a
        // rebind, a click acts on whatever entry is at that index then.
        holder.itemView.setOnClickListener(new ProductPdfClickListener(this, position, 0));
        holder.getVideourl().setOnClickListener(new SamplePdfClickListener(this, position, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates homam_account_list with attachToRoot false, since RecyclerView adds the row
        // view itself; the parent still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_account_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "listview");

        return new ViewHolder(view);
    }

    /**
     * Public static entry point for the private bindCompleteTransactionClick, taking the adapter
     * as its first argument.
     */
    public static void openCompleteTransaction(HomamUpAndLiveAdapter adapter, int position, View view) {
        bindCompleteTransactionClick(adapter, position, view);
    }

    /**
     * Public static entry point for the private bindVideoUrlClick, with the same arguments.
     */
    public static void openVideoUrl(HomamUpAndLiveAdapter adapter, int position, View view) {
        bindVideoUrlClick(adapter, position, view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Row count is the list's current size, null entries included.
        return this.livehomamlist.size();
    }

    public final Homam_SharedPreference getPrefs() {
        return this.prefs;
    }

    /**
     * Rejects null; clicks after this write through the new preference object.
     */
    public final void setPrefs(Homam_SharedPreference homam_SharedPreference) {
        Intrinsics.checkNotNullParameter(homam_SharedPreference, "<set-?>");
        this.prefs = homam_SharedPreference;
    }
}
