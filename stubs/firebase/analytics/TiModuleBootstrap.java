// Stand-in for the firebase.analytics Titanium module's native bootstrap; the module itself is not here.
package firebase.analytics;

public class TiModuleBootstrap {
}
