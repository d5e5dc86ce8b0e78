package com.mitenia.aylasdk.gss;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaEmailTemplate;
import com.mitenia.aylasdk.AylaRule;
import com.mitenia.aylasdk.AylaShare;
import com.mitenia.aylasdk.change.ListChange;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.gss.model.AylaCollection;
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice;
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty;
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule;
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse;

import java.util.List;
import java.util.Map;

/**
 * Contract for creating, reading, changing, triggering, scheduling and sharing collections in
 * gateway services. Every method is abstract, so adding a method here breaks every class that
 * implements this interface until it supplies that method too.
 */
public interface AylaCollectionManager {

    /**
     * Callback interface for manager-wide events, as opposed to the per-request listeners passed
     * to individual calls. All five methods are abstract with no default bodies. A listener that
     * cares about only one event must still implement all five, and adding a method here breaks
     * every registered listener class.
     */
    interface CollectionManagerListeners {

        /**
         * Notify when the state of the collection manager changes.
         */
        void collectionManagerStateChanged(AylaCollectionManagerImp.CollectionManagerState oldState,
                                           AylaCollectionManagerImp.CollectionManagerState newState);

        /**
         * inits is completed with partial success. The inits of one or more services had failure. Details about initialization
         * failure for individual services can be obtained from the list of AylaError objects representing individual service.
         *
         * @param aylaErrors a list of {@link com.mitenia.aylasdk.error.AylaError} objects which will contain each
         *                   of the individual error.
         */
        void collectionManagerInitComplete(Map<String, AylaError> aylaErrors);

        /**
         * Initialization failure is the complete failure of collection manager Init.
         * Details regarding list of services initialization that had failed can be obtained from AylaError.
         *
         * @param aylaError     the {@link AylaError} object which will help us figure out the error details; can be null when no error details are available.
         * @param managerState  the last {@link AylaCollectionManagerImp.CollectionManagerState} of the Collection Manager.
         */
        void collectionManagerInitFailure(AylaError aylaError, AylaCollectionManagerImp.CollectionManagerState managerState);

        /**
         * Notify when error occurs
         *
         * @param aylaError the error that occurred.
         */
        void collectionManagerError(AylaError aylaError);

        /**
         * When collection is added, removed or modified refresh the list
         * @param listChange the change made to the collection list.
         */
        void collectionListChanged(ListChange listChange);
    }


    /**
     * Add listeners to the collection manager listener for notification of events
     * <p>Classes who add listener must implement {@link AylaCollectionManager.CollectionManagerListeners}
     * interface methods for getting event callbacks.</p>
     *
     * @param listener class implementing the {@link AylaCollectionManager.CollectionManagerListeners}
     *                 interface and its methods
     */
    void addListener(CollectionManagerListeners listener);

    /**
     * Remove listeners from the collection manager
     * <p>Initially added listener set through {@link #addListener(AylaCollectionManager.CollectionManagerListeners)}
     * can be removed using remove api.</p>
     *
     * @param listener class implementing the {@link AylaCollectionManager.CollectionManagerListeners} interface and its methods.
     */
    void removeListener(CollectionManagerListeners listener);

    /**
     * Shuts down the collection manager.
     */
    void shutDown();

    /**
     * Pauses any ongoing operations of the collection manager. Use this method when application is working in background
     */
    void onPause();

    /**
     * This will resume operations if paused by {@link #onPause()} method.
     */
    void onResume();

    /**
     * Fetch a list of collections with specified filters from server
     *
     * @param queryParams           are the filters that needs to be applied while fetching collections.
     * @param listener              for success callback.
     * @param errorListener         for error callback.
     */
    AylaAPIRequest fetchCollections(String queryParams, Response.Listener<AylaCollection[]> listener, ErrorListener errorListener);

    /**
     * Fetch a list of collections from server
     *
     * @param listener              for success callback.
     * @param errorListener         for error callback.
     */
    AylaAPIRequest fetchCollections(Response.Listener<AylaCollection[]> listener, ErrorListener errorListener);

    /**
     * Fetch the list of collections from server.
     */
    void fetchCollections();

    /**
     * Fetch a list of collections with specified filters from server
     *
     * @param filters               are the filters that needs to be applied while fetching collections.
     * @param listener              for success callback.
     * @param errorListener         for error callback.
     */
    AylaAPIRequest fetchCollections(Map<String, String> filters, Response.Listener<AylaCollection[]> listener, ErrorListener errorListener);

    /**
     * Fetch a list of collections with specified filters from server
     *
     * @param filtersBuilder        are the filters that needs to be applied while fetching collections. see {@link AylaCollectionFiltersBuilder}.
     * @param listener              for success callback.
     * @param errorListener         for error callback.
     */
    AylaAPIRequest fetchCollections(AylaCollectionFiltersBuilder filtersBuilder,
                                    Response.Listener<AylaCollection[]> listener,
                                    ErrorListener errorListener);

    /**
     * Method to fetch collections that has specified DSN as one of its resources.
     *
     * @param propertyName  is the name of the property that you are searching for within the collections attributes.
     * @param dsn           Specific device you are searching for.
     * @param listener      for success callback.
     * @param errorListener for error callback.
     *
     */
    AylaAPIRequest fetchCollectionsHavingDSN(String propertyName, String dsn, Response.Listener<AylaCollection[]> listener, ErrorListener errorListener);

    /**
     * Method to fetch collections that has specified DSN as one of its resources.
     *
     * @param propertyName  is the name of the property that you are searching for within the collections attributes.
     * @param dsn           Specific device you are searching for.
     * @param filters       are the filters that needs to be applied while fetching collections.
     * @param listener      for success callback.
     * @param errorListener for error callback.
     */
    AylaAPIRequest fetchCollectionsHavingDSN(String propertyName, String dsn, Map<String, String> filters, Response.Listener<AylaCollection[]> listener, ErrorListener errorListener);

    /**
     * Method will return an AylaCollection based on the Unique Identifier.
     *
     * @param collectionKey serves as the Unique Identifier for a collection.
     */
    AylaCollection getCollectionWithUUID(String collectionKey);

    /**
     * Returns the list of collections created in gateway services.
     *
     * @return returns the List of type {@link AylaCollection}.
     */
    List<AylaCollection> getCollections();

    /**
     * Method to create a new collection.
     *
     * @param name        Desired name of the collection.
     * @param description Description of the collection.
     * @param listener  for success callback.
     * @param errorListener for error callback.
     *
     */
    AylaAPIRequest createCollection(String name, String description, Response.Listener<AylaCollection> listener, ErrorListener errorListener);

    /**
     * Method to create a new collection with a device, collection type and attributes.
     *
     * NOTE: Both the devices and collections can either be null but cannot be passed empty.
     *
     * @param name        Desired name of the collection.
     * @param description Description of the collection.
     * @param devices     Device(s) to add to the collection.
     * @param collections Collection(s) (Room, Super tag, Zone) to add to the collection.
     * @param attributes  Attribute(s) that are to be added to the created collection.
     * @param schedule    Schedule object required to create the schedule.
     * @param listener  for success callback.
     * @param errorListener for error callback.
     *
     */
    AylaAPIRequest createCollection(String name, String description, AylaCollectionDevice[] devices, AylaCollection[] collections,
                                    Map<String, String> attributes, AylaCollectionSchedule schedule,
                                    Response.Listener<AylaCollection> listener, ErrorListener errorListener);

    /**
     * Method to create a new collection with a device, collection type and attributes.
     *
     * NOTE: Both the devices and collections can either be null but cannot be passed empty.
     *
     * @param name        Desired name of the collection.
     * @param description Description of the collection.
     * @param devices     Device(s) to add to the collection. Null parameter is accepted and will be ignored.
     * @param collections Collection(s) (Room, Super tag, Zone) to add to the collection. Null parameter is accepted and will be ignored.
     * @param attributes  Attribute(s) that are to be added to the created collection.
     * @param schedules    Array of Schedule objects required to create the schedule.
     * @param listener    it is final callback upon success of request.
     * @param errorListener upon failure of response this callback will be triggered.
     *
     */
    AylaAPIRequest createCollection(String name, String description,
                                    AylaCollectionDevice[] devices, AylaCollection[] collections,
                                    Map<String, String> attributes, AylaCollectionSchedule[] schedules,
                                    Response.Listener<AylaCollection> listener, ErrorListener errorListener);

    /**
     * Method to create a new collection with property-based trigger.
     *
     * NOTE: Both the devices and collections can either be null but cannot be passed empty.
     *
     * @param name        Desired name of the collection.
     * @param description Description of the collection.
     * @param devices     Device(s) to add to the collection.
     * @param collections Collection(s) (Room, Super tag, ) to add to the collection.
     * @param attributes  Attribute(s) that are to be added to the created collection.
     * @param schedule    Schedule object required to create the schedule.
     * @param rule        Trigger object required to create the trigger.
     * @param listener  it is final callback upon success of request.
     * @param errorListener upon failure of response this callback will be triggered.
     *
     */
    AylaAPIRequest createCollectionWithPropertyTrigger(String name, String description,
                                                       AylaCollectionDevice[] devices, AylaCollection[] collections,
                                                       Map<String, String> attributes, AylaCollectionSchedule schedule,
                                                       AylaRule rule,
                                                       Response.Listener<AylaCollection> listener,
                                                       ErrorListener errorListener);

    /**
     * Method to fetch a collection from gateway services.
     *
     * @param collectionUUID Unique Identifier to a particular collection.
     * @param listener  for success callback.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest fetchCollection(String collectionUUID, Response.Listener<AylaCollection> listener,
                                   ErrorListener errorListener);

    /**
     * Method to delete a collection(s).
     *
     * @param name Unique Identifier to a particular collection.
     * @param listener    it is final callback upon success of request.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest deleteCollection(String name, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener);

    /**
     * Method to delete all collections.
     *
     * @param deviceDsn Device Serial Number whose associated collections is of concern.
     * @param listener    it is final callback upon success of request.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest deleteAllCollections(String deviceDsn,
                                        Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                        ErrorListener errorListener);

    /**
     * Method to delete multiple collections.
     *
     * @param collectionUUIDs Array list of Collections to be deleted.
     * @param listener    it is final callback upon success of request.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest deleteCollections(List<String> collectionUUIDs,
                                     Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                     ErrorListener errorListener);

    /**
     * Method to update the name of a collection.
     *
     * @param name Current name of the collection we are making requests to be handled upon.
     * @param newName The new name we are looking to set.
     * @param listener  for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest updateCollectionName(String name, String newName, Response.Listener<AylaCollection> listener,
                                        ErrorListener errorListener);

    /**
     * Method to enable the trigger of the collection.
     *
     * @param name Current name of the collection we are making requests to be handled upon.
     * @param enable Boolean parameter to determine if we are enabling or disabling the trigger.
     * @param listener  for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest enableTriggerCollection(String name, boolean enable, Response.Listener<AylaCollection> listener,
                                           ErrorListener errorListener);

    /**
     * Method to disable trigger of the collection
     *
     */
    void exitPropertyTrigger();

    /**
     * Method to trigger the collection without any parameters or applying any time delay.
     *
     * @param name          Collection that we are attempting to trigger.
     * @param listener    it is final callback upon success of request.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest triggerCollection(String name, Response.Listener<AylaCollectionTriggerResponse[]> listener,
                                     ErrorListener errorListener);

    /**
     * Method to trigger the collection with time delay.
     *
     * NOTE: If no property parameters are used the property name and value that are sent to the collection
     * are the one's from the last time we updated the collection properties.
     *
     * @param name          Collection that we are attempting to trigger.
     * @param countdownTime Countdown time in seconds to be set to trigger the collection.
     * @param properties    Property parameters for the trigger.
     * @param listener  for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest triggerCollectionWithCountdownTimer(String name, int countdownTime, AylaCollectionProperty[] properties,
                                                       Response.Listener<AylaCollection> listener,
                                                       ErrorListener errorListener);

    /**
     * Method to trigger the collection with time delay.
     *
     * NOTE: If no property parameters are used the property name and value that are sent to the collection
     * are the one's from the last time we updated the collection properties.
     *
     * @param collection    Collection that we are attempting to trigger.
     * @param countdownTime Countdown time in seconds to be set to trigger the collection.
     * @param properties    Property parameters for the trigger.
     * @param listener  for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest triggerCollectionWithCountdownTimer(AylaCollection collection, int countdownTime, AylaCollectionProperty[] properties,
                                                       Response.Listener<AylaCollection> listener,
                                                       ErrorListener errorListener);


    /**
     * Method to Remove countDown timer from collection.
     *
     * @param name          Collection that we need to remove timer.
     * @param listener  for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest removeCountdownTimerForCollection(String name, Response.Listener<AylaCollection> listener,
                                                     ErrorListener errorListener);

    /**
     * Method to Remove countDown timer from collection.
     *
     * @param collection    Collection that we need to remove timer.
     * @param listener  for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest removeCountdownTimerForCollection(AylaCollection collection,
                                                     Response.Listener<AylaCollection> listener, ErrorListener errorListener);

    /**
     * Method to deleted schedule from collection.
     *
     * @param collectionUUID Collection that we need to delete schedule.
     * @param listener it is final callback upon success of request.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest deleteScheduleFromCollection(String collectionUUID,
                                                Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                                ErrorListener errorListener);

    /**
     * Method to delete all schedules from collection.
     *
     * @param collectionUUID Collection from which we are attempting to remove all schedules.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     */
    AylaAPIRequest deleteAllSchedulesFromCollection(String collectionUUID,
                                                    Response.Listener<AylaCollection> listener, ErrorListener errorListener);

    /**
     * Method to delete all schedules from a group.
     *
     * @param collection     Group from which we are attempting to remove all schedules.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     */
    AylaAPIRequest deleteAllSchedulesFromGroup(AylaCollection collection,
                                               Response.Listener<AylaCollection> listener, ErrorListener errorListener);

    /**
     * Method to delete schedule from collection.
     *
     * @param collectionUUID Collection for which we are making requests to be handled upon
     *                       to delete schedule.
     * @param schedule       The schedule that needs to be deleted from the collection.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest deleteScheduleFromCollection(String collectionUUID, AylaCollectionSchedule schedule,
                                                Response.Listener<AylaCollection> listener,
                                                ErrorListener errorListener);

    /**
     * Method to delete schedule from collection using schedule UUID.
     *
     * @param collectionUUID Collection for which we are making requests to be handled upon
     *                       to delete schedule.
     * @param scheduleUUID   The UUID of the schedule that you want to delete.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest deleteScheduleFromCollection(String collectionUUID, String scheduleUUID,
                                                Response.Listener<AylaCollection> listener, ErrorListener errorListener);

    /**
     * Method removeDevicesFromCollection Updates the list of devices associated to collection.
     * It will delete all existing resources from the collection if removeAll is set to true.
     *
     * @param collectionUUID Current name of the collection we are making requests to be handled upon.
     * @param devices        is the associated device or list of devices that are to be set to the collection.
     * @param removeAll      Parameter to determine if the collection should delete all previous resources or not.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest removeDevicesFromCollection(String collectionUUID, AylaCollectionDevice[] devices, boolean removeAll,
                                               Response.Listener<AylaCollection> listener,
                                               ErrorListener errorListener);

    /**
     * Method deleteResourcesFromCollection Updates the list of devices and collections associated to collection.
     *
     * @param collectionUUID Current name of the collection we are making requests to be handled upon.
     * @param devices        is the associated device or list of devices that are to be set to the collection. Null parameter is accepted and will be ignored.
     * @param collections        is the associated collection type or list of collection types (Room, Super tag) that are to be set to the collection. Null parameter is accepted and will be ignored.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest deleteResourcesFromCollection(String collectionUUID,
                                                 AylaCollectionDevice[] devices, AylaCollection[] collections,
                                                 Response.Listener<AylaCollection> listener,
                                                 ErrorListener errorListener);

    /**
     * Method addResourcesToCollection will add collections to an already created collection.
     *
     * @param collectionUUID  Current name of the collection we are making requests to be handled upon.
     * @param collectionTypes is the collection type or list of collection types (Room, Super tag) that are to be set to the collection.
     * @param devices         is the associated device or list of devices that are to be set to the collection. Null parameter is accepted and will be ignored.
     * @param aylaCollections is the collection or list of collections that are to be set to the collection. Null parameter is accepted and will be ignored.
     * @param listener        for success call back.
     * @param errorListener   for error callback.
     *
     */
    AylaAPIRequest addResourcesToCollection(String collectionUUID,
                                            String collectionTypes, AylaCollectionDevice[] devices, AylaCollection[] aylaCollections,
                                            Response.Listener<AylaCollection> listener, ErrorListener errorListener);

    /**
     * Method to add new schedule to collection
     *
     * @param collectionUUID Current name of the collection we are making requests to be handled upon.
     * @param schedule       that needs to be added.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest addScheduleToCollection(String collectionUUID, AylaCollectionSchedule schedule,
                                           Response.Listener<AylaCollection> listener, ErrorListener errorListener);

    /**
     * this method updates the Collection with provided schedules single or multiple schedules are supported in provided array
     *
     * @param collectionUUID Current name of the collection we are making requests to be handled upon.
     * @param schedules      an array of {@link AylaCollectionSchedule} objects
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest updateCollectionWithSchedule(String collectionUUID, AylaCollectionSchedule[] schedules,
                                                Response.Listener<AylaCollection> listener,
                                                ErrorListener errorListener);

    /**
     * Method to update the values of the properties in the collection.
     *
     * @param name          Current name of the collection we are making requests to be handled upon.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest updateStatesOfCollectionResources(String name, AylaCollectionDevice[] devices,
                                                     AylaCollection[] aylaCollections, Response.Listener<AylaCollection> listener,
                                                     ErrorListener errorListener);

    /**
     * Method to update the values of the properties in the collection.
     *
     * @param collection    Collection we are making requests to be handled upon.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest updateStatesOfCollectionResources(AylaCollection collection, AylaCollectionDevice[] devices,
                                                     AylaCollection[] aylaCollections, Response.Listener<AylaCollection> listener,
                                                     ErrorListener errorListener);

    /**
     * Method to change the value of the properties without modifying their property names.
     *
     * NOTE: If using this method instead of the regular trigger with parameter, there will be
     * no count down time and the trigger will get immediately triggered after being updated.
     *
     * @param name          Current name of the collection we are making requests to be handled upon.
     * @param properties    Trigger parameters we will be using to update.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest updateValueForCollectionProperties(String name, AylaCollectionProperty[] properties,
                                                      Response.Listener<AylaCollectionTriggerResponse[]> listener, ErrorListener errorListener);

    /**
     * Method to update the trigger on the collection.
     *
     * @param collection    Collection we are making requests to be handled upon.
     * @param rule          Trigger to be set on the collection.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest updateCollectionWithPropertyBasedTrigger(AylaCollection collection, AylaRule rule,
                                                            Response.Listener<AylaCollection> listener, ErrorListener errorListener);

    /**
     * Method to delete the trigger on the collection.
     *
     * @param collection    Collection we are making requests to be handled upon.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest removePropertyBasedTriggerForCollection(AylaCollection collection,
                                                           Response.Listener<AylaCollection> listener,
                                                           ErrorListener errorListener);

    /**
     * Method to fetch the attributes that have been added into the collection.
     *
     * @param attribute     Key of the attribute that we wish to fetch.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest fetchAttributesForCollection(String attribute, Response.Listener<Map<String, String>> listener, ErrorListener errorListener);

    /**
     * Method to addAttributesToCollection attribute to a collection and get a response.
     *
     * @param collection    collection to which we want to add attributes.
     * @param attribute     attributes that we wish to set.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest addAttributesToCollection(AylaCollection collection, Map<String, String>  attribute,
                                             Response.Listener<AylaCollection> listener,
                                             ErrorListener errorListener);

    /**
     * Method to addAttributesToCollection attribute to a collection and get a response.
     *
     * @param name          collection to which we want to add attributes.
     * @param newAttribute  attributes that we wish to set.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest addAttributesToCollection(String name, Map<String, String> newAttribute,
                                             Response.Listener<AylaCollection> listener,
                                             ErrorListener errorListener);


    /**
     * Method to deleteAttributesFromCollection attribute of a collection.
     *
     * @param attribute     collection from which we want to delete attribute.
     * @param newAttribute  attributes that we want to delete from the collection.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest deleteAttributesFromCollection(String attribute, Map<String, String> newAttribute,
                                                  Response.Listener<AylaCollection> listener,
                                                  ErrorListener errorListener);


    /**
     * Method to updateAttributes for a collection and get a response if it was successful in updating the attribute.
     *
     * @param attribute  collection for which we want to update attribute.
     * @param newAttribute  new attribute that we want to add to the collection.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest updateAttributesForCollection(AylaCollection attribute, Map<String, String>  newAttribute,
                                                 Response.Listener<AylaCollection> listener,
                                                 ErrorListener errorListener);

    /**
     * Method to update an existing attribute of a collection.
     *
     * @param name  collection for which we want to update attributes.
     * @param attribute the map consisting of the attributes and their new values that we want to update.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest updateAttributesForCollection(String name, Map<String, String> attribute,
                                                 Response.Listener<AylaCollection> listener,
                                                 ErrorListener errorListener);

    /**
     * Method to update the schedule with providing schedule name.
     *
     * NOTE: schedule Key isn't required for updating the schedule.
     *
     * @param collectionUUID Name of the collection in which we will be updating the schedule.
     * @param schedule       Updated schedule for the collection object.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest updateScheduleForCollection(String collectionUUID, AylaCollectionSchedule schedule,
                                               Response.Listener<AylaCollection> listener,
                                               ErrorListener errorListener);

    /**
     * Method to update the schedule with providing schedule unique Identifier.
     *
     * @param collectionUUID       Name of the collection in which we will be updating the schedule.
     * @param aylaCollectionSchedule Updated schedule for the collection object.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest updateScheduleWithUUID(String collectionUUID, AylaCollectionSchedule aylaCollectionSchedule,
                                          Response.Listener<AylaCollection> listener, ErrorListener errorListener);

    /**
     * Method Fetches list of collection objects that are shared to current user.
     *
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest fetchReceivedShares(Response.Listener<AylaShare[]> listener, ErrorListener errorListener);

    /**
     * Method Fetches list of collection objects that are shared by the current user.
     *
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest fetchOwnedShares(Response.Listener<AylaShare[]> listener, ErrorListener errorListener);

    /**
     * Method which creates a collection share that appears in received shares for share recipient.
     *
     * @param share         contains the parameters required to create a collection share that appears in received shares for share recipient.;
     * @param emailTemplate required if share uuid is null.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest shareCollection(AylaShare share, AylaEmailTemplate emailTemplate,
                                   Response.Listener<AylaShare> listener, ErrorListener errorListener);

    /**
     * Method to update the sharing status of a collection.
     *
     * @param share         share that is to be updated.
     * @param emailTemplate email template to be used for updated invitation.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest updateCollectionShare(AylaShare share, AylaEmailTemplate emailTemplate,
                                         Response.Listener<AylaShare> listener, ErrorListener errorListener);

    /**
     * Method to delete the sharing of a collection.
     *
     * @param sharePrimaryKeys is the primary keys of the collection that is to be deleted from sharing.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest deleteCollectionShare(String sharePrimaryKeys,
                                         Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                         ErrorListener errorListener);

    /**
     * Method to delete the sharing of a collection.
     *
     * @param share is the share that is to be deleted from sharing.
     * @param listener    for success call back.
     * @param errorListener    for error callback.
     *
     */
    AylaAPIRequest deleteCollectionShare(AylaShare share,
                                         Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                         ErrorListener errorListener);

}
