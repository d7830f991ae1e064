/*
 * Drives the language sheet that SettingsActivity opens from its btnChangeLang row, and checks
 * where the choice shows up. openSheet builds Settings, taps the row and finds the sheet by its
 * tag; rows() returns the eight bound rows in the order default, ar, fr, de, hi, pt, ru, es. A tap
 * stores the language code in Preferences under KEY_Selected_Language and recreates the activity
 * in the new locale without the sheet, while cancel leaves both the activity and the stored code
 * as they were. Further tests check that the sheet survives recreation, that French reaches Home
 * and Intro texts, and that English after Arabic formats the sales price with Latin digits.
 */
package com.taldetec.bottom_sheet

import android.content.Intent
import android.os.Looper
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_Selected_Language
import com.taldetec.activity.HomeActivity
import com.taldetec.activity.IntroActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.activity.SettingsActivity
import com.taldetec.utilities.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ChangeLanguageBottomSheetTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Settings as HomeActivity opens it, with the language sheet opened from its row. */
    private fun openSheet(): Pair<ActivityController<SettingsActivity>, ChangeLanguageBottomSheet> {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java, Intent(context, SettingsActivity::class.java)).setup()
        controller.get().binding.btnChangeLang.performClick()
        idle()
        // The cast throws if no sheet was added under this tag.
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("ChangeLanguageBottomSheet") as ChangeLanguageBottomSheet
        assertTrue(sheet.requireDialog().isShowing)
        return controller to sheet
    }

    private fun rows(sheet: ChangeLanguageBottomSheet): List<CheckedTextView> {
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvBackgroundListImage)!!
        // Each row must already be bound to a view: the !! fails for any position the list has not
        // laid out.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView as CheckedTextView }
    }

    @Test
    fun tapStoresTheLanguageAndChangesTheLocale() {
        val (controller, sheet) = openSheet()
        val before = controller.get()
        val rows = rows(sheet)
        assertEquals("Select Language", sheet.requireView().findViewById<android.widget.TextView>(R.id.sheetTitle)!!.text)
        assertEquals(8, rows.size)
        // With nothing stored, only the first row ("default") is checked.
        assertEquals(listOf(true, false, false, false, false, false, false, false), rows.map { it.isChecked })

        rows[2].performClick() // French
        idle()

        assertEquals("fr", Preferences(context).getString(KEY_Selected_Language))
        val after = controller.get()
        // A different instance from the controller shows that the tap recreated the activity.
        assertNotSame(before, after)
        assertEquals("fr", after.resources.configuration.locales[0].language)
        // The recreated activity does not bring the sheet back, so a tap closes it.
        assertNull(after.supportFragmentManager.findFragmentByTag("ChangeLanguageBottomSheet"))
    }

    @Test
    fun savedLanguageIsChecked_cancelChangesNothing() {
        Preferences(context).setString(KEY_Selected_Language, "de")
        val (controller, sheet) = openSheet()
        val before = controller.get()
        val rows = rows(sheet)
        // Maps each checked index to its code through the row order, so "de" is index 3.
        assertEquals(listOf("de"), rows.indices.filter { rows[it].isChecked }.map { listOf("default", "ar", "fr", "de", "hi", "pt", "ru", "es")[it] })

        sheet.requireView().findViewById<android.view.View>(R.id.btnCancel)!!.performClick()
        idle()

        assertFalse(sheet.isAdded)
        // The same instance means cancel did not recreate Settings.
        assertSame(before, controller.get())
        assertEquals("de", Preferences(context).getString(KEY_Selected_Language))
    }

    @Test
    fun reCreatedSettingsStillShowsTheSheet_andATapStillSaves() {
        val (controller, _) = openSheet()
        // The fragment manager restores the open sheet, and a tap on the restored sheet still
        // writes the preference.
        controller.recreate()
        idle()

        val sheet = controller.get().supportFragmentManager.findFragmentByTag("ChangeLanguageBottomSheet") as ChangeLanguageBottomSheet
        assertTrue(sheet.requireDialog().isShowing)
        rows(sheet)[5].performClick() // Portuguese
        idle()

        assertEquals("pt", Preferences(context).getString(KEY_Selected_Language))
    }

    @Test
    fun storedFrenchShowsOnHomeAndIntroFromStringsAndRemoteConfig() {
        Preferences(context).setString(KEY_Selected_Language, "fr")
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup().get()
        idle()
        assertEquals("Choisissez un atelier", home.binding.titlePad.text.toString())
        // Both the title and the premium text must come out in French from the stored code alone.
        assertEquals("Débloquez tous les outils Premium", home.binding.txtTitle.text.toString())

        // Opens Intro as it is opened from the splash screen.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, Intent(context, IntroActivity::class.java).putExtra("isFromSplash", true)).setup().get()
        idle()
        assertEquals("Suivant", intro.binding.btnNext.text.toString())
        // The pager's first child is the RecyclerView holding its pages, and page 0 is bound
        // there.
        val page = (intro.binding.viewpager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bienvenue dans Drawing Pad", page.findViewById<android.widget.TextView>(R.id.tvIntroTitle)!!.text.toString())
    }

    @Test
    fun frenchChosenInSettings_showsOnHomeWhenItIsBackInFront() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup()
        idle()
        assertEquals("Choose any desk", home.get().binding.titlePad.text.toString())
        home.get().binding.btnSettings.performClick()
        // Home is paused and stopped as when Settings covers it; Settings is then built
        // separately, because started activities are not launched here.
        home.pause().stop()
        val (settings, sheet) = openSheet()
        rows(sheet)[2].performClick() // French
        idle()
        settings.get().binding.btnClose.performClick()
        settings.pause().stop().destroy()

        // Home only picks up the new language when it comes back to the front.
        home.restart().resume()
        idle()
        assertEquals("Choisissez un atelier", home.get().binding.titlePad.text.toString())
    }

    @Test
    fun englishAfterArabic_formatsTheSalesPriceWithLatinDigits() {
        val (settings, sheet) = openSheet()
        rows(sheet)[1].performClick() // Arabic
        idle()
        settings.get().binding.btnChangeLang.performClick()
        idle()
        // The Arabic tap recreated Settings, so the sheet is looked up again on the new instance;
        // row 0 is the default language.
        rows(settings.get().supportFragmentManager.findFragmentByTag("ChangeLanguageBottomSheet") as ChangeLanguageBottomSheet)[0].performClick() // English
        idle()
        settings.get().binding.btnGetPremium.performClick()
        idle()

        // The sales page is built from the intent that the premium button started.
        val salesPage = Robolectric.buildActivity(MainSalesPageActivity::class.java, shadowOf(settings.get()).nextStartedActivity).setup().get()
        idle()
        // After Arabic, the price must read "$8.33/month" with Latin digits and a point.
        assertEquals("$8.33/month", salesPage.findViewById<android.widget.TextView>(R.id.tvAnnualPlanSaveTag)!!.text.toString())
    }
}
