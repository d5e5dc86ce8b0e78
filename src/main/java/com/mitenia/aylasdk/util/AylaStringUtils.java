package com.mitenia.aylasdk.util;

import android.text.TextUtils;

import com.mitenia.aylasdk.AylaLog;
import com.mitenia.aylasdk.MiteNia;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Masks the values of sensitive keys in text before it is logged. It handles JSON objects, JSON
 * arrays and plain key/value text such as URLs.
 */
public class AylaStringUtils {
    private static final String LOG_TAG = AylaStringUtils.class.getSimpleName();

    /**
     * Special character to replace sensitive data that are to be anonymized
     */
    private static final char ANONYMIZE_CHAR = '*';

    /**
     * List of keys whose data needs to be anonymized before sending to logger.
     * Keys are matched against lower-cased names.
     */
    private static Set<String> _anonymizeKeys = new HashSet<>(Arrays.asList(
            "lanip_key", "access_token", "refresh_token", "password",
            "pswd", "pin", "email", "phone", "phonenumber", "address",
            "zip", "local_key", "token", "streamkey" ,"https", "http"));

    //regex skips the non-word characters following a key and captures the value after them
    private static final String ANONYMIZE_REGEX = "\\W*([a-zA-Z0-9_@.-:-]*)?";

    private static final Gson _gson = new GsonBuilder().setLenient().disableHtmlEscaping().create();

    /**
     * Keys are stored as given, not lower-cased. The JSON path compares lower-cased field names
     * against this set, so a key with capitals only takes effect in the plain-string path, whose
     * regex ignores case.
     */
    public static void addAnonymizeKey(String anonymizeKey) {
        if (!TextUtils.isEmpty(anonymizeKey)) {
            _anonymizeKeys.add(anonymizeKey);
        }
    }

    /**
     * A null array throws. Null or empty entries are skipped.
     */
    public static void addAnonymizeKeys(String[] anonymizeKeys) {
        for (String key : anonymizeKeys) {
            if (!TextUtils.isEmpty(key)) {
                _anonymizeKeys.add(key);
            }
        }
    }

    /**
     * Returns a copy, so changing the array does not change the key set.
     */
    public static String[] getAnonymizeKeys() {
        return _anonymizeKeys.toArray(new String[0]);
    }

    /*
     *  Identifies and keeps first two chars and last two chars of the values of the configured
     *  sensitive keys and replaces rest of the string with ANONYMIZE_CHAR, leaves keys that are
     *  not configured and strings less than 5 chars long as is.
     *
     *  @param jsonPayLoadString, the string to anonymize, usually a json payload
     *  @return anonymized string
     */
    public static String anonymize(String jsonPayLoadString) {
        // If anonymize is NONE, return input string. Otherwise, proceed.
        if (!isAnonymizeEnabled()) {
            return jsonPayLoadString;
        }

        // Null or blank input is returned as is, without parsing.
        if (jsonPayLoadString == null || jsonPayLoadString.trim().isEmpty()) {
            return jsonPayLoadString;
        }

        try {
            // Lenient parsing lets unquoted text such as "token 8787 ..." parse as a single
            // primitive instead of throwing. That sends it to the plain-string branch below.
            JsonReader jsonReader = new JsonReader(new StringReader(jsonPayLoadString));
            jsonReader.setLenient(true);
            JsonElement jsonElement = JsonParser.parseReader(jsonReader);

            if (jsonElement instanceof JsonObject) {
                JsonObject jsonObject = _gson.fromJson(jsonElement, JsonObject.class);
                JsonObject anonymousObject = anonymizeJsonObject(jsonObject);
                jsonPayLoadString = _gson.toJson(anonymousObject);
            } else if (jsonElement instanceof JsonArray) {
                JsonArray jsonArray = _gson.fromJson(jsonElement, JsonArray.class);
                // A top-level array has no key, so its primitive elements are never masked; only
                // nested objects are examined.
                JsonArray anonymousArray = anonymizeJsonArray(null, jsonArray);
                jsonPayLoadString = _gson.toJson(anonymousArray);
            } else {
                // look for sensitive keys and their corresponding values are to be anonymized
                // e.g. given string - another example: token 878701bdf0 inactive-time 0 active-time 0
                // becomes - another example: token 87******f0 inactive-time 0 active-time 0
                return analyzeAndAnonymizeString(jsonPayLoadString);
            }
        } catch (Exception e) {
            // Any parse, conversion or pattern failure ends here, and the input is returned
            // unmasked.
            AylaLog.e(LOG_TAG, "failed to anonymize, " + e.getMessage());
        }

        return jsonPayLoadString;
    }

    /* Given a JsonObject, keep the first two and last two characters of the String anonymize the
     * rest. The JsonObject is held as a map, all keys from it are valid, but we only need to
     * anonymize the listed sensitive ones, rest are ignored as is.
     *
     * @param jsonObject, given jsonObject
     * @return anonymized jsonObject
     */
    private static JsonObject anonymizeJsonObject(JsonObject jsonObject) {
        if (jsonObject == null ) {
            return jsonObject;
        }
        Type type = new TypeToken<HashMap<String, Object>>(){}.getType();
        // With Object values, Gson reads every JSON number as a Double, so a value like 7 is
        // written back as 7.0.
        Map<String, Object> map = _gson.fromJson(jsonObject.toString(), type);
        // Case-insensitive map, so names differing only in case collapse into one entry. Replacing
        // the value of an existing key is not a structural change, so put() inside this loop does
        // not break iteration.
        Map<String, Object> newMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        newMap.putAll(map);
        for (Map.Entry<String, Object> entry : newMap.entrySet()) {
            if (entry.getValue() instanceof List) {
                JsonArray jsonArray = _gson.toJsonTree(newMap.get(entry.getKey())).getAsJsonArray();
                newMap.put(entry.getKey(), anonymizeJsonArray(entry.getKey(), jsonArray));
            } else if (entry.getValue() instanceof Map){
                JsonObject nestedObject = _gson.toJsonTree(newMap.get(entry.getKey())).getAsJsonObject();
                newMap.put(entry.getKey(), anonymizeJsonObject(nestedObject));
            } else if (entry.getKey() != null && entry.getValue() != null
                    && _anonymizeKeys.contains(entry.getKey().toLowerCase())) {
                String newVal = anonymizePlainString(newMap.get(entry.getKey()).toString(), ANONYMIZE_CHAR);
                newMap.put(entry.getKey(), newVal);
            }
        }

        return _gson.toJsonTree(newMap).getAsJsonObject();
    }

    private static JsonArray anonymizeJsonArray(String key, JsonArray jsonArray) {
        if (jsonArray == null || jsonArray.size() == 0) {
            return jsonArray;
        }

        JsonArray newJsonArray = new JsonArray(jsonArray.size());
        for (int i = 0 ; i < jsonArray.size(); i++) {
            if (jsonArray.get(i) != null && !jsonArray.get(i).isJsonNull()) {
                if (jsonArray.get(i) instanceof JsonObject) {
                    newJsonArray.add(anonymizeJsonObject((JsonObject) jsonArray.get(i)));
                } else if (jsonArray.get(i) instanceof JsonArray) {
                    newJsonArray.add(anonymizeJsonArray(key, (JsonArray) jsonArray.get(i)));
                } else if (key != null && _anonymizeKeys.contains(key.toLowerCase())) {
                    newJsonArray.add(anonymizePlainString(jsonArray.get(i).getAsString(), ANONYMIZE_CHAR));
                } else {
                    // Unmasked primitives are re-added as strings, so numbers and booleans come
                    // back quoted.
                    newJsonArray.add(jsonArray.get(i).getAsString());
                }
            }
        }
        return newJsonArray;
    }

    /*
     * If the given String's length is greater than four, then the first two chars and last two
     * chars stay as is and rest of the characters are turned into the ANONYMIZE_CHAR char
     *
     * @param input, a string to anonymize
     * @param ANONYMIZE_CHAR, key char to anonymize the string with
     * @return String, a new string that is anonymized
     */
    private static String anonymizePlainString(String input, char ANONYMIZE_CHAR) {
        // Strings of four characters or fewer are returned unchanged.
        if (input != null && input.length() > 4) {
            char[] jsonArray = input.toCharArray();
            input.getChars(0, 2, jsonArray, jsonArray.length - 4);
            Arrays.fill(jsonArray, 2, jsonArray.length - 2, ANONYMIZE_CHAR);
            input = new String(jsonArray);
        }
        return input;
    }

    private static boolean isPrimitiveWrapper(Object o) {
        return (o == null || o instanceof String || o instanceof Integer || o instanceof Long || o instanceof Double);
    }

    /**
     * Whether the anonymize setting is enabled. Return false also when
     * the anonymize setting is set to AylaSystemSettings.Anonymize.NONE
     *
     * @return boolean, true if the setting is enabled, false otherwise
     */
    private static boolean isAnonymizeEnabled() {
        // Settings are only available after SDK initialization. Before that, nothing is masked.
        if (!MiteNia.sharedInstance().isSDKInitialized()) {
            return false;
        }

        switch (MiteNia.sharedInstance().getSystemSettings().anonymize) {
            case RELEASE:
            case DEBUG_AND_RELEASE:
                return true;
            default:
                return false;
        }
    }

    /**
     * This method is handling cases where we are log requests to plain url,
     * where logging the raw message does not conform a valid JSON format
     * Given a string, use the _anonymizeKeys, as the matching keys and replaces the proceeding value,
     * keep the first two and the last two chars and anonymize everything else
     *
     * @param plainString, it's a plain string such as a url request
     * @return anonymized version of the string
     */
    private static String analyzeAndAnonymizeString(String plainString) {
        if (TextUtils.isEmpty(plainString)) return plainString;

        try {
            boolean anonymizeDone = false;
            StringBuilder sb = new StringBuilder(plainString);

            for (String key : _anonymizeKeys) {
                // Check and replace url scheme
                if (key.equalsIgnoreCase("https") || key.equalsIgnoreCase("http")) {
                    // "https" is replaced before "http"; the other order would turn "https" into
                    // "h**ps". Both replacements keep the string length, and this block runs for
                    // both scheme keys. After the first run neither word remains, so the second
                    // run changes nothing and HashSet order does not matter.
                    if (sb.toString().contains("https") || sb.toString().contains("http")) {
                        String anonymizable = sb.toString();
                        anonymizable = anonymizable.replaceAll("https", "h***s");
                        anonymizable = anonymizable.replaceAll("http", "h**p");
                        sb = new StringBuilder(anonymizable);
                        anonymizeDone = true;
                    }
                    // Scheme keys are only renamed; the text after them is not treated as a value.
                    continue;
                }

                // The key is placed in the regex unescaped, so regex metacharacters in a key
                // change the pattern or throw.
                Pattern pattern = Pattern.compile(key + ANONYMIZE_REGEX, Pattern.CASE_INSENSITIVE);
                // Matching runs on the original string while edits go into sb. Every replacement
                // keeps the length, so offsets from plainString stay valid in sb.
                Matcher matcher = pattern.matcher(plainString);

                while (matcher.find()) {
                    String value = matcher.group(1);
                    sb.replace(matcher.start(1), matcher.end(1), anonymizePlainString(value, ANONYMIZE_CHAR));
                    anonymizeDone = true;
                }
            }

            // if we didn't do anything, check if the entire string is lone anonymize-able
            if (!anonymizeDone) {
                StringTokenizer strTok = new StringTokenizer(plainString);
                if (strTok.countTokens() == 1) {
                    return anonymizePlainString(plainString, ANONYMIZE_CHAR);
                }
            }

            return (anonymizeDone ? sb.toString() : plainString);

        } catch (IndexOutOfBoundsException | NullPointerException e) {
            AylaLog.e(LOG_TAG, "failed to anonymize plain string, " + e.getMessage());
        }
        return plainString;
    }
}
