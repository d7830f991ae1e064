/*
 * Opens AboutUsActivity with the plain intent SettingsActivity uses and reads its view binding.
 * The seven module cards must carry their titles in this order, and each must be visible with a
 * non-empty description. The AR card's text must come from label_ar_about_us_description, and the
 * close button must finish the activity.
 */
package com.taldetec.activity

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Test
    fun showsTheSevenDesksAndCloses() {
        val context = RuntimeEnvironment.getApplication()
        // As SettingsActivity opens it.
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java, Intent(context, AboutUsActivity::class.java))
            .setup().get()
        val b = activity.binding
        // The binding order here must match the title list below, because the two lists are
        // compared position by position.
        val cards = listOf(b.moduleAr, b.moduleColouring, b.moduleDoodle, b.moduleKids, b.moduleMandala, b.modulePhoto, b.moduleSketch)
        assertEquals(
            listOf("AR Drawing", "Colouring", "Doodle Pad", "Kids Pad", "Mandala Pad", "Photo Pad", "Sketch Pad"),
            cards.map { it.moduleTitle.text.toString() }
        )
        assertEquals(activity.getString(R.string.label_ar_about_us_description), b.moduleAr.moduleDesc.text.toString())
        assertTrue(cards.all { it.moduleDesc.text.isNotEmpty() && it.root.isShown })
        assertTrue(b.aboutAppText.text.isNotEmpty())

        b.btnClose.performClick()
        assertTrue(activity.isFinishing)
    }
}
