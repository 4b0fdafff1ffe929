// Stand-in for wandersnail widget's list view holder.
package cn.wandersnail.widget.listview;

import android.view.View;

public interface BaseViewHolder<T> {
    View createView();

    void onBind(T item, int position);
}
