/*
 * Shows one template category as a grid whose layout root is the RecyclerView.
 * fetchCategoryResponse rebuilds itemList from a JSON list in remote config, keeps the entries
 * whose categoryID matches the catId argument, and binds the adapter to that root. The activity,
 * adapter, catId, preferences and receiver are all lazy, each built through a companion helper on
 * first use. The receiver is registered in onCreateView and removed in onDestroy, and it only asks
 * the adapter to redraw.
 */
package com.taldetec.activity.kidsDesk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.FragmentCategoryItemBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.KEY_KIDS_IMAGE_LIST
import com.taldetec.adapter.KidsDesk.KDSketchItemAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.model.CategoryItemModel
import com.taldetec.model.CategoryItemModelItem
import com.taldetec.utilities.Preferences

/**
 * One Kids desk template category: the "kidsImageList" pictures with this fragment's "catId",
 * after a first cell (empty imageUrl, not pro) that starts a blank drawing. The pro locks are
 * redrawn when a purchase-success broadcast arrives.
 */
class CategoryItemFragment : Fragment() {

    lateinit var binding: FragmentCategoryItemBinding

    private val mActivity: FragmentActivity by lazy { fetchActivity(this) as FragmentActivity }
    /**
     * Owned by this fragment and passed by reference to the adapter, so refilling it here is
     * exactly what the adapter shows after notifyDataSetChanged.
     */
    private val itemList = arrayListOf<CategoryItemModelItem>()
    val adapter: KDSketchItemAdapter by lazy { createAdapter(this) as KDSketchItemAdapter }
    /**
     * Falls back to 0 when no arguments bundle was set.
     */
    private val catId: Int by lazy { readCatId(this) as Int }
    val preferences: Preferences by lazy { createPreferences(this) as Preferences }
    private val broadcastReceiver: BroadcastReceiver by lazy { createBroadcastReceiver(this) as BroadcastReceiver }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryItemBinding.inflate(inflater, container, false)

        // Registered on the application context, the same one onDestroy unregisters from.
        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
            .registerReceiver(broadcastReceiver, IntentFilter(broadCastPurchaseSuccessAction))

        fetchCategoryResponse()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
            .unregisterReceiver(broadcastReceiver)
    }

    fun fetchCategoryResponse() {
        itemList.clear()
        // The blank-canvas cell is re-added at index 0 on every call, so it stays first even when
        // the remote JSON cannot be read.
        itemList.add(CategoryItemModelItem(categoryID = catId, imageUrl = "", isPro = false))
        try {
            val response = (mActivity.application as TaldeTec).remoteConfig1
                .getValue(KEY_KIDS_IMAGE_LIST)
                .asString()
            val categoryResponse: CategoryItemModel? =
                Gson().fromJson(response, CategoryItemModel::class.java)
            // filterTo appends only matching entries after the blank cell; a null parse result
            // adds nothing.
            categoryResponse?.filterTo(itemList) { it.categoryID == catId }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        adapter.notifyDataSetChanged()
        binding.root.apply {
            // Tablets get three columns, other devices two.
            val columns = if (resources.getBoolean(com.vk.module.sticker.R.bool.isTablet)) 3 else 2
            layoutManager = GridLayoutManager(mActivity, columns)
            // The qualified this is needed: inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@CategoryItemFragment.adapter
        }
    }

    companion object {
        @JvmStatic
        fun fetchActivity(fragment: CategoryItemFragment): Any = fragment.requireActivity()

        @JvmStatic
        fun createAdapter(fragment: CategoryItemFragment): Any =
            KDSketchItemAdapter(fragment.mActivity, fragment.itemList)

        @JvmStatic
        fun readCatId(fragment: CategoryItemFragment): Any =
            fragment.arguments?.getInt("catId") ?: 0

        @JvmStatic
        fun createPreferences(fragment: CategoryItemFragment): Any = Preferences(fragment.requireActivity())

        @JvmStatic
        fun createBroadcastReceiver(fragment: CategoryItemFragment): Any = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The locks are redrawn only when the stored purchase flag is already true; any
                // other action, or an unset flag, changes nothing.
                if (intent?.action == broadCastPurchaseSuccessAction &&
                    fragment.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
                ) {
                    fragment.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
