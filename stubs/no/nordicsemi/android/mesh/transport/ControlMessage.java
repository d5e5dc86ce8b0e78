// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

/** A transport control message; this stand-in sends no segmented messages, so none is ever acknowledged. */
public class ControlMessage {
}
