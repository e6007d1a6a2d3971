/*
 * Shows a full-width dialog fragment pinned to the bottom for choosing a body weight. It starts
 * from the value cached in KvStore and labels it as thin, healthy or heavy. The label and the
 * weight text follow the ruler while it moves. The fragment can't be cancelled, so its action
 * button is its normal way out.
 */
package com.zalrelia.hz.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.zalrelia.hz.binding.WeightDialogBinding
import com.jalravia.utils.KvStore

/**
 * Bottom-aligned weight picker. The chosen value is passed to onValueChange only when the button
 * is pressed. A copy restored after its activity is recreated has no onValueChange, so it closes.
 */
class WeightDialog(
    private val onValueChange: (Float) -> Unit = {}
) : AppCompatDialogFragment() {

    // Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var mBinding: WeightDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WeightDialogBinding.inflate(inflater)
        return mBinding.root;
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics();
        activity?.windowManager?.defaultDisplay?.getMetrics( dm );

        // Width comes from the display metrics and the current height is kept. If activity is
        // null, dm stays at zero and the width is 0.
        dialog!!.window!!.setLayout( dm.widthPixels, dialog!!.window!!.getAttributes().height );
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // With cancelling and outside touches off, back presses and taps outside don't close it.
        dialog?.setCancelable(false);
        dialog?.setCanceledOnTouchOutside(false);
        dialog!!.window!!.setGravity(Gravity.BOTTOM)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The weight is kept as a string under weightCache, "30.0" when nothing is stored.
        var curWeight = KvStore.getInstance().getString("weightCache", "30.0");
        var storedWeight = curWeight.toFloat()
        mBinding.rulerTarget.setValue(storedWeight,30f,200f,0.1f);
        mBinding.txtWeight.setText(curWeight)
        // Below 45 is thin, 45 up to but not including 60 is healthy, 60 and above is heavy. For
        // example, 52.3 is labelled healthy.
        mBinding.txtWeightResult.setText(if (storedWeight<45f) "偏瘦" else if (storedWeight<60f) "健康" else "偏胖")
        // Starts at the stored weight, so pressing the button without touching the ruler reports
        // that value.
        var selectValue : Float = storedWeight
        mBinding.rulerTarget.setOnValueChangeListener { value ->
            selectValue = value;
            mBinding.txtWeight.setText("${value}")
            mBinding.txtWeightResult.setText(if (value<45f) "偏瘦" else if (value<60f) "健康" else "偏胖")
        }

        mBinding.btnAction.setOnClickListener {
            dismiss()
            // The callback runs after dismiss. Nothing here writes the value back to weightCache.
            onValueChange.invoke(selectValue)
        }
    }
}
