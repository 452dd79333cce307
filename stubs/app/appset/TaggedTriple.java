// Stand-in for a User Messaging Platform value holder (three values with a tag and a flag).
package app.appset;

public class TaggedTriple {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final int kind;
    public final boolean flag;

    public TaggedTriple(Object first, Object second, Object third, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.flag = flag;
    }
}
