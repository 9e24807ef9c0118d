/*
 * Holds an app-set id string and its integer scope as one immutable value, read back through two
 * getters.
 */
package ir.tapsell.plus.adNetworks.tapsell;

/**
 * An app-set id with its scope.
 */
public final class AppSetId {
    private final String id;
    private final int scope;

    public AppSetId(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}
