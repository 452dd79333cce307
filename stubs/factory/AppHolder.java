// Stand-in for the UMP consent library's holder of the Application.
package factory;

import android.app.Application;

public class AppHolder {

    public Application application;
}
