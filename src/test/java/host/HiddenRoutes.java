package host;

import android.content.Context;
import android.net.Uri;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.Map;

/**
 * The host's answer to routes that are hidden strings: ARouter refuses a path that doesn't start with '/' (it throws),
 * and a hidden route here is the decoder's token. Such a path is led to a route that no table has, so the app's own
 * handling of a missing route runs (ARouter asks this service before every build).
 */
public class HiddenRoutes implements PathReplaceService {

    @Override
    public void init(Context context) {
    }

    @Override
    public String forString(String path) {
        return path.startsWith("/") ? path : "/hidden/route";
    }

    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @SuppressWarnings("unchecked")
    public static void install() throws Exception {
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, HiddenRoutes.class, "/host/replace", "host", null, -1, 0);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/host/replace", meta));
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        java.lang.reflect.Field index = warehouse.getDeclaredField("providersIndex");
        index.setAccessible(true);
        ((Map<String, RouteMeta>) index.get(null)).put(PathReplaceService.class.getName(), meta);
    }
}
