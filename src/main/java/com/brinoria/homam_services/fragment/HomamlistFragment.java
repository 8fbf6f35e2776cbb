/*
 * Fragment that lists live homam entries in a vertical RecyclerView. A JSON array passed under the
 * "liveHomamlist" argument is deserialized with Gson into LiveHomam objects. That list is handed
 * to HomamUpAndLiveAdapter, and all of this happens each time the view is created.
 */
package com.brinoria.homam_services.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter;
import com.brinoria.homam_services.model.Homam_Getlive_homam;

import java.util.ArrayList;

public final class HomamlistFragment extends Fragment {
	private ArrayList<Homam_Getlive_homam.LiveHomam> livehomamlist = new ArrayList<>();
	public RecyclerView fragment_recycle;
	public HomamUpAndLiveAdapter homamliveadapter;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		@NonNull
		View view = inflater.inflate(R.layout.homam_fragment_homamlist, container, false);
		fragment_recycle = view.findViewById(R.id.fragment_recycle);
		Bundle arguments1 = requireArguments();
		String json = arguments1.getString("liveHomamlist");
		// The anonymous TypeToken subclass keeps the generic type, so Gson builds LiveHomam
		// objects instead of plain maps. If the key is absent, the JSON is null and fromJson
		// returns null, so the list field becomes null.
		ArrayList<Homam_Getlive_homam.LiveHomam> tempList = new Gson().fromJson(json, new TypeToken<ArrayList<Homam_Getlive_homam.LiveHomam>>() {}.getType());
		livehomamlist = tempList;
		// The adapter receives this same list reference. Calling setLivehomamlist later replaces
		// only the field, not the list the adapter is showing.
		homamliveadapter = new HomamUpAndLiveAdapter(requireActivity(), livehomamlist);
		// setHasFixedSize tells RecyclerView that adapter content changes do not change its own
		// size, so it can skip a full relayout on item updates.
		fragment_recycle.setHasFixedSize(true);
		fragment_recycle.setLayoutManager(new LinearLayoutManager(requireContext()));
		fragment_recycle.setAdapter(homamliveadapter);
		return view;
	}

	public final ArrayList<Homam_Getlive_homam.LiveHomam> getLivehomamlist() {
		return livehomamlist;
	}

	public final HomamUpAndLiveAdapter getHomamliveadapter() {
		return homamliveadapter;
	}

	public final RecyclerView getFragment_recycle() {
		return fragment_recycle;
	}

	public final void setFragment_recycle(RecyclerView fragment_recycle) {
		this.fragment_recycle = fragment_recycle;
	}

	public final void setHomamliveadapter(HomamUpAndLiveAdapter homamliveadapter) {
		this.homamliveadapter = homamliveadapter;
	}

	/**
	 * A replacement list is not shown until onCreateView runs again, and that call overwrites it
	 * with the parsed argument.
	 */
	public final void setLivehomamlist(ArrayList<Homam_Getlive_homam.LiveHomam> livehomamlist) {
		this.livehomamlist = livehomamlist;
	}
}
