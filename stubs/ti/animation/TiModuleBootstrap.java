// Stand-in for the ti.animation Titanium module's native bootstrap; the module itself is not here.
package ti.animation;

public class TiModuleBootstrap {
}
