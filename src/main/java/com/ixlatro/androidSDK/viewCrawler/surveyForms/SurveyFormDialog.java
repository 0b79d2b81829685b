/*
 * Shows a survey as a bottom-anchored Android dialog, one question at a time, and turns each
 * answer into a string map for SdkManagerImpl. show() stores the questions, theme colors, trigger
 * and completion listener in static fields, then setDialogUI picks a layout and a setUI method by
 * question type. Each setUI method builds a response map, checks the question's rule sets and
 * calls submitSurveyResponse with a method code and skip target. updateDialog takes the same kind
 * of method code and order, and moves pos to the next or targeted question or to the thanks card.
 * All state is static, so one survey dialog is handled at a time, and the color fields must hold
 * values before any view is colored.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.IxlaTroSDK;
import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.common.CompositionRoot;
import com.ixlatro.androidSDK.common.OnSurveyCompletionListener;
import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;
import com.ixlatro.androidSDK.networking.models.survey.Labels;
import com.ixlatro.androidSDK.networking.models.survey.RuleSet;
import com.ixlatro.androidSDK.networking.models.survey.SurveyTheme;
import com.ixlatro.androidSDK.networking.models.survey.Validation;
import com.ixlatro.androidSDK.viewCrawler.RatingBar;
import com.ixlatro.androidSDK.webView.WebViewActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Has only static members; every method reads and writes the shared fields below. Android views
 * must be touched on the UI thread, so these methods should be called there, and the one
 * background timer posts its work back with runOnUiThread.
 */
public final class SurveyFormDialog {

    /**
     * Questions of the current survey in display order. pos indexes into it and setProgress
     * divides by its size, so it must be non-empty whenever a question is on screen.
     */
    private static ArrayList<Datum> list;
    /**
     * The one dialog this class manages; show replaces it and dismissDialog closes it.
     * checkMultiselectConditions reads it directly for a Context, while the other methods take the
     * dialog as a parameter.
     */
    private static Dialog dialog;

    /**
     * Values matched against getQuestionType() in setDialogUI's switch. Input and data-collection
     * share one form, NPS and scale share another, and the two select types differ only in the
     * isSingleSelect flag. TYPE_TEXT_FEEDBACK holds "intro_prompt".
     */
    public static final String TYPE_EMOJI_FEEDBACK = "emoji_feedback";
    public static final String TYPE_NPS_FEEDBACK = "nps_feedback";
    public static final String TYPE_INPUT_FEEDBACK = "input_feedback";
    public static final String TYPE_SCALE_FEEDBACK = "scale_feedback";
    public static final String TYPE_STAR_FEEDBACK = "star_feedback";
    public static final String TYPE_TEXT_FEEDBACK = "intro_prompt";
    public static final String TYPE_DATA_COLLECTION = "data_collection";
    public static final String TYPE_MULTI_SELECT_FEEDBACK = "multi_select_feedback";
    public static final String TYPE_SINGLE_SELECT_FEEDBACK = "single_select_feedback";

    /**
     * Rule types for list and text questions, compared with equalsIgnoreCase, so a rule type of
     * "SUBMIT" also matches the submit case.
     */
    public static final String RULE_SET_TYPE_IN_LIST_ONCE = "in_list_once";
    public static final String RULE_SET_TYPE_IN_LIST_EXACT = "in_list_exact";
    public static final String RULE_SET_TYPE_SUBMIT = "submit";

    /**
     * Their values 0, 1 and 2 equal the method codes passed to submitSurveyResponse in this class:
     * 0 when no rule applies, 1 for a submit rule, 2 when a rule's condition holds. updateDialog
     * branches on the same three numbers.
     */
    public static final int RULE_TYPE_NORMAL = 0;
    public static final int RULE_TYPE_SUBMIT = 1;
    public static final int RULE_TYPE_OTHER = 2;

    /**
     * Comparison operators for numeric ratings; submitRating applies each to the integer rating
     * and the rule's getOption(). Example: gte with option 9 matches ratings 9 and 10, and lt with
     * option 3 matches 0 to 2.
     */
    public static final String SCALE_RULE_SET_EQ = "eq";
    public static final String SCALE_RULE_SET_NEQ = "neq";
    public static final String SCALE_RULE_SET_GT = "gt";
    public static final String SCALE_RULE_SET_GTE = "gte";
    public static final String SCALE_RULE_SET_LT = "lt";
    public static final String SCALE_RULE_SET_LTE = "lte";

    /**
     * Theme colors as strings for Color.parseColor, filled by setColorFromTheme. They stay set
     * between surveys, so a survey whose theme is null keeps the colors of the survey shown before
     * it.
     */
    private static String backgroundColor;
    private static String headerColor;
    private static String subHeaderColor;
    private static String buttonColor;
    private static String buttontextColor;
    private static String poweredByColor;
    private static String selectedBackgroundColor;
    private static String selectedStrokeColor;
    private static String unSelectedBackgroundColor;
    private static String unSelectedStrokeColor;
    private static String textColor;
    private static String selectedTextColor;
    private static String selectedBorderColor;
    private static String selectedOptionBgColor;
    private static String selectedRadioButtonColor;
    private static String radioButtonColor;
    private static String rangeBorderColor;
    private static String rangeBackgroundColor;
    private static String selectedRangeHighlightColor;
    private static String inputBorderColor;
    private static String inputBackgroundColor;
    private static String secondaryTextColor;
    /**
     * The trigger passed to show; copied into every response map under "trigger" and passed to
     * completeSurvey.
     */
    private static String mTrigger;


    /**
     * Survey payload from show. Every UI method reads its survey and group ids and its
     * dismissible, RTL, logo and thanks-card flags from here.
     */
    private static GetSurveyQuestions surveyQuestions;
    /**
     * Index in list of the question on screen; show resets it to 0 and updateDialog moves it.
     * setProgress turns it into the bar's value.
     */
    private static int pos;

    /**
     * False both when no dialog has been created and when the last one was dismissed.
     */
    public static boolean isDialogShowing() {
        // Check the validity of dialog and its visibility status
        return dialog != null && dialog.isShowing();
    }

    /**
     * With a null or finishing activity the dialog is left as it is. Any exception thrown by
     * dismiss is swallowed, so this call never fails.
     */
    public static void dismissDialog(Activity activity) {
        // Check if dialog is not null, is showing, activity is valid, and activity is not finishing
        if (dialog != null && dialog.isShowing() && activity != null && !activity.isFinishing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }


    /**
     * Entry point. Checks the activity, builds a fresh dialog, applies the theme, renders the
     * first question, reports the survey as shown and makes the dialog visible. A true
     * canShowSurvey means nothing is shown.
     */
    public static void show(Activity activity,String trigger, GetSurveyQuestions surveyQuestions, boolean canShowSurvey, OnSurveyCompletionListener activityCompletionListener) {
        // Check if the activity is valid and not finishing
        if (activity == null) return;
        // Instead of showing, the "t" flag is saved through CompositionRoot; any failure there is
        // ignored and nothing else happens.
        if (activity.isFinishing()) {
            try {
                new CompositionRoot(activity).saveCanShowSurvey("t");
            } catch (Exception ignored) {

            }
            return;
        }

        // Return early if canShowSurvey is set
        if (canShowSurvey) return;

        // Save the current survey trigger
        mTrigger = trigger;

        // Attempt to dismiss the dialog if already showing
        try {
            // Closes a dialog left from an earlier call before the static field is overwritten, so
            // the old one does not stay on screen without a reference.
            dismissDialog(activity);
        } catch (Exception ignored) {
        }

        // Initialize and configure the new dialog
        dialog = new Dialog(activity, R.style.dialog_theme);
        // A window feature must be requested before setContentView, which is why this call comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // dialog_survey is only the starting layout; setDialogUI replaces it with the layout for
        // the first question's type.
        dialog.setContentView(R.layout.dialog_survey);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // Reset position and soft input adjustment
        pos = 0;
        // Resize mode lets the window shrink when the keyboard opens, so the text field and submit
        // button of input questions stay visible.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Set the survey questions and theme
        SurveyFormDialog.surveyQuestions = surveyQuestions;
        if (surveyQuestions != null) {
            // Set colors from survey theme
            if (surveyQuestions.getData() != null && surveyQuestions.getData().getSurvey() != null && surveyQuestions.getData().getSurvey().getSurveyTheme() != null) {
                // Colors must be stored before setDialogUI, because every setUI method parses them
                // with Color.parseColor.
                setColorFromTheme(surveyQuestions.getData().getSurvey().getSurveyTheme());
            }

            // Initialize survey questions list and update UI if there are questions
            if (surveyQuestions.getData() != null && surveyQuestions.getData().getQuestions() != null) {
                list = surveyQuestions.getData().getQuestions();
                // pos is 0 here, so the guard only checks that the list has a question; an empty
                // list leaves the starting layout in place.
                if (list != null && !list.isEmpty() && pos < list.size()) {
                    setDialogUI(list.get(pos), dialog, activity);
                }
            }
        }

        // Initialize questionLaunchTime with current time
        questionLaunchTime = System.currentTimeMillis();

        // Set up the dismiss button if dismissible
        if (SurveyFormDialog.surveyQuestions.getData().getSurvey().isIs_dismissible()) {
            // Runs after setDialogUI, so it configures the close button of the question layout now
            // in place. The listener checks the payload before reading the survey and group ids
            // for dismissSurvey.
            dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ivClose).setOnClickListener(view -> {
                if (SurveyFormDialog.surveyQuestions.getData() != null && SurveyFormDialog.surveyQuestions.getData().getSurvey() != null) {
                    String surveyId = SurveyFormDialog.surveyQuestions.getData().getSurvey().getSurvey_id();
                    String groupId = SurveyFormDialog.surveyQuestions.getData().getSurvey().getGroup_id();
                    new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
                }
            });
        } else {
            dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
        }

        // Set survey show status
        String surveyId = SurveyFormDialog.surveyQuestions.getData().getSurvey().getSurvey_id();
        String groupId = SurveyFormDialog.surveyQuestions.getData().getSurvey().getGroup_id();
        // Reports that the survey was shown before dialog.show() runs, and does so even when no
        // question layout was rendered.
        new SdkManagerImpl(dialog.getContext()).userShownSurvey(surveyId, groupId);

        try {
            // Stored statically so setUIforThanksForm can hand it to completeSurvey at the end of
            // the survey. A failing show() is swallowed, leaving the dialog built but not visible.
            surveyCompletionListener = activityCompletionListener;
            // Show the dialog
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Time in milliseconds when the current question was rendered; sent with every
     * submitSurveyResponse call from this class.
     */
    private static long questionLaunchTime;



    /**
     * Renders one question. It stamps the launch time, styles the window, then swaps the layout by
     * question type and calls the matching setUI method, which relies on that layout's view ids. A
     * null dataSet returns before anything changes. An unknown type matches no case, so the
     * previous layout stays with its old handlers, and a null type throws, since a switch on a
     * null String raises NullPointerException.
     */
    private static void setDialogUI(final Datum dataSet, Dialog dialog, Activity activity) {

        if (dataSet == null) {
            return;
        }
        // Restamped per question, so the launch time sent with a response measures from when that
        // question appeared.
        questionLaunchTime = System.currentTimeMillis();
        // Touching outside cancels the dialog; this class sets no cancel listener.
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background leaves only the layout's own drawable visible, and a dim
        // amount of 0.25 shades the activity behind.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.25f);

        switch (dataSet.getQuestionType()) {
            case TYPE_EMOJI_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey_emoji);
                setUIforEmojiFeedback(dataSet, dialog);
                break;
            case TYPE_NPS_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey_rating);
                setUIforRatingForm(dataSet, dialog, true);
                break;
            case TYPE_INPUT_FEEDBACK:
            // Input and data-collection questions share dialog_survey with its text field; intro
            // prompts use the same layout with the field hidden.
            case TYPE_DATA_COLLECTION:
                dialog.setContentView(R.layout.dialog_survey);
                setUIforFeedbackForm(dataSet, dialog, true);
                break;
            case TYPE_SCALE_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey_rating);
                setUIforRatingForm(dataSet, dialog, false);
                break;
            case TYPE_STAR_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey_star_rating);
                setUIforStarRating(dataSet, dialog);
                break;
            case TYPE_SINGLE_SELECT_FEEDBACK:
                // Both select types share dialog_survey_list; only the adapter and submit flow
                // differ.
                dialog.setContentView(R.layout.dialog_survey_list);
                setUIforListForm(dataSet, dialog, true, activity);
                break;
            case TYPE_MULTI_SELECT_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey_list);
                setUIforListForm(dataSet, dialog, false, activity);
                break;
            case TYPE_TEXT_FEEDBACK:
                dialog.setContentView(R.layout.dialog_survey);
                setUIforFeedbackForm(dataSet, dialog, false);
                break;

        }

    }


    /**
     * Builds a single- or multi-select list question. Both paths first color the background,
     * headings, progress bar and logo row. Single select hides the submit button and gives a ready
     * response map, the dialog and the launch time to SurveyQuestionsSingleSelectListAdapter.
     * Multi select keeps the button, builds the map on click with the adapter's selection and
     * routes it through checkMultiselectConditions. mActivity is used only by the mandatory-check
     * timer.
     */
    private static void setUIforListForm(final Datum surveyData, final Dialog dialog, boolean isSingleSelect, Activity mActivity) {

        setBackgroundColor(dialog);
        LinearLayout llQuestion = (LinearLayout) dialog.findViewById(R.id.llQuestion);
        TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
        TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);
        ImageView ivQuestionImg = (ImageView) dialog.findViewById(R.id.ivQuestionImg);
        setTextColor(llQuestion, tvHeading, tvSubHeading, surveyData, dialog);
        setQuestionImg(ivQuestionImg, surveyData, dialog);

        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        setProgress(progressBar);
        LinearLayout layoutPoweredBy = (LinearLayout) dialog.findViewById(R.id.layoutPoweredBy);
        TextView tvPoweredBy = (TextView) dialog.findViewById(R.id.tvPoweredBy);
        TextView tvCompany = (TextView) dialog.findViewById(R.id.tvCompany);
        setPoweredByTextColor(tvPoweredBy, tvCompany,layoutPoweredBy);



        if (isSingleSelect){

            // Without options no adapter is attached, yet the close button and the hidden submit
            // button are still set below.
            if (surveyData.getProperties() != null && surveyData.getProperties().getOptions() != null && !surveyData.getProperties().getOptions().isEmpty()) {
                HashMap<String, String> userInput = new HashMap<>();
                userInput.put("platform", "android");
                userInput.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
                userInput.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
                userInput.put("trigger", mTrigger);
                userInput.put("question_type",surveyData.getQuestionType());
                // Concatenating with "" turns the numeric order into a string, since the map holds
                // only strings.
                userInput.put("question_order","" + surveyData.getQuestionOrder());
                userInput.put("question_id",surveyData.getQuestionId());

                RecyclerView rvOptions = (RecyclerView) dialog.findViewById(R.id.rvOptions);
                rvOptions.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                // questionLaunchTime is a primitive long, so the adapter gets its value as of this
                // call; later writes to the static field do not reach it.
                SurveyQuestionsSingleSelectListAdapter adapter = new SurveyQuestionsSingleSelectListAdapter(new SdkManagerImpl(dialog.getContext()), userInput, dialog, questionLaunchTime);
                adapter.setOptionsList(surveyData.getProperties().getOptions());
                adapter.setDatum(surveyData);
                // Each color string goes through Color.parseColor, which throws on a null or
                // malformed string, so these calls need the theme colors set first.
                adapter.setSelectedColors(Color.parseColor(selectedOptionBgColor), Color.parseColor(selectedBorderColor), Color.parseColor(selectedTextColor), Color.parseColor(radioButtonColor));
                adapter.setUnSelectedColors(Color.parseColor(unSelectedBackgroundColor), Color.parseColor(unSelectedStrokeColor), Color.parseColor(headerColor), Color.parseColor(selectedRadioButtonColor));
                rvOptions.setAdapter(adapter);
            }

            // Each question layout has its own ivClose, so every setUI method wires it again after
            // setContentView replaced the views.
            if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
                dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.ivClose).setOnClickListener(v -> {
                    String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
                    String groupId = surveyQuestions.getData().getSurvey().getGroup_id();
                    new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
                });
            } else {
                dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
            }
            // Single select has no submit button; the dialog shows only the options and the close
            // button.
            dialog.findViewById(R.id.btnSubmitAnswer).setVisibility(View.GONE);
        }else {

            // One adapter instance serves both the timer and the click handler, which read its
            // current selection through getSelectedOptionList.
            final SurveyQuestionsListAdapter adapter = new SurveyQuestionsListAdapter();


            // The multi-select button starts and stays at full color; the mandatory check happens
            // on click instead of by dimming.
            setButtonText(dialog.findViewById(R.id.btnSubmitAnswer), surveyData, false);
            RecyclerView rvOptions = (RecyclerView) dialog.findViewById(R.id.rvOptions);
            rvOptions.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
            adapter.setSelectedColors(Color.parseColor(selectedOptionBgColor), Color.parseColor(selectedBorderColor), Color.parseColor(selectedTextColor), Color.parseColor(radioButtonColor));
            adapter.setUnSelectedColors(Color.parseColor(unSelectedBackgroundColor), Color.parseColor(unSelectedStrokeColor), Color.parseColor(headerColor), Color.parseColor(selectedRadioButtonColor));

            if (surveyData.getProperties() != null && surveyData.getProperties().getOptions() != null && !surveyData.getProperties().getOptions().isEmpty()) {
                adapter.setOptionsList(surveyData.getProperties().getOptions());
                rvOptions.setAdapter(adapter);
            }

            if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
                dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.ivClose).setOnClickListener(v -> {
                    String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
                    String groupId = surveyQuestions.getData().getSurvey().getGroup_id();
                    new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
                });
            } else {
                dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
            }

            // The timer runs on its own thread, so each tick posts its view change to the UI
            // thread. It is cancelled when a mandatory question is submitted with a selection,
            // when the dialog is no longer showing, or straight away for a non-mandatory question.
            Timer timer = new Timer();

            // Mandatory questions poll every 500 ms from time 0, so tvError disappears as soon as
            // a choice is made and appears for an empty selection only once isButtonClicked is
            // true.
            if (surveyData.getIs_mandatory()) {
                // Periodically sync the error hint with the current selection
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        // With a null or finishing activity the timer is cancelled instead of
                        // posting to the UI thread.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            mActivity.runOnUiThread(() -> {
                                if (!dialog.isShowing()) {
                                    timer.cancel();
                                    return;
                                }
                                if (adapter.getSelectedOptionList() != null && !adapter.getSelectedOptionList().isEmpty()) {
                                    dialog.findViewById(R.id.tvError).setVisibility(View.GONE);
                                } else {
                                    if (isButtonClicked) {
                                        dialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        } else {
                            timer.cancel();
                        }
                    }
                }, 0, 500);
            } else {
                timer.cancel();
            }

            // Submit click: builds the response map, enforces the mandatory rule, then hands off
            // to checkMultiselectConditions. The responses value is the string form of
            // adapter.selectedAnswerArray().
            dialog.findViewById(R.id.btnSubmitAnswer).setOnClickListener(view -> {

                // Set before validation, so on its next tick the timer keeps tvError visible while
                // the selection stays empty.
                isButtonClicked = true;

                HashMap<String, String> userInput = new HashMap<>();
                userInput.put("platform", "android");
                userInput.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
                userInput.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
                userInput.put("trigger", mTrigger);
                userInput.put("question_type",surveyData.getQuestionType());
                userInput.put("question_order","" + surveyData.getQuestionOrder());
                userInput.put("question_id",surveyData.getQuestionId());
                userInput.put("responses", adapter.selectedAnswerArray().toString());

                // An empty mandatory selection shows the error and returns without submitting.
                // With a selection, the timer is cancelled and purged so it stops polling before
                // the dialog moves on.
                if (surveyData.getIs_mandatory()) {
                    if (adapter.getSelectedOptionList() == null || adapter.getSelectedOptionList().isEmpty()) {
                        dialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
                        return;
                    } else {
                        timer.cancel();
                        timer.purge();
                    }
                    dialog.findViewById(R.id.tvError).setVisibility(View.GONE);
                }
                // Reassigns the options and reattaches the adapter before the response is routed;
                // getProperties() must be non-null here, as this call is not guarded like the
                // setup above.
                adapter.setOptionsList(surveyData.getProperties().getOptions());
                rvOptions.setAdapter(adapter);
                checkMultiselectConditions(adapter, userInput, surveyData);



            });
        }


    }

    /**
     * Set true by the multi-select submit click; the mandatory timer reads it to decide whether to
     * show tvError.
     */
    private static boolean isButtonClicked = false;


    /**
     * Walks the rule sets in order and makes exactly one submitSurveyResponse call: method 2 with
     * the rule's skipTo on the first matching list rule, method 1 at a submit rule, method 0
     * otherwise. Example: rules [in_list_once {A} skip 4, submit skip 6] with selection [B] fail
     * the first rule and reach the submit rule, sending method 1 and skipTo 6; selection [A] sends
     * method 2 and skipTo 4. A null rule type throws.
     */
    private static void checkMultiselectConditions(SurveyQuestionsListAdapter adapter, HashMap<String, String> userInput, Datum surveyData) {
        // Without rule sets, submit the response as a normal one.
        // Else, check the conditions and take appropriate actions.
        ArrayList<RuleSet> ruleSetArrayList = surveyData.getRuleSets();

        if (ruleSetArrayList != null && !ruleSetArrayList.isEmpty()) {
            // Loop through the RuleSet array
            for (int rpos = 0; rpos < ruleSetArrayList.size(); rpos++) {
                // Load the single ruleset and check the rulesets.
                RuleSet ruleSet = ruleSetArrayList.get(rpos);
                String ruleSetType = ruleSet.getRuleType();
                // "one of": CASE 1: Means any of the selected options must match.
                if (ruleSetType.equalsIgnoreCase(RULE_SET_TYPE_IN_LIST_ONCE)) {
                    // Check if there is a matching option in ruleset.
                    ArrayList<String> options = ruleSet.getOptions();
                    int skipTo = ruleSet.getSkipTo();
                    boolean isNeedToSkip = false;
                    // If user chose any of the options
                    if (adapter.getSelectedOptionList() != null && !adapter.getSelectedOptionList().isEmpty() ) {
                        ArrayList<String> userOptions = adapter.getSelectedOptionList();
                        if (options != null && !options.isEmpty() && !userOptions.isEmpty()) {
                            // retainAll keeps in options only the entries also selected, so a
                            // non-empty result means the selection shares at least one option with
                            // the rule. Example: rule [A, C] and selection [C, D] leave [C], so
                            // the rule matches.
                            options.retainAll(userOptions);
                            if (!options.isEmpty()){
                                isNeedToSkip = true;
                            }
                        }
                    }

                    if (isNeedToSkip) {
                        // Action: Skip to the rule's target question.
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog,2,skipTo,questionLaunchTime);
                        // Returning stops the loop, so later rules are not checked once one
                        // matches.
                        return;
                    } else if (rpos == ruleSetArrayList.size() - 1) {
                        // A non-matching rule submits a normal response only when it is the last
                        // rule; otherwise the loop moves on to the next rule.
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 0, -1, questionLaunchTime);
                    }

                } else if (ruleSetType.equalsIgnoreCase(RULE_SET_TYPE_IN_LIST_EXACT)) {
                    // Check if the selected options match the ruleset exactly.
                    ArrayList<String> options = ruleSet.getOptions();
                    int skipTo = ruleSet.getSkipTo();
                    boolean isNeedToSkip = false;
                    // If user chose any of the options
                    if (adapter.getSelectedOptionList() != null && !adapter.getSelectedOptionList().isEmpty() ) {
                        ArrayList<String> userOptions = adapter.getSelectedOptionList();
                        if (options != null && !options.isEmpty() && !userOptions.isEmpty()) {
                            // Exact means the same options with no extras: rule [A, B] matches
                            // selection [B, A] but not [A, B, C], whose size is 3.
                            if (userOptions.containsAll(options) && userOptions.size() == options.size()){
                                isNeedToSkip = true;
                            }
                        }
                    }

                    if (isNeedToSkip) {
                        // Action: Skip to the rule's target question.
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog,2,skipTo,questionLaunchTime);
                        return;
                    } else if (rpos == ruleSetArrayList.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 0, -1, questionLaunchTime);
                    }

                } else if (ruleSetType.equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
                    // Action: Submit the response and move on to the rule's skip target.
                    int skipTo = ruleSet.getSkipTo();
                    // A submit rule sends method 1 with its skip target whatever was selected and
                    // ends the loop, so rules after it are ignored.
                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 1, skipTo, questionLaunchTime);
                    break;
                } else  {
                    // Any other rule type sends a normal response and ends the loop at once, even
                    // if later rules could have matched.
                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 0, -1, questionLaunchTime);
                    break;
                }
            }
        } else {
            new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 0, -1, questionLaunchTime);
        }

    }



    /**
     * Returns an error message for data-collection input that breaks the question's validation, or
     * an empty string when it passes or there is nothing to check; callers treat an empty result
     * as valid. Number fields must match an optional minus, digits and an optional decimal part,
     * then pass digit-count bounds; email fields use Android's Patterns.EMAIL_ADDRESS. The general
     * length bounds run last for every field type.
     */
    private static String checkDataValidations(final Datum surveyData, Validation validations, String inputText) {

        if (!Objects.equals(surveyData.getQuestionType(), TYPE_DATA_COLLECTION)) return "";

        if (validations == null || validations.getFieldType() == null) return "";

        // Length counts the trimmed text while the pattern checks use the raw text, so " 42" fails
        // the number pattern even though its length is 2.
        int length = inputText.trim().length();

        if (Objects.equals(validations.getFieldType(), "number")) {
            // Handle number validation
            String regex = "-?\\d+(\\.\\d+)?";
            // Example: "-12.5" matches, while "1,000" and "12." do not; a failure reports the
            // minimum length as the expected digit count.
            if (!inputText.matches(regex)) {
                return "Please enter a " + validations.getMinLength() + " digit number";
            }

            // A bound of 0 or less switches that check off. Example: minLength 6 with "1234" gives
            // length 4 and the six-digit message.
            if (validations.getMinLength() > 0 && validations.getMinLength() > length) {
                return "Please enter a " + validations.getMinLength() + " digit number";
            }

            if (validations.getMaxLength() > 0 && validations.getMaxLength() < length) {
                return "Please enter a number with " + validations.getMinLength() + "-" + validations.getMaxLength() + " digits";
            }
        } else if (Objects.equals(validations.getFieldType(), "email")) {
            if (!Patterns.EMAIL_ADDRESS.matcher(inputText).matches()) {
                return "Please enter a valid email Id";
            }
        }

        // Check for minimum and maximum length
        if (validations.getMinLength() > 0 && validations.getMinLength() > length) {
            return "Please enter a " + validations.getMinLength() + "-character text.";
        }

        if (validations.getMaxLength() > 0 && validations.getMaxLength() < length) {
            return "Please enter a text with " + validations.getMinLength() + "-" + validations.getMaxLength() + " characters.";
        }

        return "";
    }


    /**
     * Gate shared by the input form's text watcher and its submit click; false blocks submission
     * without showing any message.
     */
    private static boolean allowClick = true;


    /**
     * Builds either a text-entry question (isInput true, for input and data-collection types) or
     * an intro prompt with only a button (isInput false). For input, a TextWatcher keeps the
     * button tint and allowClick in step with the text, and the click handler validates, puts the
     * text under survey_input and routes the map by the rule sets. The close button is set up for
     * both cases at the end.
     */
    private static void setUIforFeedbackForm(final Datum surveyData, final Dialog dialog, boolean isInput) {
        setBackgroundColor(dialog);
        LinearLayout llQuestion = (LinearLayout) dialog.findViewById(R.id.llQuestion);
        TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
        TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);
        ImageView ivQuestionImg = (ImageView) dialog.findViewById(R.id.ivQuestionImg);
        setTextColor(llQuestion, tvHeading, tvSubHeading, surveyData, dialog);
        setQuestionImg(ivQuestionImg, surveyData, dialog);

        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        setProgress(progressBar);
        LinearLayout layoutPoweredBy = (LinearLayout) dialog.findViewById(R.id.layoutPoweredBy);
        TextView tvPoweredBy = (TextView) dialog.findViewById(R.id.tvPoweredBy);
        TextView tvCompany = (TextView) dialog.findViewById(R.id.tvCompany);
        TextView tvError = dialog.findViewById(R.id.tvError);
        setPoweredByTextColor(tvPoweredBy, tvCompany,layoutPoweredBy);

        if (isInput) {
            // Resize keeps the field and button above the keyboard while typing.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            EditText etText = (EditText) dialog.findViewById(R.id.etReason);
            etText.setTextColor(Color.parseColor(textColor));
            String surveyPlaceholder = surveyQuestions.getData().getSurvey().getPlaceholder();
            // The question's own placeholder wins when non-empty, otherwise the survey-wide one is
            // used; the question's placeholder must not be null, since length() is called on it.
            etText.setHint(surveyData.getPlaceholder().length() > 0 ? surveyData.getPlaceholder() : surveyPlaceholder);
            etText.setHintTextColor(Color.parseColor(subHeaderColor));
            setEditTextBackground(etText);
            TextView btnSubmitFeedback = (TextView) dialog.findViewById(R.id.btnSubmitFeedback);

            // Initial state matches the watcher: a mandatory question with blank text starts with
            // a dimmed button and allowClick false.
            if (surveyData.getIs_mandatory()) {
                if (etText.getText().toString().trim().isEmpty()) {
                    setButtonText(btnSubmitFeedback, surveyData, true);
                    allowClick = false;
                } else {
                    setButtonText(btnSubmitFeedback, surveyData, false);
                    allowClick = true;
                }
            } else {
                setButtonText(btnSubmitFeedback, surveyData, false);
                allowClick = true;
            }
            if (surveyQuestions.getData().getSurvey().isRtlLanguage()){
                etText.setGravity(Gravity.RIGHT);
            }

            if (Objects.equals(surveyData.getQuestionType(), TYPE_DATA_COLLECTION)){
                // LayoutParams.height is in pixels, so data-collection fields get a fixed 150 px
                // height, applied before the first layout pass.
                etText.getLayoutParams().height = 150;
            }

            etText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {



                    // For mandatory questions, blank or whitespace-only text dims the button and
                    // blocks clicks.
                    if (surveyData.getIs_mandatory()) {
                        if (etText.getText().toString().trim().isEmpty()) {
                            setButtonText(btnSubmitFeedback, surveyData, true);
                            allowClick = false;
                        } else {
                            setButtonText(btnSubmitFeedback, surveyData, false);
                            allowClick = true;
                        }
                    }

                    // Runs after the mandatory check, so for data-collection questions its result
                    // decides the final button state and allowClick.
                    if (Objects.equals(surveyData.getQuestionType(), TYPE_DATA_COLLECTION)){
                        if (checkDataValidations(surveyData, surveyData.getValidation(),etText.getText().toString()).length() == 0 ) {
                            setButtonText(btnSubmitFeedback, surveyData, false);
                            allowClick = true;
                        } else {
                            setButtonText(btnSubmitFeedback, surveyData, true);
                            allowClick = false;
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Validation errors show in tvError and stop the click, and passing input hides
            // tvError. checkDataValidations returns "" for anything but data collection, so only
            // those questions can fail here.
            dialog.findViewById(R.id.btnSubmitFeedback).setOnClickListener(v -> {


                if (surveyData.getValidation() != null && surveyData.getValidation().getFieldType()!=null){
                    String authMsg = checkDataValidations(surveyData, surveyData.getValidation(),etText.getText().toString());
                    if (!authMsg.isEmpty()){
                        tvError.setText(authMsg);
                        tvError.setVisibility(View.VISIBLE);
                        return;
                    }
                    else {
                        tvError.setVisibility(View.GONE);
                    }
                }


                // The map is built and the field restyled on every click, but it is sent only when
                // allowClick is true.
                HashMap<String, String> userInput = new HashMap<>();
                userInput.put("platform", "android");
                userInput.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
                userInput.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
                userInput.put("trigger", mTrigger);
                userInput.put("survey_input", etText.getText().toString());
                userInput.put("question_type",surveyData.getQuestionType());
                userInput.put("question_order","" + surveyData.getQuestionOrder());
                userInput.put("question_id",surveyData.getQuestionId());

                setEditTextBackground(etText);

                // A blocked click shows no message; only the dimmed button signals that the field
                // needs input.
                if (allowClick) {
                    // Same ordering as checkMultiselectConditions, but only in_list_once and
                    // submit are recognised here; in_list_exact and any other type take the final
                    // branch, which sends a normal response and returns.
                    ArrayList<RuleSet> ruleSetArrayList = surveyData.getRuleSets();
                    if (ruleSetArrayList != null && !ruleSetArrayList.isEmpty()) {
                        // Loop through the RuleSet array
                        for (int rpos = 0; rpos < ruleSetArrayList.size(); rpos++) {
                            // Load the single ruleset and check the rulesets.
                            RuleSet ruleSet = ruleSetArrayList.get(rpos);
                            int skipTo = ruleSet.getSkipTo();
                            String ruleSetType = ruleSet.getRuleType();
                            // "one of": CASE 1: Means the input must match one of the options.
                            if (ruleSetType.equalsIgnoreCase(RULE_SET_TYPE_IN_LIST_ONCE)) {
                                // Check if there is a matching option in ruleset.
                                ArrayList<String> options = ruleSet.getOptions();
                                skipTo = ruleSet.getSkipTo();
                                String userResponse = etText.getText().toString();
                                // If the user's text matches one of the options
                                if (!userResponse.isEmpty() && options != null && !options.isEmpty() && options.contains(userResponse.trim())) {
                                    // Action: Skip to the rule's target question.
                                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog,2,skipTo,questionLaunchTime);
                                    return;
                                } else if (rpos == ruleSetArrayList.size() - 1) {
                                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 0, -1, questionLaunchTime);
                                }

                            } else if (ruleSetType.equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
                                // Action: Submit the response and move on to the rule's skip target.
                                new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 1, skipTo, questionLaunchTime);
                                return;
                            } else  {
                                new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 0, -1, questionLaunchTime);
                                return;
                            }
                        }
                    } else {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 0, -1,questionLaunchTime);
                    }
                }
            });
        } else {
            // Intro prompts have no text field, and their button always uses the full theme color.
            setButtonText((TextView) dialog.findViewById(R.id.btnSubmitFeedback), surveyData, false);
            dialog.findViewById(R.id.etReason).setVisibility(View.GONE);
            dialog.findViewById(R.id.btnSubmitFeedback).setOnClickListener(v -> {
                HashMap<String, String> userInput = new HashMap<>();
                userInput.put("platform", "android");
                userInput.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
                userInput.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
                userInput.put("trigger", mTrigger);
                userInput.put("question_type",surveyData.getQuestionType());
                userInput.put("question_order","" + surveyData.getQuestionOrder());
                userInput.put("question_id",surveyData.getQuestionId());

                // Only the first rule decides, since both branches break: a submit rule sends
                // method 1 with its skip target, anything else a normal response.
                ArrayList<RuleSet> ruleSetArrayList = surveyData.getRuleSets();
                if (ruleSetArrayList != null && !ruleSetArrayList.isEmpty()) {
                    // Loop through the RuleSet array
                    for (int rpos = 0; rpos < ruleSetArrayList.size(); rpos++) {
                        // Load the single ruleset and check the rulesets.
                        RuleSet ruleSet = ruleSetArrayList.get(rpos);
                        int skipTo = ruleSet.getSkipTo();
                        String ruleSetType = ruleSet.getRuleType();
                        if (ruleSetType.equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
                            // Action: Submit the response and move on to the rule's skip target.
                            new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 1, skipTo, questionLaunchTime);
                            break;
                        } else  {
                            new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 0, -1, questionLaunchTime);
                            break;
                        }
                    }
                } else {
                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput,dialog, 0, -1, questionLaunchTime);
                }

                // The CTA link opens after the submit call has been made, on every click, whether
                // or not the question has rules.
                if (surveyData.getCtaLink() != null && !surveyData.getCtaLink().isEmpty()) {
                    WebViewActivity.openWebPage(dialog.getContext(), surveyData.getCtaLink());
                }
            });
        }

        // Both branches use dialog_survey, so its ivClose is configured here once for either.
        if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
            dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ivClose).setOnClickListener(v -> {
                String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
                String groupId = surveyQuestions.getData().getSurvey().getGroup_id();
                new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
            });
        } else {
            dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
        }
    }

    /**
     * Sets the question's CTA text and tints the first state of the button's background. The
     * background must be a StateListDrawable whose first child is a GradientDrawable, or the casts
     * throw ClassCastException. Dimming inserts 4D as alpha, so "#RRGGBB" becomes "#4DRRGGBB",
     * about 30% opacity; text color is set only in the full-color case, so a dimmed button keeps
     * its prior text color.
     */
    private static void setButtonText(TextView view, Datum surveyData, boolean dim) {
        view.setText(surveyData.getCtaText());
        StateListDrawable stateListDrawable = (StateListDrawable) view.getBackground();
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        Drawable[] children = drawableContainerState.getChildren();
        GradientDrawable gradientDrawable = (GradientDrawable) children[0];

        if (dim) {
            gradientDrawable.setColor(Color.parseColor(buttonColor.replace("#", "#4D")));
        } else {
            gradientDrawable.setColor(Color.parseColor(buttonColor));
            view.setTextColor(Color.parseColor(buttontextColor));
        }
    }


    /**
     * Set by show just before the dialog appears; used only when setUIforThanksForm calls
     * completeSurvey.
     */
    private static OnSurveyCompletionListener surveyCompletionListener;

    /**
     * Reports completion only when IxlaTroSDK.getValidResponse() is true. It then either shows
     * the thanks card or dismisses the dialog right away.
     */
    private static void setUIforThanksForm(final Dialog dialog) {

        setBackgroundColor(dialog);
        String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
        String groupId = surveyQuestions.getData().getSurvey().getGroup_id();
        if (IxlaTroSDK.getValidResponse()){
            new SdkManagerImpl(dialog.getContext()).completeSurvey(surveyId, groupId, surveyCompletionListener,mTrigger);
        }


        // With a thanks card, a Handler on the calling thread's Looper dismisses the survey 3000
        // ms later even if the user never closes it; without one the survey is dismissed at once.
        if (surveyQuestions.getData().getSurvey().isShowThanksCard()) {
            dialog.setContentView(R.layout.dialog_survey_thanks);
            TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
            tvHeading.setText(surveyQuestions.getData().getSurvey().getThanksCardTitle());
            TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);
            tvHeading.setTextColor(Color.parseColor(headerColor));
            tvSubHeading.setTextColor(Color.parseColor(subHeaderColor));
            LinearLayout layoutPoweredBy = (LinearLayout) dialog.findViewById(R.id.layoutPoweredBy);
            TextView tvPoweredBy = (TextView) dialog.findViewById(R.id.tvPoweredBy);
            TextView tvCompany = (TextView) dialog.findViewById(R.id.tvCompany);
            setPoweredByTextColor(tvPoweredBy, tvCompany,layoutPoweredBy);
            tvSubHeading.setText(surveyQuestions.getData().getSurvey().getThanksCardDesc());

            if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
                dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.ivClose).setOnClickListener(v -> {
                    new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
                });
            } else {
                dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
            }
            new Handler().postDelayed(() -> new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog), 3000);
        } else {
            new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
        }
    }

    /**
     * Guard for star and emoji questions: the first delayed submit sets it and later ones are
     * dropped. It is reset to false each time one of those two layouts is built.
     */
    private static boolean isApiInProgress = false;

    /**
     * Star question: each rating change schedules a check 500 ms later that rounds the rating and
     * submits it once if above zero. Example: 3.5 rounds to 4 and is sent as "4"; 0.4 rounds to 0
     * and is ignored, leaving the flag clear for a later change.
     */
    private static void setUIforStarRating(final Datum surveyData, final Dialog dialog) {
        LinearLayout llQuestion = (LinearLayout) dialog.findViewById(R.id.llQuestion);
        TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
        TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);
        ImageView ivQuestionImg = (ImageView) dialog.findViewById(R.id.ivQuestionImg);
        setBackgroundColor(dialog);
        setTextColor(llQuestion, tvHeading, tvSubHeading, surveyData, dialog);
        setQuestionImg(ivQuestionImg, surveyData, dialog);

        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        setProgress(progressBar);
        LinearLayout layoutPoweredBy = (LinearLayout) dialog.findViewById(R.id.layoutPoweredBy);
        TextView tvPoweredBy = (TextView) dialog.findViewById(R.id.tvPoweredBy);
        TextView tvCompany = (TextView) dialog.findViewById(R.id.tvCompany);
        setPoweredByTextColor(tvPoweredBy, tvCompany,layoutPoweredBy);

        if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
            dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ivClose).setOnClickListener(v -> {
                String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
                String groupId = surveyQuestions.getData().getSurvey().getGroup_id();
                new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
            });
        } else {
            dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
        }

        // Cleared here so a star question that follows another star or emoji question can submit
        // again.
        isApiInProgress = false;
        RatingBar rtbLinearBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        rtbLinearBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            new Handler().postDelayed(() -> {
                int rating1 = Math.round(rating);
                if (rating1 > 0 && !isApiInProgress) {
                    isApiInProgress = true;
                    submitRating(dialog, String.valueOf(rating1), surveyData);
                }
            }, 500);

        });

    }


    /**
     * Loads the input drawable, gives it a 1dp stroke in the input border color with 1A alpha
     * (about 10%) and fills it with the input background color. The resource must be a
     * LayerDrawable holding a GradientDrawable under id gradientDrawble.
     */
    private static void setEditTextBackground(EditText etText) {
        LayerDrawable layerDrawable = (LayerDrawable) etText.getContext().getResources().getDrawable(R.drawable.edit_text_white_background_rounded);
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
        int size = (int) etText.getContext().getResources().getDimension(R.dimen.dimen_1dp);
        gradientDrawable.setStroke(size, Color.parseColor(inputBorderColor.replace("#", "#1A")));
        gradientDrawable.setColor(Color.parseColor(inputBackgroundColor));
        etText.setBackground(layerDrawable);
    }

    /**
     * Five emoji images map to ratings "1" to "5". A tap enlarges the chosen image to the 52dp
     * dimension and fades the other four with setAlpha(30) on the 0 to 255 scale, about 12%
     * opacity, then submits 500 ms later through submitRating.
     */
    private static void setUIforEmojiFeedback(final Datum surveyData, final Dialog dialog) {
        LinearLayout llQuestion = (LinearLayout) dialog.findViewById(R.id.llQuestion);
        TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
        TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);
        ImageView ivQuestionImg = (ImageView) dialog.findViewById(R.id.ivQuestionImg);
        setBackgroundColor(dialog);
        setTextColor(llQuestion, tvHeading, tvSubHeading, surveyData, dialog);
        setQuestionImg(ivQuestionImg, surveyData, dialog);

        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        setProgress(progressBar);
        LinearLayout layoutPoweredBy = (LinearLayout) dialog.findViewById(R.id.layoutPoweredBy);
        TextView tvPoweredBy = (TextView) dialog.findViewById(R.id.tvPoweredBy);
        TextView tvCompany = (TextView) dialog.findViewById(R.id.tvCompany);
        setPoweredByTextColor(tvPoweredBy, tvCompany,layoutPoweredBy);

        if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
            dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ivClose).setOnClickListener(v -> {
                String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
                String groupId = surveyQuestions.getData().getSurvey().getGroup_id();
                new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
            });
        } else {
            dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
        }

        isApiInProgress = false;

        ImageView ivEmoji1 = (ImageView) dialog.findViewById(R.id.ivEmoji1);
        ImageView ivEmoji2 = (ImageView) dialog.findViewById(R.id.ivEmoji2);
        ImageView ivEmoji3 = (ImageView) dialog.findViewById(R.id.ivEmoji3);
        ImageView ivEmoji4 = (ImageView) dialog.findViewById(R.id.ivEmoji4);
        ImageView ivEmoji5 = (ImageView) dialog.findViewById(R.id.ivEmoji5);

        ivEmoji1.setOnClickListener(view -> {
            ivEmoji1.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
            ivEmoji1.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
            ivEmoji2.setAlpha(30);
            ivEmoji3.setAlpha(30);
            ivEmoji4.setAlpha(30);
            ivEmoji5.setAlpha(30);
            // Each tap schedules a submit, and isApiInProgress lets only the first one through.
            new Handler().postDelayed(() -> { if (!isApiInProgress) { isApiInProgress = true; submitRating(dialog, "1", surveyData); } }, 500);
        });

        ivEmoji2.setOnClickListener(view -> {
            ivEmoji2.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
            ivEmoji2.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
            ivEmoji1.setAlpha(30);
            ivEmoji3.setAlpha(30);
            ivEmoji4.setAlpha(30);
            ivEmoji5.setAlpha(30);
            new Handler().postDelayed(() -> { if (!isApiInProgress) { isApiInProgress = true; submitRating(dialog, "2", surveyData); } }, 500);
        });

        ivEmoji3.setOnClickListener(view -> {
            ivEmoji3.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
            ivEmoji3.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
            ivEmoji1.setAlpha(30);
            ivEmoji2.setAlpha(30);
            ivEmoji4.setAlpha(30);
            ivEmoji5.setAlpha(30);
            new Handler().postDelayed(() -> { if (!isApiInProgress) { isApiInProgress = true; submitRating(dialog, "3", surveyData); } }, 500);
        });

        ivEmoji4.setOnClickListener(view -> {
            ivEmoji4.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
            ivEmoji4.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
            ivEmoji1.setAlpha(30);
            ivEmoji2.setAlpha(30);
            ivEmoji3.setAlpha(30);
            ivEmoji5.setAlpha(30);
            new Handler().postDelayed(() -> { if (!isApiInProgress) { isApiInProgress = true; submitRating(dialog, "4", surveyData); } }, 500);
        });

        ivEmoji5.setOnClickListener(view -> {
            ivEmoji5.getLayoutParams().height = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
            ivEmoji5.getLayoutParams().width = (int) dialog.getContext().getResources().getDimension(R.dimen.dimen_52dp);
            ivEmoji1.setAlpha(30);
            ivEmoji2.setAlpha(30);
            ivEmoji3.setAlpha(30);
            ivEmoji4.setAlpha(30);
            new Handler().postDelayed(() -> { if (!isApiInProgress) { isApiInProgress = true; submitRating(dialog, "5", surveyData); } }, 500);
        });

    }

    /**
     * Builds NPS (isNps true: the eleven cells tvRating0 to tvRating10 in layoutRatingTen) or
     * scale (the five cells tvRate1 to tvRate5 in layoutRatingFive). Every cell gets the theme
     * text color and the unselected range style, and a click disables that cell, redraws it
     * selected and submits its text as the rating. Listeners go on all sixteen cells, whichever
     * row is visible.
     */
    private static void setUIforRatingForm(final Datum surveyData, final Dialog dialog, boolean isNps) {
        setBackgroundColor(dialog);
        LinearLayout llQuestion = (LinearLayout) dialog.findViewById(R.id.llQuestion);
        TextView tvHeading = (TextView) dialog.findViewById(R.id.tvHeading);
        TextView tvSubHeading = (TextView) dialog.findViewById(R.id.tvSubHeading);
        ImageView ivQuestionImg = (ImageView) dialog.findViewById(R.id.ivQuestionImg);
        setTextColor(llQuestion, tvHeading, tvSubHeading, surveyData, dialog);
        setQuestionImg(ivQuestionImg, surveyData, dialog);

        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        setProgress(progressBar);
        LinearLayout layoutPoweredBy = (LinearLayout) dialog.findViewById(R.id.layoutPoweredBy);
        TextView tvPoweredBy = (TextView) dialog.findViewById(R.id.tvPoweredBy);
        TextView tvCompany = (TextView) dialog.findViewById(R.id.tvCompany);
        setPoweredByTextColor(tvPoweredBy, tvCompany,layoutPoweredBy);

        View layoutRatingTen = dialog.findViewById(R.id.layoutRatingTen);

        if (isNps) {
            layoutRatingTen.setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.layoutRatingFive).setVisibility(View.GONE);

        } else {
            layoutRatingTen.setVisibility(View.GONE);
            dialog.findViewById(R.id.layoutRatingFive).setVisibility(View.VISIBLE);
        }

        // End labels are set only when the question has them; otherwise the layout's own label
        // text stays.
        if (surveyData.getProperties() != null && surveyData.getProperties().getLabels() != null) {
            Labels labels = surveyData.getProperties().getLabels();
            ((TextView) dialog.findViewById(R.id.tvLabel1)).setText(labels.getLeft());
            ((TextView) dialog.findViewById(R.id.tvLabel1)).setTextColor(Color.parseColor(subHeaderColor));
            ((TextView) dialog.findViewById(R.id.tvLabel2)).setText(labels.getRight());
            ((TextView) dialog.findViewById(R.id.tvLabel2)).setTextColor(Color.parseColor(subHeaderColor));
        }


        if (surveyQuestions.getData().getSurvey().isIs_dismissible()) {
            dialog.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.ivClose).setOnClickListener(v -> {
                String surveyId = surveyQuestions.getData().getSurvey().getSurvey_id();
                String groupId = surveyQuestions.getData().getSurvey().getGroup_id();
                new SdkManagerImpl(dialog.getContext()).dismissSurvey(surveyId, groupId, dialog);
            });
        } else {
            dialog.findViewById(R.id.ivClose).setVisibility(View.GONE);
        }

        TextView tvRate1 = (TextView) dialog.findViewById(R.id.tvRate1);
        tvRate1.setTextColor(Color.parseColor(textColor));
        // First and last cells use their own drawables: true selects the _end drawable, used for
        // tvRate5 and tvRating10, and false the _start drawable, used for tvRate1 and tvRating0.
        setSelectedStartEndBackgroundColor(tvRate1, false);

        TextView tvRate2 = (TextView) dialog.findViewById(R.id.tvRate2);
        tvRate2.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate2);

        TextView tvRate3 = (TextView) dialog.findViewById(R.id.tvRate3);
        tvRate3.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate3);

        TextView tvRate4 = (TextView) dialog.findViewById(R.id.tvRate4);
        tvRate4.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate4);

        TextView tvRate5 = (TextView) dialog.findViewById(R.id.tvRate5);
        tvRate5.setTextColor(Color.parseColor(textColor));
        setSelectedStartEndBackgroundColor(tvRate5, true);

        TextView tvRate6 = (TextView) dialog.findViewById(R.id.tvRating0);
        tvRate6.setTextColor(Color.parseColor(textColor));
        setSelectedStartEndBackgroundColor(tvRate6, false);

        TextView tvRate7 = (TextView) dialog.findViewById(R.id.tvRating1);
        tvRate7.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate7);

        TextView tvRate8 = (TextView) dialog.findViewById(R.id.tvRating2);
        tvRate8.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate8);

        TextView tvRate9 = (TextView) dialog.findViewById(R.id.tvRating3);
        tvRate9.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate9);

        TextView tvRate10 = (TextView) dialog.findViewById(R.id.tvRating4);
        tvRate10.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate10);

        TextView tvRate11 = (TextView) dialog.findViewById(R.id.tvRating5);
        tvRate11.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate11);

        TextView tvRate12 = (TextView) dialog.findViewById(R.id.tvRating6);
        tvRate12.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate12);

        TextView tvRate13 = (TextView) dialog.findViewById(R.id.tvRating7);
        tvRate13.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate13);

        TextView tvRate14 = (TextView) dialog.findViewById(R.id.tvRating8);
        tvRate14.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate14);

        TextView tvRate15 = (TextView) dialog.findViewById(R.id.tvRating9);
        tvRate15.setTextColor(Color.parseColor(textColor));
        setSelectedBackgroundColor(tvRate15);

        TextView tvRate16 = (TextView) dialog.findViewById(R.id.tvRating10);
        tvRate16.setTextColor(Color.parseColor(textColor));
        setSelectedStartEndBackgroundColor(tvRate16, true);

        // setEnabled(false) must come before the redraw, because the background helpers pick the
        // selected colors only for a disabled view. A disabled cell also ignores further clicks,
        // while the other cells stay clickable.
        tvRate1.setOnClickListener(v -> {
            tvRate1.setEnabled(false);
            setSelectedStartEndBackgroundColor(tvRate1, false);
            // submitRating parses this text with Integer.parseInt when rules exist, so rating cell
            // labels must be whole numbers.
            submitRating(dialog, tvRate1.getText().toString(), surveyData);
        });

        tvRate2.setOnClickListener(v -> {
            tvRate2.setEnabled(false);
            setSelectedBackgroundColor(tvRate2);
            submitRating(dialog, tvRate2.getText().toString(), surveyData);
        });
        tvRate6.setOnClickListener(v -> {
            tvRate6.setEnabled(false);
            setSelectedStartEndBackgroundColor(tvRate6, false);
            submitRating(dialog, tvRate6.getText().toString(), surveyData);
        });
        tvRate7.setOnClickListener(v -> {
            tvRate7.setEnabled(false);
            setSelectedBackgroundColor(tvRate7);
            submitRating(dialog, tvRate7.getText().toString(), surveyData);
        });

        tvRate3.setOnClickListener(v -> {
            tvRate3.setEnabled(false);
            setSelectedBackgroundColor(tvRate3);
            submitRating(dialog, tvRate3.getText().toString(), surveyData);
        });
        tvRate8.setOnClickListener(v -> {
            tvRate8.setEnabled(false);
            setSelectedBackgroundColor(tvRate8);
            submitRating(dialog, tvRate8.getText().toString(), surveyData);
        });
        tvRate4.setOnClickListener(v -> {
            tvRate4.setEnabled(false);
            setSelectedBackgroundColor(tvRate4);
            submitRating(dialog, tvRate4.getText().toString(), surveyData);
        });
        tvRate9.setOnClickListener(v -> {
            tvRate9.setEnabled(false);
            setSelectedBackgroundColor(tvRate9);
            submitRating(dialog, tvRate9.getText().toString(), surveyData);
        });

        tvRate5.setOnClickListener(v -> {
            tvRate5.setEnabled(false);
            setSelectedStartEndBackgroundColor(tvRate5, true);
            submitRating(dialog, tvRate5.getText().toString(), surveyData);
        });
        tvRate10.setOnClickListener(v -> {
            tvRate10.setEnabled(false);
            setSelectedBackgroundColor(tvRate10);
            submitRating(dialog, tvRate10.getText().toString(), surveyData);
        });
        tvRate11.setOnClickListener(v -> {
            tvRate11.setEnabled(false);
            setSelectedBackgroundColor(tvRate11);
            submitRating(dialog, tvRate11.getText().toString(), surveyData);
        });
        tvRate12.setOnClickListener(v -> {
            tvRate12.setEnabled(false);
            setSelectedBackgroundColor(tvRate12);
            submitRating(dialog, tvRate12.getText().toString(), surveyData);
        });
        tvRate13.setOnClickListener(v -> {
            tvRate13.setEnabled(false);
            setSelectedBackgroundColor(tvRate13);
            submitRating(dialog, tvRate13.getText().toString(), surveyData);
        });
        tvRate14.setOnClickListener(v -> {
            tvRate14.setEnabled(false);
            setSelectedBackgroundColor(tvRate14);
            submitRating(dialog, tvRate14.getText().toString(), surveyData);
        });
        tvRate15.setOnClickListener(v -> {
            tvRate15.setEnabled(false);
            setSelectedBackgroundColor(tvRate15);
            submitRating(dialog, tvRate15.getText().toString(), surveyData);
        });
        tvRate16.setOnClickListener(v -> {
            tvRate16.setEnabled(false);
            setSelectedStartEndBackgroundColor(tvRate16, true);
            submitRating(dialog, tvRate16.getText().toString(), surveyData);
        });

    }

    /**
     * Paints rvParent with the theme background through a LayerDrawable. The current layout must
     * contain a RelativeLayout with id rvParent, and the drawable a GradientDrawable layer with id
     * gradientDrawble.
     */
    private static void setBackgroundColor(Dialog dialog) {

        RelativeLayout layoutBg = (RelativeLayout) dialog.findViewById(R.id.rvParent);
        LayerDrawable layerDrawable = (LayerDrawable) dialog.getContext().getResources().getDrawable(R.drawable.background_circular_white);
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
        gradientDrawable.setColor(Color.parseColor(backgroundColor));
        layoutBg.setBackground(layerDrawable);
    }

    /**
     * Besides coloring the headings, sets their text, shows tvMandatory for mandatory questions
     * and right-aligns the question block for RTL surveys.
     */
    private static void setTextColor(LinearLayout ll, final TextView tvHeading, TextView tvSubHeading, final Datum surveyData, Dialog dialog) {

        tvHeading.setTextColor(Color.parseColor(headerColor));
        tvSubHeading.setTextColor(Color.parseColor(subHeaderColor));

        if (surveyData.getIs_mandatory()) {
            dialog.findViewById(R.id.tvMandatory).setVisibility(View.VISIBLE);
        } else {
            dialog.findViewById(R.id.tvMandatory).setVisibility(View.GONE);
        }

        // A null or empty question text leaves the heading's layout text unchanged, while an empty
        // description hides the subheading entirely.
        if (surveyData.getQuestionText() != null && !surveyData.getQuestionText().isEmpty()) {
            tvHeading.setText(surveyData.getQuestionText());
        }

        if (surveyData.getQuestionDesc() != null && !surveyData.getQuestionDesc().isEmpty()) {
            tvSubHeading.setVisibility(View.VISIBLE);
            tvSubHeading.setText(surveyData.getQuestionDesc());
        } else {
            tvSubHeading.setVisibility(View.GONE);
        }

        // RTL surveys get RIGHT gravity; other surveys keep the gravity of the freshly inflated
        // layout.
        if (surveyQuestions.getData().getSurvey().isRtlLanguage()){
            ll.setGravity(Gravity.RIGHT);
            tvHeading.setGravity(Gravity.RIGHT);
            tvSubHeading.setGravity(Gravity.RIGHT);
        }



    }

    /**
     * Glide loads the image URL into the view asynchronously; with no URL the view is hidden.
     */
    private static void setQuestionImg(ImageView ivQuestionImg, final Datum surveyData, Dialog dialog) {
        if (surveyData.getQuestionImg() != null && !surveyData.getQuestionImg().isEmpty()) {
            Glide.with(dialog.getContext()).load(surveyData.getQuestionImg()).into(ivQuestionImg);
        } else {
            ivQuestionImg.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the logo row in the theme text color when the survey's logo flag is set, otherwise
     * hides it.
     */
    private static void setPoweredByTextColor(TextView tvPoweredBy, TextView tvCompany, LinearLayout layoutPoweredBy) {

        if (surveyQuestions.getData().getSurvey().isShow_blitz_logo()) {
            layoutPoweredBy.setVisibility(View.VISIBLE);
            tvPoweredBy.setTextColor(Color.parseColor(poweredByColor));
            tvCompany.setTextColor(Color.parseColor(poweredByColor));
        } else {
            layoutPoweredBy.setVisibility(View.GONE);
        }

    }

    /**
     * Progress is the share of questions before the current one on a 0 to 100 scale with integer
     * division. Example: 3 questions at pos 2 give (100 / 3) * 2 = 66, and 7 questions at pos 6
     * give 14 * 6 = 84. The list must be non-empty, and with more than 100 questions the step is
     * 0, so the bar stays empty.
     */
    private static void setProgress(ProgressBar progressBar) {
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(buttonColor)));
        progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1A624DC2")));
        progressBar.setMax(100);
        int progress = (100 / list.size()) * pos;
        progressBar.setProgress(progress);
    }


    /**
     * Copies theme colors into the static fields, some with alpha inserted after '#': 80 (about
     * 50%) for subheaders, 1A (about 10%) for selected fills and the range highlight, CC (about
     * 80%) for option backgrounds and range borders. Example: text color "#112233" gives a
     * subheader of "#80112233". Theme colors must be six-digit "#RRGGBB" strings, because a
     * prefixed "#AARRGGBB" would have ten digits and Color.parseColor rejects it. Getters whose
     * result gets a prefix must not return null, or replace throws.
     */
    private static void setColorFromTheme(SurveyTheme surveyTheme) {
        backgroundColor = surveyTheme.getBgColor();
        headerColor = surveyTheme.getTextColor();
        subHeaderColor = surveyTheme.getTextColor().replace("#", "#80");
        buttonColor = surveyTheme.getHighlightColor();
        buttontextColor = surveyTheme.getCta_text_color();
        poweredByColor = surveyTheme.getTextColor();
        selectedBackgroundColor = surveyTheme.getHighlightColor().replace("#", "#1A");
        selectedStrokeColor = surveyTheme.getHighlightColor();
        unSelectedBackgroundColor = surveyTheme.getOptionBgColor().replace("#", "#CC");
        unSelectedStrokeColor = surveyTheme.getBorderColor();
        textColor = surveyTheme.getTextColor();

        selectedTextColor = surveyTheme.selectedTextColor();
        selectedBorderColor = surveyTheme.selectedBorderColor();
        selectedOptionBgColor = surveyTheme.selectedOptionBgColor().replace("#", "#1A");
        selectedRadioButtonColor = surveyTheme.selectedRadioButtonColor();
        radioButtonColor = surveyTheme.radioButtonColor();

        rangeBorderColor = surveyTheme.rangeBorderColor().replace("#", "#CC");
        rangeBackgroundColor = surveyTheme.rangeBgColor();
        selectedRangeHighlightColor = surveyTheme.selectedRangeHiglightColor().replace("#", "#1A");
        inputBorderColor = surveyTheme.inputBorderColor();
        inputBackgroundColor = surveyTheme.inputBgColor();
        secondaryTextColor = surveyTheme.secondaryTextColor();
    }

    /**
     * Draws a middle rating cell, with the view's enabled state choosing the style: a disabled,
     * chosen cell gets the highlight stroke and the 10% highlight fill, an enabled one the range
     * border and range background. The drawable resource is loaded again on every call before
     * being set on the view.
     */
    private static void setSelectedBackgroundColor(TextView textView) {
        LayerDrawable layerDrawable = (LayerDrawable) textView.getContext().getResources().getDrawable(R.drawable.background_circular_white_rating);
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);

        if (!textView.isEnabled()) {
            int size = (int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp);
            gradientDrawable.setStroke(size, Color.parseColor(selectedStrokeColor));
            gradientDrawable.setColor(Color.parseColor(selectedRangeHighlightColor));
        } else {
            int size = (int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp);
            gradientDrawable.setStroke(size, Color.parseColor(rangeBorderColor));
            gradientDrawable.setColor(Color.parseColor(rangeBackgroundColor));
        }


        textView.setBackground(layerDrawable);
    }

    /**
     * Same as setSelectedBackgroundColor but for the end cells: isStart true loads
     * background_circular_white_rating_end, false loads background_circular_white_rating_start,
     * and the enabled state picks the colors the same way.
     */
    private static void setSelectedStartEndBackgroundColor(TextView textView, boolean isStart) {
        LayerDrawable layerDrawable;
        GradientDrawable gradientDrawable;
        if (isStart) {
            layerDrawable = (LayerDrawable) textView.getContext().getResources().getDrawable(R.drawable.background_circular_white_rating_end);
            if (!textView.isEnabled()) {
                gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
                int size = (int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp);
                gradientDrawable.setStroke(size, Color.parseColor(selectedStrokeColor));
                gradientDrawable.setColor(Color.parseColor(selectedRangeHighlightColor));
            } else {
                gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
                int size = (int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp);
                gradientDrawable.setStroke(size, Color.parseColor(rangeBorderColor));
                gradientDrawable.setColor(Color.parseColor(rangeBackgroundColor));
            }

        } else {
            layerDrawable = (LayerDrawable) textView.getContext().getResources().getDrawable(R.drawable.background_circular_white_rating_start);
            if (!textView.isEnabled()) {
                gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
                int size = (int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp);
                gradientDrawable.setStroke(size, Color.parseColor(selectedStrokeColor));
                gradientDrawable.setColor(Color.parseColor(selectedRangeHighlightColor));
            } else {
                gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
                int size = (int) textView.getContext().getResources().getDimension(R.dimen.dimen_1dp);
                gradientDrawable.setStroke(size, Color.parseColor(rangeBorderColor));
                gradientDrawable.setColor(Color.parseColor(rangeBackgroundColor));
            }

        }

        textView.setBackground(layerDrawable);
    }


    /**
     * Sends a rating from the star, emoji, NPS or scale views, stored as scale_value. When rules
     * exist the rating is parsed with Integer.parseInt, so it must be a whole-number string, and
     * exactly one submitSurveyResponse call is made. Example: rating "7" with rules [lt 5 skip 3,
     * gte 7 skip 8] fails the first rule and, at the second, 7 >= 7 sends method 2 with skipTo 8.
     */
    private static void submitRating(Dialog dialog, String rating, Datum surveyData) {

        HashMap<String, String> userInput = new HashMap<>();
        userInput.put("platform", "android");
        userInput.put("survey_id", surveyQuestions.getData().getSurvey().getSurvey_id());
        userInput.put("group_id", surveyQuestions.getData().getSurvey().getGroup_id());
        userInput.put("trigger", mTrigger);
        userInput.put("scale_value", rating);
        userInput.put("question_type",surveyData.getQuestionType());
        userInput.put("question_order","" + surveyData.getQuestionOrder());
        userInput.put("question_id",surveyData.getQuestionId());

        ArrayList<RuleSet> ruleSetArrayList = surveyData.getRuleSets();
        // Loop through the RuleSet array
        if (ruleSetArrayList != null && !ruleSetArrayList.isEmpty()) {
            for (int rpos = 0; rpos < ruleSetArrayList.size(); rpos++) {
                // Load the single ruleset and check the rulesets.
                RuleSet ruleSet = ruleSetArrayList.get(rpos);
                int rating1 = Integer.parseInt(rating);
                //  Based on rules, call the submit response API and move to question or complete the survey.
                int skipTo = ruleSet.getSkipTo();

                // For every operator, a failed comparison submits a normal response only at the
                // last rule; earlier failures move on to the next rule.
                if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_EQ)) {
                    if (rating1 == ruleSet.getOption()) {
                        // Action:  Call the submit API. Skip to Question based on skip to or Normal.
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 2, skipTo, questionLaunchTime);
                        return;
                    } else if (rpos == ruleSetArrayList.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 0, -1, questionLaunchTime);
                    }

                } else if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_NEQ)) {
                    if (rating1 != ruleSet.getOption()) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 2, skipTo, questionLaunchTime);
                        return;
                    } else if (rpos == ruleSetArrayList.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 0, -1, questionLaunchTime);
                    }

                } else if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_GT)) {
                    if (rating1 > ruleSet.getOption()) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 2, skipTo, questionLaunchTime);
                        return;
                    } else if (rpos == ruleSetArrayList.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 0, -1, questionLaunchTime);
                    }

                } else if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_GTE)) {
                    if (rating1 >= ruleSet.getOption()) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 2, skipTo, questionLaunchTime);
                        return;
                    } else if (rpos == ruleSetArrayList.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 0, -1, questionLaunchTime);
                    }

                } else if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_LT)) {
                    if (rating1 < ruleSet.getOption()) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 2, skipTo, questionLaunchTime);
                        return;
                    } else if (rpos == ruleSetArrayList.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 0, -1, questionLaunchTime);
                    }

                } else if (ruleSet.getRuleType().equalsIgnoreCase(SCALE_RULE_SET_LTE)) {
                    if (rating1 <= ruleSet.getOption()) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 2, skipTo, questionLaunchTime);
                        return;
                    } else if (rpos == ruleSetArrayList.size() - 1) {
                        new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 0, -1, questionLaunchTime);
                    }

                } else if (ruleSet.getRuleType().equalsIgnoreCase(RULE_SET_TYPE_SUBMIT)) {
                    // A submit rule ends the loop with method 1 whatever the rating, so comparison
                    // rules after it are never checked.
                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 1, skipTo, questionLaunchTime);
                    break;
                } else  {
                    new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 0, -1, questionLaunchTime);
                    break;
                }
            }
        } else {
            new SdkManagerImpl(dialog.getContext()).submitSurveyResponse(userInput, dialog, 0, -1, questionLaunchTime);
        }

    }


    /**
     * Moves the dialog on after a submit. Method 1 or 2 with an order other than -1 jumps to the
     * question whose getQuestionOrder equals order; if none has it, the method returns and the
     * current question stays. Method 1 or 2 with order -1 goes straight to the thanks card. Method
     * 0 advances pos and shows the next question, or the thanks card after the last. Other methods
     * do nothing. Example: orders [1, 2, 3] at pos 2 with method 0 give pos 3, past the end, so
     * the thanks card is shown.
     */
    public static void updateDialog(Dialog dialog, int method, int order, Activity activityContext) {

        if (method == 1 || method == 2) {
            if (order != -1) {
                // Searches by question order, not by index, so skip targets are order values:
                // order 5 in a list with orders [1, 3, 5] lands on pos 2.
                for (int qpos = 0; qpos < list.size(); qpos++) {
                    if (list.get(qpos).getQuestionOrder() == order) {
                        pos = qpos;
                        if (qpos < list.size()) {
                            Datum surveyData = list.get(qpos);
                            setDialogUI(surveyData, dialog, activityContext);
                        } else {
                            setUIforThanksForm(dialog);
                        }
                        return;
                    }
                }
                return;
            }
            // Without a target order these types go straight to the thanks card
        } else if (method != 0) {
            return;
        } else {
            pos++;
            if (pos < list.size()) {
                Datum surveyData2 = list.get(pos);
                setDialogUI(surveyData2, dialog, activityContext);
                return;
            }
        }
        // Reached for method 0 past the last question and for method 1 or 2 with order -1.
        setUIforThanksForm(dialog);
    }
}
