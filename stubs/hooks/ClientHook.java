// Stand-in for a Google Mobile Ads web view client hook.
package hooks;

public class ClientHook {
}
