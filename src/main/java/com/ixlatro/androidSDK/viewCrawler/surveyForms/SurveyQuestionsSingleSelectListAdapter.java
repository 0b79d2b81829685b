/*
 * Binds survey options to check boxes for a question answered by one tap, and submits as soon as a
 * box is checked. A check stores the option as a {option_text, _id, order} object, writes the
 * whole answer array as a string under "responses" in the shared map, appends the text to
 * selectedList and passes that list to submitResponse. submitResponse picks an outcome code and
 * target from the rule sets in surveyData and hands them, with the map, dialog and launch time, to
 * the SDK manager. setDatum must come before any check, because submitResponse reads surveyData.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.Option;
import com.ixlatro.androidSDK.networking.models.survey.RuleSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionsSingleSelectListAdapter extends RecyclerView.Adapter<SurveyQuestionsSingleSelectListAdapter.ItemViewHolder> {
    private final Dialog mDialog;
    private final SdkManagerImpl mSdkManager;
    /**
     * The caller's map, passed on to the SDK manager; each check replaces its "responses" value.
     */
    private final HashMap<String, String> hashMap;
    /**
     * Texts of options checked through this adapter, appended in order and compared with each
     * rule's options.
     */
    private final ArrayList<String> selectedList = new ArrayList<>();
    private final JSONArray selectedAnswerList = new JSONArray();
    private Datum surveyData;
    private ArrayList<Option> optionsList = new ArrayList<>();
    private int selectedBackgroundColor, selectedTextColor, selectedTickColor, selectedStrokeColor;
    private int unselectedBackgroundColor, unselectedTextColor, unselectedTickColor, unselectedStrokeColor;
    private long launchTime = 0;

    /**
     * launchTime is unboxed, so passing null throws NullPointerException.
     */
    protected SurveyQuestionsSingleSelectListAdapter(SdkManagerImpl sdkManager, HashMap<String, String> hashMap, Dialog dialog, Long launchTime) {
        this.hashMap = hashMap;
        this.mDialog = dialog;
        this.mSdkManager = sdkManager;
        this.launchTime = launchTime;
    }

    /**
     * Same styling as the multi-select adapter; here the tint is chosen per branch and applied
     * once after it.
     */
    private void setSelectedOptionBackground(CheckBox checkBox) {
        LayerDrawable layerDrawable = (LayerDrawable) checkBox.getContext().getResources().getDrawable(R.drawable.answer_box_selector).mutate();

        Drawable tickDrawable;
        int tintColor;
        if (checkBox.isChecked()) {
            GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id_2.gradientDrawble);
            gradientDrawable.setStroke((int) checkBox.getContext().getResources().getDimension(R.dimen.dimen_1dp), selectedStrokeColor);
            gradientDrawable.setColor(selectedBackgroundColor);
            checkBox.setTextColor(selectedTextColor);
            tickDrawable = checkBox.getContext().getResources().getDrawable(R.drawable.ic_check);
            tintColor = selectedTickColor;
        } else {
            GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id_2.gradientDrawble);
            gradientDrawable.setStroke((int) checkBox.getContext().getResources().getDimension(R.dimen.dimen_1dp), unselectedStrokeColor);
            gradientDrawable.setColor(unselectedBackgroundColor);
            checkBox.setTextColor(unselectedTextColor);
            tickDrawable = checkBox.getContext().getResources().getDrawable(R.drawable.ic_uncheck);
            tintColor = unselectedTickColor;
        }
        tickDrawable.setTint(tintColor);
        checkBox.setCompoundDrawablesWithIntrinsicBounds(tickDrawable, null, null, null);
        checkBox.setBackground(layerDrawable);
    }

    /**
     * Walks the rules in order and submits once. An "in_list_exact" rule matches only if its
     * options equal the selected texts in the same order and count. If no rule matches, 0 and -1
     * are sent. Rules of any other type are skipped. No rules at all also sends 0 and -1.
     */
    private void submitResponse(ArrayList<String> selectedOptionsList) {
        // Example: rules [in_list_exact ["Yes"] skipTo 3, submit skipTo 5]. Selected ["Yes"] sends
        // 2 and 3 from the first rule. Selected ["No"] misses the first rule, which is not the
        // last, so the loop goes on and the submit rule sends 1 and 5.
        ArrayList<RuleSet> ruleSets = surveyData.getRuleSets();
        if (ruleSets != null && !ruleSets.isEmpty()) {
            for (int i = 0; i < ruleSets.size(); i++) {
                RuleSet mRuleSet = ruleSets.get(i);
                String ruleType = mRuleSet.getRuleType();
                // Rule types are compared ignoring case.
                if (ruleType.equalsIgnoreCase("in_list_exact")) {
                    ArrayList<String> mOptionsList = mRuleSet.getOptions();
                    // Read before the option check so that both the match branch and the
                    // option-less branch use it.
                    int showTo = mRuleSet.getSkipTo();
                    if (mOptionsList != null && !mOptionsList.isEmpty()) {
                        if (Arrays.equals(mOptionsList.toArray(), selectedOptionsList.toArray())) {
                            mSdkManager.submitSurveyResponse(hashMap, mDialog, 2, showTo, launchTime);
                            break;
                        } else {
                            // The 0 and -1 fallback is sent only when the missed rule is the last
                            // one; an earlier miss lets the loop try the next rule.
                            if (i == ruleSets.size() - 1)
                                mSdkManager.submitSurveyResponse(hashMap, mDialog, 0, -1, launchTime);
                        }
                    } else {
                        // A rule without options behaves like a submit rule
                        mSdkManager.submitSurveyResponse(hashMap, mDialog, 1, showTo, launchTime);
                        break;
                    }
                } else if (ruleType.equalsIgnoreCase("submit")) {
                    // A submit rule sends 1 with its skip target whatever was selected.
                    int showTo = mRuleSet.getSkipTo();
                    mSdkManager.submitSurveyResponse(hashMap, mDialog, 1, showTo, launchTime);
                    break;
                } else if (i == ruleSets.size() - 1) {
                    // A last rule of another type, with no rule matched, still sends 0 and -1.
                    mSdkManager.submitSurveyResponse(hashMap, mDialog, 0, -1, launchTime);
                }
            }
        } else
            mSdkManager.submitSurveyResponse(hashMap, mDialog, 0, -1, launchTime);
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        // Reads the option at the holder's current adapter position.
        final Option mOption = optionsList.get(holder.getAdapterPosition());
        holder.cbOption.setText(mOption.getOptionText());
        final JSONObject optionObject = new JSONObject();
        // Styles from the checked state the view already has; the next line replaces any listener
        // an earlier bind set on this view.
        setSelectedOptionBackground(holder.cbOption);
        holder.cbOption.setOnCheckedChangeListener((buttonView, isChecked) -> {
            holder.cbOption.setChecked(isChecked);
            setSelectedOptionBackground(holder.cbOption);
            try {
                optionObject.put("option_text", mOption.getOptionText());
                optionObject.put("_id", mOption.getId());
                optionObject.put("order", mOption.getOrder());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only a check does anything more; unchecking restyles the box and leaves the stores
            // as they were.
            if (isChecked) {
                selectedAnswerList.put(optionObject);
                // The whole array is serialized again, so the value holds every option checked so
                // far in this adapter.
                hashMap.put("responses", selectedAnswerList.toString());
                selectedList.add(mOption.getOptionText());
                // Runs on each check, so each check makes one submitSurveyResponse call.
                submitResponse(selectedList);
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_view_options, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Keeps the reference that submitResponse reads its rule sets from.
     */
    protected void setDatum(Datum surveyData) {
        this.surveyData = surveyData;
    }


    protected void setOptionsList(ArrayList<Option> optionsList) {
        this.optionsList = optionsList;
    }

    /**
     * Arguments come as background, stroke, text, then tick.
     */
    protected void setSelectedColors(int selectedBackgroundColor, int selectedStrokeColor, int selectedTextColor, int selectedTickColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.selectedStrokeColor = selectedStrokeColor;
        this.selectedTickColor = selectedTickColor;
        this.selectedTextColor = selectedTextColor;
    }

    protected void setUnSelectedColors(int unselectedBackgroundColor, int unselectedStrokeColor, int unselectedTextColor, int unSelectedTickColor) {
        this.unselectedBackgroundColor = unselectedBackgroundColor;
        this.unselectedStrokeColor = unselectedStrokeColor;
        this.unselectedTextColor = unselectedTextColor;
        this.unselectedTickColor = unSelectedTickColor;
    }

    /**
     * Holds the check box and its container, found once per row inflated from item_view_options.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutAnswer;
        CheckBox cbOption;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cbOption = itemView.findViewById(R.id_2.cbOption);
            layoutAnswer = itemView.findViewById(R.id_2.layoutAnswer);
        }
    }
}
