package com.taldetec.activity.photopad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.FragmentStickerBinding
import com.taldetec.adapter.photopad.StickerAdapter
import com.taldetec.isTablet
import com.taldetec.model.StickerModel
import com.taldetec.setupStickerList

/**
 * One sticker category of the Photo Pad sticker panel: a grid of the images in
 * assets/stickers/<category>/. A tap is handled by StickerAdapter (sales page for locked items,
 * else the add-sticker broadcast).
 */
class StickerFragment : Fragment() {

    private var binding: FragmentStickerBinding? = null

    val categoryName: String by lazy { arguments?.getString(ARG_CATEGORY) ?: "" }
    val freeCount: Long by lazy { arguments?.getLong(ARG_FREE_COUNT, 5L) ?: 5L }

    /** Names ("<Category>/<file>") of the stickers added in this session, newest first. */
    val recentStickers: ArrayList<String> by lazy { ArrayList() }

    val stickerCategories: ArrayList<StickerModel> by lazy { setupStickerList(requireContext(), freeCount) }

    /** The sticker names of this category, as paths under assets/stickers/. */
    val stickerNames: ArrayList<String> by lazy {
        val files = try {
            requireContext().assets.list("stickers/$categoryName")?.sorted() ?: emptyList()
        } catch (e: java.io.IOException) {
            emptyList()
        }
        ArrayList(files.map { "$categoryName/$it" })
    }

    val stickerAdapter: StickerAdapter by lazy { StickerAdapter(requireActivity(), stickerNames, freeCount) }

    /** An adapter over the recent stickers (not shown by this panel). */
    val categoryAdapter: StickerAdapter by lazy { StickerAdapter(requireActivity(), recentStickers, freeCount) }

    val viewModelFactory: ViewModelProvider.Factory by lazy { ViewModelProvider.NewInstanceFactory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentStickerBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvSticker?.apply {
            layoutManager = GridLayoutManager(requireContext(), if (requireActivity().isTablet) 6 else 4)
            adapter = stickerAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_CATEGORY = "category"
        private const val ARG_FREE_COUNT = "freeCount"

        fun newInstance(categoryName: String, freeCount: Long): StickerFragment =
            StickerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY, categoryName)
                    putLong(ARG_FREE_COUNT, freeCount)
                }
            }

        // Entry points of up.asdf.qwer.StickerFragmentInvoker (the lazies above).
        @JvmStatic fun getRecentStickers(f: StickerFragment): Any = f.recentStickers
        @JvmStatic fun getStickerCategories(f: StickerFragment): Any = f.stickerCategories
        @JvmStatic fun getStickerAdapter(f: StickerFragment): Any = f.stickerAdapter
        @JvmStatic fun getCategoryAdapter(f: StickerFragment): Any = f.categoryAdapter
        @JvmStatic fun getViewModelFactory(f: StickerFragment): Any = f.viewModelFactory
    }
}
