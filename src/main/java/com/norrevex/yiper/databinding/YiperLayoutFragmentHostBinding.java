/*
 * Turns the home tab layout into a holder of six views: the FrameLayout root, a MagicIndicator,
 * and the region RecyclerView, FrameLayout, LinearLayout and TextView. inflate creates the tree
 * from yiper_layout_fragment_host and always ends in bind. bind looks up the five children in a
 * fixed order and either returns the filled holder or throws for the first id it could not find.
 * Every public field is final and non-null once construction succeeds.
 */
package com.norrevex.yiper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.norrevex.yiper.R;

/**
 * The home tab: title tabs, the region bar and its picker over the page in fragment_content.
 */
public final class YiperLayoutFragmentHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView regionContent;

  @NonNull
  public final FrameLayout regionGroup;

  @NonNull
  public final LinearLayout regionLay;

  @NonNull
  public final TextView regionTitle;

  /**
   * Only bind calls this, after all five lookups have succeeded, so no field can be null.
   */
  private YiperLayoutFragmentHostBinding(@NonNull FrameLayout rootView, @NonNull MagicIndicator indicator, @NonNull RecyclerView regionContent, @NonNull FrameLayout regionGroup, @NonNull LinearLayout regionLay, @NonNull TextView regionTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.regionContent = regionContent;
    this.regionGroup = regionGroup;
    this.regionLay = regionLay;
    this.regionTitle = regionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiperLayoutFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no layout_ attributes; whoever adds it to a container
    // supplies the LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YiperLayoutFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams of the parent's
    // type. Adding it is left to addView, so the returned binding's root is always the inflated
    // FrameLayout. attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.yiper_layout_fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiperLayoutFragmentHostBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: indicator, region_content, region_group, region_lay,
    // region_title. If several views are missing, only the first in this order is named. For
    // example, a layout lacking both region_lay and region_title reports region_lay.
    missingId: {
      id = R.id.indicator;
      // findChildViewById searches the root's descendants, so each view may sit at any depth under
      // the root.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.region_content;
      RecyclerView regionContent = ViewBindings.findChildViewById(rootView, id);
      if (regionContent == null) {
        break missingId;
      }

      id = R.id.region_group;
      FrameLayout regionGroup = ViewBindings.findChildViewById(rootView, id);
      if (regionGroup == null) {
        break missingId;
      }

      id = R.id.region_lay;
      LinearLayout regionLay = ViewBindings.findChildViewById(rootView, id);
      if (regionLay == null) {
        break missingId;
      }

      id = R.id.region_title;
      TextView regionTitle = ViewBindings.findChildViewById(rootView, id);
      if (regionTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root element is another type throws
      // ClassCastException here even when all five ids are present.
      return new YiperLayoutFragmentHostBinding((FrameLayout) rootView, indicator, regionContent, regionGroup, regionLay, regionTitle);
    }
    // Reached only through a break, so id holds the failing lookup, e.g.
    // com.norrevex.yiper:id/region_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
