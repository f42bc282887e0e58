/*
 * A dialog that shows the gender selection layout and exposes only its cancel and OK buttons to
 * callers. The layout is inflated and set as content in the constructor, so the listener setters
 * work any time afterwards.
 */
package com.norrevex.yiper.ui.profile.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.norrevex.base.dlg.FcCommonDlg
import com.norrevex.yiper.databinding.YiperLayoutDialogGenderSeletedBinding

class GenderSelectDialog : FcCommonDlg {

    private val binding: YiperLayoutDialogGenderSeletedBinding

    constructor(activity: Activity) : super(activity) {
        this.binding = YiperLayoutDialogGenderSeletedBinding.inflate(LayoutInflater.from(activity))
        initView()
    }

    private fun initView() {
        this.setContentView(this.binding.root)
    }


    /**
     * The listener is set straight on the button, so each call replaces the one set before it on
     * that button.
     */
    fun setCancelClickListener(listener: View.OnClickListener) {
        this.binding.cancelBtn.setOnClickListener(listener)
    }

    fun setOkClickListener(listener: View.OnClickListener) {
        this.binding.okBtn.setOnClickListener(listener)
    }

}
