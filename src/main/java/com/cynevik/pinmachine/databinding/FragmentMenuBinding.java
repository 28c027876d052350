/*
 * Binds the seven views of the fragment_menu layout to typed fields: an ad FrameLayout, two
 * ImageViews and four MaterialCardView buttons. As in the other bindings, the inflate overloads
 * inflate the layout and delegate to bind. bind resolves each ID in turn and throws on the first
 * one it cannot find.
 */
package com.cynevik.pinmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cynevik.pinmachine.R;

/**
 * Immutable: all references are final and fixed when bind builds the instance.
 */
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a FrameLayout, so a caller can add child views to it at run time.
   */
  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final MaterialCardView exitBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MaterialCardView notesBtn;

  @NonNull
  public final MaterialCardView playBtn;

  @NonNull
  public final MaterialCardView policyBtn;

  /**
   * Private, so instances exist only after bind has checked all seven views against null.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull MaterialCardView exitBtn,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull MaterialCardView notesBtn, @NonNull MaterialCardView playBtn,
      @NonNull MaterialCardView policyBtn) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.exitBtn = exitBtn;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.notesBtn = notesBtn;
    this.playBtn = playBtn;
    this.policyBtn = policyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root. attachToParent true with a null parent
   * makes addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that inflate returns the layout root itself, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks adFrameLayout, exitBtn, imageView2, imageView3, notesBtn, playBtn and policyBtn in that
   * order. If two are missing, the error names the earlier one.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID searched, which is the missing one when the block is left by break.
    missingId: {
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      MaterialCardView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.notesBtn;
      MaterialCardView notesBtn = ViewBindings.findChildViewById(rootView, id);
      if (notesBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      MaterialCardView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.policyBtn;
      MaterialCardView policyBtn = ViewBindings.findChildViewById(rootView, id);
      if (policyBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMenuBinding((ConstraintLayout) rootView, adFrameLayout, exitBtn, imageView2,
          imageView3, notesBtn, playBtn, policyBtn);
    }
    // Only a break reaches this point, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
