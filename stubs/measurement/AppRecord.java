// Stand-in for Firebase measurement app record.
package measurement;

public class AppRecord {
}
