/*
 * Exposes the views of the cell_profile_history layout as typed fields and holds one
 * UserHistoryPointsResponse.HistoryData.HistoryPoints record for the cell. A subclass fills the
 * eight view fields through the constructor and implements setRecord, while getRecord reads back
 * the stored value. The static factories either inflate R.layout.cell_profile_history or attach to
 * a view already inflated from it, each one routing through ViewDataBinding.inflateInternal or
 * bind with that layout id.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.api.responses.UserHistoryPointsResponse;

public abstract class CellProfileHistoryBinding extends ViewDataBinding {

    /**
     * Each public view field is set once in the constructor, in the order the subclass passes
     * them.
     */
    @NonNull
    public final TextView TvYourTotalScore;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ConstraintLayout clScore;

    @NonNull
    public final ImageView leagueImg;

    @NonNull
    public final TextView leagueName;

    @NonNull
    public final TextView noPointsLayout;

    @NonNull
    public final TextView rewardPoints;

    @NonNull
    public final TextView roundStageTitle;

    @Bindable
    protected UserHistoryPointsResponse.HistoryData.HistoryPoints mRecord;

    /**
     * The eight view arguments must keep this order, because a subclass passes them positionally
     * and views of the same type would be wired to the wrong field if swapped.
     */
    protected CellProfileHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView TvYourTotalScore, ImageView arrow, ConstraintLayout clScore, ImageView leagueImg,
        TextView leagueName, TextView noPointsLayout, TextView rewardPoints,
        TextView roundStageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TvYourTotalScore = TvYourTotalScore;
        this.arrow = arrow;
        this.clScore = clScore;
        this.leagueImg = leagueImg;
        this.leagueName = leagueName;
        this.noPointsLayout = noPointsLayout;
        this.rewardPoints = rewardPoints;
        this.roundStageTitle = roundStageTitle;
    }

    /**
     * The subclass decides how the record is stored and when it is rebound; null is allowed by the
     * annotation.
     */
    public abstract void setRecord(@Nullable UserHistoryPointsResponse.HistoryData.HistoryPoints record);

    @Nullable
    public UserHistoryPointsResponse.HistoryData.HistoryPoints getRecord() {
        // Returns the stored record without copying it, so changes made through the result affect
        // what this binding holds.
        return mRecord;
    }

    @NonNull
    public static CellProfileHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot mean the same as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProfileHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellProfileHistoryBinding>inflateInternal(inflater, R.layout.cell_profile_history, root, attachToRoot, component);
    }

    @NonNull
    public static CellProfileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller adds the returned root to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProfileHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellProfileHistoryBinding>inflateInternal(inflater, R.layout.cell_profile_history, null, false, component);
    }

    public static CellProfileHistoryBinding bind(@NonNull View view) {
        // The view must be the root of an inflated cell_profile_history layout, because bind looks
        // the binding up by that layout id and the cast depends on it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellProfileHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellProfileHistoryBinding)bind(component, view, R.layout.cell_profile_history);
    }
}
