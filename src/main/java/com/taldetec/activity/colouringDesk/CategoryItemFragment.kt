/*
 * Shows the colouring images of one category in a grid, taken from a JSON list in remote config.
 * fetchCategoryResponse parses the list, keeps entries whose categoryID matches the catId
 * argument, and refills the list the adapter already holds. It runs when the view is created and
 * again 200 ms after each resume. A local broadcast receiver, registered with the view and
 * unregistered in onDestroy, redraws the grid after a purchase succeeds.
 */
package com.taldetec.activity.colouringDesk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.FragmentCategoryItemBinding
import com.google.firebase.remoteconfig.get
import com.google.gson.Gson
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.toPx
import com.taldetec.isTablet
import com.taldetec.activity.colouringDesk.adapter.ColouringItemAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.model.CategoryItemModel
import com.taldetec.model.CategoryItemModelItem
import com.taldetec.utilities.Preferences

class CategoryItemFragment : Fragment() {

    lateinit var binding: FragmentCategoryItemBinding

    private val mActivity by lazy { activityOf(this) }
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced. A new list would leave the adapter showing the old one.
     */
    private val itemList by lazy { arrayListOf<CategoryItemModelItem>() }
    val adapter by lazy { adapterOf(this) }
    /**
     * Requires an Int "catId" argument. It is read once and then cached for the fragment's
     * lifetime.
     */
    private val catId by lazy { catIdOf(this) }
    val preferences: Preferences by lazy { preferencesOf(this) }
    private val broadcastReceiver: BroadcastReceiver by lazy { broadcastReceiverOf(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the receiver is registered and the fetch runs, because
        // fetchCategoryResponse writes to binding.root.
        binding = FragmentCategoryItemBinding.inflate(inflater, container, false)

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
        // Parses the whole remote list on every call. The "colouring_image_list" value must be
        // JSON that Gson can map onto CategoryItemModel.
        val response = (mActivity.application as TaldeTec).remoteConfig1
            .get("colouring_image_list")
            .asString()

        val categoryResponse: CategoryItemModel =
            Gson().fromJson(response, CategoryItemModel::class.java)


        if (itemList.isNotEmpty()) {
            itemList.clear()
        }

        // Example: with catId 3 and entries of categoryID 1, 3, 3, 5, the grid shows the two
        // category-3 items in their original order.
        for (item in categoryResponse) {
            if (item.categoryID == catId) {
                itemList.add(item)
            }
        }

        adapter.notifyDataSetChanged()
        // binding.root is the RecyclerView itself. A bottom padding of 100 passed through toPx,
        // with clipToPadding off, lets the last row scroll above the padding instead of being cut
        // off by it.
        binding.root.apply {
            clipToPadding = false
            setPadding(0, 0, 0, 100.toPx.toInt())
            // The layout manager and adapter are attached only on the first call. Later calls only
            // refresh the data through notifyDataSetChanged.
            if (layoutManager == null) {
                layoutManager =
                    GridLayoutManager(mActivity, if (mActivity.isTablet()) 3 else 2)
                adapter = this@CategoryItemFragment.adapter
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs 200 ms later on the main thread and refetches, so the grid picks up any change in
        // the remote list.
        Handler(Looper.getMainLooper()).postDelayed({
            fetchFromResume(this)
        }, 200L)
    }

    companion object {
        /**
         * These return fresh results from the companion lambdas rather than the cached lazy
         * values. So accessAdapter builds a new adapter over the same itemList, and
         * accessShareContentAD returns a new receiver that is not registered.
         */
        @JvmStatic @JvmName("access\$getActivity") fun accessActivity(fragment: CategoryItemFragment): FragmentActivity = activityOf(fragment)
        @JvmStatic @JvmName("access\$getAdapter") fun accessAdapter(fragment: CategoryItemFragment): ColouringItemAdapter = adapterOf(fragment)
        @JvmStatic @JvmName("access\$getCatId") fun accessCatId(fragment: CategoryItemFragment): Int = catIdOf(fragment)
        @JvmStatic @JvmName("access\$getPreferences") fun accessPreferences(fragment: CategoryItemFragment): Preferences = preferencesOf(fragment)
        @JvmStatic @JvmName("access\$getShareContentAD") fun accessShareContentAD(fragment: CategoryItemFragment): BroadcastReceiver = broadcastReceiverOf(fragment)
        @JvmStatic fun refreshOnResume(fragment: CategoryItemFragment) = fetchFromResume(fragment)

        private val activityOf: (fragment: CategoryItemFragment) -> FragmentActivity =
            { fragment ->
                fragment.requireActivity()
            }

        private val adapterOf: (fragment: CategoryItemFragment) -> ColouringItemAdapter = { fragment ->
            ColouringItemAdapter(fragment.mActivity, fragment.itemList)
        }

        private val catIdOf: (fragment: CategoryItemFragment) -> Int =
            { fragment -> fragment.arguments?.get("catId") as Int }

        private val fetchFromResume: (fragment: CategoryItemFragment) -> Unit =
            { fragment ->
                fragment.fetchCategoryResponse()
            }

        private val preferencesOf: (fragment: CategoryItemFragment) -> Preferences =
            { fragment ->
                Preferences(fragment.requireActivity())
            }

        private val broadcastReceiverOf: (fragment: CategoryItemFragment) -> BroadcastReceiver =
            { fragment ->
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        // Other actions are ignored. Even for the purchase action, the grid is
                        // redrawn only when the stored purchase flag is already true.
                        if (intent?.action == broadCastPurchaseSuccessAction) {
                            if (fragment.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
                                fragment.adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
    }
}
