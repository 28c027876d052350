/*
 * Gives typed access to the article_item layout. inflate builds the tree, adds it to parent only
 * when asked, and hands the root to bind. bind finds header and then image, and returns a binding
 * only when both exist. A missing view ends in a NullPointerException naming its ID rather than a
 * binding with a null field.
 */
package com.cynevik.pinmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevik.pinmachine.R;

/**
 * Holds the article_item view tree: a LinearLayout root with its required child views.
 */
public final class ArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  private ArticleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView header, @NonNull ImageView image) {
    this.rootView = rootView;
    this.header = header;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the container's layout params. Adding
    // stays under attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view just searched for: if header exists but image does not, the
    // message names image.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ArticleItemBinding((LinearLayout) rootView, header, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
