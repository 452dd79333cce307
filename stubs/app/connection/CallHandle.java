// Stand-in for OkHttp's RealCall (the call a failure belongs to).
package app.connection;

public class CallHandle {
}
