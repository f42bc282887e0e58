/*
 * Base RecyclerView adapter for YiperViewHolder. Each bind hands the adapter's current click
 * callback to the holder, then calls the holder's bindData with the position. It keeps the
 * constructor context and an inflater built from it. The disposable and loading-dialog helpers act
 * only when the given context is a BaseActivity and do nothing otherwise.
 */
package com.norrevex.yiper.base

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.base.BaseApplication
import com.norrevex.base.ui.BaseActivity
import io.reactivex.disposables.Disposable
import com.norrevex.util.DensityUtils

abstract class YiperRecyclerAdapter(mContext: Context) : RecyclerView.Adapter<YiperViewHolder>() {

    protected var mInflater: LayoutInflater = LayoutInflater.from(mContext)
    var mContext: Context = mContext
        protected set

    var onItemClickListener: (Int, Any) -> Unit = { position, data -> }

    override fun onBindViewHolder(holder: YiperViewHolder, position: Int) {
        // Assigned on every bind, so a listener replaced later reaches each holder the next time
        // it is bound.
        holder.onItemClickListener = onItemClickListener
        holder.bindData(position)
    }

    /**
     * True when itemCount is 0, or negative if a subclass returns that.
     */
    fun isEmpty() = itemCount <= 0

    protected fun dp2px(dpValue: Float): Int {
        return DensityUtils.dp2px(BaseApplication.getAppContext(), dpValue)
    }

    protected fun getColor(id: Int): Int {
        return ContextCompat.getColor(mContext, id)
    }

    /**
     * A null or non-BaseActivity context is ignored, so the disposable is then not handed to any
     * activity.
     */
    protected fun addDisposableObserve(context: Context?, disposable: Disposable?) {
        if (context is BaseActivity) context.addDisposableObserve(
            disposable
        )
    }

    protected fun showLoadingDlg(context: Context?) {
        if (context is BaseActivity) context.showLoadingDlg()
    }

    protected fun dismissLoadingDlg(context: Context?) {
        if (context is BaseActivity) context.dismissLoadingDlg()
    }

}
