// Stands in for info.mqtt.android (hannesa2 paho.mqtt.android fork) QoS, which is not served. The ordinal is the MQTT QoS level.
package info.mqtt.android.service;

public enum QoS {
    AtMostOnce, AtLeastOnce, ExactlyOnce
}
