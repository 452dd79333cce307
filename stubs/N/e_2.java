// Stand-in for AndroidX result consumer; only never-started library code (RunnableTask) uses it.
package N;

public class e_2 {
}
