/*
 * Tests FeedbackActivity. Its toolbar action sends feedback as a mailto ACTION_SENDTO intent
 * wrapped in a chooser, carrying the support address, the content plus contact line, and the
 * selected category as subject. The category buttons act as a single-choice group shown through
 * text color and background. The content counter tracks the text up to a 500-character cap. When
 * nothing can handle the send, a toast appears and nothing is recorded as started. send clicks the
 * toolbar action and pops whatever that click started.
 */
package com.zalrelia.hz.ui.activity.setting

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.sdtqx.tq.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    /**
     * Built per test instance, so every test starts from a fresh activity on the default category.
     */
    private val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    /**
     * Reads the current text of a TextView by id.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun send(): Intent? {
        activity.findViewById<View>(R.id.toolbar_action_layout).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun categoryAloneSelectedBecomesSubjectOfTheChooser() {
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.A" } }
        // Registers an app for mailto ACTION_SENDTO so the mail intent resolves. The last test
        // shows that without one, sending toasts instead.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp)
        assertEquals(activity.getString(R.string.feedback), text(R.id.toolbar_title))
        assertEquals("发送", text(R.id.toolbar_action))
        activity.findViewById<EditText>(R.id.feed_content).setText("App freezes")
        activity.findViewById<EditText>(R.id.feed_link).setText("12345")

        val chooser = send()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(activity.getString(R.string.create_chooser_title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The mail intent travels inside the chooser as its EXTRA_INTENT.
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.dataString)
        assertArrayEquals(arrayOf(activity.getString(R.string.contact_us_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // Content and contact are joined by a newline and the 联系方式： label.
        assertEquals("App freezes\n联系方式：12345", email.getStringExtra(Intent.EXTRA_TEXT))
        // Before any category is clicked, the subject is the sort_suggest_text string.
        assertEquals(activity.getString(R.string.sort_suggest_text), email.getStringExtra(Intent.EXTRA_SUBJECT))

        val buttons = listOf(R.id.sort_suggest, R.id.sort_stuck, R.id.sort_delete, R.id.sort_clean, R.id.sort_other)
            .map { activity.findViewById<Button>(it) }
        // Walking the buttons in reverse makes the very first click move the selection away from
        // the default.
        for (picked in buttons.reversed()) {
            picked.performClick()
            for (b in buttons) {
                // Only the clicked button is white text on the blue background, and every other
                // button is black on white, so picking one clears the rest. createdFromResId tells
                // which drawable resource was set.
                val on = b === picked
                assertEquals(activity.getColor(if (on) R.color.white else R.color.black), b.currentTextColor)
                assertEquals(if (on) R.drawable.bg_rectangle_btn_blue else R.drawable.bg_rectangle_btn_white, shadowOf(b.background).createdFromResId)
            }
            val subject = send()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_SUBJECT)
            // The subject is the clicked button's own text.
            assertEquals(picked.text.toString(), subject)
        }
    }

    @Test
    fun counterFollowsTheTextUpTo500() {
        val content = activity.findViewById<EditText>(R.id.feed_content)
        content.setText("abc")
        assertEquals("3/500", text(R.id.feed_content_count))
        // Six hundred characters are cut to 500, and the counter reads 500/500 rather than the
        // attempted length.
        content.setText("x".repeat(600))
        assertEquals(500, content.text.length)
        assertEquals("500/500", text(R.id.feed_content_count))
    }

    @Test
    fun sendThatNoAppCanOpenToasts() {
        // checkActivities(true) makes starts fail for intents nothing resolves. With no mail app
        // registered, the activity shows the email_client_not_available toast and records no
        // start.
        shadowOf(activity.application).checkActivities(true)
        assertNull(send())
        assertEquals(activity.getString(R.string.email_client_not_available), ShadowToast.getTextOfLatestToast())
    }
}
