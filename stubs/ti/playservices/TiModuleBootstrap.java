// Stand-in for the ti.playservices Titanium module's native bootstrap; the module itself is not here.
package ti.playservices;

public class TiModuleBootstrap {
}
