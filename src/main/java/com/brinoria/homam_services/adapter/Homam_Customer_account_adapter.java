/*
 * Shows a scrolling list of customer bookings, one card per Homam_Get_Customermodel, with a
 * progress-bar row for each null entry in the list. The constructor attaches a scroll listener to
 * the RecyclerView that calls the owner's Homam_OnLoadMoreListener when the user nears the end.
 * After that, isLoading blocks further calls until the owner calls setLoaded(false).
 * onBindViewHolder picks a status badge and shows or hides the edit, retry and expired views from
 * the row's txnStatus and end-date flag. Each of the three click handlers checks the network,
 * writes the row's fields to Homam_SharedPreference under fixed keys and then starts another
 * activity.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.Homam_OnLoadMoreListener;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homam_EditDetails;
import com.brinoria.homam_services.activity.Homam_Payment_Activity;
import com.brinoria.homam_services.activity.Homam_View_Completetrans;
import com.brinoria.homam_services.model.Homam_Get_Customermodel;

import java.io.PrintStream;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both row kinds share this adapter, and getItemViewType tells them apart by whether the list slot
 * holds an object or null.
 */
public final class Homam_Customer_account_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Set by the owner through setOnLoadMoreListener; while it is null, scrolling near the end
    * still sets isLoading without asking for anything.
    */
   private Homam_OnLoadMoreListener mOnLoadMoreListener;
   /**
    * Set to true by the scroll listener right after a load-more request, and cleared only through
    * setLoaded, so each approach to the end triggers at most one request until then.
    */
   private boolean isLoading;
   /**
    * The number of items from the end at which the next page is requested; fixed at 5 in the
    * constructor.
    */
   private final int visibleThreshold;
   /**
    * Holds the last visible item position, refreshed on every scroll event and read only by the
    * threshold check.
    */
   private int lastVisibleItem;
   /**
    * Holds the layout manager's item count, refreshed on every scroll event.
    */
   private int totalItemCount;
   /**
    * View type used for non-null rows; it is set to 1 in the constructor.
    */
   private final int VIEW_TYPE_ITEM;
   /**
    * Never assigned in the shown code, so it keeps the int default 0, and null slots report view
    * type 0.
    */
   private int VIEW_TYPE_LOADING;
   private Context mctx;
   /**
    * The list is used as given, not copied, so entries the owner adds to it, including null
    * loading placeholders, show up after the owner notifies the adapter.
    */
   private ArrayList<Homam_Get_Customermodel> customerlist;
   private String url;
   /**
    * Wrapper used by every click handler to store the tapped row's fields before another activity
    * is launched.
    */
   private Homam_SharedPreference prefs;

   /**
    * The RecyclerView must already have a LinearLayoutManager when the adapter is built, because
    * it is read and cast once here and the scroll listener keeps that reference.
    */
   public Homam_Customer_account_adapter(Context mctx, ArrayList<Homam_Get_Customermodel> customerlist, RecyclerView recycle) {
      super();
      Intrinsics.checkNotNullParameter(mctx, "mctx");
      Intrinsics.checkNotNullParameter(customerlist, "customerlist");
      Intrinsics.checkNotNullParameter(recycle, "recycle");
      this.mctx = mctx;
      this.customerlist = customerlist;
      this.VIEW_TYPE_ITEM = 1;
      this.visibleThreshold = 5;
      this.url = "";
      this.prefs = new Homam_SharedPreference();
      // Cast once and captured by the listener below; the cast throws ClassCastException for
      // another LayoutManager type, and the later checkNotNull throws on scroll if none was set.
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recycle.getLayoutManager();
      // Asks for the next page once the last visible item comes within visibleThreshold of the end
      recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onScrolled(recyclerView, dx, dy);
            Homam_Customer_account_adapter adapter = Homam_Customer_account_adapter.this;
            RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) linearLayoutManager;
            Intrinsics.checkNotNull(layoutManager);
            // Both values are read fresh on each scroll, so the check below always uses the
            // current count, including any placeholder rows.
            adapter.totalItemCount = layoutManager.getItemCount();
            Homam_Customer_account_adapter outer = Homam_Customer_account_adapter.this;
            outer.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            // For example, with 20 items and the last visible position at 15, 20 <= 15 + 5 holds
            // and a page is requested; at position 14, 20 <= 19 fails and nothing happens.
            if (!Homam_Customer_account_adapter.this.isLoading && Homam_Customer_account_adapter.this.totalItemCount <= Homam_Customer_account_adapter.this.lastVisibleItem + Homam_Customer_account_adapter.this.visibleThreshold) {
               if (Homam_Customer_account_adapter.this.mOnLoadMoreListener != null) {
                  Homam_OnLoadMoreListener listener = Homam_Customer_account_adapter.this.mOnLoadMoreListener;
                  Intrinsics.checkNotNull(listener);
                  listener.onLoadMore();
                  Log.e("loadmore", "onScrolled: ");
               }

               // Set even when no listener is registered, so later scrolls do nothing until
               // setLoaded(false) is called.
               Homam_Customer_account_adapter.this.isLoading = true;
            }

         }
      });
   }

   /**
    * Edit handler. With the network up, it stores the tapped row's post id, mobile number, user
    * id, service id, amount id and language, then opens Homam_EditDetails marked as coming from
    * the customer account view. Without the network it only shows a toast.
    */
   private static final void openEditDetails(Homam_Customer_account_adapter this$0, int position, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (Homam_Utils.INSTANCE.isNetworkAvailable(this$0.mctx)) {
         Intent intent = new Intent(this$0.mctx, Homam_EditDetails.class);
         Homam_SharedPreference prefs = this$0.prefs;
         Context context = this$0.mctx;
         // The row is looked up again by the position captured at bind time before each write, so
         // the list must still hold a non-null model at that index; otherwise get throws or
         // checkNotNull fails.
         Object item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "postid", ((Homam_Get_Customermodel)item).getPostId());
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "mobilenumber", ((Homam_Get_Customermodel)item).getWaMobile());
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "usersid", ((Homam_Get_Customermodel)item).getUserId());
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "service", ((Homam_Get_Customermodel)item).getServiceId());
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "amount_id", ((Homam_Get_Customermodel)item).getSAmt());
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "language", ((Homam_Get_Customermodel)item).getLang());
         // The extra tells the launched screen which screen started it; the value is a fixed
         // string.
         intent.putExtra("activity_from", "customeraccount_view");
         this$0.mctx.startActivity(intent);
      } else {
         Toast.makeText(this$0.mctx, "Check your internet connection", Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Retry-payment handler. It puts the event date and language name in the Intent as extras, and
    * stores post id, service id, amount, callback URL, service title, user id, last pay id and
    * amount id under fixed keys. Then it opens Homam_Payment_Activity.
    */
   private static final void openPaymentScreen(Homam_Customer_account_adapter this$0, int position, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (Homam_Utils.INSTANCE.isNetworkAvailable(this$0.mctx)) {
         Intent intent = new Intent(this$0.mctx, Homam_Payment_Activity.class);
         // Marks the launch as coming from this adapter through a fixed extra key and value.
         intent.putExtra("customeraccount", "customeraccountadapter");
         Object item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         intent.putExtra("endDate", ((Homam_Get_Customermodel)item).getEventDate());
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         intent.putExtra("languageName", ((Homam_Get_Customermodel)item).getLanguageName());
         Homam_SharedPreference prefs = this$0.prefs;
         Context context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "postid", ((Homam_Get_Customermodel)item).getPostId());
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "serviceid", ((Homam_Get_Customermodel)item).getServiceId());
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         PrintStream out = System.out;
         // stringPlus joins its two arguments in order, so the amount is printed first and the
         // label follows it.
         out.println(Intrinsics.stringPlus(((Homam_Get_Customermodel)item).getAmount(), "==amount : "));
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "amount", ((Homam_Get_Customermodel)item).getAmount());
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "callbackurl", ((Homam_Get_Customermodel)item).getCallbackUrl());
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "servicename", ((Homam_Get_Customermodel)item).getLangTitle());
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "usersid", ((Homam_Get_Customermodel)item).getUserId());
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         // The row's pay id is stored under the key lastpayid.
         prefs.putString(context, "lastpayid", ((Homam_Get_Customermodel)item).getPayId());
         prefs = this$0.prefs;
         context = this$0.mctx;
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         prefs.putString(context, "amount_id", ((Homam_Get_Customermodel)item).getSAmt());
         item = this$0.customerlist.get(position);
         Intrinsics.checkNotNull(item);
         out = System.out;
         out.println(Intrinsics.stringPlus(((Homam_Get_Customermodel)item).getSAmt(), "==amountid : "));
         // Starts the activity only after all the preference writes above have been made.
         this$0.mctx.startActivity(intent);
      } else {
         Toast.makeText(this$0.mctx, "Check your internet connection", Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Row-tap handler. It acts only when the status captured at bind time equals TXN_SUCCESS and
    * the network is up. In that case it passes the invoice PDF value as an extra, stores post id,
    * mobile, user id and service id, and opens Homam_View_Completetrans.
    */
   private static final void openCompletedTransaction(Homam_Customer_account_adapter this$0, String txnStatus, int position, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (Homam_Utils.INSTANCE.isNetworkAvailable(this$0.mctx)) {
         // Any other status, including null, does nothing at all, with no toast, even though the
         // network check passed.
         if (Intrinsics.areEqual(txnStatus, "TXN_SUCCESS")) {
            Intent intent = new Intent(this$0.mctx, Homam_View_Completetrans.class);
            intent.putExtra("activity_from", "complete_trans");
            Object item = this$0.customerlist.get(position);
            Intrinsics.checkNotNull(item);
            intent.putExtra("invoicepdf", ((Homam_Get_Customermodel)item).getInvoicePdf());
            Homam_SharedPreference prefs = this$0.prefs;
            Context context = this$0.mctx;
            item = this$0.customerlist.get(position);
            Intrinsics.checkNotNull(item);
            prefs.putString(context, "postid", ((Homam_Get_Customermodel)item).getPostId());
            prefs = this$0.prefs;
            context = this$0.mctx;
            item = this$0.customerlist.get(position);
            Intrinsics.checkNotNull(item);
            prefs.putString(context, "mobilenumber", ((Homam_Get_Customermodel)item).getWaMobile());
            prefs = this$0.prefs;
            context = this$0.mctx;
            item = this$0.customerlist.get(position);
            Intrinsics.checkNotNull(item);
            prefs.putString(context, "usersid", ((Homam_Get_Customermodel)item).getUserId());
            prefs = this$0.prefs;
            context = this$0.mctx;
            item = this$0.customerlist.get(position);
            Intrinsics.checkNotNull(item);
            prefs.putString(context, "service", ((Homam_Get_Customermodel)item).getServiceId());
            this$0.mctx.startActivity(intent);
         }
      } else {
         Toast.makeText(this$0.mctx, "Check your internet connection", Toast.LENGTH_SHORT).show();
      }

   }

   @Override
   public int getItemViewType(int position) {
      // A null entry marks a loading placeholder, and any non-null entry is a normal row.
      return this.customerlist.get(position) != null ? this.VIEW_TYPE_ITEM : this.VIEW_TYPE_LOADING;
   }

   /**
    * Holders are recycled, so every visibility, alpha and enabled state that a status branch may
    * change must be set again on each bind; otherwise a reused card keeps the previous row's look.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      PrintStream out;
      // A placeholder only needs its spinner set to indeterminate; it has no data or listeners.
      if (holder instanceof Homam_Customer_account_adapter.ViewHolderLoading) {
         ((Homam_Customer_account_adapter.ViewHolderLoading)holder).getProgressbar().setIndeterminate(true);
         Log.i("progress", "onBindViewHolder: ");
      } else if (holder instanceof Homam_Customer_account_adapter.ViewHolderRow) {
         // Re-enables the card, and the edit and retry views are shown by default below, because
         // the expired-success branch further down disables them on a recycled holder.
         holder.itemView.setEnabled(true);
         ((Homam_Customer_account_adapter.ViewHolderRow)holder).getRetrypaymentbutton().setVisibility(View.VISIBLE);
         ((Homam_Customer_account_adapter.ViewHolderRow)holder).getEditimg().setVisibility(View.VISIBLE);
         ((Homam_Customer_account_adapter.ViewHolderRow)holder).getName().setText(((Homam_Get_Customermodel)this.customerlist.get(position)).getName());
         ((Homam_Customer_account_adapter.ViewHolderRow)holder).getServicename().setText(((Homam_Get_Customermodel)this.customerlist.get(position)).getLangTitle());
         out = System.out;
         out.println(Intrinsics.stringPlus(((Homam_Get_Customermodel)this.customerlist.get(position)).getLangTitle(), "service tilename : "));
         ((Homam_Customer_account_adapter.ViewHolderRow)holder).getEventdate().setText(((Homam_Get_Customermodel)this.customerlist.get(position)).getEventDate());
         ((Homam_Customer_account_adapter.ViewHolderRow)holder).getLanguage().setText(((Homam_Get_Customermodel)this.customerlist.get(position)).getLanguageName());
         ((Homam_Customer_account_adapter.ViewHolderRow)holder).getMobilenumber().setText(((Homam_Get_Customermodel)this.customerlist.get(position)).getWaMobile());
         // txnStatus drives both the badge and the visibility rules below; a null status skips the
         // switch and falls into the final else of each following chain.
         String txnStatus = ((Homam_Get_Customermodel)this.customerlist.get(position)).getTxnStatus();
         if (txnStatus != null) {
            // The switch uses String.hashCode, and each case confirms the match with equals, so
            // only the exact strings PENDING, TXN_SUCCESS and TXN_FAILURE change the badge. Any
            // other value leaves the badge text and color from whatever was last bound to this
            // holder.
            switch(txnStatus.hashCode()) {
            case 35394935:
               if (txnStatus.equals("PENDING")) {
                  ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFailure().setCardBackgroundColor(Color.parseColor("#0047B1"));
                  ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFailuretext().setText("PENDING");
                  ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFullview().setVisibility(View.GONE);
               }
               break;
            case 1228132078:
               if (txnStatus.equals("TXN_SUCCESS")) {
                  ((Homam_Customer_account_adapter.ViewHolderRow)holder).getEditimg().setVisibility(View.GONE);
                  ((Homam_Customer_account_adapter.ViewHolderRow)holder).getRetrypaymentbutton().setVisibility(View.GONE);
                  ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFailure().setCardBackgroundColor(Color.parseColor("#006400"));
                  ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFailuretext().setText("SUCCESS");
               }
               break;
            case 2008727669:
               if (txnStatus.equals("TXN_FAILURE")) {
                  ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFailure().setCardBackgroundColor(Color.parseColor("#E80E2F"));
                  ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFailuretext().setText("FAILURE");
                  ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFullview().setVisibility(View.GONE);
               }
            }
         }

         // A flag of "1" with a failed payment shows the retry and edit views; "1" with success
         // shows fullview; every other combination hides retry and edit. For example, a PENDING
         // row with flag "1" lands in the final else, so both buttons are hidden.
         if (Intrinsics.areEqual(((Homam_Get_Customermodel)this.customerlist.get(position)).getEndDateHomam(), "1") && Intrinsics.areEqual(txnStatus, "TXN_FAILURE")) {
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getRetrypaymentbutton().setVisibility(View.VISIBLE);
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getEditimg().setVisibility(View.VISIBLE);
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFullview().setVisibility(View.GONE);
         } else if (Intrinsics.areEqual(((Homam_Get_Customermodel)this.customerlist.get(position)).getEndDateHomam(), "1") && Intrinsics.areEqual(txnStatus, "TXN_SUCCESS")) {
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getRetrypaymentbutton().setVisibility(View.GONE);
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getEditimg().setVisibility(View.GONE);
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFullview().setVisibility(View.VISIBLE);
         } else {
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getRetrypaymentbutton().setVisibility(View.GONE);
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getEditimg().setVisibility(View.GONE);
         }

         // An end date flag of "0" marks the homam as expired
         if (Intrinsics.areEqual(((Homam_Get_Customermodel)this.customerlist.get(position)).getEndDateHomam(), "0") && Intrinsics.areEqual(txnStatus, "TXN_SUCCESS")) {
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFullview().setVisibility(View.GONE);
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFull_card().setAlpha(0.5F);
            // In this expired-success case the card is dimmed to half alpha and disabled, so a tap
            // on it does not reach the click listener set below. Retry and edit were already
            // hidden by the chain above.
            holder.itemView.setEnabled(false);
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getExpired().setVisibility(View.VISIBLE);
         } else if (Intrinsics.areEqual(((Homam_Get_Customermodel)this.customerlist.get(position)).getEndDateHomam(), "0") && Intrinsics.areEqual(txnStatus, "TXN_FAILURE")) {
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getRetrypaymentbutton().setVisibility(View.GONE);
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getEditimg().setVisibility(View.GONE);
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFull_card().setAlpha(0.5F);
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getExpired().setVisibility(View.VISIBLE);
         } else {
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getFull_card().setAlpha(1.0F);
            ((Homam_Customer_account_adapter.ViewHolderRow)holder).getExpired().setVisibility(View.GONE);
         }

         ((Homam_Customer_account_adapter.ViewHolderRow)holder).getEditimg().setOnClickListener(view -> openEditDetails(this, position, view));
         ((Homam_Customer_account_adapter.ViewHolderRow)holder).getRetrypaymentbutton().setOnClickListener(view -> openPaymentScreen(this, position, view));
         // All three lambdas capture position and txnStatus as they were at this bind, and they
         // replace the listeners from any earlier bind of this holder.
         holder.itemView.setOnClickListener(view -> openCompletedTransaction(this, txnStatus, position, view));
      }

   }

   /**
    * Inflates a booking card for VIEW_TYPE_ITEM and a progress-bar row for VIEW_TYPE_LOADING. Any
    * other viewType leaves vh null, and checkNotNull then throws NullPointerException.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RecyclerView.ViewHolder vh = null;
      if (viewType == this.VIEW_TYPE_ITEM) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_account_list, parent, false);
         vh = new Homam_Customer_account_adapter.ViewHolderRow(view);
      } else if (viewType == this.VIEW_TYPE_LOADING) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_progressbar_loading, parent, false);
         vh = new Homam_Customer_account_adapter.ViewHolderLoading(view);
      }

      Intrinsics.checkNotNull(vh);
      return vh;
   }

   /**
    * Returns the same list object the adapter displays, so changes made through it appear only
    * after the owner notifies the adapter.
    */
   public final ArrayList<Homam_Get_Customermodel> getCustomerlist() {
      return this.customerlist;
   }

   @Override
   public int getItemCount() {
      // The count includes null placeholder entries, which is how loading rows get a position.
      return this.customerlist.size();
   }

   public final Homam_SharedPreference getPrefs() {
      return this.prefs;
   }

   public final String getUrl() {
      return this.url;
   }

   /**
    * Replaces the backing list without any notify call; the owner must refresh the adapter
    * afterwards.
    */
   public final void setCustomerlist(ArrayList<Homam_Get_Customermodel> customerlist) {
      Intrinsics.checkNotNullParameter(customerlist, "<set-?>");
      this.customerlist = customerlist;
   }

   /**
    * Writes the argument straight into isLoading, so passing false lets the scroll listener
    * request another page and passing true blocks it.
    */
   public final void setLoaded(boolean loaded) {
      this.isLoading = loaded;
   }

   /**
    * Passing null turns off the callback, but the scroll listener still sets isLoading.
    */
   public final void setOnLoadMoreListener(Homam_OnLoadMoreListener onLoadMoreListener) {
      this.mOnLoadMoreListener = onLoadMoreListener;
   }

   public final void setPrefs(Homam_SharedPreference prefs) {
      Intrinsics.checkNotNullParameter(prefs, "<set-?>");
      this.prefs = prefs;
   }

   public final void setUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "<set-?>");
      this.url = url;
   }

   /**
    * Holds the views of one booking card, looked up once when the holder is created and reused on
    * every bind.
    */
   public static final class ViewHolderRow extends RecyclerView.ViewHolder {
      private TextView name;
      private TextView servicename;
      private TextView eventdate;
      private TextView language;
      private TextView mobilenumber;
      private CardView retrypaymentbutton;
      private CardView editimg;
      private TextView failuretext;
      private CardView failure;
      private CardView fullview;
      private CardView full_card;
      private CardView expired;

      /**
       * Each view is looked up by its id in the inflated card layout; if an id is missing,
       * checkNotNullExpressionValue throws at creation time, not at bind time.
       */
      public ViewHolderRow(View itemView) {
         super(itemView);
         Intrinsics.checkNotNull(itemView);
         View view = this.itemView.findViewById(R.id.names);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.names)");
         this.name = (TextView)view;
         view = this.itemView.findViewById(R.id.servicename);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.servicename)");
         this.servicename = (TextView)view;
         view = this.itemView.findViewById(R.id.eventdate);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.eventdate)");
         this.eventdate = (TextView)view;
         view = this.itemView.findViewById(R.id.language);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.language)");
         this.language = (TextView)view;
         view = this.itemView.findViewById(R.id.mobilenumber);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.mobilenumber)");
         this.mobilenumber = (TextView)view;
         view = this.itemView.findViewById(R.id.retrypaymentbutton);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.retrypaymentbutton)");
         this.retrypaymentbutton = (CardView)view;
         view = this.itemView.findViewById(R.id.editimg);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.editimg)");
         this.editimg = (CardView)view;
         view = this.itemView.findViewById(R.id.failuretext);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.failuretext)");
         this.failuretext = (TextView)view;
         view = this.itemView.findViewById(R.id.failure);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.failure)");
         this.failure = (CardView)view;
         view = this.itemView.findViewById(R.id.fullview);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.fullview)");
         this.fullview = (CardView)view;
         view = this.itemView.findViewById(R.id.full_card);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.full_card)");
         this.full_card = (CardView)view;
         view = this.itemView.findViewById(R.id.expired);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.expired)");
         this.expired = (CardView)view;
      }

      /**
       * Edit control; onBindViewHolder shows or hides it per row and attaches the edit handler to
       * it.
       */
      public final CardView getEditimg() {
         return this.editimg;
      }

      public final TextView getEventdate() {
         return this.eventdate;
      }

      /**
       * Expired marker, made visible only for rows whose end-date flag is "0" with a success or
       * failure status.
       */
      public final CardView getExpired() {
         return this.expired;
      }

      /**
       * Badge card whose background color shows the transaction status.
       */
      public final CardView getFailure() {
         return this.failure;
      }

      public final TextView getFailuretext() {
         return this.failuretext;
      }

      /**
       * Outer card that onBindViewHolder dims to alpha 0.5 for expired rows and resets to 1.0
       * otherwise.
       */
      public final CardView getFull_card() {
         return this.full_card;
      }

      /**
       * Extra view that is shown only when the end-date flag is "1" and the payment succeeded. It
       * is hidden in several other branches and is never reset at the start of a bind.
       */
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

      /**
       * Retry control that opens the payment screen when tapped.
       */
      public final CardView getRetrypaymentbutton() {
         return this.retrypaymentbutton;
      }

      public final TextView getServicename() {
         return this.servicename;
      }

      /**
       * The setters let the fields be replaced after construction, and each rejects null through
       * checkNotNullParameter.
       */
      public final void setEditimg(CardView editimg) {
         Intrinsics.checkNotNullParameter(editimg, "<set-?>");
         this.editimg = editimg;
      }

      public final void setEventdate(TextView eventdate) {
         Intrinsics.checkNotNullParameter(eventdate, "<set-?>");
         this.eventdate = eventdate;
      }

      public final void setExpired(CardView expired) {
         Intrinsics.checkNotNullParameter(expired, "<set-?>");
         this.expired = expired;
      }

      public final void setFailure(CardView failure) {
         Intrinsics.checkNotNullParameter(failure, "<set-?>");
         this.failure = failure;
      }

      public final void setFailuretext(TextView failuretext) {
         Intrinsics.checkNotNullParameter(failuretext, "<set-?>");
         this.failuretext = failuretext;
      }

      public final void setFull_card(CardView full_card) {
         Intrinsics.checkNotNullParameter(full_card, "<set-?>");
         this.full_card = full_card;
      }

      public final void setFullview(CardView fullview) {
         Intrinsics.checkNotNullParameter(fullview, "<set-?>");
         this.fullview = fullview;
      }

      public final void setLanguage(TextView language) {
         Intrinsics.checkNotNullParameter(language, "<set-?>");
         this.language = language;
      }

      public final void setMobilenumber(TextView mobilenumber) {
         Intrinsics.checkNotNullParameter(mobilenumber, "<set-?>");
         this.mobilenumber = mobilenumber;
      }

      public final void setName(TextView name) {
         Intrinsics.checkNotNullParameter(name, "<set-?>");
         this.name = name;
      }

      public final void setRetrypaymentbutton(CardView retrypaymentbutton) {
         Intrinsics.checkNotNullParameter(retrypaymentbutton, "<set-?>");
         this.retrypaymentbutton = retrypaymentbutton;
      }

      public final void setServicename(TextView servicename) {
         Intrinsics.checkNotNullParameter(servicename, "<set-?>");
         this.servicename = servicename;
      }
   }

   /**
    * Holder for the loading placeholder row, created for view types equal to VIEW_TYPE_LOADING.
    */
   public static final class ViewHolderLoading extends RecyclerView.ViewHolder {
      private ProgressBar progressbar;

      /**
       * Looks up the progress bar once; it throws if the loading layout has no view with that id.
       */
      public ViewHolderLoading(View itemView) {
         super(itemView);
         Intrinsics.checkNotNull(itemView);
         View view = this.itemView.findViewById(R.id.progressBar);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.progressBar)");
         this.progressbar = (ProgressBar)view;
      }

      public final ProgressBar getProgressbar() {
         return this.progressbar;
      }

      public final void setProgressbar(ProgressBar progressbar) {
         Intrinsics.checkNotNullParameter(progressbar, "<set-?>");
         this.progressbar = progressbar;
      }
   }
}
