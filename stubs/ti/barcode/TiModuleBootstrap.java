// Stand-in for the ti.barcode Titanium module's native bootstrap; the module itself is not here.
package ti.barcode;

public class TiModuleBootstrap {
}
