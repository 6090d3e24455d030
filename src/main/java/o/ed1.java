package o;

/** An ad slot of the SDK: the ad network's slot id and the ad type it serves. */
public final class ed1 {
    private final String slotId;
    private final z1 type;

    public ed1(String slotId, z1 type) {
        this.slotId = slotId;
        this.type = type;
    }

    /** The ad network's slot id. */
    public final String h() {
        return slotId;
    }
}
