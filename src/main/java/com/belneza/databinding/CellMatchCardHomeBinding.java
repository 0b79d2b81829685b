/*
 * Declares the binding for the cell_match_card_home layout: public references to the card's views
 * and a bindable match field, plus static factories that inflate or bind that layout. setMatch is
 * abstract, so a concrete subclass must store the match and update the views. Every factory routes
 * to ViewDataBinding with the layout id, and the overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.belneza.databinding;

import com.belneza.R;

public abstract class CellMatchCardHomeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Implementations are expected to store into mMatch, which is the value getMatch returns.
     */
    public abstract void setMatch(@androidx.annotation.Nullable com.belneza.vo.Match Match) ;
    @androidx.annotation.Nullable
    public com.belneza.vo.Match getMatch() {
        return mMatch;
    }
    /**
     * Protected, so the concrete subclass writes it directly in its setter and reads it when
     * binding.
     */
    @androidx.databinding.Bindable
    protected com.belneza.vo.Match mMatch;
        
    /**
     * Views arrive already resolved, and the order of parameters is the order the subclass must
     * pass them. _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected CellMatchCardHomeBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier1
        , androidx.constraintlayout.widget.Barrier barrier2
        , androidx.constraintlayout.widget.ConstraintLayout clMatchData
        , androidx.constraintlayout.widget.ConstraintLayout clMatchResult
        , androidx.constraintlayout.widget.Guideline guideLine
        , androidx.constraintlayout.widget.Guideline guideLineResult
        , android.widget.ImageView ivAwayTeamLogo
        , android.widget.ImageView ivHomeTeamLogo
        , android.widget.TextView tvAwayTeam
        , android.widget.TextView tvEndedStatus
        , android.widget.TextView tvHomeTeam
        , android.widget.TextView tvLiveStatus
        , android.widget.TextView tvMatchResult
        , android.widget.TextView tvRefereeName
        , android.widget.TextView tvStadiumName
        , android.widget.TextView tvUpcomingStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.clMatchData = clMatchData;
        this.clMatchResult = clMatchResult;
        this.guideLine = guideLine;
        this.guideLineResult = guideLineResult;
        this.ivAwayTeamLogo = ivAwayTeamLogo;
        this.ivHomeTeamLogo = ivHomeTeamLogo;
        this.tvAwayTeam = tvAwayTeam;
        this.tvEndedStatus = tvEndedStatus;
        this.tvHomeTeam = tvHomeTeam;
        this.tvLiveStatus = tvLiveStatus;
        this.tvMatchResult = tvMatchResult;
        this.tvRefereeName = tvRefereeName;
        this.tvStadiumName = tvStadiumName;
        this.tvUpcomingStatus = tvUpcomingStatus;
    }
    /**
     * Final public fields set once in the constructor, so callers can reach views without lookups.
     * Unlike the gradient card, this set uses barriers and has no league logo.
     */
    public final androidx.constraintlayout.widget.Barrier barrier1;
    public final androidx.constraintlayout.widget.Barrier barrier2;
    public final androidx.constraintlayout.widget.ConstraintLayout clMatchData;
    public final androidx.constraintlayout.widget.ConstraintLayout clMatchResult;
    public final androidx.constraintlayout.widget.Guideline guideLine;
    public final androidx.constraintlayout.widget.Guideline guideLineResult;
    public final android.widget.ImageView ivAwayTeamLogo;
    public final android.widget.ImageView ivHomeTeamLogo;
    public final android.widget.TextView tvAwayTeam;
    public final android.widget.TextView tvEndedStatus;
    public final android.widget.TextView tvHomeTeam;
    public final android.widget.TextView tvLiveStatus;
    public final android.widget.TextView tvMatchResult;
    public final android.widget.TextView tvRefereeName;
    public final android.widget.TextView tvStadiumName;
    public final android.widget.TextView tvUpcomingStatus;
    @androidx.annotation.NonNull
    public static CellMatchCardHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CellMatchCardHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // Inflates cell_match_card_home under root and attaches it when attachToRoot is true. The
        // cast relies on that layout yielding this binding type.
        return (CellMatchCardHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_match_card_home, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static CellMatchCardHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CellMatchCardHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy.
        return (CellMatchCardHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_match_card_home, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static CellMatchCardHomeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already-inflated view instead of creating one, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CellMatchCardHomeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // Passes the layout id so the binding created for the view is the one for
        // cell_match_card_home, then casts it to this type.
        return (CellMatchCardHomeBinding)bind(bindingComponent, view, R.layout.cell_match_card_home);
    }
}
