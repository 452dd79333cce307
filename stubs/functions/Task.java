// Stand-in for a Kotlin one-argument function (Function1): run(argument) gives the result.
package functions;

public interface Task {
    Object run(Object argument);
}
