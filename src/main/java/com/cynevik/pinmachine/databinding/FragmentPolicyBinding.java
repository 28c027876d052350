/*
 * Binds the fragment_policy layout, whose only required child is a WebView under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * throws if the WebView is absent.
 */
package com.cynevik.pinmachine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevik.pinmachine.R;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The sole child reference; the binding does not load any page into it.
   */
  @NonNull
  public final WebView webPolicy;

  private FragmentPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webPolicy) {
    this.rootView = rootView;
    this.webPolicy = webPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; when requested, the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webPolicy;
      WebView webPolicy = ViewBindings.findChildViewById(rootView, id);
      if (webPolicy == null) {
        break missingId;
      }

      // Reached only when the WebView was found; the cast requires a ConstraintLayout root.
      return new FragmentPolicyBinding((ConstraintLayout) rootView, webPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id can only be R.id.webPolicy here, since that is the one lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
