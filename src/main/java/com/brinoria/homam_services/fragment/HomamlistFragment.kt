/*
 * Shows a vertical list of live homam entries. The list arrives as a JSON string under the
 * "liveHomamlist" argument, is parsed by Gson into LiveHomam objects, and is handed with the host
 * activity to HomamUpAndLiveAdapter, which the RecyclerView then displays.
 */
package com.brinoria.homam_services.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter
import com.brinoria.homam_services.model.Homam_Getlive_homam
import java.lang.reflect.Type
import java.util.ArrayList

class HomamlistFragment : Fragment() {
    lateinit var fragment_recycle: RecyclerView
    lateinit var homamliveadapter: HomamUpAndLiveAdapter
    var livehomamlist: ArrayList<Homam_Getlive_homam.LiveHomam> = ArrayList<Homam_Getlive_homam.LiveHomam>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.homam_fragment_homamlist, container, false)

        fragment_recycle = view.findViewById(R.id.fragment_recycle)

        val gson = Gson()
        val livehomam_list = requireArguments().getString("liveHomamlist")
        // An anonymous TypeToken subclass captures the full generic type, which a plain class
        // reference would lose to erasure, so Gson builds LiveHomam elements rather than generic
        // maps.
        var type: Type = object : TypeToken<ArrayList<Homam_Getlive_homam.LiveHomam>>() {}.type
        livehomamlist = gson.fromJson(livehomam_list, type)

        homamliveadapter = HomamUpAndLiveAdapter(requireActivity(), livehomamlist)
        // Declares that adapter changes will not alter the RecyclerView's own size, letting it
        // skip re-measuring.
        fragment_recycle.setHasFixedSize(true)
        fragment_recycle.layoutManager = LinearLayoutManager(requireContext())
        fragment_recycle.adapter = homamliveadapter


        return view


    }
}
