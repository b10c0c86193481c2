// Stand-in for the firebase.core Titanium module's native bootstrap; the module itself is not here.
package firebase.core;

public class TiModuleBootstrap {
}
