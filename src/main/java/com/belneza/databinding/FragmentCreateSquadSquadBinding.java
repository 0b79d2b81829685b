/*
 * Holds typed references to the views of the fragment_create_squad_squad layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every required child
 * and builds the instance with a single constructor call. The four reserve-player rows are wrapped
 * in their own LayoutReservePlayerBinding objects, so their inner views are reached through those
 * nested bindings. All fields are final and set once, so a binding always reflects the view tree
 * it was built from.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentCreateSquadSquadBinding implements ViewBinding {
    /**
     * Nested bindings for the four included reserve-player rows. Each wraps the view found under
     * its own ID and is bound by LayoutReservePlayerBinding.bind.
     */
    public final LayoutReservePlayerBinding LayoutReservePlayer1;
    public final LayoutReservePlayerBinding LayoutReservePlayer2;
    public final LayoutReservePlayerBinding LayoutReservePlayer3;
    public final LayoutReservePlayerBinding LayoutReservePlayer4;
    public final ConstraintLayout clMain;
    public final Group gReservePlayers;
    public final LinearLayout layoutHomePlayers;
    /**
     * This is the same object as nsvMain, because bind passes the cast root for both constructor
     * arguments, so getRoot and nsvMain never differ.
     */
    private final NestedScrollView rootView;
    public final NestedScrollView nsvMain;
    public final TextView tvGameweekDeadLine;
    public final TextView tvReservePlayers;

    private FragmentCreateSquadSquadBinding(NestedScrollView rootView, LayoutReservePlayerBinding LayoutReservePlayer1, LayoutReservePlayerBinding LayoutReservePlayer2, LayoutReservePlayerBinding LayoutReservePlayer3, LayoutReservePlayerBinding LayoutReservePlayer4, ConstraintLayout clMain, Group gReservePlayers, LinearLayout layoutHomePlayers, NestedScrollView nsvMain, TextView tvGameweekDeadLine, TextView tvReservePlayers) {
        this.rootView = rootView;
        this.LayoutReservePlayer1 = LayoutReservePlayer1;
        this.LayoutReservePlayer2 = LayoutReservePlayer2;
        this.LayoutReservePlayer3 = LayoutReservePlayer3;
        this.LayoutReservePlayer4 = LayoutReservePlayer4;
        this.clMain = clMain;
        this.gReservePlayers = gReservePlayers;
        this.layoutHomePlayers = layoutHomePlayers;
        this.nsvMain = nsvMain;
        this.tvGameweekDeadLine = tvGameweekDeadLine;
        this.tvReservePlayers = tvReservePlayers;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentCreateSquadSquadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false and adds the view by hand afterwards. Passing parent
     * still lets the inflater build layout params of the parent's type. When attachToParent is
     * true, parent must be non-null, or addView throws.
     */
    public static FragmentCreateSquadSquadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_squad_squad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required views in a fixed order and returns only when all of them are present.
     * Before each lookup, id is set to the ID being sought, so the exception at the end names the
     * first one missing. For example, if the four reserve rows and clMain are found but
     * gReservePlayers is not, id still holds R.id.gReservePlayers.
     */
    public static FragmentCreateSquadSquadBinding bind(View rootView) {
        int id = R.id.LayoutReservePlayer1;
        View childViewById = ViewBindings.findChildViewById(rootView, R.id.LayoutReservePlayer1);
        if (childViewById != null) {
            LayoutReservePlayerBinding bind = LayoutReservePlayerBinding.bind(childViewById);
            id = R.id.LayoutReservePlayer2;
            View childViewById2 = ViewBindings.findChildViewById(rootView, R.id.LayoutReservePlayer2);
            if (childViewById2 != null) {
                LayoutReservePlayerBinding bind2 = LayoutReservePlayerBinding.bind(childViewById2);
                id = R.id.LayoutReservePlayer3;
                View childViewById3 = ViewBindings.findChildViewById(rootView, R.id.LayoutReservePlayer3);
                if (childViewById3 != null) {
                    LayoutReservePlayerBinding bind3 = LayoutReservePlayerBinding.bind(childViewById3);
                    id = R.id.LayoutReservePlayer4;
                    View childViewById4 = ViewBindings.findChildViewById(rootView, R.id.LayoutReservePlayer4);
                    if (childViewById4 != null) {
                        LayoutReservePlayerBinding bind4 = LayoutReservePlayerBinding.bind(childViewById4);
                        id = R.id.clMain;
                        ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clMain);
                        if (clMain != null) {
                            id = R.id.gReservePlayers;
                            Group gReservePlayers = (Group) ViewBindings.findChildViewById(rootView, R.id.gReservePlayers);
                            if (gReservePlayers != null) {
                                id = R.id.layout_home_players;
                                LinearLayout layoutHomePlayers = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_home_players);
                                if (layoutHomePlayers != null) {
                                    // nsvMain is the root itself, so it is taken by a cast rather
                                    // than by a child lookup. A root of any other type throws
                                    // ClassCastException here.
                                    NestedScrollView nsvMain = (NestedScrollView) rootView;
                                    id = R.id.tvGameweekDeadLine;
                                    TextView tvGameweekDeadLine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGameweekDeadLine);
                                    if (tvGameweekDeadLine != null) {
                                        id = R.id.tvReservePlayers;
                                        TextView tvReservePlayers = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReservePlayers);
                                        if (tvReservePlayers != null) {
                                            return new FragmentCreateSquadSquadBinding(nsvMain, bind, bind2, bind3, bind4, clMain, gReservePlayers, layoutHomePlayers, nsvMain, tvGameweekDeadLine, tvReservePlayers);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the stored integer ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
