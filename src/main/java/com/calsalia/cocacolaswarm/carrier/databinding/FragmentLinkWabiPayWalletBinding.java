/*
 * Declares the view fields of the link-wallet screen. A binding comes either from a view already
 * inflated from fragment_link_wabi_pay_wallet, through bind(), or from inflating that layout,
 * through inflate(). The subclass supplies eleven views by position to the constructor, which
 * keeps five of them as fields.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class FragmentLinkWabiPayWalletBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final android.widget.Button btnLinkWabipay;
    public final androidx.constraintlayout.widget.Group groupErrorMessage;
    public final android.widget.ImageView imgClose;
    public final com.google.android.material.textfield.TextInputEditText inputPassword;
    public final com.google.android.material.textfield.TextInputEditText inputUsername;
    /**
     * Kept are btnLinkWabiPay as btnLinkWabipay, groupError as groupErrorMessage, imgClose, and
     * both input fields. The two input layouts, spaceError, txtError, txtTitle and viewError are
     * dropped. Parameter order must match the subclass's argument list.
     */
    public FragmentLinkWabiPayWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLinkWabiPay
        , androidx.constraintlayout.widget.Group groupError
        , android.widget.ImageView imgClose
        , com.google.android.material.textfield.TextInputEditText inputPassword
        , com.google.android.material.textfield.TextInputEditText inputUsername
        , com.google.android.material.textfield.TextInputLayout layoutInputPassword
        , com.google.android.material.textfield.TextInputLayout layoutInputUserName
        , android.widget.Space spaceError
        , android.widget.TextView txtError
        , android.widget.TextView txtTitle
        , android.view.View viewError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLinkWabipay = btnLinkWabiPay;
        this.groupErrorMessage = groupError;
        this.imgClose = imgClose;
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
    }

    public static FragmentLinkWabiPayWalletBinding bind(View view) {
        return (FragmentLinkWabiPayWalletBinding) ViewDataBinding.bind(null, view, R.layout.fragment_link_wabi_pay_wallet);
    }

    public static FragmentLinkWabiPayWalletBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.fragment_link_wabi_pay_wallet, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
