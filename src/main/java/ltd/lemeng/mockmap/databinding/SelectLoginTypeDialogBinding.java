/*
 * Wraps the select_login_type_dialog layout with plain view binding: a LinearLayout root holding
 * four text views, three login options and a cancel entry. inflate produces the view tree, and
 * bind looks up each child by id and builds the holder. A missing view fails fast with the
 * resource name of the first id not found.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ltd.lemeng.mockmap.R;

public final class SelectLoginTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDouyinLogin;

  @NonNull
  public final AppCompatTextView tvQqLogin;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvPhoneLogin;

  private SelectLoginTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDouyinLogin, @NonNull AppCompatTextView tvQqLogin, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvPhoneLogin) {
    this.rootView = rootView;
    this.tvDouyinLogin = tvDouyinLogin;
    this.tvQqLogin = tvQqLogin;
    this.tvCancel = tvCancel;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLoginTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLoginTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view by
    // hand. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.select_login_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLoginTypeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the first missing
    // view. If both tvQqLogin and tvCancel are absent, only tvQqLogin is reported.
    missingId: {
      id = R.id.tvDouyinLogin;
      AppCompatTextView tvDouyinLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinLogin == null) {
        break missingId;
      }

      id = R.id.tvQqLogin;
      AppCompatTextView tvQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQqLogin == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      AppCompatTextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new SelectLoginTypeDialogBinding((LinearLayout) rootView, tvDouyinLogin, tvQqLogin, tvCancel, tvPhoneLogin);
    }
    // Resolves the id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
