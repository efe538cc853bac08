// Stand-in for the native-protection runtime: the native library that binds the protected methods
// is not in the project, so this binds nothing. Under Robolectric those native methods run as
// defaults (see README).
package np.dcc.protect;

public final class EntryPoint {
    public static void stub(int classIndex) {
    }
}
