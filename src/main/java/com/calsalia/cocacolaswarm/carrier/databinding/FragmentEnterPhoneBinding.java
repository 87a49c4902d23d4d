/*
 * Declares the view fields of the enter-phone screen and two ways to get a binding: bind() wraps a
 * view already inflated from fragment_enter_phone, and inflate() inflates that layout itself. The
 * constructor takes eighteen views in a fixed order from its subclass but keeps only ten as
 * fields, two of them under new names.
 */
package com.calsalia.cocacolaswarm.carrier.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.carrier.R;

public abstract class FragmentEnterPhoneBinding extends ViewDataBinding {
    /**
     * No observable fields; the subclass passes this same value, 0, to the constructor.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    public final android.widget.Button btnContinue;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgFlag;
    public final androidx.constraintlayout.widget.ConstraintLayout lytFlag;
    public final com.google.android.material.textfield.TextInputLayout lytTxtPhone;
    public final android.widget.TextView txtCountryPrefix;
    public final android.widget.TextView txtError;
    public final android.widget.TextView txtInvitationCode;
    public final com.google.android.material.textfield.TextInputEditText txtPhone;
    public final android.widget.TextView txtTermsAndConditions;
    /**
     * Parameter order is the contract with the subclass, which passes binding slots by position.
     * lyt, lytBottom, txtInputMessage, txtInputTitle, txtPhoneNumber, txtTelephoneTitle, viewLyt
     * and viewPhoneNumber are accepted but not stored.
     */
    public FragmentEnterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnContinue
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgFlag
        , androidx.constraintlayout.widget.ConstraintLayout lyt
        , androidx.cardview.widget.CardView lytBottom
        , androidx.constraintlayout.widget.ConstraintLayout lytFlag
        , com.google.android.material.textfield.TextInputLayout lytPhone
        , android.widget.TextView txtCountryPrefix
        , android.widget.TextView txtError
        , android.widget.TextView txtInputMessage
        , android.widget.TextView txtInputTitle
        , android.widget.TextView txtInvitationCode
        , com.google.android.material.textfield.TextInputEditText txtPhone
        , android.widget.TextView txtPhoneNumber
        , android.widget.TextView txtTelephoneTitle
        , android.widget.TextView txtTerms
        , android.view.View viewLyt
        , android.view.View viewPhoneNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.imgBack = imgBack;
        this.imgFlag = imgFlag;
        this.lytFlag = lytFlag;
        // Parameter lytPhone is stored as lytTxtPhone, and txtTerms below is stored as
        // txtTermsAndConditions.
        this.lytTxtPhone = lytPhone;
        this.txtCountryPrefix = txtCountryPrefix;
        this.txtError = txtError;
        this.txtInvitationCode = txtInvitationCode;
        this.txtPhone = txtPhone;
        this.txtTermsAndConditions = txtTerms;
    }

    public static FragmentEnterPhoneBinding bind(View view) {
        // Passes null as the binding component, and the cast assumes the fragment_enter_phone
        // layout yields this binding type.
        return (FragmentEnterPhoneBinding) ViewDataBinding.bind(null, view, R.layout.fragment_enter_phone);
    }

    public static FragmentEnterPhoneBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component, as a generated binding does.
        return inflateInternal(inflater, R.layout.fragment_enter_phone, parent, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
