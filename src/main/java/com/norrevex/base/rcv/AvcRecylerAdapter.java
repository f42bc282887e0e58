/*
 * Base list adapter that holds one click listener for subclasses to wire to their rows, and a
 * single selected row index starting at -1 for none. Changing the selection redraws only the old
 * and the new row. dp2px and getColor read resources through the application context that
 * BaseApplication holds.
 */
package com.norrevex.base.rcv;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.base.BaseApplication;

/**
 * List adapter with one item click listener and a selected row (-1 for none).
 */
public abstract class AvcRecylerAdapter extends RecyclerView.Adapter<AvcViewHolder> {
    protected OnItemClickListener onItemClickListener;
    protected int selectedIndex = -1;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Marks a row selected and redraws the old and the new one. */
    public void setSelectedIndex(int index) {
        int old = selectedIndex;
        selectedIndex = index;
        // A negative index is skipped, so -1 clears the selection with no extra redraw; choosing
        // the already selected row redraws it twice.
        if (old > -1) {
            notifyItemChanged(old);
        }
        if (index > -1) {
            notifyItemChanged(index);
        }
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    protected int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * BaseApplication.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    protected int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getAppContext(), colorRes);
    }

    @Override
    public void onBindViewHolder(@NonNull AvcViewHolder holder, int position) {
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object data);
    }
}
