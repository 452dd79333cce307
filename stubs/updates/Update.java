// Stand-in for Event loop update.
package updates;

public class Update {
}
