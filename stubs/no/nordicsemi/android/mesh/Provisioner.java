// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh;

public class Provisioner {
    private final String name;
    private final String uuid;
    private String meshUuid;
    private Integer address;
    boolean lastSelected;

    Provisioner(String name, String uuid, String meshUuid, Integer address) {
        this.name = name;
        this.uuid = uuid;
        this.meshUuid = meshUuid;
        this.address = address;
    }

    public String getProvisionerName() {
        return name;
    }

    public String getProvisionerUuid() {
        return uuid;
    }

    public String getMeshUuid() {
        return meshUuid;
    }

    void setMeshUuid(String meshUuid) {
        this.meshUuid = meshUuid;
    }

    public Integer getProvisionerAddress() {
        return address;
    }

    void setProvisionerAddress(Integer address) {
        this.address = address;
    }
}
