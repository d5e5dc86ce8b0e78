// Stand-in for the SDK's missing class AylaDataStream: one message of the data stream (a datapoint of a device).
package com.mitenia.aylasdk;

public class AylaDataStream {
    public static class Metadata {
        public String dsn;
        public String property_name;
        public String event_type;
    }

    public static class Datapoint {
        public Object value;
        public String updated_at;
    }

    public Metadata metadata;
    public Datapoint datapoint;
}
