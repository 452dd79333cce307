// Stand-in for AndroidX future backed by a Completer.
package futures;

import completion.ResultCompleter;

public class CompleterFuture {
    public ResultCompleter completer;
}
