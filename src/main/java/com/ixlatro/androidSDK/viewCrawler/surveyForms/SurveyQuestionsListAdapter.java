/*
 * Binds survey options to check boxes for a question where several answers can be chosen, and
 * keeps the choices in two stores: a list of option texts and a JSON array of {option_text, _id,
 * order} objects. The owner supplies options and colors through the protected setters and reads
 * the choices back through getSelectedOptionList and selectedAnswerArray. On each bind the box's
 * checked state is rebuilt from the JSON array by id, so a recycled row shows its own option's
 * state. Checking or unchecking a box updates both stores and restyles it.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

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
import com.ixlatro.androidSDK.networking.models.survey.Option;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionsListAdapter extends RecyclerView.Adapter<SurveyQuestionsListAdapter.ItemViewHolder> {
    /**
     * Texts of checked options, in the order they were checked.
     */
    private final ArrayList<String> selectedOptionList = new ArrayList<>();
    /**
     * Objects for checked options; isSameOption looks them up by "_id" both to restore state on
     * bind and to drop an entry on uncheck.
     */
    private final JSONArray selectedAnswerList = new JSONArray();

    /**
     * Its size is the item count; setOptionsList replaces the reference.
     */
    private ArrayList<Option> optionsList = new ArrayList<>();
    /**
     * Plain color ints set through setSelectedColors and setUnSelectedColors; until then they are
     * 0.
     */
    private int selectedBackgroundColor, selectedTextColor, selectedTickColor, selectedStrokeColor;
    private int unselectedBackgroundColor, unselectedTextColor, unSelectedTickColor, unselectedStrokeColor;

    protected SurveyQuestionsListAdapter() {

    }

    /**
     * Styles a box from its current checked state, so it must run after setChecked. The mutated
     * copy of answer_box_selector keeps one row's stroke and fill from changing the drawable other
     * rows share. It sets a dimen_1dp stroke, fill, text color and a tinted tick or untick icon as
     * the left compound drawable.
     */
    private void setSelectedOptionBackground(CheckBox checkBox) {
        LayerDrawable layerDrawable = (LayerDrawable) checkBox.getContext().getResources().getDrawable(R.drawable.answer_box_selector).mutate();

        Drawable tickDrawable;
        if (checkBox.isChecked()) {
            GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id_2.gradientDrawble);
            // The int cast truncates the pixel size, so 2.75 becomes 2.
            gradientDrawable.setStroke((int) checkBox.getContext().getResources().getDimension(R.dimen.dimen_1dp), selectedStrokeColor);
            gradientDrawable.setColor(selectedBackgroundColor);
            checkBox.setTextColor(selectedTextColor);
            tickDrawable = checkBox.getContext().getResources().getDrawable(R.drawable.ic_check);
            tickDrawable.setTint(selectedTickColor);
        } else {
            GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id_2.gradientDrawble);
            gradientDrawable.setStroke((int) checkBox.getContext().getResources().getDimension(R.dimen.dimen_1dp), unselectedStrokeColor);
            gradientDrawable.setColor(unselectedBackgroundColor);
            tickDrawable = checkBox.getContext().getResources().getDrawable(R.drawable.ic_uncheck);
            tickDrawable.setTint(unSelectedTickColor);
            checkBox.setTextColor(unselectedTextColor);
        }
        checkBox.setCompoundDrawablesWithIntrinsicBounds(tickDrawable, null, null, null);
        checkBox.setBackground(layerDrawable);
    }

    /**
     * Both ids go through String.valueOf, so an id stored as a number still matches its string
     * form, and a missing "_id" matches an option whose id is null.
     */
    private static boolean isSameOption(JSONObject answer, Option option) {
        return answer != null && String.valueOf(answer.opt("_id")).equals(String.valueOf(option.getId()));
    }

    /**
     * optJSONObject gives null for an entry that is not an object, which isSameOption counts as no
     * match.
     */
    private boolean isSelected(Option option) {
        for (int i = 0; i < selectedAnswerList.length(); i++) {
            if (isSameOption(selectedAnswerList.optJSONObject(i), option))
                return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    protected ArrayList<String> getSelectedOptionList() {
        return selectedOptionList;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        final Option mOption = optionsList.get(holder.getAdapterPosition());
        holder.cbOption.setText(mOption.getOptionText());
        // One object per bind; the listener fills it on each change.
        final JSONObject optionObject = new JSONObject();
        // Restores the checked state from the selection before the listener is attached, then
        // styles the box.
        holder.cbOption.setOnCheckedChangeListener(null);
        // The listener was cleared just above, so restoring the state adds nothing to the stores.
        holder.cbOption.setChecked(isSelected(mOption));
        setSelectedOptionBackground(holder.cbOption);
        holder.cbOption.setOnCheckedChangeListener((buttonView, isChecked) -> {
            holder.cbOption.setChecked(isChecked);
            setSelectedOptionBackground(holder.cbOption);
            try {
                // The same object is filled again on every change, so checking the box after an
                // uncheck puts this same object back.
                optionObject.put("option_text", mOption.getOptionText());
                optionObject.put("_id", mOption.getId());
                optionObject.put("order", mOption.getOrder());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (isChecked) {
                selectedAnswerList.put(optionObject);
                selectedOptionList.add(mOption.getOptionText());
            } else {
                // ArrayList.remove drops only the first equal text, so two options with identical
                // text are not told apart here.
                selectedOptionList.remove(mOption.getOptionText());
                for (int i = 0; i < selectedAnswerList.length(); i++) {
                    try {
                        // Matches the entry by the option's id, so an entry put on an earlier
                        // bind is found too.
                        if (isSameOption(selectedAnswerList.getJSONObject(i), mOption))
                            selectedAnswerList.remove(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_view_options, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Returns the live array, so the caller sees later taps as well.
     */
    protected JSONArray selectedAnswerArray() {
        return selectedAnswerList;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list change what the adapter shows.
     */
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
        this.unSelectedTickColor = unSelectedTickColor;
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
