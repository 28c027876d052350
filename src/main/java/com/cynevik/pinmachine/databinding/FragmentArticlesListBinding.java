/*
 * Gives typed access to the fragment_articles_list layout. inflate builds the tree, adds it to
 * parent only when attachToParent is true, and passes it to bind. bind finds arrowBack and then
 * the articles RecyclerView. Either both are found and wrapped in a binding, or a
 * NullPointerException names the first missing ID.
 */
package com.cynevik.pinmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevik.pinmachine.R;

/**
 * Holds the fragment_articles_list view tree: a LinearLayout root with its required child views.
 */
public final class FragmentArticlesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final RecyclerView articles;

  private FragmentArticlesListBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowBack, @NonNull RecyclerView articles) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.articles = articles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root here. The explicit addView below does the
    // attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_articles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID that failed: when arrowBack is missing, articles is never looked up and the
    // message names arrowBack.
    missingId: {
      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.articles;
      RecyclerView articles = ViewBindings.findChildViewById(rootView, id);
      if (articles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentArticlesListBinding((LinearLayout) rootView, arrowBack, articles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
