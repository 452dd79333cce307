// Stand-in for AndroidX FragmentManager: holds the host's headless fragments by tag and runs the
// committed transactions.
package core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FragmentRegistry {
    /** A fragment that is told when it is added to a host activity and when it is removed. */
    public interface HostedFragment {
        void onAttach(android.app.Activity host);

        void onDetach();
    }

    public final FragmentHostBridge host;
    public boolean stateSaved;
    private final Map<String, Object> byTag = new LinkedHashMap<>();
    private final List<FragmentTransactionRecord> pending = new ArrayList<>();

    public FragmentRegistry(FragmentHostBridge host) {
        this.host = host;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    public Object findByTag(String tag) {
        return byTag.get(tag);
    }

    void enqueue(FragmentTransactionRecord record, boolean allowStateLoss) {
        if (stateSaved && !allowStateLoss) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        pending.add(record);
    }

    /** Runs the committed transactions (executePendingTransactions); true when any ran. */
    public boolean executePending(boolean force) {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            FragmentTransactionRecord record = pending.remove(0);
            for (FragmentTransactionRecord.Op op : record.ops) {
                if (op.command == FragmentTransactionRecord.OP_REMOVE) {
                    remove(op.fragment);
                } else {
                    if (op.tag != null) {
                        byTag.put(op.tag, op.fragment);
                    }
                    if (op.fragment instanceof HostedFragment) {
                        ((HostedFragment) op.fragment).onAttach(host.activity);
                    }
                }
            }
        }
        return ran;
    }

    /** Clears the transactions already run (the library's cleanup after executing). */
    public void flushPending() {
        pending.clear();
    }

    public void remove(Object fragment) {
        byTag.values().removeIf(value -> value == fragment);
        if (fragment instanceof HostedFragment) {
            ((HostedFragment) fragment).onDetach();
        }
    }
}
