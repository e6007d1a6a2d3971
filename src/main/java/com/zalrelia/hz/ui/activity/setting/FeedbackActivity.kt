/*
 * Collects user feedback and hands it to an email app. Five category buttons pick the subject, and
 * a text field capped at 500 characters holds the message with a live counter. The toolbar action
 * builds a mailto intent from these. onClick restyles the buttons and stores the chosen label in
 * subject, which sendFeedbackEmail reads later, so a category only takes effect if it is tapped
 * before sending. Without a tap, a default subject is used. initViews wires the toolbar action,
 * the category buttons and the text watcher.
 */
package com.zalrelia.hz.ui.activity.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.sdtqx.tq.R
import com.utils.library.ui.BaseActivity
import com.utils.library.viewmodel.BaseViewModel
import com.zalrelia.hz.binding.FeedbackActivityBinding
import com.zalrelia.hz.utils.click.ClickIntervalLimiter
import java.text.MessageFormat

/**
 * 意见反馈
 */
class FeedbackActivity :
    BaseActivity<FeedbackActivityBinding, BaseViewModel>() {

    /**
     * 邮件主题
     */
    private var subject: String? = null
    /**
     * Only the sort_other branch of onClick consults this limiter and clickCount.
     */
    private val clickIntervalLimiter: ClickIntervalLimiter = ClickIntervalLimiter(3000L)
    /**
     * Counts sort_other taps made while isWithinInterval() is true, and is reset to 0 when that
     * check fails or the count passes 10.
     */
    private var clickCount = 0
    override fun inflateBinding() = FeedbackActivityBinding.inflate(layoutInflater)

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initViews(bundle: Bundle?) {
        initToolbar(titleRes = R.string.feedback)
        getActionTextView().setText(R.string.default_toolbar_action)
        // Tapping the toolbar action is the only path to sending; it goes through onSendClick to
        // sendFeedbackEmail. The content is not checked first, so an empty field still produces an
        // email.
        getActionLayout().setOnClickListener { this.onSendClick(it) }
        // These five views are the ones onClick switches on by id.
        bindSortButtons(
            getBinding().sortSuggest,
            getBinding().sortStuck,
            getBinding().sortDelete,
            getBinding().sortClean,
            getBinding().sortOther
        )
        getBinding().feedContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter reads the field's full length rather than count, so pastes and
                // deletions show the new total; for example, 37 characters display as 37/500.
                // MessageFormat would apply the locale's digit grouping, but that never appears
                // because the filter keeps the length at 500 or less.
                getBinding().feedContentCount.text = MessageFormat.format(
                    "{0}/500",
                    getBinding().feedContent.text.length
                )
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        // LengthFilter rejects input past 500 characters, matching the /500 counter. It is set
        // after the watcher, but both apply to every later edit.
        getBinding().feedContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
    }

    private fun sendFeedbackEmail() {
        // subject stays null until a category button is tapped. In that case the default category
        // label fills it, so the email always has a subject.
        if (TextUtils.isEmpty(subject)) {
            subject = getString(R.string.sort_suggest_text)
        }
        try {
            // ACTION_SENDTO with a bare mailto: URI limits the match to apps that handle email.
            // The recipient comes from EXTRA_EMAIL rather than from the URI.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.contact_us_email)))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            // The body is the message text, a newline, then the contact label followed by the
            // feedLink field's text. An empty contact field leaves the label with nothing after
            // it.
            emailIntent.putExtra(Intent.EXTRA_TEXT,
                MessageFormat.format(
                    "{0}\n联系方式：{1}",
                    getBinding().feedContent.text.toString(), getBinding().feedLink.text.toString()
                )
            )
            // The chooser asks the user to pick an email app each time rather than going straight
            // to a default.
            startActivity(
                Intent.createChooser(
                    emailIntent, getString(R.string.create_chooser_title)
                )
            )
        } catch (e: Exception) {
            // Any exception thrown while building or starting the intent is reported as no email
            // client being available, and the send is not retried.
            Toast.makeText(this, R.string.email_client_not_available, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The view argument is unused; the method only adapts the click listener signature to
     * sendFeedbackEmail.
     */
    private fun onSendClick(view: View) {
        sendFeedbackEmail()
    }

    override fun onClick(v: View) {
        // btn has no initial value. Each of the five category branches assigns it, and every other
        // path returns, so it is always set by the time subject is read from it after the when.
        var btn: Button
        // The when covers only the five category ids. Any other view id returns without changing
        // subject or the button styles.
        when (v.id) {
            R.id.sort_suggest -> {
                // Each branch repeats one pattern: the tapped button gets the blue background and
                // white text, and the other four get the white background and black text. This way
                // exactly one button looks selected at a time.
                getBinding().sortSuggest.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_blue
                    )
                )
                getBinding().sortClean.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortDelete.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortOther.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortStuck.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortSuggest.setTextColor(resources.getColor(R.color.white))
                getBinding().sortClean.setTextColor(resources.getColor(R.color.black))
                getBinding().sortDelete.setTextColor(resources.getColor(R.color.black))
                getBinding().sortOther.setTextColor(resources.getColor(R.color.black))
                getBinding().sortStuck.setTextColor(resources.getColor(R.color.black))
                // Recording the tapped button lets the shared assignment after the when copy its
                // label into subject; for example, tapping sort_suggest makes subject that
                // button's text.
                btn = getBinding().sortSuggest

            }
            R.id.sort_clean -> {
                getBinding().sortSuggest.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortClean.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue))
                getBinding().sortDelete.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortOther.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortStuck.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortSuggest.setTextColor(resources.getColor(R.color.black))
                getBinding().sortClean.setTextColor(resources.getColor(R.color.white))
                getBinding().sortDelete.setTextColor(resources.getColor(R.color.black))
                getBinding().sortOther.setTextColor(resources.getColor(R.color.black))
                getBinding().sortStuck.setTextColor(resources.getColor(R.color.black))
                btn = getBinding().sortClean

            }
            R.id.sort_delete -> {
                getBinding().sortSuggest.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortClean.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortDelete.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue))
                getBinding().sortOther.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortStuck.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortSuggest.setTextColor(resources.getColor(R.color.black))
                getBinding().sortClean.setTextColor(resources.getColor(R.color.black))
                getBinding().sortDelete.setTextColor(resources.getColor(R.color.white))
                getBinding().sortOther.setTextColor(resources.getColor(R.color.black))
                getBinding().sortStuck.setTextColor(resources.getColor(R.color.black))
                btn = getBinding().sortDelete

            }
            R.id.sort_stuck -> {
                getBinding().sortSuggest.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortClean.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortDelete.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortOther.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortStuck.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue))
                getBinding().sortSuggest.setTextColor(resources.getColor(R.color.black))
                getBinding().sortClean.setTextColor(resources.getColor(R.color.black))
                getBinding().sortDelete.setTextColor(resources.getColor(R.color.black))
                getBinding().sortOther.setTextColor(resources.getColor(R.color.black))
                getBinding().sortStuck.setTextColor(resources.getColor(R.color.white))
                btn = getBinding().sortStuck

            }
            R.id.sort_other -> {
                getBinding().sortSuggest.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortClean.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortDelete.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortOther.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rectangle_btn_blue))
                getBinding().sortStuck.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_rectangle_btn_white
                    )
                )
                getBinding().sortSuggest.setTextColor(resources.getColor(R.color.black))
                getBinding().sortClean.setTextColor(resources.getColor(R.color.black))
                getBinding().sortDelete.setTextColor(resources.getColor(R.color.black))
                getBinding().sortOther.setTextColor(resources.getColor(R.color.white))
                getBinding().sortStuck.setTextColor(resources.getColor(R.color.black))
                // Unlike the other branches, sort_other sets subject here and returns, so the
                // assignment after the when is never reached for it.
                subject = getBinding().sortOther.text.toString()
                // Because && short-circuits, clickCount only increments while isWithinInterval()
                // is true. Both outcomes return. The count goes back to 0 once the check fails or
                // the eleventh tap within the interval arrives.
                if (clickIntervalLimiter.isWithinInterval() && ++clickCount <= 10) {
                    return
                }
                clickCount = 0
                return
            }
            else -> return
        }
        // The button's label, not its id, becomes the email subject, so changing the displayed
        // text changes the subject that is sent.
        subject = btn.text.toString()
    }
}
