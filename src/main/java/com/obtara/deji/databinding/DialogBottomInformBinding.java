/*
 * Exposes the children of the dialog_bottom_inform layout, a ConstraintLayout root with eighteen
 * required views: CardView and LinearLayout containers, three placeholder Views, and TextView
 * labels with matching Desc labels. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent, and then call bind; bind can also be used on a root inflated elsewhere. bind
 * resolves the ids one by one in a fixed order and constructs the binding only once all eighteen
 * are found, so callers never see a partly filled object. A missing id ends the search and raises
 * a NullPointerException naming it.
 */
package com.obtara.deji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtara.deji.R;

public final class DialogBottomInformBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
   * it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as LinearLayout, unlike the CardView fields next to it, so bind expects a LinearLayout
   * at the cardFeedback id.
   */
  @NonNull
  public final LinearLayout cardFeedback;

  @NonNull
  public final CardView cardInform;

  @NonNull
  public final CardView cardLoseInterest;

  /**
   * The three placeholder fields are plain View, so any view class at those ids satisfies bind.
   */
  @NonNull
  public final View cardPlaceHolderF;

  @NonNull
  public final View cardPlaceHolderS;

  @NonNull
  public final View cardPlaceHolderT;

  @NonNull
  public final CardView cardShieldAuthor;

  @NonNull
  public final CardView cardShieldCircle;

  @NonNull
  public final CardView cardShieldTopic;

  @NonNull
  public final TextView shieldAuthor;

  @NonNull
  public final TextView shieldAuthorDesc;

  @NonNull
  public final TextView shieldCircle;

  @NonNull
  public final TextView shieldCircleDesc;

  @NonNull
  public final TextView shieldContent;

  @NonNull
  public final TextView shieldContentDesc;

  @NonNull
  public final TextView shieldTopic;

  @NonNull
  public final TextView shieldTopicDesc;

  /**
   * Private; only bind calls it, after every lookup has returned non-null, which keeps all
   * eighteen non-null fields set.
   */
  private DialogBottomInformBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout cardFeedback, @NonNull CardView cardInform,
      @NonNull CardView cardLoseInterest, @NonNull View cardPlaceHolderF,
      @NonNull View cardPlaceHolderS, @NonNull View cardPlaceHolderT,
      @NonNull CardView cardShieldAuthor, @NonNull CardView cardShieldCircle,
      @NonNull CardView cardShieldTopic, @NonNull TextView shieldAuthor,
      @NonNull TextView shieldAuthorDesc, @NonNull TextView shieldCircle,
      @NonNull TextView shieldCircleDesc, @NonNull TextView shieldContent,
      @NonNull TextView shieldContentDesc, @NonNull TextView shieldTopic,
      @NonNull TextView shieldTopicDesc) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardFeedback = cardFeedback;
    this.cardInform = cardInform;
    this.cardLoseInterest = cardLoseInterest;
    this.cardPlaceHolderF = cardPlaceHolderF;
    this.cardPlaceHolderS = cardPlaceHolderS;
    this.cardPlaceHolderT = cardPlaceHolderT;
    this.cardShieldAuthor = cardShieldAuthor;
    this.cardShieldCircle = cardShieldCircle;
    this.cardShieldTopic = cardShieldTopic;
    this.shieldAuthor = shieldAuthor;
    this.shieldAuthorDesc = shieldAuthorDesc;
    this.shieldCircle = shieldCircle;
    this.shieldCircleDesc = shieldCircleDesc;
    this.shieldContent = shieldContent;
    this.shieldContentDesc = shieldContentDesc;
    this.shieldTopic = shieldTopic;
    this.shieldTopicDesc = shieldTopicDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than parent; the
    // manual addView below does the attaching. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_bottom_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomInformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when the id is not there. Each step stores the id first, so a break
      // leaves the failing id behind.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardFeedback;
      LinearLayout cardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedback == null) {
        break missingId;
      }

      id = R.id.cardInform;
      CardView cardInform = ViewBindings.findChildViewById(rootView, id);
      if (cardInform == null) {
        break missingId;
      }

      id = R.id.cardLoseInterest;
      CardView cardLoseInterest = ViewBindings.findChildViewById(rootView, id);
      if (cardLoseInterest == null) {
        break missingId;
      }

      id = R.id.card_place_holder_f;
      View cardPlaceHolderF = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceHolderF == null) {
        break missingId;
      }

      id = R.id.card_place_holder_s;
      View cardPlaceHolderS = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceHolderS == null) {
        break missingId;
      }

      id = R.id.card_place_holder_t;
      View cardPlaceHolderT = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceHolderT == null) {
        break missingId;
      }

      id = R.id.cardShieldAuthor;
      CardView cardShieldAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cardShieldAuthor == null) {
        break missingId;
      }

      // Worked example: if cardShieldCircle is absent, the eight lookups before it succeed, id is
      // set to cardShieldCircle, the break skips the remaining nine lookups, and the exception
      // names that id.
      id = R.id.cardShieldCircle;
      CardView cardShieldCircle = ViewBindings.findChildViewById(rootView, id);
      if (cardShieldCircle == null) {
        break missingId;
      }

      id = R.id.cardShieldTopic;
      CardView cardShieldTopic = ViewBindings.findChildViewById(rootView, id);
      if (cardShieldTopic == null) {
        break missingId;
      }

      id = R.id.shieldAuthor;
      TextView shieldAuthor = ViewBindings.findChildViewById(rootView, id);
      if (shieldAuthor == null) {
        break missingId;
      }

      id = R.id.shieldAuthorDesc;
      TextView shieldAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (shieldAuthorDesc == null) {
        break missingId;
      }

      id = R.id.shieldCircle;
      TextView shieldCircle = ViewBindings.findChildViewById(rootView, id);
      if (shieldCircle == null) {
        break missingId;
      }

      id = R.id.shieldCircleDesc;
      TextView shieldCircleDesc = ViewBindings.findChildViewById(rootView, id);
      if (shieldCircleDesc == null) {
        break missingId;
      }

      id = R.id.shieldContent;
      TextView shieldContent = ViewBindings.findChildViewById(rootView, id);
      if (shieldContent == null) {
        break missingId;
      }

      id = R.id.shieldContentDesc;
      TextView shieldContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (shieldContentDesc == null) {
        break missingId;
      }

      id = R.id.shieldTopic;
      TextView shieldTopic = ViewBindings.findChildViewById(rootView, id);
      if (shieldTopic == null) {
        break missingId;
      }

      id = R.id.shieldTopicDesc;
      TextView shieldTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (shieldTopicDesc == null) {
        break missingId;
      }

      // Reachable only after all eighteen checks pass; the ConstraintLayout cast throws
      // ClassCastException if bind was given another root type.
      return new DialogBottomInformBinding((ConstraintLayout) rootView, cancel, cardFeedback,
          cardInform, cardLoseInterest, cardPlaceHolderF, cardPlaceHolderS, cardPlaceHolderT,
          cardShieldAuthor, cardShieldCircle, cardShieldTopic, shieldAuthor, shieldAuthorDesc,
          shieldCircle, shieldCircleDesc, shieldContent, shieldContentDesc, shieldTopic,
          shieldTopicDesc);
    }
    // Converts the saved id into its package:id/entry resource name so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
