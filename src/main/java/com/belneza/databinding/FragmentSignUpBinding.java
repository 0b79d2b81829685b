/*
 * Wraps the sign-up layout, whose root is a ScrollView, and gives callers a typed field for each
 * of its required child views. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up every child by ID in a fixed order and either returns a binding with all
 * fields set or throws on the first ID it cannot find. Because the fields are final and only the
 * private constructor sets them, a binding that exists always holds all of its views.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * An instance holds references to one inflated view tree, so every field points into the tree
 * whose root getRoot returns.
 */
public final class FragmentSignUpBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnCreateAccount;

    @NonNull
    public final CheckBox cbIAgreeTo;

    @NonNull
    public final TextInputEditText etConfirmPassword;

    @NonNull
    public final TextInputLayout etConfirmPasswordLayout;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputLayout etEmailLayout;

    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final TextInputLayout etPasswordLayout;

    @NonNull
    public final TextInputEditText etUsername;

    @NonNull
    public final TextInputLayout etUsernameLayout;

    @NonNull
    public final ImageButton ibFacebook;

    @NonNull
    public final ImageButton ibGoogle;

    @NonNull
    public final LinearLayout llSignInWith;

    @NonNull
    public final LinearLayout llSocialSignIn;

    @NonNull
    public final TextView tvAlreadyHaveAccount;

    @NonNull
    public final TextView tvConfirmPasswordError;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvEmailError;

    @NonNull
    public final TextView tvOnFanzowrd;

    @NonNull
    public final TextView tvPasswordError;

    @NonNull
    public final TextView tvTermsAndConditions;

    @NonNull
    public final TextView tvUserNameError;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup returned non-null. Eight parameters are TextView and four are TextInputEditText or
     * TextInputLayout in pairs, so swapping two arguments of the same type in the call would
     * compile and silently wire the wrong views.
     */
    private FragmentSignUpBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnCreateAccount,
            @NonNull CheckBox cbIAgreeTo, @NonNull TextInputEditText etConfirmPassword,
            @NonNull TextInputLayout etConfirmPasswordLayout, @NonNull TextInputEditText etEmail,
            @NonNull TextInputLayout etEmailLayout, @NonNull TextInputEditText etPassword,
            @NonNull TextInputLayout etPasswordLayout, @NonNull TextInputEditText etUsername,
            @NonNull TextInputLayout etUsernameLayout, @NonNull ImageButton ibFacebook,
            @NonNull ImageButton ibGoogle, @NonNull LinearLayout llSignInWith,
            @NonNull LinearLayout llSocialSignIn, @NonNull TextView tvAlreadyHaveAccount,
            @NonNull TextView tvConfirmPasswordError, @NonNull TextView tvCountry,
            @NonNull TextView tvEmailError, @NonNull TextView tvOnFanzowrd,
            @NonNull TextView tvPasswordError, @NonNull TextView tvTermsAndConditions,
            @NonNull TextView tvUserNameError) {
        this.rootView = rootView;
        this.btnCreateAccount = btnCreateAccount;
        this.cbIAgreeTo = cbIAgreeTo;
        this.etConfirmPassword = etConfirmPassword;
        this.etConfirmPasswordLayout = etConfirmPasswordLayout;
        this.etEmail = etEmail;
        this.etEmailLayout = etEmailLayout;
        this.etPassword = etPassword;
        this.etPasswordLayout = etPasswordLayout;
        this.etUsername = etUsername;
        this.etUsernameLayout = etUsernameLayout;
        this.ibFacebook = ibFacebook;
        this.ibGoogle = ibGoogle;
        this.llSignInWith = llSignInWith;
        this.llSocialSignIn = llSocialSignIn;
        this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
        this.tvConfirmPasswordError = tvConfirmPasswordError;
        this.tvCountry = tvCountry;
        this.tvEmailError = tvEmailError;
        this.tvOnFanzowrd = tvOnFanzowrd;
        this.tvPasswordError = tvPasswordError;
        this.tvTermsAndConditions = tvTermsAndConditions;
        this.tvUserNameError = tvUserNameError;
    }

    /**
     * Returns the same ScrollView that bind received, narrowed from View by the cast in bind. This
     * is the view a fragment would hand back as its content.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but false so layout parameters come from parent while bind still receives
        // the layout's own root. With true, inflate would return parent instead. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches under rootView for the 22 child IDs, then casts rootView to ScrollView. A root that
     * is not a ScrollView passes every lookup and then fails with ClassCastException at the final
     * cast.
     */
    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw with id still holding the ID that failed. Lookups run in field
        // order, so only the first missing ID is reported. For example, if both cb_i_agree_to and
        // et_email are absent, the loop stops at cb_i_agree_to and the message names it.
        missingId: {
            id = R.id.btn_create_account;
            MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, R.id.btn_create_account);
            if (btnCreateAccount == null) {
                break missingId;
            }

            id = R.id.cb_i_agree_to;
            CheckBox cbIAgreeTo = ViewBindings.findChildViewById(rootView, R.id.cb_i_agree_to);
            if (cbIAgreeTo == null) {
                break missingId;
            }

            id = R.id.et_confirm_password;
            TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, R.id.et_confirm_password);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.et_confirm_password_layout;
            TextInputLayout etConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, R.id.et_confirm_password_layout);
            if (etConfirmPasswordLayout == null) {
                break missingId;
            }

            id = R.id.et_email;
            TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, R.id.et_email);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_email_layout;
            TextInputLayout etEmailLayout = ViewBindings.findChildViewById(rootView, R.id.et_email_layout);
            if (etEmailLayout == null) {
                break missingId;
            }

            id = R.id.et_password;
            TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, R.id.et_password);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_password_layout;
            TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, R.id.et_password_layout);
            if (etPasswordLayout == null) {
                break missingId;
            }

            id = R.id.et_username;
            TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, R.id.et_username);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.et_username_layout;
            TextInputLayout etUsernameLayout = ViewBindings.findChildViewById(rootView, R.id.et_username_layout);
            if (etUsernameLayout == null) {
                break missingId;
            }

            id = R.id.ibFacebook;
            ImageButton ibFacebook = ViewBindings.findChildViewById(rootView, R.id.ibFacebook);
            if (ibFacebook == null) {
                break missingId;
            }

            id = R.id.ibGoogle;
            ImageButton ibGoogle = ViewBindings.findChildViewById(rootView, R.id.ibGoogle);
            if (ibGoogle == null) {
                break missingId;
            }

            id = R.id.ll_sign_in_with;
            LinearLayout llSignInWith = ViewBindings.findChildViewById(rootView, R.id.ll_sign_in_with);
            if (llSignInWith == null) {
                break missingId;
            }

            id = R.id.ll_social_sign_in;
            LinearLayout llSocialSignIn = ViewBindings.findChildViewById(rootView, R.id.ll_social_sign_in);
            if (llSocialSignIn == null) {
                break missingId;
            }

            id = R.id.tv_already_have_account;
            TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, R.id.tv_already_have_account);
            if (tvAlreadyHaveAccount == null) {
                break missingId;
            }

            id = R.id.tv_confirm_password_error;
            TextView tvConfirmPasswordError = ViewBindings.findChildViewById(rootView, R.id.tv_confirm_password_error);
            if (tvConfirmPasswordError == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.tv_country);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_email_error;
            TextView tvEmailError = ViewBindings.findChildViewById(rootView, R.id.tv_email_error);
            if (tvEmailError == null) {
                break missingId;
            }

            id = R.id.tv_on_fanzowrd;
            TextView tvOnFanzowrd = ViewBindings.findChildViewById(rootView, R.id.tv_on_fanzowrd);
            if (tvOnFanzowrd == null) {
                break missingId;
            }

            id = R.id.tv_password_error;
            TextView tvPasswordError = ViewBindings.findChildViewById(rootView, R.id.tv_password_error);
            if (tvPasswordError == null) {
                break missingId;
            }

            id = R.id.tv_terms_and_conditions;
            TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, R.id.tv_terms_and_conditions);
            if (tvTermsAndConditions == null) {
                break missingId;
            }

            id = R.id.tv_user_name_error;
            TextView tvUserNameError = ViewBindings.findChildViewById(rootView, R.id.tv_user_name_error);
            if (tvUserNameError == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded. The argument order here must match the
            // constructor's parameter order.
            return new FragmentSignUpBinding((ScrollView) rootView, btnCreateAccount, cbIAgreeTo,
                    etConfirmPassword, etConfirmPasswordLayout, etEmail, etEmailLayout, etPassword,
                    etPasswordLayout, etUsername, etUsernameLayout, ibFacebook, ibGoogle,
                    llSignInWith, llSocialSignIn, tvAlreadyHaveAccount, tvConfirmPasswordError,
                    tvCountry, tvEmailError, tvOnFanzowrd, tvPasswordError, tvTermsAndConditions,
                    tvUserNameError);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, for example a
        // string ending in id/et_email. It throws Resources.NotFoundException if the ID is unknown
        // to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
