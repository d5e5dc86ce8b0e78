/*
 * Collects the outcome of a batch operation in three lists: finished destinations, finished
 * requests of type T, and per-item errors. Each getter recreates its list when the field is null
 * and returns the live list, so callers can add to it directly. The set methods for requests and
 * errors append to the current list rather than replace it, while setCompletedItems swaps the
 * whole reference.
 */
package com.mitenia.aylasdk.util;

import com.mitenia.aylasdk.ams.dest.AylaDestination;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class BatchResponse<T> {

    @Expose
    ArrayList<AylaDestination> completedItems = new ArrayList<>();

    public ArrayList<T> getCompletedRequests() {
        if (completedRequests == null ){
            completedRequests = new ArrayList<>();
        }
        return completedRequests;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list duplicates the entries,
     * and a null argument makes addAll throw.
     */
    public void setCompletedRequests(List completedRequests) {
        if (this.completedRequests == null ){
            this.completedRequests = new ArrayList<>();
        }
        this.completedRequests.addAll(completedRequests);
    }
    public void addCompletedRequest(T completedRequest) {
        if (this.completedRequests == null ){
            this.completedRequests = new ArrayList<>();
        }
        this.completedRequests.add(completedRequest);
    }


    @Expose
    ArrayList<T> completedRequests = new ArrayList<>();

    @Expose
    ArrayList<BatchRequestError> batchRequestErrors = new ArrayList<>();

    public ArrayList<BatchRequestError> getBatchRequestErrors() {
        if (batchRequestErrors == null ){
            batchRequestErrors = new ArrayList<>();
        }
        return batchRequestErrors;
    }

    public void setBatchRequestErrors(ArrayList<BatchRequestError> batchRequestErrors) {
        if (this.batchRequestErrors== null ){
            this.batchRequestErrors= new ArrayList<>();
        }
        this.batchRequestErrors.addAll(batchRequestErrors);
    }

    public void addItemsToError(BatchRequestError batchRequestError) {
        if (this.batchRequestErrors== null ){
            this.batchRequestErrors= new ArrayList<>();
        }
        this.batchRequestErrors.add(batchRequestError);
    }

    public ArrayList<AylaDestination> getCompletedItems() {
        if (completedItems == null ){
            completedItems = new ArrayList<>();
        }
        return completedItems;
    }

    /**
     * Stores the given list itself, even null, in which case getCompletedItems starts a fresh
     * empty list.
     */
    public void setCompletedItems(ArrayList completedItems) {
        this.completedItems = completedItems;
    }
}
