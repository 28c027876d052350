/*
 * Gives typed access to the fragment_article layout inside its ScrollView root. inflate builds the
 * tree, adds it to parent only on request, and hands it to bind. bind checks article, imageView4,
 * title and titleAll in that order. A binding is returned only when all four are found; otherwise
 * the first missing one is named in a NullPointerException.
 */
package com.cynevik.pinmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevik.pinmachine.R;

/**
 * Holds the fragment_article view tree: a ScrollView root with its required child views.
 */
public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView article;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAll;

  private FragmentArticleBinding(@NonNull ScrollView rootView, @NonNull TextView article, @NonNull ImageView imageView4, @NonNull TextView title, @NonNull TextView titleAll) {
    this.rootView = rootView;
    this.article = article;
    this.imageView4 = imageView4;
    this.title = title;
    this.titleAll = titleAll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    // This needs a non-null parent; with null it throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the failing ID. For
    // example, with article and imageView4 present but title missing, titleAll is never searched
    // and the message names title.
    missingId: {
      id = R.id.article;
      TextView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleAll;
      TextView titleAll = ViewBindings.findChildViewById(rootView, id);
      if (titleAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ScrollView.
      return new FragmentArticleBinding((ScrollView) rootView, article, imageView4, title, titleAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
