// Stand-in for Kotlin's Unit under another name.
package lang;

public enum UnitValue {
    INSTANCE
}
