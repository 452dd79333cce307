// Stand-in for AndroidX BackStackRecord (a fragment transaction): add operations, then commit.
package core;

import java.util.ArrayList;
import java.util.List;

public final class FragmentTransactionRecord {
    public static final int OP_ADD = 1;
    public static final int OP_REMOVE = 3;

    static final class Op {
        final int command;
        final Object fragment;
        final String tag;

        Op(int command, Object fragment, String tag) {
            this.command = command;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    public final FragmentRegistry manager;
    final List<Op> ops = new ArrayList<>();
    private boolean committed;

    public FragmentTransactionRecord(FragmentRegistry manager) {
        this.manager = manager;
    }

    /** doAddOp(containerViewId, fragment, tag, command). */
    public void add(int containerViewId, Object fragment, String tag, int command) {
        // The container view id is ignored here, unlike AndroidX, which puts the fragment's view
        // into that container; this stub only records the op.
        ops.add(new Op(command, fragment, tag));
    }

    /** commit (false) or commitAllowingStateLoss (true). */
    public int commit(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(this, allowStateLoss);
        return -1;
    }
}
