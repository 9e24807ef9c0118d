package ir.tapsell.plus.adNetworks.tapsell;

/**
 * An app-set id with its scope.
 */
public final class k {
    private final String id;
    private final int scope;

    public k(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String a() {
        return id;
    }

    public int b() {
        return scope;
    }
}
