package com.brinoria.homam_services.activity;

import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter;
import com.brinoria.homam_services.model.Homam_Getlive_homam;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.HomamModule;
import stubserver.StubServer;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class Homam_Customer_accountTest {

    /** My bookings lists the user's bookings; a paid one opens its detail and downloads its invoice PDF; an unpaid one can be edited; the live list shows them. */
    @Test
    public void listsBookingsWithInvoiceAndEdit() throws Exception {
        StubServer.start();
        Phone.device();
        HomamModule.addService(Map.of("sid", "81", "services", "Chandi Homam", "lang_title", "Chandi Homam"));
        String paid = HomamModule.addBooking(Map.of("user_id", "901", "service_id", "81", "name", "Ravi", "txn_status", "TXN_SUCCESS"));
        HomamModule.addBooking(Map.of("user_id", "901", "service_id", "81", "name", "Sita"));
        new Homam_SharedPreference().putString(RuntimeEnvironment.getApplication(), "user_id", "901");

        Homam_Customer_account account = Robolectric.buildActivity(Homam_Customer_account.class,
                new Intent().putExtra("activity_from", "otp_activity")).setup().get();
        RecyclerView list = account.findViewById(R.id.customeraccount_recycle);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);  // the end's loading row goes when the next page answers
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(first, 0);
        assertEquals("Chandi Homam", ((TextView) first.itemView.findViewById(R.id.servicename)).getText().toString());
        assertEquals("Ravi", ((TextView) first.itemView.findViewById(R.id.names)).getText().toString());
        first.itemView.performClick();
        Intent detail = shadowOf(account).getNextStartedActivity();
        assertEquals(Homam_View_Completetrans.class.getName(), detail.getComponent().getClassName());

        Homam_View_Completetrans done = Robolectric.buildActivity(Homam_View_Completetrans.class, detail).setup().get();
        done.findViewById(R.id.downloadinvoice).performClick();
        File pdf = new File(done.getFilesDir(), "Brinoria/SriDiyaHomam/Invoice/" + paid + ".pdf");
        waitUntil(() -> shadowOf(done).peekNextStartedActivity() != null);
        assertTrue(pdf.exists());
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));

        RecyclerView.ViewHolder second = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(second, 1);
        assertEquals(android.view.View.VISIBLE, second.itemView.findViewById(R.id.editimg).getVisibility()); // unpaid: edit and retry offered
        second.itemView.findViewById(R.id.editimg).performClick();
        assertEquals(Homam_EditDetails.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        Homam_PaymentListActivity live = Robolectric.buildActivity(Homam_PaymentListActivity.class,
                new Intent().putExtra("activity_from", "home")).setup().get();
        com.google.android.material.tabs.TabLayout tabs = live.findViewById(R.id.tabLayout);
        waitUntil(() -> tabs.getTabCount() > 0);
        assertEquals(1, tabs.getTabCount());
    }

    /** A paid booking that is over, bound first, leaves its row holder able to open an active paid booking. */
    @Test
    public void expiredRowHolderStillOpensAnActiveBooking() throws Exception {
        StubServer.start();
        Phone.device();
        HomamModule.addService(Map.of("sid", "82", "services", "Kubera Homam", "lang_title", "Kubera Homam", "event_date", "2020-01-01"));
        HomamModule.addService(Map.of("sid", "83", "services", "Dhanvantari Homam", "lang_title", "Dhanvantari Homam", "event_date", "2099-01-01"));
        HomamModule.addBooking(Map.of("user_id", "902", "service_id", "82", "name", "Ravi", "txn_status", "TXN_SUCCESS"));
        HomamModule.addBooking(Map.of("user_id", "902", "service_id", "83", "name", "Sita", "txn_status", "TXN_SUCCESS"));
        new Homam_SharedPreference().putString(RuntimeEnvironment.getApplication(), "user_id", "902");

        Homam_Customer_account account = Robolectric.buildActivity(Homam_Customer_account.class,
                new Intent().putExtra("activity_from", "otp_activity")).setup().get();
        RecyclerView list = account.findViewById(R.id.customeraccount_recycle);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        list.getAdapter().bindViewHolder(row, 1);
        assertTrue(row.itemView.isEnabled()); // a disabled row ignores the user's taps
        row.itemView.performClick();
        Intent detail = shadowOf(account).getNextStartedActivity();
        assertEquals(Homam_View_Completetrans.class.getName(), detail.getComponent().getClassName());
    }

    /** The live list shows a booking's video link; a booking without one hides the link row. */
    @Test
    public void liveListShowsTheVideoLink() {
        Phone.device();
        Homam_Getlive_homam.LiveHomam withVideo = new Homam_Getlive_homam.LiveHomam();
        withVideo.setVideoUrl("https://video.example/homam/81");
        ArrayList<Homam_Getlive_homam.LiveHomam> bookings = new ArrayList<>();
        bookings.add(withVideo);
        bookings.add(new Homam_Getlive_homam.LiveHomam()); // its answer had no video_url
        HomamUpAndLiveAdapter adapter = new HomamUpAndLiveAdapter(RuntimeEnvironment.getApplication(), bookings);
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        HomamUpAndLiveAdapter.ViewHolder row = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(android.view.View.VISIBLE, row.itemView.findViewById(R.id.urllay).getVisibility());
        assertEquals("https://video.example/homam/81", ((TextView) row.itemView.findViewById(R.id.videourl)).getText().toString());
        adapter.bindViewHolder(row, 1);
        assertEquals(android.view.View.GONE, row.itemView.findViewById(R.id.urllay).getVisibility());
    }

    /** A booking's detail and edit screens add a family member whose fields include a number field. */
    @Test
    public void detailAndEditAddAMemberWithANumberField() throws Exception {
        StubServer.start();
        Phone.device();
        HomamModule.addService(Map.of("sid", "84", "services", "Vastu Homam", "lang_title", "Vastu Homam"));
        HomamModule.addField("user", "841", "Name", "name", "text");
        HomamModule.addField("family", "842", "Member name", "member_name", "text");
        HomamModule.addField("family", "843", "Age", "age", "number");
        Homam_SharedPreference prefs = new Homam_SharedPreference();
        android.content.Context app = RuntimeEnvironment.getApplication();
        prefs.putString(app, "usersid", "903");
        prefs.putString(app, "service", "84");
        prefs.putString(app, "postid", HomamModule.addBooking(Map.of("user_id", "903", "service_id", "84", "name", "Ravi")));
        try {
            for (Class<? extends Activity> screen : List.of(Homam_View_Completetrans.class, Homam_EditDetails.class)) {
                Activity shown = Robolectric.buildActivity(screen, new Intent().putExtra("activity_from", "pay")).setup().get();
                ViewGroup user = shown.findViewById(R.id.dynamicuserdetails);
                waitUntil(() -> user.getChildCount() > 0);
                assertEquals(screen.getSimpleName(), 1, Homam_SecondUser_DetailsTest.addMember(shown, "30"));
            }
        } finally {
            HomamModule.removeFields("841", "842", "843");
        }
    }
}
