// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

import java.util.LinkedHashMap;
import java.util.Map;

/** A node of the network: its device UUID, first unicast address and elements (by element address). */
public class ProvisionedMeshNode {
    private final String uuid;
    private final int unicastAddress;
    private final LinkedHashMap<Integer, Element> elements = new LinkedHashMap<>();

    /** A node with elementCount elements at consecutive addresses from unicastAddress, their models not yet known. */
    public ProvisionedMeshNode(String uuid, int unicastAddress, int elementCount) {
        this.uuid = uuid;
        this.unicastAddress = unicastAddress;
        for (int i = 0; i < Math.max(1, elementCount); i++) {
            elements.put(unicastAddress + i, new Element(unicastAddress + i, 0));
        }
    }

    public String getUuid() {
        return uuid;
    }

    public int getUnicastAddress() {
        return unicastAddress;
    }

    public Map<Integer, Element> getElements() {
        return elements;
    }

    /** True if address is one of this node's element addresses. */
    public boolean hasAddress(int address) {
        return address >= unicastAddress && address < unicastAddress + Math.max(1, elements.size());
    }

    /**
     * Takes the elements and models of composition data page 0: page, CID, PID, VID, CRPL, features, then per element
     * Loc(2), NumS, NumV, the SIG model ids (2 octets each) and the vendor model ids (company id and model id).
     */
    public void setCompositionData(byte[] params) {
        elements.clear();
        int at = 11;
        for (int address = unicastAddress; at + 4 <= params.length; address++) {
            Element element = new Element(address, MeshMessage.uint16(params, at));
            int sig = params[at + 2] & 0xFF, vendor = params[at + 3] & 0xFF;
            at += 4;
            for (int i = 0; i < sig && at + 2 <= params.length; i++, at += 2) {
                int id = MeshMessage.uint16(params, at);
                element.getMeshModels().put(id, MeshModel.of(id));
            }
            for (int i = 0; i < vendor && at + 4 <= params.length; i++, at += 4) {
                int id = MeshMessage.readModelId(params, at);
                element.getMeshModels().put(id, MeshModel.of(id));
            }
            elements.put(address, element);
        }
    }
}
