// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh;

import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/** The network: keys, provisioners and nodes, kept in memory and exported as JSON by MeshManagerApi. */
public class MeshNetwork {
    private static final int MAX_UNICAST = 0x7FFF;
    private final String meshUUID;
    private final String meshName;
    private final List<NetworkKey> netKeys = new ArrayList<>();
    private final List<ApplicationKey> appKeys = new ArrayList<>();
    private final List<Provisioner> provisioners = new ArrayList<>();
    private final List<ProvisionedMeshNode> nodes = new ArrayList<>();
    private transient Integer assignedUnicast;

    private MeshNetwork(String meshUUID, String meshName) {
        this.meshUUID = meshUUID;
        this.meshName = meshName;
    }

    /** A new network with one network key and one provisioner (selected, at address 1, with its own node). */
    static MeshNetwork create(String name) {
        MeshNetwork network = new MeshNetwork(hex(UUID.randomUUID()), name);
        network.netKeys.add(new NetworkKey(0, randomKey()));
        Provisioner provisioner = new Provisioner(name + " Provisioner", hex(UUID.randomUUID()), network.meshUUID, 1);
        provisioner.lastSelected = true;
        network.provisioners.add(provisioner);
        network.nodes.add(new ProvisionedMeshNode(provisioner.getProvisionerUuid(), 1, 1));
        return network;
    }

    static String hex(UUID uuid) {
        return uuid.toString().replace("-", "").toUpperCase(Locale.US);
    }

    static byte[] randomKey() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return key;
    }

    public String getMeshUUID() {
        return meshUUID;
    }

    public String getMeshName() {
        return meshName;
    }

    public List<NetworkKey> getNetKeys() {
        return netKeys;
    }

    public List<ApplicationKey> getAppKeys() {
        return appKeys;
    }

    public List<ProvisionedMeshNode> getNodes() {
        return nodes;
    }

    /** The node owning the element address, or null. */
    public ProvisionedMeshNode getNode(int address) {
        for (ProvisionedMeshNode node : nodes) {
            if (node.hasAddress(address)) {
                return node;
            }
        }
        return null;
    }

    /** A new key with the next free index, bound to the first network key; add it with addAppKey. */
    public ApplicationKey createAppKey() {
        int index = 0;
        for (ApplicationKey key : appKeys) {
            index = Math.max(index, key.getKeyIndex() + 1);
        }
        return new ApplicationKey(index, netKeys.get(0).getKeyIndex(), randomKey());
    }

    public boolean addAppKey(ApplicationKey key) {
        for (ApplicationKey k : appKeys) {
            if (k.getKeyIndex() == key.getKeyIndex()) {
                return false;
            }
        }
        return appKeys.add(key);
    }

    public Provisioner getSelectedProvisioner() {
        for (Provisioner p : provisioners) {
            if (p.lastSelected) {
                return p;
            }
        }
        return provisioners.isEmpty() ? null : provisioners.get(0);
    }

    /** The lowest unicast address from which elementCount addresses are free of nodes and provisioners. */
    public int nextAvailableUnicastAddress(int elementCount, Provisioner provisioner) {
        for (int address = 1; address + elementCount - 1 <= MAX_UNICAST; address++) {
            int end = address + elementCount - 1;
            ProvisionedMeshNode taken = null;
            for (ProvisionedMeshNode node : nodes) {
                int last = node.getUnicastAddress() + Math.max(1, node.getElements().size()) - 1;
                if (node.getUnicastAddress() <= end && last >= address) {
                    taken = node;
                }
            }
            if (taken != null) {
                address = taken.getUnicastAddress() + Math.max(1, taken.getElements().size()) - 1;
            } else if (!provisionerIn(address, end)) {
                return address;
            }
        }
        throw new IllegalArgumentException("No " + elementCount + " free unicast addresses left");
    }

    private boolean provisionerIn(int from, int to) {
        for (Provisioner p : provisioners) {
            if (p.getProvisionerAddress() != null && p.getProvisionerAddress() >= from && p.getProvisionerAddress() <= to) {
                return true;
            }
        }
        return false;
    }

    /** The address the next provisioned node gets. */
    public void assignUnicastAddress(int address) {
        assignedUnicast = address;
    }

    Integer takeAssignedUnicast() {
        Integer address = assignedUnicast;
        assignedUnicast = null;
        return address;
    }

    /** Adds the node unless a node with its UUID or one of its addresses is already there. */
    public boolean addNode(ProvisionedMeshNode node) {
        for (ProvisionedMeshNode n : nodes) {
            if (n.getUuid().equalsIgnoreCase(node.getUuid()) || n.hasAddress(node.getUnicastAddress()) || node.hasAddress(n.getUnicastAddress())) {
                return false;
            }
        }
        return nodes.add(node);
    }

    public boolean deleteNode(ProvisionedMeshNode node) {
        return nodes.removeIf(n -> n.getUuid().equalsIgnoreCase(node.getUuid()));
    }

    /** Adds a provisioner unless one with its UUID is there; one without an address gets the next free one. */
    public boolean addProvisioner(Provisioner provisioner) {
        for (Provisioner p : provisioners) {
            if (p.getProvisionerUuid().equalsIgnoreCase(provisioner.getProvisionerUuid())) {
                return false;
            }
        }
        if (provisioner.getProvisionerAddress() == null) {
            provisioner.setProvisionerAddress(nextAvailableUnicastAddress(1, provisioner));
        }
        provisioner.setMeshUuid(meshUUID);
        return provisioners.add(provisioner);
    }

    public boolean removeProvisioner(Provisioner provisioner) {
        return provisioners.removeIf(p -> p.getProvisionerUuid().equalsIgnoreCase(provisioner.getProvisionerUuid()));
    }
}
