/*
 * Gives callers typed references to the ten child views of one user row in a speciality
 * collection: country, cover, gender and age, avatar, name, call state, price and status. The
 * inflate overloads build the layout and pass its root to bind. bind looks up each view in a fixed
 * order and stops at the first one it cannot find. It then throws NullPointerException naming that
 * ID, so a binding only ever exists with every field set.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrevex.yiper.R;
import com.norrevex.yiper.ui.home.view.GenderAgeView;

/**
 * One user row of a speciality collection; cover_bg lies over the whole row when it is locked.
 */
public final class YiperLayoutListItemSpecialityCollectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds countryView and countryText, which are bound as separate fields as well.
   */
  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final ImageView countryView;

  /**
   * A TextView, so the lookup result is cast to TextView, and a view of another class with this ID
   * throws ClassCastException.
   */
  @NonNull
  public final TextView coverBg;

  /**
   * A project view type. findChildViewById returns it through an unchecked generic cast, so a view
   * of another class with gender_layout as its ID fails with ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final GenderAgeView genderLayout;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView name;

  /**
   * Kept apart from statusView, which is an ImageView.
   */
  @NonNull
  public final TextView oncallView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView statusView;

  /**
   * Private, so instances come only from bind, with all ten views already found.
   */
  private YiperLayoutListItemSpecialityCollectBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout countryLayout, @NonNull TextView countryText, @NonNull ImageView countryView, @NonNull TextView coverBg, @NonNull GenderAgeView genderLayout, @NonNull ImageView headView, @NonNull TextView name, @NonNull TextView oncallView, @NonNull TextView price, @NonNull ImageView statusView) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
    this.countryText = countryText;
    this.countryView = countryView;
    this.coverBg = coverBg;
    this.genderLayout = genderLayout;
    this.headView = headView;
    this.name = name;
    this.oncallView = oncallView;
    this.price = price;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutListItemSpecialityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutListItemSpecialityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the row root is returned. parent, when given, supplies layout params, and
    // it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.yiper_layout_list_item_speciality_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutListItemSpecialityCollectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically by ID, each setting id first. If head_view is absent, the four
    // before it succeed, the break leaves id as R.id.head_view, and the message names it even if
    // name is also missing.
    missingId: {
      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.country_view;
      ImageView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      TextView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      // Searches only below rootView, so a gender_layout placed on the root itself would not be
      // found.
      GenderAgeView genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oncall_view;
      TextView oncallView = ViewBindings.findChildViewById(rootView, id);
      if (oncallView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status_view;
      ImageView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views.
      return new YiperLayoutListItemSpecialityCollectBinding((FrameLayout) rootView, countryLayout, countryText, countryView, coverBg, genderLayout, headView, name, oncallView, price, statusView);
    }
    // Turns the failed numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
