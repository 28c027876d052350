/*
 * Binds the image_item layout: a ConstraintLayout root holding one ImageView named poster. The
 * inflate overloads inflate the layout and pass its root to bind, and bind throws if poster is
 * missing.
 */
package com.cynevik.pinmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevik.pinmachine.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child reference. The binding sets no image on it.
   */
  @NonNull
  public final ImageView poster;

  /**
   * Private, so only bind creates instances, and only after poster was found.
   */
  private ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView poster) {
    this.rootView = rootView;
    this.poster = poster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attach set to false gives the root layout params sized for that parent
    // while leaving the attaching to the caller.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new ImageItemBinding((ConstraintLayout) rootView, poster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only R.id.poster can be named here, since it is the only lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
