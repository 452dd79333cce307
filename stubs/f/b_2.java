// Stand-in for AndroidX ActivityResultCallback (f.b_2): receives one activity result.
package f;

public interface b_2 {
    void e(Object result);
}
