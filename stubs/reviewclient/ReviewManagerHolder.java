// Stand-in for Play Core's ReviewManager: holds the review service client.
package reviewclient;

public final class ReviewManagerHolder {
    public final Object requester;

    public ReviewManagerHolder(Object requester) {
        this.requester = requester;
    }
}
