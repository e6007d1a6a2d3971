/*
 * Shows a seek bar with a confirm button. When the thumb is released, the bar snaps to one of
 * three stops and the snapped value goes to a ProgressListener. The binding is inflated lazily on
 * first use inside initViews. initViews runs from init, so the dialog is fully wired when the
 * constructor returns. The listener is attached afterwards through setListener.
 */
package com.zalrelia.hz.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.SeekBar
import com.shouhuclean.shohu.adstate.GlobalAdsControl
import com.zalrelia.hz.binding.FontSelectDialogBinding

public  class SliderDialog(context: Context,  activity: Activity) : Dialog(context) {

    /**
     * Inflated with the Dialog's own layoutInflater the first time initViews reads it.
     */
    private val binding by lazy { FontSelectDialogBinding.inflate(layoutInflater) }
    init {
        initViews()
    }


     fun initViews() {
        setContentView(binding.root)
        // Fails if the dialog has no window.
        val params = window!!.attributes
        params.gravity = Gravity.CENTER

        binding.btnYes.setOnClickListener {
            dismissIfNoAd()
            dismiss()
        }
         // 响应使用者的操作，当用户按一下SeekBar，拖动，松开后，会执行这个方法。
        binding.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int, fromUser: Boolean
            ) {
                // 拖动中
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // 开始拖动

            }

            // On release the progress snaps: 0–25 becomes 0, 26–75 becomes 50, and 76–100 becomes
            // 100. This assumes a max of 100.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 结束拖动
                val progress = seekBar.progress
                // 在 0-25 之间就等于 0
                if (progress > 0 && progress <= 25) {
                    // Progress 0 matches no branch and stays 0. Exactly 75 matches the middle
                    // branch first, so it becomes 50, not 100.
                    seekBar.progress = 0
                } else if (progress > 25 && progress <= 50 || progress > 50 && progress <= 75) { // 在 25-75 之间就等于 50
                    seekBar.progress = 50
                } else if (progress  >= 75 && progress <= 100) { // 在 75-100 之间就等于 100
                    seekBar.progress = 100
                }
                // Reports the snapped value, so a release at 60 reports 50. setListener must have
                // been given a non-null listener before the first release, or this throws a
                // NullPointerException.
                listener!!.onProgressSelected(seekBar.progress)
            }
        })
    }


    private  fun dismissIfNoAd() {
        // Dismisses only when GlobalAdsControl reports ads as disabled.
        if (!GlobalAdsControl.isAdEnabled()) {
            dismiss()
        }
    }

    /**
     * Null until setListener is called; passing null is accepted here.
     */
    private var listener: ProgressListener? = null
    fun setListener(listener: ProgressListener?) {
        this.listener= listener
    }
    interface ProgressListener {
        fun onProgressSelected(progress: Int)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)

    }
}
