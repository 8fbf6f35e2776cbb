/*
 * Click handler for one row of the service list. When the network is available, it saves the row's
 * name as fess_title and its id as progithar_type. These feed the key suffix that the OTP handlers
 * use. It then starts progithar_main. Without a network it only shows a toast.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.content.Intent;
import android.view.View;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.progithar.service_dia_fun.ServiceListAdapter;

public final class ServiceItemClickListener implements View.OnClickListener {
    public final int position;
    public final ServiceListAdapter adapter;

    public ServiceItemClickListener(ServiceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (CalendarUtils.isNetworkAvailable(adapter.context)) {
            // The row is looked up by the position captured when this listener was created.
            adapter.outer.preferences.putString(adapter.context, "fess_title", android.support.v4.media.TextHelpers.appendMapValue(adapter.items.get(position), "name", android.support.v4.media.TextHelpers.builderOf("")));
            adapter.outer.preferences.putString(adapter.context, "progithar_type", android.support.v4.media.TextHelpers.appendMapValue(adapter.items.get(position), "id", android.support.v4.media.TextHelpers.builderOf("")));
            Intent intent = new Intent(adapter.context, progithar_main.class);

            adapter.outer.startActivity(intent);
        } else {
            // No preferences change and no activity starts when there is no network.
            CalendarUtils.showCenteredToast(adapter.context, "कृपया अपना इंटरनेट कनेक्शन जांच करें ");
        }
    }
}
