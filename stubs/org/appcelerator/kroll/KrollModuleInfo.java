// Stand-in for the Titanium SDK's module metadata: keeps the id and the JS-module flag.
package org.appcelerator.kroll;

public class KrollModuleInfo {
	public final String id;
	public boolean isJSModule;

	/**
	 * Keeps only id; the Titanium SDK's class also stores the other arguments.
	 */
	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author,
			String license, String copyright) {
		this.id = id;
	}

	public void setIsJSModule(boolean isJSModule) {
		this.isJSModule = isJSModule;
	}
}
