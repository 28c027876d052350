/*
 * Holds typed references to the 36 views of the fragment_game layout, so callers reach them as
 * fields instead of repeating ID lookups. A caller either inflates the layout through one of the
 * inflate overloads, which hand the new root to bind, or passes an already inflated root straight
 * to bind. bind looks up each view by ID in a fixed order, stops at the first one it cannot find
 * and throws with that ID's name. A returned binding therefore never has a null field. Beyond
 * these final references and the root, an instance keeps no state.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.cynevik.pinmachine.R;

/**
 * Immutable holder: every field is final and set once in the private constructor, so one instance
 * always points at the same view tree. A new inflate or bind call is needed to get references for
 * a different tree.
 */
public final class FragmentGameBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add100;

  @NonNull
  public final TextView add1000;

  @NonNull
  public final TextView addPart;

  @NonNull
  public final TextView addTen;

  @NonNull
  public final TextView addTwo;

  @NonNull
  public final TextView allIn;

  @NonNull
  public final ShapeableImageView apparatBottom;

  /**
   * The decorator views are typed as plain View, so only View methods such as visibility or
   * background are reachable without a cast.
   */
  @NonNull
  public final View apparatBottomDecorator1;

  @NonNull
  public final View apparatBottomDecorator2;

  @NonNull
  public final View apparatBottomDecorator3;

  @NonNull
  public final View apparatBottomDecorator4;

  @NonNull
  public final View apparatBottomDecorator5;

  @NonNull
  public final ShapeableImageView apparatMainBody;

  @NonNull
  public final View apparatRecyclersView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final TextView balance;

  /**
   * balanceET is typed as TextView, not as an edit field, so a caller gets only TextView methods
   * from it.
   */
  @NonNull
  public final TextView balanceET;

  @NonNull
  public final MaterialCardView cardCenter;

  @NonNull
  public final MaterialCardView cardLeft;

  @NonNull
  public final MaterialCardView cardRight;

  @NonNull
  public final TextView dropBet;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBet;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final ShapeableImageView machineTop;

  @NonNull
  public final View machineTopDecoratorRed1;

  @NonNull
  public final View machineTopDecoratorRed2;

  @NonNull
  public final View machineTopDecoratorRed3;

  @NonNull
  public final View machineTopDecoratorYellow;

  /**
   * The three RecyclerView references arrive with no adapter or layout manager set here; whoever
   * uses the binding must configure them.
   */
  @NonNull
  public final RecyclerView recyclerViewCenter;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final AppCompatButton startGame;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yourBet;

  /**
   * yourBetET is the one field typed as TextInputEditText, so it is where a caller reads the bet
   * text the user typed.
   */
  @NonNull
  public final TextInputEditText yourBetET;

  /**
   * Private, so the only way to build an instance is bind, which runs every null check first.
   */
  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add100,
      @NonNull TextView add1000, @NonNull TextView addPart, @NonNull TextView addTen,
      @NonNull TextView addTwo, @NonNull TextView allIn, @NonNull ShapeableImageView apparatBottom,
      @NonNull View apparatBottomDecorator1, @NonNull View apparatBottomDecorator2,
      @NonNull View apparatBottomDecorator3, @NonNull View apparatBottomDecorator4,
      @NonNull View apparatBottomDecorator5, @NonNull ShapeableImageView apparatMainBody,
      @NonNull View apparatRecyclersView, @NonNull ImageView arrowBack, @NonNull TextView balance,
      @NonNull TextView balanceET, @NonNull MaterialCardView cardCenter,
      @NonNull MaterialCardView cardLeft, @NonNull MaterialCardView cardRight,
      @NonNull TextView dropBet, @NonNull LinearLayout llBalance, @NonNull LinearLayout llBet,
      @NonNull LinearLayout llMoney, @NonNull ShapeableImageView machineTop,
      @NonNull View machineTopDecoratorRed1, @NonNull View machineTopDecoratorRed2,
      @NonNull View machineTopDecoratorRed3, @NonNull View machineTopDecoratorYellow,
      @NonNull RecyclerView recyclerViewCenter, @NonNull RecyclerView recyclerViewLeft,
      @NonNull RecyclerView recyclerViewRight, @NonNull AppCompatButton startGame,
      @NonNull TextView title, @NonNull TextView yourBet, @NonNull TextInputEditText yourBetET) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.add100 = add100;
    this.add1000 = add1000;
    this.addPart = addPart;
    this.addTen = addTen;
    this.addTwo = addTwo;
    this.allIn = allIn;
    this.apparatBottom = apparatBottom;
    this.apparatBottomDecorator1 = apparatBottomDecorator1;
    this.apparatBottomDecorator2 = apparatBottomDecorator2;
    this.apparatBottomDecorator3 = apparatBottomDecorator3;
    this.apparatBottomDecorator4 = apparatBottomDecorator4;
    this.apparatBottomDecorator5 = apparatBottomDecorator5;
    this.apparatMainBody = apparatMainBody;
    this.apparatRecyclersView = apparatRecyclersView;
    this.arrowBack = arrowBack;
    this.balance = balance;
    this.balanceET = balanceET;
    this.cardCenter = cardCenter;
    this.cardLeft = cardLeft;
    this.cardRight = cardRight;
    this.dropBet = dropBet;
    this.llBalance = llBalance;
    this.llBet = llBet;
    this.llMoney = llMoney;
    this.machineTop = machineTop;
    this.machineTopDecoratorRed1 = machineTopDecoratorRed1;
    this.machineTopDecoratorRed2 = machineTopDecoratorRed2;
    this.machineTopDecoratorRed3 = machineTopDecoratorRed3;
    this.machineTopDecoratorYellow = machineTopDecoratorYellow;
    this.recyclerViewCenter = recyclerViewCenter;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.startGame = startGame;
    this.title = title;
    this.yourBet = yourBet;
    this.yourBetET = yourBetET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, namely the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes have no parent to build layout params
    // from, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_game and binds it in one step. The parent, when given, shapes the root's
   * layout params even if attachToParent is false.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root. That root is what
    // bind expects. Attaching inside inflate would instead return the parent.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated tree makes bind throw here, before a binding is returned.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 36 IDs with matching view classes and whose root is
   * a ConstraintLayout. Otherwise it throws instead of returning a partly filled binding.
   */
  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can name the
    // missing view afterwards.
    int id;
    // The label shares its name with the String local declared after the block. This is legal
    // because Java keeps labels in a separate namespace from variables.
    missingId: {
      // id is set before each lookup, so at a break it holds the ID just searched for. For
      // example, if add100, add1000 and addPart all exist but addTen does not, the break leaves id
      // equal to R.id.addTen.
      id = R.id.add100;
      // The generic return type is taken from the variable it is assigned to. A view with this ID
      // but of an unrelated class fails with ClassCastException at the assignment, not with the
      // missing-ID message.
      TextView add100 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID was found, so the remaining lookups are skipped.
      if (add100 == null) {
        break missingId;
      }

      id = R.id.add1000;
      TextView add1000 = ViewBindings.findChildViewById(rootView, id);
      if (add1000 == null) {
        break missingId;
      }

      id = R.id.addPart;
      TextView addPart = ViewBindings.findChildViewById(rootView, id);
      if (addPart == null) {
        break missingId;
      }

      id = R.id.addTen;
      TextView addTen = ViewBindings.findChildViewById(rootView, id);
      if (addTen == null) {
        break missingId;
      }

      id = R.id.addTwo;
      TextView addTwo = ViewBindings.findChildViewById(rootView, id);
      if (addTwo == null) {
        break missingId;
      }

      id = R.id.allIn;
      TextView allIn = ViewBindings.findChildViewById(rootView, id);
      if (allIn == null) {
        break missingId;
      }

      id = R.id.apparatBottom;
      ShapeableImageView apparatBottom = ViewBindings.findChildViewById(rootView, id);
      if (apparatBottom == null) {
        break missingId;
      }

      id = R.id.apparatBottomDecorator1;
      View apparatBottomDecorator1 = ViewBindings.findChildViewById(rootView, id);
      if (apparatBottomDecorator1 == null) {
        break missingId;
      }

      id = R.id.apparatBottomDecorator2;
      View apparatBottomDecorator2 = ViewBindings.findChildViewById(rootView, id);
      if (apparatBottomDecorator2 == null) {
        break missingId;
      }

      id = R.id.apparatBottomDecorator3;
      View apparatBottomDecorator3 = ViewBindings.findChildViewById(rootView, id);
      if (apparatBottomDecorator3 == null) {
        break missingId;
      }

      id = R.id.apparatBottomDecorator4;
      View apparatBottomDecorator4 = ViewBindings.findChildViewById(rootView, id);
      if (apparatBottomDecorator4 == null) {
        break missingId;
      }

      id = R.id.apparatBottomDecorator5;
      View apparatBottomDecorator5 = ViewBindings.findChildViewById(rootView, id);
      if (apparatBottomDecorator5 == null) {
        break missingId;
      }

      id = R.id.apparatMainBody;
      ShapeableImageView apparatMainBody = ViewBindings.findChildViewById(rootView, id);
      if (apparatMainBody == null) {
        break missingId;
      }

      id = R.id.apparatRecyclersView;
      View apparatRecyclersView = ViewBindings.findChildViewById(rootView, id);
      if (apparatRecyclersView == null) {
        break missingId;
      }

      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceET;
      TextView balanceET = ViewBindings.findChildViewById(rootView, id);
      if (balanceET == null) {
        break missingId;
      }

      id = R.id.cardCenter;
      MaterialCardView cardCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardCenter == null) {
        break missingId;
      }

      id = R.id.cardLeft;
      MaterialCardView cardLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardLeft == null) {
        break missingId;
      }

      id = R.id.cardRight;
      MaterialCardView cardRight = ViewBindings.findChildViewById(rootView, id);
      if (cardRight == null) {
        break missingId;
      }

      id = R.id.dropBet;
      TextView dropBet = ViewBindings.findChildViewById(rootView, id);
      if (dropBet == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llBet;
      LinearLayout llBet = ViewBindings.findChildViewById(rootView, id);
      if (llBet == null) {
        break missingId;
      }

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.machineTop;
      ShapeableImageView machineTop = ViewBindings.findChildViewById(rootView, id);
      if (machineTop == null) {
        break missingId;
      }

      id = R.id.machineTopDecoratorRed1;
      View machineTopDecoratorRed1 = ViewBindings.findChildViewById(rootView, id);
      if (machineTopDecoratorRed1 == null) {
        break missingId;
      }

      id = R.id.machineTopDecoratorRed2;
      View machineTopDecoratorRed2 = ViewBindings.findChildViewById(rootView, id);
      if (machineTopDecoratorRed2 == null) {
        break missingId;
      }

      id = R.id.machineTopDecoratorRed3;
      View machineTopDecoratorRed3 = ViewBindings.findChildViewById(rootView, id);
      if (machineTopDecoratorRed3 == null) {
        break missingId;
      }

      id = R.id.machineTopDecoratorYellow;
      View machineTopDecoratorYellow = ViewBindings.findChildViewById(rootView, id);
      if (machineTopDecoratorYellow == null) {
        break missingId;
      }

      id = R.id.recyclerViewCenter;
      RecyclerView recyclerViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCenter == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.startGame;
      AppCompatButton startGame = ViewBindings.findChildViewById(rootView, id);
      if (startGame == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yourBet;
      TextView yourBet = ViewBindings.findChildViewById(rootView, id);
      if (yourBet == null) {
        break missingId;
      }

      id = R.id.yourBetET;
      // The last of the 36 lookups; passing it means every required view was found.
      TextInputEditText yourBetET = ViewBindings.findChildViewById(rootView, id);
      if (yourBetET == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // child views were found.
      return new FragmentGameBinding((ConstraintLayout) rootView, add100, add1000, addPart, addTen,
          addTwo, allIn, apparatBottom, apparatBottomDecorator1, apparatBottomDecorator2,
          apparatBottomDecorator3, apparatBottomDecorator4, apparatBottomDecorator5, apparatMainBody,
          apparatRecyclersView, arrowBack, balance, balanceET, cardCenter, cardLeft, cardRight,
          dropBet, llBalance, llBet, llMoney, machineTop, machineTopDecoratorRed1,
          machineTopDecoratorRed2, machineTopDecoratorRed3, machineTopDecoratorYellow,
          recyclerViewCenter, recyclerViewLeft, recyclerViewRight, startGame, title, yourBet,
          yourBetET);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name such
    // as "com.cynevik.pinmachine:id/add100".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never holds a binding with a missing
    // view. The message is the fixed prefix followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
