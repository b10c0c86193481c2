// Stand-in for the firebase.cloudmessaging Titanium module; its start-up hook does nothing here.
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public class CloudMessagingModule {
	public static void onAppCreate(TiApplication app) {
	}
}
