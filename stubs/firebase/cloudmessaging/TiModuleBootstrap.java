// Stand-in for the firebase.cloudmessaging Titanium module's native bootstrap; the module itself is not here.
package firebase.cloudmessaging;

public class TiModuleBootstrap {
}
