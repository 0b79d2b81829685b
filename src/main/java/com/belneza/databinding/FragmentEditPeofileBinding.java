/*
 * Holds typed references to the fragment_edit_peofile layout: a ScrollView containing a user
 * image, an add-image control, and nickname text and input views. Both inflate overloads route
 * through bind, which requires all four children before it builds the instance.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentEditPeofileBinding implements ViewBinding {
    public final EditText etNickname;
    public final ImageView ivAddImage;
    public final ImageView ivUser;
    private final ScrollView rootView;
    public final TextView tvNickname;

    private FragmentEditPeofileBinding(ScrollView rootView, EditText etNickname, ImageView ivAddImage, ImageView ivUser, TextView tvNickname) {
        this.rootView = rootView;
        this.etNickname = etNickname;
        this.ivAddImage = ivAddImage;
        this.ivUser = ivUser;
        this.tvNickname = tvNickname;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentEditPeofileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and calls parent.addView only when attachToParent is true. A null
     * parent is therefore allowed only when attachToParent is false.
     */
    public static FragmentEditPeofileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_peofile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches for et_nickname, iv_add_image, iv_user and tv_nickname in that order, recording
     * each ID in id before its search. The first null result skips the rest and reaches the throw
     * with that ID. The nickname screen's binding also uses R.id.et_nickname, but each binding
     * looks it up only within its own root.
     */
    public static FragmentEditPeofileBinding bind(View rootView) {
        int id = R.id.et_nickname;
        EditText etNickname = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_nickname);
        if (etNickname != null) {
            id = R.id.iv_add_image;
            ImageView ivAddImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add_image);
            if (ivAddImage != null) {
                id = R.id.iv_user;
                ImageView ivUser = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_user);
                if (ivUser != null) {
                    id = R.id.tv_nickname;
                    TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_nickname);
                    if (tvNickname != null) {
                        // Casts the root to ScrollView. A different root type fails with
                        // ClassCastException.
                        return new FragmentEditPeofileBinding((ScrollView) rootView, etNickname, ivAddImage, ivUser, tvNickname);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
