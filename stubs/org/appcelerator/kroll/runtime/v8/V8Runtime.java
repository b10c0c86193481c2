// Stand-in for the Titanium SDK's V8 runtime: keeps the modules added to it; no JavaScript engine.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public class V8Runtime extends KrollRuntime {
	public static final Map<String, Class> externalCommonJsModules = new LinkedHashMap<>();
	public final Map<String, Class> externalModules = new LinkedHashMap<>();

	public void addExternalModule(String libName, Class moduleClass) {
		externalModules.put(libName, moduleClass);
	}

	public static void addExternalCommonJsModule(String id, Class sourceProvider) {
		externalCommonJsModules.put(id, sourceProvider);
	}
}
