/*
 * Holds typed references to the profile screen's views. These are the carrier's image, name,
 * store, address, phone and rating; the wallet link card with its button and explanation text; the
 * store-download group and button; the terms text; and the title. bind and inflate obtain the
 * concrete subclass through the data binding library using the fragment_profile layout id.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToPlaystore;

  @NonNull
  public final Button btnLinkWabipay;

  @NonNull
  public final CardView cardViewLinkWabiPay;

  @NonNull
  public final Group groupGoToPlaystore;

  @NonNull
  public final ImageView imgCarrier;

  /**
   * Although named with a txt prefix, this field is a RatingBar, assigned from the ratingBar
   * parameter.
   */
  @NonNull
  public final RatingBar txtCarrierRating;

  @NonNull
  public final TextView txtCarrierAddress;

  @NonNull
  public final TextView txtCarrierName;

  @NonNull
  public final TextView txtCarrierPhone;

  @NonNull
  public final TextView txtExplanationWalletWabipay;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters arrive in this order from the subclass's casts. The extra images, the spaces and
   * the divider and register views are accepted but not kept as fields. ratingBar sits between
   * txtCarrierPhone and txtExplanationWalletWabipay, so any reordering must be mirrored in the
   * subclass.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoToPlaystore, Button btnLinkWabipay, CardView cardViewLinkWabiPay,
      Group groupGoToPlaystore, ImageView imgCarrier, ImageView imgRegister, ImageView imgWabiPay,
      ImageView map, Space space, Space spaceBottomViewWabiPay, TextView txtCarrierAddress,
      TextView txtCarrierName, TextView txtCarrierPhone, RatingBar ratingBar,
      TextView txtExplanationWalletWabipay, TextView txtStoreName, TextView txtTerms,
      TextView txtTitle, TextView txtTitleRegister, TextView txtWalletWabipay, View viewDivider,
      View viewRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToPlaystore = btnGoToPlaystore;
    this.btnLinkWabipay = btnLinkWabipay;
    this.cardViewLinkWabiPay = cardViewLinkWabiPay;
    this.groupGoToPlaystore = groupGoToPlaystore;
    this.imgCarrier = imgCarrier;
    this.txtCarrierAddress = txtCarrierAddress;
    this.txtCarrierName = txtCarrierName;
    this.txtCarrierPhone = txtCarrierPhone;
    this.txtCarrierRating = ratingBar;
    this.txtExplanationWalletWabipay = txtExplanationWalletWabipay;
    this.txtStoreName = txtStoreName;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return (FragmentProfileBinding)bind(null, view, R.layout.fragment_profile);
  }

  /**
   * Inflates fragment_profile and creates its binding with the library's default component.
   * attachToRoot controls whether the inflated root joins parent.
   */
  public static FragmentProfileBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToRoot) {
    // Goes through DataBindingUtil's default component, as a generated binding does.
    return inflateInternal(inflater, R.layout.fragment_profile, parent, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
