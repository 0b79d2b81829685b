/*
 * Holds typed references to the three views of the fragment_edit_nickname layout: a nickname field
 * with a confirm button and a logo, under a ScrollView root. Both inflate overloads inflate the
 * layout and delegate to bind, which looks up every child before calling the private constructor.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentEditNicknameBinding implements ViewBinding {
    public final Button btnConfirm;
    public final EditText etNickname;
    public final ImageView ivAppLogo;
    private final ScrollView rootView;

    private FragmentEditNicknameBinding(ScrollView rootView, Button btnConfirm, EditText etNickname, ImageView ivAppLogo) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etNickname = etNickname;
        this.ivAppLogo = ivAppLogo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentEditNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the inflated view itself when attachToParent is true, so parent must then be non-null.
     */
    public static FragmentEditNicknameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the ID being looked up. If et_nickname is missing, the exception names et_nickname
     * and iv_app_logo is never searched. The root must be a ScrollView, or the cast in the return
     * throws ClassCastException.
     */
    public static FragmentEditNicknameBinding bind(View rootView) {
        int id = R.id.btn_confirm;
        Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.et_nickname;
            EditText etNickname = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_nickname);
            if (etNickname != null) {
                id = R.id.iv_app_logo;
                ImageView ivAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_app_logo);
                if (ivAppLogo != null) {
                    return new FragmentEditNicknameBinding((ScrollView) rootView, btnConfirm, etNickname, ivAppLogo);
                }
            }
        }
        // Any null lookup ends here instead of returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
