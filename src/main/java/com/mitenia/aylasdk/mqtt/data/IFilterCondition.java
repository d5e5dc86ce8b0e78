/*
 * Holds a condition's target list together with its property names and event types. The three
 * nested subclasses differ only in what their constructor's first argument names: DSNs, OEM models
 * or model names. Each stores that list in `filterConditionData`, so the subclass type is the only
 * record of which kind of target the list holds. There are no Gson annotations, so these objects
 * don't carry the JSON keys that `FilterCondition` uses.
 */
package com.mitenia.aylasdk.mqtt.data;

import java.util.List;

public abstract class IFilterCondition {
    public List<String> filterConditionData;
    public List<String> properties;
    public List<String> eventTypes;

    public static class AylaDsnFilterCondition extends IFilterCondition {
        public AylaDsnFilterCondition(List<String> dsn, List<String> properties, List<String> eventTypes){
            this.filterConditionData = dsn;
            this.properties = properties;
            this.eventTypes = eventTypes;
        }
    }

    public static class AylaOemModelFilterCondition extends IFilterCondition {
        public AylaOemModelFilterCondition(List<String> oemModels, List<String> properties, List<String> eventTypes){
            this.filterConditionData = oemModels;
            this.properties = properties;
            this.eventTypes = eventTypes;
        }
    }

    public static class AylaModelFilterCondition extends IFilterCondition {
        public AylaModelFilterCondition(List<String> modelNames, List<String> properties, List<String> eventTypes){
            this.filterConditionData = modelNames;
            this.properties = properties;
            this.eventTypes = eventTypes;
        }
    }



}
