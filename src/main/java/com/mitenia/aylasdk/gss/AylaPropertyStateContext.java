/*
 * Holds the inputs and progress of a collection-and-rule operation as one shared context object.
 * Callers get it through one of two getInstance overloads: one seeds it with the fields for a new
 * collection, the other with an existing collection. Whichever overload runs first fixes the rule,
 * listeners and inputs. Later calls return that same object and ignore their arguments until
 * resetAylaPropertyInstance clears it. Callers advance the current AylaPropertyState through
 * setCurrentState, and can replace the collection and the stored request as they go.
 */
package com.mitenia.aylasdk.gss;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaAction;
import com.mitenia.aylasdk.AylaRule;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.gss.model.AylaCollection;
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice;
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule;
import com.mitenia.aylasdk.gss.model.AylaPropertyState;

import java.util.Map;

public class AylaPropertyStateContext {

    /**
     * The single shared context. It is null until the first getInstance call and again after a
     * reset.
     */
    private static AylaPropertyStateContext instance;
    private String name = null;
    private String type = null;
    private AylaCollectionDevice[] devices = null;
    private AylaCollection[] childCollections = null;
    private Map<String, String> customAttributes = null;
    private AylaCollectionSchedule schedule = null;
    private final Response.Listener<AylaCollection> successListener;
    private final ErrorListener errorListener;
    private AylaCollection collection;
    private AylaRule rule;
    private AylaAPIRequest propertyTriggeRequest;
    /**
     * Every new context starts at CREATE_SCENE, whichever constructor built it.
     */
    private AylaPropertyState currentAylaPropertyState = AylaPropertyState.CREATE_SCENE;
    private AylaAction action;

    /**
     * Being public, this constructor can also build a context outside the singleton, and
     * getInstance never returns such an object.
     */
    public AylaPropertyStateContext(AylaCollection collection, AylaRule rule, Response.Listener<AylaCollection> successListener, ErrorListener errorListener) {
        this.collection = collection;
        this.rule = rule;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    /**
     * Reached only through getInstance. Here the collection stays null until setCollection stores
     * one.
     */
    private AylaPropertyStateContext(String name, String type, AylaCollectionDevice[] devices, AylaCollection[] childCollections, Map<String, String> customAttributes, AylaCollectionSchedule schedule, AylaRule rule, Response.Listener<AylaCollection> successListener, ErrorListener errorListener) {
        this.name = name;
        this.type = type;
        this.devices = devices;
        this.childCollections = childCollections;
        this.customAttributes = customAttributes;
        this.schedule = schedule;
        this.rule = rule;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    /**
     * Synchronized on the class, so two callers of this overload cannot both see null and build
     * two contexts. Once a context exists, every argument is dropped: a second call with a
     * different name still returns the context holding the first name.
     */
    public static synchronized AylaPropertyStateContext getInstance(String name, String type, AylaCollectionDevice[] devices, AylaCollection[] childCollections, Map<String, String> customAttributes, AylaCollectionSchedule schedule, AylaRule rule, Response.Listener<AylaCollection> successListener, ErrorListener errorListener) {
        if (instance == null) {
            instance = new AylaPropertyStateContext(name, type, devices, childCollections, customAttributes, schedule, rule, successListener, errorListener);
        }
        return instance;
    }

    /**
     * Returns any existing context, even one built by the other overload. The collection passed
     * here is therefore used only when no context exists yet.
     */
    public static AylaPropertyStateContext getInstance(AylaCollection collection, AylaRule rule, Response.Listener<AylaCollection> successListener, ErrorListener errorListener) {
        if (instance == null) {
            instance = new AylaPropertyStateContext(collection, rule, successListener, errorListener);
        }
        return instance;
    }

    // Current state getters and setters
    public AylaPropertyState getCurrentState() {
        return currentAylaPropertyState;
    }

    public void setCurrentState(AylaPropertyState currentAylaPropertyState) {
        this.currentAylaPropertyState = currentAylaPropertyState;
    }

    /**
     * Returns null until setPropertyTriggeRequest stores a request.
     */
    public AylaAPIRequest getPropertyTriggerRequest() { return propertyTriggeRequest; }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public AylaCollectionDevice[] getDevices() {
        return devices;
    }

    public AylaCollection[] getChildCollections() {
        return childCollections;
    }

    public Map<String, String> getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(Map<String, String> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public AylaCollectionSchedule getSchedule() {
        return schedule;
    }

    public Response.Listener<AylaCollection> getSuccessListener() {
        return successListener;
    }

    public ErrorListener getErrorListener() {
        return errorListener;
    }

    public AylaCollection getCollection() {
        return collection;
    }

    public void setCollection(AylaCollection collection) {
        this.collection = collection;
    }

    public AylaRule getRule() {
        return rule;
    }

    public void setPropertyTriggeRequest(AylaAPIRequest propertyTriggeRequest) {
        this.propertyTriggeRequest = propertyTriggeRequest;
    }

    /**
     * Clears only the shared reference. A caller still holding the old context keeps its fields,
     * and the next getInstance call builds a fresh one.
     */
    private static synchronized void resetInstance() {
        instance = null;
    }

    /**
     * An instance method that clears the static singleton. It resets the shared context even when
     * called on an object built through the public constructor.
     */
    public void resetAylaPropertyInstance() {
        resetInstance();
    }
}
