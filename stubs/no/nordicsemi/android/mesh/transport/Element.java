// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

import java.util.LinkedHashMap;
import java.util.Map;

public class Element implements Cloneable {
    private final int elementAddress;
    private final int location;
    private LinkedHashMap<Integer, MeshModel> meshModels = new LinkedHashMap<>();

    public Element(int elementAddress, int location) {
        this.elementAddress = elementAddress;
        this.location = location;
    }

    public int getElementAddress() {
        return elementAddress;
    }

    /** Models by model id. */
    public Map<Integer, MeshModel> getMeshModels() {
        return meshModels;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Element clone() throws CloneNotSupportedException {
        Element copy = (Element) super.clone();
        copy.meshModels = (LinkedHashMap<Integer, MeshModel>) meshModels.clone();
        return copy;
    }
}
