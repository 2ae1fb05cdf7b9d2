/*
 * Pulls Firebase Remote Config at startup, optionally runs the Google UMP consent flow, copies the
 * fetched values into the app's private SharedPreferences, then starts AppLovin MAX and hands the
 * caller's callback to a splash ad. initFirebase is the entry point: with no internet or a failed
 * fetch it calls onChangeScreen at once, otherwise check_country chooses between startShowForm and
 * a direct call to queryData. queryData stores ad IDs and flags, initializes the SDK, stores the
 * remaining values and parses the update entry into mListUpdateApp. Every static getter and setter
 * uses one preferences file named after the package, so later screens read what the last
 * successful fetch stored, or each getter's default before any fetch.
 */
package com.module.max_configs.query;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.module.max_configs.R;
import com.module.max_configs.call_back.callBack;
import com.module.max_configs.model.UpdateObj;
import com.module.max_configs.network.max.InterInAppMAX;
import com.module.max_configs.network.max.IntersSplash;
import com.module.max_configs.network.max.OpenAdMAX;
import com.module.max_configs.utils.EndCodeUtils;
import com.module.max_configs.utils.InternetUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton holding the Remote Config handle, the consent state and the parsed update list; every
 * copied setting lives in SharedPreferences behind static accessors, not in instance fields.
 */
public class FirebaseQuery {

    /**
     * Where queryData copies a remote value, it reads and stores it under the same key, so each
     * such preference key equals the Remote Config parameter name; the enable-ads flag is
     * therefore stored under "premium".
     */
    public static final String ENABLE_ADS = "premium";
    public static final String ENABLE_MAX = "enable_MAX";

    /**
     * Read only from Remote Config and never stored; queryData uses it to pick which ad runs once
     * the SDK is initialized.
     */
    public static final String TESTING_OPEN = "testing_open";
    public static final String ID_START_OPEN = "start_open";
    public static final String ID_RESUME_OPEN = "resume_open";

    public static final String ID_BANNER_ADS = "banner_in_app";
    public static final String ID_NATIVE_ADS = "native_in_app";
    public static final String ID_INTERSTITIAL_ADS = "inters_in_app";
    /**
     * Preference-only key written by setHomeResume; queryData never copies a remote value into it.
     */
    public static final String ID_HOME_RESUME = "home_click";
    public static final String ID_MRECs_ADS = "id_MRECs";
    public static final String ID_REWARD_ADS = "id_reward";
    public static final String ID_INTERSTITIAL_SPLASH = "id_inters_splash";
    public static final String RESUME_ADS = "resume_ads";
    public static final String IS_SHOW_LANGUAGE = "isShowLanguage";
    public static final String IS_SHOW_IAP = "isShowIAP";
    public static final String RATING_POPUP = "rating_popup";
    public static final String TIME_SHOW_INTERS = "time_show_inters";
    /**
     * Preference-only counter written by setCountShow and read by getCountShow, which returns 0
     * until something is stored.
     */
    public static final String COUNT_SHOW_INTERS = "count_show";
    public static final String SHOW_ON_BOARD = "isShowOnBoard";

    /**
     * Each list key's remote string is stored unchanged by setJsonArray, without parsing, and
     * getJsonArray returns "" for a key never stored.
     */
    public static final String LIST_ANIMAL = "list_animal";
    public static final String LIST_CHIBI = "list_chibi";
    public static final String LIST_EMOJI = "list_emoji";
    public static final String LIST_WARRIOR = "list_warrior";
    public static final String LIST_FOOD = "list_food";


    public static final String LIST_KID = "list_kid";
    public static final String LIST_MEME = "list_meme";
    public static final String LIST_ANIME = "list_anime";

    /**
     * Read only from Remote Config: true routes startup through the consent flow before any value
     * is copied, false copies at once.
     */
    public static final String CHECK_COUNTRY = "check_country";
    public static final String ENABLE_INTERS = "enable_inters_ga";

    /**
     * Remote value is an encoded string that parseMoreApp decodes into the single update entry.
     */
    public static final String CONSTANTS_UPDATE = "update";

    public static final String INTERS_AM = "inters_am";
    public static final String OPEN_ADS_AM = "openads_am";
    public static final String NATIVE_AM = "native_am";
    public static final String BANNER_AM = "banner_am";

    /**
     * Shared instance created by getConfigController; every caller sees the same
     * consentInformation and mListUpdateApp.
     */
    private static FirebaseQuery configController;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Kept as a field so the form callback in startShowForm can ask canRequestAds after
     * requestConsentInfoUpdate has returned.
     */
    private ConsentInformation consentInformation;

    /**
     * Public and filled only by parseMoreApp; readers that run before a fetch has been parsed see
     * it empty.
     */
    public ArrayList<UpdateObj> mListUpdateApp = new ArrayList<>();

    /**
     * Private so instances come only from getConfigController.
     */
    private FirebaseQuery() { }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FirebaseQuery getConfigController() {
        if (configController == null) {
            configController = new FirebaseQuery();
        }
        return configController;
    }

    /**
     * The callback may be null; every path that does not reach queryData calls onChangeScreen on
     * it when present, while queryData passes it on to the ad shown after SDK init.
     */
    public void initFirebase(Activity activity, callBack callback) {
        // Without a connection Remote Config is never touched and preferences keep whatever an
        // earlier launch stored, so getters return those values or their defaults.
        if (InternetUtils.checkInternet(activity)) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            // Built with no options, so fetch interval and timeout stay at the library's defaults.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
            remoteConfig.setConfigSettingsAsync(configSettings);
            // The XML defaults supply values for keys absent from the fetched config; this call
            // and the settings call are started without waiting on their Tasks.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                // An unsuccessful task does nothing here; the failure listener attached below
                // handles it, so the callback is still reached once.
                if (task.isSuccessful()) {
                    // Example: check_country true shows the consent form first and copies config
                    // only if ads may be requested; false copies immediately.
                    boolean checkFormUMP = remoteConfig.getBoolean(CHECK_COUNTRY);
                    if (checkFormUMP) {
                        startShowForm(remoteConfig, activity, callback);
                    } else {
                        queryData(remoteConfig, activity, callback);
                    }
                }
            }).addOnFailureListener(e -> {
                // Fetch failed: startup moves on with previously stored values rather than
                // waiting.
                if (callback != null) {
                    callback.onChangeScreen();
                }
                e.printStackTrace();
            });
        } else {
            // Offline: skip config and move straight on.
            if (callback != null) {
                callback.onChangeScreen();
            }
        }
    }

    /**
     * The Remote Config instance is passed through so queryData later reads the same activated
     * values the caller fetched.
     */
    private void startShowForm(FirebaseRemoteConfig mFirebaseRemoteConfig, Activity activity, callBack callBack) {
        // The request carries a fixed app ID and marks the user as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setAdMobAppId("ca-app-pub-0000000000000000~0000000000")
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // First refreshes consent status, then the success lambda loads and shows the form only
        // when UMP says one is required; the listener runs after the form closes or when none was
        // needed.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity, loadAndShowError -> {
                            // The error given to this listener is not inspected. canRequestAds
                            // alone decides whether config is copied; when it is false startup
                            // moves on without it.
                            if (consentInformation.canRequestAds()) {
                                // Consent allows ads, so config is copied and the SDK is started.
                                queryData(mFirebaseRemoteConfig, activity, callBack);
                            } else if (callBack != null) {
                                callBack.onChangeScreen();
                            }
                        }
                ),
                requestConsentError -> {
                    // Consent status could not be refreshed; config is skipped and startup
                    // continues.
                    if (callBack != null) {
                        callBack.onChangeScreen();
                    }
                }
        );
    }

    /**
     * Order matters: the ad switches and the IDs for start, splash and in-app interstitial ads are
     * stored before initializeSdk, and SharedPreferences apply updates memory at once, so they are
     * readable when the init listener runs; the remaining values are stored afterwards.
     */
    private void queryData(FirebaseRemoteConfig mFirebaseRemoteConfig, Activity activity, callBack callback) {
        setEnableAds(activity, mFirebaseRemoteConfig.getBoolean(ENABLE_ADS));
        setEnableMAX(activity, mFirebaseRemoteConfig.getBoolean(ENABLE_MAX));

        // Held in a local so the anonymous listener below can use the value fetched now.
        boolean isTestingOpen = mFirebaseRemoteConfig.getBoolean(TESTING_OPEN);
        setIdStartOpenAds(activity, mFirebaseRemoteConfig.getString(ID_START_OPEN));

        setIdOpenAdsAM(activity, mFirebaseRemoteConfig.getString(OPEN_ADS_AM));
        setIdNativeAM(activity, mFirebaseRemoteConfig.getString(NATIVE_AM));
        setIdBannerAM(activity, mFirebaseRemoteConfig.getString(BANNER_AM));
        setIdInterAM(activity, mFirebaseRemoteConfig.getString(INTERS_AM));
        setIdInterstitialSplash(activity, mFirebaseRemoteConfig.getString(ID_INTERSTITIAL_SPLASH));
        setIdIntersMAX(activity, mFirebaseRemoteConfig.getString(ID_INTERSTITIAL_ADS));

        // The mediation provider is set on the SDK instance before initialization begins.
        AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);
        // Initialization is asynchronous; this method returns and keeps storing values while the
        // SDK starts.
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                // Preloads the in-app interstitial, then passes the callback to exactly one ad:
                // testing_open true runs OpenAdMAX's open ad, false runs IntersSplash, and that ad
                // object decides when the callback fires.
                InterInAppMAX.getInstance().loadInterstitial(activity);
                if (isTestingOpen) {
                    OpenAdMAX.getInstance().showOpenAds(activity, callback);
                } else {
                    IntersSplash.getInstance().loadAndShow(activity, callback);
                }
            }
        });


        // These values are not needed by the init listener, so they are written after
        // initialization is requested.
        setEnableResume(activity, mFirebaseRemoteConfig.getBoolean(RESUME_ADS));
        setTimeShowInters(activity, mFirebaseRemoteConfig.getString(TIME_SHOW_INTERS));
        setIdOpenResume(activity, mFirebaseRemoteConfig.getString(ID_RESUME_OPEN));
        setIdBannerMAX(activity, mFirebaseRemoteConfig.getString(ID_BANNER_ADS));
        setIdNativeMAX(activity, mFirebaseRemoteConfig.getString(ID_NATIVE_ADS));
        setIdMRECs(activity, mFirebaseRemoteConfig.getString(ID_MRECs_ADS));
        setIdReward(activity, mFirebaseRemoteConfig.getString(ID_REWARD_ADS));
        setShowPopup(activity, mFirebaseRemoteConfig.getBoolean(RATING_POPUP));
        setLanguage(activity, mFirebaseRemoteConfig.getBoolean(IS_SHOW_LANGUAGE));
        setIAP(activity, mFirebaseRemoteConfig.getBoolean(IS_SHOW_IAP));
        setShowOnBoard(activity, mFirebaseRemoteConfig.getBoolean(SHOW_ON_BOARD));

        // Eight list strings are copied raw; consumers parse them after reading them with
        // getJsonArray.
        setJsonArray(LIST_ANIME, activity, mFirebaseRemoteConfig.getString(LIST_ANIME));
        setJsonArray(LIST_ANIMAL, activity, mFirebaseRemoteConfig.getString(LIST_ANIMAL));
        setJsonArray(LIST_EMOJI, activity, mFirebaseRemoteConfig.getString(LIST_EMOJI));
        setJsonArray(LIST_CHIBI, activity, mFirebaseRemoteConfig.getString(LIST_CHIBI));
        setJsonArray(LIST_KID, activity, mFirebaseRemoteConfig.getString(LIST_KID));
        setJsonArray(LIST_WARRIOR, activity, mFirebaseRemoteConfig.getString(LIST_WARRIOR));
        setJsonArray(LIST_MEME, activity, mFirebaseRemoteConfig.getString(LIST_MEME));
        setJsonArray(LIST_FOOD, activity, mFirebaseRemoteConfig.getString(LIST_FOOD));



        // Parsed last, so mListUpdateApp is refilled only after every preference above has been
        // written.
        String updatesString = mFirebaseRemoteConfig.getString(CONSTANTS_UPDATE);
        parseMoreApp(updatesString);
    }


    /**
     * Decodes the value with EndCodeUtils, then parses one JSON object. All nine keys are
     * required: getString, getInt and getBoolean throw JSONException when a key is missing or has
     * the wrong type, and then nothing is added. The list is cleared first, so it holds
     * at most the entry of the latest fetch.
     */
    private void parseMoreApp(String decryptValue) {
        // Cleared before decoding, so a value that fails to parse leaves the list empty rather
        // than holding the previous entry.
        mListUpdateApp.clear();
        try {
            String jsonDec = EndCodeUtils.decode(decryptValue);
            JSONObject jsonObject = new JSONObject(jsonDec);

            UpdateObj updateObj = new UpdateObj();
            updateObj.setTitle(jsonObject.getString("title"));
            updateObj.setDes(jsonObject.getString("des"));
            updateObj.setStatus(jsonObject.getInt("status"));
            updateObj.setUrl(jsonObject.getString("url"));
            updateObj.setForce(jsonObject.getBoolean("force"));
            updateObj.setVersionCode(jsonObject.getInt("version_code"));
            updateObj.setVersionName(jsonObject.getString("version_name"));
            updateObj.setNumberShow(jsonObject.getInt("number_show"));
            updateObj.setLinkBanner(jsonObject.getString("banner_update"));
            mListUpdateApp.add(updateObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the is-show-language flag copied by queryData.
     */
    public static void setLanguage(Activity context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_SHOW_LANGUAGE, value);
        editor.apply();
    }

    /**
     * Returns true when no value has been stored yet.
     */
    public static boolean getLanguage(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_SHOW_LANGUAGE, true);
    }

    /**
     * Stores the is-show-IAP flag copied by queryData.
     */
    public static void setIAP(Activity context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_SHOW_IAP, value);
        editor.apply();
    }

    /**
     * Returns true when no value has been stored yet.
     */
    public static boolean getIAP(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_SHOW_IAP, true);
    }


    /**
     * Private: only queryData writes this flag.
     */
    private static void setShowOnBoard(Activity context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHOW_ON_BOARD, value);
        editor.apply();
    }

    /**
     * Returns false until queryData has stored a value.
     */
    public static boolean getShowOnBoard(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getBoolean(SHOW_ON_BOARD, false);
    }

    /**
     * Key is a parameter here, unlike the other setters, so one method serves all eight list keys.
     */
    private static void setJsonArray(String key, Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns "" for a list never stored, so callers must handle an empty string before parsing it
     * as JSON.
     */
    public static String getJsonArray(String key, Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }


    /**
     * Takes a Context rather than an Activity, so it can be called outside an Activity.
     */
    public static void setEnableMAX(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ENABLE_MAX, value);
        editor.apply();
    }

    /**
     * Returns true when nothing is stored, so MAX counts as enabled before the first fetch.
     */
    public static boolean getEnableMAX(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getBoolean(ENABLE_MAX, true);
    }


    /**
     * Writes under the "premium" key even though the method name refers to enabling ads.
     */
    public static void setEnableAds(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ENABLE_ADS, value);
        editor.apply();
    }

    /**
     * Returns false when nothing is stored.
     */
    public static boolean getEnableAds(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getBoolean(ENABLE_ADS, false);
    }

    /**
     * Stored as a string, exactly as Remote Config returned it; callers convert it.
     */
    public static void setTimeShowInters(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TIME_SHOW_INTERS, value);
        editor.apply();
    }

    /**
     * Default "10000" is returned only while no value has been stored; after a fetch the stored
     * remote string is used, even if empty.
     */
    public static String getTimeShowInters(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(TIME_SHOW_INTERS, "10000");
    }

    /**
     * Private: only queryData writes the splash interstitial ID, before SDK initialization.
     */
    private static void setIdInterstitialSplash(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ID_INTERSTITIAL_SPLASH, value);
        editor.apply();
    }

    /**
     * Returns "" until a fetch has stored an ID.
     */
    public static String getIdInterstitialSplash(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(ID_INTERSTITIAL_SPLASH, "");
    }

    /**
     * Written by queryData before SDK initialization.
     */
    public static void setIdStartOpenAds(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ID_START_OPEN, value);
        editor.apply();
    }

    /**
     * Returns "" until a fetch has stored an ID.
     */
    public static String getIdStartOpenAds(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(ID_START_OPEN, "");
    }

    /**
     * Written after SDK initialization is requested.
     */
    public static void setIdOpenResume(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ID_RESUME_OPEN, value);
        editor.apply();
    }

    /**
     * Returns "" until a fetch has stored an ID.
     */
    public static String getIdOpenResume(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(ID_RESUME_OPEN, "");
    }

    /**
     * Written after SDK initialization is requested.
     */
    public static void setIdBannerMAX(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ID_BANNER_ADS, value);
        editor.apply();
    }

    /**
     * Returns "" until a fetch has stored an ID.
     */
    public static String getIdBannerMAX(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(ID_BANNER_ADS, "");
    }

    /**
     * Written after SDK initialization is requested.
     */
    public static void setIdNativeMAX(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ID_NATIVE_ADS, value);
        editor.apply();
    }

    /**
     * Returns "" until a fetch has stored an ID.
     */
    public static String getIdNativeMAX(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(ID_NATIVE_ADS, "");
    }

    /**
     * Written before SDK initialization, ahead of the in-app interstitial preload in the init
     * listener.
     */
    public static void setIdIntersMAX(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ID_INTERSTITIAL_ADS, value);
        editor.apply();
    }

    /**
     * Returns "" until a fetch has stored an ID.
     */
    public static String getIdIntersMAX(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(ID_INTERSTITIAL_ADS, "");
    }

    /**
     * Only callers outside queryData write this key.
     */
    public static void setHomeResume(Activity context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ID_HOME_RESUME, value);
        editor.apply();
    }

    /**
     * Returns false when nothing is stored.
     */
    public static boolean getHomeResume(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getBoolean(ID_HOME_RESUME, false);
    }

    /**
     * Name differs from its getter getResumeAds, but both use the RESUME_ADS key.
     */
    public static void setEnableResume(Activity context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(RESUME_ADS, value);
        editor.apply();
    }

    /**
     * Returns true when nothing is stored.
     */
    public static boolean getResumeAds(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getBoolean(RESUME_ADS, true);
    }

    /**
     * Written by queryData after SDK initialization is requested.
     */
    public static void setIdMRECs(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ID_MRECs_ADS, value);
        editor.apply();
    }

    /**
     * Falls back to the literal "YOUR_MAX_AD_UNIT_ID" only while nothing is stored.
     */
    public static String getIdMRECs(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(ID_MRECs_ADS, "YOUR_MAX_AD_UNIT_ID");
    }

    /**
     * Written by queryData after SDK initialization is requested.
     */
    public static void setIdReward(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(ID_REWARD_ADS, value);
        editor.apply();
    }

    /**
     * Falls back to the literal "YOUR_MAX_AD_UNIT_ID" only while nothing is stored.
     */
    public static String getIdReward(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(ID_REWARD_ADS, "YOUR_MAX_AD_UNIT_ID");
    }

    /**
     * Stores the rating-popup flag.
     */
    public static void setShowPopup(Activity context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(RATING_POPUP, value);
        editor.apply();
    }

    /**
     * Returns 0 when nothing is stored.
     */
    public static int getCountShow(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getInt(COUNT_SHOW_INTERS, 0);
    }

    /**
     * Overwrites the stored count; any increment is done by the caller.
     */
    public static void setCountShow(Activity context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(COUNT_SHOW_INTERS, value);
        editor.apply();
    }

    /**
     * Written by queryData before SDK initialization.
     */
    public static void setIdInterAM(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(INTERS_AM, value);
        editor.apply();
    }

    /**
     * Returns "" until a fetch has stored an ID.
     */
    public static String getIdInterAM(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(INTERS_AM, "");
    }

    /**
     * Written by queryData before SDK initialization.
     */
    public static void setIdOpenAdsAM(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(OPEN_ADS_AM, value);
        editor.apply();
    }

    /**
     * Returns "" until a fetch has stored an ID.
     */
    public static String getIdOpenAdsAM(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(OPEN_ADS_AM, "");
    }

    /**
     * Written by queryData before SDK initialization.
     */
    public static void setIdNativeAM(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(NATIVE_AM, value);
        editor.apply();
    }

    /**
     * Unlike the other ID getters, falls back to a fixed non-empty ID while nothing is stored.
     */
    public static String getIdNativeAM(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(NATIVE_AM, "ca-app-pub-3940256099942544/2247696110");
    }

    /**
     * Written by queryData before SDK initialization.
     */
    public static void setIdBannerAM(Activity context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(BANNER_AM, value);
        editor.apply();
    }

    /**
     * Returns "" until a fetch has stored an ID.
     */
    public static String getIdBannerAM(Activity context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(BANNER_AM, "");
    }


}
