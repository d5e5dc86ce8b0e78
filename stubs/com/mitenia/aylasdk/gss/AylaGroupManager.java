// Stand-in for the SDK's missing class AylaGroupManager: groups (households, rooms, device groups) on the pattern of
// AylaSceneManagerImp, over the in-memory AylaCollectionManagerImp of type "GROUP".
package com.mitenia.aylasdk.gss;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaEmailTemplate;
import com.mitenia.aylasdk.AylaRule;
import com.mitenia.aylasdk.AylaShare;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.gss.model.AylaCollection;
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice;
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty;
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule;
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse;
import java.util.List;
import java.util.Map;

/**
 * Forwards each group operation to the AylaCollectionManager given at construction, and keeps no
 * state beyond that reference. Calls that create groups or add resources fix the collection type
 * to "GROUP", and the listener form of fetchAllGroups filters by that type. Several overloads that
 * take an AylaCollection pass its collectionUuid as the key. Listener registration and the
 * lifecycle calls onResume, onPause and shutDown go straight through to the wrapped manager.
 */
public class AylaGroupManager {

    private final AylaCollectionManager collectionManager;

    public AylaGroupManager(AylaCollectionManager collectionManager) {

        this.collectionManager = collectionManager;
    }

    public AylaAPIRequest createGroup(String groupName, AylaCollectionDevice[] devices,
                                      AylaCollection[] resourceCollections,
                                      Map<String, String> attributes,
                                      Response.Listener<AylaCollection> listener,
                                      ErrorListener errorListener) {

        return collectionManager.createCollection(groupName, "GROUP",
                devices, resourceCollections, attributes, (AylaCollectionSchedule)null,
                listener, errorListener);
    }

    public AylaAPIRequest createGroup(String groupName, AylaCollectionDevice[] devices, AylaCollection[] collections,
                                      Map<String, String> attributes, AylaCollectionSchedule[] schedules,
                                      Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return collectionManager.createCollection(groupName, "GROUP", devices, collections, attributes, schedules, listener, errorListener);
    }

    public AylaAPIRequest deleteScheduleFromGroup(String groupKey, String scheduleUuid, Response.Listener<AylaCollection> listener,
                                                  ErrorListener errorListener) {
        return collectionManager.deleteScheduleFromCollection(groupKey, scheduleUuid, listener, errorListener);
    }

    public AylaAPIRequest triggerGroupWithCountdownTimer(String groupKey, int delaySeconds, AylaCollectionProperty[] properties,
                                                         Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return collectionManager.triggerCollectionWithCountdownTimer(groupKey, delaySeconds, properties, listener, errorListener);
    }

    public AylaAPIRequest triggerGroup(String groupKey, AylaCollectionProperty[] properties,
                                       Response.Listener<AylaCollectionTriggerResponse[]> listener, ErrorListener errorListener) {
        return collectionManager.updateValueForCollectionProperties(groupKey, properties, listener, errorListener);
    }

    public AylaAPIRequest updateGroupWithSchedule(String groupKey, AylaCollectionSchedule[] schedules,
                                                  Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return collectionManager.updateCollectionWithSchedule(groupKey, schedules, listener, errorListener);
    }

    public AylaAPIRequest deleteAllSchedulesFromGroup(String groupKey, Response.Listener<AylaCollection> listener,
                                                      ErrorListener errorListener) {
        return collectionManager.deleteAllSchedulesFromCollection(groupKey, listener, errorListener);
    }

    public AylaAPIRequest triggerGroupWithCountdownTimer(String groupKey, int delaySeconds, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return collectionManager.triggerCollectionWithCountdownTimer(groupKey, delaySeconds, null, listener, errorListener);
    }

    public AylaAPIRequest triggerGroupWithCountdownTimer(AylaCollection groupKey, int delaySeconds, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return collectionManager.triggerCollectionWithCountdownTimer(groupKey, delaySeconds, null, listener, errorListener);
    }

    public AylaAPIRequest removeCountdownTimerForGroup(String groupKey, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return collectionManager.removeCountdownTimerForCollection(groupKey, listener, errorListener);
    }

    public AylaAPIRequest removeCountdownTimerForGroup(AylaCollection group, Response.Listener<AylaCollection> listener, ErrorListener errorListener) {
        return collectionManager.removeCountdownTimerForCollection(group, listener, errorListener);
    }

    public AylaAPIRequest createGroup(String groupName, AylaCollectionDevice[] devices,
                                      AylaCollection[] collections,
                                      Map<String, String> attributes,
                                      AylaCollectionSchedule schedule,
                                      Response.Listener<AylaCollection> listener,
                                      ErrorListener errorListener) {

        return collectionManager.createCollection(groupName, "GROUP",
                devices, collections, attributes, schedule, listener, errorListener);
    }

    public AylaAPIRequest createGroup(String groupName,
                                      Response.Listener<AylaCollection> listener,
                                      ErrorListener errorListener) {

        return collectionManager.createCollection(groupName, "GROUP",
                listener, errorListener);
    }

    public void fetchAllGroups() {
        AylaCollectionFiltersBuilder filtersBuilder = new AylaCollectionFiltersBuilder();
        filtersBuilder.withCollectionType("GROUP");
        filtersBuilder.build();
        collectionManager.fetchCollections();
    }

    public AylaAPIRequest fetchAllGroups(Response.Listener<AylaCollection[]> listener,
                                                    ErrorListener errorListener) {
        AylaCollectionFiltersBuilder filtersBuilder = new AylaCollectionFiltersBuilder();
        filtersBuilder.withCollectionType("GROUP");
        Map<String, String> filters = filtersBuilder.build();
        return collectionManager.fetchCollections(filters, listener, errorListener);
    }

    public AylaAPIRequest fetchGroups(Response.Listener<AylaCollection[]> listener,
                                                 ErrorListener errorListener) {
        return collectionManager.fetchCollections(listener, errorListener);
    }

    public AylaAPIRequest fetchGroups(Map<String, String> filters,
                                                 Response.Listener<AylaCollection[]> listener,
                                                 ErrorListener errorListener) {
        return collectionManager.fetchCollections(filters, listener, errorListener);
    }

    public AylaAPIRequest fetchGroup(String groupKey, Response.Listener<AylaCollection> listener,
                                     ErrorListener errorListener) {
        return collectionManager.fetchCollection(groupKey, listener, errorListener);
    }

    public AylaAPIRequest fetchAttributesForGroup(String groupKey, Response.Listener<Map<String, String>> listener,
                                                  ErrorListener errorListener) {
        return collectionManager.fetchAttributesForCollection(groupKey, listener, errorListener);
    }

    public AylaAPIRequest fetchAttributesForGroup(AylaCollection aylaGroup, Response.Listener<Map<String, String>> listener,
                                                  ErrorListener errorListener) {
        return collectionManager.fetchAttributesForCollection(aylaGroup.collectionUuid,
                listener, errorListener);
    }

    public AylaAPIRequest updateAttributesForGroup(AylaCollection groupToUpdate,
                                                   Map<String, String> attributes,
                                                   Response.Listener<AylaCollection> listener,
                                                   ErrorListener errorListener) {

        return collectionManager.updateAttributesForCollection(groupToUpdate, attributes, listener, errorListener);
    }

    public AylaAPIRequest updateAttributesForGroup(String collectionKey, Map<String, String> attributes,
                                                   Response.Listener<AylaCollection> listener,
                                                   ErrorListener errorListener){
        return collectionManager.updateAttributesForCollection(collectionKey, attributes, listener, errorListener);
    }

    public AylaAPIRequest updateGroupName(String collectionKey, String updatedGroupName,
                                                 Response.Listener<AylaCollection> listener,
                                                 ErrorListener errorListener) {
        return collectionManager.updateCollectionName(collectionKey, updatedGroupName, listener, errorListener);
    }

    public AylaAPIRequest updateGroupName(AylaCollection collectionToUpdate,
                                                 String newName,
                                                 Response.Listener<AylaCollection> listener,
                                                 ErrorListener errorListener) {
        return collectionManager.updateCollectionName(collectionToUpdate.collectionUuid,
                newName, listener, errorListener);
    }

    public AylaAPIRequest deleteGroup(String collectionKey, Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                      ErrorListener errorListener) {
        return collectionManager.deleteCollection(collectionKey, listener, errorListener);
    }

    public AylaAPIRequest deleteGroups(List<String> collectionKeys,
                                                  Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                                  ErrorListener errorListener) {

        return collectionManager.deleteCollections(collectionKeys, listener, errorListener);
    }

    public AylaAPIRequest deleteGroup(AylaCollection groupToDelete,
                                      Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                      ErrorListener errorListener) {

        return collectionManager.deleteCollection(groupToDelete.collectionUuid, listener, errorListener);
    }

    public AylaAPIRequest deleteResourcesFromGroup(String collectionKey,
                                                   AylaCollectionDevice[] devices,
                                                   AylaCollection[] collections,
                                                   Response.Listener<AylaCollection> listener,
                                                   ErrorListener errorListener) {
        return collectionManager.deleteResourcesFromCollection(collectionKey, devices,
                collections, listener, errorListener);
    }

    public AylaAPIRequest deleteResourcesFromGroup(AylaCollection groupToUpdate,
                                                   AylaCollectionDevice[] devices,
                                                   AylaCollection[] collections,
                                                   Response.Listener<AylaCollection> listener,
                                                   ErrorListener errorListener) {
        return collectionManager.deleteResourcesFromCollection(groupToUpdate.collectionUuid, devices,
                collections, listener, errorListener);
    }

    public AylaAPIRequest deleteAttributesFromGroup(String collectionKey,
                                                    Map<String, String> attributes,
                                                    Response.Listener<AylaCollection> listener,
                                                    ErrorListener errorListener) {
        return collectionManager.deleteAttributesFromCollection(collectionKey, attributes, listener, errorListener);
    }

    public AylaAPIRequest deleteAttributesFromGroup(AylaCollection groupToUpdate,
                                                    Map<String, String> attributes,
                                                    Response.Listener<AylaCollection> listener,
                                                    ErrorListener errorListener) {
        return collectionManager.deleteAttributesFromCollection(groupToUpdate.collectionUuid, attributes, listener, errorListener);
    }

    public AylaAPIRequest addDevicesToGroup(String collectionKey,
                                            AylaCollectionDevice[] devices,
                                            Response.Listener<AylaCollection> listener,
                                            ErrorListener errorListener) {

        return collectionManager.addResourcesToCollection(collectionKey, "GROUP",
                devices, null, listener, errorListener);
    }

    public AylaAPIRequest addDevicesToGroup(AylaCollection collectionToUpdate, AylaCollectionDevice[] devices,
                                            Response.Listener<AylaCollection> listener,
                                            ErrorListener errorListener) {
        return collectionManager.addResourcesToCollection(collectionToUpdate.collectionUuid,
                "GROUP", devices, null, listener, errorListener);
    }

    public AylaAPIRequest addChildCollectionsToGroup(String collectionKey, AylaCollection[] collections,
                                                     Response.Listener<AylaCollection> listener,
                                                     ErrorListener errorListener) {

        return collectionManager.addResourcesToCollection(collectionKey, "GROUP",
                null, collections, listener, errorListener);
    }

    public AylaAPIRequest addChildCollectionsToGroup(AylaCollection collectionToUpdate,
                                                     AylaCollection[] collections,
                                                     Response.Listener<AylaCollection> listener,
                                                     ErrorListener errorListener) {
        return collectionManager.addResourcesToCollection(collectionToUpdate.collectionUuid,
                "GROUP", null, collections, listener, errorListener);
    }

    public AylaAPIRequest addResourcesToGroup(AylaCollection groupToUpdate, AylaCollectionDevice[] devices,
                                                     AylaCollection[] collections,
                                                     Response.Listener<AylaCollection> listener,
                                                     ErrorListener errorListener) {

        return collectionManager.addResourcesToCollection(groupToUpdate.collectionUuid,
                "GROUP", devices, collections, listener, errorListener);
    }

    public AylaAPIRequest addResourcesToGroup(String dscKey, AylaCollectionDevice[] devices,
                                              AylaCollection[] collections,
                                              Response.Listener<AylaCollection> listener,
                                              ErrorListener errorListener) {
        return collectionManager.addResourcesToCollection(dscKey, "GROUP",
                devices, collections, listener, errorListener);
    }

    public AylaAPIRequest addAttributesToGroup(AylaCollection aylaGroup, Map<String, String> attributes,
                                              Response.Listener<AylaCollection> listener,
                                              ErrorListener errorListener) {

        return collectionManager.addAttributesToCollection(aylaGroup, attributes,
                listener, errorListener);
    }

    public AylaAPIRequest addAttributesToGroup(String collectionKey, Map<String, String> attributes,
                                              Response.Listener<AylaCollection> listener,
                                              ErrorListener errorListener) {
        return collectionManager.addAttributesToCollection(collectionKey, attributes,
                listener, errorListener);
    }

    public AylaAPIRequest triggerGroup(String groupKey, Response.Listener<AylaCollectionTriggerResponse[]> listener,
                                                  ErrorListener errorListener) {
        return collectionManager.triggerCollection(groupKey, listener, errorListener);
    }

    public AylaAPIRequest triggerGroup(AylaCollection aylaGroup,
                                                  Response.Listener<AylaCollectionTriggerResponse[]> listener,
                                                  ErrorListener errorListener) {
        return collectionManager.triggerCollection(aylaGroup.collectionUuid, listener, errorListener);
    }

    public AylaAPIRequest updateScheduleForGroup(AylaCollection aylaGroup,
                                                       AylaCollectionSchedule schedule,
                                                       Response.Listener<AylaCollection> listener,
                                                       ErrorListener errorListener) {

        return collectionManager.updateScheduleForCollection(aylaGroup.collectionUuid, schedule, listener, errorListener);
    }

    public AylaAPIRequest updateScheduleForGroup(String groupKey, AylaCollectionSchedule schedule,
                                                       Response.Listener<AylaCollection> listener,
                                                       ErrorListener errorListener) {
        return collectionManager.updateScheduleForCollection(groupKey, schedule, listener, errorListener);
    }

    public AylaAPIRequest deleteScheduleFromGroup(AylaCollection aylaGroup,
                                                        Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                                        ErrorListener errorListener){
        return collectionManager.deleteScheduleFromCollection(aylaGroup.collectionUuid,
                listener, errorListener);
    }

    public AylaAPIRequest deleteScheduleFromGroup(String groupKey,
                                                            Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                                            ErrorListener errorListener){
        return collectionManager.deleteScheduleFromCollection(groupKey, listener, errorListener);
    }

    public AylaAPIRequest shareGroup(AylaShare share,
                                     Response.Listener<AylaShare> listener,
                                     ErrorListener errorListener) {

        return collectionManager.shareCollection(share, null, listener, errorListener);
    }

    public AylaAPIRequest shareGroup(AylaShare share, AylaEmailTemplate template,
                                     Response.Listener<AylaShare> listener,
                                     ErrorListener errorListener) {
        return collectionManager.shareCollection(share, template, listener, errorListener);
    }

    public AylaAPIRequest fetchOwnedShares(Response.Listener<AylaShare[]> listener,
                                           ErrorListener errorListener){
        return collectionManager.fetchOwnedShares(listener, errorListener);
    }

    public AylaAPIRequest fetchReceivedShares(Response.Listener<AylaShare[]> listener,
                                              ErrorListener errorListener){
        return collectionManager.fetchReceivedShares(listener, errorListener);
    }

    public AylaAPIRequest deleteGroupShare(AylaShare share,
                                           Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                           ErrorListener errorListener) {
        return collectionManager.deleteCollectionShare(share, listener, errorListener);
    }

        public AylaAPIRequest deleteGroupShare(String groupShareKey,
                                                  Response.Listener<AylaAPIRequest.EmptyResponse> listener,
                                                  ErrorListener errorListener){
        return collectionManager.deleteCollectionShare(groupShareKey, listener, errorListener);
    }

    public AylaAPIRequest removeDevicesFromGroup(String groupKey,
                                                             AylaCollectionDevice[] devices,
                                                             boolean removeEndpoints,
                                                             Response.Listener<AylaCollection> listener,
                                                             ErrorListener errorListener) {

        return collectionManager.removeDevicesFromCollection(groupKey, devices, removeEndpoints,
                listener, errorListener);
    }

    public List<AylaCollection> getGroups() {
        return collectionManager.getCollections();
    }

    public void addListener(AylaCollectionManager.CollectionManagerListeners listener) {
        collectionManager.addListener(listener);
    }

    public void removeListener(AylaCollectionManager.CollectionManagerListeners listener) {
        collectionManager.removeListener(listener);
    }

    public void onResume() {
        collectionManager.onResume();
    }

    public void onPause() {
        collectionManager.onPause();
    }

    public void shutDown() {

        collectionManager.shutDown();
    }
}
