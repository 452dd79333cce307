// Stand-in for Firebase measurement service interface.
package measurement;

public interface MeasurementService {
}
