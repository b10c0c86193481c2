// Stand-in for the ti.playservices Titanium module's CommonJS source provider; it holds no JavaScript.
package ti.playservices;

public class CommonJsSourceProvider {
}
