package com.norrevex.yiper.ui.home.fragment

import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.data.DisturbResp
import com.norrevex.http.ResponseObserver

/**
 * Keeps the requested state so a successful response can write it to the cached user.
 */
internal class DisturbUpdateCallback(
    private val disturb: Int,
    private val fragment: ProfileFragment
) : ResponseObserver<CommonRsp<DisturbResp?>>() {
    override fun onFailure(msg:String) {

    }

    override fun onSuccess(resp: CommonRsp<DisturbResp?>) {
        // Requires code 0 and a non-null body before updating the cached flag.
        if (resp.code == 0 && resp.data != null) {
            YiperApplication.getInstance().user.setNoDisturb(disturb)
            fragment.updateUser()
        }
    }

    override fun onEnd() {
        super.onEnd()
        // Hides the loading dialog when the request ends, and redraws the tab from the cached user,
        // so a change the server did not confirm does not stay on the switch.
        fragment.dismissLoadingDlg()
        fragment.updateUser()
    }
}
