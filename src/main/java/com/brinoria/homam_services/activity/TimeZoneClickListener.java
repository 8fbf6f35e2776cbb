/*
 * Dispatches a row click by kind, passing the row position and an extra object. Kinds 0 and 3 go
 * to handlers on other classes, kind 1 toggles a time zone row here, and any other value does
 * nothing. The toggle keeps three things in step: the time_zoness table, the owner's tempList of
 * selected ids, and the adapter's zones row, whose map is replaced by a new one with zoon_chk set
 * to '1' or '0'. It also sets Clock_Activity.needsRefresh to 1.
 */
package com.brinoria.homam_services.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Filter_Time_Zone;

import java.util.HashMap;

import brinoria.diya_library.activity.DiyaMyOrder;

import app.util.CalendarUtils;

/**
 * Click listener for list rows; {@code kind} selects the handler, which gets the
 * row {@code position} and an extra object.
 */
public final class TimeZoneClickListener
        implements android.view.View.OnClickListener {

    public final Object holder;
    public final int position;
    public final Object extra;
    public final int kind;

    /**
     * The two constructors take their arguments in different orders but fill the same four fields;
     * this one takes both objects untyped.
     */
    public TimeZoneClickListener(int position, int kind, Object holder, Object extra) {
        this.kind = kind;
        this.holder = holder;
        this.extra = extra;
        this.position = position;
    }

    public TimeZoneClickListener(RecyclerView.Adapter adapter, int position, AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.holder = adapter;
        this.position = position;
        this.extra = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // holder and extra must match the types each case casts to.
        switch (kind) {
            case 0: Homam_SecondUser_Details.onMemberClick((Homam_SecondUser_Details)holder, (java.util.HashMap)extra, position, v); break;
            case 1: onItemClicked((Filter_Time_Zone.TimeZoneAdapter)holder, (android.widget.CheckBox)extra, position, v); break;
            case 3: DiyaMyOrder.RecyclerViewAdapter.onItemClick((DiyaMyOrder.RecyclerViewAdapter)holder, position, (DiyaMyOrder)extra, v); break;
        }
    }

    /** Toggles the selection of a time zone row and stores it, allowing at most 10 selections. */
    static void onItemClicked(Filter_Time_Zone.TimeZoneAdapter self, android.widget.CheckBox extraCheck, int position, android.view.View view) {
        CalendarUtils.hideKeyboard(self.owner, view);
        // The refresh flag is set before the limit check, so it is set even when a selection is
        // refused.
        Clock_Activity.needsRefresh = 1;
        CompoundButton checkBox = (CheckBox)view.findViewById(R.id.chkSelect);
        if (!checkBox.isChecked()) {
            // tempList counts the current selections. With 10 already chosen, the click is refused
            // and the extra checkbox is cleared; with 9, it goes ahead and the count becomes 10.
            if (self.owner.tempList.size() >= 10) {
                CalendarUtils.showCenteredToast(self.owner, "आप केवल 10 Time Zone - ही चुन सकते हैं।");
                extraCheck.setChecked(false);
            } else {
                checkBox.setChecked(true);
                HashMap<String, Object> map = new HashMap<>();
                map.put("zoon_id", self.zones.get(position).get("zoon_id").toString());
                map.put("zoon_gmt", self.zones.get(position).get("zoon_gmt").toString());
                map.put("zoon_chk", "1");
                // The id is written to the database and added to tempList before the row map is
                // replaced, so both record the new selection.
                self.owner.database.execSQL("INSERT INTO time_zoness(zoon_id) values (?);",
                        new Object[]{self.zones.get(position).get("zoon_id").toString()});
                self.owner.tempList.add(self.zones.get(position).get("zoon_id").toString());
                // Removing and then adding at the same index replaces the row map in place and
                // keeps the list order.
                self.zones.remove(position);
                self.zones.add(position, map);
                self.owner.replaceZone(self.zones.get(position).get("zoon_id").toString(), map);
            }
        } else {
            checkBox.setChecked(false);
            HashMap<String, Object> map = new HashMap<>();
            map.put("zoon_id", self.zones.get(position).get("zoon_id").toString());
            map.put("zoon_gmt", self.zones.get(position).get("zoon_gmt").toString());
            map.put("zoon_chk", "0");
            // Deletes every row with this id from time_zoness.
            self.owner.database.execSQL("delete from time_zoness where zoon_id = ?",
                    new Object[]{self.zones.get(position).get("zoon_id").toString()});
            // The argument is a String, so this removes the first matching id by value, not by
            // index.
            self.owner.tempList.remove(self.zones.get(position).get("zoon_id").toString());
            self.zones.remove(position);
            self.zones.add(position, map);
            self.owner.replaceZone(self.zones.get(position).get("zoon_id").toString(), map);
        }
    }
}
