/*
 * A bottom dialog offering cancel, FAQ and contact rows, each of which runs a replaceable action
 * property when clicked. The FAQ and contact rows are shown or hidden once, at construction, from
 * the application config's extensions. The divider between them appears only when both rows are
 * visible.
 */
package com.norrevex.yiper.ui.profile.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.norrevex.base.dlg.FcCommonBtmDlg
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.databinding.YiperLayoutDialogCustomServiceLayoutBinding

class CustomServiceDialog : FcCommonBtmDlg {

    private val binding: YiperLayoutDialogCustomServiceLayoutBinding

    /**
     * Each action is read only when its row is clicked, so callers can assign it at any time after
     * construction; the default does nothing.
     */
    var cancelAction: () -> Unit = {}
    var faqAction: () -> Unit = {}

    var contactAction: () -> Unit = {}

    constructor(context: Context) : super(context) {
        binding = YiperLayoutDialogCustomServiceLayoutBinding.inflate(LayoutInflater.from(context))
        initView()
    }

    private fun initView() {
        setContentView(this.binding.root)
        bindViews()
    }

    private fun bindViews() {
        this.binding.cancelLayout.setOnClickListener {
            cancelAction()
        }
        this.binding.faqView.setOnClickListener {
            faqAction()
        }

        this.binding.contactUs.setOnClickListener {
            contactAction()
        }
        // A null config or null extensions make faq null, which never equals the literal, so the
        // FAQ row is hidden; later config changes are not seen.
        val faq= YiperApplication.application.config?.extensions?.faq
        if(TextUtils.equals(faq,"aihelp")){
            this.binding.faqView.visibility= View.VISIBLE
        }else{
            this.binding.faqView.visibility= View.GONE
        }
        // A null or empty number hides the contact row.
        val contactNumber= YiperApplication.application.config?.extensions?.contact_number
        if(!TextUtils.isEmpty(contactNumber)){
            this.binding.contactUs.visibility= View.VISIBLE
        }else{
            this.binding.contactUs.visibility= View.GONE
        }
        // With only one of the two rows showing, the divider stays gone.
        if(this.binding.faqView.visibility==View.VISIBLE&&this.binding.contactUs.visibility==View.VISIBLE){
            this.binding.faqLine.visibility=View.VISIBLE
        }else{
            this.binding.faqLine.visibility= View.GONE
        }
    }
}
