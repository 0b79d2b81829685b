/*
 * Implements the SDK's public operations on top of CompositionRoot, which stores the access ID,
 * auth token, platform, language, theme and cached user values, and Endpoints, which sends the
 * requests. createUser obtains and saves the auth token. Every other request method returns early
 * while that token is empty, so createUser must succeed before they have any effect.
 * getTriggerList caches the active and full trigger lists in IxlaTroSDK. triggerEvent reads those
 * lists to decide between fetching a survey to show and registering the event as a new trigger.
 * Activity and fragment lifecycle callbacks keep a static current activity, a foreground flag and
 * the name of the last resumed fragment, which decide where survey dialogs open and what flag they
 * receive.
 */
package com.ixlatro.androidSDK.common;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixlatro.androidSDK.ActivityLifecycleCallback;
import com.ixlatro.androidSDK.IxlaTroSDK;
import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.SdkInitialisationSuccessCallback;
import com.ixlatro.androidSDK.SdkManager;
import com.ixlatro.androidSDK.networking.ApiResponse;
import com.ixlatro.androidSDK.networking.EndpointCallback;
import com.ixlatro.androidSDK.networking.Endpoints;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;
import com.ixlatro.androidSDK.networking.models.survey.IntroTheme;
import com.ixlatro.androidSDK.networking.models.survey.submitSurvey.SubmitResponse;
import com.ixlatro.androidSDK.utility.DeviceInfo;
import com.ixlatro.androidSDK.utility.Logger;
import com.ixlatro.androidSDK.utility.Util;
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyFormDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the SDK manager, as the activity callback target (wired in the constructor) and as the
 * fragment lifecycle listener (registered per activity in onActivityCreated).
 */
public class SdkManagerImpl extends FragmentManager.FragmentLifecycleCallbacks implements SdkManager, ActivityLifecycleCallback.ActivityCallbacks {

    /**
     * Reset to false at the start of each triggerEvent call. onFragmentStopped sets it to true.
     * SurveyFormDialog.show receives its value at the moment the show actually runs.
     */
    private boolean isDismissCalledInBetween = false;
    /**
     * Created lazily by getCompositionRoot, so it is null until the first call to that method.
     */
    private CompositionRoot compositionRoot;
    private final DeviceInfo deviceInfo;
    private final Context context;
    /**
     * Static, so it is shared by every instance. Activity start sets it true and activity pause
     * sets it false. It is read only by the registration check during construction.
     */
    private static boolean appForeground;
    /**
     * Static reference to the most recently created or started activity. Surveys from
     * triggerEvent, the intro prompt and submitSurveyResponse's dialog update all open on it.
     */
    private static AppCompatActivity mActivity;
    /**
     * Simple class name of the last resumed fragment, compared in onFragmentStopped. It stays
     * empty until a fragment with a non-empty simple name resumes.
     */
    private String fragmentTag = "";

    /**
     * Builds the DeviceInfo that later supplies request headers, create-user bodies and the
     * manifest access ID, then wires lifecycle callbacks.
     */
    public SdkManagerImpl(Context context) {
        this.context = context;
        this.deviceInfo = new DeviceInfo(context);
        validationApplicationLifecycleCallback(context);
    }

    /**
     * Always points the activity callbacks at this instance. It registers with the Application
     * only if the static registered flag was false before this call, which is why the flag is read
     * before initActivityLifecycle runs.
     */
    private void validationApplicationLifecycleCallback(Context context) {

        boolean register = ActivityLifecycleCallback.registered;
        ActivityLifecycleCallback.initActivityLifecycle(this);
        if (!register) {
            // This cast sits outside the try block. If the application context is not an
            // Application, the exception propagates out of the constructor.
            ActivityLifecycleCallback.register((Application)
                    context.getApplicationContext());
        }
        try {
            // The warning appears only when registration still has not taken effect and no
            // activity is in the started state, that is, none has started yet or the last one
            // paused.
            if (!ActivityLifecycleCallback.registered && !isAppForeground()) {
                Log.v("validation", "\"Activity Lifecycle Callback not registered. Either set the android:name in your AndroidManifest.xml " +
                        "application tag to com.ixlatro.androidSDK.SdkApplication, \\n or, \"\n" +
                        "                            +\n" +
                        "                            \"if you have a custom Application class, call ActivityLifecycleCallback.register(this); before super.onCreate() in your class\");");

                Util.showToast(context, "Activity Lifecycle Callback not registered." +
                        " Either set the android:name in your AndroidManifest.xml application tag" +
                        " to com.ixlatro.androidSDK.SdkApplication, \n or, " +
                        "if you have a custom Application class, call ActivityLifecycleCallback.register(this); " +
                        "before super.onCreate() in your class");

            }
            // Runs whether or not the warning was shown.
            checkApplicationClass(context);
        } catch (Exception ignored) {
        }
    }

    /**
     * Chooses one of three toasts. An unknown-class toast appears when the manifest application
     * class name is null or empty. The access-ID message appears when getAccessID() returns a
     * non-empty string. Otherwise the class name is shown. Any exception is swallowed.
     */
    private void checkApplicationClass(Context context) {
        try {
            String applicationClass = null;
            applicationClass = context.getApplicationInfo().className;


            if (applicationClass == null || applicationClass.isEmpty()) {
                Util.showToast(context, "Unable to determine Application Class");
                Logger.i("Unable to determine Application Class");
            } else if (!getCompositionRoot().getAccessID().isEmpty()) {
                Util.showToast(context, "Access ID Tag missing from Manifest");
            } else {
                Util.showToast(context, "Application Class is " + applicationClass);
            }

        } catch (Exception ignored) {
        }
    }


    /*-------- CompositionRoot----START-------*/
    public CompositionRoot getCompositionRoot() {
        // Created on the first call from the constructor's context, then reused. This is not
        // synchronized.
        if (compositionRoot == null) {
            compositionRoot = new CompositionRoot(context);
        }
        return compositionRoot;
    }
    /*-------- CompositionRoot----END-------*/

    private void saveAccessId(String accessID) {
        // Persists through CompositionRoot, where createUser later reads it back.
        getCompositionRoot().saveAccessID(accessID);
    }


    /**
     * Stores the access ID and the log level only, with no network call, so createUser must follow
     * to obtain a token. A non-empty manifest access ID wins: with "abc" in the manifest and "xyz"
     * passed in, "abc" is stored.
     */
    @Override
    public void initializeIxlaTroSDK(Context context, String accessID, boolean enableLogging) {

        try {
            Util.showToast(context, "IxlaTroSDK initialization in progress...");

            // AccessID from the Manifest takes precedence over the passed one
            if (deviceInfo.fetchAccessIdFromManifest() == null || deviceInfo.fetchAccessIdFromManifest().isEmpty()) {
                // Reached when the manifest value is null or empty, so the caller's ID is used
                // even if it is itself empty.
                saveAccessId(accessID);
            } else {
                saveAccessId(deviceInfo.fetchAccessIdFromManifest());
            }
            //sets the log level based on the input `enableLogging` boolean flag.
            Util.setDebugLevel((enableLogging ? Util.LogLevel.INFO : Util.LogLevel.OFF).intValue());

        } catch (Exception ignored) {
        }
    }

    /**
     * The stored platform replaces the "android" default in trigger fetching, trigger creation and
     * triggerEventWithActivity. The three-argument triggerEvent always sends "android".
     */
    @Override
    public void setPlatform(String platform) {
        try {
            getCompositionRoot().saveTargetPlatform(platform);
        } catch (Exception ignored) {
        }
    }

    /**
     * Delegates with no callback, so the outcome is visible only in logs.
     */
    @Override
    public void createUser(String uniqueID) {
        try {
            createUser(uniqueID, null);
        } catch (Exception ignored) {
            Logger.i("createUser Failure");
        }

    }

    /**
     * Does nothing without a stored access ID. If a token already exists, it skips registration
     * and goes straight to refreshing triggers and recording the app open. Otherwise it posts the
     * device data with the unique ID and access ID, saves the returned token, and then takes the
     * same two steps.
     */
    @Override
    public void createUser(String uniqueID, SdkInitialisationSuccessCallback scb) {

        try {
            if (getCompositionRoot().getAccessID() != null && !getCompositionRoot().getAccessID().isEmpty()) {
                // A null token here would throw and reach the outer catch, which reports failure
                // to scb.
                if (!getCompositionRoot().getAuthToken().isEmpty()) {
                    getTriggerList(scb);
                    recordEvent();
                    return;
                }

                // Blank IDs and the literal "0" are rejected silently, and scb then receives
                // neither callback. A null uniqueID throws instead and reaches the outer catch,
                // which calls onFailure.
                if (uniqueID.trim().isEmpty() || uniqueID.equalsIgnoreCase("0"))
                    return;

                CompositionRoot compositionRoot = getCompositionRoot();
                Endpoints endpoints = compositionRoot.getEndpoints();
                // Headers are built from the current token, which is empty at this point. The body
                // comes from DeviceInfo with the unique ID and access ID.
                endpoints.post("https://api.survey-platform.example/api/v1/user", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), deviceInfo.getCreateUserHashMap(uniqueID, compositionRoot.getAccessID()), new EndpointCallback() {
                    @Override
                    public void onFailure(ApiResponse response) {
                        Logger.i("createUser Failure");
                        if (scb != null)
                            scb.onFailure();
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        Logger.i("CreateUser Success");
                        try {
                            JSONObject jObjResponse = new JSONObject(response.getResponse());
                            // The data field is read as a string and parsed again. The token must
                            // be saved before getTriggerList and recordEvent run, because both
                            // return early without one.
                            JSONObject jsonData = new JSONObject(jObjResponse.getString("data"));
                            String newToken = jsonData.getString("auth_token");
                            compositionRoot.saveAuthToken(newToken);
                            getTriggerList(scb);
                            recordEvent();
                        } catch (Exception e) {
                            // A body without data or auth_token ends here and reports failure. No
                            // token is saved.
                            e.printStackTrace();
                            if (scb != null)
                                scb.onFailure();
                        }
                    }
                });
            }

        } catch (Exception e) {
            if (scb != null)
                scb.onFailure();
        }

    }

    /**
     * Read whenever a survey request URL is built, so a change affects only later triggers.
     */
    @Override
    public void setSurveyLanguage(String language) {
        try {
            getCompositionRoot().savePreferredLanguage(language);
        } catch (Exception ignored) {
        }
    }

    /**
     * Like the language, it is read into each survey request URL and appended as stored.
     */
    @Override
    public void setSurveyTheme(String theme) {
        try {
            getCompositionRoot().savePreferredTheme(theme);
        } catch (Exception ignored) {

        }
    }

    /**
     * Sends the email only when it differs, ignoring case, from the last one the server accepted.
     * The cache is written only in onSuccess, so after a failed request the next call with the
     * same value is sent again.
     */
    @Override
    public void setUserEmail(String email) {
        try {
            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            // A cache that does not parse is logged and treated as absent, so the request still
            // goes out.
            if (!getCompositionRoot().getLastUpdatedEmail().isEmpty()) {
                JSONObject lastUpdatedEmail = null;
                try {
                    lastUpdatedEmail = new JSONObject(getCompositionRoot().getLastUpdatedEmail());
                    if (lastUpdatedEmail.has("email")) {
                        if (lastUpdatedEmail.getString("email").equalsIgnoreCase(email)) {
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The map is built fresh per call and carries only user_email.
            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("user_email", email);
            CompositionRoot compositionRoot = getCompositionRoot();

            Endpoints endpoints = compositionRoot.getEndpoints();
            endpoints.put("https://api.survey-platform.example/api/v1/user/email", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), postParams, new EndpointCallback() {
                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("SetUserEmail Failure");
                }

                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("SetUserEmail Success");

                    // Stored as {"email": value} so the comparison above can read it back.
                    JSONObject emailObject = new JSONObject();
                    try {
                        emailObject.put("email", email);
                        compositionRoot.saveLastUpdatedEmail(emailObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the same dedupe scheme as setUserEmail, keyed on "name" in its own cache. For example,
     * after "Ana" succeeds, "ANA" is skipped.
     */
    @Override
    public void setUserName(String name) {
        try {
            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            // As with email, unparseable cache content is logged and the request proceeds.
            if (!getCompositionRoot().getLastUpdatedName().isEmpty()) {
                JSONObject lastUpdatedName = null;
                try {
                    lastUpdatedName = new JSONObject(getCompositionRoot().getLastUpdatedName());
                    if (lastUpdatedName.has("name")) {
                        if (lastUpdatedName.getString("name").equalsIgnoreCase(name)) {
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("user_name", name);
            CompositionRoot compositionRoot = getCompositionRoot();

            Endpoints endpoints = compositionRoot.getEndpoints();
            endpoints.put("https://api.survey-platform.example/api/v1/user/name", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), postParams, new EndpointCallback() {
                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("SetUserName Failure");
                }

                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("SetUserName Success");
                    JSONObject nameObject = new JSONObject();
                    try {
                        nameObject.put("name", name);
                        compositionRoot.saveLastUpdatedName(nameObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Ignores a blank filter or value. The cache is one JSON object mapping each filter to its
     * last accepted value, so filters are deduplicated independently. After plan=gold succeeds,
     * plan=GOLD is skipped but plan=silver is sent. dataType is sent but never compared.
     */
    @Override
    public void setUserAttribute(String filter, String filterValue, String dataType) {
        try {
            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            // A null filter or value throws here and is swallowed with the outer catch, so nothing
            // is sent.
            if (filter.trim().isEmpty() || filterValue.trim().isEmpty())
                return;

            if (!getCompositionRoot().getLastUpdatedAttribute().isEmpty()) {
                JSONObject lastUpdatedAttribute = null;
                try {
                    lastUpdatedAttribute = new JSONObject(getCompositionRoot().getLastUpdatedAttribute());
                    if (lastUpdatedAttribute.has(filter)) {
                        if (lastUpdatedAttribute.getString(filter).equalsIgnoreCase(filterValue)) {
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("filter", filter);
            postParams.put("filter_value", filterValue);
            postParams.put("data_type", dataType);
            CompositionRoot compositionRoot = getCompositionRoot();

            Endpoints endpoints = compositionRoot.getEndpoints();
            endpoints.put("https://api.survey-platform.example/api/v1/user/attribute", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), postParams, new EndpointCallback() {
                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("SetUserAttribute Failure");
                }

                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("SetUserAttribute Success");

                    try {
                        JSONObject jObjResponse = new JSONObject();
                        // Reads the cache again when the response arrives and merges into it, so
                        // filters saved by other successful calls in the meantime are kept.
                        if (!getCompositionRoot().getLastUpdatedAttribute().isEmpty()) {
                            jObjResponse = new JSONObject(getCompositionRoot().getLastUpdatedAttribute());
                        }
                        jObjResponse.put(filter, filterValue);
                        compositionRoot.saveLastUpdatedAttribute(jObjResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Posts with no body to the same user endpoint createUser uses and replaces the stored token
     * with the returned one. Failures are dropped without logging.
     */
    @Override
    public void getUser() {
        try {
            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            CompositionRoot compositionRoot = getCompositionRoot();
            Endpoints endpoints = compositionRoot.getEndpoints();
            endpoints.post("https://api.survey-platform.example/api/v1/user", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {
                @Override
                public void onFailure(ApiResponse response) {
                }

                @Override
                public void onSuccess(ApiResponse response) {
                    try {
                        JSONObject jObjResponse = new JSONObject(response.getResponse());
                        JSONObject jsonData = new JSONObject(jObjResponse.getString("data"));
                        String newToken = jsonData.getString("auth_token");
                        compositionRoot.saveAuthToken(newToken);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception ignored) {
        }

    }

    /**
     * Sends the whole map as a single JSON string under "properties", with no dedupe. The object
     * is handed to saveUserPropertiesAttribute only after the server accepts it.
     */
    @Override
    public void setUserProperties(Map<String, String> userPropertiesMap) {
        try {

            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            JSONObject userPropertiesObject = new JSONObject(userPropertiesMap);
            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("properties", userPropertiesObject.toString());
            CompositionRoot compositionRoot = getCompositionRoot();

            Endpoints endpoints = compositionRoot.getEndpoints();
            endpoints.put("https://api.survey-platform.example/api/v1/user/attributes", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), postParams, new EndpointCallback() {
                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("UPDATE_USER_PROPERTIES Failure");
                }

                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("UPDATE_USER_PROPERTIES Success");
                    compositionRoot.saveUserPropertiesAttribute(userPropertiesObject);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Posts one survey answer. On success it records a valid-response flag and advances the dialog
     * through SurveyFormDialog.updateDialog, passing the current static activity rather than a
     * parameter.
     */
    public void submitSurveyResponse(HashMap<String, String> postParams, Dialog dialog, int type, int questionOrder, long startTime) {
        try {

            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            // startTime is a primitive that is autoboxed for this check, so the condition always
            // holds and response_duration is always added to the caller's map. For example, a
            // start 4500 ms ago sends "4500".
            if (!Objects.isNull(startTime)) {
                postParams.put("response_duration", String.valueOf(System.currentTimeMillis() - startTime));
            }
            CompositionRoot compositionRoot = getCompositionRoot();

            Endpoints endpoints = compositionRoot.getEndpoints();
            endpoints.post("https://api.survey-platform.example/api/v1/survey/user/", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), postParams, new EndpointCallback() {
                @Override
                public void onFailure(ApiResponse response) {
                    Logger.i("SubmitSurveyResponse Failure");
                }

                @Override
                public void onSuccess(ApiResponse response) {
                    Logger.i("SubmitSurveyResponse Success");
                    SubmitResponse submitResponse = new Gson().fromJson(response.getResponse(), SubmitResponse.class);
                    // Only a true value is saved, so a false response leaves any earlier saved
                    // value as it was.
                    if (submitResponse.getData().isValidResponse()) {
                        IxlaTroSDK.saveValidResponse(submitResponse.getData().isValidResponse());
                    }
                    SurveyFormDialog.updateDialog(dialog, type, questionOrder, mActivity);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Forwards an empty property map and no completion listener.
     */
    @Override
    public void triggerEvent(String event_name) {
        try {

            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            triggerEvent(event_name, new HashMap<String, Object>(), null);
        } catch (Exception ignored) {
        }

    }

    /**
     * Forwards the given properties with no completion listener.
     */
    @Override
    public void triggerEvent(String event_name, HashMap<String, Object> properties) {
        try {

            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            triggerEvent(event_name, properties, null);
        } catch (Exception ignored) {
        }
    }


    /**
     * If the event is an active trigger, or checkNewPropertyInTrigger reports new properties, it
     * requests a survey and shows it on mActivity. Otherwise createTrigger registers the event,
     * unless the full trigger list already holds it.
     */
    @Override
    public void triggerEvent(String event_name, HashMap<String, Object> properties, OnSurveyCompletionListener oncompleteListener) {
        try {

            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            // A stored survey status of "f" blocks the call. An empty status lets it through.
            if (!getCompositionRoot().getSurveyStatus().isEmpty() && getCompositionRoot().getSurveyStatus().equals("f")) {
                return;
            }
            isDismissCalledInBetween = false;
            // The Boolean unboxes in the conditions below, so a null result throws and is
            // swallowed with the catch, ending the call silently.
            Boolean isPropertyChanged = IxlaTroSDK.checkNewPropertyInTrigger(event_name, properties);
            if ((IxlaTroSDK.getActiveTriggersList() != null && !IxlaTroSDK.getActiveTriggersList().isEmpty()) || (isPropertyChanged)) {
                if ((IxlaTroSDK.getActiveTriggersList().contains(event_name) || isPropertyChanged)) {

                    CompositionRoot compositionRoot = getCompositionRoot();


                    Endpoints endpoints = compositionRoot.getEndpoints();
                    // Written before the request goes out, whereas triggerEventWithActivity writes
                    // it only after a successful response.
                    getCompositionRoot().saveCanShowSurvey("f");

                    // An empty map serializes to {} and is still sent. lang_code and theme are
                    // appended as stored, without encoding.
                    JSONObject postParams = new JSONObject(properties);
                    // The event name and the properties JSON are percent-encoded before they are
                    // added to the URL.
                    String url = "https://api.survey-platform.example/api/v1/survey/user/" + Uri.encode(event_name) + "?lang_code=" + compositionRoot.getPreferredLanguage() + "&properties=" + Uri.encode(postParams.toString()) + "&platform=android&theme="
                            + compositionRoot.getPreferredTheme();

                    endpoints.get(url, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {

                        @Override
                        public void onSuccess(ApiResponse response) {

                            Logger.i("TriggerEvent Success ", response.getResponse().toString());
                            GetSurveyQuestions questions;
                            // An empty or unmatched body gives a null or partly filled object,
                            // which setSurveyFormsUI checks before showing anything.
                            questions = new Gson().fromJson(response.getResponse(), GetSurveyQuestions.class);
                            setSurveyFormsUI(event_name, questions, oncompleteListener);

                        }

                        @Override
                        public void onFailure(ApiResponse response) {
                            Logger.i("TriggerEvent Failure ");
                        }
                    });
                } else {
                    // The event is in neither the active list nor the changed-property set, so it
                    // goes to trigger registration instead.
                    createTrigger(event_name);
                }
            } else {
                createTrigger(event_name);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Forwards an empty property map.
     */
    @Override
    public void triggerEventWithActivity(Activity activity, String eventName) {
        try {
            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            triggerEventWithActivity(activity, eventName, new HashMap<String, Object>());
        } catch (Exception e) {
        }
    }

    /**
     * Makes the same decision as triggerEvent, but shows the survey on the given activity with no
     * listener, sends the configured platform, and writes "f" only once the response succeeds.
     */
    @Override
    public void triggerEventWithActivity(Activity activity, String event_name, HashMap<String, Object> properties) {
        try {
            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            if (!getCompositionRoot().getSurveyStatus().isEmpty() && getCompositionRoot().getSurveyStatus().equals("f")) {
                return;
            }
            isDismissCalledInBetween = false;
            Boolean isPropertyChanged = IxlaTroSDK.checkNewPropertyInTrigger(event_name, properties);
            if ((IxlaTroSDK.getActiveTriggersList() != null && !IxlaTroSDK.getActiveTriggersList().isEmpty()) || (isPropertyChanged)) {
                if ((IxlaTroSDK.getActiveTriggersList().contains(event_name) || isPropertyChanged)) {
                    CompositionRoot compositionRoot = getCompositionRoot();
                    Endpoints endpoints = compositionRoot.getEndpoints();

                    JSONObject postParams = new JSONObject(properties);
                    String platform;
                    // Falls back to "android" when setPlatform was never called or stored an empty
                    // value.
                    if (compositionRoot.getTargetPlatform() == null || compositionRoot.getTargetPlatform().isEmpty()) {
                        platform = "android";
                    } else {
                        platform = compositionRoot.getTargetPlatform();
                    }
                    String url = "https://api.survey-platform.example/api/v1/survey/user/" + Uri.encode(event_name) + "?lang_code=" + compositionRoot.getPreferredLanguage() + "&platform=" + platform + "&theme=" + compositionRoot.getPreferredTheme() + "&properties=" + Uri.encode(postParams.toString());


                    endpoints.get(url, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {

                        @Override
                        public void onSuccess(ApiResponse response) {

                            // Written before parsing, so even a response with no survey leaves the
                            // value at "f". setSurveyFormsUIWithActivity does not reset it.
                            getCompositionRoot().saveCanShowSurvey("f");
                            Logger.i("TriggerEvent Success ");
                            GetSurveyQuestions questions;
                            questions = new Gson().fromJson(response.getResponse(), GetSurveyQuestions.class);
                            setSurveyFormsUIWithActivity(activity, event_name, questions);
                        }

                        @Override
                        public void onFailure(ApiResponse response) {
                            Logger.i("TriggerEvent Failure ");
                        }
                    });
                } else {
                    createTrigger(event_name);
                }
            } else {
                createTrigger(event_name);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears stored session data through the shared preference helper. getCompositionRoot creates
     * the root when missing and so never returns null. The trigger lists cached in IxlaTroSDK are
     * not touched here.
     */
    @Override
    public void logout() {
        if (this.getCompositionRoot() != null) this.getCompositionRoot().getSdkSharedPreference().clearDataOnLogout();

    }

    /**
     * Shows the survey on mActivity, either immediately or after trigger_delay when that is
     * positive, and skips it if a dialog is already showing. A response without data writes "t",
     * undoing the "f" that triggerEvent wrote.
     */
    private void setSurveyFormsUI(final String event_name, final GetSurveyQuestions questions, final OnSurveyCompletionListener oncompleteListener) {
        if (questions != null && questions.getData() != null) {
            // postDelayed takes milliseconds, so a trigger_delay of 3000 shows the survey about
            // three seconds later. Zero or negative values show it at once.
            if (questions.getData().getSurvey() != null && questions.getData().getSurvey().getTrigger_delay() > 0) {
                try {
                    // new Handler() binds to the calling thread's looper. The lambda reads
                    // isDismissCalledInBetween and checks isDialogShowing when it runs, so
                    // fragment changes during the delay still count.
                    new Handler().postDelayed(() -> {
                        try {
                            if (!SurveyFormDialog.isDialogShowing()) {
                                SurveyFormDialog.show(mActivity, event_name, questions, isDismissCalledInBetween, oncompleteListener);
                            }
                        } catch (Exception ignored) {
                        }
                    }, questions.getData().getSurvey().getTrigger_delay());
                } catch (Exception ignored) {

                }
            } else {
                try {
                    if (!SurveyFormDialog.isDialogShowing()) {
                        SurveyFormDialog.show(mActivity, event_name, questions, isDismissCalledInBetween, oncompleteListener);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            getCompositionRoot().saveCanShowSurvey("t");
        }
    }

    /**
     * Mirrors setSurveyFormsUI but uses the passed activity and no listener. It writes nothing
     * when the response has no data.
     */
    private void setSurveyFormsUIWithActivity(final Activity activity, final String event_name, final GetSurveyQuestions questions) {
        if (questions != null && questions.getData() != null) {
            if (questions.getData().getSurvey() != null && questions.getData().getSurvey().getTrigger_delay() > 0) {
                try {
                    new Handler().postDelayed(() -> {
                        try {
                            if (!SurveyFormDialog.isDialogShowing()) {
                                SurveyFormDialog.show(activity, event_name, questions, isDismissCalledInBetween, null);
                            }
                        } catch (Exception ignored) {
                        }
                    }, questions.getData().getSurvey().getTrigger_delay());
                } catch (Exception ignored) {

                }
            } else {
                try {
                    if (!SurveyFormDialog.isDialogShowing()) {
                        SurveyFormDialog.show(activity, event_name, questions, isDismissCalledInBetween, null);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Adds a full-width overlay window at the bottom of the screen, with its height taken from a
     * dimension resource. It uses the system overlay type below Android O and the application
     * overlay type from O on. The view is attached before it is styled.
     */
    private void showIntroPrompt(GetSurveyQuestions questions, String eventName) {
        int promptHeight = mActivity.getResources().getDimensionPixelSize(R.dimen.dimen_70dp);
        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_intro_prompt, null);
        WindowManager.LayoutParams params;
        // Overlay windows use TYPE_APPLICATION_OVERLAY from Android O on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, promptHeight,
                    WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, promptHeight,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        }
        params.gravity = Gravity.BOTTOM;
        windowManager.addView(view, params);
        // Without an intro theme, the overlay is still attached but gets no text, colors or click
        // handlers.
        if (questions.getData().getSurvey().getSurveyTheme() != null && questions.getData().getSurvey().getSurveyTheme().getIntro() != null) {
            setUiForIntroPrompt(view, questions.getData().getSurvey().getSurveyTheme().getIntro(),
                    questions.getData().getSurvey().getIntroCardTitle(), questions.getData().getSurvey().getIntroCardCta(),
                    questions, eventName, windowManager);
        }
    }

    /**
     * Every color string goes through Color.parseColor, which throws IllegalArgumentException for
     * values it cannot parse, such as "#12". Nothing here catches it, so a bad theme color
     * propagates to the caller.
     */
    private void setUiForIntroPrompt(View view, IntroTheme introTheme, String introText, String ctaText, GetSurveyQuestions questions, String eventName, WindowManager windowManager) {
        RelativeLayout rvParentIntro = (RelativeLayout) view.findViewById(R.id.rvParentIntro);
        rvParentIntro.setBackgroundColor(Color.parseColor(introTheme.getBgColor()));
        TextView btnGo = (TextView) view.findViewById(R.id.btnGo);
        btnGo.setText(ctaText);
        btnGo.setTextColor(Color.parseColor(introTheme.getCta_text_color()));
        // The CTA only removes the overlay, and only while mActivity exists and is not finishing.
        btnGo.setOnClickListener(v -> {
            if (mActivity != null && !mActivity.isFinishing()) {
                windowManager.removeView(view);
            }
        });
        // Tapping the prompt body removes the overlay and then opens the survey on mActivity,
        // unless a dialog is already showing.
        rvParentIntro.setOnClickListener(v -> {
            if (mActivity != null && !mActivity.isFinishing()) {
                windowManager.removeView(view);
                if (!SurveyFormDialog.isDialogShowing()) {
                    SurveyFormDialog.show(mActivity, eventName, questions, isDismissCalledInBetween, null);
                }
            }
        });
        // Tint the first state of the CTA button's selector background
        DrawableContainer.DrawableContainerState ctaStates = (DrawableContainer.DrawableContainerState) ((StateListDrawable) btnGo.getBackground()).getConstantState();
        ((GradientDrawable) ctaStates.getChildren()[0]).setColor(Color.parseColor(introTheme.getCta_bg_color()));
        // Shows the intro title from the survey in the theme's text color.
        TextView tvIntroText = (TextView) view.findViewById(R.id.tvIntroText);
        tvIntroText.setText(introText);
        tvIntroText.setTextColor(Color.parseColor(introTheme.getText_color()));
    }


    /**
     * Marks a survey complete. On success it writes "t" before calling the listener, so the value
     * is reset even if the listener is null or throws, since that exception is ignored. The
     * listener receives survey_id, group_id and event_name.
     */
    public void completeSurvey(String surveyId, String groupId, OnSurveyCompletionListener surveyCompletionListener, String eventName) {
        try {

            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("group_id", groupId);
            postParams.put("survey_id", surveyId);
            CompositionRoot compositionRoot = getCompositionRoot();

            Endpoints endpoints = compositionRoot.getEndpoints();
            endpoints.post("https://api.survey-platform.example/api/v1/survey/user/mark-complete", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), postParams, new EndpointCallback() {

                @Override
                public void onSuccess(ApiResponse response) {
                    getCompositionRoot().saveCanShowSurvey("t");
                    try {
                        HashMap<String, String> data = new HashMap<String, String>();
                        data.put("survey_id", surveyId);
                        data.put("group_id", groupId);
                        data.put("event_name", eventName);
                        surveyCompletionListener.onSurveyCompleted(data);
                    } catch (Exception ignored) {
                    }
                    Logger.i("CompleteSurveyResponse Success");
                }

                @Override
                public void onFailure(ApiResponse response) {
                    Logger.i("CompleteSurveyResponse Failure");
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * The dialog is closed only after the server accepts the dismissal. On failure the dialog
     * stays open and the stored value is not changed.
     */
    public void dismissSurvey(String surveyId, String groupId, Dialog dialog) {

        try {
            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("group_id", groupId);
            postParams.put("survey_id", surveyId);
            CompositionRoot compositionRoot = getCompositionRoot();

            Endpoints endpoints = compositionRoot.getEndpoints();
            endpoints.post("https://api.survey-platform.example/api/v1/survey/user/dismiss", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), postParams, new EndpointCallback() {

                @Override
                public void onSuccess(ApiResponse response) {
                    getCompositionRoot().saveCanShowSurvey("t");
                    Logger.i("DismissSurveyResponse Success");
                    dialog.dismiss();
                }

                @Override
                public void onFailure(ApiResponse response) {
                    Logger.i("DismissSurveyResponse Failure");
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Reports that a survey was displayed. The result is only logged and has no effect on state.
     */
    public void userShownSurvey(String surveyId, String groupId) {

        try {
            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("group_id", groupId);
            postParams.put("survey_id", surveyId);
            CompositionRoot compositionRoot = getCompositionRoot();

            Endpoints endpoints = compositionRoot.getEndpoints();
            endpoints.post("https://api.survey-platform.example/api/v1/survey/user/shown", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), postParams, new EndpointCallback() {

                @Override
                public void onSuccess(ApiResponse response) {
                    Logger.i("UserShownSurvey Success");
                }

                @Override
                public void onFailure(ApiResponse response) {
                    Logger.i("UserShownSurvey Failure");
                }
            });
        } catch (Exception ignored) {
        }

    }

    /**
     * Registers the event name (passed as uniqueID) as a trigger unless the full trigger list
     * already contains it. On success it refreshes the cached lists so the next triggerEvent can
     * match it. With a null or empty full list, the request is always sent.
     */
    private void createTrigger(String uniqueID) {

        try {

            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            // For example, with all triggers [checkout, signup], "signup" returns here, while
            // "login" is posted.
            if (IxlaTroSDK.getAllTriggersList() != null && !IxlaTroSDK.getAllTriggersList().isEmpty() && IxlaTroSDK.getAllTriggersList().contains(uniqueID)) {
                return;
            }

            String platform;
            if (compositionRoot.getTargetPlatform() == null || compositionRoot.getTargetPlatform().isEmpty()) {
                platform = "android";
            } else {
                platform = compositionRoot.getTargetPlatform();
            }

            // The body carries the event name as "trigger" and the resolved platform.
            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("trigger", uniqueID);
            postParams.put("platform", platform);
            CompositionRoot compositionRoot = getCompositionRoot();

            Endpoints endpoints = compositionRoot.getEndpoints();
            String url = "https://api.survey-platform.example/api/v1/user/triggers";
            endpoints.post(url, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), postParams, new EndpointCallback() {
                @Override
                public void onFailure(ApiResponse response) {
                    Logger.i("CreateTrigger Failure ");
                }

                @Override
                public void onSuccess(ApiResponse response) {
                    // Called with null, so no callback fires. A successful refresh also writes
                    // "t".
                    getTriggerList(null);
                    Logger.i("CreateTrigger Success ");
                }
            });


        } catch (Exception ignored) {
        }
    }

    /**
     * Fetches the active triggers, all triggers and trigger-event pairs for the platform and hands
     * them to IxlaTroSDK. scb gets onSuccess once all three are saved, and onFailure on a request
     * failure, a parse error or an exception. It gets no call when no token is stored.
     */
    private void getTriggerList(SdkInitialisationSuccessCallback scb) {

        try {

            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            CompositionRoot compositionRoot = getCompositionRoot();
            Endpoints endpoints = compositionRoot.getEndpoints();
            String platform;
            if (compositionRoot.getTargetPlatform() == null || compositionRoot.getTargetPlatform().isEmpty()) {
                platform = "android";
            } else {
                platform = compositionRoot.getTargetPlatform();
            }

            String url = "https://api.survey-platform.example/api/v1/user/triggers" + "?platform=" + platform;
            endpoints.get(url, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {

                @Override
                public void onSuccess(ApiResponse response) {
                    Logger.i("FETCH_TRIGGERS Success");
                    // Written before parsing, so even a malformed body sets the value to "t".
                    getCompositionRoot().saveCanShowSurvey("t");
                    try {

                        JSONObject jObjResponse = new JSONObject(response.getResponse());
                        JSONObject jsonData = new JSONObject(jObjResponse.getString("data"));
                        // All three keys are required. If any is missing, an exception is thrown
                        // before any save call, so none of the three lists is updated.
                        JSONArray triggers = jsonData.getJSONArray("triggers");

                        Log.d("triggers", triggers.toString());

                        JSONArray allTriggers = jsonData.getJSONArray("all_triggers");
                        JSONArray triggerWithEvents = jsonData.getJSONArray("trigger_with_events");
                        ArrayList<String> triggerList = new ArrayList<String>(triggers.length());
                        ArrayList<String> allTriggerList = new ArrayList<String>(allTriggers.length());

                        for (int i = 0; i < triggers.length(); i++) {
                            // String.valueOf turns entries that are not strings into text, so 42
                            // becomes "42" and later contains checks compare strings.
                            String value = String.valueOf(triggers.get(i));
                            triggerList.add(value);
                        }
                        for (int i = 0; i < allTriggers.length(); i++) {
                            String value = String.valueOf(allTriggers.get(i));
                            allTriggerList.add(value);
                        }
                        // Runs only after all three arrays have been read, so the saves happen
                        // together or not at all.
                        IxlaTroSDK.saveActiveTriggers(triggerList);
                        IxlaTroSDK.saveAllTriggers(allTriggerList);
                        IxlaTroSDK.saveTriggerWithEvents(triggerWithEvents);
                        if (scb != null)
                            scb.onSuccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (scb != null)
                            scb.onFailure();
                    }
                }

                @Override
                public void onFailure(ApiResponse response) {
                    Logger.i("FETCH_TRIGGERS Failure");
                    if (scb != null)
                        scb.onFailure();
                }
            });
        } catch (Exception ignored) {
            if (scb != null)
                scb.onFailure();
        }
    }

    /**
     * Registers fragment callbacks on each created activity with recursive set to false, so only
     * fragments of that activity's own FragmentManager report, not nested child fragments.
     */
    @Override
    public void onActivityCreated(AppCompatActivity activity) {
        try {
            mActivity = activity;
            mActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, false);
        } catch (Exception ignored) {
        }

    }

    /**
     * Keeps mActivity pointing at the latest started activity, even if onActivityCreated never ran
     * for it.
     */
    @Override
    public void onActivityStarted(AppCompatActivity activity) {
        try {
            setAppForeground(true);
            mActivity = activity;

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityDestroy(AppCompatActivity activity) {

    }

    /**
     * Only onActivityStarted sets the flag back to true. Resume does not.
     */
    @Override
    public void onActivityPaused(AppCompatActivity activity) {
        setAppForeground(false);
    }

    @Override
    public void onActivityResumed(AppCompatActivity activity) {

    }

    private static boolean isAppForeground() {
        return appForeground;
    }

    private static void setAppForeground(boolean appForeground) {
        SdkManagerImpl.appForeground = appForeground;
    }

    /**
     * Anonymous fragment classes have an empty simple name, so they never replace the stored tag.
     */
    @Override
    public void onFragmentResumed(FragmentManager fm, final Fragment f) {
        super.onFragmentResumed(fm, f);
        try {
            if (!f.getClass().getSimpleName().isEmpty()) {
                fragmentTag = f.getClass().getSimpleName();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * When a fragment whose name differs, ignoring case, from the last resumed one stops while no
     * survey dialog is up, the flag is set. A survey whose show is still pending then passes true.
     * For example, with A resumed and then B resumed, stopping A compares "A" to "B" and sets it.
     */
    @Override
    public void onFragmentStopped(FragmentManager fm, final Fragment f) {
        super.onFragmentStopped(fm, f);
        try {
            if (!f.getClass().getSimpleName().isEmpty() && !f.getClass().getSimpleName().equalsIgnoreCase(fragmentTag)) {
                if (!SurveyFormDialog.isDialogShowing()) isDismissCalledInBetween = true;
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Reports an app open, skipped while the stored time's Util.findDifference result is above -1
     * and below 24. For example, 5 skips, while 30 or a negative value sends. The time is saved
     * only on success, so a failed report is retried on the next call.
     */
    private void recordEvent() {
        try {


            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            if (!getCompositionRoot().getLastApiCallDateTime().isEmpty()) {
                // An empty stored time skips this check entirely, so the first call always sends.
                if (Util.findDifference(getCompositionRoot().getLastApiCallDateTime()) > -1 && Util.findDifference(getCompositionRoot().getLastApiCallDateTime()) < 24)
                    return;
            }

            CompositionRoot compositionRoot = getCompositionRoot();

            Endpoints endpoints = compositionRoot.getEndpoints();
            String url = "https://api.survey-platform.example/api/v1/user/app-open";
            endpoints.post(url, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse response) {
                    compositionRoot.saveLastApiCallDateTime(Util.getCurrentDate());
                }

                @Override
                public void onFailure(ApiResponse response) {

                }
            });
        } catch (Exception ignored) {
        }
    }

}
