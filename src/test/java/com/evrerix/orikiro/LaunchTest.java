/*
 * Starts the app the way the launcher would and checks what start-up leaves behind. The activity
 * resolved from the manifest must reach the resumed state. The app info must match both the build
 * and the installed package. Every native module must be registered in one fixed order with the V8
 * runtime and in the module info list. Every check reads state left by that single start-up.
 */
package com.evrerix.orikiro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * Expected registration order; the comparisons use List.equals, so the same ids in another
	 * order fail.
	 */
	private static final List<String> MODULES = Arrays.asList("facebook", "ti.animation", "av.imageview",
			"ti.barcode", "ti.playservices", "firebase.core", "firebase.analytics", "firebase.cloudmessaging");

	@Test
	public void launcherStartsTheAppWithEveryModule() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// Resolving through the package manager tests the manifest's launcher entry rather than
		// naming the activity class.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.evrerix.orikiro");
		ResolveInfo resolved = pm.resolveActivity(launch, 0);
		Class<? extends Activity> cls = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
		// setup() drives create, start, post-create, resume and visible, so all start-up up to
		// resumed has run before any check.
		Activity activity = Robolectric.buildActivity(cls, launch).setup().get();

		assertEquals(OrikiroSushiActivity.class, activity.getClass());
		assertTrue(activity.isResumed());
		OrikiroSushiApplication app = (OrikiroSushiApplication) activity.getApplication();

		ITiAppInfo info = app.getAppInfo();
		// Comparing with both BuildConfig and the installed package catches a manifest that
		// disagrees with the build.
		PackageInfo pkg = pm.getPackageInfo(app.getPackageName(), 0);
		assertEquals(BuildConfig.APPLICATION_ID, info.getId());
		assertEquals(pkg.packageName, info.getId());
		assertEquals(BuildConfig.VERSION_NAME, info.getVersion());
		assertEquals(pkg.versionName, info.getVersion());
		assertEquals(BuildConfig.VERSION_CODE, pkg.versionCode);

		// The cast fails unless start-up passed a V8Runtime to KrollRuntime.init, where
		// getInstance reads it.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// V8Runtime keeps externalModules in a LinkedHashMap, so copying the key set preserves
		// registration order here.
		assertEquals(MODULES, new ArrayList<>(runtime.externalModules.keySet()));
		for (Map.Entry<String, Class> module : runtime.externalModules.entrySet()) {
			assertEquals(module.getKey() + ".TiModuleBootstrap", module.getValue().getName());
		}
		assertEquals(ti.playservices.CommonJsSourceProvider.class,
				V8Runtime.externalCommonJsModules.get("ti.playservices"));

		List<String> ids = new ArrayList<>(), jsModules = new ArrayList<>();
		for (KrollModuleInfo mi : KrollModule.customModuleInfos) {
			ids.add(mi.id);
			if (mi.isJSModule) {
				jsModules.add(mi.id);
			}
		}
		assertEquals(MODULES, ids);
		assertEquals(Arrays.asList("ti.playservices"), jsModules);
	}
}
