// Stand-in for Firebase measurement event parcel.
package measurement;

public class EventParcel {
}
