// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.provisionerstates;

public class ProvisioningState {
    /** The steps of provisioning in order; getState() is the step's number. */
    public enum States {
        PROVISIONING_INVITE(0),
        PROVISIONING_CAPABILITIES(1),
        PROVISIONING_DATA_SENT(2),
        PROVISIONING_COMPLETE(3),
        PROVISIONING_FAILED(4),
        COMPOSITION_DATA_STATUS_RECEIVED(5),
        PROVISIONED_DEVICE_FOUND(6);

        private final int state;

        States(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }
}
