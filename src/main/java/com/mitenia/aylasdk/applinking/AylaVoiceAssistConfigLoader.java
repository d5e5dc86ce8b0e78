package com.mitenia.aylasdk.applinking;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

import static com.mitenia.aylasdk.applinking.AylaVoiceAssistConstants.*;

/**
 * Reads voice_config.json from the app assets and splits it into its "alexa" and "google" objects.
 */
public class AylaVoiceAssistConfigLoader {

    private JSONObject alexaConfigData;
    private JSONObject googleConfigData;

    /**
     * One instance per process. The Context is used only while loading and is not kept.
     */
    private static AylaVoiceAssistConfigLoader instance;

    /**
     * Private constructor to load and parse the JSON configuration file.
     */
    private AylaVoiceAssistConfigLoader(Context context) throws FileNotFoundException {
        loadConfigFile(context);
    }

    /**
     * Provides the singleton instance of AylaVoiceAssistConfigLoader.
     */
    public static synchronized AylaVoiceAssistConfigLoader getInstance(Context context) throws FileNotFoundException, JSONException {
        // Synchronized so that concurrent first calls read the file once. After a parse failure,
        // the instance is still cached with null data, so both getters keep throwing. A
        // FileNotFoundException leaves instance null, so a later call tries again.
        if (instance == null) {
            instance = new AylaVoiceAssistConfigLoader(context);

        }
        return instance;
    }

    /**
     * Loads the JSON configuration file and parses it into alexaConfigData and googleConfigData.
     */
    private void loadConfigFile(Context context) throws FileNotFoundException {
        try {
            // Read the JSON file from assets
            InputStream inputStream = context.getAssets().open(VOICE_CONFIG_PATH);
            // Uses the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder content = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without newlines. This is harmless for JSON, whose strings
                // cannot contain raw line breaks.
                content.append(line);
            }
            reader.close();

            // Parse the content into a JSONObject
            JSONObject obj = new JSONObject(content.toString());
            alexaConfigData = obj.getJSONObject(VOICE_ALEXA);
            // getJSONObject throws if either key is missing. A file with only "alexa" therefore
            // leaves both sections null.
            googleConfigData = obj.getJSONObject(VOICE_GOOGLE);

        } catch (FileNotFoundException e) {
            // Rethrown with the asset path so callers can tell a missing file apart from a
            // malformed one.
            throw new FileNotFoundException("Config file not found at path: " + VOICE_CONFIG_PATH);
        } catch (Exception e) {
            // Any other failure (I/O, malformed JSON, a missing section) is logged rather than
            // thrown.
            e.printStackTrace();
            // Clear any partially loaded data in case of error
            alexaConfigData = null;
            googleConfigData = null;
        }
    }

    /**
     * Provides Alexa configuration data as an AlexaConfig instance.
     */
    public AlexaConfig getAlexaConfig() throws JSONException {
        if (alexaConfigData == null) {
            throw new JSONException("Alexa configuration data is missing.");
        }
        return new AlexaConfig(
                validateField(alexaConfigData, "development"),
                validateField(alexaConfigData, "userDevice"),
                validateField(alexaConfigData, "codeType"),
                validateField(alexaConfigData, "alexaClientId"),
                validateField(alexaConfigData, "alexaClientSecret"),
                validateField(alexaConfigData, "alexaRedirectUri"),
                validateField(alexaConfigData, "redirectUriAlexaApp"),
                validateField(alexaConfigData, "appDynamicLink"),
                validateField(alexaConfigData, "alexaSkill"),
                validateField(alexaConfigData, "alexaApiEndPointUrl"),
                validateField(alexaConfigData, "enablement"),
                validateField(alexaConfigData, "aylaUserHostURL"),
                validateField(alexaConfigData, "aylaClientID"),
                validateField(alexaConfigData, "aylaClientSecret"),
                validateField(alexaConfigData, "amazonAuthTokenUrl"),
                validateField(alexaConfigData, "authCodeType"),
                validateField(alexaConfigData, "alexaSkillUrl")


        );
    }

    /**
     * Provides Google configuration data as a GoogleConfig instance.
     */
    public GoogleConfig getGoogleConfig() throws JSONException {
        if (googleConfigData == null) {
            throw new JSONException("Google configuration data is missing.");
        }
        return new GoogleConfig(
                validateField(googleConfigData, "expectedClient"),
                validateField(googleConfigData, "expectedPackage"),
                validateField(googleConfigData, "expectedFingerPrint"),
                validateField(googleConfigData, "algorithm"),
                validateField(googleConfigData, "clientSecret"),
                validateField(googleConfigData, "googleUserDevice")
        );
    }

    /**
     * Validates and retrieves a field from a JSONObject.
     *
     * @param jsonObject The JSONObject to search.
     * @param key        The key to retrieve.
     * @return The value of the field.
     * @throws JSONException If the key is missing or empty.
     */
    private String validateField(JSONObject jsonObject, String key) throws JSONException {
        // optString returns "" for a missing key, which the check below rejects. Non-string values
        // are coerced to text, so a numeric value passes.
        String value = jsonObject.optString(key);
        if (value == null || value.isEmpty()) {
            throw new JSONException("Missing or empty field: " + key);
        }
        return value;
    }

}
