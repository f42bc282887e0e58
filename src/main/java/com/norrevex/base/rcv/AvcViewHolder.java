package com.norrevex.base.rcv;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of AvcRecylerAdapter: binds its row by position and takes the row's click.
 */
public abstract class AvcViewHolder extends RecyclerView.ViewHolder {
    public AvcViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindData(int position);

    public void setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }
}
