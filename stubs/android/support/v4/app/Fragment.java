// Stands in for the support library's Fragment, which ARouter 1.5.2 (built against the support library) tests a
// routed instance against before handing it the route's extras; on a device Jetifier points that test at AndroidX's
// Fragment. No class of this app extends it.
package android.support.v4.app;

public class Fragment {
    public void setArguments(android.os.Bundle args) {
    }
}
