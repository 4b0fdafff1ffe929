/*
 * Holds direct references to the views of the background settings dialog layout, found once when
 * the binding is created. Callers either inflate the layout or pass an existing root to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find. There is no view model and no observation here; the class only gathers view
 * lookups.
 */
package ltd.lemeng.mockmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ltd.lemeng.mockmap.R;

public final class BackgroundSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppCompatImageView ivAlertWindow;

  @NonNull
  public final AppCompatImageView ivBackEnabled;

  @NonNull
  public final AppCompatImageView ivBat;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Same object as rootView: the layout's root is itself the scroll view, so bind casts it instead
   * of searching for it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView topTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every child has been found, so each field holds a real view.
   */
  private BackgroundSettingsDialogBinding(@NonNull ScrollView rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull AppCompatImageView ivAlertWindow, @NonNull AppCompatImageView ivBackEnabled,
      @NonNull AppCompatImageView ivBat, @NonNull AppCompatImageView ivNotification,
      @NonNull LinearLayout layoutContent, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView topTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivAlertWindow = ivAlertWindow;
    this.ivBackEnabled = ivBackEnabled;
    this.ivBat = ivBat;
    this.ivNotification = ivNotification;
    this.layoutContent = layoutContent;
    this.scrollView = scrollView;
    this.topTip = topTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to create layout params, then attaches by hand. The root's
    // layout_ attributes therefore apply whether or not it gets attached.
    View root = inflater.inflate(R.layout.background_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundSettingsDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the
    // exception below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.ivAlertWindow;
      AppCompatImageView ivAlertWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertWindow == null) {
        break missingId;
      }

      id = R.id.ivBackEnabled;
      AppCompatImageView ivBackEnabled = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEnabled == null) {
        break missingId;
      }

      id = R.id.ivBat;
      AppCompatImageView ivBat = ViewBindings.findChildViewById(rootView, id);
      if (ivBat == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup here: rootView is itself the scroll view, and the cast throws ClassCastException
      // if bind is given a root of another type.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.topTip;
      AppCompatTextView topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BackgroundSettingsDialogBinding((ScrollView) rootView, divider1, divider2, divider3,
          divider4, ivAlertWindow, ivBackEnabled, ivBat, ivNotification, layoutContent, scrollView,
          topTip, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
