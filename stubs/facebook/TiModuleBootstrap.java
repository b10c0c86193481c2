// Stand-in for the facebook Titanium module's native bootstrap; the module itself is not here.
package facebook;

public class TiModuleBootstrap {
}
