// Stand-in for the av.imageview Titanium module's native bootstrap; the module itself is not here.
package av.imageview;

public class TiModuleBootstrap {
}
