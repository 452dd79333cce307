// Stand-in for Event loop message.
package dispatching;

public class Message {
}
