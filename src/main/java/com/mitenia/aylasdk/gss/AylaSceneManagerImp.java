/*
 * Presents scene operations as a thin layer over an AylaCollectionManager, where a scene is a
 * collection whose type string is "SCENE". Each method forwards to a single manager call. Along
 * the way it adds that type string where the manager asks for one, passes null for any schedule,
 * template, timer argument or resource array the overload lacks, and reduces an AylaCollection
 * argument to its collectionUuid when the manager call is keyed by string. Network methods return
 * the manager's AylaAPIRequest and report results through the Volley Response.Listener and
 * ErrorListener they are given. Cached lookups, listener registration and lifecycle calls are also
 * passed straight to the shared manager.
 */
package com.mitenia.aylasdk.gss;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaEmailTemplate;
import com.mitenia.aylasdk.AylaRule;
import com.mitenia.aylasdk.AylaShare;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.gss.model.AylaCollection;
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice;
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule;
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * AylaSceneManagerImp
 *
 * Handles scenes
 *
 */
public class AylaSceneManagerImp implements AylaSceneManager {
    private HashMap<String, AylaCollection> scenes;
    /**
     * Every method in this class dereferences this reference, so passing a null manager to the
     * constructor only fails later, with a NullPointerException on the first call.
     */
    private final AylaCollectionManager collectionManager;

    /**
     * Designated constructor
     *
     * @param collectionManager The AylaCollectionManager instance to use for executing collection operations
     */
    public AylaSceneManagerImp(AylaCollectionManager collectionManager) {
        this.collectionManager = collectionManager;
        this.scenes = new HashMap<>();
    }

    /********************************** API CALLS ****************************************/

    public AylaAPIRequest createScene(String sceneName, AylaCollectionDevice[] devices,
                                      AylaCollection[] resourceCollections,
                                      Map<String, String> attributes,
                                      Response.Listener<AylaCollection> listener,
                                      ErrorListener errorListener) {
        // Forwards with a null schedule, cast to AylaCollectionSchedule so the call matches the
        // schedule-taking createCollection overload. It behaves like the schedule overload further
        // down when that one is given a null schedule.
        return collectionManager.createCollection(sceneName, "SCENE",
                devices, resourceCollections, attributes, (AylaCollectionSchedule)null,
                listener, errorListener);
    }

    /**
     * Creates a scene together with a property-based trigger described by rule, and can also set a
     * schedule. All arguments except the fixed "SCENE" type go to the manager unchanged, so an
     * empty array stays empty here.
     */
    public AylaAPIRequest createSceneWithPropertyBasedTrigger(String sceneName, AylaCollectionDevice[] devices,
                                                              AylaCollection[] collections,
                                                              Map<String, String> attributes,
                                                              AylaCollectionSchedule schedule,
                                                              AylaRule rule,
                                                              Response.Listener<AylaCollection> listener,
                                                              ErrorListener errorListener) {
        return collectionManager.createCollectionWithPropertyTrigger(sceneName,
                "SCENE", devices, collections, attributes, schedule,
                rule, listener, errorListener);
    }

    public AylaAPIRequest updateSceneWithPropertyBasedTrigger(AylaCollection collectionToUpdate,
                                                              AylaRule rule, Response.Listener<AylaCollection> listener,
                                                              ErrorListener errorListener) {
        // Passes the whole AylaCollection rather than its collectionUuid, so which fields of
        // collectionToUpdate matter is decided by the manager.
        return collectionManager.updateCollectionWithPropertyBasedTrigger(collectionToUpdate, rule, listener, errorListener);
    }

    public AylaAPIRequest removePropertyBasedTriggerForScene(AylaCollection sceneToUpdate,
                                                             Response.Listener<AylaCollection> listener,
                                                             ErrorListener errorListener) {
        // Takes the scene object itself rather than a key; no null check is made here before it is
        // handed over.
        return collectionManager.removePropertyBasedTriggerForCollection(sceneToUpdate, listener, errorListener);
    }

    public void exitPropertyTrigger() {
        // Has no listeners and returns nothing, so the caller gets no completion or error signal
        // from this call.
        collectionManager.exitPropertyTrigger();
    }

    public AylaAPIRequest triggerSceneWithCountdownTimer(String sceneKey, int delaySeconds, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        // String-key form of the countdown trigger. The third manager argument is always null from
        // this class; delaySeconds is forwarded with no range check, so zero or negative values
        // reach the manager unchanged.
        return collectionManager.triggerCollectionWithCountdownTimer(sceneKey, delaySeconds, null, listener, errorListener);
    }

    public AylaAPIRequest triggerSceneWithCountdownTimer(AylaCollection sceneKey, int delaySeconds, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        // Same as the string-key overload but hands over the AylaCollection object. The parameter
        // is named sceneKey even though it holds a full scene.
        return collectionManager.triggerCollectionWithCountdownTimer(sceneKey, delaySeconds, null, listener, errorListener);
    }

    public AylaAPIRequest removeCountdownTimerForScene(String sceneKey, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        // Removes a countdown timer by scene key; the only difference from the next overload is
        // whether a key or an object reaches the manager.
        return collectionManager.removeCountdownTimerForCollection(sceneKey, listener, errorListener);
    }

    public AylaAPIRequest removeCountdownTimerForScene(AylaCollection scene, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        // Object form of timer removal, passing the scene itself rather than extracting its
        // collectionUuid, unlike most object overloads in this class.
        return collectionManager.removeCountdownTimerForCollection(scene, listener, errorListener);
    }

    public AylaAPIRequest createScene(String sceneName, AylaCollectionDevice[] devices,
                                      AylaCollection[] collections,
                                      Map<String, String> attributes,
                                      AylaCollectionSchedule schedule,
                                      Response.Listener<AylaCollection> listener,
                                      ErrorListener errorListener) {
        // Full creation overload: every argument except the fixed "SCENE" type is forwarded
        // unchanged. A null schedule gives the same call the first createScene overload makes.
        return collectionManager.createCollection(sceneName, "SCENE",
                devices, collections, attributes, schedule, listener, errorListener);
    }

    public AylaAPIRequest createScene(AylaCollection scene, Response.Listener<AylaCollection> listener,
                                      ErrorListener errorListener) {
        // Copies fields out of an existing scene object. Empty arrays are turned into null, so a
        // scene with devices of length 0 and childCollections of length 0 sends null for both.
        // Custom attributes and schedule are forwarded as they are. A null scene throws
        // NullPointerException when scene.name is read.
        return collectionManager.createCollection(scene.name, "SCENE",
                scene.devices == null || scene.devices.length == 0 ? null : scene.devices,
                scene.childCollections == null || scene.childCollections.length == 0 ? null : scene.childCollections,
                scene.custom_attributes, scene.schedule, listener, errorListener);
    }

    public AylaAPIRequest createScene(String sceneName,
                                      Response.Listener<AylaCollection> listener,
                                      ErrorListener errorListener) {
        // Name-only creation uses a shorter createCollection overload that takes no devices, child
        // collections, attributes or schedule.
        return collectionManager.createCollection(sceneName, "SCENE",
                listener, errorListener);
    }

    public void fetchAllScenes() {
        // Builds a filter with only the collection type set. The no-argument fetch that follows
        // has no listener, so results and errors are not delivered to this method's caller.
        AylaCollectionFiltersBuilder filtersBuilder = new AylaCollectionFiltersBuilder();
        filtersBuilder.withCollectionType("SCENE");
        filtersBuilder.build();
        collectionManager.fetchCollections();
    }

    public AylaAPIRequest fetchAllScenes(Response.Listener<AylaCollection[]> listener,
                                                    ErrorListener errorListener) {
        // Restricts the fetch to collections of type "SCENE". The builder is created fresh on each
        // call, so filters never carry over between calls.
        AylaCollectionFiltersBuilder filtersBuilder = new AylaCollectionFiltersBuilder();
        filtersBuilder.withCollectionType("SCENE");
        Map<String, String> filters = filtersBuilder.build();
        // The built filter map goes to the manager, and the matching collections come back to
        // listener as an array.
        return collectionManager.fetchCollections(filters, listener, errorListener);
    }

    public AylaAPIRequest updateStatesOfSceneResources(String sceneUuid, AylaCollectionDevice[] devices,
                                                               AylaCollection[] resourceCollections,
                                                               Response.Listener<AylaCollection> listener,
                                                               ErrorListener errorListener) {
        // Updates resource states for a scene by its uuid string; devices and resourceCollections
        // are passed through without checking for null or empty.
        return collectionManager.updateStatesOfCollectionResources(sceneUuid, devices,
                resourceCollections, listener, errorListener);
    }

    public AylaAPIRequest updateStatesOfSceneResources(AylaCollection aylaScene, AylaCollectionDevice[] devices,
                                                               AylaCollection[] resourceCollections,
                                                               Response.Listener<AylaCollection> listener,
                                                               ErrorListener errorListener) {
        // Object overload: only aylaScene.collectionUuid is used, so other fields of the passed
        // scene, such as its current devices, have no effect on the request.
        return collectionManager.updateStatesOfCollectionResources(aylaScene.collectionUuid, devices,
                resourceCollections, listener, errorListener);
    }

    /**
     * returns a list of all the scenes
     * @param listener
     * @param errorListener
     */
    public AylaAPIRequest fetchScenes(Response.Listener<AylaCollection[]> listener,
                                                 ErrorListener errorListener) {
        // Calls the unfiltered fetchCollections, so this class adds no "SCENE" type filter here,
        // unlike fetchAllScenes with listeners.
        return collectionManager.fetchCollections(listener, errorListener);
    }

    /**
     * returns a list of scenes matching filters
     * @param filters
     * @param listener
     * @param errorListener
     */
    public AylaAPIRequest fetchScenes(Map<String, String> filters,
                                                 Response.Listener<AylaCollection[]> listener,
                                                 ErrorListener errorListener) {
        // Caller-supplied filters go through unchanged; no scene type entry is added, so it must
        // be in filters if the result should be limited to scenes.
        return collectionManager.fetchCollections(filters, listener, errorListener);
    }

    /**
     * returns a scene for the given key
     * @param sceneKey
     * @param listener
     * @param errorListener
     */
    public AylaAPIRequest fetchScene(String sceneKey, Response.Listener<AylaCollection> listener,
                                     ErrorListener errorListener) {
        // Looks up one scene by its key string; the single AylaCollection result arrives through
        // listener.
        return collectionManager.fetchCollection(sceneKey, listener, errorListener);
    }

    public AylaAPIRequest fetchScenesHavingDSN(String dsn, Response.Listener<AylaCollection[]> listener,
                                                          ErrorListener errorListener){
        // Fetches scenes that include the device with the given DSN, passing the fixed "SCENE"
        // type so the manager can narrow the search to scenes.
        return collectionManager.fetchCollectionsHavingDSN(dsn, "SCENE", listener, errorListener);
    }

    public AylaAPIRequest fetchScenesHavingDSN(Map<String, String> filters,
                                                        Response.Listener<AylaCollection[]> listener,
                                                        ErrorListener errorListener){
        // Despite the method name, this overload takes no DSN: it forwards filters to the general
        // fetchCollections, so both the DSN and the scene type must come from the caller's map.
        return collectionManager.fetchCollections(filters, listener, errorListener);
    }

    public AylaAPIRequest fetchAttributesForScene(String sceneKey, Response.Listener<Map<String, String>> listener,
                                                  ErrorListener errorListener) {
        // Fetches a scene's custom attributes by key; the result is a String-to-String map
        // delivered through listener.
        return collectionManager.fetchAttributesForCollection(sceneKey, listener, errorListener);
    }

    public AylaAPIRequest fetchAttributesForScene(AylaCollection aylaScene, Response.Listener<Map<String, String>> listener,
                                                  ErrorListener errorListener) {
        // Reads only aylaScene.collectionUuid and then makes the same request as the key overload.
        return collectionManager.fetchAttributesForCollection(aylaScene.collectionUuid,
                listener, errorListener);
    }

    public AylaAPIRequest updateAttributesForScene(AylaCollection sceneToUpdate,
                                                   Map<String, String> attributes,
                                                   Response.Listener<AylaCollection> listener,
                                                   ErrorListener errorListener) {
        // Attribute update by object passes the whole scene, while the string overload below
        // passes a key. The two reach different manager overloads.
        return collectionManager.updateAttributesForCollection(sceneToUpdate, attributes, listener, errorListener);
    }

    public AylaAPIRequest updateAttributesForScene(String collectionKey, Map<String, String> attributes,
                                                   Response.Listener<AylaCollection> listener,
                                                   ErrorListener errorListener){
        // Key-based attribute update; the attributes map is handed over as given.
        return collectionManager.updateAttributesForCollection(collectionKey, attributes, listener, errorListener);
    }

    public AylaAPIRequest updateSceneName(String collectionKey, String updatedSceneName,
                                                 Response.Listener<AylaCollection> listener,
                                                 ErrorListener errorListener) {
        // Renames a scene by key. The new name is forwarded without any empty or null check.
        return collectionManager.updateCollectionName(collectionKey, updatedSceneName, listener, errorListener);
    }

    public AylaAPIRequest updateSceneName(AylaCollection collectionToUpdate,
                                                 String newName,
                                                 Response.Listener<AylaCollection> listener,
                                                 ErrorListener errorListener) {
        // Object rename sends only collectionUuid plus the new name. The local object's name field
        // is not changed here, so it keeps the old name until the scene is fetched again.
        return collectionManager.updateCollectionName(collectionToUpdate.collectionUuid,
                newName, listener, errorListener);
    }

    public AylaAPIRequest deleteScene(String collectionKey, Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                      ErrorListener errorListener) {
        // Deletes one scene by key, and success is signalled through an EmptyResponse listener.
        return collectionManager.deleteCollection(collectionKey, listener, errorListener);
    }

    /**
     *
     * @param collectionKeys A list of collection keys
     * @param listener
     * @param errorListener
     */
    public AylaAPIRequest deleteScenes(List<String> collectionKeys,
                                                  Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                                  ErrorListener errorListener) {
        // Deletes several scenes in one manager call; how an empty or duplicate key list is
        // handled is left to the manager.
        return collectionManager.deleteCollections(collectionKeys, listener, errorListener);
    }

    public AylaAPIRequest deleteScene(AylaCollection sceneToDelete,
                                      Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                      ErrorListener errorListener) {
        // Object form of delete, reduced to collectionUuid; a null sceneToDelete throws
        // NullPointerException before any request is made.
        return collectionManager.deleteCollection(sceneToDelete.collectionUuid, listener, errorListener);
    }

    /**
     * deleteAllScenes
     *
     * Deletes all scenes
     *
     */
    public AylaAPIRequest deleteAllScenes(Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        // Restricts bulk deletion to the "SCENE" type string, so the manager is asked to remove
        // only collections of that type.
        return collectionManager.deleteAllCollections("SCENE", listener, errorListener);
    }

    public AylaAPIRequest deleteResourcesFromScene(String collectionKey,
                                                   AylaCollectionDevice[] devices,
                                                   AylaCollection[] collections,
                                                   Response.Listener<AylaCollection> listener,
                                                   ErrorListener errorListener) {
        // Removes the listed devices and child collections from the scene identified by
        // collectionKey.
        return collectionManager.deleteResourcesFromCollection(collectionKey, devices,
                collections, listener, errorListener);
    }

    public AylaAPIRequest deleteResourcesFromScene(AylaCollection sceneToUpdate,
                                                   AylaCollectionDevice[] devices,
                                                   AylaCollection[] collections,
                                                   Response.Listener<AylaCollection> listener,
                                                   ErrorListener errorListener) {
        // Object form of resource removal, keyed by sceneToUpdate.collectionUuid.
        return collectionManager.deleteResourcesFromCollection(sceneToUpdate.collectionUuid, devices,
                collections, listener, errorListener);
    }

    public AylaAPIRequest deleteAttributesFromScene(String collectionKey,
                                                    Map<String, String> attributes,
                                                    Response.Listener<AylaCollection> listener,
                                                    ErrorListener errorListener) {
        // Deletes attributes from a scene by key. The map type means each attribute is given as a
        // key-value pair, even though only removal is requested.
        return collectionManager.deleteAttributesFromCollection(collectionKey, attributes, listener, errorListener);
    }

    public AylaAPIRequest deleteAttributesFromScene(AylaCollection sceneToUpdate,
                                                    Map<String, String> attributes,
                                                    Response.Listener<AylaCollection> listener,
                                                    ErrorListener errorListener) {
        // Object form of attribute deletion, keyed by collectionUuid.
        return collectionManager.deleteAttributesFromCollection(sceneToUpdate.collectionUuid, attributes, listener, errorListener);
    }

    public AylaAPIRequest addDevicesToScene(String collectionKey,
                                            AylaCollectionDevice[] devices,
                                            Response.Listener<AylaCollection> listener,
                                            ErrorListener errorListener) {
        // The add-resource methods share one manager call. This one passes the devices and null
        // collections, with "SCENE" as the type of the target.
        return collectionManager.addResourcesToCollection(collectionKey, "SCENE",
                devices, null, listener, errorListener);
    }

    public AylaAPIRequest addDevicesToScene(AylaCollection collectionToUpdate, AylaCollectionDevice[] devices,
                                            Response.Listener<AylaCollection> listener,
                                            ErrorListener errorListener) {
        // Same as the key overload, keyed by collectionToUpdate.collectionUuid instead.
        return collectionManager.addResourcesToCollection(collectionToUpdate.collectionUuid,
                "SCENE", devices, null, listener, errorListener);
    }

    public AylaAPIRequest addChildCollectionsToScene(String collectionKey, AylaCollection[] collections,
                                                     Response.Listener<AylaCollection> listener,
                                                     ErrorListener errorListener) {
        // Adds only child collections: the devices argument is null and collections is forwarded.
        return collectionManager.addResourcesToCollection(collectionKey, "SCENE",
                null, collections, listener, errorListener);
    }

    public AylaAPIRequest addChildCollectionsToScene(AylaCollection collectionToUpdate,
                                                     AylaCollection[] collections,
                                                     Response.Listener<AylaCollection> listener,
                                                     ErrorListener errorListener) {
        // Object form, with null devices and the given collections, keyed by collectionUuid.
        return collectionManager.addResourcesToCollection(collectionToUpdate.collectionUuid,
                "SCENE", null, collections, listener, errorListener);
    }

    public AylaAPIRequest addResourcesToScene(AylaCollection sceneToUpdate, AylaCollectionDevice[] devices,
                                                     AylaCollection[] collections,
                                                     Response.Listener<AylaCollection> listener,
                                                     ErrorListener errorListener) {
        // Adds devices and child collections in one request, keyed by the scene's collectionUuid.
        return collectionManager.addResourcesToCollection(sceneToUpdate.collectionUuid,
                "SCENE", devices, collections, listener, errorListener);
    }

    public AylaAPIRequest addResourcesToScene(String dscKey, AylaCollectionDevice[] devices,
                                              AylaCollection[] collections,
                                              Response.Listener<AylaCollection> listener,
                                              ErrorListener errorListener) {
        // Key form of the combined add; the dscKey string is used directly as the collection key.
        return collectionManager.addResourcesToCollection(dscKey, "SCENE",
                devices, collections, listener, errorListener);
    }

    public AylaAPIRequest addAttributesToScene(AylaCollection aylaScene, Map<String, String> attributes,
                                              Response.Listener<AylaCollection> listener,
                                              ErrorListener errorListener) {
        // Passes the whole scene object to the manager's attribute-add overload, not just its
        // uuid.
        return collectionManager.addAttributesToCollection(aylaScene, attributes,
                listener, errorListener);
    }

    public AylaAPIRequest addAttributesToScene(String collectionKey, Map<String, String> attributes,
                                              Response.Listener<AylaCollection> listener,
                                              ErrorListener errorListener) {
        // Key form of attribute addition; attributes are forwarded unchanged.
        return collectionManager.addAttributesToCollection(collectionKey, attributes,
                listener, errorListener);
    }

    public AylaAPIRequest triggerScene(String sceneKey, Response.Listener<AylaCollectionTriggerResponse[]> listener,
                                                  ErrorListener errorListener) {
        // Runs a scene immediately by key; the listener receives one AylaCollectionTriggerResponse
        // entry per item the manager reports.
        return collectionManager.triggerCollection(sceneKey, listener, errorListener);
    }

    public AylaAPIRequest triggerScene(AylaCollection aylaScene,
                                                  Response.Listener<AylaCollectionTriggerResponse[]> listener,
                                                  ErrorListener errorListener) {
        // Object form of the immediate trigger, using collectionUuid as the key.
        return collectionManager.triggerCollection(aylaScene.collectionUuid, listener, errorListener);
    }

    public AylaAPIRequest enableTriggerScene(String collectionKey, boolean enabled,
                              Response.Listener<AylaCollection> listener,
                              ErrorListener errorListener) {
        // Sets whether the scene's trigger is enabled; the boolean is forwarded as given, so false
        // turns it off.
        return collectionManager.enableTriggerCollection(collectionKey, enabled, listener, errorListener);
    }

    public AylaAPIRequest enableTriggerScene(AylaCollection aylaCollection,
                              boolean enabled,
                              Response.Listener<AylaCollection> listener,
                              ErrorListener errorListener) {
        // Object form of enable/disable, keyed by aylaCollection.collectionUuid.
        return collectionManager.enableTriggerCollection(aylaCollection.collectionUuid, enabled, listener, errorListener);
    }

    public AylaAPIRequest addScheduleToScene(String sceneKey, AylaCollectionSchedule schedule,
                                 Response.Listener<AylaCollection> listener,
                                 ErrorListener errorListener) {
        // Attaches a schedule to a scene that has none. Changing an existing one goes through
        // updateScheduleForScene instead.
        return collectionManager.addScheduleToCollection(sceneKey, schedule, listener, errorListener);
    }

    public AylaAPIRequest addScheduleToScene(AylaCollection aylaScene,
                                                 AylaCollectionSchedule schedule,
                                                 Response.Listener<AylaCollection> listener,
                                                 ErrorListener errorListener) {
        // Object form of schedule add, keyed by collectionUuid.
        return collectionManager.addScheduleToCollection(aylaScene.collectionUuid, schedule, listener, errorListener);
    }

    public AylaAPIRequest updateScheduleForScene(AylaCollection aylaScene,
                                                       AylaCollectionSchedule schedule,
                                                       Response.Listener<AylaCollection> listener,
                                                       ErrorListener errorListener) {
        // Replaces the scene's schedule with the one given, keyed by the scene's collectionUuid.
        return collectionManager.updateScheduleForCollection(aylaScene.collectionUuid, schedule, listener, errorListener);
    }

    public AylaAPIRequest updateScheduleForScene(String sceneKey, AylaCollectionSchedule schedule,
                                                       Response.Listener<AylaCollection> listener,
                                                       ErrorListener errorListener) {
        // Key form of schedule update; the schedule object is forwarded unchanged.
        return collectionManager.updateScheduleForCollection(sceneKey, schedule, listener, errorListener);
    }

    public AylaAPIRequest deleteScheduleFromScene(AylaCollection aylaScene,
                                                        Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                                        ErrorListener errorListener){
        // Removes the schedule by collectionUuid; success arrives as an EmptyResponse.
        return collectionManager.deleteScheduleFromCollection(aylaScene.collectionUuid,
                listener, errorListener);
    }

    public AylaAPIRequest deleteScheduleFromScene(String sceneKey,
                                                            Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                                            ErrorListener errorListener){
        // Key form of schedule removal.
        return collectionManager.deleteScheduleFromCollection(sceneKey, listener, errorListener);
    }

    public AylaAPIRequest shareScene(AylaShare share,
                                     Response.Listener<AylaShare> listener,
                                     ErrorListener errorListener) {
        // Shares without an email template, passing null so that shareCollection is called the
        // same way as in the template overload.
        return collectionManager.shareCollection(share, null, listener, errorListener);
    }

    public AylaAPIRequest shareScene(AylaShare share, AylaEmailTemplate template,
                                     Response.Listener<AylaShare> listener,
                                     ErrorListener errorListener) {
        // Shares with a caller-supplied email template; the template may itself be null, which
        // makes this the same as the overload above.
        return collectionManager.shareCollection(share, template, listener, errorListener);
    }

    public AylaAPIRequest fetchOwnedShares(Response.Listener<AylaShare[]> listener,
                                           ErrorListener errorListener){
        // Fetches the shares the current account has created; scene type is not applied here.
        return collectionManager.fetchOwnedShares(listener, errorListener);
    }

    public AylaAPIRequest fetchReceivedShares(Response.Listener<AylaShare[]> listener,
                                              ErrorListener errorListener){
        // Fetches shares the current account has received, again with no scene filtering in this
        // class.
        return collectionManager.fetchReceivedShares(listener, errorListener);
    }

    public AylaAPIRequest updateSceneShare(AylaShare share, Response.Listener<AylaShare> listener,
                                  ErrorListener errorListener) {
        // Updates a share with a null template, mirroring shareScene without a template.
        return collectionManager.updateCollectionShare(share, null, listener, errorListener);
    }

    public AylaAPIRequest updateSceneShare(AylaShare updatedShare, AylaEmailTemplate template,
                                              Response.Listener<AylaShare> listener,
                                              ErrorListener errorListener) {
        // Template form of the share update.
        return collectionManager.updateCollectionShare(updatedShare, template, listener, errorListener);
    }

    public AylaAPIRequest deleteSceneShare(AylaShare share,
                                           Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                           ErrorListener errorListener) {
        // Deletes a share by passing the AylaShare object to the manager.
        return collectionManager.deleteCollectionShare(share, listener, errorListener);
    }

    @Deprecated
    public AylaAPIRequest deleteSceneShare(String sceneShareKey,
                                                  Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                                  ErrorListener errorListener){
        // Marked deprecated; it deletes by share key string instead of the AylaShare object used
        // by the overload above.
        return collectionManager.deleteCollectionShare(sceneShareKey, listener, errorListener);
    }

    public AylaAPIRequest removeDevicesFromScene(String sceneKey,
                                                             AylaCollectionDevice[] devices,
                                                             boolean removeEndpoints,
                                                             Response.Listener<AylaCollection> listener,
                                                             ErrorListener errorListener) {
        // removeEndpoints is forwarded as given. No object overload exists for this operation, so
        // callers holding a scene pass its collectionUuid themselves.
        return collectionManager.removeDevicesFromCollection(sceneKey, devices, removeEndpoints,
                listener, errorListener);
    }

    public List<AylaCollection> getScenes() {
        // Returns the manager's cached collections synchronously with no network call. No type
        // filter is applied here, so the list is whatever the manager holds.
        return collectionManager.getCollections();
    }

    /**
     * returns a scene with uuid
     * @param sceneUuid
     */
    public AylaCollection getSceneWithUUID(String sceneUuid) {
        // Synchronous lookup in the manager's cache by uuid; no request is made from here.
        return collectionManager.getCollectionWithUUID(sceneUuid);
    }

    public void addListener(AylaCollectionManager.CollectionManagerListeners listener) {
        // Registers the listener on the shared manager, so it hears collection events from any
        // user of that manager, not only scene calls.
        collectionManager.addListener(listener);
    }

    public void removeListener(AylaCollectionManager.CollectionManagerListeners listener) {
        // Unregisters from the shared manager; pair each addListener with this call.
        collectionManager.removeListener(listener);
    }

    public void onResume() {
        // Forwarded lifecycle hook; call it in order with onPause so the manager sees the same
        // resume/pause sequence as the app.
        collectionManager.onResume();
    }

    public void onPause() {
        collectionManager.onPause();
    }

    public void shutDown() {
        // Shuts down the shared manager itself, which affects every other user of that manager
        // instance.
        collectionManager.shutDown();
    }
}
