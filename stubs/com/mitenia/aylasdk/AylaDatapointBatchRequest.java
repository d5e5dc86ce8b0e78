// Stand-in for the SDK's missing class AylaDatapointBatchRequest: one value for one property in a batch.
package com.mitenia.aylasdk;

public class AylaDatapointBatchRequest<T> {
    private final T _value;
    private final AylaProperty<T> _property;

    public AylaDatapointBatchRequest(T value, AylaProperty<T> property) {
        _value = value;
        _property = property;
    }

    public T getValue() { return _value; }
    public AylaProperty<T> getProperty() { return _property; }
}
