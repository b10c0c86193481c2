// Stand-in for the av.imageview Titanium module; its start-up hook does nothing here.
package av.imageview;

import org.appcelerator.titanium.TiApplication;

public class ImageViewModule {
	public static void onAppCreate(TiApplication app) {
	}
}
