// Stand-in for Kotlin's two-argument function type under another name.
package functions;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
