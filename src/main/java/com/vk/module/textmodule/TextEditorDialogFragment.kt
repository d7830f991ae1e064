/*
 * Edits a text sticker inside a dialog: text typed into the edit text is mirrored live into a
 * preview view, and toolbar tabs switch between panels for font, stroke and shadow, for color,
 * texture and opacity, and for alignment. Every edit is written both to the preview and to one
 * shared AddTextProperties object. That object is either handed in through the second show
 * overload, or built in onViewCreated from defaults plus the argument bundle. The keyboard height,
 * read from preferences or measured once by KeyboardHeightProvider, sizes the bottom panels so
 * they fill the keyboard's area. Save measures the preview and passes the properties to
 * TextEditorListener.onDone; close, or save with empty text, calls onBackButton instead.
 */
package com.vk.module.textmodule

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.vk.module.sticker.AddTextProperties
import com.vk.module.sticker.R
import com.vk.module.sticker.databinding.AddTextDialogBinding
import com.vk.module.util.CustomEditText
import com.vk.module.util.KeyboardHeightProvider
import com.vk.module.util.SharePreferenceUtil
import com.vk.module.util.getNavigationBarHeight
import com.vk.module.util.hideKeyboard
import com.vk.module.util.selected
import com.vk.module.util.setWindowAnimations
import com.vk.module.util.showKeyboard
import com.vk.module.util.unSelected

/**
 * Acts as the click listener for every toolbar and tab view, and as the item listener for the font
 * and shadow adapters.
 */
class TextEditorDialogFragment() : DialogFragment(), View.OnClickListener, FontAdapter.ItemClickListener,
    ShadowAdapter.ShadowItemClickListener {
    /**
     * TAG is the fragment-manager tag used by both show overloads; the two EXTRA keys name the
     * argument-bundle entries read back in onViewCreated.
     */
    companion object {
        val TAG = "TextEditorDialogFragment"
        val EXTRA_INPUT_TEXT = "extra_input_text"
        val EXTRA_COLOR_CODE = "extra_color_code"

        // Entry points of the up.asdf.qwer dispatchers (TextEditorSupplier, ValueSupplier,
        // DeferredRunnable2, DispatchTask) into this fragment's lazies and posted steps.
        @JvmStatic fun createFontAdapter(f: TextEditorDialogFragment): Any = f.fontAdapter
        /**
         * Each of these accessors returns the fragment's lazy value, so calling one builds that
         * adapter on first use, which needs the fragment attached for requireContext.
         */
        @JvmStatic fun createShadowAdapter(f: TextEditorDialogFragment): Any = f.shadowAdapter
        @JvmStatic fun createColorAdapter(f: TextEditorDialogFragment): Any = f.colorAdapter
        @JvmStatic fun createStrokeColorAdapter(f: TextEditorDialogFragment): Any = f.strokeColorAdapter
        /**
         * Unlike the lazy textTextures, this calls createTextTextures directly, so it loads a
         * fresh list from assets on every call.
         */
        @JvmStatic fun createTextTextures(f: TextEditorDialogFragment): Any = f.createTextTextures()
        @JvmStatic fun createTextureAdapter(f: TextEditorDialogFragment): Any = f.textureAdapter
        @JvmStatic fun createShadowColorAdapter(f: TextEditorDialogFragment): Any = f.shadowColorAdapter
        /**
         * Builds a new provider on each call; it is not the lazy keyboardHeightProvider that
         * onResume and onPause drive.
         */
        @JvmStatic fun createKeyboardHeightProvider(f: TextEditorDialogFragment): Any = f.createKeyboardHeightProvider()
        /**
         * Comes straight from TextUtils, not from this fragment's cached colorItems, so it is a
         * separate list from the one the adapters share.
         */
        @JvmStatic fun createColorItems(): Any = TextUtils.getColorItems()
        @JvmStatic fun applyBottomToolbarHeight(f: TextEditorDialogFragment, height: Int) = f.applyBottomToolbarHeight(height)
        @JvmStatic fun onDelayedRun(f: TextEditorDialogFragment) = f.showKeyboardOnResume()
        /**
         * Puts the text and color into arguments; the listener and isFullScreen go through the
         * secondary constructor, so an instance built with the no-arg constructor has a null
         * listener and isFullScreen false. The defaults are "Test" and the platform white color.
         */
        fun show(
            appCompatActivity: AppCompatActivity, isFullScreen: Boolean = false,
            textEditorListener: TextEditorListener, str: String = "Test",
            colorCode: Int = ContextCompat.getColor(appCompatActivity, android.R.color.white)
        ): TextEditorDialogFragment {
            // These entries are read only when onViewCreated finds addTextProperties still null,
            // which is always true for this overload.
            val args = Bundle()
            args.putString(EXTRA_INPUT_TEXT, str)
            args.putInt(EXTRA_COLOR_CODE, colorCode)
            val fragment = TextEditorDialogFragment(textEditorListener, isFullScreen)
            fragment.arguments = args
            fragment.show(appCompatActivity.supportFragmentManager, TAG)
            return fragment
        }

        /**
         * Sets no arguments; the supplied properties drive the whole dialog, and onViewCreated
         * skips the default-plus-arguments path.
         */
        fun show(
            appCompatActivity: AppCompatActivity,
            addTextProperties2: AddTextProperties, textEditorListener: TextEditorListener, isFullScreen: Boolean
        ): TextEditorDialogFragment {
            val fragment = TextEditorDialogFragment(textEditorListener, isFullScreen)
            // Set before show so the object is present by the time onViewCreated runs.
            fragment.setAddTextProperties1(addTextProperties2)
            fragment.show(appCompatActivity.supportFragmentManager, TAG)
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; any member that reads it earlier, including the fontModule-style
     * getters, throws.
     */
    lateinit var binding: AddTextDialogBinding
    /**
     * When non-null, the stroke-width listener puts it back on the preview paint and stores it as
     * textShader. Otherwise that listener clears textShader.
     */
    var tempShader: BitmapShader? = null
    /**
     * The single mutable state object that every listener writes into and that onDone receives.
     * Outside code can only set it through setAddTextProperties1.
     */
    var addTextProperties: AddTextProperties? = null
        private set

    fun setAddTextProperties1(addTextProperties2: AddTextProperties) {
        this.addTextProperties = addTextProperties2
    }

    /**
     * One list instance shared by the text color, stroke color and shadow color adapters.
     */
    private val colorItems: ArrayList<TextUtils.TextItem> by lazy {
        TextUtils.getColorItems()
    }
    /**
     * Built on first access, which happens in onViewCreated, and registers this fragment so font
     * taps reach onItemClick.
     */
    private val fontAdapter: FontAdapter by lazy {
        val adapter = FontAdapter(requireContext(), TextUtils.getListFonts())
        adapter.setClickListener(this@TextEditorDialogFragment)
        adapter
    }
    /**
     * Its selection is refreshed from textShadowIndex when the font tab is opened, and taps reach
     * onShadowItemClick.
     */
    private val shadowAdapter by lazy {
        val adapter = ShadowAdapter(requireContext(), AddTextProperties.getLstTextShadow())
        adapter.setClickListener(this@TextEditorDialogFragment)
        adapter
    }

    /**
     * The three color adapters below share colorItems but each routes taps to a different listener
     * class that receives this fragment.
     */
    val colorAdapter by lazy {
        TextColorAdapter(requireContext(), colorItems, ColorAdapterClickListener(this@TextEditorDialogFragment))
    }
    val strokeColorAdapter by lazy {
        TextColorAdapter(requireContext(), colorItems, StrokeColorClickListener(this@TextEditorDialogFragment))
    }
    /**
     * Built over the lazily loaded texture drawables, so the first access reads the asset files.
     */
    val textureAdapter by lazy {
        TextColorAdapter(
            requireContext(), textTextures,
            TextureClickListener(this@TextEditorDialogFragment), true
        )
    }
    val shadowColorAdapter by lazy {
        TextColorAdapter(requireContext(), colorItems, ShadowColorClickListener(this@TextEditorDialogFragment))
    }

    private fun createKeyboardHeightProvider(): KeyboardHeightProvider {
        return KeyboardHeightProvider(requireActivity())
    }

    /**
     * Created lazily on first use (initView or onResume); onResume and onPause forward to it.
     */
    private val keyboardHeightProvider by lazy {
        createKeyboardHeightProvider()
    }
    /**
     * Builds a new list on every read, in the order fonts, border, shadow; membership is tested by
     * identity in the selection method.
     */
    private val fontModule: List<AppCompatTextView>
        get() {
            val moduleList: ArrayList<AppCompatTextView> = ArrayList()
            moduleList.add(binding.moduleFonts)
            moduleList.add(binding.moduleBorder)
            moduleList.add(binding.moduleShadow)
            return moduleList
        }

    /**
     * Marks only the tapped tab as selected by reference identity and shows its panel: fonts grid,
     * stroke row or shadow row. A view that is none of the three still unselects all tabs but
     * changes no panel.
     */
    private fun fontStrokeAndShadowModuleSelection(module: AppCompatTextView) {
        fontModule.forEach {
            if (it === module) {
                it.selected()
            } else {
                it.unSelected()
            }
        }
        when (module) {
            binding.moduleFonts -> {
                binding.fonts.visibility = View.VISIBLE
                binding.llTxtStroke.visibility = View.GONE
                binding.llShadow.visibility = View.GONE
            }

            binding.moduleBorder -> {
                binding.fonts.visibility = View.GONE
                binding.llTxtStroke.visibility = View.VISIBLE
                binding.llShadow.visibility = View.GONE
            }

            binding.moduleShadow -> {
                binding.fonts.visibility = View.GONE
                binding.llTxtStroke.visibility = View.GONE
                binding.llShadow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Decides in onResume whether the keyboard is shown or hidden. Only the keyboard tab sets it
     * true; the other tabs and save set it false.
     */
    private var isEnterTextMode = true
    /**
     * The four-line limit is enforced twice: by the text watcher, which reverts an edit, and by
     * the Enter key listener, which swallows the key.
     */
    private val numberOfLines = 4
    /**
     * Offset between the seekbarTextSize progress and the text size. For example, a size of 20
     * maps to progress 12, and progress 12 maps back to 20.
     */
    private val miniTextSize = 8
    private val textAlignModule: List<AppCompatImageView>
        get() {
            val moduleList: ArrayList<AppCompatImageView> = ArrayList()
            moduleList.add(binding.btnAlignLeft)
            moduleList.add(binding.btnAlignRight)
            moduleList.add(binding.btnAlignCenter)
            return moduleList
        }
    /**
     * Cached once, so the texture adapter and any later reads share one loaded list.
     */
    private val textTextures by lazy {
        createTextTextures()
    }

    private val textModule: List<AppCompatTextView>
        get() {
            val moduleList: ArrayList<AppCompatTextView> = ArrayList()
            moduleList.add(binding.moduleColor)
            moduleList.add(binding.moduleOpacity)
            moduleList.add(binding.moduleTexture)
            return moduleList
        }

    /**
     * changeColor is not in this list, so highlightFunction(null) is what the color tab uses to
     * clear all highlights.
     */
    private val textFunctions: List<ImageView>
        get() {
            val moduleList: ArrayList<ImageView> = ArrayList()
            moduleList.add(binding.closeTextModule)
            moduleList.add(binding.showKeyboard)
            moduleList.add(binding.changeFont)
            moduleList.add(binding.changeAlign)
            moduleList.add(binding.saveChange)
            return moduleList
        }

    /**
     * Reached from the delayed post in onResume and from the companion's onDelayedRun.
     */
    private fun showKeyboardOnResume() {
        showKeyboard(binding.addTextEditText)
    }

    /**
     * Tries text_texture/1.jpg through 15.jpg from assets and wraps each decoded Drawable in a
     * DrawableItem. A file that fails to open or decode is skipped without notice, so the list can
     * hold fewer than 15 items and later positions shift down.
     */
    private fun createTextTextures(): java.util.ArrayList<TextUtils.TextItem> {
        val textTextures = ArrayList<TextUtils.TextItem>()
        for (i in 0 until 15) {
            try {
                textTextures.add(TextUtils.DrawableItem(requireContext().assets.open("text_texture/${i + 1}.jpg").use { Drawable.createFromStream(it, null) }))
            } catch (e: Exception) {

            }
        }
        return textTextures
    }

    /**
     * Same identity-based selection as the font tabs, switching between the color list, the
     * texture list and the opacity seek bar.
     */
    private fun textModuleSelection(module: AppCompatTextView) {
        textModule.forEach {
            if (it === module) {
                it.selected()
            } else {
                it.unSelected()
            }
        }
        when (module) {
            binding.moduleColor -> {
                binding.rvTextColor.visibility = View.VISIBLE
                binding.rvTextTexture.visibility = View.GONE
                binding.textTransparent.visibility = View.GONE
            }//change color

            binding.moduleTexture -> {
                binding.rvTextColor.visibility = View.GONE
                binding.rvTextTexture.visibility = View.VISIBLE
                binding.textTransparent.visibility = View.GONE
            }//jump to texture

            binding.moduleOpacity -> {
                binding.rvTextColor.visibility = View.GONE
                binding.rvTextTexture.visibility = View.GONE
                binding.textTransparent.visibility = View.VISIBLE
            }//jump to opacity
        }
    }

    /**
     * Stores the alignment in the properties and on the preview. TEXT_START and TEXT_END follow
     * layout direction, so "left" and "right" swap in right-to-left layouts.
     */
    private fun textAlignModuleSelection(module: AppCompatImageView) {
        textAlignModule.forEach {
            if (it === module) {
                it.selected()
            } else {
                it.unSelected()
            }
        }
        when (module) {
            binding.btnAlignCenter -> {
                addTextProperties?.textAlign = View.TEXT_ALIGNMENT_CENTER
                binding.previewEffectText.textAlignment = View.TEXT_ALIGNMENT_CENTER
                // The predicate trims every leading and trailing character whose code is at or
                // below a space, newlines included; "  hi\n" becomes "hi". This changes only the
                // preview, not the edit text or properties.text.
                binding.previewEffectText.text = binding.previewEffectText.text.toString()
                    .trim { it <= ' ' }
                binding.previewEffectText.text = binding.previewEffectText.text.toString()
                    .trim { it <= ' ' }
            }//align center

            binding.btnAlignLeft -> {
                addTextProperties?.textAlign = View.TEXT_ALIGNMENT_TEXT_START
                binding.previewEffectText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                binding.previewEffectText.text = binding.previewEffectText.text.toString()
                    .trim { it <= ' ' }
                binding.previewEffectText.text = binding.previewEffectText.text.toString()
                    .trim { it <= ' ' }
            }//align left

            binding.btnAlignRight -> {
                addTextProperties?.textAlign = View.TEXT_ALIGNMENT_TEXT_END
                binding.previewEffectText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                binding.previewEffectText.text = binding.previewEffectText.text.toString()
                    .trim { it <= ' ' }
                binding.previewEffectText.text = binding.previewEffectText.text.toString()
                    .trim { it <= ' ' }
            }//align right
        }
    }

    /**
     * With a view, highlights it and unselects the other four; with null, unselects all five.
     */
    private fun highlightFunction(imageView: ImageView?) {
        if (imageView != null) {
            textFunctions.forEach {
                if (it === imageView) {
                    it.selected()
                } else {
                    it.unSelected()
                }
            }
        } else {
            textFunctions.forEach {
                it.unSelected()
            }
        }
    }

    /**
     * Routes every toolbar and tab view to onClick and starts with both option panels hidden,
     * leaving the text-entry state.
     */
    private fun initAddTextLayout() {
        binding.showKeyboard.setOnClickListener(this)
        binding.closeTextModule.setOnClickListener(this)
        binding.changeFont.setOnClickListener(this)
        binding.changeColor.setOnClickListener(this)
        binding.changeAlign.setOnClickListener(this)
        binding.saveChange.setOnClickListener(this)

        binding.moduleColor.setOnClickListener(this)//color module
        binding.moduleTexture.setOnClickListener(this) //texture module
        binding.moduleOpacity.setOnClickListener(this) //opacity module

        binding.moduleFonts.setOnClickListener(this) //font module
        binding.moduleBorder.setOnClickListener(this) //border module
        binding.moduleShadow.setOnClickListener(this) //shadow module

        //align module
        binding.btnAlignCenter.setOnClickListener(this)
        binding.btnAlignLeft.setOnClickListener(this)
        binding.btnAlignRight.setOnClickListener(this)
        binding.changeFontLayout.visibility = View.GONE
        binding.changeColorLayout.visibility = View.GONE
    }

    /**
     * Copies the properties into the preview and the matching controls; when properties are null
     * nothing happens. It must run after the seek bar listeners are attached, because setting
     * their progress here fires them whenever the value changes.
     */
    private fun initPreviewText() {
        addTextProperties?.apply {
            if (isFullScreen) {
                binding.previewEffectText.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            if (textStroke != null) {
                // A local copy lets the compiler smart-cast the nullable property of another
                // object.
                val textStroke = textStroke!!
                binding.previewEffectText.setStrokeColor(textStroke.colorStroke)
                strokeColorAdapter.setSelectedPos(textStrokeIndex)
                binding.textStrokeWidth.progress = textStroke.strokeWidth
                binding.previewEffectText.setStrokeWidth(textStroke.strokeWidth)
            }

            // Vertical padding uses paddingHeight as given. The paddingWidth step just below is
            // overridden later by the unconditional dp-converted padding.
            if (paddingHeight > 0) {
                binding.previewEffectText.setPadding(
                    binding.previewEffectText.paddingLeft,
                    paddingHeight,
                    binding.previewEffectText.paddingRight,
                    paddingHeight
                )
            }
            if (paddingWidth > 0) {
                binding.previewEffectText.setPadding(
                    paddingWidth,
                    binding.previewEffectText.paddingTop,
                    paddingWidth,
                    binding.previewEffectText.paddingBottom
                )
            }

            // Setting the edit text runs the text watcher added earlier, which enables the toolbar
            // and writes the same text back into the properties.
            if (text != null) {
                binding.previewEffectText.text = text
                binding.addTextEditText.setText(text)
                try {
                    // Puts the caret at the end of the restored text.
                    binding.addTextEditText.setSelection(binding.addTextEditText.length())
                } catch (ie: Exception) {
                    ie.printStackTrace()
                }
            }

            // Switches the preview to a software layer before putting the saved shader on its
            // paint.
            if (textShader != null) {
                binding.previewEffectText.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                binding.previewEffectText.paint.setShader(textShader);
            }

            // Any other textAlign value leaves the layout's alignment and highlights no alignment
            // button.
            when (textAlign) {
                View.TEXT_ALIGNMENT_TEXT_START -> {
                    binding.previewEffectText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    textAlignModuleSelection(binding.btnAlignLeft)
                }

                View.TEXT_ALIGNMENT_TEXT_END -> {
                    binding.previewEffectText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    textAlignModuleSelection(binding.btnAlignRight)
                }

                View.TEXT_ALIGNMENT_CENTER -> {
                    binding.previewEffectText.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    textAlignModuleSelection(binding.btnAlignCenter)
                }
            }

            // Always runs, so the final horizontal padding is dpToPx(paddingWidth) on both sides,
            // replacing any value set by the paddingWidth block above.
            binding.previewEffectText.setPadding(
                TextUtils.dpToPx(context, paddingWidth),
                binding.previewEffectText.paddingTop,
                TextUtils.dpToPx(context, paddingWidth),
                binding.previewEffectText.paddingBottom
            )

            // Uses textColor as stored; textAlpha is applied only when the opacity seek bar moves.
            binding.previewEffectText.setTextColor(textColor)

            binding.ivColorPicker.setColorFilter(textColor)

            binding.previewEffectText.textSize = textSize.toFloat()
            // For example, a size of 20 gives progress 12. A size below 8 gives a negative value,
            // which the SeekBar clamps to its minimum.
            binding.seekbarTextSize.progress = textSize - miniTextSize
            TextUtils.setFontByName(context, binding.previewEffectText, fontName)

            // Applies the stored shadow both to the view's own shadow object and to the paint's
            // shadow layer.
            if (textShadow != null) {
                val textShadow = textShadow!!

                binding.previewEffectText.setShadowColorObj(textShadow)
                binding.previewEffectText.setShadowLayer(
                    textShadow.radius.toFloat(), textShadow.dx.toFloat(), textShadow.dy.toFloat(),
                    textShadow.colorShadow
                )
            }
            binding.previewEffectText.invalidate()
        }

    }

    /**
     * The font, color, align and save buttons start dimmed and disabled; the text watcher enables
     * them once the text is non-empty.
     */
    private fun initView() {
        binding.changeFont.alpha = 0.5f
        binding.changeColor.alpha = 0.5f
        binding.changeAlign.alpha = 0.5f
        binding.saveChange.alpha = 0.5f
        binding.changeAlign.isEnabled = false
        binding.changeColor.isEnabled = false
        binding.changeFont.isEnabled = false
        binding.saveChange.isEnabled = false

        // Uses a height cached in preferences; otherwise it waits for the provider to report one.
        // Reports of 150 or less are ignored, and the first larger one is cached and applied.
        if (SharePreferenceUtil.getHeightOfKeyboard(context) != 0) {
            updateAddTextBottomToolbarHeight(SharePreferenceUtil.getHeightOfKeyboard(context))
        } else {
            keyboardHeightProvider.addKeyboardListener(object : KeyboardHeightProvider.KeyboardListener {
                override fun onHeightChanged(height: Int) {
                    if (height > 150) {
                        SharePreferenceUtil.setHeightOfKeyboard(requireContext(), height)
                        updateAddTextBottomToolbarHeight(height)
                    }
                }
            })
        }
    }

    private var lastClickTime: Long = 0
    /**
     * Returns true and records the time only when more than 500 ms have passed since the last
     * accepted click. For example, clicks at 1000 and 1300 ms: the second is rejected, and a third
     * at 1600 ms passes because rejected clicks leave lastClickTime unchanged.
     */
    private fun preventDoubleClick(): Boolean {
        return if (SystemClock.elapsedRealtime() - lastClickTime > 500) {
            lastClickTime = SystemClock.elapsedRealtime()
            true
        } else {
            false
        }
    }

    /**
     * Turns editing on or off by changing focusability and clickability only; visibility is
     * handled by the callers.
     */
    private fun toggleTextEditEditable(isEditable: Boolean) {
        binding.addTextEditText.isFocusable = isEditable
        binding.addTextEditText.isFocusableInTouchMode = isEditable
        binding.addTextEditText.isClickable = isEditable
    }

    /**
     * Styles the edit text with fixed values (20sp, centered, black) and focuses it; the edit text
     * never takes the sticker's style, only the preview does.
     */
    private fun setDefaultStyleForEdittext() {
        binding.addTextEditText.requestFocus()
        binding.addTextEditText.textSize = 20f
        binding.addTextEditText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        binding.addTextEditText.setTextColor(Color.parseColor("#000000"))
    }

    /**
     * Both fields are set only by the secondary constructor and are read in onStart,
     * initPreviewText, applyBottomToolbarHeight and onClick.
     */
    private var isFullScreen = false
    private var textEditorListener: TextEditorListener? = null

    constructor(textEditorListener: TextEditorListener, isFullScreen: Boolean) : this() {
        this.isFullScreen = isFullScreen
        this.textEditorListener = textEditorListener
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * On every start in full-screen mode, stretches the window to the screen, sets the full-screen
     * flag and hides the navigation bar with sticky immersive mode.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && isFullScreen) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            dialog.window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    /**
     * onDone receives the edited properties and this fragment after save; onBackButton is called
     * when the edit is closed or saved with empty text.
     */
    interface TextEditorListener {
        fun onDone(addTextProperties: AddTextProperties?, textEditorDialogFragment: TextEditorDialogFragment)
        fun onBackButton()
    }

    /**
     * Order matters here: defaults are filled in before any listener reads addTextProperties, and
     * all seek bar and text listeners are attached before initPreviewText sets values, so those
     * values pass through the same listeners a user edit would.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Defaults first, then the text and color from arguments overwrite them when present.
        if (addTextProperties == null) {
            addTextProperties = AddTextProperties.getDefaultProperties()
            arguments?.let { args ->
                args.getString(EXTRA_INPUT_TEXT)?.let { addTextProperties?.text = it }
                if (args.containsKey(EXTRA_COLOR_CODE)) {
                    addTextProperties?.textColor = args.getInt(EXTRA_COLOR_CODE)
                }
            }
        }
        binding.addTextEditText.setDialogFragment(this)
        initAddTextLayout()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The window's display: the activity's own context may be a configuration context
            // (a chosen language), which has no display.
            @Suppress("DEPRECATION")
            val display = requireActivity().windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getRealMetrics(outMetrics)
        }
        setDefaultStyleForEdittext()
        highlightFunction(binding.showKeyboard)
        // The font grid scrolls horizontally with four rows.
        binding.fonts.layoutManager = GridLayoutManager(context, 4, LinearLayoutManager.HORIZONTAL, false)
        binding.fonts.adapter = fontAdapter
        binding.shadows.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.shadows.adapter = shadowColorAdapter

        //Seekbar shadow
        binding.textShadowX.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Horizontal shadow offset is progress minus 10; progress 0 gives -10 and progress 15
            // gives 5. With no shadow yet, it creates one with radius 5, black, and both offsets
            // taken from the two seek bars.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                var textShadow = addTextProperties?.textShadow
                if (textShadow == null) {
                    textShadow = AddTextProperties.TextShadow(
                        5,
                        binding.textShadowX.progress - 10,
                        binding.textShadowY.progress - 10, Color.BLACK
                    )
                }
                textShadow.radius = 5
                textShadow.dx = binding.textShadowX.progress - 10
                // Moving the shadow drops any texture, both on the paint and in the properties,
                // and clears the texture selection index.
                binding.previewEffectText.paint.setShader(null)
                addTextProperties?.textShader = null
                addTextProperties?.texture = null
                addTextProperties?.textShaderIndex = -1;
                addTextProperties?.textShadow = textShadow
                binding.previewEffectText.setShadowLayer(
                    textShadow.radius.toFloat(),
                    textShadow.dx.toFloat(), textShadow.dy.toFloat(), textShadow.colorShadow
                )
                binding.previewEffectText.invalidate()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.textShadowY.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                var textShadow = addTextProperties?.textShadow
                if (textShadow == null) {
                    textShadow = AddTextProperties.TextShadow(
                        5,
                        binding.textShadowX.progress - 10,
                        binding.textShadowY.progress - 10, Color.BLACK
                    )
                }
                textShadow.radius = 5
                textShadow.dy = binding.textShadowY.progress - 10
                // Unlike the X listener, this one also turns a zero shadow color into black.
                if (textShadow.colorShadow == 0) {
                    textShadow.colorShadow = Color.BLACK
                }
                binding.previewEffectText.paint.setShader(null)
                addTextProperties?.textShader = null
                addTextProperties?.texture = null
                addTextProperties?.textShaderIndex = -1;
                addTextProperties?.textShadow = textShadow
                binding.previewEffectText.setShadowLayer(
                    textShadow.radius.toFloat(),
                    textShadow.dx.toFloat(), textShadow.dy.toFloat(), textShadow.colorShadow
                )
                binding.previewEffectText.invalidate()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.rvTextStroke.setAdapter(strokeColorAdapter)
        binding.rvTextColor.setAdapter(colorAdapter)
        binding.rvTextTexture.setAdapter(textureAdapter)

        //region stroke
        binding.textStrokeWidth.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Creates a black stroke when there is none. When addTextProperties itself is null,
            // the ?. calls store nothing and only the preview changes.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.previewEffectText.setStrokeWidth(progress)
                val textStroke = addTextProperties?.textStroke
                if (addTextProperties == null || textStroke == null) {
                    addTextProperties?.textStroke = AddTextProperties.TextStroke(Color.BLACK, progress)
                } else {
                    textStroke.strokeWidth = progress
                    addTextProperties?.textStroke = textStroke
                }
                // The shader is reset to tempShader, or null when tempShader is null, and the
                // texture index is cleared on every move.
                addTextProperties?.textShader = null
                if (tempShader != null) {
                    binding.previewEffectText.paint.setShader(tempShader)
                    addTextProperties?.textShader = tempShader
                }
                addTextProperties?.textShaderIndex = -1
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        //end region
        binding.textTransparent.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Alpha is progress plus 55, so progress 0 still gives alpha 55 and progress 100 gives
            // 155. Only textAlpha is stored; textColor keeps its own RGB, which is reused here.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val realProgress = progress + 55
                addTextProperties?.textAlpha = realProgress
                addTextProperties?.textColor?.let {
                    binding.previewEffectText.setTextColor(Color.argb(
                        realProgress,
                        Color.red(it),
                        Color.green(it),
                        Color.blue(it)
                    ))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        //END REGION OPACITY
        binding.seekbarTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0 to 7 all give size 8, and from 8 on the size is 8 plus progress. So
                // progress 7 gives 8 while progress 8 gives 16.
                if (progress < 8) {
                    binding.previewEffectText.textSize = miniTextSize.toFloat()
                } else {
                    binding.previewEffectText.textSize = (miniTextSize + progress).toFloat()
                }
                addTextProperties?.let {
                    it.textSize = if (progress < 8) miniTextSize else miniTextSize + progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // region: set event onchange text
        binding.addTextEditText.addTextChangedListener(object : TextWatcher {
            // Holds the text from before each change so an edit that exceeds the line limit can be
            // reverted.
            private var text: String? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                text = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Restoring the saved text calls setText from inside this callback, which runs
                // this watcher again with the earlier text.
                if (binding.addTextEditText.lineCount > numberOfLines) {
                    binding.addTextEditText.setText(text)
                    try {
                        binding.addTextEditText.setSelection(binding.addTextEditText.text.toString().length)
                    } catch (ie: Exception) {
                        ie.printStackTrace()
                    }
                }
                // An empty edit text dims and disables the font, color, align and save buttons;
                // any text enables them.
                if (s.toString().isEmpty()) {
                    binding.changeFont.alpha = 0.5f
                    binding.changeColor.alpha = 0.5f
                    binding.changeAlign.alpha = 0.5f
                    binding.saveChange.alpha = 0.5f
                    binding.changeAlign.isEnabled = false
                    binding.changeColor.isEnabled = false
                    binding.changeFont.isEnabled = false
                    binding.saveChange.isEnabled = false
                } else {
                    binding.changeFont.alpha = 1f
                    binding.changeColor.alpha = 1f
                    binding.changeAlign.alpha = 1f
                    binding.saveChange.alpha = 1f
                    binding.changeAlign.isEnabled = true
                    binding.changeColor.isEnabled = true
                    binding.changeFont.isEnabled = true
                    binding.saveChange.isEnabled = true
                }
                // Mirrors the raw text into the preview and properties on every change, including
                // the reverted text.
                binding.previewEffectText.text = s.toString()
                addTextProperties?.let {
                    it.text = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //region end: set event onchange text

        binding.addTextEditText.setOnKeyListener(object : View.OnKeyListener {
            // Consumes only an Enter key-down once the field already has four or more lines. Every
            // other key returns false so the edit text handles it. Text that arrives without a key
            // event is handled by the watcher above.
            override fun onKey(
                v: View, keyCode: Int,
                event: KeyEvent
            ): Boolean {
                return if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_DOWN &&
                        (((v as CustomEditText).getLineCount() >= numberOfLines)
                                )
                    ) {
                        true
                    } else false
                } else {
                    false
                }
            }
        })
        initPreviewText()
        // With no texture, white text is shown on the picker icon as a black tint, and any other
        // color as itself. With a texture, the tint is cleared and the texture bitmap becomes the
        // icon image.
        when {
            addTextProperties?.texture == null -> {
                if (addTextProperties != null && addTextProperties!!.textColor == Color.WHITE) {
                    binding.ivColorPicker.setColorFilter(Color.BLACK)
                } else {
                    addTextProperties?.let { binding.ivColorPicker.setColorFilter(it.textColor) }
                }
            }

            else -> {
                binding.ivColorPicker.setColorFilter(Color.TRANSPARENT)
                binding.ivColorPicker.setImageBitmap(addTextProperties?.texture)
            }
        }
    }

    /**
     * Negative positions are ignored; otherwise the font is looked up by position in
     * TextUtils.getListFonts, applied to the preview, and stored by both name and index.
     */
    override fun onItemClick(view: View, position: Int) {
        if (position >= 0) {
            TextUtils.setFontByName(requireContext(), binding.previewEffectText, TextUtils.getListFonts()[position] as String)
            addTextProperties?.let { it.fontName = TextUtils.getListFonts()[position] as String }
            addTextProperties?.let { it.fontIndex = position }
        }
    }

    /**
     * Applies the preset shadow at the tapped position and stores that object and its index. The
     * position is used without a range check.
     */
    override fun onShadowItemClick(view: View, position: Int) {
        val textShadow = AddTextProperties.getLstTextShadow()[position] as AddTextProperties.TextShadow

        binding.previewEffectText.setShadowColorObj(textShadow)
        binding.previewEffectText.setShadowLayer(
            textShadow.radius.toFloat(),
            textShadow.dx.toFloat(), textShadow.dy.toFloat(), textShadow.colorShadow
        )
        binding.previewEffectText.invalidate()
        addTextProperties?.let { it.textShadow = textShadow }
        addTextProperties?.let { it.textShadowIndex = position }
    }

    /**
     * Closes the editor as a cancel: the listener's onBackButton and then dismiss.
     */
    fun dismissAndShowSticker() {
        textEditorListener?.onBackButton()
        dismiss()
    }

    /**
     * Posting to the main looper defers the resize to a later main-thread message, whatever thread
     * this is called from.
     */
    fun updateAddTextBottomToolbarHeight(height: Int) {
        Handler(Looper.getMainLooper()).post { applyBottomToolbarHeight(height) }
    }

    /**
     * Matches the clicked view by identity. The four toolbar tabs are throttled by
     * preventDoubleClick; save, close and the panel tabs are not.
     */
    override fun onClick(view: View) {
        when {
            // Returns to typing: the edit text is made editable and visible, all option panels are
            // hidden, and the keyboard is shown.
            view === binding.showKeyboard -> {
                if (preventDoubleClick()) {
                    isEnterTextMode = true
                    toggleTextEditEditable(true)
                    binding.addTextEditText.visibility = View.VISIBLE
                    highlightFunction(binding.showKeyboard)
                    binding.changeFontLayout.visibility = View.GONE
                    binding.changeColorLayout.visibility = View.GONE
                    binding.changeTextAlign.visibility = View.GONE
                    showKeyboard(binding.addTextEditText)
                }
            }

            // Hides the keyboard and edit text and shows the font panel. It then syncs its
            // controls: the textSize seek bar takes the raw textSize, without the miniTextSize
            // offset that seekbarTextSize uses.
            view === binding.changeFont -> {
                if (preventDoubleClick()) {
                    isEnterTextMode = false
                    hideKeyboard(binding.addTextEditText)
                    binding.changeColorLayout.visibility = View.GONE
                    binding.addTextEditText.visibility = View.GONE
                    binding.changeTextAlign.visibility = View.GONE
                    binding.changeFontLayout.visibility = View.VISIBLE
                    toggleTextEditEditable(false)
                    highlightFunction(binding.changeFont)
                    addTextProperties?.let {
                        binding.textSize.progress = it.textSize
                        fontAdapter.setSelectedItem(it.fontIndex)
                        shadowAdapter.setSelectedItem(it.textShadowIndex)
                    }
                }
            }

            // Opens the color panel and syncs the color and texture selections from the stored
            // indices.
            view === binding.changeColor -> {
                if (preventDoubleClick()) {
                    isEnterTextMode = false
                    hideKeyboard(binding.addTextEditText)
                    toggleTextEditEditable(false)
                    highlightFunction(null)
                    binding.changeFontLayout.visibility = View.GONE
                    binding.addTextEditText.visibility = View.GONE
                    binding.changeTextAlign.visibility = View.GONE
                    binding.changeColorLayout.visibility = View.VISIBLE
                    addTextProperties?.let {
                        colorAdapter.setSelectedPos(it.textColorIndex)
                        textureAdapter.setSelectedPos(it.textShaderIndex)
                        // the opacity seekbar maps progress to alpha as progress + 55
                        binding.textTransparent.progress = it.textAlpha - 55
                    }
                }
            }

            // Opens the alignment panel; the selected alignment button was already set by
            // initPreviewText or an earlier tap.
            view === binding.changeAlign -> {
                if (preventDoubleClick()) {
                    isEnterTextMode = false
                    hideKeyboard(binding.addTextEditText)
                    toggleTextEditEditable(false)
                    highlightFunction(binding.changeAlign)
                    binding.changeColorLayout.visibility = View.GONE
                    binding.changeFontLayout.visibility = View.GONE
                    binding.addTextEditText.visibility = View.GONE
                    binding.changeTextAlign.visibility = View.VISIBLE
                }
            }

            // Null or empty text is treated as a cancel. When addTextProperties is null the else
            // branch runs, and onDone receives null.
            view === binding.saveChange -> {
                isEnterTextMode = false
                val textProperties = addTextProperties
                if (textProperties != null && (textProperties.text == null || textProperties.text!!.isEmpty())) {
                    hideKeyboard(binding.addTextEditText)
                    textEditorListener?.onBackButton()
                    dismiss()
                } else {
                    // invalidate only schedules a redraw, so the measured width and height stored
                    // next come from the preview's last layout pass.
                    binding.previewEffectText.invalidate()
                    addTextProperties?.let { it.textWidth = binding.previewEffectText.measuredWidth }
                    addTextProperties?.let { it.textHeight = binding.previewEffectText.measuredHeight }
                    hideKeyboard(binding.addTextEditText)
                    textEditorListener?.onDone(addTextProperties, this)
                    dismiss()
                }
            }

            // Always a cancel, whatever was edited.
            view === binding.closeTextModule -> {
                hideKeyboard(binding.addTextEditText)
                textEditorListener?.onBackButton()
                dismiss()
            }

            view === binding.moduleColor -> {
                textModuleSelection(binding.moduleColor)
            }//color module

            view === binding.moduleTexture -> {
                textModuleSelection(binding.moduleTexture)
            }//texture module

            view === binding.moduleOpacity -> {
                textModuleSelection(binding.moduleOpacity)
            }//opacity module

            view === binding.moduleFonts -> {
                fontStrokeAndShadowModuleSelection(binding.moduleFonts)
            }//font module

            view === binding.moduleBorder -> {
                fontStrokeAndShadowModuleSelection(binding.moduleBorder)
            }//border module

            view === binding.moduleShadow -> {
                fontStrokeAndShadowModuleSelection(binding.moduleShadow)
            }//shadow module


            view === binding.btnAlignCenter -> {
                textAlignModuleSelection(binding.btnAlignCenter)
            }//align center

            view === binding.btnAlignLeft -> {
                textAlignModuleSelection(binding.btnAlignLeft)
            }//align left

            view === binding.btnAlignRight -> {
                textAlignModuleSelection(binding.btnAlignRight)
            }//align right
        }
    }

    /**
     * Gives the placeholder background and the three option panels the keyboard's height, plus the
     * navigation bar height in full-screen mode. For example, 800 becomes 926 with a 126-pixel
     * bar. Each view must have ConstraintLayout params or the cast throws.
     */
    private fun applyBottomToolbarHeight(height: Int) {
        val layoutParamsDummy = binding.dummyBG.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsDummy.height = if (isFullScreen) {
            height + getNavigationBarHeight(requireContext())
        } else {
            height
        }
        binding.dummyBG.layoutParams = layoutParamsDummy
        binding.dummyBG.invalidate()

        val layoutParams = binding.changeFontLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = if (isFullScreen) {
            height + getNavigationBarHeight(requireContext())
        } else {
            height
        }
        binding.changeFontLayout.layoutParams = layoutParams
        binding.changeFontLayout.invalidate()

        val layoutParamsColor = binding.changeColorLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsColor.height = if (isFullScreen) {
            height + getNavigationBarHeight(requireContext())
        } else {
            height
        }
        binding.changeColorLayout.layoutParams = layoutParamsColor
        binding.changeColorLayout.invalidate()

        val layoutParamsPreview = binding.changeTextAlign.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsPreview.height = if (isFullScreen) {
            height + getNavigationBarHeight(requireContext())
        } else {
            height
        }
        binding.changeTextAlign.layoutParams = layoutParamsPreview
        binding.changeTextAlign.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.CustomDialogTheme)
    }

    /**
     * Creates the default dialog and sets its enter and exit animations through
     * setWindowAnimations.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return setWindowAnimations(dialog, R.style.DialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With ADJUST_NOTHING the window is neither resized nor panned by the keyboard; the panels
        // are instead sized to the keyboard through applyBottomToolbarHeight.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding = AddTextDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Resumes keyboard height tracking. In text mode it asks for the keyboard 200 ms later through
     * the edit text's queue and marks the soft input always visible; otherwise it hides the
     * keyboard.
     */
    override fun onResume() {
        super.onResume()
        keyboardHeightProvider.onResume()
        if (isEnterTextMode) {
            binding.addTextEditText.postDelayed({ showKeyboardOnResume() }, 200)
            dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        } else {
            hideKeyboard(binding.addTextEditText)
            dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    /**
     * Stops keyboard height tracking and hides the keyboard whenever the dialog leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        keyboardHeightProvider.onPause()
        hideKeyboard(binding.addTextEditText)
    }
}
