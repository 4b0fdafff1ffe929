// Stand-in for wandersnail widget's list view holder (obfuscated name).
package cn.wandersnail.widget.listview;

import android.view.View;

public interface b_2<T> {
    View createView();

    void onBind(T item, int position);
}
