/*
 * Lists saved rebar records of one bar type from the LitePal database and opens RebarShowActivity
 * for a tapped record. create stores an integer type in the arguments, and initParameters maps it
 * to the barType string used as the database filter. loadData reads the lateinit adapter, so
 * onViewCreated must run first. The list reloads on every resume and each time the fragment is
 * shown again after being hidden.
 */
package com.zalvavio.gangguannumberlib.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valrotia.base.util.DecorationMyItem
import com.valrotia.base.view.BaseNoNetFragment
import com.zalvavio.gangguannumberlib.R
import com.zalvavio.gangguannumberlib.activity.RebarShowActivity
import com.zalvavio.gangguannumberlib.adapter.PointListAdapter
import com.zalvavio.gangguannumberlib.bean.RebarSaveBean
import com.zalvavio.gangguannumberlib.databinding.FragmentPointBinding
import org.litepal.LitePal

//打点表
class PointListFragment : BaseNoNetFragment<FragmentPointBinding>() {

    private lateinit var adapter: PointListAdapter
    /**
     * Stays at "0" when the fragment has no arguments.
     */
    var barType = "0"

    companion object {
        @JvmStatic fun create(type: Int): PointListFragment {
            val args =  Bundle()
            args.putInt("type", type)
            val fragment =  PointListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_point
    }

    override fun initParameters() {
        super.initParameters()
        val b = arguments
        if (b != null) {
            // getInt returns 0 for a missing key. The mapping is not the identity: create(1) gives
            // "3" and create(6) gives "5", while type 2 or any value above 8 falls through to "1".
            b.getInt("type").let {
                when (it) {
                    0 -> barType = "0"
                    1 -> barType = "3"
                    3 -> barType = "4"
                    4 -> barType = "6"
                    5 -> barType = "7"
                    6 -> barType = "5"
                    7 -> barType = "2"
                    8 -> barType = "8"
                    else -> barType = "1"
                }
            }
        }

    }

    override fun onViewCreated() {
        adapter = PointListAdapter(R.layout.item_list_point,requireActivity()) {
            val intent = Intent(requireActivity(), RebarShowActivity::class.java)
            intent.putExtra("bean",it)
            startActivity(intent)
        }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.addItemDecoration(
            DecorationMyItem(10,10, 10, 10)
        )
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            loadData()
        }
    }
    fun loadData() {
        // Only records whose barType column equals this fragment's code are returned. An empty
        // result shows the empty hint, but the empty list is still handed to the adapter.
        val list = LitePal.where("barType = ?", barType).find(RebarSaveBean::class.java)
        if(list.isEmpty()){
            binding?.tvEmpty?.visibility = View.VISIBLE
        }else{
            binding?.tvEmpty?.visibility = View.GONE
        }
        adapter.setData(list)
    }

}
