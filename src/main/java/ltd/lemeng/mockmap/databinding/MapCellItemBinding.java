/*
 * Abstract binding for the map cell item layout. It keeps the icon and title views found by the
 * subclass, stores the bound MapCellItem, and offers static inflate and bind entry points that all
 * resolve to R.layout.map_cell_item. setItem is left to the subclass, which also applies the item
 * to the views.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ltd.lemeng.mockmap.R;
import ltd.lemeng.mockmap.entity.MapCellItem;

public abstract class MapCellItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Only getItem reads this field here; the subclass writes it in setItem.
     */
    @Bindable
    protected MapCellItem mItem;
    protected MapCellItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
    }

    @Nullable
    public MapCellItem getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable MapCellItem item);

    @NonNull
    public static MapCellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapCellItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapCellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.map_cell_item into root, attaching it only when
        // attachToRoot is true, and returns the binding made for it.
        return ViewDataBinding.<MapCellItemBinding>inflateInternal(inflater, R.layout.map_cell_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MapCellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false means the caller adds the returned root view to a parent
        // itself.
        return ViewDataBinding.<MapCellItemBinding>inflateInternal(inflater, R.layout.map_cell_item, null, false, component);
    }

    public static MapCellItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapCellItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an R.layout.map_cell_item layout for the cast to hold.
        return (MapCellItemBinding)bind(component, view, R.layout.map_cell_item);
    }
}
