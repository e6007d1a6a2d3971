package com.zalrelia.hz.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sdtqx.tq.R

/** Tells the user how to grant device admin; a tap anywhere closes it. */
class GuideActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val guide = TextView(this)
        guide.setText(R.string.guide_text)
        guide.gravity = Gravity.CENTER
        guide.setOnClickListener { finish() }
        setContentView(guide)
    }
}
