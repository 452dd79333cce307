// Stand-in for Firebase measurement conditional user property.
package measurement;

public class ConditionalProperty {
    public String appId;
    public UserAttribute attribute;

    /**
     * Keeps only appId and attribute; every other argument is dropped.
     */
    public ConditionalProperty(String appId, String origin, UserAttribute attribute, long creationTimestamp,
            boolean active, String triggerEventName, EventParcel triggeredEvent, long triggerTimeout,
            EventParcel timedOutEvent, long timeToLive, EventParcel expiredEvent) {
        this.appId = appId;
        this.attribute = attribute;
    }
}
