/*
 * Keeps one list of pay modes and the index of the chosen row. Each bind highlights the row at
 * that index, a tap moves the index and redraws all rows, and onIndexPayModel reads the chosen
 * item.
 */
package com.norrevex.yiper.ui.pay.adapter

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.yiper.data.PayModePrice

/** The ways to pay a package, one row each; a tap selects one (the first is selected at first). */
class PayOptionsAdapter(private val activity: Activity) : RecyclerView.Adapter<PayOptionsAdapter.Holder>() {
    private var data: List<PayModePrice> = emptyList()
    private var selected = 0
    /**
     * Stored together with the list by setRefreshData; it is empty until then.
     */
    var googleProdId: String = ""
        private set

    /**
     * Null when the list is empty or the index is outside it.
     */
    val onIndexPayModel: PayModePrice?
        get() = data.getOrNull(selected)

    fun setRefreshData(list: List<PayModePrice>, googleProdId: String) {
        data = list
        this.googleProdId = googleProdId
        // Every refresh selects the first row again.
        selected = 0
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(activity).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(32, 32, 32, 32)
        textSize = 16f
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.text.text = "${item.name}  ${item.price}"
        holder.text.setBackgroundColor(if (position == selected) Color.parseColor("#FFE3ECFF") else Color.WHITE)
        holder.text.setTextColor(if (position == selected) Color.parseColor("#FF1F4FCC") else Color.parseColor("#FF1A1A1A"))
        holder.text.setOnClickListener {
            // A holder without a position gives -1, which leaves no row selected; redrawing every
            // row also clears the old highlight.
            selected = holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
