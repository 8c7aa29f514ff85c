package host;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Starts the app as Android starts its process: every content provider of the manifest (the package's providers as
 * the package manager parsed them) is created before Application.onCreate, so androidx.startup's InitializationProvider
 * runs the start-up initializers. Robolectric has this step (its environment's setInstallContentProviders) but leaves
 * it off. Each test class runs in a process of its own (a sandbox keyed apart by the class, which it instruments), and
 * each test is a new start: androidx.startup's record of what ran and WorkManager's instance (which its initializer
 * makes) are cleared first.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedClass(getTestClass().getName()).build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        ReflectionHelpers.setStaticField(loader.loadClass("androidx.startup.AppInitializer"), "sInstance", null);
        Class<?> workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl");
        ReflectionHelpers.callStaticMethod(workManager, "setDelegate", ClassParameter.from(workManager, null));
        TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        ReflectionHelpers.callInstanceMethod(environment, "setInstallContentProviders",
                ClassParameter.from(boolean.class, true));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
