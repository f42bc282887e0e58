package com.norrevex.yiper.ui.pay.dialog

import android.content.Context
import com.norrevex.base.dlg.FcCommonBtmDlg

/** A bottom dialog of pay options. */
class PayOptionDialog(context: Context) : FcCommonBtmDlg(context)
