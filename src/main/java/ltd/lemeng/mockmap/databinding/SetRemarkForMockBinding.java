/*
 * Turns the set_remark_for_mock layout into one object with typed references to its root
 * ConstraintLayout and six child views. inflate builds the view tree and hands the root to bind.
 * bind finds each child by id and passes them all to the private constructor, so an instance only
 * comes from these two paths. A layout that lacks any of the six ids makes bind throw rather than
 * return a partial binding.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ltd.lemeng.mockmap.R;

public final class SetRemarkForMockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatTextView labelAddress;

  @NonNull
  public final AppCompatTextView labelLatLng;

  @NonNull
  public final AppCompatTextView labelRemark;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvLatLng;

  /**
   * Private, so every instance is built by bind after all six lookups have succeeded; the fields
   * are final and set only here.
   */
  private SetRemarkForMockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etRemark, @NonNull AppCompatTextView labelAddress,
      @NonNull AppCompatTextView labelLatLng, @NonNull AppCompatTextView labelRemark,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvLatLng) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.labelAddress = labelAddress;
    this.labelLatLng = labelLatLng;
    this.labelRemark = labelRemark;
    this.tvAddress = tvAddress;
    this.tvLatLng = tvLatLng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetRemarkForMockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRemarkForMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand below;
    // parent still supplies the layout parameters. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.set_remark_for_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetRemarkForMockBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the first id that was not found; the code after the block only runs on
    // that failure path.
    missingId: {
      id = R.id.etRemark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.labelAddress;
      AppCompatTextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.labelLatLng;
      AppCompatTextView labelLatLng = ViewBindings.findChildViewById(rootView, id);
      if (labelLatLng == null) {
        break missingId;
      }

      id = R.id.labelRemark;
      AppCompatTextView labelRemark = ViewBindings.findChildViewById(rootView, id);
      if (labelRemark == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLatLng;
      AppCompatTextView tvLatLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLng == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new SetRemarkForMockBinding((ConstraintLayout) rootView, etRemark, labelAddress,
          labelLatLng, labelRemark, tvAddress, tvLatLng);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
