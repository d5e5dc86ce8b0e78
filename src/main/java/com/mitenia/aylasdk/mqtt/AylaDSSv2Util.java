/*
 * Turns a requested filter description into create requests that fit per-user quotas.
 * splitFilterCondition chunks each condition's target list (DSNs, OEM models or device models,
 * chosen by subtype) and its property list separately, then pairs every target chunk with every
 * property chunk. createFilterReq groups the resulting conditions into filters of at most
 * maxFilterConditions, each wrapped in its own request with the same name and client type.
 */
package com.mitenia.aylasdk.mqtt;

import com.mitenia.aylasdk.mqtt.data.AylaDSMqttCreateFilter;
import com.mitenia.aylasdk.mqtt.data.AylaDSSv2Filter;
import com.mitenia.aylasdk.mqtt.data.AylaDSSv2Limitation;
import com.mitenia.aylasdk.mqtt.data.FilterCondition;
import com.mitenia.aylasdk.mqtt.data.IFilterCondition;

import java.util.ArrayList;
import java.util.List;

public class AylaDSSv2Util {

    /**
     * Example: 5 DSNs with a maximum of 2 give chunks of 2, 2 and 1, and 3 properties with a
     * maximum of 2 give chunks of 2 and 1, so 3 × 2 = 6 conditions are produced; a condition of
     * any other subtype adds nothing.
     */
    private ArrayList<FilterCondition> splitFilterCondition(List<IFilterCondition> filterCondition, AylaDSSv2Limitation limitation) {
        ArrayList<FilterCondition> filterConditions = new ArrayList<>();
        for (IFilterCondition condition : filterCondition) {
            // Properties are chunked once per condition and the same chunks are reused for every
            // data chunk.
            ArrayList<List<String>> properties = splitArray(condition.properties, limitation.maxPropertiesInFilterConditions);

            if (condition instanceof IFilterCondition.AylaDsnFilterCondition) {
                for (List<String> data : splitArray(condition.filterConditionData, limitation.maxDsnsInFilterConditions)) {
                    for (List<String> prop : properties) {
                        filterConditions.add(new FilterCondition().dsnFilterCondition(data, prop, condition.eventTypes));
                    }
                }
            } else if (condition instanceof IFilterCondition.AylaOemModelFilterCondition) {
                for (List<String> data : splitArray(condition.filterConditionData, limitation.maxOemModelsIinFilterConditions)) {
                    for (List<String> prop : properties) {
                        filterConditions.add(new FilterCondition().oemModelFilterCondition(data, prop, condition.eventTypes));
                    }
                }
            } else if (condition instanceof IFilterCondition.AylaModelFilterCondition) {
                for (List<String> data : splitArray(condition.filterConditionData, limitation.maxDeviceModelsInFilterConditions)) {
                    for (List<String> prop : properties) {
                        filterConditions.add(new FilterCondition().modelFilterCondition(data, prop, condition.eventTypes));
                    }
                }
            }
        }
        return filterConditions;
    }


    // Splits the list into chunks of at most max items; an empty list yields a single empty chunk.
    private ArrayList<List<String>> splitArray(List<String> data, int max) {
        ArrayList<List<String>> chunks = new ArrayList<>();
        if (data.isEmpty()) {
            chunks.add(data);
            return chunks;
        }
        for (int start = 0; start < data.size(); start += max) {
            // For size 5 and max 2, starts 0, 2 and 4 give the ranges [0,2), [2,4) and [4,
            // min(1,2)+4) = [4,5).
            List<String> chunk = data.subList(start, Math.min((data.size() - start), max) + start);
            chunks.add(chunk);
        }
        return chunks;
    }

    /**
     * Seven conditions with maxFilterConditions 3 give three requests holding 3, 3 and 1
     * conditions; no conditions give an empty list.
     */
    public List<AylaDSMqttCreateFilter> createFilterReq(String name, String clientType, List<IFilterCondition> filterCondition, AylaDSSv2Limitation limitation) {
        ArrayList<AylaDSMqttCreateFilter> filterRequest = new ArrayList<>();

        ArrayList<FilterCondition> filterConditions = splitFilterCondition(filterCondition, limitation);
        for (int start = 0; start < filterConditions.size(); start += limitation.maxFilterConditions) {
            // Each chunk is a view of filterConditions, so every filter shares elements with that
            // one list.
            List<FilterCondition> chunk = filterConditions.subList(start, Math.min((filterConditions.size() - start), limitation.maxFilterConditions) + start);
            AylaDSSv2Filter filter = new AylaDSSv2Filter(name, clientType, chunk);
            AylaDSMqttCreateFilter filterReq = new AylaDSMqttCreateFilter(filter);
            filterRequest.add(filterReq);
        }
        return filterRequest;
    }
}
